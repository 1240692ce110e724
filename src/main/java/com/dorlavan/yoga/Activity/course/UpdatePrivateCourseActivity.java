/*
 * Edits an existing private course. initData parses the course detail passed in the intent's
 * "json" extra, and initViewData fills the form, the option lists and the string fields lessonId,
 * teacherId, classRoomId, classDate, startTime, endTime, timeInterval and payType. Taps on form
 * views open date, time, interval or pay-type pickers, or a selection dialog whose choice returns
 * through selectData; each updates those shared fields. Submit runs checkData, which validates,
 * fills map and, after a confirm dialog, posts it to the edit endpoint; mOkHttpResponseHandler
 * then reports the result and finishes on success. The nested ViewHolder runs a separate
 * weekly-cycle dialog that hands back its choice as JSON.
 */
package com.dorlavan.yoga.Activity.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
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
import com.blankj.utilcode.util.TimeUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.coursename.AddShopCourseActivity;
import com.dorlavan.yoga.Activity.teacher.AddTeacherActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.PrivateCourseUpdateSelectAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChainShopBean;
import com.dorlavan.yoga.bean.CourseCycleBean;
import com.dorlavan.yoga.bean.NewPrivateCourseDetailBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.listen.CourseDataSelectListener;
import com.dorlavan.yoga.listen.DialogClickListener;
import com.dorlavan.yoga.listen.SetDataInterface;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CheckBoxUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.dialog.CommonDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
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
 * The activity is its own CourseDataSelectListener (registered in initView), so the Sure button in
 * showHints ends in this class's selectData.
 */
