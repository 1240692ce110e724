/*
 * Shows a shop's report screen: four income totals at the top and a five-page pager of report
 * fragments below, with two tab strips bound to the same pager. onCreate binds the views, builds
 * the pages and then loads the totals for the stored shop id and the current time in seconds. The
 * fields shopId and reportTime hold the current query. Picking a shop changes shopId and, after a
 * one-second delayed Handler message, reloads the totals and tells every fragment to refresh;
 * picking a month changes reportTime and reloads only the totals. The pager's height is reset to a
 * page's measured height after first load and on each page change.
 */
package com.dorlavan.yoga.Activity.reports;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChainShopBean;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ReportHomePageBean;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.fragment.reports.CreditCardFragment;
import com.dorlavan.yoga.fragment.reports.MembershipCardFragment;
import com.dorlavan.yoga.fragment.reports.MembershipFragment;
import com.dorlavan.yoga.fragment.reports.PlatfromFragment;
import com.dorlavan.yoga.fragment.reports.PrivateCourseFragment;
import com.dorlavan.yoga.fragment.reports.TeamCourseFragment;
import com.dorlavan.yoga.globle.AppContext;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.scrollview.MyScrollView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.library.ViewUtils;
import vip.devkit.view.common.bar.ImmersionBar;

public class ReportsActivity extends BaseActivity {

