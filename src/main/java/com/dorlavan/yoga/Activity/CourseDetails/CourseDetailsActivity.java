/*
 * Shows a course header and an appointment list, loads their data over HTTP, and lets the user
 * sign or cancel an appointment from the list. initView reads courseId, shopId and type from the
 * intent, builds the adapter, and then calls getData. Responses arrive in OkHttpUtils callbacks,
 * which post toasts and view updates through ThreadUtil.runOnUiThread. An empty type uses
 * courseDetails and its courseAppList; any other type uses marketDetailBean and its
 * marketCourseAppList for the header and the list. Sign and cancel index into the list chosen by
 * that same test, and a response code of "1" runs getData again to refresh the screen.
 */
package com.dorlavan.yoga.Activity.CourseDetails;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.Activity.course.UpdateTeamCourseActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CourseDetailAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseDetails;
import com.dorlavan.yoga.bean.MarketDetailBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.SignAndCancelBean;
import com.dorlavan.yoga.listen.CourseDetailItemOnclick;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * Shows one course's details and its appointment list. Every type loads the course_api detail into
 * courseDetails, and any type other than "1" also loads the market detail into marketDetailBean.
 * The adapter picks its constructor by whether type is empty.
 */
public class CourseDetailsActivity extends BaseActivity implements CourseDetailItemOnclick {

    @BindView(R.id.ivcourse_heard)
    RoundedImageView ivcourseHeard;
    @BindView(R.id.coursedetail_name)
    TextView coursedetailName;
    @BindView(R.id.coursedetail_classroom)
    TextView coursedetailClassroom;
    @BindView(R.id.coursedetail_teacher)
    TextView coursedetailTeacher;
    @BindView(R.id.coursedetail_time)
    TextView coursedetailTime;
    @BindView(R.id.coursedetail_count)
    TextView coursedetailCount;
    @BindView(R.id.coursedetail_recyclerview)
    RecyclerView coursedetailRecyclerview;
    @BindView(R.id.coursedetail_refresh)
    SwipeRefreshLayout coursedetailRefresh;
    @BindView(R.id.ll_course)
    LinearLayout mLlCourse;
    /**
     * 课程详情bean类
     */
    private CourseDetails courseDetails;
    /**
     * Intent extra "courseId". It is sent with both detail requests and forwarded by
     * onViewClicked.
     */
    private String courseId;
    private CourseDetailAdapter courseDetailAdapter;
    /**
     * Holds the last sign or cancel response. It is kept in a field so the toast runnable posted
     * from the callback can read its message.
     */
    private SignAndCancelBean signAndCancelBean;
    /**
     * Set only when a market response has code "1" and non-null data, so it stays null until then.
     */
    private MarketDetailBean marketDetailBean;
    /**
     * Intent extra "type". An empty or null value selects the course_api data, and "1" skips the
     * market request in getData.
     */
    private String type;
    /**
     * Intent extra sent as shopId in the market request only. All other requests take the shop id
     * from PrefUtils.getShopId.
     */
    private String shopId;
    /**
     * The data part of the last course_api detail response, which getData loads for every type. It
     * is passed to UpdateTeamCourseActivity.
     */
    String json;


    /**
     * Inflates the layout into flContains, binds the views, reads the extras and starts the first
     * load. The extras must be read before the adapter is built, because type chooses its
     * constructor.
     */
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_coursedetails, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        courseId = getIntent().getStringExtra("courseId");
        shopId = getIntent().getStringExtra("shopId");
        type = getIntent().getStringExtra("type");
        Logcat.i("课程ID:" + courseId + "/" + PrefUtils.getShopId(this) + "/type : " + type);

        // Both beans are still null at this point, since getData runs only at the end of this
        // method. Data reaches the adapter later through updateData or updateMarketData.
        if (TextUtils.isEmpty(type) == true) {
            courseDetailAdapter = new CourseDetailAdapter(courseDetails, this, this);
        } else {
            courseDetailAdapter = new CourseDetailAdapter(this, this, marketDetailBean, type);
        }

