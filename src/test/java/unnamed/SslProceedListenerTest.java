/*
 * Clicks the positive button of an SSL-error dialog through SslProceedListener and checks three
 * effects: ssl_proceed saved as true in the web_prefs preferences, proceed() called on the handler
 * and the dialog dismissed.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SslProceedListenerTest {

    @Test
    public void storesChoiceProceedsAndDismisses() {
        // done[0] records proceed() and done[1] records dismiss(); an array lets the anonymous
        // classes set them from inside.
        boolean[] done = new boolean[2];
        WebContext web = new WebContext();
        // Robolectric's application gives real SharedPreferences that can be read back after the
        // click.
        web.context = RuntimeEnvironment.getApplication();
        web.handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                done[0] = true;
            }
        };
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
                done[1] = true;
            }
        };

        new SslProceedListener(web).onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertTrue(web.context.getSharedPreferences("web_prefs", Context.MODE_PRIVATE)
                .getBoolean("ssl_proceed", false));
        assertTrue(done[0] && done[1]);
    }
}
