package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that hands a page's file-chooser request to the screen hosting the WebView.
 */
public class FileChooserClient extends WebChromeClient {

    public interface FileChooserCallback {
        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public FileChooserCallback fileChooserCallback;

    public void setFileChooserCallback(FileChooserCallback fileChooserCallback) {
        this.fileChooserCallback = fileChooserCallback;
    }

    /** With no callback set, the request is refused as WebChromeClient does. */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserCallback == null) {
            return false;
        }
        fileChooserCallback.onShowFileChooser(filePathCallback, fileChooserParams);
        return true;
    }
}
