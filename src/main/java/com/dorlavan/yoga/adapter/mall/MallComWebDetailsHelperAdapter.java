/*
 * Shows a commodity's rich detail page as a vlayout section of exactly one row, and that row is a
 * WebView created in code. The adapter holds the address: setUrl stores a new one and notifies.
 * onBindViewHolder then loads it only when it is non-empty and differs from what that holder last
 * loaded.
 */
package com.dorlavan.yoga.adapter.mall;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 商品详情的图文详情（vlayout 的一段，只有一项）：WebView 打开商品详情地址。
 * 放在最后一段，详情按钮按它的位置滚动过来。
 */
public class MallComWebDetailsHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private String mUrl;
    private LayoutHelper mHelper;
    private int mViewTypeItem;

    public MallComWebDetailsHelperAdapter(String url, LayoutHelper helper, int viewTypeItem) {
        this.mUrl = url;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }

    /**
     * 设置详情地址并重新加载
     */
    public void setUrl(String url) {
        this.mUrl = url;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built without a layout file, full width and content height, so the page's measured
        // height sets the row height.
        WebView webView = new WebView(parent.getContext());
        webView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Links open inside the same view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        return new ViewHolder(webView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The same address is not loaded twice when the list rebinds.
        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals(viewHolder.mLoadedUrl)) {
            viewHolder.mWebView.loadUrl(mUrl);
            viewHolder.mLoadedUrl = mUrl;
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even before any URL is set, in which case the new WebView has nothing
        // loaded.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        WebView mWebView;
        /**
         * Null until the first load, so a fresh holder always loads a non-empty URL; an empty URL
         * leaves the page already shown in place.
         */
        String mLoadedUrl;

        ViewHolder(View view) {
            super(view);
            mWebView = (WebView) view;
        }
    }
}
