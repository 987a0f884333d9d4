// Stand-in for the city picker (citypickerview, city_20170724): only the members this app calls.
package com.lljjcoder.city_20170724.bean;

/**
 * A district chosen in CityPickerView.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
