/*
 * Shows a static settlement explanation page: its layout is inflated into the base container and
 * the header is titled with a fixed string.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;

public class SettlementStatementActivity extends BaseActivity {
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_settlement_statement, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("结算说明");
    }
}
