/*
 * Data holder for a sign-in result (token, user id, account and a register flag), with plain
 * accessors.
 */
package com.cyrovel.gamebox.bean;

/**
 * The user signed in. is_register 0 means the phone had no account yet.
 */
public class LoginBean {

    public String token;
    public String user_id;
    public String account;
    /**
     * An int, so a response without this key also reads 0, the same as a phone with no account.
     */
    public int is_register;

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

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }
}
