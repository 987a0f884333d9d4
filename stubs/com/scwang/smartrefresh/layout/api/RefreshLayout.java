// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to the refresh and load-more listeners. The app never calls anything on it.
 */
public interface RefreshLayout {
}
