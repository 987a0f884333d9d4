/*
 * Shows the user's receiving address, or an empty state with an add button, and opens
 * EditAddressActivity to add or edit that address. onCreate fills the views from the Serializable
 * "address_bean" intent extra. onPause clears active, so the next onResume fetches user info
 * through loadAddress and redraws the same views from the server's receive address. The address
 * field is shared by both paths, and when the address row is tapped its fields are sent as extras.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.UserInfoBean;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

/**
 * 我的收货地址
 */
public class MyAddressActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.btn_add_address)
    public TextView btnAddAddress;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.btn_layout_address)
    public RelativeLayout btnLayoutAddress;
    /**
     * Holds the address currently shown. It is set from the intent in onCreate and replaced only
     * by a successful loadAddress whose name is non-empty. Both branches that make
     * btnLayoutAddress visible first set this field or find it non-null.
     */
    public UserInfoBean.ReceiveAddressBean address;
    /**
     * Starts true, so the first onResume right after onCreate makes no request. Once any pause has
     * set it false, nothing sets it back, so every later resume calls loadAddress.
     */
    public boolean active = true;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_adreess);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // With no such extra this is null, neither branch runs, and the views stay as the layout
        // declares them.
        address = (UserInfoBean.ReceiveAddressBean) this.getIntent().getSerializableExtra("address_bean");
        if (address != null) {
            // The receiver name alone decides whether an address exists. An empty or null name
            // shows the add button and the no-data view, whatever the other fields hold.
            if (!TextUtils.isEmpty(address.getAddress_name())) {
                btnLayoutAddress.setVisibility(View.VISIBLE);
                btnAddAddress.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                tvName.setText(address.getAddress_name());
                tvPhone.setText(address.getAddress_phone());
                // Region and detail are joined with no separator, e.g. "Area 1" and "Room 5" give
                // "Area 1Room 5".
                tvAddress.setText(address.getConsignee_address() + address.getAddress_detail());
            } else {
                btnLayoutAddress.setVisibility(View.GONE);
                btnAddAddress.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the screen left the foreground, for example after opening EditAddressActivity
        // from here, so returning reloads the possibly edited address.
        active = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!active) {
            loadAddress();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_add_address, R.id.btn_layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add_address:
                // Starts the editor with no extras, so nothing is prefilled.
                startActivity(new Intent(MyAddressActivity.this, EditAddressActivity.class));
                break;
            case R.id.btn_layout_address:
                // Sends the shown address's four fields as separate string extras under the keys
                // name, phone, address and addressDet.
                Intent intent_ = new Intent(MyAddressActivity.this, EditAddressActivity.class);
                intent_.putExtra("name", address.getAddress_name());
                intent_.putExtra("phone", address.getAddress_phone());
                intent_.putExtra("address", address.getConsignee_address());
                intent_.putExtra("addressDet", address.getAddress_detail());
                startActivity(intent_);
                break;
        }
    }


    //获取用户信息
    public final void loadAddress() {
        // Requests the whole user info and reads only its receive address from the response.
        HttpClient.get(ApiUrl.USER_INFO)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> t) {
                        UserInfoBean data = t.body().data;
                        // Applies the same empty-name rule as onCreate. The field is replaced only
                        // in the filled branch, so an empty response leaves the previous address
                        // object in place.
                        if (!TextUtils.isEmpty(data.getReceive_address().getAddress_name())) {
                            btnLayoutAddress.setVisibility(View.VISIBLE);
                            btnAddAddress.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.GONE);
                            address = data.getReceive_address();
                            tvName.setText(address.getAddress_name());
                            tvPhone.setText(address.getAddress_phone());
                            tvAddress.setText(address.getConsignee_address() + address.getAddress_detail());
                        } else {
                            btnLayoutAddress.setVisibility(View.GONE);
                            btnAddAddress.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<UserInfoBean>> t) {
                        // Every error leaves the views unchanged. Only errors that carry an
                        // exception are logged and shown as a toast.
                        if (t.getException() != null) {
                            LogUtils.error("请求用户信息失败", AppHelper.getErrorMessage(t));
                            AppHelper.showToast(AppHelper.getErrorMessage(t));
                        }
                    }
                });
    }

}
