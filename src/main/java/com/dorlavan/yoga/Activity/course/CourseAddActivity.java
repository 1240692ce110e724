/*
 * Screen for creating a private course. It loads a shop's selectable courses, teachers, classrooms
 * and payment options from the server and lets the user pick them through dialogs, choose dates on
 * a calendar and add weekly time cycles, then validates the form and posts it. initData fetches
 * the options, and initViewData fills the lists that showHints displays. Picks come back through
 * selectData, and new cycles come back through setData, which the nested ViewHolder dialog calls.
 * The submit click runs checkData, which turns the chosen dates into a start and end day and the
 * cycles into a JSON rule before a confirm dialog sends everything through submitPrivateCourse;
 * returning from any add-item screen reloads the options.
 */
package com.dorlavan.yoga.Activity.course;

import android.app.Dialog;
import android.content.Context;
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
import com.yoga.widget.datepicker.weiget.WeekView;
import com.yoga.widget.datepicker.weiget.YogaCalendarView;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.coursename.AddShopCourseActivity;
import com.dorlavan.yoga.Activity.teacher.AddTeacherActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CourseAddCourseCycleAdapter;
import com.dorlavan.yoga.adapter.TeamCourseAddSelectAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChainShopBean;
import com.dorlavan.yoga.bean.CourseAddTeamCourseBean;
import com.dorlavan.yoga.bean.CourseCycleBean;
import com.dorlavan.yoga.bean.DateRoleBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.listen.CourseDataSelectListener;
import com.dorlavan.yoga.listen.DialogClickListener;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.listen.SetDataInterface;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CheckBoxUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.dorlavan.yoga.wight.ListViewForScrollView;
import com.dorlavan.yoga.wight.dialog.CommonDialog;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * Acts as its own SetDataInterface for cycles built in the ViewHolder dialog and as its own
 * CourseDataSelectListener for picks made in showHints, so both dialogs report straight back into
 * this activity's fields.
 */
public class CourseAddActivity extends BaseActivity implements SetDataInterface,CourseDataSelectListener {

