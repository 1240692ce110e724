/*
 * Shows a shop's revenue report: it fetches summary totals for the current shop and a chosen time
 * over HTTP, fills four income text views, and hosts six tabbed pages in a ViewPager. initView
 * wires the layout, builds the pages, then calls getData. Picking a time in the date picker, or
 * getting result code 1 back from a child screen, calls getData again. mSelectedTime is the state
 * shared between the picker and the request. The pager's height is set to the measured height of
 * the shown page, once 500 ms after setup and again on every page change.
 */
package com.dorlavan.yoga.Activity.reports;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChainShopBean;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ReportHomePageBean;
import com.dorlavan.yoga.fragment.reports.MembershipCardFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.CustomViewPager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class ReportsMainActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_shop_name)
    LinearLayout rlShopName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    LinearLayout rlTime;
    @BindView(R.id.tv_tatal_income)
    TextView tvTatalIncome;
    @BindView(R.id.tv_membership_card_income)
    TextView tvMembershipCardIncome;
    @BindView(R.id.tv_team_course_income)
    TextView tvTeamCourseIncome;
    @BindView(R.id.tv_private_course_income)
    TextView tvPrivateCourseIncome;
    @BindView(R.id.tab_view)
    SlidingTabLayout tabView;
    @BindView(R.id.vp)
    CustomViewPager vp;
    /**
     * One page per tab title; initFragment fills this list and the adapter reads its size as the
     * page count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Millisecond timestamp of the report period; it starts at the current time, is replaced by
     * the picker, and getData divides it by 1000 before sending.
     */
    private long mSelectedTime = TimeUtils.getNowMills();
    /**
     * Tab labels; their count sets how many pages initFragment creates, and getPageTitle indexes
     * this array by position.
     */
    private final String[] mTitles = {"会员卡", "权益课", "团课", "私课", "会员", "信用卡消费"};
    @Override
    protected void initView() {
        // The layout is inflated and bound, then placed into flContains inherited from the base
        // class, while the base add icon and header are hidden.
        View view = View.inflate(this, R.layout.layout_reports_main, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        rl_head.setVisibility(View.GONE);

        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        initFragment();
        getData();
    }

    /**
     * 获取首页的数据
     */
    private void getData(){
        // Posts the stored shop id and the selected time in whole seconds; for example, an
        // mSelectedTime of 90,500 ms is sent as "90" because integer division drops the remainder.
        String url = "http://reports.example/mall/shop_report/getShopReportIndex";
        // The loading dialog is hidden first thing in both onError and onResponse, so any reply or
        // failure closes it.
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId",PrefUtils.getShopId(this))
                .addParams("time", String.valueOf(mSelectedTime/1000)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("json111:"+response);
                        // An empty body counts as a network error; otherwise a code of "1" fills
                        // the income views and any other code shows the server's message.
                        if (!TextUtils.isEmpty(response)){
                            ReportHomePageBean bean = JsonUtil.parseJsonToBean(response,ReportHomePageBean.class);
                            if (bean.getCode().equals("1")) {
                                initview(bean);
                            }else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        }else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });

    }

    public void initFragment() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(MembershipCardFragment.newInstance());
        }
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // With six pages, a limit of 6 keeps every page's view attached once created, rather than
        // destroying pages far from the current one.
        vp.setOffscreenPageLimit(6);    //对应fragment 的数量

        vp.setAdapter(mAdapter);
        // The tab strip takes the titles directly while the pager counts mFragments, so both lists
        // must stay the same length.
        tabView.setViewPager(vp, mTitles);
        vp.setOnPageChangeListener(new MyListener());
        // Starts the delayed height reset for page 0; see myAsyncTask.
        new myAsyncTask().execute();
    }

    /**
     * Copies four totals from the response data into the header views; string concatenation turns
     * each value into text, so setText receives a CharSequence.
     */
    public void initview(ReportHomePageBean bean){
        tvTatalIncome.setText(bean.getData().getTotalIncome()+"");
        tvMembershipCardIncome.setText(bean.getData().getCardOrderPriceSum()+"");
        tvTeamCourseIncome.setText(bean.getData().getCoursePriceSum()+"");
        tvPrivateCourseIncome.setText(bean.getData().getPrivateCoursePriceSum()+"");
    }

    @Override
    @OnClick({R.id.ll_back, R.id.rl_time,R.id.rl_shop_name})
    public void onClick(View v) {
        // Handles clicks routed here through @OnClick: back closes the screen, the time row opens
        // the date picker and the shop row opens the shop list.
        switch (v.getId()) {
            case R.id.ll_back:
                ReportsMainActivity.this.finish();
                break;
            case R.id.rl_time:
                showTimePicker();
                break;
            case R.id.rl_shop_name:
                showShopOptions();
                break;
        }
    }

    private void showShopOptions() {
        //获取商铺资料
        String json = PrefUtils.getBean(this);
        LoginBean loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);//将json字符串转换成bean对象
        //加判空处理
        if (loginBean != null) {
            final List<ChainShopBean> chainShopBeanList = new ArrayList<>();
            // Each chain shop becomes a picker entry with the same id and logo path and its name
            // followed by "报表", so a row index in the picker maps back to the same shop.
            for (int i = 0; i < loginBean.getData().getChainShopList().size(); i++) {
                chainShopBeanList.add(new ChainShopBean(loginBean.getData().getChainShopList().get(i).getId(),
                        loginBean.getData().getChainShopList().get(i).getName() + "报表",
                        loginBean.getData().getChainShopList().get(i).getLogopath()));
            }
            OptionsPickerView shopOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index of the chosen row in chainShopBeanList, the single
                    // list given to setPicker.
                    String s = chainShopBeanList.get(options1).getId()+"";
                    //店铺选择后的回调
                }
            }).setTitleText("切换店铺")
                    .setContentTextSize(20)
                    .isCenterLabel(false)
                    .setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
            shopOptions.setPicker(chainShopBeanList);
            shopOptions.show();
        } else {
            Logcat.e("getChainShopList", "----------缺少参数");
        }
    }

    private void showTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0: month 0 is January and month 11 is December.
        startDate.set(1900,0,1);
        endDate.set(2100,11,31);
        // Of the six wheel flags passed to setType below, only the first three are on.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // The label shows only the year and month of the chosen date, while mSelectedTime
                // keeps the full timestamp before the report is fetched again.
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月"));
                tvTime.setText(time);
                mSelectedTime = date.getTime();
                getData();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvTime.show();
    }

    /**
     * 描述：重设ViewPager高度
     */
    public void resetViewPagerHeight(int page) {
        // Takes the pager's child at the given index and measures it with zero specs, which in
        // Android means UNSPECIFIED, so it reports its full content height; the pager is then made
        // that tall. A missing child leaves the height unchanged.
        View child = vp.getChildAt(page);
        if (child != null) {
            child.measure(0, 0);
            int h = child.getMeasuredHeight();
            //重设viewpager高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vp.getLayoutParams();
            // The cast above requires the pager's parent to be a LinearLayout; any other parent
            // would throw ClassCastException.
            params.height = h;
            vp.setLayoutParams(params);
        }
    }

    /**
     * 延时后重设第一页的高度
     */
    public class myAsyncTask extends AsyncTask<Void, Void,
            Void> {
        /**
         * Sleeps 500 ms off the main thread, then onPostExecute runs on the main thread and resets
         * the height for page 0, giving the first page time to be attached and laid out; an
         * interrupt only cuts the wait short.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            resetViewPagerHeight(0);
        }
    }

    /**
     * 切换页面时重设ViewPager高度
     */
    public class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int postion) {
            // Each page change resizes the pager to the newly selected page's content height.
            resetViewPagerHeight(postion);
        }
    }

    /**
     * getItem returns the instance already held in mFragments rather than creating one, and titles
     * come from mTitles by the same position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from a screen opened here is passed on to this activity's caller and
        // triggers a fresh fetch of the totals.
        if (resultCode == 1){
            setResult(1);
            getData();
        }
    }
}
