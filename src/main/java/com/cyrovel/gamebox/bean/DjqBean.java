/*
 * Data holder for one claimable voucher as received, with plain accessors over public fields.
 */
package com.cyrovel.gamebox.bean;

/**
 * A voucher that can be claimed. limit_money 0 means no minimum.
 */
public class DjqBean {

    public int id;
    /**
     * An int while money is text, so checking an amount against this minimum and showing the
     * voucher's value need different handling.
     */
    public int limit_money;
    public String coupon_name;
    public String money;
    public String coupon_game;
    /**
     * Both times are text as received; compare or format them only after parsing.
     */
    public String start_time;
    public String end_time;
    /**
     * receive_status and limit_num are ints and read 0 when their keys are missing, so an absent
     * key looks the same as an explicit 0.
     */
    public int receive_status;
    public int limit_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(int limit_money) {
        this.limit_money = limit_money;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoupon_game() {
        return coupon_game;
    }

    public void setCoupon_game(String coupon_game) {
        this.coupon_game = coupon_game;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(int receive_status) {
        this.receive_status = receive_status;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }
}
