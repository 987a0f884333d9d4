/*
 * Data holder for one game's bound-coin balance in a list, with plain accessors over public
 * fields.
 */
package com.cyrovel.gamebox.bean;

/**
 * Bound platform coins held for one game.
 */
public class BalanceBindBean {

    public String icon;
    public String game_name;
    /**
     * The amount is kept as text exactly as received; parse it before any arithmetic.
     */
    public String bind_balance;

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

    public String getBind_balance() {
        return bind_balance;
    }

    public void setBind_balance(String bind_balance) {
        this.bind_balance = bind_balance;
    }
}
