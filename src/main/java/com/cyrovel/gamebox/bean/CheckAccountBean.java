package com.cyrovel.gamebox.bean;

/**
 * The user id found for an account when a password is reset.
 */
public class CheckAccountBean {

    public String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
