/*
 * Lets the user edit an existing team course: a course-detail JSON snapshot from the intent extras
 * is parsed into NewTeamCourseDetailBean, which fills the option lists (classrooms, lessons, tags,
 * tutors, experience rules, pay options) and the form fields. Picks are made through list dialogs
 * whose confirmation comes back into selectData, since the activity registers itself as its own
 * CourseDataSelectListener, and through date, time and pay-type pickers; the chosen IDs live in
 * string fields. Submit validates in CheckDate, fills the shared request map, asks for
 * confirmation, posts the edit, and on success broadcasts an EventBus event and finishes.
 * Returning from an add screen refetches the detail and rebuilds the lists while keeping the
 * user's current picks.
 */
package com.dorlavan.yoga.Activity.course;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.coursename.AddShopCourseActivity;
import com.dorlavan.yoga.Activity.teacher.AddTeacherActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.TeamCourseUpdateSelectAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.NewTeamCourseDetailBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.listen.CourseDataSelectListener;
import com.dorlavan.yoga.listen.DialogClickListener;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.DensityUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.dialog.CommonDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * 修改团课
 */
public class UpdateTeamCourseActivity extends BaseActivity implements CourseDataSelectListener {

    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;

    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;

    @BindView(R.id.tv_classroom)
    TextView mTvClassroom;

    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;

    @BindView(R.id.tv_class_time)
    TextView mTvClassTime;

    @BindView(R.id.tv_course_tag)
    TextView mTvCourseTag;

    @BindView(R.id.tv_class_date)
    TextView mTvClassDate;

    @BindView(R.id.et_open_time)
    EditText mEtOpenTime;

    @BindView(R.id.et_time_limit)
    EditText mEtTimeLimit;

    @BindView(R.id.et_dot_num)
    EditText mEtDotNum;

    @BindView(R.id.et_number)
    EditText mEtNumber;

    @BindView(R.id.et_pay_sum)
    EditText mEtPaySum;

    @BindView(R.id.cb_open_experience)
    CheckBox mCbOpenExperience;

    @BindView(R.id.ll_experience_layout)
    LinearLayout mLlExperience;

    @BindView(R.id.rl_pay_sum)
    RelativeLayout mRlPaySum;

    @BindView(R.id.rg_group)
    RadioGroup group;

