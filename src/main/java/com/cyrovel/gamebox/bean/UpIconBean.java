package com.cyrovel.gamebox.bean;

/**
 * The address of the avatar just uploaded.
 */
public class UpIconBean {

    public String head_icon;

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }
}
