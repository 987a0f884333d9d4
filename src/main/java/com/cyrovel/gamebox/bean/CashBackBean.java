/*
 * Data holder for a game's rebate and welfare terms. It has two lists of rule objects plus a
 * single bound-coin figure, each mapped from a response key and read through plain accessors.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * Rebate and discount rules of one game. balance_list is the bound-coin discount, a single amount.
 */
public class CashBackBean {

    /**
     * Either list is null when its key is missing, as no empty list is assigned.
     */
    public List<RebateListBean> rebate_list;
    public List<WelfareListBean> welfare_list;
    /**
     * A single string despite the name, so it is read as one value, not iterated.
     */
    public String balance_list;

    public List<RebateListBean> getRebate_list() {
        return rebate_list;
    }

    public void setRebate_list(List<RebateListBean> rebate_list) {
        this.rebate_list = rebate_list;
    }

    public List<WelfareListBean> getWelfare_list() {
        return welfare_list;
    }

    public void setWelfare_list(List<WelfareListBean> welfare_list) {
        this.welfare_list = welfare_list;
    }

    public String getBalance_list() {
        return balance_list;
    }

    public void setBalance_list(String balance_list) {
        this.balance_list = balance_list;
    }

    /**
     * ratio and money hold "/"-separated tiers; status 1 means tiered by recharge amount.
     */
    public static class RebateListBean {

        public int status;
        /**
         * Both are text. Splitting each on "/" gives its tiers, and a value without "/" gives one
         * tier.
         */
        public String ratio;
        public String money;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Both discounts are text as received, so any calculation needs parsing first.
     */
    public static class WelfareListBean {

        public String first_discount;
        public String continue_discount;

        public String getFirst_discount() {
            return first_discount;
        }

        public void setFirst_discount(String first_discount) {
            this.first_discount = first_discount;
        }

        public String getContinue_discount() {
            return continue_discount;
        }

        public void setContinue_discount(String continue_discount) {
            this.continue_discount = continue_discount;
        }
    }
}
