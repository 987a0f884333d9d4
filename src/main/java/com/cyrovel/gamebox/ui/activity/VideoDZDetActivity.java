/*
 * Plays a list of videos as vertically swiped full-screen pages. The list, the starting position
 * and the page number come from the intent, and more items are loaded from ApiUrl.LIKED_VIDEO_LIST
 * when the last item is reached. MyLayoutManager's pager callbacks drive playback: onInitComplete
 * starts the first video once, onPageSelected plays each newly shown page, and onPageRelease stops
 * the page being left. The current item's player, video view and danmu view are copied into fields
 * in playVideoAt. Lifecycle methods and the danmu toggle act on those fields. Danmu visibility is
 * the shared flag AppConfig.danmuEnabled.
 */
package com.cyrovel.gamebox.ui.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.VideoTJAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.VideoBean;
import com.cyrovel.gamebox.easybarrage.BarrageView;
import com.cyrovel.gamebox.tools.MyLayoutManager;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.Barrage;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PermissionUtil;
import unnamed.ResponseCallback;
import unnamed.StatusBarHelper;
import unnamed.OnViewPagerListener;

public class VideoDZDetActivity extends BaseActivity {
    @BindView(R.id.btn_tanmu)
    public RelativeLayout btnTanmu;
    /**
     * Null until playVideoAt first runs. Afterwards it is the player of the page currently shown,
     * so onPause, onResume and onDestroy act on that page.
     */
    public TXVodPlayer player;
    /**
     * Cleared on the first onInitComplete, so only that first callback starts playback.
     */
    public boolean autoPlay = true;
    public VideoTJAdapter adapter;
    //弹幕开关
    @BindView(R.id.img_danmu)
    public ImageView imgDanmu;
    @BindView(R.id.img_top)
    public ImageView imgTop;
    public com.cyrovel.gamebox.tools.MyLayoutManager layoutManager;
    public TXCloudVideoView videoView;
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    //    弹幕
    public BarrageView barrageView;
    //    数据源
    public List<VideoBean> videoList = new ArrayList<>();
    //    弹幕数据
    public List<Barrage> barrageList = new ArrayList<>();
    public String tag = VideoDZDetActivity.class.getSimpleName();
    /**
     * Adapter position of the page on screen. It indexes videoList for the danmu text, and
     * onPageSelected ignores a repeat selection of it.
     */
    public int selectedPos;
    /**
     * The last page number requested. It is incremented before each load-more call and rolled
     * back if that request fails.
     */
    public int page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_dz_det);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