        coursedetailRecyclerview.setAdapter(courseDetailAdapter);
        coursedetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        coursedetailRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                // The requests are asynchronous, so the swipe spinner is stopped at once and the
                // loading dialog from getData covers the wait.
                coursedetailRefresh.setRefreshing(false);
            }
        });
        tvBaseTitle.setText(CommonUtil.getString(R.string.course_detail));
        getData();
    }

    /**
     * Fills the header from courseDetails and passes it to the adapter. It does nothing while
     * courseDetails is null, which holds until a course_api response has been parsed.
     */
    @Override
    protected void initData() {
        super.initData();
        if (courseDetails != null) {
            if (!TextUtils.isEmpty(courseDetails.getData().getCourseDetail().getLessonImg())) {
                Glide.with(this).load(courseDetails.getData().getCourseDetail().getLessonImg()).into(ivcourseHeard);
            }
            coursedetailName.setText("名称：" + courseDetails.getData().getCourseDetail().getLessonName());
            coursedetailClassroom.setText("教室：" + courseDetails.getData().getCourseDetail().getClassroomName());
            // Joins the tutor names with a trailing comma each: tutors A and B give "A,B,", which
            // is then cut to "A,B". An empty tutor list leaves "".
            String teacher = "";
            for (int i = 0; i < courseDetails.getData().getCourseDetail().getTutorList().size(); i++) {
                teacher = teacher + courseDetails.getData().getCourseDetail().getTutorList().get(i).getName() + ",";
            }
            coursedetailTeacher.setText("教师：" + (teacher.isEmpty() ? teacher : teacher.substring(0, teacher.length() - 1)));
            String startTime = TimeUntil.changeTime(courseDetails.getData().getCourseDetail().getStart(), "HH:mm");
            String end = TimeUntil.changeTime(courseDetails.getData().getCourseDetail().getEnd(), "HH:mm");
            coursedetailTime.setText("时间：" + startTime + "~" + end);
            // Remaining places are the course number minus the size of the appointment list. For
            // example, 20 and 15 appointments show "剩余5个名额".
            int jisyu = courseDetails.getData().getCourseDetail().getNumber() - courseDetails.getData().getCourseAppList().size();
            coursedetailCount.setText("剩余" + jisyu + "个名额");
            // Hides the count once the course end is below the current time, as
            // TimeUntil.getCurrentTime returns it parsed to an int.
            if (courseDetails.getData().getCourseDetail().getEnd() < Integer.parseInt(TimeUntil.getCurrentTime())) {

                coursedetailCount.setVisibility(View.GONE);
            }
            courseDetailAdapter.updateData(courseDetails);
        }
    }

    /**
     * Shows one loading dialog, then fires the course_api detail request and, unless type is "1",
     * the market request as well. The two run independently, and each callback hides the dialog
     * when it finishes, whichever comes first.
     */
    private void getData() {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        {   // every type loads the course_api detail: its data part is what the editor reads
            final String url = "https://api.example/mall/course_api/detail";
            // The shop id here comes from stored preferences, not from the intent.
            OkHttpUtils.post().url(url).addParams("shopId", PrefUtils.getShopId(this)).addParams("courseId", courseId).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    hideLoadDialog();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    });
                }

                @Override
                public void onResponse(String s, int i) {
                    hideLoadDialog();
                    Logcat.i(" 获取的课程详情：" + s);
                    LogUtils.i("json:" + s);
                    ToastUtil.showToast("courseId:" + courseId);
                    // An empty result from parserStatusOrInfo is taken as a passing status. Any
                    // other value shows the generic network error toast instead of its own text.
                    String jsonStatus = JsonUtil.parserStatusOrInfo(s);
                    if (TextUtils.isEmpty(jsonStatus)) {
                        // The data part is kept once the status check passes so that onViewClicked can forward it.
                        json = JSON.parseObject(s).getString("data");
                        courseDetails = JsonUtil.parseJsonToBean(s, CourseDetails.class);
                        // On code "1" the parsed bean simply stays in courseDetails for initData,
                        // sign and cancel to read. Any other code shows the server message.
                        if (courseDetails.getCode().equals("1")) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        } else {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(courseDetails.getMsg());
                                }
                            });
                        }
                    } else {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        });

                    }


                }
            });
        }
        // Runs for null, empty and every type except "1", so an empty type fires both requests.
        if (!"1".equals(type)) {
            final String url = "https://api.example/mall/market/getMarketCourseDetailV2";
            PrefUtils.getShopId(this);
            Log.d("CDA", "shopId: " + this.shopId + "courseId" + courseId + "URL:" + url);
            // parentShopId is the stored shop id, while shopId is the one taken from the intent.
            OkHttpUtils.post().url(url)
                    .addParams("parentShopId", PrefUtils.getShopId(this))
                    .addParams("shopId", "" + this.shopId)
                    .addParams("courseId", courseId)
                    .build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                    Log.d("CDA", "onError: " + e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    hideLoadDialog();
                    Logcat.i("----------------"+response);
                    // The response is parsed first as ResultBean2 only to check the code and data.
                    // It is parsed again as MarketDetailBean only when the code is "1" and data is
                    // non-null.
                    ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
                    if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                        marketDetailBean = JsonUtil.parseJsonToBean(response, MarketDetailBean.class);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initMarketDetail();
                            }
                        });
                    } else {
                        // On failure the same response is parsed again only to read msg for the
                        // toast.
                        final MarketDetailBean errorBean = JsonUtil.parseJsonToBean(response, MarketDetailBean.class);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(errorBean.getMsg());
                            }
                        });
                    }
                }
            });
        }


    }

    /**
     * Works like initData on the market bean, and runs on the UI thread after a successful market
     * response.
     */
    private void initMarketDetail() {
        if (marketDetailBean!= null) {
            if (!TextUtils.isEmpty(marketDetailBean.getData().getMarketCourseDetail().getLessonImg())) {
                Glide.with(this).load(marketDetailBean.getData().getMarketCourseDetail().getLessonImg()).into(ivcourseHeard);
            }
            coursedetailName.setText("名称：" + marketDetailBean.getData().getMarketCourseDetail().getLessonName());
            coursedetailClassroom.setText("教室：" + marketDetailBean.getData().getMarketCourseDetail().getClassroomName());
            String teacher = "";
            // Same comma join as initData, over the market detail's tutor list.
            for (int i = 0; i < marketDetailBean.getData().getMarketCourseDetail().getTutor().size(); i++) {
                teacher = teacher + marketDetailBean.getData().getMarketCourseDetail().getTutor().get(i).getName() + ",";
            }
            coursedetailTeacher.setText("教师：" + (teacher.isEmpty() ? teacher : teacher.substring(0, teacher.length() - 1)));
            String startTime = TimeUntil.changeTime(marketDetailBean.getData().getMarketCourseDetail().getStart(), "HH:mm");
            String end = TimeUntil.changeTime(marketDetailBean.getData().getMarketCourseDetail().getEnd(), "HH:mm");
            coursedetailTime.setText("时间：" + startTime + "~" + end);
            // Here the count uses appointmentNumber from the detail rather than the list size. For
            // example, number 12 and appointmentNumber 12 show "剩余0个名额".
            int jisyu = marketDetailBean.getData().getMarketCourseDetail().getNumber() - marketDetailBean.getData().getMarketCourseDetail().getAppointmentNumber();
            coursedetailCount.setText("剩余" + jisyu + "个名额");
            // Same end-time test as initData.
            if (marketDetailBean.getData().getMarketCourseDetail().getEnd() < Integer.parseInt(TimeUntil.getCurrentTime())) {

                coursedetailCount.setVisibility(View.GONE);
            }
            // Only the market data is pushed to the adapter here. courseDetails keeps whatever the
            // course_api response set.
            courseDetailAdapter.updateMarketData(marketDetailBean);
        }
    }

    /**
     * Signs the appointment at position. position indexes courseAppList when type is empty and
     * marketCourseAppList otherwise, so it must match the list the adapter shows.
     */
    @Override
    public void signOnclick(View view, final int position) {

        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "https://api.example/mall/course_api/signReservationCourse";
        if (TextUtils.isEmpty(type)==true) {
            // This branch sends the appointment id, the stored shop id and that appointment's user
            // id.
            OkHttpUtils.post().url(url)
                    .addParams("appointmentId", "" + courseDetails.getData().getCourseAppList().get(position).getId())
                    .addParams("shopId", PrefUtils.getShopId(this))
                    .addParams("userId", "" + courseDetails.getData().getCourseAppList().get(position).getUser_id()).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int i) {
                    hideLoadDialog();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    });
                }

                @Override
                public void onResponse(String s, int i) {
                    hideLoadDialog();

                    // An empty body is treated as a network error.
                    if (!TextUtils.isEmpty(s)) {
                        signAndCancelBean = JsonUtil.parseJsonToBean(s, SignAndCancelBean.class);
                        // The server message is shown on both success and failure, and only code
                        // "1" also reloads.
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(signAndCancelBean.getMsg());
                            }
                        });
                        if (signAndCancelBean.getCode().equals("1")) {
                            // getData reloads the header and the list behind its own loading
                            // dialog.
                            getData();
                        }
                    } else {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        });

                    }
                }
            });
        } else {
            // This branch sends the same fields as the course branch plus signStaffId, the id of
            // the stored shop info bean.
            Map<String,String> prams = new HashMap<>();
            prams.put("appointmentId" , ""+marketDetailBean.getData().getMarketCourseAppList().get(position).getId());
            prams.put("shopId" , ""+PrefUtils.getShopId(this));
            prams.put("userId" , ""+marketDetailBean.getData().getMarketCourseAppList().get(position).getUserId());
            prams.put("signStaffId",""+PrefUtils.getShopInfoBean(this).getId());
            OkHttpUtils.post().url("https://api.example/mall/course_api/signReservationCourse").params(prams).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    });
                }

                @Override
                public void onResponse(String response, int id) {
                    Logcat.e("签到返回的数据："+response);
                    hideLoadDialog();
                    // An empty body is treated as a network error, as in the course branch.
                    if (!TextUtils.isEmpty(response)) {
                        signAndCancelBean = JsonUtil.parseJsonToBean(response, SignAndCancelBean.class);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(signAndCancelBean.getMsg());
                            }
                        });
                        if (signAndCancelBean.getCode().equals("1")) {
                            getData();
                        }
                    } else {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * Cancels the appointment at the given position. It reads from the list the adapter shows,
     * as signOnclick does, and a code of "1" reloads the detail.
     */
    @Override
    public void cancelOnclick(View view, int position) {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "https://api.example/mall/course_api/cancelReservationCourse";
        // Both ternaries use the same type test, so the id and the user id come from the same
        // appointment.
        OkHttpUtils.post().url(url)
                .addParams("appointmentId", "" + (TextUtils.isEmpty(type) ? courseDetails.getData().getCourseAppList().get(position).getId() : marketDetailBean.getData().getMarketCourseAppList().get(position).getId()))
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("userId", "" + (TextUtils.isEmpty(type) ? courseDetails.getData().getCourseAppList().get(position).getUser_id() : marketDetailBean.getData().getMarketCourseAppList().get(position).getUserId())).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoadDialog();
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                });
            }

            @Override
            public void onResponse(String s, int i) {
                hideLoadDialog();
                // An empty body shows the network error toast and does not reload.
                if (!TextUtils.isEmpty(s)) {
                    signAndCancelBean = JsonUtil.parseJsonToBean(s, SignAndCancelBean.class);
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(signAndCancelBean.getMsg());
                        }
                    });
                    if (signAndCancelBean.getCode().equals("1")) {
                        getData();
                    }
                } else {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    });

                }
            }
        });
    }


    /**
     * Both branches start UpdateTeamCourseActivity with the same bundle. json is null until a
     * course_api response has passed the status check, and type must be non-null here because
     * equals is called on it.
     */
    @OnClick(R.id.ll_course)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        bundle.putString("courseId", courseId);
        if (type.equals("1")) {
            startActivity(UpdateTeamCourseActivity.class, bundle);
        } else {
            startActivity(UpdateTeamCourseActivity.class, bundle);
        }
    }
}
