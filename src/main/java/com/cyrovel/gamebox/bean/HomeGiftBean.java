/*
 * Describes one game together with its gift list. The outer record carries per-game fields plus
 * gblist, whose GblistBean entries each have their own ids, times and counts. Every member is a
 * public field with a direct accessor and no logic. start_time, end_time and the other numbers are
 * ints, so they default to 0 when unset and cannot exceed 2147483647.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

public class HomeGiftBean {

    /**
     * end_time and start_time are not checked against each other, so an end before the start is
     * stored as given.
     */
    public int end_time;
    public int game_id;
    public String game_name;
    /**
     * Null if absent. Each entry repeats game_id in its own field, so the entries do not point
     * back to this record.
     */
    public List<GblistBean> gblist;
    /**
     * A separate field, not derived from gblist.size(); for example, a gblist of 3 entries with
     * gbnum 5 is stored unchanged.
     */
    public int gbnum;
    public String icon;
    public String relation_game_name;
    /**
     * Independent of each entry's own remain_num; no sum is computed here.
     */
    public int remain_num;
    public int start_time;
    /**
     * Plain int at both levels, stored as received.
     */
    public int vip;

    public int getEnd_time() {
        return end_time;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public List<GblistBean> getGblist() {
        return gblist;
    }

    public int getGbnum() {
        return gbnum;
    }

    public String getIcon() {
        return icon;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getVip() {
        return vip;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGblist(List<GblistBean> gblist) {
        this.gblist = gblist;
    }

    public void setGbnum(int gbnum) {
        this.gbnum = gbnum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * One gift entry with twelve fields. gift_id and game_id are both ints, so each defaults to 0
     * when missing.
     */
    public static class GblistBean {


        /**
         * Spelled as desribe. If this bean is mapped by field name, the JSON key must use the same
         * spelling to fill it.
         */
        public String desribe;
        public String digest;
        public int end_time;
        public int game_id;
        /**
         * An int rather than a boolean, so any value is stored, and readers decide which values
         * count.
         */
        public int geted;
        public int gift_id;
        public String giftbag_name;
        public String giftbag_version;
        /**
         * A String, unlike the int fields around it, so no numeric check applies to it.
         */
        public String novice;
        public int remain_num;
        public int start_time;
        public int vip;

        /**
         * The accessor keeps the field's spelling, getDesribe.
         */
        public String getDesribe() {
            return desribe;
        }

        public String getDigest() {
            return digest;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getGeted() {
            return geted;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getGiftbag_version() {
            return giftbag_version;
        }

        public String getNovice() {
            return novice;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getVip() {
            return vip;
        }

        public void setDesribe(String desribe) {
            this.desribe = desribe;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGeted(int geted) {
            this.geted = geted;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGiftbag_name(String giftbag_name) {
            this.giftbag_name = giftbag_name;
        }

        public void setGiftbag_version(String giftbag_version) {
            this.giftbag_version = giftbag_version;
        }

        public void setNovice(String novice) {
            this.novice = novice;
        }

        public void setRemain_num(int remain_num) {
            this.remain_num = remain_num;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
