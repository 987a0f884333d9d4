package com.cyrovel.gamebox.bean;

/**
 * A hot search word, which is a game. sdk_version 1 is a mobile game, otherwise H5.
 */
public class SearchHotGameBean {

    public int sdk_version;
    public String game_name;
    public int game_id;

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }
}
