/*
 * Shows the activity_auth_finish_hint layout inside the base container, titles it with the saved
 * shop's name and sets result code 1 as soon as the view is built.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.util.PrefUtils;

public class AuthFinishHintActivity extends BaseActivity {
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_auth_finish_hint, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ShopInfoBean shopInfoBean = PrefUtils.getShopInfoBean(this);
        String title = shopInfoBean.getName();
        tvBaseTitle.setText(title);
        // Result code 1 is what AuthHintActivity.onActivityResult takes as the cue to refetch shop
        // info.
        setResult(1);
    }
}
