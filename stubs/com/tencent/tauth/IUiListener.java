// Stand-in for Tencent's QQ SDK (IUiListener): only the members this app calls.
package com.tencent.tauth;

/**
 * Result of a QQ request: the response (a JSONObject), an error, or a cancel.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
