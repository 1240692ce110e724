/*
 * Shows one course's details to shop staff and offers help-booking, deletion, editing, sharing and
 * poster actions for it. initView reads courseId, courseType and allAppNum from the launch extras
 * and builds three list fragments with init. It then starts two requests side by side: getdata
 * loads the course detail, and getWXImag loads the shop's QR image into qrBitmap. The shared
 * mOkHttpResponseHandler parses the detail into courseInfo and getJson; initview then fills the
 * header and pushes courseInfo into every fragment, and initAdapter fills the tutor strip.
 * courseInfo stays null until that response arrives, so the web, delete, share and poster actions
 * check it first. A result code of 1 from a child screen, or a sign or updata event, reloads the
 * detail and passes result 1 back to the caller.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.Activity.course.UpdateTeamCourseActivity;
import com.dorlavan.yoga.Activity.poster.PosterTemplateActivity;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.adapter.AppointmentCourseDetaileTutorAdapter;
import com.dorlavan.yoga.adapter.CourseDetailsFragmentAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddPosterBean;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.WXImageBean;
import com.dorlavan.yoga.fragment.AppointmentCourseDetailsFragment;
import com.dorlavan.yoga.listen.DialogClickListener;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.BitmapUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.GlideRoundTransform;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.CustomViewPager;
import com.dorlavan.yoga.wight.dialog.CommonDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import vip.devkit.library.JsonUtils;
import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class AppointmetCourseDetails extends BaseActivity {
    String TAG = "AppointmetCourseDetails";
    /**
     * Raw data field of the last successful detail response, kept as a JSON string and handed
     * unchanged to UpdateTeamCourseActivity; it stays empty until the first load succeeds.
     */
    String getJson = "";
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;
    @BindView(R.id.btn_help_appointment)
    Button btn_help_appointment;
    @BindView(R.id.btn_poster)
    Button btn_poster;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.ll_footer)
    LinearLayout mLlFooter;
    @BindView(R.id.tv_class_room)
    TextView tvClassRoom;
    @BindView(R.id.tv_appointment_count)
    TextView tv_appointment_count;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl3)
    RelativeLayout mRlCourse3;
    @BindView(R.id.rl_teacher)
    RelativeLayout mRlTeacher;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.vp_view)
    CustomViewPager mVpView;
    @BindView(R.id.tab_view)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * Set from the launch extras; sent as courseId for team courses or as usingCourseId otherwise,
     * and also sent with the delete request.
     */
    String courseId = "";
    /**
     * Only the exact value team selects the team-course endpoint in getdata; any other value,
     * including null, takes the private-course one.
     */
    String courseType = "";
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Tab titles indexed by page position for MyPagerAdapter; there are three, one per fragment
     * built in init, so a position outside 0 to 2 would throw.
     */
    private final String[] mTitles = {
            "预约学员"
            , "已签到"
            , "已取消"
    };
    /**
     * Parsed detail response; null until mOkHttpResponseHandler succeeds, and replaced on every
     * reload.
     */
    AppointmentCourseDetailsBean courseInfo;
    private String allAppNum;
    /**
     * Set asynchronously by the Glide target in getWXImag; the poster action adds it to the bundle
     * only once it is non-null.
     */
    private Bitmap qrBitmap;
    private Object mWXImag;

    @Override
    protected void initView() {
        // The layout is inflated and added into the base class container rather than set with
        // setContentView, so ButterKnife binds against this inflated view.
        View view = View.inflate(this, R.layout.activity_appointment_course_details, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        initImmersionBars();
        setWhileTile();
        //获得数据
        courseId = getIntent().getExtras().getString("courseId");
        courseType = getIntent().getExtras().getString("courseType");
        allAppNum = getIntent().getExtras().getString("allAppNum");
        Log.d(TAG, "initView: " + courseId + "courseType:" + courseType);
        // init must run before getdata so the fragments exist when the detail response calls
        // setData on them; getWXImag runs alongside and only feeds the poster action.
        init();
        getdata();
        getWXImag();
    }


    /**
     * Needs courseInfo loaded, since it walks the detail without null checks. The tutor strip
     * scrolls horizontally; with an empty tutor list no layout manager or adapter is attached, and
     * a reload that has tutors replaces the old adapter with a fresh one.
     */
    public void initAdapter() {
        //老师adapter
        if (!ListUtil.isEmpty(courseInfo.getData().getCourseDetail().getTutor())) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleView.setLayoutManager(linearLayoutManager);
            tutorAdapter = new AppointmentCourseDetaileTutorAdapter(R.layout.item_image_text, courseInfo.getData().getCourseDetail().getTutor());
            recycleView.setAdapter(tutorAdapter);
        }

    }

    AppointmentCourseDetaileTutorAdapter tutorAdapter;

    /**
     * Builds the header and the three-page pager. Each fragment receives courseInfo, which is
     * still null on the first call from initView, so the real data reaches them later through
     * setData in initview.
     */
    public void init() {
        // Hides the base class header parts so only this layout's own title bar shows.
        rlBaseAction.setVisibility(View.GONE);
        rl_head.setVisibility(View.GONE);
        mTvBaseTitle.setText("课程详情");
        mIvBaseAdd.setVisibility(View.VISIBLE);
        // The top-right icon opens the course editor; see the iv_baseAdd click case.
        mIvBaseAdd.setImageDrawable(getResources().getDrawable(R.drawable.ic_fenxiang));
        mFragments.clear();
        // The first argument differs per page (0, 1, 2), and each fragment is also given its
        // index, the tab layout and the pager.
        AppointmentCourseDetailsFragment fragment1 = AppointmentCourseDetailsFragment.newInstance("0", courseInfo, courseType, courseId);
        AppointmentCourseDetailsFragment fragment2 = AppointmentCourseDetailsFragment.newInstance("1", courseInfo, courseType, courseId);
        AppointmentCourseDetailsFragment fragment3 = AppointmentCourseDetailsFragment.newInstance("2", courseInfo, courseType, courseId);
        fragment1.setViewPager(tabLayout, mVpView, 0);
        fragment2.setViewPager(tabLayout, mVpView, 1);
        fragment3.setViewPager(tabLayout, mVpView, 2);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        // A limit of 2 keeps all three pages alive around the current one, so none is destroyed
        // while swiping.
        mVpView.setOffscreenPageLimit(2);
        mVpView.setCurrentItem(0);
        CourseDetailsFragmentAdapter mAdapter = new CourseDetailsFragmentAdapter(mFragments, getSupportFragmentManager());
        mVpView.setAdapter(mAdapter);
        tabLayout.setViewPager(mVpView);
        mVpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The custom pager resizes to the selected page, so pages with lists of different
                // lengths each fit.
                mVpView.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Fills the header from courseInfo and hands the new data to each fragment. It assumes
     * courseInfo, its data and its course detail are non-null; the response handler calls it only
     * after a code 1 reply.
     */
    public void initview() {

        AppointmentCourseDetailsBean.DataBean.CourseDetailBean bean = courseInfo.getData().getCourseDetail();
        Logcat.i("团课详情:" + bean.toString());
        // A missing lesson image falls back to the default drawable, which is also loaded through
        // Glide so both paths get the same GlideRoundTransform and crossfade.
        if (!TextUtils.isEmpty(bean.getLessonImg())) {
            Glide.with(this)
                    .load(bean.getLessonImg())
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(this, 5))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            iv.setImageDrawable(resource);
                        }
                    });
        } else {
            Glide.with(this)
                    .load(R.drawable.default_heardimg)
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(this, 5))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            iv.setImageDrawable(resource);
                        }
                    });
        }
        tvCourseName.setText(bean.getLessonName());
        // The date comes from the start time only, so the line reads the date, then the start and
        // end hour:minute values joined by a dash.
        String date = TimeUntil.changeTime(bean.getStart_time(), "yyyy-MM-dd");
        String stime = TimeUntil.changeTime(bean.getStart_time(), "HH:mm");
        String etime = TimeUntil.changeTime(bean.getEnd_time(), "HH:mm");
        tvCourseTime.setText("时间: " + date + "  " + stime + "-" + etime);

        tvClassRoom.setText("地点: " + bean.getClassroomName());
        // Shows bookings over capacity; with 3 appointments and a capacity of 10 the text is
        // 3/10人.
        tv_appointment_count.setText(courseInfo.getData().getCourseDetail().getAppointmentNumber() + "/" + bean.getNumber() + "人");
        // The cast holds because init only puts AppointmentCourseDetailsFragment instances into
        // mFragments.
        for (int i = 0; i < mFragments.size(); i++) {
            AppointmentCourseDetailsFragment mFragment = (AppointmentCourseDetailsFragment) mFragments.get(i);
            if (mFragment != null) {
                mFragment.setData(courseInfo);
            }
        }
    }

    /**
     * Sets netTag before posting so the shared response handler treats the reply as course detail.
     * Both endpoints take shopId from preferences; the loading dialog is shown after the request
     * is dispatched and hidden in the handler.
     */
    public void getdata() {
        netTag = "courseInfo";
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopId", PrefUtils.getShopId(this));
        if ("team".equals(courseType)) {
            map.put("courseId", courseId);
            HttpHelper.getInstance().post(this, "http://api.example/mall/course_api/detail", map, mOkHttpResponseHandler);
        } else {
            map.put("usingCourseId", courseId);
            HttpHelper.getInstance().post(this, "http://api.example/mall/private_course_api/detail", map, mOkHttpResponseHandler);
        }
        Logcat.d(TAG, "请求参数getdata" + map.toString() + "courseType:" + courseType);
        showLoadDialog("加载中...");
    }


    /**
     * Pager adapter serving mFragments by position, with page titles taken from mTitles.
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
            Logcat.i(mTitles.length + "/" + mFragments.size());
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Tags sign and updata reload the detail and set result 1 so the opening screen also knows to
     * refresh; getTag must be non-null or equals throws.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        Log.d(TAG, "onEvent: " + postResult.getTag());
        if (postResult.getTag().equals("sign") || postResult.getTag().equals("updata")) {
            getdata();
            Intent mIntent = new Intent();
            // 设置结果，并进行传送
            setResult(1, mIntent);
        }
    }

    /**
     * One handler for all bound clicks; tv_home_courseAdress, btn_poster and btn_phone have no
     * case below, so they fall through to default and do nothing here.
     */
    @OnClick({R.id.rl3, R.id.btn_help_appointment, R.id.btn_del_course, R.id.btn_share,
            R.id.iv_baseBack, R.id.iv_baseAdd, R.id.tv_home_courseAdress
            , R.id.btn_poster, R.id.btn_phone})
    public void onViewClicked(View view) {
        String qrUrl = "https://shop.example/mall/course/detail.html?id=" + courseId;
        String shopIdUrl = "&shopid=" + PrefUtils.getShopId(this);
        switch (view.getId()) {
            // Opens the course's web page; nothing happens before the detail has loaded.
            case R.id.rl3:
                Bundle bundle = new Bundle();
                if (this.courseInfo != null) {
                    bundle.putString("getUrl", "" + this.courseInfo.getData().getCourseDetail().getUrl());
                    startActivity(YogaWebActivity.class, bundle);
                }

                break;
            case R.id.btn_help_appointment:
                // courseInfo goes inside a nested Bundle under data, with courseType beside it;
                // the request code is 0, and a result of 1 coming back triggers a reload in
                // onActivityResult.
                Intent i = new Intent(this, HelpAppointmentActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data", courseInfo);
                i.putExtra("bundle", b);
                i.putExtra("courseType", courseType);
                startActivityForResult(i, 0);
                break;
            case R.id.btn_del_course:
                if (courseInfo != null) {
                    final CommonDialog commonDialog = new CommonDialog(this, "删除提示", "确定要删除课程吗？");
                    // When bookings exist the warning names their count, so 2 entries give
                    // 已有2人预约该课程; getCourseAppList must be non-null here.
                    if (courseInfo.getData().getCourseAppList().size() > 0) {

                        commonDialog.setDialogData("删除提示", "已有" + courseInfo.getData().getCourseAppList().size() + "人预约该课程，确定要删除课程吗？");
                    }
                    commonDialog.setClickListener(new DialogClickListener() {
                        @Override
                        public void onCancel() {
                            commonDialog.cancel();
                        }

                        @Override
                        public void onSure() {
                            // Confirming starts the delete request; on success that request closes
                            // this screen.
                            delCourse();
                        }
                    });
                    commonDialog.show();
                }
                break;
            case R.id.btn_share:
                getResources();
                // Builds the share sheet; each of its three callbacks is answered below.
                AppShareUtil shareUtil = AppShareUtil.with(this).build();
                shareUtil.ShareDialog(new AppShareUtil.ISharePosterListener() {
                    @Override
                    public void onWxFriend() {
                        // ShareActivity receives FRIEND and WEIXIN as "action".
                        toShareActivity(FRIEND);
                    }

                    @Override
                    public void onWx() {
                        toShareActivity(WEIXIN);
                    }

                    @Override
                    public void onPoster() {
                        if (AppointmetCourseDetails.this.courseInfo != null) {
                            AddPosterBean bean = new AddPosterBean();
                            // Shop name, address and phone come from the stored shop info.
                            bean.setShopName("" + PrefUtils.getShopInfoBean(AppointmetCourseDetails.this).getName());
                            bean.setAddress("" + PrefUtils.getShopInfoBean(AppointmetCourseDetails.this).getAddress());
                            bean.setMobile("" + PrefUtils.getShopInfoBean(AppointmetCourseDetails.this).getMobile());

                            // The title joins the shop name, 的, the lesson name and a
                            // starting-soon phrase.
                            bean.setTitle(PrefUtils.getShopInfoBean(AppointmetCourseDetails.this).getName()
                                    + "的" + AppointmetCourseDetails.this.courseInfo.getData().getCourseDetail().getLessonName() + "即将开课了！！！");
                            // start_time must be a numeric timestamp string or Long.valueOf
                            // throws; it is formatted in Chinese year-month-day hour:minute style
                            // before the lesson name.
                            bean.setContent(DateUtils.getDateStringByTimeSTamp(Long.valueOf(AppointmetCourseDetails.this.courseInfo.getData().getCourseDetail().getStart_time()), "yyyy年MM月dd日 HH:mm") +
                                    " " + AppointmetCourseDetails.this.courseInfo.getData().getCourseDetail().getLessonName() + "课即将开启，欢迎学员赶紧报名！");
                            bean.setMainImgPath(AppointmetCourseDetails.this.courseInfo.getData().getCourseDetail().getLessonImg());
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "course");
                            // qrBitmap stays null until the shop's QR image has loaded.
                            if (qrBitmap != null) {
                                bundle.putString("qrBitmap", BitmapUtil.Bitmap2Bytes(qrBitmap).toString());
                            }
                            bundle.putString("imgUrl", AppointmetCourseDetails.this.courseInfo.getData().getCourseDetail().getLessonImg());
                            // The poster data travels as a fastjson string, so
                            // PosterTemplateActivity has to parse the AddPosterBean key back
                            // itself.
                            bundle.putString("AddPosterBean", JSON.toJSONString(bean));
                            startActivity(PosterTemplateActivity.class, bundle);
                        }
                    }
                });
                break;
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.iv_baseAdd:
                // Opens the course editor with the raw detail JSON and the course id; before the
                // first load getJson is still empty.
                Bundle bundle1 = new Bundle();
                bundle1.putString("json", getJson);
                bundle1.putString("courseId", courseId);
                startActivity(UpdateTeamCourseActivity.class, bundle1);


                break;
            default:
                break;
        }
    }


    /**
     * Does nothing until courseInfo is loaded, and requires start_time to be a numeric timestamp
     * string. The share title combines the start date and the lesson name.
     */
    private void toShareActivity(String action) {
        if (this.courseInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        // The shared link is the detail's WeChat course URL, and the lesson image is sent as
        // imageUrl for the share card.
        bundle.putString("url", this.courseInfo.getData().getCourseDetail().getWXCourseDetailUrl());
        bundle.putString("title", "团课详情(" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(this.courseInfo.getData().getCourseDetail().getStart_time()), "yyyy-MM-dd") + "|"
                + this.courseInfo.getData().getCourseDetail().getLessonName() + "课即将开启，欢迎学员赶紧报名！)");
        bundle.putString("description", "点击查看课程详情");
        bundle.putString("imageUrl", this.courseInfo.getData().getCourseDetail().getLessonImg());
        startActivity(ShareActivity.class, bundle);
    }


    /**
     * Posts shopId and courseId to the delete endpoint. A code of 1 sets result 1 and finishes so
     * the caller can refresh; the server message is toasted whenever the body is non-empty, on
     * success or not.
     */
    private void delCourse() {
        String url = "http://api.example/mall/course_api/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(this))//门店ID
                .addParams("courseId", courseId)//班级ID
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
                        LogUtils.e("返回的数据：" + response);
                        // An empty body is treated like a network failure, with the same toast as
                        // onError.
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean2 resultBean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (resultBean.getCode().equals("1")) {
                                setResult(1);
                                finish();
                            }
                            ToastUtil.showToast(resultBean.getMsg());
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Any child returning result 1, whatever the request code, reloads the detail and forwards
     * result 1 to this screen's own caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult resCode: " + resultCode);
        if (resultCode == 1) {
            getdata();
            Intent mIntent = new Intent();
            // 设置结果，并进行传送
            setResult(resultCode, mIntent);
        }
    }


    /**
     * Share action values that toShareActivity passes on.
     */
    private final String FRIEND = "2";
    private final String WEIXIN = "1";
    /**
     * Shared handler for the detail request started by getdata. It first parses the envelope as
     * ResultBean2 and goes on only when the code is 1, data is present and netTag is courseInfo.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            Log.d(TAG, "onResponse: " + json);
            Logcat.i("json:" + json);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag)) {
                    if (netTag.equals("courseInfo")) {
                        if (resultBean.getCode().equals("1")) {
                            // The data field is kept as a raw string for the editor, while the
                            // full body is parsed again into the typed bean.
                            getJson = resultBean.getData();

                            courseInfo = JsonUtils.fromJson(json, AppointmentCourseDetailsBean.class);
                            // The response can arrive after the user has left; view updates are
                            // skipped for a finishing or destroyed activity.
                            if (!AppointmetCourseDetails.this.isFinishing() && !AppointmetCourseDetails.this.isDestroyed()) {
                                initview();
                                initAdapter();
                            }
                        } else {
                            ToastUtil.showToast("" + resultBean.getMsg());
                        }
                    }
                }
            }
        }
    };


    /**
     * Fetches the shop's QR image URL and loads the picture into qrBitmap for posters; a failure
     * only shows a toast, and posters are then built without it.
     */
    public void getWXImag() {//获取小程序二维码
        String shopId = PrefUtils.getShopId(this);
        String url = "http://api.example/mall/shop/getShopWxQrcode?shopId=";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.get()
                .url(url + shopId)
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
                        LogUtils.e("返回的数据：" + response);
                        if (!TextUtils.isEmpty(response)) {
                            WXImageBean beans = JsonUtil.parseJsonToBean(response, WXImageBean.class);
                            // Only a non-null reply with code 1 and a non-null image URL leads to
                            // a load; anything else leaves qrBitmap as it was.
                            if (beans != null && "1".equals(beans.getCode())) {
                                WXImageBean.DataBean bean = beans.getData();
                                if (bean != null && bean.getImage() != null) {
                                    String image = bean.getImage();
                                    if (!AppointmetCourseDetails.this.isFinishing() && !AppointmetCourseDetails.this.isDestroyed()) {
                                        // Glide is bound to the activity from
                                        // BaseActivity.getActivity, and the bitmap is only kept in
                                        // memory, not shown.
                                        Glide.with(BaseActivity.getActivity()).load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                qrBitmap = resource;

                                            }
                                        });
                                    }
                                }


                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }
}
