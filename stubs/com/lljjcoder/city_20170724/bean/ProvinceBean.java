// Stand-in for the city picker (citypickerview, city_20170724): only the members this app calls.
package com.lljjcoder.city_20170724.bean;

/**
 * A province chosen in CityPickerView.
 */
public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