    @BindView(R.id.et_experience_num)
    EditText mEtExperience;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.rl_dot_num)
    RelativeLayout rl_dot_num;

    String shopId="";
    /**
     * Identifies the course in both the edit request and the detail refresh; it comes only from
     * the intent extras.
     */
    String courseId="";
    String classTime="";
    String classDate="";
    String lessonId="";
    /**
     * Start as a single space; initViewData replaces classRoomId, initPayType replaces payType,
     * and ruleId changes only when a rule radio button is checked or when CheckDate clears it.
     */
    String classRoomId=" ";
    String payType= " ";
    String ruleId= " ";

    /**
     * Last parsed course detail, replaced on every successful refresh in updateCourseData.
     */
    NewTeamCourseDetailBean mCourseBean;

    /**
     * Current selections that get submitted, as opposed to the full option lists below;
     * initViewData seeds them from the course detail and selectData replaces them.
     */
    List<NewTeamCourseDetailBean.TagBean> mGetTagBeanList;
    List<NewTeamCourseDetailBean.TutorBean> mGetTutorBeanList;

    int optionTag;
    OptionsPickerView shopOptions;

    /**
     * Full option lists shown in the pick dialogs; initViewData clears and refills them, so a
     * dialog opened after a refresh sees the new data.
     */
    List<NewTeamCourseDetailBean.ClassroomBean> mClassroomBeanList= new ArrayList<>();
    List<NewTeamCourseDetailBean.LessonBean> mLessonBeanList= new ArrayList<>();
    List<NewTeamCourseDetailBean.TagBean> mTagBeanList= new ArrayList<>();
    List<NewTeamCourseDetailBean.TutorBean> mTutorBeanList= new ArrayList<>();
    List<NewTeamCourseDetailBean.ExperienceRuleBean> mRuleBeanList= new ArrayList<>();
    List<NewTeamCourseDetailBean.IsPayBean> mPayBeanList=new ArrayList<>();

    /**
     * Shared request parameters, filled in CheckDate and read when the confirm dialog's sure
     * button posts them; each submit overwrites the same keys.
     */
    Map map = new HashMap();

    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            // Handles the edit request's response and branches on netTag, which onSure sets to
            // "update" just before posting.
            super.onResponse(request, json);
            Logcat.i("resultBean：", json);
            hideLoadDialog();
            // Turns every empty JSON array into an empty string before parsing, e.g. {"data":[]}
            // becomes {"data":""}; the original json is still what gets logged and saved.
            String getJson = json.replace("[]", "\"\"");
            ResultBean2 resultBean = JsonUtil.parseJsonToBean(getJson, ResultBean2.class);

            Logcat.i("resultBean：", json);
            try {
                // Saves the raw response to a file; any failure is only logged and does not stop
                // the handling below.
                TimeUntil.savaFileToSD("uperrlog.txt", json);
            } catch (Exception e) {
                Log.d("up", "savaFileToSD: " + e.toString());
            }
            // Success needs code "1" and non-null data; anything else just toasts the server's
            // message and keeps the screen open.
            if (resultBean.getCode().equals("1")&&resultBean.getData()!=null) {
                //成功获取
                if (netTag != null&&netTag.equals("initData")) {

                }else
                if (!StringUtil.isBank(netTag)&&netTag.equals("update")) {
                    // On a successful edit the server message is shown, a PostResult("updata")
                    // event goes to EventBus subscribers, and the screen closes.
                    ToastUtil.showToast(resultBean.getMsg());
                    EventBus.getDefault().post(new PostResult("updata"));

                    UpdateTeamCourseActivity.this.finish();
                }else if (!StringUtil.isBank(netTag)&&netTag.equals("Test")) {

                    Logcat.i("Test: "+ json);
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }

        }

        @Override
        public void onError(Request request, Exception e) {
            // Network failure only hides the loading dialog and toasts a generic error; the form
            // stays as it was so the user can submit again.
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    @Override
    protected void initData() {
        // Reads the detail JSON under "json" and the course ID under "courseId"; without extras
        // nothing is parsed and the form stays empty.
        super.initData();
        shopId= PrefUtils.getShopId(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String getJson = bundle.getString("json");
            courseId = bundle.getString("courseId");

            Logcat.i("getJson:"+getJson+"/"+courseId);
            mCourseBean = JSON.parseObject(getJson, NewTeamCourseDetailBean.class);
            initViewData(mCourseBean);
        } else {
            Logcat.e("缺少参数");
        }

    }

    /**
     * Fills the six option lists, then sets the first pay option as current pay type and builds
     * the pay picker and rule radio group, then writes the course values into the views and ID
     * fields. It needs every list from detailBean non-null and the pay list non-empty, because
     * get(0) is read unconditionally.
     */
    private void initViewData(NewTeamCourseDetailBean detailBean){
        mClassroomBeanList.clear();
        mLessonBeanList.clear();
        mTagBeanList.clear();
        mTutorBeanList.clear();
        mRuleBeanList.clear();
        mPayBeanList.clear();

        mPayBeanList.addAll(detailBean.getIsPay());
        mRuleBeanList.addAll(detailBean.getExperienceRule());
        mClassroomBeanList.addAll(detailBean.getClassroom());
        mLessonBeanList.addAll(detailBean.getLesson());
        mTagBeanList.addAll(detailBean.getTag());
        mTutorBeanList.addAll(detailBean.getTutor());

        //默认支付方式
        initPayType(mPayBeanList.get(0));
        // The picker captures mPayBeanList itself, so later clears and refills in this method are
        // seen by the same picker until it is rebuilt here.
        showPayType(mPayBeanList);
        //默认规则
        initRadioGroup(mRuleBeanList);

        Logcat.i("初始化数据："+mClassroomBeanList.size()+"/"+mLessonBeanList.size()+"/"+mTagBeanList.size()+"/"+mTutorBeanList.size()+"/"+mRuleBeanList.size());

        NewTeamCourseDetailBean.CourseDetailBean courseDetailBean=detailBean.getCourseDetail();

        // Shows the name with its length in minutes, e.g. name "Flow" and time 60 give
        // "Flow(60分钟)".
        mTvCourseName.setText(courseDetailBean.getLessonName()+
                "("+courseDetailBean.getLessonTime()+"分钟"+")");
        mTvClassroom.setText(courseDetailBean.getClassroomName());
        mTvClassDate.setText(DateUtils.getDateStringByTimeSTamp
                (Long.valueOf(courseDetailBean.getStart_time()), "yyyy-MM-dd"));
        mTvClassTime.setText(DateUtils.getDateStringByTimeSTamp
                (Long.valueOf(courseDetailBean.getStart_time()), "HH:mm"));
        // Stored limits are in minutes and shown as whole days; integer division drops the
        // remainder, e.g. 2880 becomes 2 and 1500 becomes 1. CheckDate multiplies by 24*60 again
        // on submit.
        mEtOpenTime.setText(""+courseDetailBean.getAppointment_limit_time() / 60 / 24);
        mEtTimeLimit.setText(""+courseDetailBean.getCancel_use_time() / 60 / 24);
        mEtDotNum.setText(""+courseDetailBean.getUse_points());
        mEtNumber.setText(""+courseDetailBean.getNumber());
        mEtPaySum.setText(""+courseDetailBean.getPrice());
        StringBuffer TeacherName = new StringBuffer();
        StringBuffer CourseTag = new StringBuffer();
        // Round-trips the detail's tag and tutor data through JSON to get typed TagBean and
        // TutorBean lists, which become the current selections.
        mGetTagBeanList = JSON.parseArray(JSON.toJSONString(courseDetailBean.getTag()),
                NewTeamCourseDetailBean.TagBean.class);
        mGetTutorBeanList = JSON.parseArray(JSON.toJSONString(courseDetailBean.getTutor()),
                NewTeamCourseDetailBean.TutorBean.class);
        // Each name is prefixed with a space, e.g. tags "A" and "B" display as " A B"; selectData
        // builds the same format.
        for (int i = 0; i < mGetTagBeanList.size(); i++) {
            CourseTag.append(" ").append(mGetTagBeanList.get(i).getName());
        }
        for (int i = 0; i < mGetTutorBeanList.size(); i++) {
            TeacherName.append(" ").append(mGetTutorBeanList.get(i).getName());
        }
        mTvCourseTag.setText(CourseTag);
        mTvTeacherName.setText(TeacherName);

        //体验状态，0 为关闭体验
        int isExperience =courseDetailBean.getIsExperience();
        // Only the checkbox state and the number are set here; the visibility of mLlExperience is
        // changed only by the checkbox's click handler.
        if (isExperience!=0) {
            mCbOpenExperience.setChecked(true);
            mEtExperience.setText(""+courseDetailBean.getExperienceNumber());
        }

        // Seeds the lesson and classroom IDs from the detail so the form can be submitted without
        // reselecting them.
        lessonId=""+courseDetailBean.getLessonId();
        classRoomId=""+courseDetailBean.getClassroomId();
        classDate=DateUtils.getDateStringByTimeSTamp
                (Long.valueOf(courseDetailBean.getStart_time()), "yyyy-MM-dd");

        // The submitted start time comes from getStart(), formatted as HH:mm, while the displayed
        // time above comes from getStart_time().
        classTime= DateUtils.getDateStringByTimeSTamp(Long.valueOf(courseDetailBean.getStart()),"HH:mm");
        Logcat.i("initViewData: classTime"+classTime);

        Logcat.i("classTime:"+classTime+"endtime:"+courseDetailBean.getEnd());

    }

    @Override
    protected void initView() {
        // The layout is inflated separately and added to the base class's container, so
        // ButterKnife is bound to that view rather than to the activity's content.
        View view = View.inflate(this, R.layout.activity_course_team_update, null);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        // Must run before initView(view), which uses the bound fields.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
        // Registering this activity makes the dialogs' confirm button call back into selectData
        // below.
        setDataSelectListener(this);
    }

    private void initView(View view) {
        tvBaseTitle.setText("修改团课");
        mEtDotNum.clearFocus();
        mEtNumber.clearFocus();
        mEtOpenTime.clearFocus();
        mEtTimeLimit.clearFocus();
        mEtPaySum.clearFocus();
        mEtExperience.clearFocus();
    }

    /**
     * Rebuilds the rule radio group with one button per experience rule; no button is checked
     * afterwards, so ruleId keeps its value until the user checks one.
     */
    private void initRadioGroup(List<NewTeamCourseDetailBean.ExperienceRuleBean> ruleBeanList) {
        group.removeAllViews();
        for (int i = 0; i < ruleBeanList.size(); i++) {
            RadioButton tempButton = new RadioButton(this);
            tempButton.setButtonDrawable(R.drawable.selector_check_bg);
            tempButton.setPadding(DensityUtil.dp2px(this, 5),0,0,0);
            tempButton.setText(ruleBeanList.get(i).getName());
            // IDs are list position plus one, e.g. the third rule gets id 3; the change listener
            // maps back to a rule by text, not by this id.
            tempButton.setId(i+1);
            // Margins are set after addView because only then does the button hold layout params;
            // RadioGroup's default params are LinearLayout params, which is what makes the cast
            // below hold.
            group.addView(tempButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置RadioButton边距
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) tempButton
                    .getLayoutParams();
            mLayoutParams.setMargins(DensityUtil.dp2px(this, 10), 0, 0, 10);
            tempButton.setLayoutParams(mLayoutParams);
        }
    }

    //开始上课时间
    private void showTimePicker(int tag) {
        // Remembers which field is being picked, since both pickers share mOnTimeSelectListener; 1
        // means date, anything else means time.
        dateTag=tag;
        // The selectable range runs from today to 31 Dec 2100 (Calendar months are zero-based, so
        // 11 is December); the time-of-day part of startDate is left at the current time.
        Calendar calendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置起始时间
        startDate.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)
                ,calendar.get(Calendar.DAY_OF_MONTH));
        //设置终止时间
        endDate.set(2100, 11, 31);
        // Tag 1 shows only year, month and day; otherwise only hour and minute are shown.
        if (tag==1) {
            pvTime = new TimePickerBuilder(this, mOnTimeSelectListener).setDate(selectedDate)
                    .setRangDate(startDate, endDate).isDialog(false)
                    .setTitleText("日期选择")
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setBackgroundId(0x66000000)
                    .build();
            pvTime.show();
        } else {
            pvTime = new TimePickerBuilder(this, mOnTimeSelectListener).setDate(selectedDate)
                    .setRangDate(startDate, endDate).isDialog(false).setTitleText("时间选择")
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setBackgroundId(0x66000000)
                    .build();
            pvTime.show();
        }
    }


    @Override
    protected void setOnListener() {
        super.setOnListener();

        // Maps the checked button back to its rule by comparing text to rule names; if two rules
        // share a name, the last match in the list wins.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton tempButton = (RadioButton) group.findViewById(checkedId);
                for (int i = 0; i < mRuleBeanList.size(); i++) {

                    // ruleId is stored as the rule's id turned into a string.
                    if (tempButton.getText().toString().equals(mRuleBeanList.get(i).getName())){
                        ruleId=""+mRuleBeanList.get(i).getId();
                    }
                }

                Logcat.i("规则名称："+tempButton.getText().toString() + "/ 规则ID："+ruleId);
            }
        });

    }

    @OnClick({R.id.tv_submit, R.id.tv_course_name, R.id.tv_teacher_name, R.id.tv_classroom,
            R.id.tv_pay_type, R.id.tv_class_time, R.id.tv_course_tag,
            R.id.cb_open_experience, R.id.tv_class_date})
    public void onViewClicked(View view) {
        // Submit reads the raw text of the editable fields; the picked values come from fields
        // already set by the dialogs and pickers.
        switch (view.getId()) {
            case R.id.tv_submit:
                String number=mEtNumber.getText().toString();
                String dot=mEtDotNum.getText().toString();
                String price=mEtPaySum.getText().toString();
                String openTime=mEtOpenTime.getText().toString();
                String limitTime=mEtTimeLimit.getText().toString();
                String experienceNum=mEtExperience.getText().toString();

                Log.d("tca", "onViewClicked: paytype:"+payType);

                // lessonId goes into CheckDate's first parameter, so "course chosen" is checked
                // through the lesson ID.
                CheckDate(lessonId,classRoomId,number,dot,price,classDate,classTime,openTime,
                        limitTime,experienceNum,payType,mGetTagBeanList,mGetTutorBeanList);
                break;

            //课程名称
            case R.id.tv_course_name:
                // The type argument 0 lesson, 1 tutor, 2 classroom, 3 tag is the same code that
                // selectData and goAddCourseContent branch on.
                showHints(getString(R.string.add_course_hint_title_a),
                        getString(R.string.add_course_hint_a),0,mLessonBeanList);
                break;

            //教练名称
            case R.id.tv_teacher_name:
                showHints(getString(R.string.add_course_hint_title_b),
                        getString(R.string.add_course_hint_b),1,mTutorBeanList);
                break;

            //教室
            case R.id.tv_classroom:
                showHints(getString(R.string.add_course_hint_title_c),
                        getString(R.string.add_course_hint_c),2,mClassroomBeanList);
                break;

            //支付方式
            case R.id.tv_pay_type:
                // The picker is null until initViewData has built it, so tapping before the detail
                // loads does nothing.
                if (showPayType!=null){
                    showPayType.show();
                }
                break;

            //上课时间
            case R.id.tv_class_time:
                showTimePicker(2);
                break;

            //课程标签
            case R.id.tv_course_tag:
                showHints(getString(R.string.add_course_hint_title_d),
                        getString(R.string.add_course_hint_d),3,mTagBeanList);
                break;

            //体验切换
            case R.id.cb_open_experience:
                // The click arrives after the checkbox has toggled, so isChecked already holds the
                // new state.
                if (mCbOpenExperience.isChecked()) {
                    mLlExperience.setVisibility(View.VISIBLE);
                } else {
                    mLlExperience.setVisibility(View.GONE);
                }
                break;

            //上课日期
            case R.id.tv_class_date:
                showTimePicker(1);
                break;

        }
    }

    int dateTag;

    /**
     * Validates in a fixed order and toasts only the first missing item; when all pass it builds
     * the request map and asks for confirmation before posting.
     */
    private void CheckDate(String courseName, String classRoom, String number, String dot, String price,
                           String classDate, String classTime,String openTime, String limitTime,
                           String experienceNum, String payType,
                           List<NewTeamCourseDetailBean.TagBean> getTagBeanList,
                           List<NewTeamCourseDetailBean.TutorBean> getTutorBeanList){
        if (StringUtil.isBank(courseName)) {
            ToastUtil.showToast("请选择课程");
        } else if (StringUtil.isBank(number)){
            ToastUtil.showToast("请填写人数");
        } else if (ListUtil.isEmpty(getTutorBeanList) || getTutorBeanList.size()==0) {
            ToastUtil.showToast("请选择老师");
        } else if (StringUtil.isBank(classRoom)) {
            ToastUtil.showToast("请选择教室");
        } else if (StringUtil.isBank(classDate)) {
            ToastUtil.showToast("请选择上课日期");
        } else if (StringUtil.isBank(classTime)) {
            ToastUtil.showToast("请选择上课时间");
        } else if (StringUtil.isBank(payType)) {
            ToastUtil.showToast("请选择支付方式");
        } else {
            // With experience on, both a count and a chosen rule are required; with it off both
            // are blanked so the server gets empty values.
            if (mCbOpenExperience.isChecked()) {
                if (StringUtil.isBank(experienceNum)) {
                    ToastUtil.showToast("请填体验人数");
                    return;
                } else if (StringUtil.isBank(ruleId)) {
                    ToastUtil.showToast("请选择体验条件");
                    return;
                }
            } else {
                // This clears the ruleId field itself, so after turning experience off and back
                // on, a rule has to be checked again before submit passes.
                experienceNum = "";
                ruleId = "";
            }

            // Tutor IDs are sent as a JSON array of strings, e.g. IDs 3 and 7 become ["3","7"].
            List<String> list = new ArrayList<>();
            for (int i = 0; i < getTutorBeanList.size(); i++) {
                list.add("" + getTutorBeanList.get(i).getId());
            }

            String tutorList =JSON.toJSONString(list);

            list.clear();
            // Without tags the parameter stays a single space instead of a JSON array.
            String  tagList=" ";
            list.clear();
            if (getTagBeanList!=null&&getTagBeanList.size()>0) {
                for (int i = 0; i < getTagBeanList.size(); i++) {
                    // Reads mGetTagBeanList rather than the parameter; the only call passes
                    // mGetTagBeanList, so both refer to the same list.
                    list.add("" + mGetTagBeanList.get(i).getId());
                }
                Logcat.i("listsize:" + list.size());
                tagList = JSON.toJSONString(list);
            }

            map.put("shopId", PrefUtils.getShopId(this));
            map.put("courseId",courseId);
            map.put("tutorList", tutorList);
            map.put("lessonId", lessonId);
            map.put("classroomId",classRoomId);
            map.put("startDate",classDate);
            map.put("startTime",classTime);
            map.put("number",number);
            // Days become minutes with a trailing space, e.g. "2" gives "2880 "; empty gives " ".
            // The field must hold an integer, or Integer.valueOf throws.
            map.put("cancelUseTime",TextUtils.isEmpty(limitTime)?" ":Integer.valueOf(limitTime)*24*60+" ");
            map.put("isPay",payType);
            map.put("price",StringUtil.isBank(price)?"0":price);
            map.put("limitNumber","0");
            map.put("limitCencelTime","0");
            map.put("tagList",tagList);
            map.put("usePoints",StringUtil.isBank(dot)?" ":dot);
            // Same conversion without the trailing space, e.g. "1" gives "1440"; empty gives " ".
            map.put("appointmentLimitTime",TextUtils.isEmpty(openTime)?" ":Integer.valueOf(openTime)*24*60+"");
            map.put("isExperience",mCbOpenExperience.isChecked()?"1":"0");
            map.put("experienceNumber",experienceNum);
            map.put("experienceRuleId",ruleId);
            map.put("parentShopId"," ");

            // Nothing is sent until the user confirms; cancel does nothing, and the map keeps its
            // values until the next submit overwrites them.
            CommonDialog commonDialog = new CommonDialog(this, "注意", "您确定要修改课程？");
            commonDialog.setClickListener(new DialogClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure() {
                    Logcat.i(" 发布提交的参数："+map.toString());
                    // Marks the request so the response handler takes its "update" branch.
                    netTag = "update";
                    showLoadDialog("加载中...");
                    HttpHelper.getInstance().post(UpdateTeamCourseActivity.this,
                            "http://backend.example/mall/course_api/edit", map, mOkHttpResponseHandler);
                }
            });
            commonDialog.show();
        }

    }
    /**
     * Receives dialog confirmations; initView sets it to this activity.
     */
    CourseDataSelectListener dataSelectListener;
    /**
     * 获取数据后的回调
     */
    @Override
    public void selectData(List list, int type) {
        Logcat.i("type" + type + " list:" + list.size()+"/"+list.toString());

        // Types 0 and 2 are single picks and use only the first element, while types 1 and 3
        // replace the whole current selection with the given list.
        switch (type) {
            //课程名称
            case 0: {
                // The picked lesson replaces lessonId and the shown name, without the minutes
                // suffix that initViewData adds.
                NewTeamCourseDetailBean.LessonBean lessonBean
                       = (NewTeamCourseDetailBean.LessonBean) list.get(0);

                lessonId=""+lessonBean.getId();

                mTvCourseName.setText("" + lessonBean.getName());


                break;
            }
            //教练名称
            case 1: {
                // This list becomes the tutor selection sent on submit; the raw List is assigned
                // without a type check.
                mGetTutorBeanList = list;
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < mGetTutorBeanList.size(); i++) {
                    name.append(" ").append(mGetTutorBeanList.get(i).getName());
                }
                mTvTeacherName.setText(name);
                break;
            }
            //教室
            case 2: {
                // The picked classroom replaces classRoomId and the shown name.
                NewTeamCourseDetailBean.ClassroomBean classroomBean
                        =(NewTeamCourseDetailBean.ClassroomBean)  list.get(0);

                classRoomId=""+classroomBean.getId();

                mTvClassroom.setText("" + classroomBean.getName());
                break;
            }
            //课程标签
            case 3: {
                // This list becomes the tag selection sent on submit, in the same display format
                // as the tutors.
                mGetTagBeanList = list;
                StringBuffer tag = new StringBuffer();
                for (int i = 0; i < mGetTagBeanList.size(); i++) {
                    tag.append(" ").append(mGetTagBeanList.get(i).getName());
                }
                mTvCourseTag.setText(tag);
                break;
            }

        }
    }
    /**
     * Shared by both pickers; dateTag, set in showTimePicker, decides whether the date or the time
     * field is updated.
     */
    private OnTimeSelectListener mOnTimeSelectListener=new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
            // Date picks set classDate as yyyy-MM-dd; time picks set classTime through
            // DateUtils.getTime, both for display and for submit.
            if (dateTag==1) {//选择的是日期
                mTvClassDate.setText("" + DateUtils.getDateStringByTimeSTamp(date, "yyyy-MM-dd"));
                classDate=DateUtils.getDateStringByTimeSTamp(date, "yyyy-MM-dd");
            } else {
                mTvClassTime.setText("" + DateUtils.getTime(date));
                classTime=DateUtils.getTime(date);
            }

        }
    };
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param from     起始透明度
     * @param to       结束透明度
     * @param duration 动画时长
     */
    private void setBackgroundAlpha(float from, float to, int duration) {
        // Animates the window's alpha from one value to the other over the given milliseconds,
        // re-applying the window attributes on each frame with dim-behind enabled.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        final Activity activity = this;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator works on floats, so each frame's value is unboxed from Float.
                lp.alpha = (Float) animation.getAnimatedValue();
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });

        animator.start();
    }

    TimePickerView pvTime;//时间选择器
    OptionsPickerView showPayType;

    private  void showPayType( final List<NewTeamCourseDetailBean.IsPayBean> isPayBeanList) {
        //条件选择器
        showPayType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 is the index of the chosen row in the given pay list; the other two levels
            // are not used.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                NewTeamCourseDetailBean.IsPayBean payBean = isPayBeanList.get(options1);
                initPayType(payBean);
            }
        }).setContentTextSize(20)
                .setTitleText("支付方式选择")
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        // The pay beans themselves are given to the picker as its rows.
        showPayType.setPicker(isPayBeanList);


    }

    //初始化支付方式
    private void initPayType(NewTeamCourseDetailBean.IsPayBean payBean){
        // Without a pay option the price row is hidden and payType keeps its previous value.
        if (payBean==null){
            mRlPaySum.setVisibility(View.GONE);
        }else {
            // The points row is hidden only for the "仅付款" option, while the price row appears only
            // for "仅付款" or "允许会员卡与付款"; names are matched exactly.
            if (!payBean.getName().equals("仅付款")) {
                rl_dot_num.setVisibility(View.VISIBLE);
            } else {
                rl_dot_num.setVisibility(View.GONE);
            }
            if (payBean.getName().equals("仅付款")||payBean.getName().equals("允许会员卡与付款")){
                mRlPaySum.setVisibility(View.VISIBLE);
            }else {
                mRlPaySum.setVisibility(View.GONE);
            }
            // The bean's id becomes the isPay value sent on submit.
            payType=payBean.getId();
            mTvPayType.setText(payBean.getName());
        }
    }

    /**
     * 设置回调，由调用Activity实现
     *
     * @param dataSelectListener
     */
    public void setDataSelectListener(CourseDataSelectListener dataSelectListener) {
        this.dataSelectListener = dataSelectListener;
    }

    Dialog selectDialog;

    /**
     * Builds and shows a pick dialog for one option list; selecting rows only updates the adapter,
     * and the sure button hands the adapter's selection to dataSelectListener with the same type
     * code.
     */
    private void showHints(String title, String hint, int type, List list) {
        selectDialog = new Dialog(this);
        selectDialog.setContentView(R.layout.dialog_course_hint);
        Window window = selectDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is the screen width minus 40dp, i.e. a 20dp margin on each side.
        params.width = YogaViewUtil.getScreenWidth(this) - YogaViewUtil.dp2px(this, 40);
        window.setAttributes(params);
        selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置窗口背景透明
        selectDialog.getWindow().setWindowAnimations(R.style.YogaContextMenu);
        selectDialog.show();

        TextView tvTitle = (TextView) selectDialog.findViewById(R.id.tv_hint_title);
        TextView tvHint = (TextView) selectDialog.findViewById(R.id.tv_hint_content);
        tvTitle.setText("" + title);
        tvHint.setText("" + hint);

        TextView mTvSure = (TextView) selectDialog.findViewById(R.id.tv_sure);
        TextView mTvCancel = (TextView) selectDialog.findViewById(R.id.tv_cancel);
        TextView mTvAdd = (TextView) selectDialog.findViewById(R.id.tv_right_add);
        ImageView mIvAdd = (ImageView) selectDialog.findViewById(R.id.iv_add);
        ListView listView = (ListView) selectDialog.findViewById(R.id.lv_list);

        RelativeLayout layout= (RelativeLayout) selectDialog.findViewById(R.id.rl_null);
        View line=selectDialog.findViewById(R.id.view_line);

        // The text add action is offered for lessons, tutors and classrooms, but not for tags
        // (type 3).
        if (type!=3) {
            mTvAdd.setVisibility(View.VISIBLE);
        } else {
            mTvAdd.setVisibility(View.GONE);
        }
        // An empty list swaps the list and confirm button for the empty-state layout; the image
        // add button stays visible.
        if (ListUtil.isEmpty(list)) {
            mTvAdd.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            mTvSure.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }

        // The adapter tracks which rows are selected; getSelectData is what the confirm button
        // sends.
        final TeamCourseUpdateSelectAdapter adapter= new TeamCourseUpdateSelectAdapter(this,
                list, R.layout.item_team_course_add_select,type);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap passes the position to the adapter, and the redraw shows the new
                // selection.
                adapter.setSelect(i);
                adapter.notifyDataSetChanged();
            }
        });

        //添加
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both add controls open the matching add screen and close the dialog; for tags
                // the open call returns at once.
                goAddCourseContent(type);
                selectDialog.dismiss();
            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAddCourseContent(type);
                selectDialog.dismiss();
            }
        });
        //取消
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDialog.dismiss();
            }
        });
        //确定选择
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the dialog stays open and toasts its title; otherwise the
                // selection goes out and the dialog closes.
                if (ListUtil.isEmpty(adapter.getSelectData())) {
                    ToastUtil.showToast("" + title);
                } else {
                    if (dataSelectListener != null) {
                        dataSelectListener.selectData(adapter.getSelectData(), type);
                    }
                    selectDialog.dismiss();
                }

            }
        });
    }

    private void goAddCourseContent(int type) {
        // Type 0 opens the lesson add screen, 1 the teacher one, 2 the classroom one; type 3
        // returns before an Intent is made.
        Intent intent = null;
        if (type == 0) {
            intent = new Intent(this, AddShopCourseActivity.class);
        } else if (type == 1) {
            intent = new Intent(this, AddTeacherActivity.class);
        } else if (type == 2) {
            intent = new Intent(this, AddClassroomActivity.class);
        } else if (type == 3) {
            return;
        }
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // Request code 6001 is what onActivityResult checks to trigger the refresh.
        startActivityForResult(intent, 6001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from an add screen refreshes, whatever its result code, since only
        // requestCode is checked.
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("onActivityResult  requestCode:" + requestCode);
        //从添加页面返回后刷新数据
        if (requestCode == 6001) {
            updateCourseData();
        }
    }

    private void updateCourseData() {
        // Refetches the course detail with the shop and course IDs; a failed request is ignored,
        // leaving the form unchanged.
        Map<String,String> map=new HashMap<>();
        map.put("shopId",  PrefUtils.getShopId(this));
        map.put("courseId",courseId);
        OkHttpUtils
                .post()
                .url("http://backend.example/mall/course_api/detail")//团课详情
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.i("json:" + response);
                        hideLoadDialog();
                        // Parses the response with fastjson directly, without the empty-array
                        // replacement used by the edit handler.
                        ResultBean2 resultBean= JSON.parseObject(response,ResultBean2.class);
                        if (resultBean.getCode().equals("1")&&resultBean.getData()!=null){
                            // initViewData resets these to server values, so the user's current
                            // tutor, tag, lesson and classroom picks are saved first and restored
                            // after; pay type, dates and the other fields take the refreshed
                            // values.
                            List<NewTeamCourseDetailBean.TutorBean> tutors = mGetTutorBeanList;
                            List<NewTeamCourseDetailBean.TagBean> tags = mGetTagBeanList;
                            String lesson = lessonId;
                            String classroom = classRoomId;
                            String lessonName = mTvCourseName.getText().toString();
                            String classroomName = mTvClassroom.getText().toString();
                            // The data field is parsed again as a full detail object, giving the
                            // added lesson, tutor or classroom its place in the option lists.
                            mCourseBean= JSON.parseObject(resultBean.getData(), NewTeamCourseDetailBean.class);
                            initViewData(mCourseBean);
                            lessonId = lesson;
                            classRoomId = classroom;
                            mTvCourseName.setText(lessonName);
                            mTvClassroom.setText(classroomName);
                            // Replays the saved selections through selectData so the current lists
                            // and their display text are rebuilt in the usual format.
                            selectData(tutors, 1);
                            selectData(tags, 3);
                        }
                    }
                });
    }


}
