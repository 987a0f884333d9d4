package com.cyrovel.gamebox.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.GameDetBean;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ImageOptions;
import unnamed.AppHelper;

/**
 * Full-screen pager over the screenshot list passed as "list_bean", opening at "select_pos"
 * (default 0). Tapping any page closes it.
 */
public class ScreenshotsActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    private List<GameDetBean.ScreenshotBean> screenshots;
    public int selectedPosition;
    public ImagePagerAdapter adapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.act_screenshots_det);
        ButterKnife.bind(this);

        screenshots = (List<GameDetBean.ScreenshotBean>) getIntent().getSerializableExtra("list_bean");
        selectedPosition = getIntent().getIntExtra("select_pos", 0);

        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        // The start page is set after the adapter, because ViewPager only applies a position once
        // an adapter supplies a count.
        viewPager.setCurrentItem(selectedPosition);
        indicator.setViewPager(viewPager);
        // The indicator observes the adapter so its dots follow data-set changes.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    public class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return screenshots.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setBackgroundColor(Color.parseColor("#000000"));
            // Type 1 fills the page and crops. Other types fit the whole image, leaving the black
            // background around it.
            if (screenshots.get(position).getType() == 1) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            Glide.with(AppHelper.app).load(screenshots.get(position).getUrl()).apply(ImageOptions.getInstance().getOptions()).into(imageView);

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
