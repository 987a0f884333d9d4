/*
 * Shows a splash ad image and then moves on to MainActivity. The ad comes from the AdvBean passed
 * in the launch intent under "addata". The countdown starts only after Glide reports the image
 * ready. From then on, countdownHandler posts message 1 to itself every second, lowering countdown
 * and updating the skip label until it reaches zero. A load failure, a tap on skip or a tap on the
 * image each open MainActivity and finish at once, removing pending message 1 so no later tick
 * opens MainActivity a second time.
 */
package com.cyrovel.gamebox.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.AdvBean;

import unnamed.ActivityHelper;
import unnamed.ImageOptions;
import unnamed.LogUtils;
import unnamed.AppHelper;

public class AdActivity extends BaseActivity {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.btn_jump)
    public TextView btnJump;
    /**
     * Seconds left on the skip label. Starting from 3, the ticks at 1 s, 2 s and 3 s show 2, 1 and
     * 0, and the tick that reaches 0 navigates.
     */
    public int countdown = 3;

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            countdown--;
            btnJump.setText("跳过" + countdown + "s");
            // This is an equality test, so only the tick that lands exactly on 0 navigates and
            // returns without re-posting.
            if (countdown == 0) {
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                startActivity(intent);
                countdownHandler.removeMessages(1);
                finish();
                return;
            }
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    };
    public AdvBean adBean;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ad);
        ButterKnife.bind(this); //绑定到butterknife
        ActivityHelper.init(this);
        // The bean is read without a null check; both the image load and the tap handler depend on
        // it.
        adBean = (AdvBean) getIntent().getSerializableExtra("addata");
        //加载广告图片
        Glide.with(this)
                .load(adBean.getData())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AppHelper.showToast("启动页广告图加载失败...");//User friendly error message
                        Intent intent = new Intent(AdActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        // Returning false leaves the failure to Glide's normal handling of the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //倒计时广告时间
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                        // Returning false lets Glide still put the drawable into img.
                        return false;
                    }
                })
                .apply(ImageOptions.getInstance().getOptions())
                .into(img);

        btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                startActivity(intent);
                countdownHandler.removeMessages(1);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Passing null drops every queued tick, so handleMessage cannot run against a finished
        // activity.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick(R.id.img)
    public void onViewClicked() {
        // Type 0 starts MainActivity first and then opens the ad's URL with ACTION_VIEW, so the
        // viewer sits above MainActivity. Any other type hands game_id to MainActivity instead.
        if (adBean.getType() == 0) {
            //控件跳转外链
            startActivity(new Intent(AdActivity.this, MainActivity.class));
            // Both a bad URL and having no app to handle it are caught, logged and shown as a
            // toast; the activity finishes either way.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(adBean.getUrl()));
                startActivity(intent);
            } catch (Exception ex) {
                LogUtils.log("AdActivity", ex.toString());
                AppHelper.showToast("跳转异常，请稍候再试");
            }
            countdownHandler.removeMessages(1);
            finish();
        } else {
            Intent intent = new Intent(AdActivity.this, MainActivity.class);
            intent.putExtra("game_id", adBean.getGame_id());
            startActivity(intent);
            countdown = -1;
            countdownHandler.removeMessages(1);
            finish();
        }
    }
}
