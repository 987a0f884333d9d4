/*
 * Holds the platform's switch and mode values as ints, filled from a JSON response by Gson field
 * mapping. Every field is public with a plain getter and setter. A key absent from the response
 * leaves its field at 0, which looks the same as an explicit 0.
 */
package com.cyrovel.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Platform switches from APP_GAME_TYPE (and real_register from REAL_REGISTER). The key "model"
 * is held in modelX.
 */
public class AppGameTypeBean {

    /**
     * Without this annotation the JSON key "model" would not bind, since the field is named
     * modelX. The field may be renamed freely, but the annotation value must stay "model".
     */
    @SerializedName("model")
    public int modelX;
    /**
     * The remaining fields bind by their own names, so each Java name must equal its response key
     * exactly.
     */
    public int default_show_sy_h5;
    public int forced_update;
    public int discount_show;
    public int server_show;
    public int rank_show;
    public int category_show;
    public int video_show;
    public int trade_show;
    /**
     * Filled from a different response than the rest, so an instance parsed from only one of them
     * holds 0 in the other's fields.
     */
    public int real_register;
    public int mcard_status;
    public int vip_status;
    public int discount_entry;
    public int try_play_status;
    public int invite_status;
    public int score_status;

    /**
     * The getter and setter keep the Java name modelX; only Gson's mapping uses the key "model".
     */
    public int getModelX() {
        return modelX;
    }

    public void setModelX(int modelX) {
        this.modelX = modelX;
    }

    public int getDefault_show_sy_h5() {
        return default_show_sy_h5;
    }

    public void setDefault_show_sy_h5(int default_show_sy_h5) {
        this.default_show_sy_h5 = default_show_sy_h5;
    }

    public int getForced_update() {
        return forced_update;
    }

    public void setForced_update(int forced_update) {
        this.forced_update = forced_update;
    }

    public int getDiscount_show() {
        return discount_show;
    }

    public void setDiscount_show(int discount_show) {
        this.discount_show = discount_show;
    }

    public int getServer_show() {
        return server_show;
    }

    public void setServer_show(int server_show) {
        this.server_show = server_show;
    }

    public int getRank_show() {
        return rank_show;
    }

    public void setRank_show(int rank_show) {
        this.rank_show = rank_show;
    }

    public int getCategory_show() {
        return category_show;
    }

    public void setCategory_show(int category_show) {
        this.category_show = category_show;
    }

    public int getVideo_show() {
        return video_show;
    }

    public void setVideo_show(int video_show) {
        this.video_show = video_show;
    }

    public int getTrade_show() {
        return trade_show;
    }

    public void setTrade_show(int trade_show) {
        this.trade_show = trade_show;
    }

    public int getReal_register() {
        return real_register;
    }

    public void setReal_register(int real_register) {
        this.real_register = real_register;
    }

    public int getMcard_status() {
        return mcard_status;
    }

    public void setMcard_status(int mcard_status) {
        this.mcard_status = mcard_status;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public int getDiscount_entry() {
        return discount_entry;
    }

    public void setDiscount_entry(int discount_entry) {
        this.discount_entry = discount_entry;
    }

    public int getTry_play_status() {
        return try_play_status;
    }

    public void setTry_play_status(int try_play_status) {
        this.try_play_status = try_play_status;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    public int getScore_status() {
        return score_status;
    }

    public void setScore_status(int score_status) {
        this.score_status = score_status;
    }
}
