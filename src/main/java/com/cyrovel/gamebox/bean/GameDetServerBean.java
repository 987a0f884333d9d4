/*
 * Holds one server's name and start time as two public String fields with pass-through accessors;
 * both stay null until set.
 */
package com.cyrovel.gamebox.bean;

public class GameDetServerBean {

    public String server_name;
    public String start_time;

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
