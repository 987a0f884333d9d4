package com.cyrovel.gamebox.bean;

/**
 * The download address of a game's APK.
 */
public class GameDownUrlBean {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
