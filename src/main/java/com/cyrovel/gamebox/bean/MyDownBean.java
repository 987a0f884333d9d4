/*
 * Game record holding string ids, display fields and int layout values, plus three booleans.
 * play_time has is/set accessors, while show and Select have no accessors and start as false. id
 * and game_id are separate Strings, and nothing here ties them together.
 */
package com.cyrovel.gamebox.bean;

public class MyDownBean {

     /**
      * screen_type and fullscreen are ints stored as given, with no range checked.
      */
     public int screen_type;
     public int fullscreen;
     public String id;
    public String game_id;
    public String game_name;
    public String icon;
    public String features;
    public int sdk_version;//版本
    public int relation_game_id;

    /**
     * Boolean despite its name, so it holds only true or false. Its getter follows the JavaBean
     * is-prefix form, isPlay_time.
     */
    public boolean play_time;

    /**
     * The explicit false matches Java's default for boolean. With no getter or setter, it is read
     * and written only as a public field.
     */
    public boolean show= false;
    /**
     * Capitalised field name, so any code or mapping keyed on the field name must use "Select"
     * exactly.
     */
    public boolean Select= false;

    public int getScreen_type() {
        return screen_type;
    }

    public int getFullscreen() {
        return fullscreen;
    }

    public String getId() {
        return id;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getFeatures() {
        return features;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public int getRelation_game_id() {
        return relation_game_id;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }

    public void setFullscreen(int fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setRelation_game_id(int relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public boolean isPlay_time() {
        return play_time;
    }

    public void setPlay_time(boolean play_time) {
        this.play_time = play_time;
    }
}
