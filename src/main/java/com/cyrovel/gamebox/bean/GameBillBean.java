/*
 * Data holder for one page of payment records and their total. Each record is a DataBean with
 * amount, game, time and payment way.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * A page of the user's game payments and the total.
 */
public class GameBillBean {

    /**
     * Null when the key is missing.
     */
    public List<DataBean> data;
    /**
     * Text as received; the client does not add up data to get it.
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

        /**
         * All four record fields are text, amount and time included.
         */
        public String pay_amount;
        public String game_name;
        public String pay_time;
        public String pay_way;

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }
    }
}
