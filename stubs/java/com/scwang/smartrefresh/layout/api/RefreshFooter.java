// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this app: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 上拉加载时显示在底部的尾部。
 */
public interface RefreshFooter {

    View getView();
}
