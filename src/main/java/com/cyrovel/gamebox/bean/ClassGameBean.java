/*
 * Data holder for a game in a category list. Most fields come from the response and are read
 * through plain accessors.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * A game of one category. game_type is set by the client, not the server. game_id is a String
 * because GameDetActivity reads it with getStringExtra.
 */
public class ClassGameBean {

    public String icon;
    public String game_name;
    public String game_type_name;
    public String game_size;
    /**
     * Kept as text as received.
     */
    public String dow_num;
    /**
     * Null when the key is missing.
     */
    public List<String> tag_name;
    public String game_id;
    /**
     * Unlike the other fields, it has no getter or setter. It is written and read through the
     * public field and stays 0 until client code sets it.
     */
    public int game_type;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }
}