//透明状态栏
        imgTop.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarHelper.applyNotchHeight(imgTop, VideoDZDetActivity.this);

        // page defaults to 0. videoList is replaced by the caller's list, and later loads append
        // to it.
        page = getIntent().getIntExtra("page", 0);
        selectedPos = getIntent().getIntExtra("selected_pos", 0);
        videoList = (List<VideoBean>) getIntent().getSerializableExtra("list_data");

        if (AppConfig.danmuEnabled) {
//            开启弹幕按钮
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
        } else {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
        }

        // The pager is only set up when there is at least one video; with an empty list no adapter
        // is attached.
        if (videoList.size() > 0) {
//初始化视频
            initRecyclerView(selectedPos);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁播放器
        if (player != null) {
            player.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停，注意这里是暂停，而不是停止
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    //继续当前视频
    @Override
    public void onResume() {
        super.onResume();
        //继续播放，而不是重新开始播放
        if (player != null && !player.isPlaying()) {
            if (AppConfig.autoPlayVideo) {
                player.resume();
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_tanmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_tanmu:
//                弹幕状态切换
                if (AppConfig.danmuEnabled) {
//弹幕已经开启,需要关闭
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
                    // The flag is changed in AppConfig, saved through PermissionUtil, and then
                    // applied to the current danmu view.
                    AppConfig.danmuEnabled = false;

                    PermissionUtil.setDanmuEnabled(this, false);
                    hideDanmu();
                } else {
//弹幕处于关闭状态,需要开启
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
                    AppConfig.danmuEnabled = true;

                    PermissionUtil.setDanmuEnabled(this, true);
                    showDanmu();
                }
                break;
        }
    }

    /**
     * Requests one page, appends the returned items to videoList and passes the whole list to the
     * adapter. A null or empty result appends nothing.
     */
    public final void loadVideoPage(int page) {
        HttpClient.post(ApiUrl.LIKED_VIDEO_LIST)
                .tag(this)
                .params("page", String.valueOf(page))
                .execute(new ResponseCallback<ApiResponse<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<List<VideoBean>>> response) {
                        ApiResponse<List<VideoBean>> apiResp = response.body();
                        if (apiResp.data != null && apiResp.data.size() > 0) {
                            videoList.addAll(apiResp.data);
                            // If the RecyclerView is in the middle of computing layout, the
                            // adapter update is posted so it runs after that pass rather than
                            // during it.
                            if (recyclerView.isComputingLayout()) {
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setVideos(videoList);
                                    }
                                });
                            } else {
                                adapter.setVideos(videoList);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<List<VideoBean>>> response) {
                        if (response.getException() != null)
                            LogUtils.error("获取点赞视频列表失败", AppHelper.getErrorMessage(response));
                        // The page number is rolled back only if it still equals the failed
                        // request. For example, if the request for page 3 fails while page is 3,
                        // page becomes 2 and the next load asks for 3 again. A failure of an older
                        // request does not undo a newer increment.
                        if (VideoDZDetActivity.this.page == page) {
                            VideoDZDetActivity.this.page = page - 1;
                        }
                    }
                });
    }

    public final void initRecyclerView(int startPosition) {
        adapter = new VideoTJAdapter(this);
        adapter.setVideos(videoList);
        layoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        //滚动到选中的位置
        layoutManager.scrollToPositionWithOffset(startPosition, 0);
        layoutManager.setStackFromEnd(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // 翻页时播放、释放视频并加载更多
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageSelected(int position, boolean isNext) {
                //选中新的页面
                if (position == selectedPos) {
                    return;
                }
                selectedPos = position;
                playVideoAt(position);

                // 页面划倒底端进行判断是否是新的一页，新的一页就进行分页加载
                if (position == videoList.size() - 1) {
                    LogUtils.debug(tag, "加载更多视频数据");
                    ++page;
                    loadVideoPage(page);
                }
            }

            @Override
            public void onInitComplete(int position, boolean isNext) {
                //开始播放第一个视频
                if (autoPlay) {
                    autoPlay = false;
                    selectedPos = position;
                    playVideoAt(position);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放视频
                if (isNext) {
//                            释放上一个视频
                    releaseVideoAt(0);
                } else {
//                            释放下一个视频
                    releaseVideoAt(1);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void playVideoAt(int position) {
        // position only selects the video URL. The view, player and danmu view come from the first
        // attached child, and nothing happens if no child is attached.
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null) return;
        VideoTJAdapter.VideoViewHolder holder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);
        player = holder.player;
        ImageView btnstart = itemView.findViewById(R.id.btn_start);
        videoView = itemView.findViewById(R.id.video_view);
        barrageView = itemView.findViewById(R.id.danmuView);
        //播放该位置视频并判断是否有弹幕-----------------------------------------------------------------
        if (AppConfig.danmuEnabled) {
            // The danmu text is read at selectedPos, which each caller sets to position before
            // calling. Each comment string becomes one Barrage colored R.color.bai.
            if (videoList.get(selectedPos).getComment().size() > 0) {
                barrageList.clear();
                barrageView.clearBarrages();
                /*初始化弹幕*/
                for (int i = 0; i < videoList.get(selectedPos).getComment().size(); i++) {
                    final String barrageItemTxt = videoList.get(selectedPos).getComment().get(i);
                    Barrage barrage = new Barrage(barrageItemTxt);
                    barrage.setColor(R.color.bai);
                    barrageList.add(barrage);
                }
                barrageView.setBarrages(barrageList);
            }
        }
        // With autoplay the start button fades out and the URL starts playing. Without it the
        // button is shown and nothing plays.
        if (AppConfig.autoPlayVideo) {
            btnstart.animate().alpha(0f).start();
            player.startPlay(videoList.get(position).getVideo_url());
        } else {
            btnstart.animate().alpha(1f).start();
        }
    }

    /**
     * Stops the player of the child at pos, destroys its video view and clears its barrages. It
     * then fades the cover in and the start button out, so the page shows its cover when it is
     * scrolled back into view.
     */
    public final void releaseVideoAt(int pos) {
        View itemView = recyclerView.getChildAt(pos);
        if (itemView == null) return;
        ImageView imgCover = itemView.findViewById(R.id.img_cover);
        ImageView btnstart = itemView.findViewById(R.id.btn_start);
        BarrageView danmuView = itemView.findViewById(R.id.danmuView);
        TXCloudVideoView videoView = itemView.findViewById(R.id.video_view);
        VideoTJAdapter.VideoViewHolder holder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);
        holder.player.stopPlay(true);
        videoView.onDestroy();
//关闭弹幕
        danmuView.clearBarrages();
//显示封面
        imgCover.animate().alpha(1f).start();
        btnstart.animate().alpha(0f).start();
    }

    /**
     * 隐藏弹幕
     **/
    public final void hideDanmu() {
        // Clears the barrages and fades the view out; after this the view stays invisible until
        // showDanmu fades it back in.
        if (barrageView != null) {
            barrageView.clearBarrages();
            barrageView.animate().alpha(0f).start();
        }
    }

    /**
     * 显示弹幕
     **/
    public final void showDanmu() {
        if (barrageView != null) {
            // The view is rebuilt and made visible only when the current video has comments.
            // Otherwise it stays at the alpha left by hideDanmu.
            if (videoList.get(selectedPos).getComment().size() > 0) {
                barrageList.clear();
                /*初始化弹幕*/
                for (int i = 0; i < videoList.get(selectedPos).getComment().size(); i++) {
                    final String barrageItemTxt = videoList.get(selectedPos).getComment().get(i);
                    Barrage barrage = new Barrage(barrageItemTxt);
                    barrage.setColor(R.color.bai);
                    barrageList.add(barrage);
                }
                barrageView.setBarrages(barrageList);
                barrageView.animate().alpha(1f).start();
            }
        }
    }
}
