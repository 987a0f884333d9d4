/*
 * Runs the first-launch guide: a swipeable pager of guide images, taken from URLs passed in the
 * launching intent or, when none are given or any download fails, from three bundled images.
 * onCreate hides the page dots and the enter button, then loadGuideImages fills guideImages either
 * inline or on a worker thread that signals the handler, and both routes end in initPager.
 * initPager installs GuidePagerAdapter over that list and a listener that moves the dots and shows
 * the button on the last page. The button calls fetchAdAndEnter, which asks the server for an ad
 * and opens either the ad screen or the main screen before finishing.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.AdvBean;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.AppStateUtil;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PermissionUtil;
import unnamed.ResponseCallback2;

public class WelcomeGuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.img_pon_1)
    public ImageView imgPon_1;
    @BindView(R.id.img_pon_2)
    public ImageView imgPon_2;
    @BindView(R.id.img_pon_3)
    public ImageView imgPon_3;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    /**
     * Pages shown by the pager, in order; the adapter hands out these same ImageView instances, so
     * the list must be complete before initPager runs, and its size decides how many dots appear.
     */
    public ArrayList<ImageView> guideImages;

    public int[] guideImageResIds = new int[]{R.mipmap.guild_img_one, R.mipmap.guild_img_two, R.mipmap.guild_img_three};

    /**
     * Replaced in onCreate by the "list_guide" intent extra, which may be null; null or empty
     * selects the bundled images.
     */
    public ArrayList<String> guideUrls = new ArrayList<>();
    // Message 1 is sent once the remote guide images have been loaded
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler is tied to the thread that builds the activity, so initPager
            // runs there rather than on the loading thread.
            if (msg.what == 1) {
                initPager();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.act_welcome_guide);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        PermissionUtil.setup(this, false);

        guideUrls = getIntent().getStringArrayListExtra("list_guide");
        // Dots and button start hidden; initPager reveals them by image count, and with more than
        // three images the dots stay hidden.
        imgPon_1.setVisibility(View.GONE);
        imgPon_2.setVisibility(View.GONE);
        imgPon_3.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        loadGuideImages();

        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                fetchAdAndEnter();
                break;
            default:
                break;
        }
    }

    /**
     * Set only when the toast is shown; it starts at 0, so the first press always lands in the
     * toast branch.
     */
    public long lastBackPressTime;

    // A second back press within two seconds kills the app
    @Override
    public void onBackPressed() {
        // A true result from AppStateUtil consumes the press before the double-press timing is
        // checked.
        if (AppStateUtil.handleBackPressed(this)) return;
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            AppHelper.showToast("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    public final void initPager() {
        // Example: one image shows no dots but the button at once, since that page is already the
        // last; four or more images match no case, so the dots stay hidden and the button waits
        // for the last page.
        switch (guideImages.size()) {
            case 1:
                imgPon_1.setVisibility(View.GONE);
                imgPon_2.setVisibility(View.GONE);
                imgPon_3.setVisibility(View.GONE);
                btnOk.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgPon_1.setVisibility(View.VISIBLE);
                imgPon_2.setVisibility(View.VISIBLE);
                imgPon_3.setVisibility(View.GONE);
                btnOk.setVisibility(View.GONE);
                break;
            case 3:
                imgPon_1.setVisibility(View.VISIBLE);
                imgPon_2.setVisibility(View.VISIBLE);
                imgPon_3.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        // loadGuideImages reaches initPager once, directly or through the handler, so only one
        // listener is attached.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);

                // Example: with three images, selecting position 2 shows the button and swiping
                // back to 1 hides it again.
                if (position == guideImages.size() - 1) {
                    btnOk.setVisibility(View.VISIBLE);
                } else {
                    btnOk.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println("state:" + state);
            }
        });
    }

    /**
     * Marks the dot at pos with shape_point_s and the rest with shape_point_n; only counts one to
     * three are handled, matching the dots initPager can show, and any other pos changes nothing.
     */
    public final void updateIndicators(int pos) {
        // With a single image, dot 1 is updated although initPager keeps it hidden.
        if (guideImages.size() == 1 && pos == 0) {
            imgPon_1.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_s));
        }

        if (guideImages.size() == 2) {
            switch (pos) {
                case 0:
                    imgPon_1.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_s));
                    imgPon_2.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    break;
                case 1:
                    imgPon_1.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    imgPon_2.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_s));
                    break;
                default:
                    break;
            }
        }

        if (guideImages.size() == 3) {
            switch (pos) {
                case 0:
                    imgPon_1.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_s));
                    imgPon_2.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    imgPon_3.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    break;
                case 1:
                    imgPon_1.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    imgPon_2.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_s));
                    imgPon_3.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    break;
                case 2:
                    imgPon_1.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    imgPon_2.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_n));
                    imgPon_3.setImageDrawable(getResources().getDrawable(R.drawable.shape_point_s));
                    break;
                default:
                    break;
            }
        }
    }

    public final void loadGuideImages() {
        // Remote images are fetched on a worker thread because Glide's submit().get() blocks until
        // the bitmap is ready; the bundled path needs no download and calls initPager directly.
        if (guideUrls != null && guideUrls.size() > 0) {
            guideImages = new ArrayList<>();
            new Thread() {
                @Override
                public void run() {
                    for (int i = 0; i < guideUrls.size(); i++) {
                        try {
                            // Each image is requested at 720x1080 and awaited in turn, so pages
                            // keep the URL order.
                            Bitmap bitmap = Glide.with(AppHelper.app).asBitmap().load(guideUrls.get(i)).submit(720, 1080).get();
                            ImageView imageView = new ImageView(WelcomeGuideActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageBitmap(bitmap);
                            guideImages.add(imageView);
                        } catch (Exception e) {
                            LogUtils.log("加载后端引导图异常", e.toString());
                            // Fall back to the bundled guide images
                            guideImages.clear();
                            for (int j = 0; j < guideImageResIds.length; j++) {
                                ImageView imageView = new ImageView(WelcomeGuideActivity.this);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setImageResource(guideImageResIds[j]);
                                guideImages.add(imageView);
                            }
                            break;
                        }
                    }
                    // Reached both when every download succeeds and after the fallback breaks out
                    // of the loop.
                    handler.sendEmptyMessage(1);
                }
            }.start();
        } else {
            guideImages = new ArrayList<>();
            for (int i = 0; i < guideImageResIds.length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(guideImageResIds[i]);
                guideImages.add(imageView);
            }
            initPager();
        }
    }

    /**
     * Serves the prebuilt views in guideImages instead of inflating pages; each view is its own
     * page key, which is why isViewFromObject compares identity.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = guideImages.get(position);
            // The same ImageView is attached again when its page comes back, after destroyItem has
            // detached it from the container.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Every outcome starts exactly one next screen and finishes this activity, so the guide is not
     * left on the back stack; tag(this) labels the request with this activity.
     */
    public final void fetchAdAndEnter() {
        HttpClient.post(ApiUrl.ADV).tag(this).execute(new ResponseCallback2<ApiResponse<AdvBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<AdvBean>> response) {
                AdvBean adBean = response.body().data;
                // The ad screen opens only when the response carries an AdvBean whose getData() is
                // non-empty; the whole bean travels to AdActivity under "addata".
                if (adBean != null && !TextUtils.isEmpty(adBean.getData())) {
                    Intent intent = new Intent(WelcomeGuideActivity.this, AdActivity.class);
                    intent.putExtra("addata", adBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WelcomeGuideActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<AdvBean>> response) {
                // Logged only when the response holds an exception; either way the user proceeds
                // to MainActivity.
                if (response.getException() != null) LogUtils.log("获取活动页失败", AppHelper.getErrorMessage(response));
                Intent intent = new Intent(WelcomeGuideActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
