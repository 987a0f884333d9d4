/*
 * Four-field article record with plain accessors and no logic. It has the same fields and types as
 * HomeDataBean.ArticleBean and GonggaoBean but shares no type with them, so converting between
 * them means copying field by field.
 */
package com.cyrovel.gamebox.bean;

public class InformationBean {

    public int article_id;
    public String create_time;
    public String post_title;
    public String thumbnail;

    public int getArticle_id() {
        return article_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
