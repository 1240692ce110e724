/*
 * Shows the point balance handed in through the "integral" extra and opens one of five screens
 * when a row is tapped. The balance string is kept in a field and forwarded in a Bundle to the
 * recharge, give and reward screens. The two record screens get no extras.
 */
package com.dorlavan.yoga.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.Activity.integral.GiveRecordActivity;
import com.dorlavan.yoga.Activity.integral.IntegralGiveActivity;
import com.dorlavan.yoga.Activity.integral.IntegralRechargeActivity;
import com.dorlavan.yoga.Activity.integral.RechargeRecordActivity;
import com.dorlavan.yoga.Activity.integral.RewardActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;

/**
 * 我的积分：积分余额，以及充值、赠送、奖励和记录的入口
 */
public class MeIntegralActivity extends BaseActivity {

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.rl_give)
    RelativeLayout rlGive;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_recharge_record)
    RelativeLayout rlRechargeRecord;
    @BindView(R.id.rl_give_record)
    RelativeLayout rlGiveRecord;

    /**
     * Starts empty so the balance view shows nothing, rather than null, when no extra arrives.
     */
    private String integral = "";

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_me_integral, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("我的积分");
        setWhileTile();
        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the intent carries no extras, and getString returns null for a
        // missing key; both cases keep the empty default.
        if (bundle != null && bundle.getString("integral") != null) {
            integral = bundle.getString("integral");
        }
        // This is the only place the balance text is set, so it shows the value received at
        // launch.
        tvIntegral.setText(integral);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick({R.id.rl_recharge, R.id.rl_give, R.id.rl_reward, R.id.rl_recharge_record, R.id.rl_give_record})
    public void onViewClicked(View view) {
        // Built on every tap, though only the first three cases pass it on.
        Bundle bundle = new Bundle();
        bundle.putString("integral", integral);
        switch (view.getId()) {
            case R.id.rl_recharge:
                startActivity(IntegralRechargeActivity.class, bundle);
                break;
            case R.id.rl_give:
                startActivity(IntegralGiveActivity.class, bundle);
                break;
            case R.id.rl_reward:
                startActivity(RewardActivity.class, bundle);
                break;
            case R.id.rl_recharge_record:
                startActivity(RechargeRecordActivity.class);
                break;
            case R.id.rl_give_record:
                startActivity(GiveRecordActivity.class);
                break;
        }
    }
}
