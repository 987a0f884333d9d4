// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content down from its top.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
