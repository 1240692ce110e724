/*
 * Builds the screen for adding a team course: it fetches the shop's lessons, teachers, classrooms,
 * tags, pay options and experience rules, lets the user choose among them, validates the form and
 * posts the new course. Both requests share one response handler, and the base-class field netTag,
 * set just before each post, tells it whether the reply is the page data or the add result. Picks
 * made in the selection dialogs return through the CourseDataSelectListener callback into fields
 * that CheckDate later reads. Opening one of the add pages and coming back re-fetches the page
 * data, so newly created items appear in the lists.
 */
package com.dorlavan.yoga.Activity.course;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.blankj.utilcode.util.LogUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.yoga.widget.datepicker.bean.DateBean;
import com.yoga.widget.datepicker.listener.OnMultiChooseListener;
import com.yoga.widget.datepicker.weiget.YogaCalendarView;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.coursename.AddShopCourseActivity;
import com.dorlavan.yoga.Activity.teacher.AddTeacherActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.TeamCourseAddSelectAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseAddTeamCourseBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.listen.CourseDataSelectListener;
import com.dorlavan.yoga.listen.DialogClickListener;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.DensityUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.dialog.CommonDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * Registers itself as its own CourseDataSelectListener in initView, so the selection dialogs
 * report picks straight back to selectData below.
 */
