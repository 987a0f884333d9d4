// Stand-in for the city picker (citypickerview, city_20170724): only the members this app calls.
package com.lljjcoder.city_20170724;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Province / city / district picker: a dialog at the bottom of the screen with a title bar
 * (取消, title, 确定) over three lists. Picking a province resets the city and district, picking a
 * city resets the district. 确定 reports the three chosen; 取消, back or a tap outside reports a
 * cancel. The choice is kept for the next show. Its places come from the asset
 * {@code city_picker.json}: provinces with cities with districts; city names carry no 市, which
 * the app adds.
 */
public class CityPickerView {

    /** Gets the chosen province, city and district, or a cancel. */
    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    private final Builder config;
    private final JSONArray provinces;
    private int province, city, district;
    private OnCityItemClickListener listener;

    private CityPickerView(Builder config) {
        this.config = config;
        try (InputStream in = config.context.getAssets().open("city_picker.json")) {
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("city_picker.json", e);
        }
        province = indexOf(names(provinces), config.province);
        city = indexOf(names(cities()), config.city);
        district = indexOf(names(districts()), config.district);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = config.context;
        float density = context.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout lists = new LinearLayout(context);
        lists.setBackgroundColor(Color.WHITE);
        final Column[] columns = new Column[3];
        for (int level = 0; level < 3; level++) {
            ListView list = new ListView(context);
            final Column column = new Column(level, list);
            columns[level] = column;
            list.setAdapter(column);
            list.setOnItemClickListener((parent, view, position, id) -> pick(columns, column.level, position));
            list.setSelection(column.chosen());
            lists.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = barText(context, "取消", config.cancelTextColor, density);
        TextView title = barText(context, config.title, config.titleTextColor, density);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定", config.confirmTextColor, density);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.addView(bar);
        panel.addView(lists, ViewGroup.LayoutParams.MATCH_PARENT, rowHeight(density) * config.visibleItemsCount);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.backgroundPop);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(v -> dialog.cancel());
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSelected(new ProvinceBean(names(provinces).get(province)),
                    new CityBean(names(cities()).get(city)), new DistrictBean(names(districts()).get(district)));
        });
        dialog.setOnCancelListener(d -> listener.onCancel());

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /** Picks a row in one list; the lists after it go back to their first row. */
    private void pick(Column[] columns, int level, int position) {
        if (level == 0) province = position;
        if (level <= 1) city = level == 1 ? position : 0;
        district = level == 2 ? position : 0;
        for (int i = level; i < 3; i++) {
            columns[i].notifyDataSetChanged();
            if (i > level) columns[i].list.setSelection(0);
        }
    }

    private TextView barText(Context context, String text, String color, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(color));
        int padding = (int) (12 * density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private int rowHeight(float density) {
        float scaled = config.context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (config.textSize * scaled * 1.4f + 2 * config.itemPadding * density);
    }

    private JSONArray cities() {
        return provinces.optJSONObject(province).optJSONArray("cities");
    }

    private JSONArray districts() {
        return cities().optJSONObject(city).optJSONArray("districts");
    }

    /** The names in a list of places, or the list itself when it holds plain names. */
    private static List<String> names(JSONArray places) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            Object place = places.opt(i);
            names.add(place instanceof JSONObject ? ((JSONObject) place).optString("name") : (String) place);
        }
        return names;
    }

    private static int indexOf(List<String> names, String name) {
        return Math.max(0, names.indexOf(name));
    }

    /** One list (level 0 provinces, 1 cities, 2 districts); the chosen row is shaded. */
    private class Column extends BaseAdapter {
        final int level;
        final ListView list;

        Column(int level, ListView list) {
            this.level = level;
            this.list = list;
        }

        List<String> names() {
            return CityPickerView.names(level == 0 ? provinces : level == 1 ? cities() : districts());
        }

        int chosen() {
            return level == 0 ? province : level == 1 ? city : district;
        }

        @Override
        public int getCount() {
            return names().size();
        }

        @Override
        public Object getItem(int position) {
            return names().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight(density)));
            row.setGravity(Gravity.CENTER);
            row.setSingleLine();
            row.setTextSize(config.textSize);
            row.setTextColor(config.textColor);
            row.setText(names().get(position));
            row.setBackgroundColor(position == chosen() ? 0xFFE8E8E8 : Color.TRANSPARENT);
            return row;
        }
    }

    /** Settings of the picker; build() makes it. */
    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "";
        private int backgroundPop = 0xa0000000;
        private String titleBackgroundColor = "#FFFFFF";
        private String titleTextColor = "#000000";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province, city, district;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        /** Size of the list rows, in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Colour over the screen around the picker. */
        public Builder backgroundPop(int backgroundPop) {
            this.backgroundPop = backgroundPop;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        /** Colour of 确定. */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /** First shown choice; a name not in the data picks the first entry. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** Accepted; lists do not wrap around. */
        public Builder provinceCyclic(boolean cyclic) {
            // In the published picker, true makes the province wheel loop; this stub ignores the
            // argument.
            return this;
        }

        /** Accepted; lists do not wrap around. */
        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        /** Accepted; lists do not wrap around. */
        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        /** Rows the lists are tall. */
        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        /** Space above and below each row's text, in dp. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        /** Accepted; the district list always shows. */
        public Builder onlyShowProvinceAndCity(boolean only) {
            // In the published picker, true hides the district wheel; this stub ignores the
            // argument, so confirming still reports a district.
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
