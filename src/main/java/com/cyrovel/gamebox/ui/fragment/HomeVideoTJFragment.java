/*
 * Shows a vertically paged feed of recommended videos, fetched page by page from the server and
 * played as the user swipes. initView registers the fragment on two event buses and requests page
 * 1. The first non-empty response builds the adapter and MyLayoutManager, whose paging listener
 * calls playVideoAt and releaseVideoAt and requests the next page when the last loaded video is
 * selected. playVideoAt stores the on-screen item's player, start button and barrage view in
 * fields. The lifecycle callbacks and the bus handlers for tab switches and barrage on/off then
 * act on those views. Playback only starts while the global AppConfig flags say the video tab and
 * its first section are showing.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.VideoTJAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.VideoBean;
import com.cyrovel.gamebox.easybarrage.BarrageView;
import com.cyrovel.gamebox.tools.MyLayoutManager;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.Barrage;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.OnViewPagerListener;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpResponse;

/**
 * 推荐视频
 */
public class HomeVideoTJFragment extends BaseFragment implements LogoutListener {

    private static final String TAG = "LazyLoadFragment";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private VideoTJAdapter adapter;//主页Adapter
    private MyLayoutManager layoutManager;
    /**
     * Stays -1 until a page is selected or onInitComplete runs, which is why onResume, chooseTJ
     * and danmuOn check it is at least 0 before using it.
     */
    private int currentPosition = -1;//当前的位置
    /**
     * Holds every loaded video across pages, in order, and positions from the paging listener
     * index into it. It is cleared only when page 1 is requested.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    /**
     * Player of the item last bound by playVideoAt. It stays null until then, which chooseTJ uses
     * to tell that nothing has played yet.
     */
    private TXVodPlayer player;
    private ImageView btnStart;
    private BarrageView barrageView;
    /**
     * Reused buffer that is refilled from a video's comments before each setBarrages call.
     */
    private List<Barrage> barrages = new ArrayList<>();

    /**
     * Last page requested. Load-more increments it, login and logout reset it to 1, and onError
     * steps it back when a later page fails.
     */
    private int page = 1;

    /**
     * True until onInitComplete has played the first video once, so later init callbacks do not
     * restart playback.
     */
    private boolean autoPlay = true;//自动播放

    @Override
    public int getLayoutId() {
        return R.layout.fm_video_tj;
    }

    @Override
    public void initView(View viewRoot) {
        // Views must be bound before loadData, because its callbacks touch recyclerView and
        // layoutNoData.
        ButterKnife.bind(this, viewRoot);
        // Both registrations are undone in onDestroy.
        BusUtils.register(this);
        EventBusHelper.getInstance().register(this);
        loadData(page);
    }

    /**
     * Left empty: loading starts from initView with page 1 and continues from the paging listener.
     */
    @Override
    public void loadData() {
    }

