/*
 * Settings screen with about, update-check and logout rows. Logout clears the saved login data and
 * the stored shop info, posts "loginOut" on the default EventBus and closes the screen. The logout
 * row is hidden when the saved state says the user is not logged in.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.Activity.settting.AboutActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.update.UpdateApkUtil;

import de.greenrobot.event.EventBus;

/**
 * 设置：关于我们、检查更新、退出登录
 */
public class SettingActvity extends BaseActivity {

    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_setting, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("设置");
        setWhileTile();
        //未登录时不显示退出按钮
        tvLogout.setVisibility(PrefUtils.getIsLogin(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick({R.id.rl_about, R.id.rl_check_update, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.rl_check_update:
                // The instance is not kept; constructing it is the whole call.
                new UpdateApkUtil(this, true);
                break;
            case R.id.tv_logout:
                //清除登录时保存的信息
                PrefUtils.clearData(this);
                // Shop info is cleared separately because the home page's login check rests on
                // stored shop info (see LoginActivity.getShopInfo). Clearing only the login data
                // would leave that info behind.
                PrefUtils.setShopInfoBean(this, null);
                // Counterpart to the "loginIn" event that LoginActivity posts.
                EventBus.getDefault().post(new PostResult("loginOut"));
                ToastUtil.showToast("已退出登录");
                finish();
                break;
        }
    }
}
