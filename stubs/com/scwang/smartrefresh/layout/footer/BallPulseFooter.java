// Stand-in for SmartRefreshLayout 1.x (BallPulseFooter): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Load-more footer: a small spinner that SmartRefreshLayout shows over the bottom of its content
 * while loading.
 */
public class BallPulseFooter extends ProgressBar {

    public BallPulseFooter(Context context) {
        super(context, null, android.R.attr.progressBarStyleSmall);
    }
}
