package com.cyrovel.gamebox.bean;

/**
 * A game category; category_id 0 is the "all" tab the client adds.
 */
public class ClassTabBean {

    public int category_id;
    public String type_name;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
