package com.cyrovel.gamebox.bean;

import android.graphics.drawable.Drawable;

/**
 * One entry of the My tab grids, built in code (not from JSON): its icon and its name.
 */
public class MyGridBean {

    public Drawable img;
    public String name;
}
