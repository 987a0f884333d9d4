/*
 * Lists the user's collected games in groups, with a manage mode for selecting and deleting
 * entries. loadCollections fetches all groups, counts their entries for the adapter, shows the
 * list or the empty view, and posts a bus event saying whether any data exists. The
 * MY_COLLECT_MANGER and MY_COLLECT_CANCEL bus events switch selection mode on and off. The
 * select-all and delete buttons act on the adapter's selection, and a delete request reloads the
 * list whether it succeeds or fails. After the fragment has been paused, onResume reloads the
 * list.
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
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameCollectGroupAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.GameCollectBean;
import com.cyrovel.gamebox.ui.activity.MyGameActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;

public class MyGameCollectFragment extends BaseFragment {


    /**
     * Set in initView to the most recently created fragment. onDestroy clears it if it is still this fragment.
     */
    public static MyGameCollectFragment instance;
    @BindView(R.id.img_gou)
    ImageView imgGou;
    @BindView(R.id.btn_select_all)
    LinearLayout btnSelectAll;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;

    /**
     * Replaced outright by the response list on each successful load; hasData reports on it.
     */
    private List<GameCollectBean> dataList = new ArrayList<>();
    private GameCollectGroupAdapter adapter;
    /**
     * Mirrors the select-all checkmark. setAllSelected, the select-all click, deleteSelected and
     * Hind keep the two in step.
     */
    public boolean allSelected = false;
    /**
     * Starts true and is set false by onPause; nothing sets it back, so every onResume after the
     * first pause reloads.
     */
    public boolean isActive = true;//判断页面是否是活动状态

    @Override
    public int getLayoutId() {
        return R.layout.fm_my_game;

    }

    @Override
    public void initView(View rootView) {
        instance = this;
        ButterKnife.bind(this, rootView);
        BusUtils.register(this);
        // The adapter is created here because loadCollections and the click handlers all use it.
        adapter = new GameCollectGroupAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        loadCollections();
    }

    /**
     * 全选功能
     */
    public void setAllSelected(boolean isAll) {
        // Changes only the checkmark and flag; unlike the select-all click, it does not call
        // adapter.setAllSelected.
        if (isAll) {
            imgGou.setBackgroundResource(R.mipmap.my_game_all_s);
            allSelected = true;
        } else {
            imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
            allSelected = false;
        }
    }


    @OnClick({R.id.btn_select_all, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_all:
                if (allSelected) {
                    allSelected = false;
                    imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
                } else {
                    allSelected = true;
                    imgGou.setBackgroundResource(R.mipmap.my_game_all_s);
                }
                // The toggled value is pushed to the adapter so every item follows the checkmark.
                adapter.setAllSelected(allSelected);
                break;
            case R.id.btn_delete:
                deleteSelected();
                break;

        }
    }


    /**
     * 删除选中的收藏项
     */
    private void deleteSelected() {
        ArrayList<GameCollectBean.ListBean> list = adapter.getSelectedItems();
        // With nothing selected it returns without resetting the checkmark or sending a request.
        if (list.size() == 0) {
            return;
        }
        imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
        allSelected = false;
        // BTN_DELETE is posted before the delete request is sent.
        BusUtils.post("BTN_DELETE");
        String ids = "";
        // Builds a comma-separated id list and then drops the trailing comma. For example, records
        // 5 and 9 give "5,9,", trimmed to "5,9".
        for (int i = 0; i < list.size(); i++) {
            ids += list.get(i).getRecord_id() + ",";
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
            deleteCollections(ids);

        }

    }


    //判断是否有数据
    public boolean hasData() {
        return dataList.size() > 0 ? true : false;
    }

    //请求收藏
    private void loadCollections() {
        // dataList is empty while the request is in flight, so hasData reports false until it
        // returns.
        dataList.clear();
        PostRequest request = HttpClient.post(ApiUrl.MY_COLLECT_LIST).tag(this);
        request.execute(new ResponseCallback2<ApiResponse<ArrayList<GameCollectBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<GameCollectBean>>> response) {
                dataList = response.body().data;
                // Counts entries across all groups; for example, groups of 3 and 2 entries give a
                // total of 5.
                int total = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    total += dataList.get(i).getList().size();
                }
                LogUtils.debug("LazyLoadFragment", "收藏的总数量：" + total);

                adapter.setTotalCount(total);
                adapter.setGroups(dataList);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    BusUtils.post("MY_COLLECT_HAVE_DATA");
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    //通知收藏数为0
                    BusUtils.post("MY_COLLECT_NO_DATA");
                    // An empty list also hides the delete button.
                    btnDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<GameCollectBean>>> response) {
                if (response.getException() != null) {
                    LogUtils.error("请求我的收藏数据失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @BusUtils.Bus(tag = "MY_COLLECT_MANGER")
    public void Show() {
        btnDelete.setVisibility(View.VISIBLE);
        // Manage mode shows the delete button and lets the adapter's items be selected.
        adapter.setSelectable(true);
    }

    @BusUtils.Bus(tag = "MY_COLLECT_CANCEL")
    public void Hind() {
        // Leaving manage mode resets select-all as well as hiding delete.
        imgGou.setBackgroundResource(R.mipmap.my_game_all_n);
        allSelected = false;
        btnDelete.setVisibility(View.GONE);
        adapter.setSelectable(false);
    }

    private void deleteCollections(String ids) {
        PostRequest request = HttpClient.post(ApiUrl.DELETE_COLLECT).tag(this);
        request.params("ids", ids);
        request.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {

                AppHelper.showToast("删除成功");
                // The activity may already be gone, hence the null check before leaving delete
                // mode.
                if (MyGameActivity.instance != null) {
                    MyGameActivity.instance.resetDeleteMode();
                }

                loadCollections();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                // The list is reloaded even on failure, so it reflects the server's state.
                loadCollections();
                if (response.getException() != null) {
                    LogUtils.error("删除我的收藏失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        // The static field is cleared only if a newer fragment has not already replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isActive){
            //重新加载数据
            loadCollections();
        }
    }
}
