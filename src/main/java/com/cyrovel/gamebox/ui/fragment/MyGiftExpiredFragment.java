/*
 * Lists the logged-in user's expired gift packs and lets the user clear them all after confirming
 * in a dialog. initView binds the views, creates the adapter, starts loadExpiredGifts and sets up
 * the clear button to show a TipsDialog. The dialog's confirm listener closes it and calls
 * clearExpiredGifts, whose success reloads the list. loadData is empty, so the list loads only in
 * initView and after a clear.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.MyGiftExpiredRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.MyGiftBean;
import com.cyrovel.gamebox.ui.dialog.TipsDialog;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

public class MyGiftExpiredFragment extends BaseFragment {

    @BindView(R.id.btn_clear)
    public TextView btnClear;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_error)
    public TextView tvError;

    /**
     * Holds the last MY_GIFTS response data; only its overdue list is used here.
     */
    public MyGiftBean gift;
    public MyGiftExpiredRecyAdapter adapter;

    /**
     * Set in initView and cleared in onDestroy only while it still points at this instance.
     */
    public static MyGiftExpiredFragment instance;
    public TipsDialog dialog;

    @Override
    public void initView(View mView) {
        ButterKnife.bind(this, mView);

        instance = this;
        adapter = new MyGiftExpiredRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        loadExpiredGifts();

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog = new TipsDialog(getActivity(), R.style.MyDialogStyle,
                        confirmListener, "确认清空所有过期礼包？", "确定");

                dialog.show();

            }
        });

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_my_gift_list;
    }

    /**
     * Set when the fragment is created, so it already exists when initView's click handler passes
     * it to TipsDialog.
     */
    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            clearExpiredGifts();
        }
    };

    /** 清空全部过期礼包 */
    public final void clearExpiredGifts() {

        // Sends the literal "all" as gift_id in place of a single gift id, together with the
        // logged-in user's id.
        PostRequest request = HttpClient.post(ApiUrl.DELETE_GIFT).tag(this);

        request.params("user_id", DatabaseHelper.getLoginUser().id);
        request.params("gift_id", "all");

        request.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                // Only a success reloads; after a failure the list on screen stays as it was.
                loadExpiredGifts();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                if (response.getException() != null) {
                    LogUtils.error("删除礼包失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }


    /** 获取过期礼包 */
    public void loadExpiredGifts() {

        // Calls the same MY_GIFTS endpoint as MyGiftHavedFragment but shows only the overdue part
        // of the result.
        PostRequest request = HttpClient.post(ApiUrl.MY_GIFTS).tag(this);

        request.params("user_id", DatabaseHelper.getLoginUser().id);

        request.execute(new ResponseCallback2<ApiResponse<MyGiftBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<MyGiftBean>> response) {
                gift = response.body().data;

                // The clear button shows only when there is at least one expired gift. A null data
                // or an empty overdue list shows the error text.
                if (gift != null && gift.getOverdue().size() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                    tvError.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    adapter.setOverdueGifts(gift.getOverdue());
                } else {
                    btnClear.setVisibility(View.GONE);
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<MyGiftBean>> response) {
                // Shows the error text but leaves the clear button as the last success set it.
                tvError.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                if (response.getException() != null) {
                    LogUtils.error("获取用户已过期的礼包失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
