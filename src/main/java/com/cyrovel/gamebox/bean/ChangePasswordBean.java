package com.cyrovel.gamebox.bean;

/**
 * The new token given after the login password is changed.
 */
public class ChangePasswordBean {

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
