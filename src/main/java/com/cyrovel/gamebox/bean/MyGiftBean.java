/*
 * Data holder for the user's gift codes, split into two lists with their own entry types. The
 * types differ: ReceivedBean carries the code in novice but no id, while OverdueBean carries an id
 * but no code. An expired entry therefore cannot show its code.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * The user's gift codes: those still valid and those expired.
 */
public class MyGiftBean {

    /**
     * Either list is null when its key is missing, as no empty list is assigned.
     */
    public List<ReceivedBean> received;
    public List<OverdueBean> overdue;

    public List<ReceivedBean> getReceived() {
        return received;
    }

    public void setReceived(List<ReceivedBean> received) {
        this.received = received;
    }

    public List<OverdueBean> getOverdue() {
        return overdue;
    }

    public void setOverdue(List<OverdueBean> overdue) {
        this.overdue = overdue;
    }

    /**
     * novice is the gift code.
     */
    public static class ReceivedBean {

        public String icon;
        public String game_name;
        public String gift_name;
        /**
         * Both times are text as received.
         */
        public String start_time;
        public String end_time;
        public String novice;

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

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getNovice() {
            return novice;
        }

        public void setNovice(String novice) {
            this.novice = novice;
        }
    }

    public static class OverdueBean {

        /**
         * An int that reads 0 when the key is missing; ReceivedBean has no such field.
         */
        public int id;
        public String icon;
        public String game_name;
        public String gift_name;
        /**
         * These are the same text time fields as in ReceivedBean.
         */
        public String start_time;
        public String end_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
