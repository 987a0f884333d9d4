/*
 * Shows the gift packs the logged-in user has received, taken from the same MY_GIFTS response that
 * the expired list uses. initView binds the views, attaches the adapter and requests the data
 * once; loadData is empty, so nothing reloads it later. On success with a non-empty received list
 * the list is shown, and otherwise the error text is shown.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.MyGiftHavedRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.MyGiftBean;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

public class MyGiftHavedFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_error)
    public TextView tvError;

    /**
     * Holds the last response data; only getReceived is used here.
     */
    public MyGiftBean gift;
    public MyGiftHavedRecyAdapter adapter;

    @Override
    public void initView(View mView) {
        ButterKnife.bind(this, mView);

        adapter = new MyGiftHavedRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Loading is started here because loadData does nothing for this fragment.
        loadReceivedGifts();

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_my_gift_list;
    }

    /** 获取已领取的礼包 */
    public final void loadReceivedGifts() {

        PostRequest request = HttpClient.post(ApiUrl.MY_GIFTS).tag(this);

        request.params("user_id", DatabaseHelper.getLoginUser().id);

        request.execute(new ResponseCallback2<ApiResponse<MyGiftBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<MyGiftBean>> response) {
                gift = response.body().data;

                // A null data or an empty received list counts as no data.
                if (gift != null && gift.getReceived().size() > 0) {
                    tvError.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    adapter.setGifts(gift.getReceived());
                } else {
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<MyGiftBean>> response) {
                // Closes any loading dialog, on the error path only; the success path does not
                // call it.
                AppHelper.dismissLoadingDialog();

                tvError.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                if (response.getException() != null) {
                    LogUtils.error("获取用户已领取的礼包失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });

    }


}