    /**
     * 数据请求
     */
    private void loadData(final int p) {
        // Login and logout request page 1 again, so the old feed is dropped rather than appended
        // to.
        if (p == 1) {//第一页，清空原有缓存
            videoList.clear();
        }
        PostRequest request = HttpClient.post(ApiUrl.VIDEO_TJ_LIST).tag(this);
        request.params("page", String.valueOf(p));
        request.execute(new ResponseCallback2<ApiResponse<List<VideoBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<VideoBean>>> response) {
                // Empty or missing data on a later page changes nothing: the list keeps its items
                // and page keeps its advanced value.
                if (response.body().data != null && response.body().data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    // The adapter and layout manager are created on the first non-empty page, so
                    // the paging listener only exists once there is something to play.
                    if (adapter == null) {
                        setupRecycler();
                    }
                    videoList.addAll(response.body().data);
                    if (recyclerView.isComputingLayout()) {//RecyclerView正在计算布局时，延后刷新
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setVideos(videoList);
                            }
                        });
                    } else {
                        adapter.setVideos(videoList);
                    }
                } else if (p == 1) {//第一页无数据，显示空布局
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<VideoBean>>> response) {
                // A failure on the first page hides the list and shows the empty layout. A failure on
                // a later page keeps the videos already loaded and steps the page back.
                if (p == 1) {
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                } else if (page == p) {
                    page = p - 1;
                }
                if (response.getException() != null) {
                    AppHelper.showToast("获取推荐视频失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 创建主页RecyclerView
     */
    private void setupRecycler() {
        adapter = new VideoTJAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        layoutManager = new MyLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Reselecting the same position returns early, so playback does not restart and no
                // duplicate load-more request is sent.
                if (position == currentPosition) {
                    return;
                }
                currentPosition = position;
                String msg = "选择位置:" + position + "是否有下一页:" + isNext;
                playVideoAt(position);
                //加载更多数据
                if (position == (videoList.size() - 1)) {
                    LogUtils.debug(TAG, "加载更多视频数据");
                    page++;
                    loadData(page);
                }
            }

            @Override
            public void onInitComplete(int position, boolean isBottom) {//用于第一次进入时播放视频
                // The flag makes only the first init callback play a video.
                if (autoPlay) {
                    autoPlay = false;
                    currentPosition = position;
                    playVideoAt(position);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                String msg = "释放位置:" + position + " 下一页:" + isNext;
                // The arguments are child indices among the attached views, not adapter positions:
                // child 0 is released when moving forward and child 1 when moving back.
                if (isNext) {//下一页
                    releaseVideoAt(0);
                } else {
                    releaseVideoAt(1);
                }
            }
        });
    }

    /**
     * 选择某位置播放
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void playVideoAt(int position) {
        if (AppConfig.videoTabSelected && AppConfig.currentTab == 0) {//只有当处于视频页面和处于第0个页面板块才播放视频
            // The current item is taken as the first attached child; position is used only to pick
            // the URL and comments from videoList.
            View itemView = recyclerView.getChildAt(0);
            VideoTJAdapter.VideoViewHolder viewHolder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);
            // These views are kept in fields so onPause, onResume and the bus handlers reach the
            // item that last played.
            player = viewHolder.player;
            btnStart = itemView.findViewById(R.id.btn_start);
            ImageView imgLoding = itemView.findViewById(R.id.img_loding);
            barrageView = itemView.findViewById(R.id.danmuView);
            // With auto-play off, the start button is shown and nothing plays.
            if (AppConfig.autoPlayVideo) {
                btnStart.animate().alpha(0f).start();
                imgLoding.animate().alpha(1f).start();
                player.startPlay(videoList.get(position).getVideo_url());
            } else {
                btnStart.animate().alpha(1f).start();
            }

            if (AppConfig.showMobileDataTip && AppHelper.getNetworkType() == 1) { //当前是移动网络
                AppHelper.showToast("当前非WiFi网络播放，请注意流量消耗");
                // Clearing the flag limits the warning to one toast.
                AppConfig.showMobileDataTip = false;
            }

            //加载弹幕数据
            if (AppConfig.danmuEnabled) {//弹幕显示
                // Barrages are replaced only when the video has comments; with none, the view
                // keeps what it showed before.
                if (videoList.get(position).getComment().size() > 0) {
                    barrages.clear();
                    barrageView.clearBarrages();
                    for (int i = 0; i < videoList.get(position).getComment().size(); i++) {
                        String value = videoList.get(position).getComment().get(i);
                        Barrage barrage = new Barrage(value);
                        barrage.setColor(R.color.bai);
                        barrages.add(barrage);
                    }
                    barrageView.setBarrages(barrages);
                }
            }
        } else {
            LogUtils.debug("当前不在视频界面", "不播放视频");
        }
    }


    /**
     * 据position位置释放资源
     */
    private void releaseVideoAt(int position) {
        // Returns silently if fewer children than the index are attached.
        View itemView = recyclerView.getChildAt(position);
        if (itemView == null) {
            return;
        }
        ImageView imgView = itemView.findViewById(R.id.img_cover);
        ImageView imgPlay = itemView.findViewById(R.id.btn_start);
        BarrageView danmuView = itemView.findViewById(R.id.danmuView);
        TXCloudVideoView txCloudVideoView = itemView.findViewById(R.id.video_view);

        VideoTJAdapter.VideoViewHolder viewHolder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);
        TXVodPlayer player = viewHolder.player;
        player.stopPlay(true);
        txCloudVideoView.onDestroy();

        danmuView.clearBarrages();
        // The cover is made opaque again and the start button hidden, so the item shows its cover
        // when swiped back to.
        imgView.animate().alpha(1f).start();
        imgPlay.animate().alpha(0f).start();
    }

    @Override
    public void onLogin() {
        // Requesting page 1 clears videoList before the new feed arrives.
        page = 1;
        loadData(page);
    }

    @Override
    public void onLogout() {
        page = 1;
        loadData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        EventBusHelper.getInstance().unregister(this);
        // Both are null if no video was ever bound by playVideoAt.
        if (barrageView != null) {
            barrageView.clearBarrages();
        }
        if (player != null) {
            player.stopPlay(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //离开首页停止自动播放
        if (player != null && player.isPlaying() && AppConfig.autoPlayVideo) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //回归首页开始自动播放
        if (player != null && !player.isPlaying() && AppConfig.autoPlayVideo) {
            if (AppConfig.videoTabSelected && AppConfig.currentTab == 0) {//只有当处于视频页面和处于第0个页板块才播放
                btnStart.animate().alpha(0f).start();
                player.resume();
            }
        }
        //弹幕
        if (!AppConfig.barrageShown && AppConfig.danmuEnabled) {
            if (barrageView != null && currentPosition >= 0 && currentPosition < videoList.size()) {
                if (videoList.get(currentPosition).getComment().size() > 0) {
                    barrages.clear();
                    for (int i = 0; i < videoList.get(currentPosition).getComment().size(); i++) {
                        String value = videoList.get(currentPosition).getComment().get(i);
                        Barrage barrage = new Barrage(value);
                        barrage.setColor(R.color.bai);
                        barrages.add(barrage);
                    }
                    barrageView.setBarrages(barrages);
                    barrageView.animate().alpha(1f).start();
                    AppConfig.barrageShown = AppConfig.danmuEnabled;
                }
            }
        }
    }

    //选择推荐
    @BusUtils.Bus(tag = "VIDEO_TJ_S")
    public void chooseTJ() {
        // The list may have loaded while the tab was not selected: its first video plays now.
        if (player == null && currentPosition >= 0) {
            playVideoAt(currentPosition);
        } else if (player != null && !player.isPlaying() && AppConfig.autoPlayVideo) {
            // A paused player resumes only with auto-play on; unlike onResume, this branch does
            // not check the tab flags.
            btnStart.animate().alpha(0f).start();
            player.resume();
        }
    }

    @BusUtils.Bus(tag = "VIDEO_TJ_N")
    public void chooseDZ() {
        // Switching away from the recommended section pauses a playing video without releasing it.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    //弹幕开启
    @BusUtils.Bus(tag = "DANMU_ON")
    public void danmuOn() {
        // Uses the same bounds check as onResume, but leaves AppConfig.barrageShown untouched.
        if (barrageView != null && currentPosition >= 0 && currentPosition < videoList.size()) {
            if (videoList.get(currentPosition).getComment().size() > 0) {
                barrages.clear();
                for (int i = 0; i < videoList.get(currentPosition).getComment().size(); i++) {
                    String value = videoList.get(currentPosition).getComment().get(i);
                    Barrage barrage = new Barrage(value);
                    barrage.setColor(R.color.bai);
                    barrages.add(barrage);
                }
                barrageView.setBarrages(barrages);
                barrageView.animate().alpha(1f).start();
            }
        }
    }

    //弹幕关闭
    @BusUtils.Bus(tag = "DANMU_OFF")
    public void danmuOff() {
        // Clears the barrages and fades the view out; danmuOn fades it back in.
        if (barrageView != null) {
            barrageView.clearBarrages();
            barrageView.animate().alpha(0f).start();
        }
    }
}