    @BindView(R.id.cb_support)
    RadioButton mCbSupport;
    @BindView(R.id.cb_nonsupport)
    RadioButton mCbNonsupport;
    @BindView(R.id.ll_layout2)
    LinearLayout mLlLayout2;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.rl_support_num)
    RelativeLayout mRlSupport;
    @BindView(R.id.rl_pay_sum)
    RelativeLayout mRlPayType;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.et_dot_num)
    EditText mEtDotNum;
    @BindView(R.id.et_open_time)
    EditText mEtOpenTime;
    @BindView(R.id.et_time_limit)
    EditText mEtTimeLimit;
    @BindView(R.id.et_pay_sum)
    EditText mEtPayPrice;
    @BindView(R.id.yoga_week)
    WeekView mWeekView;
    @BindView(R.id.yoga_picker)
    YogaCalendarView mDatePicker;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_classroom)
    TextView mTvClassroom;
    @BindView(R.id.tv_add_cycle)
    TextView mTvAddCycle;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.lv_cycle_list)
    ListViewForScrollView mLvCycleList;

    /**
     * Cycles added through the cycle dialog and shown by mCycleAdapter; setData appends one, a row
     * click removes one, and the delete link clears them all.
     */
    List<CourseCycleBean> mCycleBeanList=new ArrayList<>();
    CourseAddCourseCycleAdapter mCycleAdapter;
    OptionsPickerView mOptions;
    CourseAddTeamCourseBean mAddTeamCourseBean; //添加课程的 数据
    List<CourseAddTeamCourseBean.ClassroomBean> mClassroomBeanList=new ArrayList<>(); //教室列表
    List<CourseAddTeamCourseBean.LessonBean> mLessonBeanList=new ArrayList<>(); //课程列表
    List<CourseAddTeamCourseBean.TutorBean> mTutorBeanList=new ArrayList<>(); //教师列表
    List<CourseAddTeamCourseBean.IsPayBean> mPayBeanList=new ArrayList<>(); //支付方式列表
    /**
     * Ids of the current picks: shopId comes from initData, lessonId, teacherId and classRoomId
     * from selectData, and payType from initPayType. Each stays null until set, and checkData
     * treats blank ones as missing.
     */
    String shopId,lessonId,teacherId,classRoomId,payType;
    /**
     * Every teacher chosen in the last teacher pick, while teacherId keeps only the first one's
     * id.
     */
    List<CourseAddTeamCourseBean.TutorBean> mGetTutorBeanList; //选择的 老师数据
    Dialog selectDialog; //弹出的  选择 dialog
    CourseDataSelectListener dataSelectListener;
    List<String> optionDate;
    int optionTag;
    /**
     * Date strings in unpadded y.M.d form, shared with the calendar: initDatePicker hands this
     * list to setMultiDate, and the choose listener rewrites it and passes it to updateMultiDate.
     */
    List<String> list=new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // When any extras exist, shopId is read from them even if that key is absent; the stored
        // id from PrefUtils is used only when the activity was started with no extras at all.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            shopId=bundle.getString("shopId");
        }else {
            shopId= PrefUtils.getShopId(this);
        }
        initPrivateCourseData(shopId);
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_course_add, null);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        flContains.addView(view);
        // Binding must come before initView(view), which uses the bound picker and list views.
        // Registering this activity as dataSelectListener is what lets the select dialog's confirm
        // button reach selectData.
        ButterKnife.bind(this, view);
        tvBaseTitle.setText("添加私教课程");
        initView(view);
        setDataSelectListener(this);
    }

    private void initView(View view) {
        initDatePicker();
        mCycleAdapter=new CourseAddCourseCycleAdapter(this,mCycleBeanList,R.layout.item_course_add_cycle);
        mLvCycleList.setAdapter(mCycleAdapter);
        // Focus moves to the course name view and away from every input field, so the form does
        // not open with a text field focused.
        mTvCourseName.setFocusable(true);
        mTvCourseName.setFocusableInTouchMode(true);
        mTvCourseName.requestFocus();
        mEtOpenTime.clearFocus();
        mEtDotNum.clearFocus();
        mEtNumber.clearFocus();
        mEtOpenTime.clearFocus();
        mEtPayPrice.clearFocus();
        mEtTimeLimit.clearFocus();
    }

    private void initCourserCycle() {
        // Each tap on the add-cycle link builds a new dialog and ViewHolder, so start, end and
        // interval picks never carry over between cycles; the holder reports its result through
        // setData with type 1.
        final Dialog mDialog=new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view=View.inflate(this,R.layout.dialog_course_cycle,null);
        final ViewHolder viewHolder=new ViewHolder(this,mDialog,view);
        viewHolder.setListener(this);
        mDialog.setContentView(view);
        mDialog.show();
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        String initDate = "" + selectedDate.get(Calendar.YEAR) + selectedDate.get(Calendar.MONTH) + "1" +selectedDate.get(Calendar.DAY_OF_YEAR);
        Logcat.i("初始化日期："+initDate+"/"+DateUtils.getDateStringByTimeSTamp(new Date(),"yyyy.MM.dd"));
        // The calendar opens on today, formatted yyyy.MM.dd, and uses the list field as its
        // multi-selection.
        mDatePicker.setStartEndDate("2000.1", "2050.12")
                .setDisableStartEndDate("2018.1.1", "2100.1.1")
                .setInitDate(DateUtils.getDateStringByTimeSTamp(new Date(),"yyyy.MM.dd"))
                .setMultiDate(list)//选择两个日期作为范围
                .init();
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        // With more than two dates chosen, the selection collapses to just the tapped date. With
        // exactly two, the highlight is replaced by the dates datesInRange builds for the pair.
        mDatePicker.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View date_view, DateBean date, boolean is_click) {
                if(mDatePicker.getMultiDate().size()>2){
                    // cleanMultiDate receives every currently chosen date from getList, and then
                    // only the tapped date is set, which brings the selection back to a single
                    // day.
                    mDatePicker.cleanMultiDate(getList());
                    list.clear();
                    String d=date.getSolar()[0]+"."+date.getSolar()[1]+"."+date.getSolar()[2];
                    list.add(d);
                    mDatePicker.updateMultiDate(list);
                }else if (mDatePicker.getMultiDate().size()==2){
                    list.clear();
                    // Replaces the two endpoints with every day from the earlier to the later, so
                    // the calendar shows a filled range.
                    list.addAll(datesInRange(mDatePicker.getMultiDate()));
                    Logcat.i("更新的集合："+list.size()+list.toString());
                    mDatePicker.updateMultiDate(list);
                }
            }
        });


        // The adapter reports the tapped row's position, which is removed from mCycleBeanList
        // before the list view is refreshed.
        mCycleAdapter.setItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Logcat.i("删除item："+position+"/"+mCycleBeanList.size());
                mCycleBeanList.remove(position);
                mCycleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Expects at least two dates and uses only the first two after sorting. Each date is keyed as
     * a yyyyMMdd integer, where month 3 and day 5 become the suffix 0305, so numeric order matches
     * calendar order. The sort reorders the list passed in.
     */
    public List<String> datesInRange(List<DateBean> list){
        List<String> setList=new ArrayList<>();
        Collections.sort(list, new Comparator<DateBean>() {
            @Override
            public int compare(DateBean s1, DateBean s2) {
                String a="" + s1.getSolar()[0] +supplementZero(""+s1.getSolar()[1]) + supplementZero(""+s1.getSolar()[2]);
                String b="" + s2.getSolar()[0] +supplementZero(""+s2.getSolar()[1]) + supplementZero(""+s2.getSolar()[2]);
                return Integer.valueOf(a).compareTo(Integer.valueOf(b));
            }
        });
        String strDate1 = list.get(0).getSolar()[0]+supplementZero(""+list.get(0).getSolar()[1])+supplementZero(""+list.get(0).getSolar()[2]);
        String strDate2 = list.get(1).getSolar()[0]+supplementZero(""+list.get(1).getSolar()[1])+supplementZero(""+list.get(1).getSolar()[2]);

        Logcat.i(" a:"+strDate1+" / b:"+strDate2);

        // The two keys decide which date is passed as the start of addDaysBetween; the range is
        // then closed by appending both endpoints in y.M.d form.
        int a= Integer.valueOf(strDate1);
        int b=Integer.valueOf(strDate2);

        if(a>b){
            addDaysBetween(setList, list.get(1), list.get(0));
            setList.add(list.get(0).getSolar()[0]+"."+list.get(0).getSolar()[1]+"."+list.get(0).getSolar()[2]);
            setList.add(list.get(1).getSolar()[0]+"."+list.get(1).getSolar()[1]+"."+list.get(1).getSolar()[2]);
        }else {
            addDaysBetween(setList, list.get(0), list.get(1));
            setList.add(list.get(0).getSolar()[0]+"."+list.get(0).getSolar()[1]+"."+list.get(0).getSolar()[2]);
            setList.add(list.get(1).getSolar()[0]+"."+list.get(1).getSolar()[1]+"."+list.get(1).getSolar()[2]);
        }


        return setList;
    }


    /**
     * Turns the calendar's current selection into unpadded y.M.d strings, the same form
     * updateMultiDate receives; month 3 and day 5 end in 3.5.
     */
    public List<String> getList(){
        List<String> list=new ArrayList<>();
        for (DateBean db : mDatePicker.getMultiDate()){
            Logcat.i("date:---"+db.getSolar()[0]+db.getSolar()[1]+db.getSolar()[2]);
            list.add(db.getSolar()[0]+"."+db.getSolar()[1]+"."+db.getSolar()[2]);
        }
        return list;
    }

    /**
     * Left-pads single-character text with one zero, so "3" becomes "03", while "12" and empty
     * text come back unchanged.
     */
    public String supplementZero(String str){
        return str.length() == 1 ? "0" + str : str;
    }

    private void addDaysBetween(List<String> setList, DateBean from, DateBean to){
        // clear() zeroes the time fields, so before() compares whole days. Months are decremented
        // because Calendar counts the first month as 0. The loop adds each day from the start up
        // to the day before the end: month 3 day 30 to month 4 day 2 yields 3.30, 3.31 and 4.1
        // after the year. Equal dates add nothing.
        Calendar c=Calendar.getInstance();
        c.clear();
        c.set(from.getSolar()[0], from.getSolar()[1]-1, from.getSolar()[2]);
        Calendar end=Calendar.getInstance();
        end.clear();
        end.set(to.getSolar()[0], to.getSolar()[1]-1, to.getSolar()[2]);
        while (c.before(end)){
            setList.add(c.get(Calendar.YEAR)+"."+(c.get(Calendar.MONTH)+1)+"."+c.get(Calendar.DAY_OF_MONTH));
            c.add(Calendar.DAY_OF_MONTH,1);
        }
    }


    @Override
    public void setData(int type, String json) {
        Logcat.i("接口回调的数据：\ntype:"+type+"\njson:"+json);
        if(type==1){
            CourseCycleBean bean= JSON.parseObject(json,CourseCycleBean.class);
            mCycleBeanList.add(bean);
            mCycleAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Replaces all four option lists with the server data, so a reload after adding an item does
     * not duplicate entries. The first payment option becomes the default, so the payment list
     * must not be empty, and a new pay-type picker is built over the refreshed list.
     */
    private void initViewData(CourseAddTeamCourseBean addTeamCourseBean){
        mClassroomBeanList.clear();
        mLessonBeanList.clear();
        mTutorBeanList.clear();
        mPayBeanList.clear();
        mPayBeanList.addAll(addTeamCourseBean.getIsPay());
        mClassroomBeanList.addAll(addTeamCourseBean.getClassroom());
        mLessonBeanList.addAll(addTeamCourseBean.getLesson());
        mTutorBeanList.addAll(addTeamCourseBean.getTutor());
        // 初始化支付类型
        initPayType(mPayBeanList.get(0));
        showPayType(mPayBeanList);
        Logcat.i("初始化数据："+mClassroomBeanList.size()+"/"+mLessonBeanList.size()+"//"+mTutorBeanList.size());
    }


    /**
     * ButterKnife routes clicks on these ids here once initView has bound the layout, and each
     * case branches on the clicked view's id.
     */
    @OnClick({R.id.tv_submit,R.id.tv_course_name,R.id.tv_teacher_name,R.id.tv_classroom,R.id.cb_support
            ,R.id.cb_nonsupport,R.id.tv_delete,R.id.tv_add_cycle,R.id.tv_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Removing the list from itself empties it, dropping every added cycle.
                mCycleBeanList.removeAll(mCycleBeanList);
                mCycleAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_add_cycle:
                initCourserCycle();
                break;
            case R.id.tv_submit:
                // The raw text of the five inputs goes to checkData unchanged, and checkData
                // decides which of them may be blank.
                String sNum=mEtNumber.getText().toString();
                String openTime=mEtOpenTime.getText().toString();
                String timeLimite=mEtTimeLimit.getText().toString();
                String sPrice=mEtPayPrice.getText().toString();
                String sDotNum=mEtDotNum.getText().toString();
                checkData(lessonId,teacherId,classRoomId,sNum,openTime,timeLimite,sPrice,sDotNum,mGetTutorBeanList,mCycleBeanList,mDatePicker.getMultiDate());
                break;
            case R.id.tv_course_name:
                showHints(""+getString(R.string.add_course_hint_title_a),""+getString(R.string.add_course_hint_a),0,mLessonBeanList);
                break;
            case R.id.tv_teacher_name:
                showHints(""+getString(R.string.add_course_hint_title_b),""+getString(R.string.add_course_hint_b),1,mTutorBeanList);
                break;
            case R.id.tv_classroom:
                showHints(""+getString(R.string.add_course_hint_title_c),""+getString(R.string.add_course_hint_c),2,mClassroomBeanList);
                break;
            case R.id.cb_support:
                mRlSupport.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_nonsupport:
                mRlSupport.setVisibility(View.GONE);
                break;
            case R.id.tv_pay_type:
                if(showPayType !=null )
                showPayType.show();
                break;
        }
    }

    /**
     * Validation stops at the first failure with a toast, in this order: course, price when
     * payType is 1 or 2, teacher, classroom, then head count, dates and cycles. Only a fully valid
     * form reaches the confirm dialog. payType must already be non-null here, set by initPayType.
     */
    private  void checkData(String lesson,String teacher,String class_room,String number,String openDays,String cancelLimitDays,String pric,
                            String integral,List<CourseAddTeamCourseBean.TutorBean> tutor_list,List<CourseCycleBean> date_role,
                            List<DateBean> optionDate){
        if(StringUtil.isBank(lesson)){
            ToastUtil.showToast("请选择课程");
        }
        else if((payType.equals("1")||payType.equals("2"))&& StringUtil.isBank(pric)){
            ToastUtil.showToast("请填写价格!");
        }else  if(StringUtil.isBank(teacher)){
            ToastUtil.showToast("请选择老师");
        }else  if(StringUtil.isBank(class_room)){
            ToastUtil.showToast("请选择教室");
        }
        else {
            //当用户主动选择 该项 为支持的情况下，才需要传
            if(mCbSupport.isChecked()){
                //人数 (只有选择支持的情况下，才需要传)
                if(StringUtil.isBank(number)){
                    ToastUtil.showToast("请填写人数");
                    return;
                }
            }else {
                // Without the support option checked, the head count is forced to 1 whatever the
                // field holds.
                number="1";
            }

            if(ListUtil.isEmpty(optionDate)||optionDate.size()==0){
                ToastUtil.showToast("请选择日期");
            } else    if(ListUtil.isEmpty(date_role) ||date_role.size()==0) {
                ToastUtil.showToast("请添加周期");
            } else{
                List<String> list=new ArrayList<>();
                List<String> listDate=new ArrayList<>();
                list.clear();
                // Dates are written yyyy-MM-dd with zero-padded month and day so that the plain
                // string sort below is chronological; unpadded, month 11 would sort before month
                // 3.
                for (int i=0;i<optionDate.size();i++){
                    DateBean db=optionDate.get(i);
                    listDate.add(db.getSolar()[0]+"-"+supplementZero(""+db.getSolar()[1])+"-"+supplementZero(""+db.getSolar()[2]));
                    Logcat.i("date:---"+db.getSolar()[0]+db.getSolar()[1]+db.getSolar()[2]);
                }

                Collections.sort(listDate);
                // After sorting, the first and last strings are the earliest and latest chosen
                // days, sent as startTime and endTime.
                String startTime=listDate.get(0);
                String endTime=listDate.get(listDate.size()-1);
                Logcat.i("-------:"+startTime+"/"+endTime+"/"+listDate.toString());

                String dateRole="";
                List<Map<String,DateRoleBean>>  listDateRole=new ArrayList<>();


                // Each cycle becomes one map from weekday number, via getWeek, to a DateRoleBean,
                // and the maps are collected into a JSON array. Times are split at the colon of
                // the HH:mm form written by ViewHolder.getTime: start 09:30, end 11:00 and
                // interval 30分钟 give h1 09, m1 30, h2 11, m2 00 and Minute 30. Every weekday of
                // one cycle gets the same values.
                for (int i=0;i<date_role.size();i++){
                    Map<String,DateRoleBean> listMap=new HashMap<>();
                    for (int j=0;j<date_role.get(i).getWeekBeanList().size();j++){
                        String h1=date_role.get(i).getStartTime().substring(0,date_role.get(i).getStartTime().indexOf(":"));
                        String h2=date_role.get(i).getEndTime().substring(0,date_role.get(i).getEndTime().indexOf(":"));
                        String m1=date_role.get(i).getStartTime().substring(date_role.get(i).getStartTime().indexOf(":")+1,date_role.get(i).getStartTime().length());
                        String m2=date_role.get(i).getEndTime().substring(date_role.get(i).getEndTime().indexOf(":")+1,date_role.get(i).getEndTime().length());
                        // The interval label carries the 分钟 suffix from the interval picker, and
                        // stripping it leaves the bare minute count.
                        String Minute=date_role.get(i).getTimeInterval().replace("分钟","");
                        DateRoleBean dateRoleBean=new DateRoleBean(h1,m1,h2,m2,"0",Minute);
                        listMap.put(getWeek(date_role.get(i).getWeekBeanList().get(j).getWeek()),dateRoleBean);
                    }
                    listDateRole.add(listMap);
                }

                dateRole= JSON.toJSONString(listDateRole);


                // Every value is a string: a blank price becomes 0, blank points become an empty
                // string, and limitNumber and limitCencelTime are always 0.
                Map<String, String> map = new HashMap<>();
                map.put("shopId", shopId);
                map.put("lessonId", lesson);
                map.put("tutorId", teacher);
                map.put("classroomId", class_room);
                map.put("startTime",startTime); //开始时间
                map.put("endTime", endTime); //结束时间
                map.put("number", number); // 人数
                // cancelLimitDays holds the time-limit input, converted from days to minutes: 2 becomes
                // 2880. Empty sends a single space, and non-numeric text throws
                // NumberFormatException.
                map.put("cancelUseTime", TextUtils.isEmpty(cancelLimitDays)?" ": (Integer.valueOf(cancelLimitDays)*24*60)+""); //限制取消时间
                map.put("isPay", payType);  //支付选项
                map.put("price", StringUtil.isBank(pric)?"0":pric);  //价格
                // openDays holds the open-time input, converted from days to minutes the same way.
                map.put("appointmentLimitTime", TextUtils.isEmpty(openDays)?" ": (Integer.valueOf(openDays)*24*60)+""); //预约限制时间
                map.put("dateRole", dateRole);
                map.put("limitNumber", "0" );
                map.put("limitCencelTime", "0" );
                map.put("usePoints", StringUtil.isBank(integral)?"":integral);

                // Nothing is sent until the user confirms. netTag is set just before the request,
                // and cancelling leaves the form as it was.
                CommonDialog commonDialog  = new CommonDialog(this, "注意", "您确定要发布课程？");
                commonDialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onSure() {
                        Logcat.i(" 发布提交的参数：" + map.toString());
                        netTag = "addCourse";
                        submitPrivateCourse(map);
                    }
                });
                commonDialog.show();
            }
        }

    }

    /**
     * Posts the map as request parameters. Success needs code 1 and non-null data; then a
     * creatCourse PostResult goes out on the default EventBus and the screen closes. Any other
     * reply only shows its message, and a failed or empty response shows the network-error text.
     */
    public void submitPrivateCourse(Map map) {
        String url = "http://api.yoga.example/mall/private_course_api/add";
        final LoadDialog loadDialog = showLoading("加载中...");
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog(loadDialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog(loadDialog);
                String result = response;
                if (!TextUtils.isEmpty(result)) {
                    // Every [] in the reply is replaced by an empty string literal before parsing,
                    // so {"data":[]} is read as {"data":""}.
                    result = result.replace("[]", "\"\"");
                    hideLoadDialog();
                    ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);
                    Logcat.i("resultBean：", result);
                    if (resultBean.getCode().equals("1")) {
                        if (resultBean.getData() != null) {
                            EventBus.getDefault().post(new PostResult("creatCourse"));
                            ToastUtil.showToast(resultBean.getMsg());
                            finish();
                        }else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }else {
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     *获取添加私教课程所需的数据
     * */
    public void initPrivateCourseData(String shopId) {
        // The reply's data is parsed into CourseAddTeamCourseBean and handed to initViewData. An
        // error code, missing data or a failed request shows a toast and leaves the current lists
        // as they are.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        String url = "http://api.yoga.example/mall/private_course_api/addpage";
        final LoadDialog loadDialog = showLoading("加载中...");
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog(loadDialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog(loadDialog);
                String result = response;
                if (!TextUtils.isEmpty(result)) {
                    hideLoadDialog();
                    ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);
                    LogUtils.e("resultBean:", result);
                    if (resultBean.getCode().equals("1")) {
                        if (resultBean.getData() != null) {
                            mAddTeamCourseBean=JsonUtil.parseJsonToBean(resultBean.getData(),CourseAddTeamCourseBean.class);
                            initViewData(mAddTeamCourseBean);
                        }else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }else {
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }


    /**
     * Maps a weekday name to its number, from Monday as 1 through Saturday as 6, with Sunday as 7.
     * Any other text gives null, which then becomes a null key in the cycle map.
     */
    public String getWeek(String str){
        String s=null;
        switch (str){
            case "星期日":
                s="7";
                break;
            case "星期一":
                s="1";
                break;
            case "星期二":
                s="2";
                break;
            case "星期三":
                s="3";
                break;
            case "星期四":
                s="4";
                break;
            case "星期五":
                s="5";
                break;
            case "星期六":
                s="6";
                break;
        }

        return s;
    }


    // 课程、老师、教室 选择数据回调
    @Override
    public void selectData(List list, int tag) {
        // The tag matches the type given to showHints: 0 sets the course, 1 the teachers and 2 the
        // classroom, each taking the first entry of the selection.
        Logcat.i("type" + tag + " list:" + list.size()+"/"+list.toString());
        switch (tag) {
            case 0: //课程
                CourseAddTeamCourseBean.LessonBean lessonBean = (CourseAddTeamCourseBean.LessonBean) list.get(0);
                lessonId = lessonBean.getId() + "";
                mTvCourseName.setText(lessonBean.getName()+"");
                break;
            case 1: //老师
                // All chosen teacher names are joined, each with a leading space, so teachers A
                // and B show as " A B", but teacherId records only the first teacher's id.
                StringBuffer name = new StringBuffer();
                mGetTutorBeanList = list;
                for (int i = 0; i < mGetTutorBeanList.size(); i++) {
                    name.append(" ").append(mGetTutorBeanList.get(i).getName());
                }
                teacherId = mGetTutorBeanList.get(0).getId() + "";
                mTvTeacherName.setText(name);
                break;
            case 2: //教室
                CourseAddTeamCourseBean.ClassroomBean classroomBean = (CourseAddTeamCourseBean.ClassroomBean) list.get(0);
                classRoomId = classroomBean.getId() + "";
                mTvClassroom.setText(classroomBean.getName()+"");
                break;
        }
    }

    /**
     * Payment-type picker, rebuilt by showPayType on each options load; it stays null until then,
     * which the tv_pay_type click checks.
     */
    OptionsPickerView showPayType;

    /**
     * Selecting row options1 applies the IsPayBean at the same index, so the picker rows follow
     * the order of isPayBeanList.
     */
    private  void showPayType(final List<CourseAddTeamCourseBean.IsPayBean> isPayBeanList){
        showPayType=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CourseAddTeamCourseBean.IsPayBean payBean=isPayBeanList.get(options1);
                initPayType(payBean);
            }
        })
                .setContentTextSize(20)
                .setTitleText("支付方式选择")
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        showPayType.setPicker(isPayBeanList);
    }

    /**
     * Null hides the price row. Otherwise the second name check alone decides visibility, since it
     * always runs after the first: the row shows for 仅付款 (payment only) and 允许会员卡与付款 (membership
     * card or payment) and hides for anything else. The option's id becomes payType, which
     * checkData reads when deciding whether a price is required.
     */
    private   void  initPayType(CourseAddTeamCourseBean.IsPayBean payBean){
        if(payBean==null){
            mRlPayType.setVisibility(View.GONE);
        }else {

            if(payBean.getName().equals("仅付款")){
                mRlPayType.setVisibility(View.VISIBLE);
            }else  {
                mRlPayType.setVisibility(View.GONE);
            }

            if(payBean.getName().equals("仅付款") || payBean.getName().equals("允许会员卡与付款")){
                mRlPayType.setVisibility(View.VISIBLE);
            }else  {
                mRlPayType.setVisibility(View.GONE);
            }
            payType=payBean.getId();
            mTvPayType.setText(payBean.getName());
        }
    }


    /**
     * The confirm button in showHints reports through this listener, and initView sets it to the
     * activity itself.
     */
    public void setDataSelectListener(CourseDataSelectListener dataSelectListener){
        this.dataSelectListener=dataSelectListener;
    }

    /**
     * Builds a fresh selection dialog on each call, 40dp narrower than the screen. The type
     * chooses which add screen the add icon and link open and is handed back to selectData; type 3
     * hides the add link. With an empty list, only the empty-state layout stays visible.
     */
    private void showHints(String title, String content, final int type, final List  list) {
        selectDialog=new Dialog(this);
        selectDialog.setContentView(R.layout.dialog_course_hint);
        WindowManager.LayoutParams layoutParams;
        Window window = selectDialog.getWindow();
        layoutParams = window.getAttributes();
        layoutParams.width = YogaViewUtil.getScreenWidth(this) - YogaViewUtil.dp2px(this, 40.0F);
        window.setAttributes(layoutParams);
        selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        selectDialog.getWindow().setWindowAnimations(R.style.YogaContextMenu);
        selectDialog.show();
        ((TextView)selectDialog.findViewById(R.id.tv_hint_title)).setText(title+"");
        ((TextView)selectDialog.findViewById(R.id.tv_hint_content)).setText(content+"");
        TextView  mTvSure=(TextView)selectDialog.findViewById(R.id.tv_sure);
        TextView  mTvCancel=(TextView)selectDialog.findViewById(R.id.tv_cancel);
        TextView  mTvAdd=(TextView)selectDialog.findViewById(R.id.tv_right_add);
        ImageView mIvAdd=(ImageView) selectDialog.findViewById(R.id.iv_add);
        ListView listView=(ListView)selectDialog.findViewById(R.id.lv_list);
        RelativeLayout layout=(RelativeLayout)selectDialog.findViewById(R.id.rl_null);

        View  line=selectDialog.findViewById(R.id.view_line);

        if(type==3){
            mTvAdd.setVisibility(View.GONE);
        }else{
            mTvAdd.setVisibility(View.VISIBLE);
        }
        if(ListUtil.isEmpty(list)){
            mTvAdd.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            mTvSure.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
        // The adapter allows one selection at a time, and a row tap marks that position as
        // selected.
        final TeamCourseAddSelectAdapter adapter=new TeamCourseAddSelectAdapter(this,list,R.layout.item_team_course_add_select,type);
        adapter.setTutorMultiple(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelect(position);
                adapter.notifyDataSetChanged();
            }
        });

        // The add icon and the add link both close the dialog and open the add screen for this
        // type; returning from that screen reloads the options.
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Confirming with nothing selected shows the title as a toast and keeps the dialog open;
        // otherwise the selection goes to selectData with this dialog's type.
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ListUtil.isEmpty(adapter.getSelectData())){
                    ToastUtil.showToast(title+"");
                }else {
                    if (dataSelectListener != null) {
                        dataSelectListener.selectData(adapter.getSelectData(),type);
                    }
                    selectDialog.dismiss();
                }
            }
        });

    }

    /**
     * Request code 6002 is what onActivityResult matches to reload the option lists, and type 3
     * returns without opening anything.
     */
    private void  goAddCourseContent(int courseType){
        Intent intent=null;

        if(courseType==0){
            intent=new Intent(this,AddShopCourseActivity.class);
        }else if(courseType==1){
            intent=new Intent(this,AddTeacherActivity.class);
        }else if(courseType==2){
            intent=new Intent(this,AddClassroomActivity.class);
        }else if(courseType==3){
            return;
        }
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivityForResult(intent, 6002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including a cancelled add screen, so the lists reflect the
        // server after every return.
        if(requestCode==6002){
            initPrivateCourseData(shopId);
        }
    }



    /**
     * Holds the add-cycle dialog's views and the picks made in it. The start time, end time and
     * interval stay null until chosen, and submit checks them before reporting a new cycle to
     * mDataInterface.
     */
    class ViewHolder {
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

        Context mContext;
        Dialog mDialog;
        String  timeInterval;
        Date   startTime,endTime;

        SetDataInterface mDataInterface;

        public void setListener(SetDataInterface mSetLeaveData){
            this.mDataInterface= mSetLeaveData;
        }

        /**
         * Views are bound from the dialog's content view, and the dialog is kept so that submit
         * and cancel can dismiss it.
         */
        ViewHolder(Context context, Dialog dialog,View view) {
            ButterKnife.bind(this, view);
            mDialog=dialog;
            mContext=context;
        }

        /**
         * Clicks arrive through the ViewHolder binding, which forwards all five clickable views
         * here.
         */
        @OnClick({R.id.tv_submit,R.id.tv_time_start,R.id.tv_time_end,R.id.tv_interval,R.id.tv_cancel})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_submit:
                    CheckData(timeInterval,startTime,endTime);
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
                    if(mDialog!=null){
                        mDialog.dismiss();
                    }
                    break;
            }
        }

        /**
         * Checks the interval, start and end in that order, then collects the weekday boxes from
         * Monday to Sunday. A box counts when CheckBoxUtil.isChecked returns non-blank text, and
         * that text becomes its WeekBean. With at least one weekday, the cycle is serialised with
         * HH:mm times and passed to setData as type 1, and then the dialog closes. With no
         * listener set, the dialog stays open.
         */
        private   void CheckData(String timeInterval,Date satrtTime,Date endTime){
            if(StringUtil.isBank(timeInterval)){
                ToastUtil.showToast("请选择时间间隔");
            }else if(satrtTime==null){
                ToastUtil.showToast("请填选择开始时间");
            }else if(endTime==null){
                ToastUtil.showToast("请填选择结束时间");
            }else {
                List<CourseCycleBean.WeekBean> weekBeanList  =new ArrayList<>();
                weekBeanList.clear();
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbMonday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbMonday)));
                }
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbTuesday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbTuesday)));
                }
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbWednesday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbWednesday)));
                }
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbThursday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbThursday)));
                }
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbFriday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbFriday)));
                }
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbSaturday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbSaturday)));
                }
                if(!StringUtil.isBank(CheckBoxUtil.isChecked(mCbSunday))){
                    weekBeanList.add(new CourseCycleBean.WeekBean(CheckBoxUtil.isChecked(mCbSunday)));
                }
                Logcat.i("选择的星期："+weekBeanList.toString());

                if(weekBeanList.size()==0){
                    ToastUtil.showToast("至少选择一个周期");
                }else if(mDataInterface!=null){

                    String json=JSON.toJSONString(new CourseCycleBean(getTime(satrtTime),
                            getTime(endTime),
                            timeInterval,
                            weekBeanList)
                    );
                    mDataInterface.setData(1,json);
                    mDialog.dismiss();

                }
            }
        }

        /**
         * Tag 1 fills startTime and the start label, and any other tag fills endTime and the end
         * label. The type flags switch on only the fourth and fifth columns, hour and minute, and
         * the range starts at midnight today; later steps use only the HH:mm part of the picked
         * Date.
         */
        private void   showTimePicker(final int tag){
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            // Calendar months count from 0, so 11 sets the last month of the year for the range
            // end.
            endDate.set(2100,11,31);
            TimePickerView  pvTime=new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Logcat.i("选择的日期："+date+"/"+getTime(date));
                    if(tag==1){
                        startTime=date;
                        mTvTimeStart.setText(getTime(date)+"");
                    }else {
                        endTime=date;
                        mTvTimeEnd.setText(getTime(date)+"");
                    }
                }
            }).setDate(selectedDate)
                    .setRangDate(startDate,endDate)
                    .isDialog(true)
                    .setTitleText("时间选择")
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
            pvTime.show();
        }

        private   void  showTimeIntervalPicker(){
            // Option i is labelled i+1 minutes, giving 1 to 60 分钟, and preselecting index 29 opens
            // the picker on 30分钟. The chosen label, suffix included, is stored as timeInterval.
            final List<ChainShopBean> mList=new ArrayList<>();
            for (int i=0;i<60;i++){
                mList.add(new ChainShopBean(i,(i+1)+"分钟",null));
            }
            final OptionsPickerView mOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    Logcat.i("选择的时间间隔："+mList.get(options1));
                    timeInterval=mList.get(options1).getName();
                    mTvInterval.setText(mList.get(options1).getName());
                }
            }) .setTitleText("时间间隔选择")
                    .setContentTextSize(20)
                    .isDialog(true)
                    .setSelectOptions(29)
                    .setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
            mOptions.setPicker(mList);
            mOptions.show();
        }


        /**
         * Formats only the hour and minute, so 9:05 in the morning becomes 09:05, the form that
         * checkData later splits at the colon.
         */
        private String getTime(Date date) {//可根据需要自行截取数据显示
            Log.d("getTime()", "choice date millis: " + date.getTime());
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        }
    }
}
