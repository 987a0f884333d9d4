// Stand-in for Tencent's video player (TXCloudVideoView): only the members this app calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area a TXVodPlayer plays into. The stand-in decodes no video, so it stays as the layout draws it.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the view once playback into it is over; nothing is held here. */
    public void onDestroy() {
    }
}
