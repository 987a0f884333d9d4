/*
 * Holds the full detail of one gift bag as public mutable fields, each with a getter and setter
 * that store or return the value unchanged and check nothing. Compared with GameDetGiftBean, it
 * adds relation_game_id, competence and notice, keeps start_time and end_time as String instead of
 * int, and does not implement Serializable, so it cannot go through standard Java serialization
 * the way that class can.
 */
package com.cyrovel.gamebox.bean;

public class GiftDetBean {

    public int game_id;
    public String game_name;
    public int gift_id;
    public String digest;
    public String desribe;
    public String giftbag_name;
    public String icon;
    public String novice;
    /**
     * start_time and end_time are Strings stored as given; nothing here parses or compares them,
     * so any ordering or validity check has to happen where they are used.
     */
    public String start_time;
    public String end_time;
    /**
     * remain_num, novice_num, received and surplus are plain ints that default to 0 and accept any
     * value, negative included, through their setters.
     */
    public int remain_num;
    public int sdk_version;
    public int novice_num;
    /**
     * relation_game_id and relation_game_name are independent fields; setting one does not update
     * the other, so callers must keep them consistent themselves.
     */
    public int relation_game_id;
    public String relation_game_name;
    /**
     * vip is an int, so any level or flag meaning comes from its numeric value; it is 0 until set.
     */
    public int vip;
    /**
     * competence and notice are free text held as Strings and default to null.
     */
    public String competence;
    public String giftbag_version;
    public String notice;
    public int received;
    public int surplus;

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getDigest() {
        return digest;
    }

    public String getDesribe() {
        return desribe;
    }

    public String getGiftbag_name() {
        return giftbag_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getNovice() {
        return novice;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public int getNovice_num() {
        return novice_num;
    }

    public int getRelation_game_id() {
        return relation_game_id;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public int getVip() {
        return vip;
    }

    public String getCompetence() {
        return competence;
    }

    public String getGiftbag_version() {
        return giftbag_version;
    }

    public String getNotice() {
        return notice;
    }

    public int getReceived() {
        return received;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDesribe(String desribe) {
        this.desribe = desribe;
    }

    public void setGiftbag_name(String giftbag_name) {
        this.giftbag_name = giftbag_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setNovice_num(int novice_num) {
        this.novice_num = novice_num;
    }

    public void setRelation_game_id(int relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setCompetence(String competence) {
        this.competence = competence;
    }

    public void setGiftbag_version(String giftbag_version) {
        this.giftbag_version = giftbag_version;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }
}
