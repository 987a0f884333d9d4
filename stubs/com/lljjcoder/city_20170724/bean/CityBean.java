// Stand-in for the city picker (citypickerview, city_20170724): only the members this app calls.
package com.lljjcoder.city_20170724.bean;

/**
 * A city chosen in CityPickerView.
 */
public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
