package com.cyrovel.gamebox.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseFragment;

/**
 * 简介 tab of the game detail page: the game's introduction, which may be HTML. The detail request
 * can answer before or after this page's view exists, so the text is kept and shown from either
 * side.
 */
public class GameIntrodFragment extends BaseFragment {

    public TextView tvIntrod;
    public String introData;

    @Override
    public int getLayoutId() {
        return R.layout.fm_game_introd;
    }

    @Override
    public void initView(View view) {
        tvIntrod = view.findViewById(R.id.tv_introd);
    }

    @Override
    public void loadData() {
        showIntro();
    }

    public void setIntroData(String introData) {
        this.introData = introData;
        showIntro();
    }

    public final void showIntro() {
        if (tvIntrod == null || TextUtils.isEmpty(introData)) {
            return;
        }
        tvIntrod.setText(Html.fromHtml(introData));
    }
}
