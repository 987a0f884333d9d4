/*
 * Data holder for a video's comment thread as received. The outer class is one top-level comment
 * with its author, text, counts and follow state, and its comment list holds the replies as
 * CommentBean entries. Fields map one-to-one to response keys, and the getters and setters add no
 * logic.
 */
package com.cyrovel.gamebox.bean;

import java.util.List;

/**
 * One top-level comment of a game video with its replies in comment. user_id and a reply's
 * comment_id are compared with ==, so both are int.
 */
public class AllCommentBean {

    public String user_account;
    /**
     * total_num and comment_count are kept as text while follow_num is an int. The counts need
     * parsing before any arithmetic, but follow_num can be changed in place.
     */
    public String total_num;
    public String content;
    public String comment_count;
    public int follow_num;
    public String create_time;
    public String head_img;
    /**
     * An int, so it reads 0 when the key is missing.
     */
    public int follow_status;
    public int top_id;
    public int user_id;
    /**
     * Null when the response omits the key, since no empty list is assigned; callers must check it
     * before iterating the replies.
     */
    public List<CommentBean> comment;

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * One reply in the thread, carrying two account strings and its text. comment_id and zi_id are
     * ints and read 0 when their keys are absent.
     */
    public static class CommentBean {

        public String user_account;
        public String comment_account;
        public String content;
        public int comment_id;
        public int zi_id;

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getComment_account() {
            return comment_account;
        }

        public void setComment_account(String comment_account) {
            this.comment_account = comment_account;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getZi_id() {
            return zi_id;
        }

        public void setZi_id(int zi_id) {
            this.zi_id = zi_id;
        }
    }
}