public class TeamCourseAddActivity extends BaseActivity implements CourseDataSelectListener {

    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_classroom)
    TextView mTvClassroom;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.et_dot_num)
    EditText mEtDotNum;
    @BindView(R.id.et_pay_sum)
    EditText mEtPaySum;
    @BindView(R.id.tv_course_tag)
    TextView mTvCourseTag;
    @BindView(R.id.cv_picker)
    YogaCalendarView mDatePicker;
    @BindView(R.id.et_open_time)
    EditText mEtOpenTime;
    @BindView(R.id.et_time_limit)
    EditText mEtTimeLimit;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rl_dot_num)
    RelativeLayout rl_dot_num;
    @BindView(R.id.rl_pay_sum)
    RelativeLayout mRlPaySum;
    @BindView(R.id.et_experience_num)
    EditText mEtExperience;
    @BindView(R.id.cb_open_experience)
    CheckBox mCbOpenExperience;
    @BindView(R.id.ll_experience_layout)
    LinearLayout mLlExperience;
    @BindView(R.id.rg_group)
    RadioGroup group;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    OptionsPickerView shopOptions;
    //支付类型选择
    OptionsPickerView showPayType;
    /**
     * Holds only the most recently opened selection dialog; showHints builds a new Dialog on every
     * call and the button handlers dismiss it through this field.
     */
    Dialog selectDialog;
    /**
     * Callback that the dialog's confirm button calls; when it is null, confirmed picks are
     * dropped.
     */
    CourseDataSelectListener dataSelectListener;
    //请求网络 店铺ID
    String shopId;

    //上课时间
    String classTime;
    /**
     * Id of the chosen pay option, starting empty; initViewData fills it with the first option
     * only while it is still blank, so a re-fetch keeps the user's choice.
     */
    String payType = "";
    /**
     * Ids of the single chosen lesson and classroom, written by selectData cases 0 and 2 and sent
     * as lessonId and classroomId.
     */
    String lessonId, classRoomId;
    /**
     * 经验课规则Id
     */
    String ruleId;
    List<String> optionDate;
    /**
     * Empty list handed to the date picker as its initial multi-date selection.
     */
    List<String> list = new ArrayList<>();
    /**
     * Request parameters for the add call, kept as a field so the confirm dialog's callback can
     * post it; each submit overwrites every key with the current values.
     */
    Map map = new HashMap();

    List<CourseAddTeamCourseBean.ClassroomBean> mClassroomBeanList = new ArrayList<>();
    List<CourseAddTeamCourseBean.LessonBean> mLessonBeanList = new ArrayList<>();
    List<CourseAddTeamCourseBean.TagBean> mTagBeanList = new ArrayList<>();
    List<CourseAddTeamCourseBean.TutorBean> mTutorBeanList = new ArrayList<>();
    List<CourseAddTeamCourseBean.ExperienceRuleBean> mRuleBeanList = new ArrayList<>();
    List<CourseAddTeamCourseBean.IsPayBean> mPayBeanList = new ArrayList<>();

    /**
     * Teachers and tags confirmed in the dialogs, stored as the lists the adapter returns; both
     * stay null until the user confirms a pick of that kind.
     */
    List<CourseAddTeamCourseBean.TagBean> mGetTagBeanList;
    List<CourseAddTeamCourseBean.TutorBean> mGetTutorBeanList;

    /**
     * Last parsed page data; each successful initData reply replaces it.
     */
    CourseAddTeamCourseBean mAddTeamCourseBean;


    /**
     * Every request from this screen posts with this one handler, so it branches on netTag to know
     * which call answered, and the loading dialog is hidden on both the success and error paths.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            TeamCourseAddActivity.this.hideLoadDialog();
            Logcat.i("resultBean：", json);
            LogUtils.i("add json:", json);
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            // A reply counts as success only when the code is "1" and data is present; any other
            // reply shows the server's message and changes no state.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                // Page data arrives as a JSON string inside data and is parsed a second time into
                // the bean before the lists and pickers are refilled.
                if (netTag != null && netTag.equals("initData")) {
                    //获取初始化数据成功
                    mAddTeamCourseBean = JSON.parseObject(resultBean.getData(), CourseAddTeamCourseBean.class);
                    initViewData(mAddTeamCourseBean);


                } else if (!StringUtil.isBank(netTag) && netTag.equals("addCourse")) {
                    // After the course is added, the server's message is shown, a PostResult
                    // tagged "creatCourse" is posted so EventBus subscribers can react, and the
                    // screen closes.
                    ToastUtil.showToast(resultBean.getMsg());
                    EventBus.getDefault().post(new PostResult("creatCourse"));
                    TeamCourseAddActivity.this.finish();
                } else if (!StringUtil.isBank(netTag) && netTag.equals("Test")) {
                    Logcat.i("Test: " + json);
                }
            } else {
                //请求失败
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        // Network failures only hide the loading dialog and show the generic net_error text; the
        // form keeps its values so the user can submit again.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            TeamCourseAddActivity.this.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // A shopId passed in the start extras takes priority; without any extras the id saved in
        // preferences is used instead.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            shopId = bundle.getString("shopId");
        } else {
            shopId = PrefUtils.getShopId(this);
        }
        // Loads the page data as soon as the shop id is known; the same call runs again from
        // onActivityResult.
        getData(shopId);
    }

    private void getData(String shopId) {
        // Set before posting so the shared handler treats the reply as page data.
        netTag = "initData";
        showLoadDialog("加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        HttpHelper.getInstance().post(this, "https://course.example/mall/course_api/addpage", map, mOkHttpResponseHandler);
    }

    @Override
    protected void initView() {
        // The layout is inflated by hand and added to the base class container flContains, so
        // ButterKnife is bound to the inflated view rather than to the activity's content.
        View view = View.inflate(this, R.layout.activity_course_team_add, null);
        // Swipe-back is turned off for this page even though isSwipeBackHelper reports true to the
        // base class.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
    }

    @Override
    protected boolean isSwipeBackHelper() {
        return true;
    }

    private void initView(View view) {
        tvBaseTitle.setText("添加课程");

        /**清除输入框焦点*/
        mEtDotNum.clearFocus();
        mEtNumber.clearFocus();
        mEtOpenTime.clearFocus();
        mEtTimeLimit.clearFocus();
        mEtPaySum.clearFocus();
        mEtExperience.clearFocus();

    /**初始化日期选择器*/
        initDatePicker();


        // Makes the activity the receiver of dialog picks; without this, the confirm button in
        // showHints has no listener to call.
        setDataSelectListener(this);
    }


    /**
     * Rebuilds the experience-rule radio buttons from scratch so a re-fetch does not duplicate
     * them, and re-checks the button whose rule id equals the current ruleId.
     */
    private void initRadioGroup(List<CourseAddTeamCourseBean.ExperienceRuleBean> ruleBeanList) {
        // clearCheck fires the checked-change listener with -1; findViewById(-1) returns null
        // there, which is why that listener returns early on a null button.
        group.clearCheck();
        group.removeAllViews();
        for (int i = 0; i < ruleBeanList.size(); i++) {
            RadioButton tempButton = new RadioButton(this);
            //设置按钮的样式
            tempButton.setButtonDrawable(R.drawable.selector_check_bg);
            tempButton.setPadding(DensityUtil.dp2px(this, 5), 0, 0, 0);
            tempButton.setText(ruleBeanList.get(i).getName());
            // Ids start at 1, so the button for list index i has id i + 1; rule list index 0 maps
            // to id 1.
            tempButton.setId(i + 1);
            group.addView(tempButton, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // The rule id is turned into a string to compare with ruleId, so after a reload the
            // earlier choice stays checked.
            if (("" + ruleBeanList.get(i).getId()).equals(ruleId)) {
                group.check(i + 1);
            }

            // The layout params only exist after addView, so margins are set after adding the
            // button.
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) tempButton.getLayoutParams();
            mLayoutParams.setMargins(DensityUtil.dp2px(this, 10), 0, 0, 10);
            tempButton.setLayoutParams(mLayoutParams);
        }


    }

    /**
     * The range and disabled bounds are dotted date strings, matching the "yyyy.MM.dd" format used
     * to set today as the initial date.
     */
    private void initDatePicker() {
        mDatePicker.setStartEndDate("2000.1", "2050.12")
                .setDisableStartEndDate("2018.1.1", "2100.1.1")
                .setInitDate(DateUtils.getDateStringByTimeSTamp(new Date(), "yyyy.MM.dd"))
                .setMultiDate(list)

                .init();
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set with year, month and day keeps the current time of day, so the earliest
        // selectable moment is today at the present time.
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Calendar months are zero-based, so 11 is the last month of that year.
        endDate.set(2100, 11, 31);
        // The chosen time goes into both mTvDate and classTime; submit reads the text of mTvDate,
        // so what the user sees is what gets sent as startTime.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                mTvDate.setText("" + DateUtils.getTime(date));
                classTime = DateUtils.getTime(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .setTitleText("时间选择")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setBackgroundId(0x66000000)

                .build();

        // setType shows only the hour and minute wheels (the fourth and fifth flags), so only a
        // time of day is picked here; the course dates come from mDatePicker.
        pvTime.show();
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        // Maps the checked button back to a rule by matching its label to the rule name, so if two
        // rules share a name the last one in the list wins.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton tempButton = (RadioButton) group.findViewById(checkedId);
                if (tempButton == null) {
                    return;
                }
                //tempButton 为当前选中按钮 checkedId为组内checkId
                for (int i = 0; i < mRuleBeanList.size(); i++) {
                    // Uses mRuleBeanList, the same list the buttons were built from, so label and
                    // index stay in step until the next re-fetch.
                    if (tempButton.getText().toString().equals(mRuleBeanList.get(i).getName())) {
                        ruleId = "" + mRuleBeanList.get(i).getId();
                    }
                }
                Logcat.i("规则名称：" + tempButton.getText().toString() + "/ 规则ID：" + ruleId);
            }
        });
        mDatePicker.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, DateBean date, boolean isChoose) {
            }
        });
    }

    /**
     * One click handler for every field: submit gathers the raw texts, the picker rows open
     * dialogs, and the checkbox toggles the experience block.
     */
    @OnClick({R.id.tv_submit, R.id.tv_course_name, R.id.tv_teacher_name, R.id.tv_classroom,
            R.id.tv_pay_type, R.id.tv_course_tag, R.id.tv_date, R.id.cb_open_experience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // 课程发布

                /**人数*/
                String number = mEtNumber.getText().toString();
                /**整课所需积分*/
                String dot = mEtDotNum.getText().toString();
                /**信卡价格*/
                String price = mEtPaySum.getText().toString();

                // The start time is read from the label text, not from classTime; the label stays
                // empty until a time is picked.
                String time = mTvDate.getText().toString();
                /**提前开放时间*/
                String openTime = mEtOpenTime.getText().toString();
                /**提前取消时间*/
                String limitTime = mEtTimeLimit.getText().toString();
                /**经验课人数*/
                String experienceNum = mEtExperience.getText().toString();
                // CheckDate validates in a fixed order (lesson, pay type, price, number, teachers,
                // classroom, time, dates, experience fields) and stops at the first missing value
                // with a toast, so later fields are never checked before earlier ones pass.
                Log.d("tca", "onViewClicked: paytype:" + payType);
                /**发布课程 事件*/
                CheckDate(lessonId, classRoomId, number, dot, price, time, openTime, limitTime, experienceNum,
                        payType, mGetTagBeanList, mGetTutorBeanList, mDatePicker.getMultiDate());

                break;
            // 课程名称
            case R.id.tv_course_name:
                /**课程为单选*/
                showHints(getString(R.string.add_course_hint_title_a), getString(R.string.add_course_hint_a), 0, mLessonBeanList);
                break;
            // 老师
            case R.id.tv_teacher_name:
                /**老师为多选*/
                showHints(getString(R.string.add_course_hint_title_b), getString(R.string.add_course_hint_b), 1, mTutorBeanList);
                break;
            // 教室
            case R.id.tv_classroom:
                /**教室为单选*/
                showHints(getString(R.string.add_course_hint_title_c), getString(R.string.add_course_hint_c), 2, mClassroomBeanList);
                break;
            //支付类型
            case R.id.tv_pay_type:
                // The pay picker is built only after page data arrives, so before that a tap on
                // this row does nothing.
                if (showPayType != null) {
                    showPayType.show();
                }
                break;
            //课程贴标签
            case R.id.tv_course_tag:
                /**标签为多选*/
                showHints(getString(R.string.add_course_hint_title_d), getString(R.string.add_course_hint_d), 3, mTagBeanList);

                break;
            //选择时间
            case R.id.tv_date:
                showTimePicker();
                break;
            //开启体验课
            case R.id.cb_open_experience:
                // Hiding the block does not clear its inputs; CheckDate blanks experienceNum and
                // ruleId instead when the box is unchecked.
                if (mCbOpenExperience.isChecked()) {
                    //开启经验课，按钮点开显示全部经验课设置按钮
                    mLlExperience.setVisibility(View.VISIBLE);
                } else {
                    //关闭被选
                    mLlExperience.setVisibility(View.GONE);
                }
                break;
        }

    }


    /**
     * 校验输入并确认发布课程
     */
    private void CheckDate(String courseName, String classRoom, String number, String dot, String price,
                           String startTime, String openTime, String limitTime,
                           String experienceNum,
                           String payType, List<CourseAddTeamCourseBean.TagBean> getTagBeanList,
                           List<CourseAddTeamCourseBean.TutorBean> getTutorBeanList, List<DateBean> optionDate) {
        /**课程名字*/
        if (StringUtil.isBank(courseName)) {
            // courseName here is really the lesson id, and classRoom is the classroom id; both
            // stay empty until a pick is confirmed.
            ToastUtil.showToast("请选择课程");
            return;
        }
        /**支付类型*/
        if (StringUtil.isBank(payType)) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }

        /**判断支付方式:支付类型为1或2时需要信卡价格*/
        if ((payType.equals("1") || payType.equals("2")) && StringUtil.isBank(price)) {
            ToastUtil.showToast("请填写价格!");
            return;
        }

        /**人数*/
        if (StringUtil.isBank(number)) {
            ToastUtil.showToast("请填写人数");
            return;
        }

        /**老师*/
        if (ListUtil.isEmpty(getTutorBeanList) || getTutorBeanList.size() == 0) {
            ToastUtil.showToast("请选择老师");
            return;
        }


        /**判断是否选择教室*/
        if (StringUtil.isBank(classRoom)) {
            ToastUtil.showToast("请选择教室");
            return;
        }

        /**判断上课时间*/
        if (StringUtil.isBank(startTime)) {
            ToastUtil.showToast("请选择上课时间");
            return;
        }

        /**判断是否选择日期*/
        if (optionDate != null && optionDate.size() == 0) {
            // An empty date list stops here; a null list passes this check and is caught by the
            // else branch below, which shows the same toast.
            ToastUtil.showToast("请选择日期");
            return;
        }

        // Everything that builds and sends the request sits inside this branch, so no network call
        // happens without at least one chosen date.
        if (!ListUtil.isEmpty(optionDate) && optionDate.size() != 0) {
            /**判断是否开启体验课,如果开启则需要验证人数体验规则*/

            if (mCbOpenExperience.isChecked()) {
                // The experience count and rule are required only while the checkbox is ticked.
                if (StringUtil.isBank(experienceNum)) {
                    ToastUtil.showToast("请填体验人数");
                    return;
                }
                if (StringUtil.isBank(ruleId)) {
                    ToastUtil.showToast("请选择体验条件");
                    return;
                }
            } else {
                // With the box unticked, both values are sent as empty strings, and ruleId is
                // cleared in the field too, so a later reload checks no rule button.
                experienceNum = "";
                ruleId = "";
            }
            /**老师 List*/
            List<String> list = new ArrayList<>();
            // Teacher ids are turned into strings and sent as one JSON array string, for example
            // ["3","8"].
            for (int i = 0; i < getTutorBeanList.size(); i++) {
                list.add("" + getTutorBeanList.get(i).getId());
            }
            String tutorList = JSON.toJSONString(list);
            // The same local list is reused for dates and tags, so it must be cleared between uses
            // or earlier ids would leak into the next value.
            list.clear();
            /**日期 List*/
            for (int i = 0; i < optionDate.size(); i++) {
                DateBean bean = optionDate.get(i);
                // Each picked date becomes year-month-day with month and day zero-padded; solar
                // values 7 and 9 give month "07" and day "09".
                list.add(bean.getSolar()[0] + "-" + supplementZero("" + bean.getSolar()[1]) + "-" + supplementZero("" + bean.getSolar()[2]));

                Logcat.i("date:---" + bean.getSolar()[0] + bean.getSolar()[1] + bean.getSolar()[2]);
            }
            // Joins the dates with commas; listToString needs at least one entry, which the branch
            // condition above guarantees.
            String startDate = listToString(list, ',');
            /**Tag List*/
            String tagList = "";

            list.clear();
            // With no tags chosen, tagList stays an empty string instead of an empty JSON array.
            if (getTagBeanList != null && getTagBeanList.size() > 0) {
                for (int i = 0; i < getTagBeanList.size(); i++) {
                    // Reads the field mGetTagBeanList, which is the same list passed in as
                    // getTagBeanList.
                    list.add("" + mGetTagBeanList.get(i).getId());
                }
                tagList = JSON.toJSONString(list);
            }

            // Keys and fixed values are what the add endpoint expects; limitNumber and
            // limitCencelTime are always sent as "0", and parentShopId is always empty.
            map.put("shopId", shopId);
            map.put("tutorList", tutorList);
            map.put("lessonId", lessonId);
            map.put("classroomId", classRoomId);
            map.put("startDate", startDate);
            map.put("startTime", startTime);
            map.put("number", number);
            // The entry is multiplied by 24*60 (1440), so 2 is sent as 2880; an empty field sends
            // a single space, and non-numeric text makes Integer.valueOf throw.
            map.put("cancelUseTime", TextUtils.isEmpty(limitTime) ? " " : Integer.valueOf(limitTime) * 24 * 60 + "");
            map.put("isPay", payType);
            // A blank price is sent as "0", which applies when the pay type does not require one.
            map.put("price", StringUtil.isBank(price) ? "0" : price);
            map.put("limitNumber", "0");
            map.put("limitCencelTime", "0");
            map.put("tagList", tagList);
            // A blank points field is sent as an empty string, unlike price, which defaults to
            // "0".
            map.put("usePoints", StringUtil.isBank(dot) ? "" : dot);
            //提前时间
            map.put("appointmentLimitTime", TextUtils.isEmpty(openTime) ? " " : Integer.valueOf(openTime) * 24 * 60 + "");
            // The open-ahead value uses the same 1440 multiplier and single-space default as
            // cancelUseTime.
            map.put("isExperience", mCbOpenExperience.isChecked() ? "1" : "0");
            map.put("experienceNumber", experienceNum);
            map.put("experienceRuleId", ruleId);
            map.put("parentShopId", "");

            Logcat.i(" 发布提交的参数：" + map.toString());

            // Nothing is posted until the user confirms; cancelling leaves the map filled, and the
            // next submit overwrites it.
            final CommonDialog commonDialog = new CommonDialog(this, "注意", "您确定要发布课程？");
            commonDialog.setClickListener(new DialogClickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSure() {
                    // The tag is switched just before posting so the shared handler treats the
                    // reply as the add result.
                    netTag = "addCourse";
                    showLoadDialog("加载中...");
                    HttpHelper.getInstance().post(TeamCourseAddActivity.this, "https://course.example/mall/course_api/add", map, mOkHttpResponseHandler);
                }
            });
            commonDialog.show();
        } else {
            ToastUtil.showToast("请选择日期");
        }


    }

    /***补0*/
    public String supplementZero(String value) {
        // Pads only single-character values, so "5" becomes "05", while "12" and "" are returned
        // unchanged.
        return value.length() == 1 ? "0" + value : value;
    }


    /**
     * 初始化数据
     */
    private void initViewData(CourseAddTeamCourseBean addTeamCourseBean) {
        // Clears each backing list before refilling it, so the lists the dialogs and radio group
        // use reflect only the latest reply.
        mClassroomBeanList.clear();
        mLessonBeanList.clear();
        mTagBeanList.clear();
        mTutorBeanList.clear();
        mRuleBeanList.clear();
        mPayBeanList.clear();


        mPayBeanList.addAll(addTeamCourseBean.getIsPay());
        mRuleBeanList.addAll(addTeamCourseBean.getExperienceRule());
        mClassroomBeanList.addAll(addTeamCourseBean.getClassroom());
        mLessonBeanList.addAll(addTeamCourseBean.getLesson());
        mTagBeanList.addAll(addTeamCourseBean.getTag());
        mTutorBeanList.addAll(addTeamCourseBean.getTutor());

        // Must run after mRuleBeanList is refilled, since both the buttons and the checked-change
        // lookup read that list.
        initRadioGroup(mRuleBeanList);
        // Applies the first pay option as the default on the first load only; on later loads
        // payType is already set and the user's choice stays.
        if (StringUtil.isBank(payType)) {
            initPayType(mPayBeanList.get(0));
        }
        // The pay picker is rebuilt on every load, so it always lists the current options.
        showPayType(mPayBeanList);
        Logcat.i("初始化数据：" + mClassroomBeanList.size() + "/" + mLessonBeanList.size() + "/"
                + mTagBeanList.size() + "/" + mTutorBeanList.size() + "/" + mRuleBeanList.size());

    }

    /**
     * Receives confirmed picks from showHints; type is the same code passed there, and the raw
     * list is cast to the bean type for that code.
     */
    @Override
    public void selectData(List list, int type) {
//        课程列表选择后回调返回
//
//        参数列表：
//        - list 选择的列表
//        - type 选择的类型
//        0-课程名称  单选
//        1-老师  可多选
//        2-教室 单选
//        3-课程标签  可多选
        Logcat.i("type" + type + " list:" + list.size() + "/" + list.toString());
        switch (type) {


            // Single-choice kinds (0 and 2) read only the first picked item; the confirm button
            // never calls this with an empty list.
            case 0:
                // 课程名称
                CourseAddTeamCourseBean.LessonBean lessonBean = (CourseAddTeamCourseBean.LessonBean) list.get(0);
                lessonId = "" + lessonBean.getId();
                mTvCourseName.setText(lessonBean.getName() + "");
                break;
            case 1:
                // 老师
                mGetTutorBeanList = list;
                // Teacher and tag labels join the names with a leading space before each one, so
                // two teachers show as " A B".
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < mGetTutorBeanList.size(); i++) {
                    name.append(" ").append(mGetTutorBeanList.get(i).getName());
                }
                mTvTeacherName.setText(name);
                break;
            case 2:
                // 教室
                CourseAddTeamCourseBean.ClassroomBean classroomBean = (CourseAddTeamCourseBean.ClassroomBean) list.get(0);
                classRoomId = "" + classroomBean.getId();
                mTvClassroom.setText(classroomBean.getName() + "");
                break;
            case 3:
                // 课程标签
                mGetTagBeanList = list;
                // The picked tags are kept as the adapter's list and read again at submit time to
                // build tagList.
                StringBuffer tag = new StringBuffer();
                for (int i = 0; i < mGetTagBeanList.size(); i++) {
                    tag.append(" ").append(mGetTagBeanList.get(i).getName());
                }
                mTvCourseTag.setText(tag);
                break;
        }
    }

    /**
     * 需要说明几点：
     * StringBuilder线程不安全，效率较高，适用单线程
     * StringBuffer线程安全，效率较低，适用多线程
     * sring类是持有并操作字符串的不可变对象，"="改变了值的内存引用
     */
    @Deprecated
    public String listToString(List list, char separator) {
        // Appends the separator after every item and then cuts the last character, so ["a","b"]
        // gives "a,b"; callers must pass at least one item or the cut has no separator to remove.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        //移除 最后一位的分隔符 然后返回
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * 设置窗口透明度 Android 属性动画
     */
    private void setBackgroundAlpha(float from, float to, int duration) {
        final Window window = getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();

        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (float) animation.getAnimatedValue();
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        animator.start();
    }


    /**
     * 是否支付选择
     */
    private void showPayType(final List<CourseAddTeamCourseBean.IsPayBean> isPayBeanList) {
        // Picker rows map one-to-one to isPayBeanList, so options1 is the index of the chosen pay
        // option.
        showPayType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Choosing an option re-runs initPayType, which toggles the points and price rows
                // and stores the option id in payType.
                CourseAddTeamCourseBean.IsPayBean payBean = isPayBeanList.get(options1);
                initPayType(payBean);
            }
        })
                .setContentTextSize(20)
                .setTitleText("支付方式选择")
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // The bean list is handed straight to the picker, which shows each entry through the
        // bean's own text.
        showPayType.setPicker(isPayBeanList);
    }

    /**
     * A null option only hides the price row and leaves payType and the label unchanged.
     */
    private void initPayType(CourseAddTeamCourseBean.IsPayBean payBean) {
        if (payBean == null) {
            mRlPaySum.setVisibility(View.GONE);
        } else {
            // The points row is shown for every option other than "仅付款", and hidden and emptied
            // for "仅付款".
            if (!payBean.getName().equals("仅付款")) {
                rl_dot_num.setVisibility(View.VISIBLE);
            } else {
                rl_dot_num.setVisibility(View.GONE);
                mEtDotNum.setText("");
            }
            // The price row is shown for exactly the two options named here; CheckDate separately
            // requires a price when payType is "1" or "2".
            if (payBean.getName().equals("仅付款") || payBean.getName().equals("允许会员卡与付款")) {
                mRlPaySum.setVisibility(View.VISIBLE);
            } else {
                mRlPaySum.setVisibility(View.GONE);
            }
            // Stores the server's id for the option, which is sent as isPay.
            payType = payBean.getId();
            mTvPayType.setText(payBean.getName());
        }
    }


    /**
     * Sets the receiver for confirmed dialog picks; initView sets it to this activity.
     */
    public void setDataSelectListener(CourseDataSelectListener dataSelectListener) {
        this.dataSelectListener = dataSelectListener;
    }

    /**
     * 显示选择对话框
     *
     * @param title
     * @param hint
     * @param type
     * @param list
     */
    private void showHints(final String title, String hint, final int type, final List list) {


        // Each call builds a fresh dialog from dialog_course_hint, sized to the screen width minus
        // 40dp, with a transparent background and the YogaContextMenu animations.
        selectDialog = new Dialog(this);
        selectDialog.setContentView(R.layout.dialog_course_hint);

        Window window = selectDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = YogaViewUtil.getScreenWidth(this) - YogaViewUtil.dp2px(this, 40);
        window.setAttributes(params);

        selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        selectDialog.getWindow().setWindowAnimations(R.style.YogaContextMenu);
        selectDialog.show();

        TextView tvHintTitle = (TextView) selectDialog.findViewById(R.id.tv_hint_title);
        tvHintTitle.setText("" + title);
        TextView tvHintContent = (TextView) selectDialog.findViewById(R.id.tv_hint_content);
        tvHintContent.setText("" + hint);
        final TextView mTvSure = (TextView) selectDialog.findViewById(R.id.tv_sure);
        TextView mTvCancel = (TextView) selectDialog.findViewById(R.id.tv_cancel);
        TextView mTvAdd = (TextView) selectDialog.findViewById(R.id.tv_right_add);
        ImageView mIvAdd = (ImageView) selectDialog.findViewById(R.id.iv_add);
        final ListView listView = (ListView) selectDialog.findViewById(R.id.lv_list);

        final RelativeLayout layout = (RelativeLayout) selectDialog.findViewById(R.id.rl_null);
        View line = selectDialog.findViewById(R.id.view_line);
        // Lessons, teachers and classrooms can be added from the dialog; tags (type 3) have no add
        // page, so the add text is hidden.
        if (type != 3) {
            mTvAdd.setVisibility(View.VISIBLE);
        } else {
            //标签不需要添加
            mTvAdd.setVisibility(View.GONE);
        }

        /**数据为空,隐藏选择框*/
        if (ListUtil.isEmpty(list)) {
            // With no items, the list, confirm button and divider are hidden and the rl_null
            // layout is shown, which overrides the add-text visibility set just above.
            mTvAdd.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            mTvSure.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
        // The adapter keeps the selection state; type tells it whether a tap replaces the pick or
        // adds to it.
        final TeamCourseAddSelectAdapter adapter = new TeamCourseAddSelectAdapter(this, list, R.layout.item_team_course_add_select, type);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only marks the tapped row in the adapter; nothing reaches selectData until the
                // confirm button is pressed.
                adapter.setSelect(i);
                adapter.notifyDataSetChanged();
            }
        });


        // Both add controls open the add page for this type and close the dialog; the list is
        // refreshed when that page returns.
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, the dialog title is shown as a toast and the dialog stays
                // open.
                if (ListUtil.isEmpty(adapter.getSelectData())) {
                    ToastUtil.showToast("" + title);
                    return;
                } else {
                    if (dataSelectListener != null) {
                        dataSelectListener.selectData(adapter.getSelectData(), type);
                    }
                }
                selectDialog.dismiss();
            }
        });
    }

    /**
     * 跳转添加页面
     * type:
     * 0-课程
     * 1-老师
     * 2-教室
     * 3-标签 无法新增
     */
    private void goAddCourseContent(int type) {
        // Opens the add page that matches the dialog type with an empty bundle, using request code
        // 600 so onActivityResult knows to reload the page data.
        Intent intent = null;
        if (type == 0) {
            intent = new Intent(this, AddShopCourseActivity.class);
        } else if (type == 1) {
            intent = new Intent(this, AddTeacherActivity.class);
        } else if (type == 2) {
            intent = new Intent(this, AddClassroomActivity.class);
        } else if (type == 3) {
            // Tags have no add page, so type 3 returns before any intent is built.
            return;
        }

        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // The request code 600 is checked in onActivityResult below.
        startActivityForResult(intent, 600);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from an add page re-fetches the page data whatever the result code, so lists,
        // radio buttons and the pay picker are rebuilt, while choices already made stay in their
        // fields.
        if (requestCode == 600) {
            getData(shopId);
        }
    }
}
