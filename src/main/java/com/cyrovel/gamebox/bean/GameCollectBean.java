/*
 * Holds a dated group of game entries as plain mutable data: an outer object with a date string
 * and a list of ListBean items, each carrying game ids, names, an icon and a creation time, plus
 * two local flags. All fields are public, so callers can read and write them directly or through
 * the accessor pairs, and nothing is validated or copied.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

public class GameCollectBean {

    public String date;

    /**
     * Null until assigned; getList returns this same reference, so edits made to the returned list
     * change the bean.
     */
    public List<ListBean> list;

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Entry type; its ints default to 0 and its strings to null when they are not set.
     */
    public static class ListBean {

        public int id;
        public int game_id;
        public String game_name;
        public String create_time;
        public String icon;
        public int sdk_version;
        public int relation_game_id;
        public int record_id;
        public String relation_game_name;

        /**
         * Neither show nor Select has an accessor here, so code reads and writes both directly;
         * both start false on each new instance.
         */
        public boolean show = false;

        public boolean Select = false;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public String getRelation_game_name() {
            return relation_game_name;
        }

        public void setRelation_game_name(String relation_game_name) {
            this.relation_game_name = relation_game_name;
        }

        public int getRelation_game_id() {
            return relation_game_id;
        }

        public void setRelation_game_id(int relation_game_id) {
            this.relation_game_id = relation_game_id;
        }

        public int getSdk_version() {
            return sdk_version;
        }

        public void setSdk_version(int sdk_version) {
            this.sdk_version = sdk_version;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIcon() {
            return icon;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }
}
