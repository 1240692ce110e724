/*
 * Member detail screen with four tabs in a ViewPager: basic data, membership cards, course records
 * and body test template. initView reads userId, shopId and a flag from the intent extras, starts
 * an asynchronous POST for the member's info, then builds the tabs. When the flag is set, the
 * membership card tab opens first. The public getters expose the ids and the fetched info to other
 * code. The info stays null until a successful response arrives. Every child-activity result is
 * passed on as this activity's own result.
 */
package com.dorlavan.yoga.Activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.HomeFrPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.UserMembershipInfoBean;
import com.dorlavan.yoga.fragment.MemberFragment;
import com.dorlavan.yoga.fragment.child.FragmentCourseRecord;
import com.dorlavan.yoga.fragment.child.MemberInfoFragment;
import com.dorlavan.yoga.fragment.child.MemberMembershipCardListFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

/**
 * 会员信息
 */
@SuppressLint("NewApi")
public class UserActivity extends BaseActivity {

    /**
     * Tab titles and fragments are paired by position, so both lists must be kept in the same
     * order.
     */
    private List<String> mTabList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private HomeFrPagerAdapter mAdapter;
    @BindView(R.id.tab_view)
    SlidingTabLayout mTabView;
    @BindView(R.id.vp_view)
    ViewPager mVpView;
    /**
     * Null until a response with code "1" and non-null data arrives.
     */
    UserMembershipInfoBean.DataBean mUserInfo;
    private String userId;
    private String shopId;
    /**
     * When true, initView opens tab 1 (membership cards) instead of tab 0.
     */
    Boolean isFormCollageOrderList = false;
    @Override
    protected void initData() {
        super.initData();
    }

    /*     获取用户信息*/
    public void getUserInfo(String userId, String shopId) {
        showLoadDialog("加载中...");
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null" instead of putting null into
        // the map.
        map.put("shopId", shopId + "");
        map.put("userId", userId + "");
        Logcat.i("获取用户信息提交的参数：" + map.toString());
        HttpHelper.getInstance().post(this, "http://api.example/mall/Userinfo/getUserInfo", map, new OkHttpResponseHandler<String>(this) {
            @Override
            public void onResponse(Request request, String json) {
                super.onResponse(request, json);
                Logcat.i("resultBean：", json);
                UserActivity.this.hideLoadDialog();
                ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
                if (resultBean.getCode().equals("1")) {
                    if (resultBean.getData() != null) {
                        // The data payload is parsed a second time into the member bean, and the
                        // result is cached for getUserInfo().
                        mUserInfo = JSON.parseObject(resultBean.getData(), UserMembershipInfoBean.DataBean.class);
                        setUserInfo(mUserInfo);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_user, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText(CommonUtil.getString(R.string.user_info_manage));
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        // The header is only recoloured when rlBaseAction exists.
        if (rlBaseAction != null) {
            rlBaseAction.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // With no extras, no request is made and the ids stay null, but the tabs are still built.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId");
            shopId = bundle.getString("shopId");
            isFormCollageOrderList = bundle.getBoolean("isFormCollageOrderList",false);
            LogUtils.e("userId:" + userId + "shopId:" + shopId+"isFormCollageOrderList:"+isFormCollageOrderList);
            // The request is asynchronous, so the tabs below are created before any member info
            // exists.
            getUserInfo(userId, shopId);
        }

        initView(view);
    }

    private void initView(View view) {
        mTabList.add("基础资料");
        mTabList.add("会员卡");
        mTabList.add("课程记录");
        mTabList.add("体测模板");
        mFragments.add(new MemberFragment());
        mFragments.add(new MemberMembershipCardListFragment());
        mFragments.add(new FragmentCourseRecord());
        mFragments.add(new MemberInfoFragment());
        mAdapter = new HomeFrPagerAdapter(getSupportFragmentManager(), mTabList, mFragments);
        mVpView.setAdapter(mAdapter);
        mTabView.setViewPager(mVpView);
        if ( isFormCollageOrderList){
            mTabView.setCurrentTab(1);
        }

    }

    /**
     * Same name as the fetch method, but this overload only returns the cached bean, which may
     * still be null.
     */
    public UserMembershipInfoBean.DataBean getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserMembershipInfoBean.DataBean userInfo) {
        mUserInfo = userInfo;
    }

    public String getMemberId() {
        return userId;
    }

    public String getShopId() {
        return shopId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever requestCode produced it, the child's resultCode becomes this activity's result,
        // so the screen that opened this one sees changes made further down.
        setResult(resultCode);
        Log.d("UAC", "onActivityResult:resultCode " + resultCode);
    }
}
