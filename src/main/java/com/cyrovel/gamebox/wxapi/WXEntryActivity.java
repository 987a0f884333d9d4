package com.cyrovel.gamebox.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ThirdPartyLoginInfo;

/**
 * The screen the WeChat app calls back after a sign-in or a share; it shows nothing and closes at
 * once. A granted sign-in posts its code on "Login_wx_ok_for_" + state, the state being ACCOUNT or
 * PHONE as ShareHelper.loginWithWeChat set it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            ThirdPartyLoginInfo info = new ThirdPartyLoginInfo();
            // WeChat gives no openid before the code is exchanged; the server goes by the code.
            info.openId = auth.openId != null ? auth.openId : "";
            info.code = auth.code;
            BusUtils.post("Login_wx_ok_for_" + auth.state, info);
        }
        finish();
    }
}
