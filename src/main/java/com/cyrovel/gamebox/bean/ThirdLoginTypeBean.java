/*
 * Two int switches with plain getters and setters; a value never set reads 0, so that login counts
 * as not shown.
 */
package com.cyrovel.gamebox.bean;

/**
 * Which third-party logins are on (1 = shown).
 */
public class ThirdLoginTypeBean {

    public int qq;
    public int wx;

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }
}
