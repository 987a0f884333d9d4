/*
 * Data holder for one page of rebate records and their total. Each record is a DataBean with game
 * name, amount and time.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * A page of the user's rebate records and the total.
 */
public class FanLiBean {

    /**
     * Null when the key is missing.
     */
    public List<DataBean> data;
    /**
     * Text as received; it is not summed from data on the client.
     */
    public String total;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataBean {

        public String game_name;
        /**
         * The amount is text as received.
         */
        public String ratio_amount;
        public String create_time;

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getRatio_amount() {
            return ratio_amount;
        }

        public void setRatio_amount(String ratio_amount) {
            this.ratio_amount = ratio_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