public class UpdatePrivateCourseActivity extends BaseActivity implements CourseDataSelectListener {
    String TAG = "UpdatePrivateCourseActivity";
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_classroom)
    TextView mTvClassroom;
    @BindView(R.id.tv_class_time)
    TextView mTvClassTime;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTvTimeEnd;
    @BindView(R.id.tv_interval)
    TextView mTvInterval;
    @BindView(R.id.et_open_time)
    EditText mEtOpenTime;
    @BindView(R.id.et_time_limit)
    EditText mEtTimeLimit;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.cb_nonsupport)
    RadioButton mCbNonsupport;
    @BindView(R.id.cb_support)
    RadioButton mCbSupport;
    @BindView(R.id.rl_support_num)
    RelativeLayout mRlSupport;
    @BindView(R.id.rl_pay_sum)
    RelativeLayout mRlPayType;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_dot_num)
    EditText mEtDotNum;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.et_pay_sum)
    EditText mEtPayPrice;

    /**
     * Set to this by initView; showHints only delivers a selection when it is non-null.
     */
    CourseDataSelectListener dataSelectListener;

    /**
     * Null when the intent had no extras; submit then retries initData, and updateCourseData reads
     * its id, so it must be set before that runs.
     */
    NewPrivateCourseDetailBean mCourseDetailData;
    /**
     * These four lists are refilled by initViewData (cleared, then added to) and handed to
     * showHints or the pay-type picker as their data.
     */
    List<NewPrivateCourseDetailBean.DataBean.ClassroomBean> mClassroomBeanList = new ArrayList<>();
    List<NewPrivateCourseDetailBean.DataBean.LessonBean> mLessonBeanList = new ArrayList<>();
    List<NewPrivateCourseDetailBean.DataBean.TutorBean> mTutorBeanList = new ArrayList<>();
    List<NewPrivateCourseDetailBean.DataBean.IsPayBean> mPayBeanList = new ArrayList<>();
    /**
     * One map reused across submits; each checkData run overwrites the same keys before the
     * confirm dialog's onSure posts it.
     */
    Map map = new HashMap<>();

    CheckBoxUtil checkSupport;
    CheckBoxUtil checkPayType;

    /**
     * Read from PrefUtils in initData and sent as "shopId" on submit.
     */
    String shopId;
    String lessonId;
    String classRoomId;
    String teacherId;
    /**
     * classDate starts as the server start_time and becomes "yyyy-MM-dd" text after a date pick;
     * checkData only tests it for blank and never sends it.
     */
    String classDate;
    /**
     * startTime and endTime hold epoch seconds as decimal strings, from the server at load and
     * from combineDateTime after a pick.
     */
    String startTime;
    String endTime;
    String timeInterval;
    OptionsPickerView mOptions;
    OptionsPickerView showPayType;
    TimePickerView pvTime;
    /**
     * Tells the shared mOnTimeSelectListener which field a pick belongs to: 1 date, 2 start time,
     * 3 end time; showTimePicker sets it before showing.
     */
    int dateTag;
    int optionTag;
    /**
     * Id of the chosen IsPayBean, set by initPayType; checkData refuses to submit while it is
     * blank.
     */
    String payType;
    Dialog selectDialog;


    @Override
    protected void initData() {
        // The load dialog shown next is hidden at the end of initViewData once the form is filled.
        super.initData();
        showLoadDialog("初始化数据中...");
        shopId = PrefUtils.getShopId(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("json");
            Logcat.i("initData: json" + json);
            // The extra holds the full detail response, and its getData() is what fills the form.
            mCourseDetailData = JSON.parseObject(json, NewPrivateCourseDetailBean.class);
            initViewData(mCourseDetailData.getData());
        } else {
            Logcat.e("缺少参数");
        }
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_course_privite_update, null);
        // ButterKnife binds the annotated fields to the inflated view, which must happen before
        // initView(view) touches them.
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        flContains.addView(view);
        initView(view);
        setDataSelectListener(this);
    }

    private void initViewData(NewPrivateCourseDetailBean.DataBean courseDetailData) {
        // More than one participant means group booking: the support radio is checked and the
        // number row shown, e.g. 4 shows it, while 1 or 0 selects nonsupport and hides it.
        if (courseDetailData.getNumber() > 1) {
            mCbNonsupport.setChecked(false);
            mCbSupport.setChecked(true);
            mRlSupport.setVisibility(View.VISIBLE);

        } else {
            mCbNonsupport.setChecked(true);
            mCbSupport.setChecked(false);
            mRlSupport.setVisibility(View.GONE);

        }
        mEtNumber.setText("" + mCourseDetailData.getData().getNumber());
        Logcat.e("初始化参数2");
        // Clearing first keeps repeated calls from updateCourseData from duplicating options.
        mClassroomBeanList.clear();
        mLessonBeanList.clear();
        mTutorBeanList.clear();
        mPayBeanList.clear();
        mPayBeanList.addAll(courseDetailData.getIsPay());
        mClassroomBeanList.addAll(courseDetailData.getClassroom());
        mLessonBeanList.addAll(courseDetailData.getLesson());
        mTutorBeanList.addAll(courseDetailData.getTutor());
        mTvCourseName.setText(courseDetailData.getLessonName() + "(" + courseDetailData.getLessonTime() + ")");
        mTvTeacherName.setText(courseDetailData.getTutorName());
        mTvClassroom.setText(courseDetailData.getClassroomName());
        // start_time is parsed with Long.valueOf, which throws NumberFormatException if the server
        // sends a non-numeric value.
        mTvClassTime.setText(DateUtils.getDateStringByTimeSTamp(Long.valueOf(courseDetailData.getStart_time()), "yyyy-MM-dd"));
        mTvTimeStart.setText(DateUtils.getDateStringByTimeSTamp(Long.valueOf(courseDetailData.getStart_time()), "HH:mm"));
        mTvTimeEnd.setText(DateUtils.getDateStringByTimeSTamp(Long.valueOf(courseDetailData.getEnd_time()), "HH:mm"));
        mTvInterval.setText("" + courseDetailData.getInterval_time());

        mEtDotNum.setText("" + courseDetailData.getUse_points());
        mEtPayPrice.setText("" + courseDetailData.getPrice());
        // The server limits are in minutes and are shown in whole days; integer division drops the
        // rest, e.g. 4320 shows "3" and checkData sends back 3*24*60 = 4320, but 2000 shows "1"
        // and is sent back as 1440.
        mEtOpenTime.setText("" + courseDetailData.getAppointment_limit_time() / 60 / 24);
        mEtTimeLimit.setText("" + courseDetailData.getCancel_use_time() / 60 / 24);
        lessonId = "" + courseDetailData.getLessonId();
        classRoomId = "" + courseDetailData.getClassroomId();
        teacherId = "" + courseDetailData.getTutorId();
        // classDate and startTime both start from the server start_time, so the date and the start
        // time share one value until the user picks again.
        classDate = "" + courseDetailData.getStart_time();
        startTime = "" + courseDetailData.getStart_time();
        endTime = "" + courseDetailData.getEnd_time();
        timeInterval = "" + courseDetailData.getInterval_time();
        if (mCbSupport.isChecked()) {
            mEtNumber.setText("" + courseDetailData.getNumber());
        }

        hideLoadDialog();
        // Preselects the first pay option, so the server must send at least one; an empty list
        // makes get(0) throw IndexOutOfBoundsException.
        initPayType(mPayBeanList.get(0));
        showPayType(mPayBeanList);
    }

    private void initView(View view) {
        // Clearing focus on the edit texts keeps any of them from holding the cursor when the page
        // opens.
        tvBaseTitle.setText("修改私课");
        mEtPayPrice.clearFocus();
        mEtNumber.clearFocus();
        mEtOpenTime.clearFocus();
        mEtTimeLimit.clearFocus();
        mEtDotNum.clearFocus();

    }

    /**
     * The picker range runs from today (current time of day kept) to endDate, so past days cannot
     * be chosen; the result goes to mOnTimeSelectListener, steered by dateTag.
     */
    private void showTimePicker(final int tag) {
        dateTag = tag;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        //Calendar 的月份从0开始，11 即十二月
        endDate.set(2100, 11, 31);
        String setTitle = "日期选择";
        // The six flags follow the picker's year, month, day, hour, minute, second order; tag 1
        // picks a calendar day and tags 2 and 3 pick hour and minute.
        boolean setType[] = new boolean[]{true, true, true, false, false, false};
        if (tag == 2 || tag == 3) {
            setTitle = "时间选择";
            setType = new boolean[]{false, false, false, true, true, false};
        }
        pvTime = new TimePickerBuilder(this, mOnTimeSelectListener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .setTitleText(setTitle)
                .setType(setType)
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();
    }

    private void showTimeIntervalPicker() {
        final List<ChainShopBean> mList = new ArrayList<>();
        // Builds 60 options where index i reads "(i+1)分钟", so index 0 is 1 minute and index 59 is
        // 60 minutes.
        for (int i = 0; i < 60; i++) {
            mList.add(new ChainShopBean(i, (i + 1) + "分钟", null));
        }
        OptionsPickerView mOptions = new OptionsPickerBuilder(UpdatePrivateCourseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Logcat.i("选择的时间间隔：" + mList.get(options1));
                // timeInterval takes the bare minute count, e.g. index 29 gives "30", matching the
                // value loaded from the server.
                timeInterval = "" + (options1 + 1);
                mTvInterval.setText(mList.get(options1).getName());
            }
        }).setTitleText("时间间隔选择")
                .setContentTextSize(20)
                .isDialog(false)//是否显示为对话框样式
                .setSelectOptions(29)
                .setBackgroundId(0x66000000)
                .build();

        mOptions.setPicker(mList);//一级选择器

        mOptions.show();
    }

    //时间回调监听
    private OnTimeSelectListener mOnTimeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));

            // A new day moves both times and keeps their clock times, e.g. start 09:00 and end
            // 10:00 on day A become 09:00 and 10:00 on day B.
            if (dateTag == 1) {
                mTvClassTime.setText("" + DateUtils.getDateStringByTimeSTamp(date, "yyyy-MM-dd"));
                classDate = DateUtils.getDateStringByTimeSTamp(date, "yyyy-MM-dd");
                // Stored seconds are multiplied by 1000 because Date takes milliseconds.
                startTime = combineDateTime(date, new Date(Long.valueOf(startTime) * 1000));
                endTime = combineDateTime(date, new Date(Long.valueOf(endTime) * 1000));
            } else if (dateTag == 2) {
                mTvTimeStart.setText("" + DateUtils.getTime(date));
                // The picked hour and minute are placed on the day startTime already holds.
                startTime = combineDateTime(new Date(Long.valueOf(startTime) * 1000), date);
            } else if (dateTag == 3) {
                mTvTimeEnd.setText("" + DateUtils.getTime(date));
                // The end time is placed on the start time's day, so start and end always end up
                // on one calendar day.
                endTime = combineDateTime(new Date(Long.valueOf(startTime) * 1000), date);
            }
        }
    };

    /**
     * Takes year, month and day from day and the rest (hour, minute, second, milliseconds) from
     * time, then returns epoch seconds as a string, with milliseconds cut off by the integer
     * division. Example: day D at midnight and time 14:30 on any day give 14:30 on D.
     */
    private String combineDateTime(Date day, Date time) {
        Calendar dayCal = Calendar.getInstance();
        dayCal.setTime(day);
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        cal.set(dayCal.get(Calendar.YEAR), dayCal.get(Calendar.MONTH), dayCal.get(Calendar.DAY_OF_MONTH));
        return TimeUtils.date2Millis(cal.getTime()) / 1000 + "";
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();


    }

    /**
     * ButterKnife wires these ids to this method during the bind in initView; tv_time_start,
     * tv_time_end and tv_interval also appear in ViewHolder, but that holder binds its own dialog
     * view.
     */
    @OnClick({R.id.tv_submit, R.id.tv_course_name, R.id.tv_teacher_name, R.id.tv_classroom, R.id.cb_support, R.id.cb_nonsupport,
            R.id.tv_pay_type, R.id.tv_class_time, R.id.tv_time_start, R.id.tv_time_end, R.id.tv_interval})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                // Without loaded detail there is no course id to edit, so submit reloads instead
                // of validating.
                if (mCourseDetailData == null) {
                    initData();
                } else {
                    Logcat.i("startTime111:" + startTime + "endTime:" + endTime);
                    Logcat.i("上课日期：" + classDate + "/+开始时间" + startTime + "/ 结束时间：" + endTime);
                    Logcat.i("组合的时间：\n 开始时间：" + DateUtils.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm") + "/ 结束时间：" + DateUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm"));
                    // The edit-text values are read only at submit time, while the picker-driven
                    // values come from the fields kept in step by the listeners.
                    String number = mEtNumber.getText().toString();
                    String openTime = mEtOpenTime.getText().toString();
                    String limitTime = mEtTimeLimit.getText().toString();
                    String payPrice = mEtPayPrice.getText().toString();
                    String dotNum = mEtDotNum.getText().toString();
                    checkData(lessonId, teacherId, classRoomId, number, openTime, limitTime, payPrice,dotNum, classDate, startTime, endTime, timeInterval);
                }
                break;
            case R.id.tv_course_name:
                // The type numbers 0, 1 and 2 match the cases in selectData and
                // goAddCourseContent.
                showHints(getString(R.string.add_course_hint_title_a), getString(R.string.add_course_hint_a), 0, mLessonBeanList);
                break;
            case R.id.tv_teacher_name:
                showHints(getString(R.string.add_course_hint_title_b), getString(R.string.add_course_hint_b), 1, mTutorBeanList);
                break;
            case R.id.tv_classroom:
                showHints(getString(R.string.add_course_hint_title_c), getString(R.string.add_course_hint_c), 2, mClassroomBeanList);
                break;
            case R.id.cb_support:
                mRlSupport.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_nonsupport:
                mRlSupport.setVisibility(View.GONE);
                break;
            case R.id.tv_pay_type:
                if (showPayType != null) {
                    showPayType.show();
                }
                break;
            case R.id.tv_class_time:
                showTimePicker(1);
                break;
            case R.id.tv_time_start:
                showTimePicker(2);
                break;
            case R.id.tv_time_end:
                showTimePicker(3);
                break;
            case R.id.tv_interval:
                showTimeIntervalPicker();
                break;
        }
    }

    /**
     * Checks each value in a fixed order and stops at the first failure with a toast. Only when
     * all checks pass does it fill map and ask for confirmation. The parameters share their names
     * with the fields they are called with.
     */
    private void checkData(String lessonId, String teacherId, String classRoomId, String number, String openTime, String limitTime, String payPrice, String dotNum,
                           String classDate, String startTime, String endTime, String timeInterval) {
        if (StringUtil.isBank(lessonId)) {
            ToastUtil.showToast("请选择课程");
        } else if (StringUtil.isBank(teacherId)) {
            ToastUtil.showToast("请选择老师");
        } else if (StringUtil.isBank(classRoomId)) {
            ToastUtil.showToast("请选择教室");
        } else {
            if (mCbSupport.isChecked()) {
                if (StringUtil.isBank(number)) {
                    ToastUtil.showToast("请填写人数");
                    return;
                }
            } else {
                // A single-person course always sends number "1", whatever the number box holds.
                number = "1";
            }
            if (StringUtil.isBank(classDate)) {
                ToastUtil.showToast("请填写上课日期");
            } else if (StringUtil.isBank(startTime)) {
                ToastUtil.showToast("请填写上课开始时间");
            } else if (StringUtil.isBank(endTime)) {
                ToastUtil.showToast("请填写上课结束时间");
            } else if (StringUtil.isBank(timeInterval)) {
                ToastUtil.showToast("请填写时间间隔");
            } else if (StringUtil.isBank(openTime)) {
                ToastUtil.showToast("请填写开放预约时间");
            } else if (StringUtil.isBank(limitTime)) {
                ToastUtil.showToast("请填写取消预约时间");
            } else if (StringUtil.isBank(payType)) {
                ToastUtil.showToast("请选择支付方式");

            } else {

                map.put("shopId", shopId);
                map.put("usingCourseId", "" + mCourseDetailData.getData().getId());//修改的id
                map.put("tutorId", teacherId);
                map.put("lessonId", lessonId);
                map.put("classroomId", classRoomId);
                map.put("startTime", startTime);//上课开始时间
                map.put("endTime", endTime);
                map.put("number", number);//人数
                map.put("intervalTime", timeInterval);//时间间隔
                // Days are turned back into minutes, e.g. "2" becomes 2880; Integer.valueOf throws
                // NumberFormatException on non-integer text such as "1.5".
                map.put("cancelUseTime", "" + (Integer.valueOf(limitTime) * 24 * 60));//取消上课
                map.put("isPay", "" + payType);
                // A blank price is sent as "0", while a blank point count below is sent as an
                // empty string.
                map.put("price", StringUtil.isBank(payPrice) ? "0" : payPrice);//private price
                map.put("appointmentLimitTime", "" + (Integer.valueOf(openTime) * 24 * 60));//开放预约时长
                map.put("limitNumber", "0");
                map.put("limitCencelTime", "0");
                map.put("usePoints", StringUtil.isBank(dotNum)?"":dotNum);

                final CommonDialog commonDialog = new CommonDialog(this, "注意", "您确定要修改课程？");
                commonDialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure() {
                        Logcat.i(" 发布提交的参数：" + map.toString());
                        // netTag "update" is what lets mOkHttpResponseHandler take the success
                        // path and close the page.
                        netTag = "update";
                        showLoadDialog("加载中...");
                        HttpHelper.getInstance().post(UpdatePrivateCourseActivity.this, "http://api.example/mall/private_course_api/edit", map, mOkHttpResponseHandler);
                    }
                });
                commonDialog.show();
            }
        }
    }

    /**
     * Maps a Chinese weekday name to "1" (Monday) through "7" (Sunday); any other name yields
     * null, and a null argument throws NullPointerException at the switch.
     */
    public String getWeek(String week) {
        String weekInt = null;
        switch (week) {
            case "星期一":
                weekInt = 1 + "";
                break;
            case "星期二":
                weekInt = 2 + "";
                break;
            case "星期三":
                weekInt = 3 + "";
                break;
            case "星期四":
                weekInt = 4 + "";
                break;
            case "星期五":
                weekInt = 5 + "";
                break;
            case "星期六":
                weekInt = 6 + "";
                break;
            case "星期日":
                weekInt = 7 + "";
                break;
        }
        return weekInt;
    }

    @Override
    public void selectData(List list, int type) {
        Logcat.i("type" + type + " list:" + list.size() + "/" + list.toString());
        switch (type) {
            case 0:
                NewPrivateCourseDetailBean.DataBean.LessonBean lessonBean = (NewPrivateCourseDetailBean.DataBean.LessonBean) list.get(0);
                lessonId = "" + lessonBean.getId();
                mTvCourseName.setText("" + lessonBean.getName());
                break;
            case 1:
                NewPrivateCourseDetailBean.DataBean.TutorBean tutorBean = (NewPrivateCourseDetailBean.DataBean.TutorBean) list.get(0);
                teacherId = "" + tutorBean.getId();
                mTvTeacherName.setText("" + tutorBean.getName());
                break;
            case 2:
                NewPrivateCourseDetailBean.DataBean.ClassroomBean classroomBean = (NewPrivateCourseDetailBean.DataBean.ClassroomBean) list.get(0);
                classRoomId = "" + classroomBean.getId();
                mTvClassroom.setText("" + classroomBean.getName());
                break;
        }
    }


    /**
     * Builds the pay-type picker once per initViewData call and keeps it in showPayType for the
     * tv_pay_type click; the chosen index is looked up in the same list passed here.
     */
    private void showPayType(final List<NewPrivateCourseDetailBean.DataBean.IsPayBean> isPayBeanList) {
        showPayType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                NewPrivateCourseDetailBean.DataBean.IsPayBean payBean = isPayBeanList.get(options1);
                initPayType(payBean);
            }
        })
                .setContentTextSize(20)//设置选择器文字大小
                .setTitleText("支付方式选择")//标题
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)//设置遮罩背景
                .build();

        showPayType.setPicker(isPayBeanList);
    }

    private void initPayType(NewPrivateCourseDetailBean.DataBean.IsPayBean payBean) {
        if (payBean == null) {
            mRlPayType.setVisibility(View.GONE);
        } else {
            if (payBean.getName().equals("仅付款")) {
                mRlPayType.setVisibility(View.GONE);
            } else {
                mRlPayType.setVisibility(View.VISIBLE);
            }
            // This check decides the final visibility: the pay-sum row is shown for "仅付款" or
            // "允许会员卡与付款" and hidden for any other name.
            if (payBean.getName().equals("仅付款") || payBean.getName().equals("允许会员卡与付款")) {
                mRlPayType.setVisibility(View.VISIBLE);
            } else {
                mRlPayType.setVisibility(View.GONE);
            }
            payType = payBean.getId();
            mTvPayType.setText(payBean.getName());
        }
    }


    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            // Each "[]" in the body is turned into an empty string before parsing into
            // ResultBean2, so an empty array is read as "".
            String getJson = json.replace("[]", "\"\"");
            hideLoadDialog();
            Logcat.i("json：", json);
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            Logcat.i("resultBean：", resultBean.getCode());
            // Success needs code "1" and non-null data; any other response shows the server's msg.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (netTag != null && netTag.equals("initData")) {

                } else if (!StringUtil.isBank(netTag) && netTag.equals("update")) {
                    ToastUtil.showToast(resultBean.getMsg());
                    // Other screens listening on EventBus for "upPrivateCourse" can refresh, and
                    // then this page closes.
                    EventBus.getDefault().post(new PostResult("upPrivateCourse"));//刷新列表
                    finish();
                } else if (!StringUtil.isBank(netTag) && netTag.equals("Test")) {

                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }


        @Override
        public void onError(Request request, Exception e) {
            // On network failure the load dialog is hidden and a generic error toast shown; map
            // keeps its values for another try.
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    public void setDataSelectListener(CourseDataSelectListener dataSelectListener) {
        this.dataSelectListener = dataSelectListener;

    }

    /**
     * Shows a single-choice list dialog for the given type. Its Sure button reports the choice
     * through dataSelectListener, and its add controls open the matching add screen.
     */
    private void showHints(final String title, String hint, final int type, List list) {
        selectDialog = new Dialog(this);
        selectDialog.setContentView(R.layout.dialog_course_hint);

        Window window = selectDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is the screen width less 40dp, e.g. a 1080px screen at 3x density gives 1080
        // - 120 = 960px.
        layoutParams.width = YogaViewUtil.getScreenWidth(this) - YogaViewUtil.dp2px(this, 40);
        window.setAttributes(layoutParams);
        selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        selectDialog.getWindow().setWindowAnimations(R.style.YogaContextMenu);//动画效果

        // The content view is set before show, so the findViewById lookups below find the dialog's
        // views.
        selectDialog.show();

        final TextView tvHintTitle = (TextView) selectDialog.findViewById(R.id.tv_hint_title);
        tvHintTitle.setText("" + title);
        TextView tvHintContent = (TextView) selectDialog.findViewById(R.id.tv_hint_content);
        tvHintContent.setText("" + hint);
        final TextView mTvSure = (TextView) selectDialog.findViewById(R.id.tv_sure);
        final TextView mTvCancel = (TextView) selectDialog.findViewById(R.id.tv_cancel);
        final TextView mTvAdd = (TextView) selectDialog.findViewById(R.id.tv_right_add);
        final ImageView mIvAdd = (ImageView) selectDialog.findViewById(R.id.iv_add);
        final ListView listView = (ListView) selectDialog.findViewById(R.id.lv_list);
        final RelativeLayout mRlNull = (RelativeLayout) selectDialog.findViewById(R.id.rl_null);
        final View line = selectDialog.findViewById(R.id.view_line);
        // type 3 has no add screen, so its add button is hidden.
        if (type == 3) {//type 3 没有添加页面，隐藏添加按钮
            mTvAdd.setVisibility(View.GONE);
        } else {
            mTvAdd.setVisibility(View.VISIBLE);
        }
        // With no items, the list, Sure, add text and divider are hidden and the empty panel
        // shown; the iv_add image keeps its click handler.
        if (ListUtil.isEmpty(list)) {
            mTvAdd.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            mTvSure.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
        final PrivateCourseUpdateSelectAdapter adapter = new PrivateCourseUpdateSelectAdapter(this, list, R.layout.item_team_course_add_select, type);
        // Single selection: tapping an item replaces any earlier choice in the adapter.
        adapter.setTutorMultiple(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelect(position);//点击刷新
                adapter.notifyDataSetChanged();
            }
        });

        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddCourseContent(type);

                selectDialog.dismiss();
            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddCourseContent(type);
                selectDialog.dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing Sure with nothing selected repeats the dialog title as a toast and
                // keeps the dialog open.
                if (ListUtil.isEmpty(adapter.getSelectData())) {
                    ToastUtil.showToast(title + "");
                } else {
                    if (dataSelectListener != null)
                        dataSelectListener.selectData(adapter.getSelectData(), type);
                    selectDialog.dismiss();
                }
            }
        });
    }

    /**
     * Opens the add screen for type 0 (course), 1 (teacher) or 2 (classroom) with request code
     * 6003; type 3 returns without opening anything.
     */
    private void goAddCourseContent(int type) {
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
        startActivityForResult(intent, 6003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from request 6003, including a cancel, triggers
        // a refetch.
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("onActivityResult  requestCode:" + requestCode);
        //从添加页返回后重新拉取详情
        if (requestCode == 6003) {
            updateCourseData();
        }

    }

    /**
     * Fetches the course detail again with a local map, so the submit map is left untouched, and
     * refills the form through initViewData. It needs mCourseDetailData to be set, since it reads
     * the course id from it.
     */
    private void updateCourseData() {
//        初始化数据
        Map map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("usingCourseId", "" + mCourseDetailData.getData().getId());//修改的id
        Logcat.i("提交的参数：" + map.toString());
        OkHttpUtils.post().url("http://api.example/mall/private_course_api/detail")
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
                        ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
                        if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                            // data comes back as a JSON string and is parsed a second time into
                            // the detail bean.
                            NewPrivateCourseDetailBean.DataBean dataBean = JSON.parseObject(resultBean.getData(), NewPrivateCourseDetailBean.DataBean.class);
                            initViewData(dataBean);
                        }
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////
    ///////////////////////////////选择周期弹框////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    class ViewHolder {

        /**
         * These twelve fields are filled by ViewHolder_ViewBinding from the dialog view passed to
         * the constructor.
         */
        @BindView(R.id.cb_monday)
        CheckBox mCbMonday;
        @BindView(R.id.cb_tuesday)
        CheckBox mCbTuesday;
        @BindView(R.id.cb_wednesday)
        CheckBox mCbWednesday;
        @BindView(R.id.cb_thursday)
        CheckBox mCbThursday;
        @BindView(R.id.cb_friday)
        CheckBox mCbFriday;
        @BindView(R.id.cb_saturday)
        CheckBox mCbSaturday;
        @BindView(R.id.cb_sunday)
        CheckBox mCbSunday;
        @BindView(R.id.tv_time_start)
        TextView mTvTimeStart;
        @BindView(R.id.tv_time_end)
        TextView mTvTimeEnd;
        @BindView(R.id.tv_interval)
        TextView mTvInterval;
        @BindView(R.id.tv_submit)
        TextView mTvSubmit;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        /**
         * Stay null until a time is picked; CheckData refuses to submit while either is null.
         */
        Date startTime, endTime;
        Dialog mDialog;
        /**
         * Holds the option label, e.g. "30分钟", not the bare minute count used by the activity's
         * own timeInterval.
         */
        String timeInterval;
        Context mContext;
        /**
         * Without a listener, a valid submit builds nothing and the dialog stays open.
         */
        SetDataInterface mDataInterface;

        public void setListener(SetDataInterface mSetLeaveData) {
            mDataInterface = mSetLeaveData;
        }

        ViewHolder(Context context, Dialog dialog, View view) {
            // Binding must come first so the click handlers find their views.
            ButterKnife.bind(this, view);
            this.mDialog = dialog;
            mContext = context;
        }

        /**
         * Here tag 1 means start and 2 means end, unlike the activity's picker where 2 and 3 are
         * used.
         */
        @OnClick({R.id.tv_submit, R.id.tv_time_start, R.id.tv_time_end, R.id.tv_interval, R.id.tv_cancel})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_submit:
                    CheckData(timeInterval, startTime, endTime);
                    break;
                case R.id.tv_time_start:
                    showTimePicker(1);
                    break;
                case R.id.tv_time_end:
                    showTimePicker(2);
                    break;
                case R.id.tv_interval:
                    showTimeIntervalPicker();
                    break;
                case R.id.tv_cancel:
                    if (mDialog != null)
                        mDialog.dismiss();
                    break;
            }
        }

        /**
         * Checks the interval, then start and end, then requires at least one weekday.
         */
        private void CheckData(String timeInterval, Date startTime, Date endTime) {
            if (StringUtil.isBank(timeInterval)) {
                ToastUtil.showToast("请选择时间间隔");
            } else if (startTime == null) {
                ToastUtil.showToast("请填选择开始时间");
            } else if (endTime == null) {
                ToastUtil.showToast("请填选择结束时间");
            } else {
                List<CourseCycleBean.WeekBean> weekBeanList = new ArrayList<>();
                weekBeanList.clear();
                // Each day whose CheckBoxUtil.isChecked value is non-blank is added, so the list
                // is in Monday-to-Sunday order.
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbMonday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbMonday)));
                }
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbTuesday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbTuesday)));
                }
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbWednesday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbWednesday)));
                }
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbThursday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbThursday)));
                }
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbFriday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbFriday)));
                }
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbSaturday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbSaturday)));
                }
                if (!StringUtil.isBank(CheckBoxUtil.isChecked(mCbSunday))) {
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbSunday)));
                }
                Logcat.i("选择的星期：" + weekBeanList.toString());
                if (weekBeanList.size() == 0) {
                    ToastUtil.showToast("至少选择一个周期");
                } else {
                    if (mDataInterface != null) {
                        // Start and end are sent as "HH:mm" text together with the interval label
                        // and the chosen days, tagged with 1.
                        String json = JSON.toJSONString(new CourseCycleBean(getTime(startTime), getTime(endTime), timeInterval, weekBeanList));
                        mDataInterface.setData(1, json);
                        mDialog.dismiss();
                    }
                }
            }
        }

        /**
         * Formats the hour and minute in the device's default time zone; the date part is dropped.
         */
        private String getTime(Date date) {
            Log.d("getTime()", "choice date millis: " + date.getTime());
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        }

        /**
         * Hour and minute only, shown as a dialog; the pick goes to startTime for tag 1 and to
         * endTime for any other tag.
         */
        private void showTimePicker(final int tag) {

            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();

            startDate.set(selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH));
            //Calendar 的月份从0开始，11 即十二月
            endDate.set(2100, 11, 31);

            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Logcat.i("选择的日期：" + date + "/" + getTime(date));
                    if (tag == 1) {
                        startTime = date;
                        mTvTimeStart.setText("" + getTime(date));
                    } else {
                        endTime = date;
                        mTvTimeEnd.setText("" + getTime(date));
                    }
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .isDialog(true)//是否显示为对话框样式
                    .setTitleText("时间选择")
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setBackgroundId(0x66000000)
                    .build();
            pvTime.show();
        }


        /**
         * Offers the same 60 options as the activity's interval picker, starting at index 29, but
         * stores the chosen label rather than a number.
         */
        private void showTimeIntervalPicker() {
            final List<ChainShopBean> mList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                mList.add(new ChainShopBean(i, (i + 1) + "分钟", null));
            }
            OptionsPickerView mOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    Logcat.i("选择的时间间隔：" + mList.get(options1));
                    timeInterval = mList.get(options1).getName();
                    mTvInterval.setText(mList.get(options1).getName());
                }
            }).setTitleText("时间间隔选择")
                    .setContentTextSize(20)
                    .isDialog(true)//是否显示为对话框样式
                    .setSelectOptions(29)
                    .setBackgroundId(0x66000000)
                    .build();

            mOptions.setPicker(mList);//一级选择器

            mOptions.show();

        }
    }
}
