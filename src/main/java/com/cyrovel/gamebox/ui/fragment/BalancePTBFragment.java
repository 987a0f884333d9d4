/*
 * Shows the logged-in user's balance, read from the user-info endpoint, in a text view, and offers
 * a button that hands ApiUrl.RECHARGE to AppHelper.startAuthCheck. onResume calls loadBalance, so
 * the shown balance is refetched whenever the fragment resumes; loadData does nothing. Clicks
 * arrive through onViewClicked, which the binding class wires to btn_ok.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.UserInfoBean;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

public class BalancePTBFragment extends BaseFragment {


    @BindView(R.id.tv_balance_ptb)
    public TextView tvBalancePtb;
    @BindView(R.id.btn_ok)
    public TextView btnOk;


    @Override
    public int getLayoutId() {
        return R.layout.fm_balance_ptb;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void loadData() {

    }

    /**
     * Reads DatabaseHelper.getLoginUser().id without a null check, so a user must already be
     * stored. Of the returned user info, only the balance is used.
     */
    public final void loadBalance(){
        PostRequest<ApiResponse<UserInfoBean>> request = HttpClient.post(ApiUrl.USER_INFO);
        request.tag(this);
        request.params("user_id", DatabaseHelper.getLoginUser().id);
        request.execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> response) {
                UserInfoBean data = response.body().data;
                tvBalancePtb.setText(data.getBalance());
            }

            @Override
            public void onError(HttpResponse<ApiResponse<UserInfoBean>> response) {
                // A failure with no exception leaves the previous balance text unchanged and shows
                // no message.
                if (response.getException() != null) {
                    LogUtils.log("请求平台币余额失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        // Only btn_ok is wired to this handler by the binding class, so the switch has a single
        // case.
        switch (view.getId()) {
            case R.id.btn_ok:
                AppHelper.startAuthCheck(getActivity(), ApiUrl.RECHARGE);
                break;
        }
    }
}
