/*
 * Builds an in-app web page. AgentBuilder collects options, and createAgentWeb wraps a new WebView
 * in a FrameLayout with an optional progress bar and error layout, then adds that frame to the
 * parent given to the builder. Page events pass first through DefaultWebClient and
 * IndicatorChromeClient, which update the error view and progress bar and then call the caller's
 * own clients. The Activity forwards its back key to handleKeyEvent and its lifecycle to
 * WebLifeCycle.
 */
package com.dorlavan.yoga.web;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 应用内网页：把 WebView 放进给定的容器，加载网址，处理返回键和生命周期。
 * <pre>
 * AgentWeb.with(activity).setAgentWebParent(container, lp).setWebViewClient(..).setWebChromeClient(..)
 *         .createAgentWeb().ready().go(url);
 * </pre>
 */
public class AgentWeb {

    /**
     * 网页安全设置：STRICT_CHECK 时禁止网页访问本地文件
     */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private ProgressBar mIndicator;
    private View mErrorView;
    private final WebLifeCycle mWebLifeCycle;

    /**
     * Children are stacked in the frame in the order added, so the progress bar draws over the
     * page and the error layout over both.
     */
    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.activity;
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = mWebView.getSettings();
        // Wide viewport with overview mode lays pages out at their own viewport width and zooms
        // out to fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // DEFAULT_CHECK leaves the WebView's own file-access defaults untouched.
        if (builder.securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        if (builder.useIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            // 3 dp in pixels: at density 2.0 the bar is 6 px tall.
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        // errorLayout 0 means no error view, so showErrorView and hideErrorView then do nothing.
        if (builder.errorLayout != 0) {
            mErrorView = LayoutInflater.from(mActivity).inflate(builder.errorLayout, mFrame, false);
            mErrorView.setVisibility(View.GONE);
            // With the default -1 the whole error layout is clickable; an id not found in it gives
            // null and no reload listener.
            View reload = builder.errorClickId == -1 ? mErrorView : mErrorView.findViewById(builder.errorClickId);
            if (reload != null) {
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // reload fires onPageStarted, where DefaultWebClient hides the error view
                        // again; a second failure shows it again.
                        mWebView.reload();
                    }
                });
            }
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The caller's clients become delegates of these wrappers, so the wrappers' own work runs
        // before the caller's clients are called.
        mWebView.setWebViewClient(new DefaultWebClient(mActivity, this, builder.webViewClient,
                builder.openOtherPageWays, builder.interceptUnknownUrl));
        mWebView.setWebChromeClient(new IndicatorChromeClient(builder.webChromeClient));
        // setAgentWebParent must have been called on the builder, since builder.parent is used
        // here.
        builder.parent.addView(mFrame, builder.layoutParams);
        mWebLifeCycle = new WebLifeCycle(mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * 兼容链式写法，返回自身
     */
    public AgentWeb ready() {
        return this;
    }

    /**
     * 加载网址
     */
    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    /**
     * 网页能后退时后退并返回 true
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * 返回键先用于网页后退，处理了返回 true
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // The && short-circuit calls back() only for the back key; false lets the Activity handle
        // the key itself.
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * Package-private hooks for DefaultWebClient: shown on a main-frame load error, hidden when
     * any page starts.
     */
    void showErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新进度条后转给页面自己的 WebChromeClient
     */
    private class IndicatorChromeClient extends WebChromeClient {
        private final WebChromeClient mDelegate;

        IndicatorChromeClient(WebChromeClient delegate) {
            mDelegate = delegate;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                // Shown while below 100 and gone at 100; the next load shows it again on its first
                // progress report under 100.
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (mDelegate != null) {
                mDelegate.onProgressChanged(view, newProgress);
            }
        }

        /**
         * Only progress and title reach the delegate; its other WebChromeClient callbacks are not
         * called.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mDelegate != null) {
                mDelegate.onReceivedTitle(view, title);
            }
        }
    }

    /**
     * 让 WebView 跟随 Activity 的 onPause / onResume / onDestroy
     */
    public static class WebLifeCycle {
        private final WebView mWebView;

        WebLifeCycle(WebView webView) {
            mWebView = webView;
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            // The WebView is taken out of its parent before destroy, as WebView requires; after
            // this it must not be used.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private int errorLayout;
        /**
         * Defaults: no error layout (0), whole-layout reload click (-1), no file-access
         * restriction, no link interception and no ask mode.
         */
        private int errorClickId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 网页放进 parent
         */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /**
         * 顶部显示加载进度条
         */
        public AgentBuilder useDefaultIndicator() {
            this.useIndicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /**
         * 主页面加载出错时显示的布局；clickViewId 为点击重新加载的控件，-1 表示整个错误页
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /**
         * 拦截 http(s) 以外的链接，不在 WebView 中打开
         */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public AgentWeb createAgentWeb() {
            // Each call builds a new WebView and adds another frame to the parent.
            return new AgentWeb(this);
        }
    }
}
