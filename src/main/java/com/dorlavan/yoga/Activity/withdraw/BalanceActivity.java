/*
 * Shows a shop's balance, today's income and total income, each formatted to two decimals, from a
 * ShopBalanceBean passed under the "balanceBean" extra. The back control sets result 1 and closes
 * the screen, and the title-right text opens WithdrawRecordActivity. The apply button forwards the
 * same bean, under the same key, to WithdrawApplyActivity.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ShopBalanceBean;

import java.text.DecimalFormat;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class BalanceActivity extends BaseActivity {


    @BindView(R.id.ll_title_back)
    LinearLayout llTitleBack;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_tag_a)
    TextView tvTagA;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.ll_title_root)
    RelativeLayout llTitleRoot;

    /**
     * Stays null when the intent has no extras or no "balanceBean" entry, and the apply click then
     * forwards null.
     */
    ShopBalanceBean balanceBean;

    @Override
    protected void initView() {
        // The layout is inflated unattached and added to the inherited flContains. Binding must
        // come before anything else so the @BindView fields are set before the title and amount
        // views below are used.
        View view = View.inflate(this, R.layout.activity_withdraw_balance, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        rlBaseAction.setVisibility(View.GONE);
        tvTitleText.setTextColor(getResources().getColor(R.color.bg_while));
        tvTitleText.setText("余额提现");
        llTitleRoot.setBackgroundColor(getResources().getColor(R.color.mine_red));


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            balanceBean = bundle.getParcelable("balanceBean");
            if (balanceBean != null) {
                Logcat.e("-" + balanceBean.toString());
                // Each getter value is turned into text and parsed again, so it must read as a
                // number or formatAmount throws NumberFormatException.
                tvBalance.setText("" + formatAmount("" + balanceBean.getBalance()));
                tvTodayIncome.setText("" + formatAmount("" + balanceBean.getShopTodayIncome()));
                tvTotalIncome.setText("" + formatAmount("" + balanceBean.getShopTotalIncome()));
            }
        }


    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .titleBar(rlBaseAction)
                .flymeOSStatusBarFontColor("#ffffff")
                .statusBarDarkFont(false, 0.0f);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.mine_red).init();
    }

    /**
     * Parses the text as a double and prints it with no grouping, at least one integer digit and
     * exactly two fraction digits, rounding half-even: "5" gives "5.00", "1234.5" gives "1234.50"
     * and "0.125" gives "0.12".
     */
    public String formatAmount(String amount) {
        DecimalFormat df = new DecimalFormat("##########0.00");
        return df.format(Double.valueOf(amount));
    }


    @OnClick({R.id.ll_title_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                // Result code 1 goes back to whichever activity started this one before it closes.
                setResult(1);
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(WithdrawRecordActivity.class);
                break;
        }
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("balanceBean", balanceBean);
        startActivity(WithdrawApplyActivity.class, bundle, 1);

    }
}
