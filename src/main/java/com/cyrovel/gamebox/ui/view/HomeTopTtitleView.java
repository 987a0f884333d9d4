package com.cyrovel.gamebox.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MyGameActivity;
import com.cyrovel.gamebox.ui.activity.SearchActivity;

import unnamed.DatabaseHelper;

/**
 * Top bar of the home pages when both mobile and H5 games are offered: the 手游 | H5 switch
 * (tv_game, tv_h5, whose selected state the host page sets), a search entry and my games. A switch
 * click posts the TOP_*_SY or TOP_*_H5 tags, so every home page and list listening moves to or
 * reloads that kind of game.
 */
public class HomeTopTtitleView extends LinearLayout {

    public static final String[] TAGS = {"TOP", "TOP_FL", "TOP_TJ", "TOP_ZK", "TOP_GIFT", "TOP_KF_JR",
            "TOP_KF_YK", "TOP_KF_JJ", "TOP_PH", "TOP_PH_GROUP"};

    public Activity activity;
    public TopLabelTextView tvGame;
    public TopLabelTextView tvH5;

    public HomeTopTtitleView(Context context) {
        this(context, null);
    }

    public HomeTopTtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_home_top_title, this);
        tvGame = findViewById(R.id.tv_game);
        tvH5 = findViewById(R.id.tv_h5);
        tvGame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                postAll("_SY");
            }
        });
        tvH5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                postAll("_H5");
            }
        });
        findViewById(R.id.btn_top_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SearchActivity.class));
            }
        });
        findViewById(R.id.btn_top_down).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // As the pages' own my-games button: logged out, it opens the login screen.
                if (DatabaseHelper.getLoginUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, MyGameActivity.class));
                }
            }
        });
    }

    /**
     * The activity the search and my-games entries start from.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void postAll(String suffix) {
        for (String tag : TAGS) {
            BusUtils.post(tag + suffix);
        }
    }
}
