/*
 * Shows and edits the signed-in user's profile. Each onResume posts to the user-info endpoint,
 * fills the labels with truncated or masked values, and reattaches the phone, email, verification,
 * QQ and payment-password click listeners, which branch on the loaded data. The other buttons go
 * through onViewClicked. An avatar change runs from showAvatarPicker through the popup listener
 * and a permission request to PhotoChooser, then to uploadAvatar and a Glide reload. The isBindQQ
 * and isChangeHeadImg extras open the QQ dialog or the avatar picker shortly after creation, and a
 * static field points at the live instance.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.AboutUsBean;
import com.cyrovel.gamebox.bean.UpIconBean;
import com.cyrovel.gamebox.bean.UserInfoBean;
import com.cyrovel.gamebox.ui.dialog.BindQQDialog;
import com.cyrovel.gamebox.ui.dialog.TipsDialog;
import com.cyrovel.gamebox.ui.dialog.UpdateDialog;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.CacheUtils;
import unnamed.DatabaseHelper;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.PermissionConstants;
import unnamed.PermissionHelper;
import unnamed.PermissionRequester;
import unnamed.PhotoChooser;
import unnamed.PhotoPickerPopup;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_icon)
    public NiceImageView imgIcon;
    @BindView(R.id.btn_head_icon)
    public RelativeLayout btnHeadIcon;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.btn_nick_name)
    public RelativeLayout btnNickName;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_realname)
    public TextView tvRealname;
    @BindView(R.id.btn_authentication)
    public RelativeLayout btnAuthentication;
    @BindView(R.id.tv_mail)
    public TextView tvMail;
    @BindView(R.id.btn_bind_mail)
    public RelativeLayout btnBindMail;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.btn_bind_phone)
    public RelativeLayout btnBindPhone;
    @BindView(R.id.tv_qq)
    public TextView tvQq;
    @BindView(R.id.btn_user_qq)
    public RelativeLayout btnUserQq;
    @BindView(R.id.btn_change_password)
    public RelativeLayout btnChangePassword;
    @BindView(R.id.btn_change_pay_password)
    public RelativeLayout btnChangePayPass;
    @BindView(R.id.tv_no_addrese)
    public TextView tvNoAddress;
    @BindView(R.id.btn_addrese)
    public RelativeLayout btnAddress;
    @BindView(R.id.btn_loginout)
    public TextView btnLoginout;
    @BindView(R.id.btn_tv_agreement)
    public TextView btnAgreement;
    @BindView(R.id.btn_tv_yinsi)
    public TextView btnYinsi;
    @BindView(R.id.layout_user)
    public LinearLayout layoutUser;

    @BindView(R.id.btn_clean_data)
    public RelativeLayout btnCleanData;
    @BindView(R.id.tv_copyright)
    public TextView tvCopyright;
    @BindView(R.id.btn_updata)
    public RelativeLayout btnUpdata;
    @BindView(R.id.tv_updata)
    public TextView tvUpdata;
    @BindView(R.id.tv_data)
    public TextView tvData;

    /**
     * Log tag used by the avatar pick callback.
     */
    public String TAG = "UserInfoActivity";
    /**
     * Null until the first successful loadUserInfo; the nickname and address buttons check for
     * this before acting.
     */
    public UserInfoBean userInfo;
    /**
     * Kept so bindPhoneClickListener can check that this dialog is showing and then dismiss it.
     */
    public TipsDialog tipsDialog;
    /**
     * Created by showAvatarPicker and used by both the popup buttons and onActivityResult; it
     * stays null until the picker is first opened.
     */
    public PhotoChooser avatarChooser;
    public PhotoPickerPopup avatarPopup;
    public boolean changeHeadImg;
    public boolean bindQq;//是否绑定qq
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to that same activity.
     */
    public static UserInfoActivity instance;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes camera, album and crop results to the chooser; before the picker has been opened
        // there is nothing to forward to.
        if (avatarChooser != null)
            avatarChooser.onActivityResult(requestCode, resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info);
        ActivityHelper.init(this);
        // Binding has to come before every use of the annotated fields below; until then they are
        // null.
        ButterKnife.bind(this);
        // Stays hidden until loadUserInfo finds out whether an address exists.
        tvNoAddress.setVisibility(View.GONE);
        imgIcon.setCornerRadius(100);
        instance = this;
        AppHelper.bindLinkViews(this, btnAgreement, btnYinsi);
        if (!TextUtils.isEmpty(AppConfig.copyright)) {
            tvCopyright.setText(AppConfig.copyright);
        }
        tvUpdata.setText(AppHelper.getVersionName(this)); //app 版本号
        // If reading the cache size fails, the error is logged and the label keeps its layout
        // text.
        try {
            String size = CacheUtils.getCacheSize(UserInfoActivity.this);
            tvData.setText(size);
        } catch (Exception e) {
            LogUtils.error("获取缓存大小异常", e.toString());
        }

        //是否是点击绑定QQ进入的
        bindQq = this.getIntent().getBooleanExtra("isBindQQ", false);
        if (bindQq) {
            // Posts the dialog to run 100 ms later on the main thread, after onCreate has
            // returned, rather than during creation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new BindQQDialog(UserInfoActivity.this, R.style.MyDialogStyle).show();
                }
            }, 100);
        }
        //是否点击头像进入修改
        changeHeadImg = this.getIntent().getBooleanExtra("isChangeHeadImg", false);

        if (changeHeadImg) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAvatarPicker();
                }
            }, 100);
        }
    }

    @Override
    public void onDestroy() {
        // The identity check stops an older activity being destroyed from clearing a newer one
        // that has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in child screens, such as a new nickname or
        // bound phone, appear on return.
        loadUserInfo();
    }

    /**
     * Only the ids listed here get this handler attached, so a switch case whose id is not listed
     * never runs.
     */
    @OnClick({2131230822, 2131230858, 2131230884, 2131230826, 2131230875, 2131230827, 2131230818, 2131230918,
            2131230923, 2131230830, 2131230924})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //昵称
            case R.id.btn_nick_name:
                // Tapping before the first load finishes does nothing, since the nickname to pass
                // along is not yet known.
                if (userInfo == null) break;
                Intent nickname = new Intent(this, SettingNickname.class);
                nickname.putExtra("nickname", userInfo.getNickname());
                startActivity(nickname);
                break;
            //修改密码
            case R.id.btn_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            //退出登录
            case R.id.btn_loginout:
                // Logout clears the stored login users, calls every registered LogoutListener in
                // list order, then opens the login screen and closes this one.
                DatabaseHelper.clearLoginUsers();
                ArrayList<LogoutListener> list = EventBusHelper.getInstance().getLogoutListeners();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).onLogout();
                }
                startActivity(new Intent(this, LoginAccountActivity.class));
                finish();
                break;
            //编辑用户头像
            case R.id.btn_head_icon:
                showAvatarPicker();
                break;
            //地址管理
            case R.id.btn_addrese:
                // Needs both loaded user info and an address object; otherwise the tap is ignored.
                if (userInfo != null && userInfo.getReceive_address() != null) {
                    Intent adresse = new Intent(this, MyAddressActivity.class);
                    adresse.putExtra("address_bean", userInfo.getReceive_address());
                    startActivity(adresse);
                }
                break;
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_updata://检查更新
                checkUpdate();
                break;
            case R.id.btn_clean_data://清理数据
                try {
                    // The size is read again after clearing so the label shows what is left; if
                    // either step throws, no success toast appears.
                    CacheUtils.clearCache(UserInfoActivity.this);
                    String size = CacheUtils.getCacheSize(UserInfoActivity.this);
                    tvData.setText(size);
                    AppHelper.showToast("清除成功");
                } catch (Exception e) {
                    LogUtils.error("清除缓存异常", e.toString());
                }

                break;

        }
    }


    public final void checkUpdate() {
        PostRequest request = HttpClient.post(ApiUrl.ABOUT_US)
                .tag(this);
        request.execute(new ResponseCallback2<ApiResponse<AboutUsBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<AboutUsBean>> resp) {
                //app qq版权信息
                AboutUsBean aboutUsBean = resp.body().data;
                AppConfig.qq = aboutUsBean.getQq();
                AppConfig.appName = aboutUsBean.getApp_name();
                AppConfig.copyright = aboutUsBean.getApp_copyright() + aboutUsBean.getApp_copyright_en();

                if (TextUtils.isEmpty(aboutUsBean.getVersion())) {
                    AppHelper.showToast("请在后台设置app版本号");
                } else {
                    // The server version must parse as an integer: "12" against a local code of 11
                    // opens the update dialog, "11" shows the up-to-date toast, and "1.2" throws
                    // and shows the format error. The catch also covers the dialog and log calls.
                    try {
                        //版本号必须为数字
                        if (Integer.valueOf(aboutUsBean.getVersion()) > AppHelper.getVersionCode(UserInfoActivity.this)) {
                            new UpdateDialog(UserInfoActivity.this, R.style.MyDialogStyle, aboutUsBean).show();
                        } else {
                            AppHelper.showToast("已是最新版本");
                        }
                        LogUtils.log("后端配置的版本号：" + aboutUsBean.getVersion(), "本地的版本号：" + AppHelper.getVersionCode(UserInfoActivity.this));

                    } catch (Exception e) {
                        AppHelper.showToast("后台设置app版本号格式错误");
                    }
                }

            }

            @Override
            public void onError(HttpResponse<ApiResponse<AboutUsBean>> resp) {
                // Errors without an exception are neither logged nor shown.
                if (resp.getException() != null) {
                    LogUtils.error("检查更新失败", AppHelper.getErrorMessage(resp));
                    AppHelper.showToast(AppHelper.getErrorMessage(resp));
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        PostRequest request = HttpClient.post(ApiUrl.USER_INFO)
                .tag(this);
        // On success it replaces userInfo and rebuilds the labels and the data-dependent click
        // listeners.
        request.execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {

            @Override
            public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> resp) {

                //用户信息
                userInfo = resp.body().data;
                //昵称
                if (!TextUtils.isEmpty(userInfo.getNickname()) && userInfo.getNickname().length() > 18) {
                    String name = userInfo.getNickname().substring(0, 18) + "...";
                    tvNickname.setText(name);
                } else {
                    tvNickname.setText(userInfo.getNickname());
                }
                //账号名称
                tvAccount.setText(userInfo.getAccount());
                //邮箱
                tvMail.setText(AppHelper.maskEmail(userInfo.getEmail()));
                //手机号
                tvPhone.setText(AppHelper.maskPhone(userInfo.getPhone()));
                //qq
                tvQq.setText(userInfo.getQq());
                //真实姓名
                if (!TextUtils.isEmpty(userInfo.getReal_name()) && !TextUtils.isEmpty(userInfo.getIdcard())) {
                    tvRealname.setText(AppHelper.maskFirstChars(userInfo.getReal_name()) + "，" + AppHelper.maskName(userInfo.getIdcard()));//隐藏身份证
                }
                //头像
                if (!TextUtils.isEmpty(userInfo.getHead_img())) {
                    // With no avatar URL the current image stays as it is.
                    Glide.with(AppHelper.app).load(userInfo.getHead_img()).into(imgIcon);
                }
                //地址状态
                if (userInfo.getReceive_address() == null || TextUtils.isEmpty(userInfo.getReceive_address().getAddress_name())) {
                    tvNoAddress.setVisibility(View.VISIBLE);
                } else {
                    tvNoAddress.setVisibility(View.GONE);
                }
                //绑定手机
                btnBindPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No phone means the bind screen opens; an existing phone is passed to the
                        // unbind screen instead.
                        if (TextUtils.isEmpty(userInfo.getPhone())) {//未绑定跳转绑定
                            startActivity(new Intent(UserInfoActivity.this, BindPhoneActivity.class));
                        } else {//绑定过跳转解绑界面
                            Intent intent = new Intent(UserInfoActivity.this, UnBindPhoneActivity.class);
                            intent.putExtra("bind_phone", userInfo.getPhone());
                            startActivity(intent);
                        }
                    }
                });

                //绑定邮箱
                btnBindMail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works like the phone button: bind when no email is set, unbind with the
                        // current address otherwise.
                        if (TextUtils.isEmpty(userInfo.getEmail())) {
                            startActivity(new Intent(UserInfoActivity.this, BindMailActivity.class));
                        } else {
                            Intent intent = new Intent(UserInfoActivity.this, UnBindMailActivity.class);
                            intent.putExtra("bind_mail", userInfo.getEmail());
                            startActivity(intent);

                        }
                    }
                });
                //用户认证
                btnAuthentication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserInfoActivity.this, AuthenticationActivity.class);
                        // Passing the whole bean as an extra requires UserInfoBean to be
                        // Serializable or Parcelable.
                        intent.putExtra("bean", userInfo);
                        startActivity(intent);
                    }
                });

                //绑定qq
                btnUserQq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BindQQDialog(UserInfoActivity.this, R.style.MyDialogStyle).show();
                    }
                });

                //修改支付密码
                btnChangePayPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the payment password needs a bound phone; without one, a tips
                        // dialog appears whose button runs bindPhoneClickListener.
                        if (TextUtils.isEmpty(userInfo.getPhone())) {
                            tipsDialog = new TipsDialog(UserInfoActivity.this, R.style.MyDialogStyle, bindPhoneClickListener, "您还未绑定手机号，需先绑定手机号", "去绑定");
                            tipsDialog.show();
                        } else {
                            Intent intent = new Intent(UserInfoActivity.this, ChangePayPasswordActivity.class);
                            intent.putExtra("user_phone", userInfo.getPhone());//用户手机号
                            startActivity(intent);

                        }
                    }
                });


            }

            @Override
            public void onError(HttpResponse<ApiResponse<UserInfoBean>> resp) {
                if (resp.getException() != null) {
                    LogUtils.error("请求用户信息失败", AppHelper.getErrorMessage(resp));
                    AppHelper.showToast(AppHelper.getErrorMessage(resp));
                }
            }
        });
    }

    /**
     * 绑定手机
     */
    public View.OnClickListener bindPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does something only while the tips dialog is open: it starts phone binding and
            // closes the dialog.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                startActivity(new Intent(UserInfoActivity.this, BindPhoneActivity.class));
                tipsDialog.dismiss();
            }
        }
    };

    /**
     * Makes a new chooser, with cropping on, on each call, and shows the camera/album popup at the
     * bottom of the user layout. The chooser is created before the popup, so it exists by the time
     * a popup button is pressed.
     */
    public final void showAvatarPicker() {
        final boolean crop = true;
        avatarChooser = new PhotoChooser(UserInfoActivity.this,
                new PhotoChooser.Callback() {
                    @Override
                    public void onPicked(final File imgFile, Uri uri) {
                        LogUtils.error(TAG, "fun#ChooseAvatar 图片路径Uri：" + uri.toString());
                        LogUtils.error(TAG, "fun#ChooseAvatar图片文件路径：" + imgFile.getAbsolutePath());
                        //将文件转换为bitmap
                        Bitmap bitmap = avatarChooser.decodeBitmap(imgFile, imgIcon, UserInfoActivity.this, false);
                        //通过压缩后的bitmap保存图片到本地
                        String path = avatarChooser.saveBitmap(bitmap);
                        // The saved file's path is uploaded; uploadAvatar then checks that the
                        // file exists.
                        uploadAvatar(path);

                    }
                }, crop);
        avatarPopup = new PhotoPickerPopup(this, avatarPopupClickListener);

        avatarPopup.showAtLocation(layoutUser, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 上传头像
     *
     * @param path new file
     */
    public final void uploadAvatar(String path) {

        // If the file does not exist, nothing is sent and no message is shown.
        File headFile = new File(path);
        if (headFile.exists()) {
            PostRequest request = HttpClient.post(ApiUrl.uploadHeadIcon).tag(this)
                    .headers("Content-Type", "multipart/form-data").params("head_imag", headFile);
            request.execute(new ResponseCallback2<ApiResponse<UpIconBean>>() {

                @Override
                public void onSuccess(HttpResponse<ApiResponse<UpIconBean>> resp) {

                    UpIconBean upIconBean = resp.body().data;

                    // After upload the icon shows the URL returned by the server, not the local
                    // file.
                    Glide.with(AppHelper.app).load(upIconBean.getHead_icon()).into(imgIcon);
                    AppHelper.showToast("上传成功");
                }

                @Override
                public void onError(HttpResponse<ApiResponse<UpIconBean>> resp) {
                    if (resp.getException() != null) {
                        LogUtils.error("头像上传失败", AppHelper.getErrorMessage(resp));
                        AppHelper.showToast(AppHelper.getErrorMessage(resp));
                    }
                }

            });
        }
    }

    /**
     * Handles the two popup buttons: it closes the popup first, then starts the camera or the
     * album through avatarChooser.
     */
    public View.OnClickListener avatarPopupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // close popup
            avatarPopup.dismiss();
            // check permission
            if (R.id.mch_paizhao == v.getId()) {
                // From API 23 the camera permission is requested at runtime and the photo starts
                // only once it is granted; on older versions permissions are granted at install,
                // so it is called directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.requestCameraPermission(new PermissionConstants(UserInfoActivity.this), new PermissionRequester.Callback() {

                        @Override
                        public void onGranted() {
                            // photo
                            avatarChooser.takePhoto();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissionList, List<String> notAskPermissionList) {
                            // On denial only a toast appears and the chooser is not started.
                            String msg = "限制后无法使用拍照功能";
                            AppHelper.showToast(msg);
                        }
                    });
                } else {
                    // photo
                    avatarChooser.takePhoto();
                }
            } else if (R.id.mch_xiangce == v.getId()) {
                // The album path works the same way but asks for storage permission.
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.requestStoragePermission(new PermissionConstants(UserInfoActivity.this), new PermissionRequester.Callback() {

                        @Override
                        public void onGranted() {
                            // album
                            avatarChooser.pickFromAlbum();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissionList, List<String> notAskPermissionList) {
                            String msg = "限制后无法使用上传头像功能";
                            AppHelper.showToast(msg);
                        }
                    });
                } else {
                    // album
                    avatarChooser.pickFromAlbum();
                }
            }
        }
    };

}
