// Stand-in for Tencent's QQ SDK (UiError): only the members this app calls.
package com.tencent.tauth;

/**
 * Why a QQ request failed.
 */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
