/*
 * Data holder for one article entry in a game's news list, with plain accessors.
 */
package com.cyrovel.gamebox.bean;

/**
 * An article of a game, shown on its news tab.
 */
public class GameDeiNewsBean {

    public String category_name;
    public String post_title;
    /**
     * An int, reading 0 when the key is missing.
     */
    public int article_id;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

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
