/*
 * Serializable data holder for one game video entry. Every field is public and also has a
 * getter/setter pair, so direct field access and the accessors read and write the same storage.
 * Apart from the two lists, it holds only strings and ints, with no validation and no derived
 * values.
 */
package com.cyrovel.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the lists stored in tag_name and comment are
 * themselves serializable, as ArrayList is. Every other field is a String or a primitive.
 */
public class VideoBean implements Serializable {

    public String game_type_name;
    public String game_id;
    public String icon;
    public String game_name;
    public String features;
    public String video_url;
    public String video_cover;
    /**
     * Kept as a String, unlike follow_num and dow_num, which are ints, so callers must parse it
     * before doing arithmetic with it.
     */
    public String comment_num;
    /**
     * Int fields default to 0 when never set, so a stored 0 cannot be told apart from a value that
     * was never assigned.
     */
    public int follow_num;
    public int follow_status;
    public String server_name;
    public String server_time;
    public String relation_game_name;
    public int down_status;
    public int dow_num;
    public int down_port;
    public int sdk_version;
    public String game_size;
    /**
     * Both lists stay null until set, so callers must check for null before iterating.
     */
    public List<String> tag_name;
    public List<String> comment;

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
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

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public int getDown_port() {
        return down_port;
    }

    public void setDown_port(int down_port) {
        this.down_port = down_port;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getTag_name.
     */
    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public List<String> getComment() {
        return comment;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }
}
