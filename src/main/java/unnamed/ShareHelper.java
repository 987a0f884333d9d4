package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.activity.LoginPhoneActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * QQ and WeChat sign-in and link sharing. The app ids are the string resources qq_app_id and
 * wx_app_id.
 */
public final class ShareHelper {

    /** The QQ answer comes back through the activity's onActivityResult (Tencent.onActivityResultData). */
    public static void loginWithQq(Activity activity, QqLoginListener listener) {
        qq(activity).login(activity, "all", listener);
    }

    /**
     * The WeChat answer comes back to WXEntryActivity, which posts it for the screen named in the
     * request state: PHONE from the phone login screen, ACCOUNT otherwise.
     */
    public static void loginWithWeChat(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = activity instanceof LoginPhoneActivity ? "PHONE" : "ACCOUNT";
        wx(activity).sendReq(req);
    }

    /** @param toFriend true: a QQ chat; false: Qzone */
    public static void shareToQQ(Activity activity, String title, String summary, String url, String imageUrl, boolean toFriend) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1); // QQShare.SHARE_TO_QQ_TYPE_DEFAULT / QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        if (toFriend) {
            params.putString("imageUrl", imageUrl);
            qq(activity).shareToQQ(activity, params, NO_ANSWER);
        } else {
            ArrayList<String> images = new ArrayList<>();
            images.add(imageUrl);
            params.putStringArrayList("imageUrl", images);
            qq(activity).shareToQzone(activity, params, NO_ANSWER);
        }
    }

    /**
     * WeChat takes a thumbnail only as bytes, so the card goes without the icon at imageUrl.
     *
     * @param toSession true: a WeChat chat; false: Moments
     */
    public static void shareToWeChat(Activity activity, String title, String summary, String url, String imageUrl, boolean toSession) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = summary;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wx(activity).sendReq(req);
    }

    public static Tencent qq(Activity activity) {
        return Tencent.createInstance(activity.getString(R.string.qq_app_id), activity.getApplicationContext());
    }

    public static IWXAPI wx(Activity activity) {
        String appId = activity.getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        return api;
    }

    /** Share results are not shown. */
    public static final IUiListener NO_ANSWER = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError error) {
        }

        @Override
        public void onCancel() {
        }
    };
}
