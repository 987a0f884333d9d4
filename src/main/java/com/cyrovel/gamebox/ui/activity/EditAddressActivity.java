/*
 * Lets the user add a new delivery address or edit an existing one, made of a name, a phone
 * number, a region picked from a city wheel and a detail line. onCreate enters edit mode when the
 * starting intent carries a non-empty "name" extra; it keeps the four extras as originals and
 * fills the form with them. Back, by button or key, goes through checkUnsavedChanges. That method
 * finishes at once when nothing differs, and otherwise shows a SaveAddressDialog whose listener
 * calls saveAddress. saveAddress validates the trimmed inputs, posts them, and finishes only on a
 * successful response.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.ui.dialog.SaveAddressDialog;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class EditAddressActivity extends BaseActivity {

    /**
     * Used as the tag of the debug log in checkUnsavedChanges.
     */
    public String TAG="EditAddressActivity";
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.btn_save_address)
    public TextView btnSaveAddress;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.edt_address)
    public EditText edtAddress;
    /**
     * Built once in onCreate, with 北京/北京市/东城区 preselected, seven visible rows and only the
     * province wheel cyclic. showCityPicker relies on it being non-null.
     */
    public CityPickerView cityPicker;
    @BindView(R.id.btn_choose_address)
    public LinearLayout btnChooseAddress;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * originalName doubles as the mode flag. When it is null or empty the screen is in add mode,
     * and the other three originals are not compared.
     */
    public String originalName;   //原始收货人姓名
    public String originalPhone;  //原始手机号
    public String originalAddress;  //原始所在地区
    public String originalAddressDetail; //原始详细地址

    public final void showCityPicker(){
        // The listener is set again on every show. The result is the province, a space, the city
        // name followed by 市 (unless it already ends with it) and a space, then the district.
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean area) {
                // 城市选择
                tvAddress.setText("");
                // With the picker's defaults, province 北京, city 北京市 and district 东城区 give "北京 北京市
                // 东城区". The city already ends in 市, so only a space is added after it.
                tvAddress.setText(province.getName() + " "
                        + city.getName() + (city.getName().endsWith("市") ? " " : "市 ")
                        + area.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.show();
    }

    /**
     * All four values are trimmed before comparing, so text that differs only by surrounding
     * spaces counts as unchanged. In this class the region text is set only by the picker or by
     * onCreate.
     */
    public final void checkUnsavedChanges() { //检查地址是否发生改变


        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String addressDet = edtAddress.getText().toString().trim();

        LogUtils.debug(TAG,"name = "+originalName+",phone = "+originalPhone+",address = "+originalAddress+",addressDet"+originalAddressDetail);

        if (!TextUtils.isEmpty(originalName)) {
            //内容不为空，说明是编辑地址

            if (originalName.equals(name) && originalPhone.equals(phone) && originalAddress.equals(address) && originalAddressDetail.equals(addressDet)) {
                //地址没有改动，直接关闭
                finish();
            } else {

                //地址有改动，弹窗
                saveDialog = new SaveAddressDialog(EditAddressActivity.this, R.style.MyDialogStyle, saveDialogListener);
                saveDialog.show();

            }
        } else {
            //内容为空，说明是添加地址

            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(address) && TextUtils.isEmpty(addressDet)) {
                //地址没有改动，直接关闭
                finish();
            } else {

                // In add mode any input at all, even a single filled field, brings up the dialog
                // instead of finishing.
                saveDialog = new SaveAddressDialog(EditAddressActivity.this, R.style.MyDialogStyle, saveDialogListener);
                saveDialog.show();

            }
        }

    }

    /**
     * The binding routes clicks from these three ids here, and the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({R.id.btn_back, R.id.btn_save_address, R.id.btn_choose_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // 返回
                checkUnsavedChanges();
                break;
            case R.id.btn_save_address:
                // 保存地址
                saveAddress();
                break;
            // The soft keyboard is hidden before the picker opens, so it does not stay over the
            // wheels.
            case R.id.btn_choose_address:
                // 选择地址
                KeyboardUtils.hideSoftInput(this);
                showCityPicker();
                break;
        }
    }

    public final void saveAddress() {

        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String Address = tvAddress.getText().toString().trim();
        String AddressDetail = edtAddress.getText().toString().trim();

        // The dialog is closed before validation. When a check fails, the user is back on the form
        // with the dialog gone and the entered values still in the fields.
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }

        // Checks run in order, and the first failure shows its toast and returns, so nothing is
        // sent. For example, an empty name and an empty phone report only the name.
        if (TextUtils.isEmpty(name)) {
            AppHelper.showToast("收货人姓名不能为空");
            return;
        }
        // Length is counted on the trimmed text. "A" (1 character) and a 26-character name are
        // both rejected, while "AB" passes.
        if (name.length() < 2 || name.length() > 25) {
            AppHelper.showToast("收货人姓名长度需要在2-25个字符之间，不可包含非法字符");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            AppHelper.showToast("手机号不能为空");
            return;
        }
        // Only the length is checked here: an 11-character value passes, while 10 or 12 characters
        // are rejected.
        if (phone.length() != 11) {
            AppHelper.showToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(Address)) {
            AppHelper.showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(AddressDetail)) {
            AppHelper.showToast("详细地址不能为空");
            return;
        }
        // The four trimmed values are sent as the request parameters, and the request is tagged
        // with this activity.
        HttpClient.post(ApiUrl.SAVE_ADDRESS)
                .tag(this)
                .params("address_name", name) //收货人姓名
                .params("address_phone", phone)
                .params("consignee_address", Address)
                .params("address_detail", AddressDetail)
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        Object data = response.body().data;
                        AppHelper.showToast("保存成功");
                        // The dialog is reached through the static getter. It is null when back
                        // was never pressed with changes, for example when the save button was
                        // used directly.
                        if (getSaveDialog(EditAddressActivity.this)!=null){
                            getSaveDialog(EditAddressActivity.this).dismiss();
                        }
                        // The activity finishes only on success, so a failed save keeps the form
                        // open for another attempt.
                        finish();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        // A toast appears only when the response carries an exception. Otherwise
                        // the failure shows nothing and the activity stays open.
                        if (response.getException() != null) {
                            LogUtils.error("保存失败", AppHelper.getErrorMessage(response));
                               AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });

    }

    /**
     * Null until checkUnsavedChanges first finds changes, and replaced by a new dialog each time
     * it does.
     */
    public SaveAddressDialog saveDialog;
    /**
     * Passed to every SaveAddressDialog. Its click runs saveAddress, which itself dismisses the
     * dialog.
     */
    public View.OnClickListener saveDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveAddress();
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before ButterKnife.bind, because binding looks up the annotated
        // ids in it. Until then every bound field is null.
        setContentView(R.layout.act_edit_address);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        // The title starts out for add mode and is replaced below only when edit mode is detected.
        tvTitle.setText("添加收货地址");
        Intent intent = getIntent();
        // Edit mode depends on the "name" extra alone. The phone, address and addressDet extras
        // are taken as given and may be null.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("name"))) {
            // 如果接收到的地址不为空，说明不是添加地址，而是修改地址
            tvTitle.setText("编辑收货地址");
            originalName = intent.getStringExtra("name");
            originalPhone = intent.getStringExtra("phone");
            originalAddress = intent.getStringExtra("address");
            originalAddressDetail = intent.getStringExtra("addressDet");
            // 显示原先的名字，电话和地址
            edtName.setText(originalName);
            edtPhone.setText(originalPhone);
            tvAddress.setText(originalAddress);
            edtAddress.setText(originalAddressDetail);

        }

        //地址选择的界面
        cityPicker = new CityPickerView.Builder(this)
                .textSize(20)
                .title("")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#FFFFFF")
                .titleTextColor("#0b0b0b")
                .backgroundPop(0xa0000000)
                .confirTextColor("#23bbf3")
                .cancelTextColor("#23bbf3")
                .province("北京")
                .city("北京市")
                .district("东城区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
    }

    /**
     * Consuming the back key-down stops the system from finishing the activity, so
     * checkUnsavedChanges alone decides. Any other key returns false without reaching the
     * superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkUnsavedChanges();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the given activity's saveDialog, which is null until a dialog has been created.
     */
    public static SaveAddressDialog getSaveDialog(EditAddressActivity dialog) {
        return dialog.saveDialog;
    }
}
