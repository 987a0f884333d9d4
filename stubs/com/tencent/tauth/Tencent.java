// Stand-in for Tencent's QQ SDK (Tencent): only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ sign-in. {@link #login} starts nothing and signs nobody in by itself: the answer comes back
 * as an activity result, whose Intent carries the response JSON (e.g. {@code openid},
 * {@code access_token}, {@code expires_in}) as the String extra {@code "response"}. The activity
 * hands it on with {@link #onActivityResultData} (request code 11101) or
 * {@link #handleResultData}; the listener then gets onComplete with that JSONObject, onCancel when
 * the result was not RESULT_OK or has no Intent, or onError when the extra is missing or not JSON.
 */
public class Tencent {

    private static final int REQUEST_LOGIN = 11101;

    private String openId, accessToken;
    private long expiresAt;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Returns 0; the answer arrives through the activity result (see the class comment). */
    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    /** Shares to a QQ chat; params as the SDK's QQShare keys. Starts nothing here. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }

    /** Shares to Qzone; params as the SDK's QzoneShare keys. Starts nothing here. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresAt = 0;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn: seconds from now, as a number in a String. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    /** Hands a login result (request code 11101) to the listener; returns false for other results. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) return false;
        return handleResultData(resultCode == Activity.RESULT_OK ? data : null, listener);
    }

    /** Hands the result in data to the listener; no listener, nothing to hand: returns false. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) return false;
        if (data == null) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra("response");
        if (response != null) {
            try {
                listener.onComplete(new JSONObject(response));
                return true;
            } catch (JSONException e) {
                // reported below
            }
        }
        listener.onError(new UiError(-4, "登录结果无法解析", response));
        return true;
    }
}
