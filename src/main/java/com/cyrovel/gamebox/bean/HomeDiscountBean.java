/*
 * Flat record for one discounted game entry, with twelve public fields, each with a getter and
 * setter that read or write it directly and do no conversion or checks. The three discount values
 * and ratio are Strings, so nothing here does arithmetic on them, and callers must parse them
 * before comparing. Unset ints stay 0 and unset Strings stay null.
 */
package com.cyrovel.gamebox.bean;

public class HomeDiscountBean {

    public String bind_recharge_discount;
    public String continue_discount;
    /**
     * Held as an int, unlike game_size, which is text; neither is formatted here.
     */
    public int dow_num;
    public String first_discount;
    public int game_id;
    public String game_size;
    public String game_type_name;
    public String icon;
    /**
     * Stored as text, so a value is kept exactly as received; nothing here converts it to a
     * number.
     */
    public String ratio;
    /**
     * relation_game_id and relation_game_name are set independently, and nothing here keeps them
     * consistent with each other or with game_id.
     */
    public int relation_game_id;
    public String relation_game_name;
    public String url;

    public String getBind_recharge_discount() {
        return bind_recharge_discount;
    }

    public String getContinue_discount() {
        return continue_discount;
    }

    public int getDow_num() {
        return dow_num;
    }

    public String getFirst_discount() {
        return first_discount;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getRatio() {
        return ratio;
    }

    public int getRelation_game_id() {
        return relation_game_id;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public String getUrl() {
        return url;
    }

    public void setBind_recharge_discount(String bind_recharge_discount) {
        this.bind_recharge_discount = bind_recharge_discount;
    }

    public void setContinue_discount(String continue_discount) {
        this.continue_discount = continue_discount;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public void setFirst_discount(String first_discount) {
        this.first_discount = first_discount;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setRelation_game_id(int relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
