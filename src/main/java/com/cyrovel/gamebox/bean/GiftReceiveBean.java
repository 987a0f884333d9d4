/*
 * Wraps a single String, novice, with pass-through accessors; it is null until set.
 */
package com.cyrovel.gamebox.bean;

public class GiftReceiveBean {

    public String novice;

    public String getNovice() {
        return novice;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }
}
