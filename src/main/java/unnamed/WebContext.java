package unnamed;

import android.content.Context;
import android.webkit.SslErrorHandler;

/**
 * The context and SSL error handler of a web page's SSL-error dialog.
 */
public class WebContext {
    public Context context;
    public SslErrorHandler handler;
}
