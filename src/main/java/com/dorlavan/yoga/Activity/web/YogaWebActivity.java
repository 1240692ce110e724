/*
 * Hosts a web page inside the app with its own title bar, which carries back, close and optional
 * share buttons. initView binds the views and reads the title and share options from the launching
 * intent's extras. initViews then builds an AgentWeb in mContainer and loads the URL from getUrl.
 * The WebViewClient keeps link navigation inside the same WebView, and the WebChromeClient
 * replaces the title with each page's own title. Key events, lifecycle callbacks and the back
 * button all go through the shared mAgentWeb, so it must exist before any of them run.
 */
package com.dorlavan.yoga.Activity.web;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.web.AgentWeb;
import com.dorlavan.yoga.web.DefaultWebClient;

public class YogaWebActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.iv_web_share)
    ImageView mIvShare;
    @BindView(R.id.iv_web_close)
    ImageView mIvWebClose;
    @BindView(R.id.tv_web_title)
    TextView mTvWebTitle;
    private AlertDialog mAlertDialog;
    /**
     * Set from the isOpenShare extra, it controls both the share icon's visibility and the share
     * action.
     */
    private boolean isOpenShare;
    /**
     * Share image URL, left empty when the extra is absent.
     */
    private String shareImg;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.yoga_web_common, null);
        // Binding must come before the title and share-icon access below, because those use the
        // bound fields.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        setWhileTile();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            isOpenShare = bundle.getBoolean("isOpenShare", false);
            shareImg = bundle.getString("shareImg", "");
            // When extras exist but hold no title, the default title text is used; with no extras
            // at all, the app name is shown instead.
            String title = bundle.getString("title", "爱的瑜伽");
            mTvWebTitle.setText(title);
            if (isOpenShare) {
                mIvShare.setVisibility(View.VISIBLE);
            }
        } else {
            mTvWebTitle.setText(R.string.app_name);
        }
        initViews();
    }

    protected void initViews() {
        // The base activity's action bar is hidden because this layout supplies its own title bar.
        rlBaseAction.setVisibility(View.GONE);

        String url = getUrl();
        // The page fills mContainer, shows the default progress indicator and uses the two clients
        // below. It shows yogaweb_error_page when the main frame fails to load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(R.layout.yogaweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        long end_time = System.currentTimeMillis();

    }

    /**
     * Returns the getUrl extra when it is non-empty, otherwise the default portal address. The
     * share action calls this again, so a share sends the starting URL, not the page the user has
     * navigated to.
     */
    public String getUrl() {
        String url = "http://www.portal.example";
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String getUrl = bundle.getString("getUrl");
            if (!TextUtils.isEmpty(getUrl)) {
                url = getUrl;
                Log.i("yogaWeb：", getUrl + "");
            }

        }
        return url;
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        // Pre-API-21 path: loads the link in this same WebView and returns true so the system does
        // not open it elsewhere.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("yoga 1:", url);
            view.loadUrl(url);
            return true;
        }

        // API 21+ counterpart that takes the URL from the request and does the same.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.d("yoga 2:", url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mTvWebTitle != null) {
                mTvWebTitle.setText(title);//动态显示标题
            }
        }

    };

    /**
     * Creates the close-confirmation dialog once and reuses it. The positive button dismisses it
     * and finishes the activity, while the negative button only dismisses it.
     */
    private void showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                            }
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                            }
                            YogaWebActivity.this.finish();
                        }
                    })
                    .create();
        }
        mAlertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, and only keys it does not consume fall through to default
        // handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause handling, and onResume likewise
        // resumes it before super.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Web view teardown runs after the base destroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @OnClick({R.id.iv_web_back, R.id.iv_web_close, R.id.iv_web_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_web_back:
                // Steps back in the web history when possible, and closes the activity when there
                // is nothing left to go back to.
                if (!mAgentWeb.back()) {
                    finish();
                }

                break;
            case R.id.iv_web_close:
                finish();
                break;
            case R.id.iv_web_share:
                // The displayed title, which may already be a page's own title, becomes the share
                // title.
                if (isOpenShare) {
                    AppShareUtil.with(this)
                            .setShareUrl(getUrl())
                            .setShareImgUrl(shareImg)
                            .setShareTitle(mTvWebTitle.getText().toString())
                            .setShareDescription("爱的瑜伽")
                            .build()
                            .share();
                }
                break;
        }
    }
}
