/*
 * Two public fields, tag text and int pos, with no accessors.
 */
package com.cyrovel.gamebox.bean;

/**
 * 首页顶部数据
 */
public class HomeTopLableBean {

    public String tag;
    public int pos;
}
