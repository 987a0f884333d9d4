/*
 * Activity that only runs the base class's onCreate; it sets no layout and binds no views.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cyrovel.gamebox.base.BaseActivity;

/**
 * @Class TODO 支付界面
 */
public class PayActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
