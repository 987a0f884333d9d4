/*
 * Holds one gift bag entry tied to a game as public mutable fields, each with a getter and setter
 * that pass the value through unchanged. The class implements Serializable and its fields are
 * primitives and Strings, so an instance can go through standard Java serialization as a whole.
 * Its fields overlap with GiftDetBean, but start_time and end_time are int here where GiftDetBean
 * keeps them as String, so values cannot move between the two classes without conversion.
 */
package com.cyrovel.gamebox.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and instances written before the change can then no longer be
 * read back.
 */
public class GameDetGiftBean implements Serializable {

    public int game_id;
    public String game_name;
    public String relation_game_name;
    public int gift_id;
    public String digest;
    public String desribe;
    public String giftbag_name;
    public String icon;
    public String novice;
    /**
     * Both times default to 0 when unset, so a 0 can mean either a real value or a field that was
     * never filled.
     */
    public int start_time;
    public int end_time;
    public int remain_num;
    public int sdk_version;
    public int novice_num;
    public String giftbag_version;
    /**
     * received, surplus and vip are int values with no range checks in their setters, so any int,
     * negative included, is stored as given.
     */
    public int received;
    public int surplus;
    public int vip;

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getRelation_game_name() {
        return relation_game_name;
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

    public int getStart_time() {
        return start_time;
    }

    public int getEnd_time() {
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

    public String getGiftbag_version() {
        return giftbag_version;
    }

    public int getReceived() {
        return received;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getVip() {
        return vip;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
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

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(int end_time) {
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

    public void setGiftbag_version(String giftbag_version) {
        this.giftbag_version = giftbag_version;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
