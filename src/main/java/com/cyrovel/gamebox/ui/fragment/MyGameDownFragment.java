/*
 * Shows the user's download list from the server in a RecyclerView and lets the user pick entries
 * and delete them. loadDownList posts to the downloads endpoint; on success it hands the list to
 * the adapter, switches between the list and the empty-state text, and posts MY_DOWN_HAVE_DATA or
 * MY_DOWN_NO_DATA on the bus. Bus events MY_GAME_MANGER and MY_GAME_CANCEL switch edit mode on and
 * off. deleteSelected sends all selected ids in one request and removes matching local package
 * files on background threads, and both request callbacks reload the list.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FileUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameDownRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.MyDownBean;
import com.cyrovel.gamebox.ui.activity.MyGameActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.StoragePaths;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;

public class MyGameDownFragment extends BaseFragment {
    @BindView(R.id.img_gou)
    public ImageView imgGou;
    @BindView(R.id.btn_select_all)
    public LinearLayout btnSelectAll;
    @BindView(R.id.btn_delete)
    public RelativeLayout btnDelete;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    /**
     * Replaced as a whole by each successful load, and never left null by it; loadDownList empties
     * it first, so it reads as empty while a request is running.
     */
    public List<MyDownBean> downList = new ArrayList<>();
    /**
     * initView replaces this with the adapter it attaches to the RecyclerView, so calls made after
     * initView reach the adapter on screen.
     */
    public GameDownRecyAdapter adapter = new GameDownRecyAdapter(getActivity());
    /**
     * Tracks the select-all icon: true while it shows my_game_all_s, false while it shows
     * my_game_all_n.
     */
    public boolean allSelected = false;
    /**
     * Starts true so the first onResume does not reload, since loadData already loads. onPause
     * sets it to false and nothing sets it back, so every resume after a pause reloads the list.
     */
    public boolean resumed = true;

    /**
     * Points at the most recently bound instance; set in initView, cleared in onDestroy.
     */
    public static MyGameDownFragment instance;

    /**
     * Runs on MY_GAME_CANCEL: leaves edit mode, resets the select-all icon and flag, and hides the
     * delete button. It touches bound views, so it relies on initView having bound them before
     * registering.
     */
    @BusUtils.Bus(tag = "MY_GAME_CANCEL")
    public void Hind() {
        imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
        allSelected = false;
        btnDelete.setVisibility(View.GONE);
        adapter.setEditMode(false);
    }

    /**
     * Runs on MY_GAME_MANGER: shows the delete button and puts the adapter in edit mode, but
     * leaves the selection state as it is.
     */
    @BusUtils.Bus(tag = "MY_GAME_MANGER")
    public void Show() {
        btnDelete.setVisibility(View.VISIBLE);
        adapter.setEditMode(true);
    }

    @Override
    public void initView(View mView) {
        // Views must be bound before registering on the bus, because both bus handlers write to
        // the views at once.
        ButterKnife.bind(this, mView);
        BusUtils.register(this);

        instance = this;
        adapter = new GameDownRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        loadDownList();
    }


    /** 全选/全不选 */
    public void setSelectAll(boolean all) {
        if (all) {
            imgGou.setBackgroundResource(R.mipmap.my_game_all_s);
            allSelected = true;
        } else {
            imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
            allSelected = false;
        }
    }

    /** 删除选中的项 */
    public final void deleteSelected() {

        try {
            final ArrayList<MyDownBean> selected = adapter.getSelectedItems();

            // With nothing selected it returns before any change to the UI or the bus, and sends
            // no request.
            if (selected.size() == 0) {
                return;
            }

            imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
            allSelected = false;

            BusUtils.post("BTN_DELETE");

            // Builds a comma list; for example, ids 3 and 7 give "3,7,", and cutting the last
            // character sends "3,7".
            String ids = "";
            for (int i = 0; i < selected.size(); i++) {
                ids += selected.get(i).getId() + ",";
            }

            if (!TextUtils.isEmpty(ids)) {
                String getId = ids.substring(0, ids.length() - 1);
                deleteByIds(getId);
            }

            // File removal runs right away, whatever the server's answer to the delete request.
            // index is a final copy of i because the anonymous Thread needs it.
            for (int i = 0; i < selected.size(); i++) {


                    if (!TextUtils.isEmpty(selected.get(i).getGame_id())) {
                        int index = i;
                        new Thread(){
                            @Override
                            public void run() {
                                LogUtils.debug("准备删除的路径为",StoragePaths.getInstance().getApkPath(selected.get(index).getGame_id()));
                                LogUtils.debug("删除安装包是否成功",""+ FileUtils.delete(StoragePaths.getInstance().getApkPath(selected.get(index).getGame_id())));

                            }
                        }.start();
                    }

            }
        } catch (Exception e) {
            // Any exception thrown above is only logged; the user sees no message.
            LogUtils.error("删除最近在玩异常",e.toString());
        }


    }


    /** 判断是否有数据 */
    public boolean hasData() {
        boolean has = false;

        if (downList.size() > 0) {
            has = true;
        }

        return has;
    }

    public final void loadDownList() {

        downList.clear();
        PostRequest request = HttpClient.post(ApiUrl.MY_DOWNLOADS).tag(this);

        request.execute(new ResponseCallback2<ApiResponse<ArrayList<MyDownBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<MyDownBean>>> response) {
                // A response whose data is null is treated as an empty list, which shows the
                // empty-state view.
                downList = response.body().data;
                if (downList == null) {
                    downList = new ArrayList<>();
                }

                if (downList != null && downList.size() > 0) {
                    adapter.setDownloads(downList);
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    BusUtils.post("MY_DOWN_HAVE_DATA");
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    BusUtils.post("MY_DOWN_NO_DATA");
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<MyDownBean>>> response) {
                // When the response carries no exception the failure is silent and the views keep
                // their earlier state.
                if (response.getException() != null) {
                    LogUtils.error("请求我的下载数据失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });

    }

    /**
     * ids is a comma-separated id string such as "3,7". On success it leaves delete mode in
     * MyGameActivity when an instance exists, then reloads. A failure reloads as well, so the list
     * shows what the server still holds.
     */
    public final void deleteByIds(String ids) {

        PostRequest request = HttpClient.post(ApiUrl.DELETE_MY_DOWNLOADS).tag(this);

        request.params("ids", ids);

        request.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.showToast("删除成功");

                if (MyGameActivity.instance != null) {
                    MyGameActivity.instance.resetDeleteMode();
                }
                loadDownList();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {

                loadDownList();

                if (response.getException() != null) {
                    LogUtils.error("请求我的收藏数据失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_my_game;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusUtils.unregister(this);
        // Clears the static reference only if it still points here, so a newer instance set in
        // initView is kept.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!resumed) {
            loadDownList();
        }
    }

    /**
     * Clicks on the two bound buttons come here. Select-all flips the flag and icon first, then
     * passes the new state to the adapter so every row follows it.
     */
    @OnClick({R.id.btn_delete, R.id.btn_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteSelected();
                break;
            case R.id.btn_select_all:
                if (allSelected) {
                    imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
                    allSelected = false;
                } else {
                    imgGou.setBackgroundResource(R.mipmap.my_game_all_s);
                    allSelected = true;
                }
                adapter.selectAll(allSelected);
                break;
        }
    }
}
