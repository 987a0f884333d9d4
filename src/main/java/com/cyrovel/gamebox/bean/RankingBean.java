/*
 * Carries one ranking entry as plain data: eight public fields with matching getters and setters
 * that touch only their own field. Every field is a String except down_status, so counts and sizes
 * such as dow_num and game_size are held as text and are not parsed here.
 */
package com.cyrovel.gamebox.bean;

/**
 * A game on a ranking list. relation_game_id is a String because GameDetActivity reads it with
 * getStringExtra.
 */
public class RankingBean {

    public String icon;
    public String game_name;
    public String game_type_name;
    public String features;
    /**
     * dow_num and game_size are text, so any sorting or arithmetic on them needs the caller to
     * parse them first; an unset value is null, not 0.
     */
    public String dow_num;
    public String game_size;
    public String relation_game_id;
    public int down_status;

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

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getRelation_game_id() {
        return relation_game_id;
    }

    public void setRelation_game_id(String relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }
}