    @BindView(R.id.tl_7)
    SlidingTabLayout tl7;
    @BindView(R.id.tl_8)
    SlidingTabLayout tl8;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.scrollView)
    MyScrollView scrollview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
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
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.ll_head1)
    LinearLayout llHead1;
    private MyPagerAdapter mAdapter;

    private Context mContext = this;
    /**
     * Pages in pager order. refreshFragments casts them by index, so the order they are added in
     * initFragment must match those casts.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, one per page in page order. getPageTitle indexes them by pager position, so each
     * array needs at least as many entries as mFragments.
     */
    private final String[] mTitles1 = {
            "会员卡", "权益课", "团课", "私课", "会员"
    };
    private final String[] mTitles2 = {
            "会员卡", "权益课", "团课", "私课", "会员"
    };
    /**
     * Report time as whole Unix seconds in a decimal string, sent as the time parameter. It is set
     * in onCreate and again by the month picker.
     */
    String reportTime = "";
    /**
     * Shop id sent with every request. It starts as the stored id and is replaced when a shop is
     * picked.
     */
    String shopId = "";
    /**
     * True when the stored shop info's is_verify equals 2. It chooses which title array the tab
     * strips and the adapter use.
     */
    boolean b_isVerify = false;
    /**
     * Parsed login data. When it is null the title is left unset and the shop picker only logs.
     */
    LoginBean loginBean;
    /**
     * Rows for the shop picker. They are rebuilt on each showShopOptions call and read by index in
     * onOptionsSelect, so the list must not change while the picker is open.
     */
    final List<ChainShopBean> chainShopBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        ButterKnife.bind(this);
        // Turns off swipe-to-go-back for this screen.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        final ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .titleBar(rlTitle)
                .flymeOSStatusBarFontColor("#ffffff")
                .init();
        // Both calls touch bound fields, so they must run after ButterKnife.bind.
        initTextStyle();
        initFragment();
        // Dividing milliseconds by 1000 with integer division gives whole seconds: 12345678 ms
        // becomes "12345".
        reportTime = String.valueOf(TimeUtils.getNowMills() / 1000);
        shopId = PrefUtils.getShopId(this);
        getData(shopId, reportTime);
    }

    @Override
    protected void initView() {

    }

    /**
     * Sets the month label and shop title, builds the pages, attaches the pager and both tab
     * strips, and installs the scroll listener that swaps the strips.
     */
    public void initFragment() {
        ShopInfoBean shopInfoBean = PrefUtils.getShopInfoBean(this);
        if (shopInfoBean.getIs_verify() == 2) {
            b_isVerify = true;
        } else {
            b_isVerify = false;
        }
        // Uses the same year-month pattern as the label that the month picker sets.
        String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月"));
        tvTime.setText("" + time);
        String json = PrefUtils.getBean(this);
        loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);

        if (loginBean != null) {
            if (loginBean.getData().getChainShopList().size() > 0) {
                for (int i = 0; i < loginBean.getData().getChainShopList().size(); i++) {
                    // Ids are compared as strings. If several entries matched, the name of the
                    // last match would remain as the title.
                    if (PrefUtils.getShopId(this).equals("" + loginBean.getData().getChainShopList().get(i).getId())) {
                        tvTitle.setText(loginBean.getData().getChainShopList().get(i).getName() + "报表");
                    }
                }
            } else {
                // When the chain list is empty, the name comes from the stored single-shop info
                // instead.
                ShopInfoBean bean = PrefUtils.getShopInfoBean(this);
                tvTitle.setText(bean.getName() + "报表");
            }
        }
        mFragments.add(MembershipCardFragment.newInstance());
        mFragments.add(PlatfromFragment.newInstance());
        mFragments.add(TeamCourseFragment.newInstance());
        mFragments.add(PrivateCourseFragment.newInstance());
        mFragments.add(MembershipFragment.newInstance());
        if (b_isVerify) {
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setCurrentItem(0);
        // A limit of 6 is above the five pages, so the pager keeps every page attached and does
        // not destroy offscreen ones.
        vp.setOffscreenPageLimit(6);
        vp.setAdapter(mAdapter);
        if (b_isVerify) {
            tl7.setViewPager(vp, mTitles1);
            tl8.setViewPager(vp, mTitles1);
        } else {
            tl7.setViewPager(vp, mTitles2);
            tl8.setViewPager(vp, mTitles2);
        }

        vp.setOnPageChangeListener(new MyListener());
        // Starts the delayed first height reset for page 0.
        new myAsyncTask().execute();
        scrollview.clearFocus();
        // Header heights are converted from px to dp before adding a 10 dp margin, for example 40
        // + 60 + 10 = 110 dp.
        int lheight1 = ConvertUtils.px2dp(ViewUtils.getViewHeight(llHead));
        int lheight2 = ConvertUtils.px2dp(ViewUtils.getViewHeight(llHead1));
        LogUtils.i("lheight1:" + lheight1 + "lheight2:" + lheight2);
        final int height = lheight1 + lheight2 + 10;

        // 滚动超过头部高度时显示顶部悬浮的tab栏
        scrollview.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                LogUtils.i("y:" + y);
                LogUtils.i("dp y:" + ConvertUtils.px2dp(y));
                LogUtils.i("head height:" + height);
                // tl7 becomes null once the bindings are cleared, so scroll events that arrive
                // later change nothing.
                if (tl7 != null) {
                    // Scroll y is converted to dp before the comparison. At density 3 with a 110
                    // dp threshold, 330 px gives 110 dp and keeps tl7, and any larger scroll shows
                    // tl8 instead.
                    if (ConvertUtils.px2dp(y) > height) {
                        tl8.setVisibility(View.VISIBLE);
                        tl7.setVisibility(View.GONE);
                    } else {
                        tl7.setVisibility(View.VISIBLE);
                        tl8.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initTextStyle() {
        // Applies the shared app typeface to the four income numbers.
        tvTatalIncome.setTypeface(AppContext.typeface);
        tvMembershipCardIncome.setTypeface(AppContext.typeface);
        tvTeamCourseIncome.setTypeface(AppContext.typeface);
        tvPrivateCourseIncome.setTypeface(AppContext.typeface);
    }

    /**
     * Posts shopId and time to the report index endpoint and fills the totals on success. A
     * loading dialog is shown first, and each callback hides it.
     */
    private void getData(final String shopId, String time) {
        String url = "http://reports.example/mall/shop_report/getShopReportIndex";
        LogUtils.i("time:" + time + "1shopid:" + PrefUtils.getShopId(this));
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId", shopId)
                .addParams("time", time)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("json111:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            ReportHomePageBean bean = JsonUtil.parseJsonToBean(response, ReportHomePageBean.class);
                            // Code "1" means success. Any other code shows the server's msg, and a
                            // body that cannot be parsed falls back to the network error text.
                            if (bean != null && "1".equals(bean.getCode())) {
                                initview(bean);
                            } else {
                                ToastUtil.showToast(bean != null ? bean.getMsg() : CommonUtil.getString(R.string.net_error));
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Reads all four totals from bean.getData() and writes each one as a string.
     */
    public void initview(ReportHomePageBean bean) {
        tvTatalIncome.setText("" + bean.getData().getTotalIncome());
        tvMembershipCardIncome.setText("" + bean.getData().getCardOrderPriceSum());
        tvTeamCourseIncome.setText("" + bean.getData().getCoursePriceSum());
        tvPrivateCourseIncome.setText("" + bean.getData().getPrivateCoursePriceSum());
    }

    /**
     * Back finishes the screen, the title text or title icon opens the shop picker, and the time
     * row opens the month picker. Any other id does nothing.
     */
    @Override
    @OnClick({R.id.ll_back, R.id.tv_title, R.id.rl_title, R.id.rl_time, R.id.iv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_title:
                showShopOptions();
                break;
            case R.id.iv_title:
                showShopOptions();
                break;
            case R.id.rl_time:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * 切换店铺条件选择器
     */
    OptionsPickerView shopOptions;//切换店铺条件选择器

    /**
     * Rebuilds the rows from the login's chain-shop list, adding the report suffix to each name,
     * and builds and shows a new picker each time. Without login data it only logs.
     */
    private void showShopOptions() {

        if (loginBean != null) {
            chainShopBeanList.clear();
            for (int i = 0; i < loginBean.getData().getChainShopList().size(); i++) {
                chainShopBeanList.add(new ChainShopBean(loginBean.getData().getChainShopList().get(i).getId(), loginBean.getData().getChainShopList().get(i).getName() + "报表", loginBean.getData().getChainShopList().get(i).getLogopath()));
            }
            shopOptions = new OptionsPickerBuilder(this, onOptionsSelectListener).setTitleText("切换店铺").setContentTextSize(20).isCenterLabel(false).setBackgroundId(0x66000000).build();
            shopOptions.setPicker(chainShopBeanList);
            shopOptions.show();
        } else {
            Logcat.e("getChainShopList", "----------缺少参数");
        }

    }

    /**
     * Posted with a delay after a shop is picked. It forwards to mHandler as message 1.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };
    /**
     * Created on the thread that builds the activity, so the reload and the fragment refresh run
     * there. The message number is not checked.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getData(shopId, reportTime);
            refreshFragments(shopId);

        }
    };
    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // options1 is the picked row's index into chainShopBeanList. shopId changes at once,
            // but the reload waits 1000 ms for mRunnable.
            shopId = "" + chainShopBeanList.get(options1).getId();
            shopOptions.dismiss();
            mHandler.postDelayed(mRunnable, 1000);
            // The row name already carries the suffix added in showShopOptions.
            tvTitle.setText(chainShopBeanList.get(options1).getName());
        }
    };

    /**
     * 切换店铺后刷新各fragment
     *
     * @param shopId
     */
    public void refreshFragments(String shopId) {
        // Each fragment is cast by its list position, which relies on the order set in
        // initFragment. Each one then reloads for the given shop.
        MembershipCardFragment membershipCardFragment = (MembershipCardFragment) mFragments.get(0);
        membershipCardFragment.refreshFragment(shopId);
        PlatfromFragment platfromFragment = (PlatfromFragment) mFragments.get(1);
        platfromFragment.refreshFragment(shopId);
        TeamCourseFragment teamCourseFragment = (TeamCourseFragment) mFragments.get(2);
        teamCourseFragment.refreshFragment(shopId);
        PrivateCourseFragment privateCourseFragment = (PrivateCourseFragment) mFragments.get(3);
        privateCourseFragment.refreshFragment(shopId);
        MembershipFragment membershipFragment = (MembershipFragment) mFragments.get(4);
        membershipFragment.refreshFragment(shopId);
        // A sixth page is refreshed only when the list holds more than five pages.
        if (mFragments.size()>5){
            CreditCardFragment creditCardFragment = (CreditCardFragment) mFragments.get(5);
            creditCardFragment.refreshFragment(shopId);
        }
    }

    /**
     * 时间选择器
     */
    private void showTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last months of the year.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // On selection, the label and reportTime are updated and only the totals are reloaded; the
        // fragments are not refreshed.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月"));
                tvTime.setText(time);
                reportTime = String.valueOf(TimeUtils.date2Millis(date) / 1000);
                getData(shopId, reportTime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed shop refresh, so it cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Serves the prebuilt instances from mFragments. Page titles follow b_isVerify.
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
            return b_isVerify ? mTitles1[position] : mTitles2[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);

        }
    }

    public class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Resizes the pager to fit the newly selected page.
         */
        @Override
        public void onPageSelected(int position) {
            // 修改viewpager的高度为当前页面的高度
            resetViewPagerHeight(position);
        }
    }

    /**
     * Waits 500 ms off the main thread, then resets the height for page 0 on the main thread,
     * which gives the pager time to lay out its first page.
     */
    public class myAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // 先延时一小段时间，再重新设定viewpager的高度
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
     * 重置viewpager的高度，即获取指定页面View，对其进行尺寸测量，然后获取其高度设置给viewpager
     *
     * @param position
     */
    public void resetViewPagerHeight(int position) {
        // Takes the pager's child view at this index. If there is no such child, nothing changes.
        View child = vp.getChildAt(position);
        if (child != null) {
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's own
            // height with no limit from the parent.
            child.measure(0, 0);
            int h = child.getMeasuredHeight();
            // This cast needs the pager's parent to be a LinearLayout. Any other parent makes it
            // throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vp
                    .getLayoutParams();
            params.height = h;
            vp.setLayoutParams(params);
        }
    }
}
