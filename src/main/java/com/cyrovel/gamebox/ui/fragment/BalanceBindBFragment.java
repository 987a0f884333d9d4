/*
 * Fetches the logged-in user's list of balance entries from the server and shows it in a
 * RecyclerView, or shows an error text instead when the list is empty or the request fails.
 * initView binds the views and attaches the adapter, and onResume calls loadBalance, so the list
 * is requested again each time the fragment resumes; loadData does nothing. The two callbacks keep
 * tvError and recyclerView mutually exclusive: exactly one of them is visible after any response.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.BalanceBindBRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.BalanceBindBean;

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
import unnamed.DatabaseHelper;

public class BalanceBindBFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_error)
    public TextView tvError;

    public BalanceBindBRecyAdapter adapter;
    /**
     * The whole list is replaced by the response data on each success, so the initial empty list
     * is discarded and the field can become null.
     */
    public List<BalanceBindBean> balanceList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fm_balance_bind;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        adapter = new BalanceBindBRecyAdapter(getActivity());
        // The adapter must exist before onResume runs loadBalance, because the success callback
        // hands the list to adapter.setItems.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {

    }

    /**
     * Reads DatabaseHelper.getLoginUser().id with no null check, so a user must already be stored
     * when this runs. The request is tagged with this fragment.
     */
    public final void loadBalance(){
        PostRequest<ApiResponse<List<BalanceBindBean>>> request = HttpClient.post(ApiUrl.USER_BIND_BALANCE);
        request.tag(this);
        request.params("user_id", DatabaseHelper.getLoginUser().id);
        request.execute(new ResponseCallback2<ApiResponse<List<BalanceBindBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<BalanceBindBean>>> response) {
                // response.body() is used without a check, so the body must be present on the
                // success path.
                balanceList = response.body().data;
                // A null list and an empty list are handled the same way: the error text is shown
                // and the list is hidden.
                if (balanceList!=null&&balanceList.size()>0){
                    tvError.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setItems(balanceList);
                }else {
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<BalanceBindBean>>> response) {
                AppHelper.dismissLoadingDialog();
                tvError.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // When the response carries no exception, the error view is still shown but
                // nothing is logged or toasted.
                if (response.getException() != null) {
                    LogUtils.log("获取用户绑币余额失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the request is issued here rather than in loadData, the balance is reloaded
        // every time the fragment resumes.
        loadBalance();
    }
}
