// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this app: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 下拉刷新时显示在顶部的头部。
 */
public interface RefreshHeader {

    View getView();
}
