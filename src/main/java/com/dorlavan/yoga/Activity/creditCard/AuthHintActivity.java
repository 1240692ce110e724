/*
 * Shows a four-step guide inside BaseActivity's container with the base action bar hidden; the
 * first two steps carry underlined clickable text that opens the shop information and shop
 * authentication screens. When a returning screen reports result code 1, getShopInfo posts the
 * saved shop id, decodes the fastjson reply and, on code "1", stores the fresh ShopInfoBean
 * through PrefUtils, the same store AuthFinishHintActivity reads its title from.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.shop.ShopAuthenticationActivity;
import com.dorlavan.yoga.Activity.shop.ShopInfoActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.SpannableHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class AuthHintActivity extends BaseActivity {

    @BindView(R.id.tv_a)
    TextView mTvA;
    @BindView(R.id.tv_b)
    TextView mTvB;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.tv_d)
    TextView mTvD;
    @BindView(R.id.ll_title_back)
    LinearLayout mLinearLayout;


    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_credit_auth_hint, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        if (mImmersionBar != null) {
            mImmersionBar.reset().init();
        }
        // LinkMovementMethod is needed for the ClickableSpans set in setViewData to receive taps.
        mTvA.setMovementMethod(LinkMovementMethod.getInstance());
        mTvB.setMovementMethod(LinkMovementMethod.getInstance());
        mTvC.setMovementMethod(LinkMovementMethod.getInstance());
        mTvD.setMovementMethod(LinkMovementMethod.getInstance());
        setViewData();
    }

    /**
     * Click span and underline are chained after the second append of each builder, and their
     * handlers open screens through the inherited startActivity(Class); steps three and four are
     * plain text.
     */
    private void setViewData() {
        SpannableStringBuilder builA = SpannableHelper.Builder(this, "")
                .append("补充完善店铺")
                .append("基础资料").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(ShopInfoActivity.class);

                    }
                }).setUnderline()
                .create();
        mTvA.setText(builA);
        SpannableStringBuilder builB = SpannableHelper.Builder(this, "")
                .append("提交企业信息进行")
                .append("认证").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(ShopAuthenticationActivity.class);
                    }
                }).setUnderline()
                .create();
        mTvB.setText(builB);
        mTvC.setText("认证审核");
        mTvD.setText("开通信用卡收款");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("resultCode:" + resultCode);
        // Any other resultCode is ignored; on 1 the shop data is refreshed from the server using
        // the shop id saved in preferences.
        if (resultCode == 1) {
            //更新验证状态
            getShopInfo(PrefUtils.getShopId(getActivity()));
        }

    }

    @OnClick({R.id.ll_title_back, R.id.ll_layout})
    public void onViewClicked(View view) {
        // Only the back row finishes; clicks on ll_layout reach default and do nothing.
        switch (view.getId()) {
            case R.id.ll_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    //查询店铺认证信息接口
    public void getShopInfo(String shopId) {
        // Results go only to PrefUtils, nothing on this screen is redrawn; a failed request logs
        // and shows a toast, while a reply whose code is not "1" is dropped without notice.
        OkHttpUtils
                .post()
                .addParams("shopId", shopId)
                .url("http://api.example/mall/Shop/appGetShopInfo")
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("getShopInfo error:" + e);
                        Toast.makeText(AuthHintActivity.this, "获取店铺认证信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.i("瑜伽馆信息：" + response);
                        // The reply is decoded twice: the envelope into ResultBean2, then its data
                        // into ShopInfoBean.
                        ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
                        if (resultBean.getCode().equals("1")) {
                            ShopInfoBean shopInfoBean = JSON.parseObject(resultBean.getData(), ShopInfoBean.class);
                            LogUtils.i("onresponse verify:" + shopInfoBean.getIs_verify());
                            PrefUtils.setShopInfoBean(AuthHintActivity.this, shopInfoBean);
                        }

                    }
                });
    }
}
