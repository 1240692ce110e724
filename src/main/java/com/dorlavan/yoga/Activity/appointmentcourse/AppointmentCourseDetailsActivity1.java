/*
 * Shows the details of one team or private course and lists its bookings in three tabs: booked,
 * signed in and cancelled. On creation it reads courseId and courseType from the intent, builds
 * the tab fragments in a ViewPager, and posts a detail request whose endpoint depends on
 * courseType. The shared response handler parses the reply into courseInfo, fills the header views
 * and the tutor strip, and passes courseInfo to every fragment. The ViewPager's height follows the
 * measured view of the shown fragment, first after a 500 ms delay and then on each page change. A
 * result of 1 from the help-appointment screen, or a "sign" or "updata" event, reloads the details
 * and sets result 1 for the caller.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.course.UpdateTeamCourseActivity;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AppointmentCourseDetaileTutorAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.GlideRoundTransform;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.JsonUtils;
import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class AppointmentCourseDetailsActivity1 extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_class_room)
    TextView tvClassRoom;
    @BindView(R.id.tv_appointment_count)
    TextView tv_appointment_count;
    @BindView(R.id.rl3)
    RelativeLayout mRlCourse3;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_help_appointment)
    Button btn_help_appointment;
    @BindView(R.id.tab_view)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager vp;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rl_teacher)
    RelativeLayout mRlTeacher;
    @BindView(R.id.ll_footer)
    LinearLayout mLlFooter;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv)
    TextView mTv;

    /**
     * Null until a detail response with code "1" arrives; the views, the fragments and three of
     * the click cases all read it.
     */
    AppointmentCourseDetailsBean courseInfo;
    /**
     * Raw data string from the detail response, forwarded to UpdateTeamCourseActivity; it stays ""
     * until a load succeeds.
     */
    String getJson = "";
    String courseId = "";
    /**
     * "team" selects the team-course endpoint and sends the id as "courseId"; any other value,
     * null included, selects the private-course endpoint and sends it as "usingCourseId".
     */
    String courseType = "";
    AppointmentCourseDetaileTutorAdapter tutorAdapter;
    private MyPagerAdapter mAdapter;
    /**
     * Holds three fragments; an index here is both the ViewPager page position and the index into
     * mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"已预约", "已签到", "已取消"};


    @Override
    protected void initView() {
        // The layout is inflated and bound by hand, then added to the container that BaseActivity
        // provides.
        View view = View.inflate(this, R.layout.activity_appointment_course_details1, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);// 禁用滑动返回

        // getExtras() is null when the intent carries no extras, so starting this screen without
        // them throws a NullPointerException here.
        courseId = getIntent().getExtras().getString("courseId");
        courseType = getIntent().getExtras().getString("courseType");

        // init must run before getdata, so the fragments already exist when the response arrives
        // and initview hands them the data.
        init();

        getdata();
    }

    /**
     * 初始化Tab
     */
    public void init() {
        rlBaseAction.setVisibility(View.GONE);
        rl_head.setVisibility(View.GONE);
        mIvBaseAdd.setVisibility(View.GONE);
        mTvBaseTitle.setText("课程详情");
        mIvBaseAdd.setImageResource(R.drawable.icon_share);
        // courseInfo is still null at this point, because no request has been sent yet; the
        // fragments receive it later through setData. The first argument follows the tab order
        // "0", "1", "2".
        AppointmentCourseDetailsFragment1 fragment1 = AppointmentCourseDetailsFragment1.newInstance("0", courseInfo, courseType, courseId);
        AppointmentCourseDetailsFragment1 fragment2 = AppointmentCourseDetailsFragment1.newInstance("1", courseInfo, courseType, courseId);
        AppointmentCourseDetailsFragment1 fragment3 = AppointmentCourseDetailsFragment1.newInstance("2", courseInfo, courseType, courseId);

        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // The tab titles come from mTitles, so their count must match the three fragments added
        // above.
        tabLayout.setViewPager(vp, mTitles);

        vp.setOnPageChangeListener(new MyListener());

        // 延迟后按第一页重新计算ViewPager高度
        new myAsyncTask().execute();
    }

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
            // position comes from the ViewPager and stays below getCount(), so it stays within the
            // three titles.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    public class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page switch resizes the pager to the newly selected fragment's content height.
            resetViewPagerHeight(position);
        }
    }


    public void resetViewPagerHeight(int position) {
        // getView() is null until the fragment has created its view; in that case the height is
        // left as it is.
        View child = mFragments.get(position).getView();
        if (child != null) {
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so h is the content's full
            // natural height, not limited by the screen.
            child.measure(0, 0);
            int h = child.getMeasuredHeight();

            // The cast requires the ViewPager's parent to be a LinearLayout; any other parent
            // throws a ClassCastException.
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) vp
                    .getLayoutParams();
            params.height = h;
            vp.setLayoutParams(params);
        }
    }

    public class myAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The 500 ms sleep runs off the UI thread and gives the first fragment time to
                // create its view before it is measured.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        // Task执行完成时执行
        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, so resizing the pager here is allowed; if page
            // 0 still has no view, nothing changes.
            resetViewPagerHeight(0);
        }
    }


    /**
     * OkHttpResponseHandler
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            Logcat.i("json:" + json);
            hideLoadDialog();

            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);

            // Code "1" with null data changes nothing on screen except hiding the dialog. Any other
            // code goes on, so the courseInfo branch shows the server's msg.
            if (!resultBean.getCode().equals("1") || resultBean.getData() != null) {
                // netTag is the BaseActivity field that getdata sets; a blank tag drops the
                // response after the dialog has been hidden.
                if (StringUtil.isBank(netTag)) {

                } else if (netTag.equals("courseInfo")) {
                    if (resultBean.getCode().equals("1")) {
                        getJson = resultBean.getData();
                        // courseInfo is parsed from the whole response json, while getJson keeps
                        // only its data part.
                        courseInfo = JsonUtils.fromJson(json, AppointmentCourseDetailsBean.class);
                        // initview must run before initAdapter; both dereference
                        // courseInfo.getData().getCourseDetail() and assume it is non-null.
                        initview();
                        initAdapter();
                    } else {
                        ToastUtil.showToast("" + resultBean.getMsg());
                    }
                }
            }
        }
    };

    public void getdata() {
        netTag = "courseInfo";
        Map<String, String> map = new HashMap<String, String>();
        // Every request carries the shop id stored in PrefUtils.
        map.put("shopId", PrefUtils.getShopId(this));
        if ("team".equals(courseType)) {
            map.put("courseId", courseId);
            HttpHelper.getInstance().post(this, "http://test-api.example/mall/course_api/detail", map, mOkHttpResponseHandler);
        } else {
            map.put("usingCourseId", courseId);
            HttpHelper.getInstance().post(this, "http://test-api.example/mall/private_course_api/detail", map, mOkHttpResponseHandler);
        }
        // The loading dialog is hidden in onResponse.
        showLoadDialog("加载中...");
    }


    public void initview() {

        AppointmentCourseDetailsBean.DataBean.CourseDetailBean bean = courseInfo.getData().getCourseDetail();
        Logcat.i("团课详情:" + bean.toString());
        if (!TextUtils.isEmpty(bean.getLessonImg())) {
            Glide.with(this)
                    .load(bean.getLessonImg())
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(this, 5))
                    .into(iv);
        }

        tvCourseName.setText(bean.getLessonName());
        // The date, the start time and the end time are each formatted from the stored times; the
        // line then reads "时间: " + date + two spaces + start + "-" + end.
        String date = TimeUntil.changeTime(bean.getStart_time(), "yyyy-MM-dd");
        String stime = TimeUntil.changeTime(bean.getStart_time(), "HH:mm");
        String etime = TimeUntil.changeTime(bean.getEnd_time(), "HH:mm");
        tvCourseTime.setText("时间: " + date + "  " + stime + "-" + etime);
        tvClassRoom.setText("地点: " + bean.getClassroomName());

        // Shows the booked count over the capacity; for example, 5 booked and a capacity of 20
        // give "5/20人".
        tv_appointment_count.setText(courseInfo.getData().getCourseDetail().getAppointmentNumber()
                + "/" + bean.getNumber() + "人");

        // Each fragment gets the same courseInfo object, so all three tabs show the same course.
        for (int i = 0; i < mFragments.size(); i++) {
            AppointmentCourseDetailsFragment1 mFragment = (AppointmentCourseDetailsFragment1) mFragments.get(i);
            if (mFragment != null) {
                mFragment.setData(courseInfo);
            }
        }
    }

    public void initAdapter() {
        // With a null or empty tutor list no adapter is set, and the tutor strip stays empty.
        if (!ListUtil.isEmpty(courseInfo.getData().getCourseDetail().getTutor())) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleView.setLayoutManager(linearLayoutManager);
            tutorAdapter = new AppointmentCourseDetaileTutorAdapter(R.layout.item_image_text, courseInfo.getData().getCourseDetail().getTutor());
            recycleView.setAdapter(tutorAdapter);
        }
    }

    /**
     * The rl3, btn_help_appointment and btn_share cases read courseInfo, which stays null until
     * the detail response arrives; until then they do nothing.
     */
    @OnClick({R.id.rl_main, R.id.rl3, R.id.btn_help_appointment, R.id.iv_baseBack, R.id.btn_share, R.id.iv_baseAdd, R.id.rl_teacher})
    public void onViewClicked(View view) {
        // The share URL is built on every click, but only the btn_share case uses it.
        String shareUrl = "https://share.example/mall/course/detail.html?id=" + courseId;
        String shareAppend = "&shopid=" + PrefUtils.getShopId(this);

        switch (view.getId()) {
            case R.id.rl_main:
                Bundle bundle = new Bundle();
                // getJson is "" if this is clicked before the detail has loaded.
                bundle.putString("json", getJson);
                bundle.putString("courseId", courseId);
                startActivity(UpdateTeamCourseActivity.class, bundle);
                break;
            case R.id.rl3:
                if (courseInfo == null) break;
                Bundle bundle2 = new Bundle();
                bundle2.putString("getUrl", "" + courseInfo.getData().getCourseDetail().getUrl());
                startActivity(YogaWebActivity.class, bundle2);
                break;
            case R.id.btn_help_appointment:
                if (courseInfo == null) break;
                Intent i = new Intent(this, HelpAppointmentActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data", courseInfo);
                i.putExtra("bundle", b);
                i.putExtra("courseType", courseType);
                // The request code 0 is not checked in onActivityResult; only the result code
                // matters.
                startActivityForResult(i, 0);
                break;
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.btn_share:
                if (courseInfo == null) break;
                bundle = new Bundle();
                bundle.putString("url", shareUrl + shareAppend);
                // Long.valueOf requires start_time to be a numeric timestamp string; any other
                // text throws a NumberFormatException.
                bundle.putString("title", "团课详情(" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(courseInfo.getData().getCourseDetail().getStart_time()), "yyyy-MM-dd") + "|" + courseInfo.getData().getCourseDetail().getLessonName() + "课即将开启，欢迎学员赶紧报名！)");
                bundle.putString("description", "点击查看课程详情");
                bundle.putString("imageUrl", courseInfo.getData().getCourseDetail().getLessonImg());
                startActivity(ShareActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 reloads the details; it also passes 1 back to this screen's caller so
        // that the caller can refresh too.
        if (resultCode == 1) {
            getdata();
            Intent mIntent = new Intent();
            setResult(resultCode, mIntent);
        }
    }

    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        // Reloads the details and marks result 1 after a sign-in or an update posted through the
        // event bus.
        if (postResult.getTag().equals("sign") || postResult.getTag().equals("updata")) {
            getdata();
            Intent mIntent = new Intent();
            setResult(1, mIntent);
        }
    }
}
