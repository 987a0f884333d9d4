// Stand-in for SmartRefreshHeader 1.x (MaterialHeader): only the members this app calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Refresh header: a spinner that SmartRefreshLayout shows over the top of its content while
 * refreshing.
 */
public class MaterialHeader extends ProgressBar {

    public MaterialHeader(Context context) {
        super(context);
    }
}
