/*
 * Carries the signed-in user's profile as plain data: public fields whose getters and setters only
 * read or write their own field, plus the nested shipping address. Because the whole object is
 * Serializable, every object it holds must be Serializable too, which is why the nested address
 * class implements it; without that, writing the bean into an extra would fail at run time. Money
 * and points are held as text, not numbers.
 */
package com.cyrovel.gamebox.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile. It travels to AuthenticationActivity as the "bean" extra, so it
 * is Serializable.
 */
public class UserInfoBean implements Serializable {

    public String nickname;
    public String account;
    public String email;
    public String phone;
    public String qq;
    public String real_name;
    public String idcard;
    public String head_img;
    /**
     * balance, bind_balance and point are Strings, so they keep whatever text was set and are not
     * summed or compared here; an unset value is null.
     */
    public String balance;
    public String bind_balance;
    public String point;
    /**
     * tip_status, vip_level, member_status and member_days are ints that read 0 when never set, so
     * an unset value cannot be told apart from an explicit zero.
     */
    public int tip_status;
    public int vip_level;
    public String mcard_name;
    public int member_status;
    /**
     * end_time is kept as text; no date parsing happens in this class.
     */
    public String end_time;
    public int member_days;
    /**
     * Its type must stay Serializable, because a non-null field whose class is not would make
     * serializing the whole profile throw NotSerializableException.
     */
    public ReceiveAddressBean receive_address;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBind_balance() {
        return bind_balance;
    }

    public void setBind_balance(String bind_balance) {
        this.bind_balance = bind_balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getTip_status() {
        return tip_status;
    }

    public void setTip_status(int tip_status) {
        this.tip_status = tip_status;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getMcard_name() {
        return mcard_name;
    }

    public void setMcard_name(String mcard_name) {
        this.mcard_name = mcard_name;
    }

    public int getMember_status() {
        return member_status;
    }

    public void setMember_status(int member_status) {
        this.member_status = member_status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getMember_days() {
        return member_days;
    }

    public void setMember_days(int member_days) {
        this.member_days = member_days;
    }

    /**
     * Returns the nested object itself, so edits made to it change the profile it belongs to.
     */
    public ReceiveAddressBean getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(ReceiveAddressBean receive_address) {
        this.receive_address = receive_address;
    }

    /**
     * The shipping address; it also travels alone as the "address_bean" extra.
     */
    public static class ReceiveAddressBean implements Serializable {

        /**
         * Four text fields for the address; because the class is static and Serializable, it can
         * be written alone without pulling in an enclosing profile.
         */
        public String address_name;
        public String address_phone;
        public String consignee_address;
        public String address_detail;

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getAddress_phone() {
            return address_phone;
        }

        public void setAddress_phone(String address_phone) {
            this.address_phone = address_phone;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }
    }
}
