/*
 * Sits between the WebView and the caller's WebViewClient. Each navigation first goes through
 * handleOtherScheme; a page start hides AgentWeb's error view and a main-frame load error shows
 * it. The remaining work of each callback goes to the delegate when one was given. Links outside
 * the listed schemes are opened in another app only after the user confirms in a dialog.
 */
package com.dorlavan.yoga.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorlavan.yoga.util.ToastUtil;

/**
 * AgentWeb 的 WebViewClient：先处理 http(s) 以外的链接（按 OpenOtherPageWays 交给其他应用），
 * 其余转给页面自己的 WebViewClient；主页面加载出错时显示错误页
 */
public class DefaultWebClient extends WebViewClient {

    /**
     * 遇到要由其他应用打开的链接（如 tel:、weixin://）时的做法
     */
    public enum OpenOtherPageWays {
        /** 先询问用户 */
        ASK
    }

    private final Activity mActivity;
    private final WebViewClient mDelegate;
    private final AgentWeb mAgentWeb;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownUrl;

    DefaultWebClient(Activity activity, AgentWeb agentWeb, WebViewClient delegate,
                     OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        mActivity = activity;
        mAgentWeb = agentWeb;
        mDelegate = delegate;
        mWays = ways;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    /**
     * Both overloads route through handleOtherScheme, so the String form and the
     * WebResourceRequest form behave alike.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // true tells the WebView not to load the link itself.
        if (handleOtherScheme(url)) {
            return true;
        }
        // With no delegate the WebViewClient default applies, which returns false and lets the
        // WebView load the URL.
        return mDelegate != null ? mDelegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (handleOtherScheme(request.getUrl().toString())) {
            return true;
        }
        return mDelegate != null ? mDelegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mAgentWeb.hideErrorView();
        if (mDelegate != null) {
            mDelegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mDelegate != null) {
            mDelegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older callback has no main-frame flag, so an error counts as main-frame only when
        // the failing URL is the one the WebView is showing.
        if (failingUrl != null && failingUrl.equals(view.getUrl())) {
            mAgentWeb.showErrorView();
        }
        if (mDelegate != null) {
            mDelegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images are still passed on but leave the page visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
        if (mDelegate != null) {
            mDelegate.onReceivedError(view, request, error);
        }
    }

    /**
     * 拦截未知链接时，http(s)、file、about、javascript 以外的链接由这里处理（询问后交给其他应用），返回 true 表示已处理
     */
    private boolean handleOtherScheme(final String url) {
        // Example: tel:123 has scheme tel and is handled here; an https link, or a relative link
        // whose scheme is null, falls through to normal loading.
        String scheme = Uri.parse(url).getScheme();
        if (!mInterceptUnknownUrl || scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("file") || scheme.equals("about") || scheme.equals("javascript")) {
            return false;
        }
        // The dialog does not block: true is returned at once whatever the user picks, and Cancel
        // just closes it.
        if (mWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否允许页面打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openOther(url);
                        }
                    })
                    .show();
        }
        return true;
    }

    private void openOther(String url) {
        try {
            // With no app for the scheme, ActivityNotFoundException is caught and a toast is
            // shown.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("没有可以打开该链接的应用");
        }
    }
}
