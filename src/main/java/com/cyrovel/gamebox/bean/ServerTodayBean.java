/*
 * Groups today's servers under one time string: time labels the group and list holds its entries,
 * each a nested ListBean. The getters and setters store and return the list object itself with no
 * copy, and a group never given a list has null there, not an empty list.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * The servers opening today at one time.
 */
public class ServerTodayBean {

    public String time;
    public List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One server in the group; game_id is its only int and reads 0 if unset, while the other four
     * fields are text.
     */
    public static class ListBean {

        public String game_name;
        public String game_type_name;
        public String server_name;
        public String icon;
        public int game_id;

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

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }
    }
}
