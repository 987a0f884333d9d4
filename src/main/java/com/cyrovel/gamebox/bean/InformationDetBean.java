/*
 * Detail record that pairs an article URL with one game's fields, and every accessor reads or
 * writes its field directly. game_id is a String here, although HomeDataBean, HomeDiscountBean and
 * HomeGiftBean hold it as an int. Comparing ids across these beans therefore needs a conversion.
 * screenshot and tag_name are declared List<?>, so their elements come back typed only as Object
 * and must be cast.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

public class InformationDetBean {

    public String article_url;
    public int dow_num;
    public int down_status;
    public String down_url;
    public String features;
    /**
     * A String id, so an int game_id from another bean needs String.valueOf or Integer.parseInt
     * before an equality check.
     */
    public String game_id;
    public String game_name;
    /**
     * An int, so it holds only whole numbers.
     */
    public int game_score;
    public String game_size;
    public String game_type_name;
    public String icon;
    /**
     * Because of the wildcard element type, callers can read elements as Object but can add
     * nothing except null through this reference.
     */
    public List<?> screenshot;
    /**
     * The same wildcard typing as screenshot, even though tag_name is List<String> in
     * HomeDataBean's records.
     */
    public List<?> tag_name;

    public String getArticle_url() {
        return article_url;
    }

    public int getDow_num() {
        return dow_num;
    }

    public int getDown_status() {
        return down_status;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getFeatures() {
        return features;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public int getGame_score() {
        return game_score;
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

    public List<?> getScreenshot() {
        return screenshot;
    }

    public List<?> getTag_name() {
        return tag_name;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_score(int game_score) {
        this.game_score = game_score;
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

    /**
     * Accepts a list of any element type, for example List<String> or List<Integer>, because the
     * field is List<?>.
     */
    public void setScreenshot(List<?> screenshot) {
        this.screenshot = screenshot;
    }

    public void setTag_name(List<?> tag_name) {
        this.tag_name = tag_name;
    }
}
