package unnamed;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Takes the QQ sign-in answer and posts its openid and access token to the login screen that
 * started it.
 */
public class QqLoginListener implements IUiListener {

    /** 1: the account login screen ("Login_qq_ok_for_ACCOUNT"); 2: the phone one ("Login_qq_ok_for_PHONE"). */
    public int type;

    public QqLoginListener(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject json = (JSONObject) response;
        ThirdPartyLoginInfo info = new ThirdPartyLoginInfo();
        info.openId = json.optString("openid");
        info.accessToken = json.optString("access_token");
        BusUtils.post(type == 2 ? "Login_qq_ok_for_PHONE" : "Login_qq_ok_for_ACCOUNT", info);
    }

    @Override
    public void onError(UiError error) {
        AppHelper.showToast("QQ登录失败," + error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
