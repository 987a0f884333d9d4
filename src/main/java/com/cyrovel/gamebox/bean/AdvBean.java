package com.cyrovel.gamebox.bean;

import java.io.Serializable;

/**
 * The splash ad from ADV. It travels to AdActivity as the "addata" extra, so it is Serializable.
 * game_id is an int because MainActivity reads it with getIntExtra.
 */
public class AdvBean implements Serializable {

    public String data;
    public int type;
    public String url;
    public int game_id;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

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

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }
}
