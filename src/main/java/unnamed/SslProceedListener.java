/*
 * Dialog button handler that saves the SSL-proceed preference, logs an analytics event, calls
 * proceed() on the held handler and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class SslProceedListener implements DialogInterface.OnClickListener {
    public final WebContext sslHandler;
    public SslProceedListener(WebContext h) {
        sslHandler = h;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PrefsHelper.setSslProceed(sslHandler.context, true);
        Analytics.logEvent("net", "SSLProceed", "1");
        sslHandler.handler.proceed();
        dialog.dismiss();
    }
}
