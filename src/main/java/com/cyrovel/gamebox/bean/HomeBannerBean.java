/*
 * Holds one image string, img, as a public field with no accessors.
 */
package com.cyrovel.gamebox.bean;

public class HomeBannerBean {

    public String img;
}
