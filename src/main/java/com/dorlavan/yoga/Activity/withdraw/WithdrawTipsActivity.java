/*
 * Shows the steps a shop must finish before it can withdraw, as four lines of text, three of them
 * with tappable underlined parts. initView inflates the layout into the base container, hides the
 * base action bar and re-inits the status bar. It then makes each TextView accept link taps before
 * setViewData fills them. The first and third links open ShopInfoActivity and
 * ShopAuthenticationActivity, the second only shows a toast, and the back area closes the screen.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.Activity.shop.ShopAuthenticationActivity;
import com.dorlavan.yoga.Activity.shop.ShopInfoActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.util.SpannableHelper;
import com.dorlavan.yoga.util.ToastUtil;

public class WithdrawTipsActivity extends BaseActivity {
    @BindView(R.id.ll_title_back)
    LinearLayout mLlTitleBack;
    @BindView(R.id.tv_a)
    TextView mTvA;
    @BindView(R.id.ll_layout)
    RelativeLayout mLlLayout;
    @BindView(R.id.tv_b)
    TextView mTvB;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.tv_d)
    TextView mTvD;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //在BaseActivity里初始化
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_withdraw_tips, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        // Runs after rlBaseAction is hidden, so the status bar is set up for the screen without
        // the base action bar.
        // mImmersionBar is first set by BaseActivity after initView, which inits the bar for this screen
        if (mImmersionBar != null)
            mImmersionBar.reset().init();//需要重新初始化状态栏

        // Without LinkMovementMethod a ClickableSpan is drawn but never receives the tap.
        mTvA.setMovementMethod(LinkMovementMethod.getInstance());
        mTvB.setMovementMethod(LinkMovementMethod.getInstance());
        mTvC.setMovementMethod(LinkMovementMethod.getInstance());
        mTvD.setMovementMethod(LinkMovementMethod.getInstance());

        setViewData();
    }

    private void setViewData() {
        // Each span line starts from an empty string; the click span and underline are set after
        // the second append.
        SpannableStringBuilder spanA = SpannableHelper.Builder(this, "").append("完善店铺")
                .append("基础资料").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        startActivity(ShopInfoActivity.class);
                    }
                }).setUnderline().create();
        mTvA.setText(spanA);

        SpannableStringBuilder SpanB = SpannableHelper.Builder(this, "")
                .append("联系示例公司了解并")
                .append("签署协议")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // This link does no navigation and only shows a hint as a toast.
                        ToastUtil.showToast("登录PC后台签署协议");
                    }
                })
                .setUnderline()
                .create();
        mTvB.setText(SpanB);


        SpannableStringBuilder spanC = SpannableHelper.Builder(this, "").append("馆主微信账户")
                .append("认证").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        startActivity(ShopAuthenticationActivity.class);
                    }
                }).setUnderline().append("（必需与协议保持一致）").create();
        mTvC.setText(spanC);

        // Plain text with no span, so this line has nothing to tap.
        mTvD.setText("开通代收功能");
    }


    /**
     * Only the back area is bound here; it finishes the activity.
     */
    @OnClick(R.id.ll_title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                finish();
                break;
            default:
                break;
        }
    }

}
