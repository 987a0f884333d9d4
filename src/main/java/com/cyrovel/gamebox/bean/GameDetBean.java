/*
 * Carries one game's detail record as public mutable fields: counts and flags as int, text and
 * links as String, tags as a list of strings and screenshots as a list of nested ScreenshotBean
 * entries. Each getter and setter stores or returns its value unchanged, with no checks, no
 * copying and no values derived from other fields. The outer class does not implement
 * Serializable, while ScreenshotBean does, so a screenshot entry can go through standard Java
 * serialization on its own but a GameDetBean instance is not Serializable.
 */
package com.cyrovel.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class GameDetBean {

    public int game_id;
    public String game_name;
    public String game_size;
    public String game_type_name;
    public int game_score;
    public String icon;
    public String introduction;
    public String down_url;
    public String features;
    public int dow_num;
    public int article_count;
    public int gift_count;
    public int server_count;
    public int sdk_version;
    public int down_status;
    public int down_port;
    public String share_url;
    /**
     * tag_name and screenshot stay null until set, and their getters hand back the stored list
     * reference itself, so callers must null-check them and any change made to the returned list
     * is seen by the bean.
     */
    public List<String> tag_name;
    public List<ScreenshotBean> screenshot;
    /**
     * is_collect is an int, not a boolean, so any flag meaning has to be read from its numeric
     * value; it is 0 until set.
     */
    public int is_collect;

    /**
     * screen_type's accessors come before its declaration; field order inside a Java class does
     * not affect access from methods, so it compiles and behaves like any other field.
     */
    public int getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }

    public int screen_type;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public int getGame_score() {
        return game_score;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getFeatures() {
        return features;
    }

    public int getDow_num() {
        return dow_num;
    }

    public int getArticle_count() {
        return article_count;
    }

    public int getGift_count() {
        return gift_count;
    }

    public int getServer_count() {
        return server_count;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public int getDown_status() {
        return down_status;
    }

    public int getDown_port() {
        return down_port;
    }

    public String getShare_url() {
        return share_url;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public List<ScreenshotBean> getScreenshot() {
        return screenshot;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public void setGame_score(int game_score) {
        this.game_score = game_score;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }

    public void setServer_count(int server_count) {
        this.server_count = server_count;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public void setDown_port(int down_port) {
        this.down_port = down_port;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public void setScreenshot(List<ScreenshotBean> screenshot) {
        this.screenshot = screenshot;
    }

    /**
     * Nested and static, so entries can be created without an outer GameDetBean instance;
     * implementing Serializable lets a single screenshot go through Java serialization.
     */
    public static class ScreenshotBean implements Serializable {
        /**
         * url starts as an empty string rather than null, so reading it before setUrl gives a
         * non-null value; setUrl can still store null.
         */
        public String url = "";
        public int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
