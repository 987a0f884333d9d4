/*
 * Describes one upcoming server as plain data: eight public fields, each with a getter and setter
 * that only read or write it. Both game_id and server_id are ints, so a single entry names the
 * game and the server together. tag_name is a list of strings that is null, not empty, when never
 * set.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * A server that opens later. notice_status 1 means the user set a reminder.
 */
public class ServerAfterBean {

    public String icon;
    public String game_name;
    public String server_name;
    public String start_time;
    /**
     * Left unset, this reads 0, which is not the 1 the class comment gives for a set reminder.
     */
    public int notice_status;
    public List<String> tag_name;
    public int game_id;
    public int server_id;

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

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }
}
