/*
 * Groups one search result into three lists, one per kind, and each element is a nested bean
 * carrying a display text and an id. The outer getters and setters store and return the list
 * object itself without copying it, so changes made through a returned list show in the bean. A
 * list that was never set is null rather than empty, so a reader must check it before iterating.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * Search results: games, gifts and articles.
 */
public class SearchBean {

    public List<GameBean> game;
    public List<GiftBean> gift;
    public List<ArticleBean> article;

    public List<GameBean> getGame() {
        return game;
    }

    public void setGame(List<GameBean> game) {
        this.game = game;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    /**
     * A game hit; game_id is an int, so an id that was never set reads 0.
     */
    public static class GameBean {

        public String game_name;
        public int game_id;

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }
    }

    /**
     * A gift hit; giftbag_name is its text, and gift_id is an int that reads 0 when unset.
     */
    public static class GiftBean {

        public String giftbag_name;
        public int gift_id;

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public void setGiftbag_name(String giftbag_name) {
            this.giftbag_name = giftbag_name;
        }

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }
    }

    /**
     * article_id is an int because NewsDetailActivity reads it with getIntExtra.
     */
    public static class ArticleBean {

        public String post_title;
        public int article_id;

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }
    }
}
