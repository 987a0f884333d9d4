/*
 * Holds the three strings of a fresh registration, each with a plain getter and setter; user_id
 * stays text, and any field never set reads null.
 */
package com.cyrovel.gamebox.bean;

/**
 * The user just registered and signed in.
 */
public class RegisterBean {

    public String token;
    public String user_id;
    public String account;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
