/*
 * Holds one message as plain data: six public fields, each with a getter and setter that read or
 * write that same field directly, so code using either path sees the same value. Nothing is
 * checked or converted here, so a field never set keeps Java's default: null for the Strings and 0
 * for the ints.
 */
package com.cyrovel.gamebox.bean;

/**
 * A message to the user; jump_event says what its link opens.
 */
public class MyMsgBean {

    public String create_time;
    public String title;
    public String content;
    public int read_status;
    public int jump_event;
    public int game_id;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public int getJump_event() {
        return jump_event;
    }

    public void setJump_event(int jump_event) {
        this.jump_event = jump_event;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }
}
