/*
 * Plain data holder for the about-us response. Each public field mirrors a response key, and each
 * getter and setter only reads or writes that field, with no defaults or checks.
 */
package com.cyrovel.gamebox.bean;

/**
 * App info from ABOUT_US. version is a version code in digits; download_url is the APK that
 * UpdateDialog downloads.
 */
public class AboutUsBean {

    public String qq;
    public String app_name;
    public String app_copyright;
    public String app_copyright_en;
    /**
     * Held as text, so comparing it with the installed version code means parsing it first; a
     * missing key leaves it null.
     */
    public String version;
    /**
     * Null when the response has no URL; getDownload_url returns it unchanged.
     */
    public String download_url;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_copyright() {
        return app_copyright;
    }

    public void setApp_copyright(String app_copyright) {
        this.app_copyright = app_copyright;
    }

    public String getApp_copyright_en() {
        return app_copyright_en;
    }

    public void setApp_copyright_en(String app_copyright_en) {
        this.app_copyright_en = app_copyright_en;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
