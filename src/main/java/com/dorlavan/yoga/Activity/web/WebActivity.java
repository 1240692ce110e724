/*
 * Shows one web page in the base screen's content area, with its title and address taken from the
 * intent extras. Back presses step through the page's own history before they leave the screen.
 */
package com.dorlavan.yoga.Activity.web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;

/**
 * 简单网页：在本页内打开 extra "url"，标题为 extra "title"
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_web, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this view instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
