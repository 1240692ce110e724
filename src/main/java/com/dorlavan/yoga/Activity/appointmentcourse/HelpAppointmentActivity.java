/*
 * Books a course on a member's behalf: the course arrives in the launching Intent, the user looks
 * a member up by phone number or name, picks one of that member's cards, and submits the booking.
 * Both requests go through HttpHelper to the same response handler, which tells them apart by
 * netTag, set just before each post. The search response rebuilds the card radio group and records
 * userId; the checked radio button's id becomes membershipId, and appointment needs both. A
 * successful booking returns result code 1 to the caller and closes the screen.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.SearchMembershipResult;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

/**
 * 当前类注释: 代预约课程
 */
public class HelpAppointmentActivity extends BaseActivity {

    String TAG = "HelpAppointmentActivity";
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_class_room)
    TextView tvClassRoom;
    @BindView(R.id.tv_appointment_number)
    TextView tvAppointmentNumber;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_membership_name)
    TextView tvMembershipName;
    @BindView(R.id.rg_membership_card)
    RadioGroup rgMembershipCard;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rl_search_result)
    LinearLayout rlSearchResult;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    /**
     * Read once in initview from the Intent; the lesson id for search and the course id for
     * booking both come from its course detail.
     */
    AppointmentCourseDetailsBean courseInfo;
    /**
     * Chooses the booking endpoint; only the exact value "team" selects the group-course one.
     */
    String courseType = "";
    /**
     * Both stay empty until a search succeeds; membershipId is then reset and filled again only
     * when a card is checked, so appointment refuses to post without a choice.
     */
    String userId = "";
    String membershipId = "";

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_help_appointment, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        setBarTitle("代预约课程");
        initview();
        // The group reports the checked radio button's id, which generatorRB set to the membership
        // id, so the string form of that id is what appointment sends.
        rgMembershipCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                membershipId = rgMembershipCard.getCheckedRadioButtonId() + "";
                Log.d(TAG, "onCheckedChanged membershipId: "+membershipId);
            }
        });
    }

    public void initview() {
        // Requires the launcher to put a Bundle under "bundle" holding the course under "data"; if
        // either is absent, this line or the next throws and the screen cannot open.
        courseInfo = (AppointmentCourseDetailsBean) getIntent().getBundleExtra("bundle").getSerializable("data");
        courseType = getIntent().getStringExtra("courseType");
        AppointmentCourseDetailsBean.DataBean.CourseDetailBean bean = courseInfo.getData().getCourseDetail();
        Glide.with(this).load(bean.getLessonImg())
                .crossFade().placeholder(R.drawable.default_heardimg).into(iv);
        tvCourseName.setText(bean.getLessonName());
        String stime = TimeUntil.changeTime(bean.getStart_time(), "yyyy-MM-dd HH:mm");
        String etime = TimeUntil.changeTime(bean.getEnd_time(), "HH:mm");
        tvCourseTime.setText("时间: " + stime + "-" + etime);
        tvClassRoom.setText("地点: " + bean.getClassroomName());
        tvAppointmentNumber.setText("学员 | 预约 : " + bean.getNumber() + " | " + courseInfo.getData().getCourseDetail().getAppointmentNumber());
    }

    /**
     * Adds one selectable card row followed by a divider; the divider is a plain child of the
     * group, not a RadioButton, so it never takes part in checking.
     */
    public void generatorRB(String text, int id, Boolean enable) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(100, 50, 0, 50);
        RadioButton radioButton = new RadioButton(this);
        radioButton.setPadding(0,0,50,0);
        // The default radio circle is hidden and the selector drawable is drawn right of the text
        // instead; setCompoundDrawables draws nothing unless bounds are set first, hence setBounds
        // with a 69 by 69 pixel box.
        radioButton.setButtonDrawable(android.R.color.transparent);
        Drawable drawableWeiHui = getResources().getDrawable(R.drawable.selector_check_bg);
        drawableWeiHui.setBounds(0, 0, 69, 69);
        radioButton.setCompoundDrawables(null, null, drawableWeiHui, null);
        radioButton.setText(text);
        // Using the membership id as the view id is what lets the checked id stand for the chosen
        // card.
        radioButton.setId(id);
        radioButton.setEnabled(enable);
        rgMembershipCard.addView(radioButton, layoutParams);
        View view = View.inflate(this, R.layout.layout_divider, null);
        rgMembershipCard.addView(view);
    }
    @OnClick({R.id.iv_search, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // The keyword is trimmed, so input of only spaces counts as empty and no request
                // is sent.
                String searchKey = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtil.showToast("请输入手机号或者会员名称!");
                    return;
                }
                search(searchKey, courseInfo.getData().getCourseDetail().getLessonId() + "");
                break;
            case R.id.btn:
                appointment();
                break;
        }
    }

    public void search(String searchKey, String lessonId) {
        // netTag is shared with appointment, so the handler routes whatever response arrives next
        // by the most recent request made.
        netTag = "search";
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("keyword", searchKey);
        map.put("lessonId", lessonId);
        HttpHelper.getInstance().post(this, "http://api.example/mall/user/getOneUserInfoAndMembership", map, mOkHttpResponseHandler);
        Logcat.d(TAG, "请求参数：" + map.toString());
        showLoadDialog("加载中...");
    }

    public void appointment() {
        // membershipId is empty until a card is checked after the latest search, so this also
        // blocks booking before any search.
        if (TextUtils.isEmpty(membershipId)){
            ToastUtil.showToast("请选择预约的会员卡!");
            return;
        }
        netTag = "appointment";
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("userId", userId);
        map.put("membershipId", membershipId);
        // A null or any non-"team" courseType goes to the private-course endpoint, which takes the
        // course id as usingCourseId instead of courseId.
        if ("team".equals(courseType)) {
            map.put("courseId", "" + courseInfo.getData().getCourseDetail().getId());
            HttpHelper.getInstance().post(this, "http://api.example/mall/course_api/reservationCourse", map, mOkHttpResponseHandler);
        } else {
            map.put("usingCourseId", "" + courseInfo.getData().getCourseDetail().getId());
            HttpHelper.getInstance().post(this, "http://api.example/mall/private_course_api/reservationPrivateCourse", map, mOkHttpResponseHandler);
        }
        Logcat.d(TAG, "请求参数：" + map.toString() + "courseType:" + courseType);
        showLoadDialog("加载中...");
    }

    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {

        @Override
        public void onResponse(Request request, String response) {
            super.onResponse(request, response);
            Log.d(TAG, "onResponse: " + response);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
            // Anything but code "1" with non-null data, including a successful reply with empty
            // data, only toasts the server message.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                // Branches on the tag set by the last search or appointment call; with any other
                // tag only the toast below runs.
                if (!StringUtil.isBank(netTag) && netTag.equals("search")) {
                    SearchMembershipResult searchMembershipResult = JsonUtil.parseJsonToBean(response, SearchMembershipResult.class);
                    initMembershipInfoView(searchMembershipResult);
                } else if (!StringUtil.isBank(netTag) && netTag.equals("appointment")) {
                    if (resultBean.getCode().equals("1")) {
                        Intent mIntent = new Intent();
                        // Result code 1 with an empty Intent tells the caller a booking was made;
                        // the toast below still shows after finish is requested.
                        setResult(1, mIntent);
                        finish();
                    }
                }
                ToastUtil.showToast(resultBean.getMsg());
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }
    };

    /**
     * Expects a successful search to carry a user and a membership list; if either is null, this
     * method throws.
     */
    public void initMembershipInfoView(SearchMembershipResult searchMembershipResult) {
        rlSearchResult.setVisibility(View.VISIBLE);
        llButton.setVisibility(View.VISIBLE);
        tvMembershipName.setText(searchMembershipResult.getData().getUserInfo().getName());
        userId = "" + searchMembershipResult.getData().getUserInfo().getId();
        // Clearing the group and membershipId first means a repeat search replaces the old cards
        // and forgets the earlier choice; a member with no cards leaves the group empty, so
        // booking stays blocked.
        rgMembershipCard.removeAllViews();
        membershipId = "";
        for (int i = 0; i < searchMembershipResult.getData().getMembership().size(); i++) {
            String text = searchMembershipResult.getData().getMembership().get(i).getName();
            int id = searchMembershipResult.getData().getMembership().get(i).getId();
            generatorRB(text, id, true);
            Log.d(TAG, "generatorRB: "+i+"text:"+text+"id:"+id);
        }
    }

}
