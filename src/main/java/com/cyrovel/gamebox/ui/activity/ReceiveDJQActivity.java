/*
 * Lists the entries returned by DJQ_LIST for the game id passed in the intent's game_id extra,
 * shown through ReceiveDJQRecyAdapter. onCreate binds views, creates and attaches the adapter,
 * then starts the request. A successful, non-empty result shows the list and hands it to the
 * adapter. A null or empty result shows the no-data text instead. Errors carrying an exception are
 * only logged, and the views stay as they were.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.ReceiveDJQRecyAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.DjqBean;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class ReceiveDJQActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public LinearLayout btnBack;
    @BindView(R.id.recyview)
    public RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    public ReceiveDJQRecyAdapter adapter;
    /**
     * Read from the game_id String extra; it is null if the extra was not supplied, and is posted
     * as the game_id parameter.
     */
    public String gameId;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_djq);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        gameId = getIntent().getStringExtra("game_id");
        adapter = new ReceiveDJQRecyAdapter(this);
        recyview.setAdapter(adapter);

        // Runs after the adapter is attached, so the success handler can hand it the list
        // directly.
        loadDjqList();
    }

    public void loadDjqList() {
        HttpClient.post(ApiUrl.DJQ_LIST)
                .tag(this)
                .params("game_id",gameId)
                .execute(new ResponseCallback2<ApiResponse<ArrayList<DjqBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<ArrayList<DjqBean>>> response) {
                        ArrayList<DjqBean> djqList = response.body().data;
                        // Null and empty both fall to the no-data branch; for example, a body
                        // whose data is an empty list has size 0 and shows layoutNoData.
                        if (djqList != null && djqList.size() > 0) {
                            recyview.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            adapter.setDjqList(djqList);
                        } else {
                            recyview.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<ArrayList<DjqBean>>> response) {
                        // Failures are logged but not shown to the user, and visibility is left
                        // unchanged.
                        if (response.getException() != null) {
                            LogUtils.log("获取代金券列表失败", AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Bound to the back button only, so it takes no view argument.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
