/*
 * Form screen that creates a new activity notice or, when started with a bundle holding an
 * existing notice, edits that notice. initView chooses the mode and fills in the fields. Each date
 * picker stores the chosen day twice: as display text in its field and as a seconds-timestamp
 * string in startTime or endTime. addActivityNotice checks the inputs and posts to the add or
 * update endpoint. On a success code it sets result 1 and closes, which makes the list screen
 * reload.
 */
package com.dorlavan.yoga.Activity.activityNotice;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ActivityNoticeBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * 发布/修改公告
 */
public class AddActivityNoticeActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_start_time)
    TextView etStartTime;
    @BindView(R.id.et_end_time)
    TextView etEndTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_rule)
    EditText etRule;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Seconds since the epoch, kept as strings ready to post; they stay null until a date is
     * picked or edit data is loaded, which is how the submit check finds a missing date.
     */
    String startTime = null;
    String endTime = null;
    /**
     * Chooses the update endpoint and adds the notice id on submit; it is set only when the intent
     * carries the bundle.
     */
    Boolean bEdit = false;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_add_activiyt_notice, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        initImmersionBars();
        setWhileTile();

        // The list screen puts the notice under "data" inside a "bundle" extra, so the presence of
        // that extra alone switches to edit mode.
        if (getIntent().getBundleExtra("bundle")!=null){
            bEdit =true;
            tvBaseTitle.setText("修改活动公告");
            data = (ActivityNoticeBean.DataBean) getIntent().getBundleExtra("bundle").getSerializable("data");
            initEditData();
        }else {
            tvBaseTitle.setText("新增活动公告");
        }
    }

    /**
     * The notice being edited; stays null in create mode, where nothing reads it because bEdit is
     * false.
     */
    ActivityNoticeBean.DataBean data = null;
    /**
     * 初始化编辑框数据
     */
    private void initEditData(){
        etTitle.setText(data.getTitle());
        // Stored times are in seconds, so they are multiplied by 1000L as a long to get
        // milliseconds before being formatted as a date without time.
        etStartTime.setText(TimeUtils.millis2String(data.getStart_time()*1000L,new SimpleDateFormat("yyyy-MM-dd")));
        etEndTime.setText(TimeUtils.millis2String(data.getEnd_time()*1000L,new SimpleDateFormat("yyyy-MM-dd")));
        etContent.setText(data.getContent());
        etRule.setText(data.getIntroduce());

        // The raw seconds are kept so an edit that leaves the dates alone resends the original
        // values.
        startTime = ""+data.getStart_time();
        endTime = ""+data.getEnd_time();
    }

    /**
     * Title, rule text and content must all be non-empty. The first empty one is reported and
     * nothing is sent. Both dates must also be set.
     */
    public void addActivityNotice() {
        String title = etTitle.getText().toString();
        String introduce = etRule.getText().toString();
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请填写公告标题!");
        } else if (TextUtils.isEmpty(introduce)) {
            ToastUtil.showToast("请填写公告规则介绍!");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请填写公告内容!");
        } else if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择开始时间!");
        } else if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择结束时间!");
        } else {
            // All values go as form parameters; the dates are sent as the seconds strings, not as
            // the displayed text.
            Map<String, String> keys = new HashMap<>();
            keys.put("shopId", PrefUtils.getShopId(this));
            keys.put("title", title);
            keys.put("startTime", startTime);
            keys.put("endTime", endTime);
            keys.put("introduce", introduce);
            keys.put("content", content);

            String url = "http://api.example/mall/Activity_notice/addActivityNotice";
            // Editing switches to the update endpoint and adds the id; every other parameter is
            // the same for add and update.
            if (bEdit){
                url = "http://api.example/mall/Activity_notice/updateActivityNoticeInfo";
                keys.put("id", data.getId() + "");
            }
            LogUtils.i("url:" + url + "params:" + keys.toString());
            showLoadDialog(CommonUtil.getString(R.string.loading));
            OkHttpUtils.post().url(url)
                    .params(keys)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }

                @Override
                public void onResponse(String response, int id) {
                    hideLoadDialog();
                    LogUtils.e("json:" + response);
                    if (!TextUtils.isEmpty(response)) {
                        ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                        // Result 1 tells the list screen to reload from page 1; the message toast
                        // appears for any parsed reply, including after finish on success.
                        if (bean.getCode().equals("1")) {
                            setResult(1);
                            finish();
                        }
                        ToastUtil.showToast(bean.getMsg());

                    } else {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                }
            });
        }


    }

    @Override
    @OnClick({R.id.et_start_time, R.id.et_end_time, R.id.tv_submit})
    public void onClick(View view) {
        // Both date fields open the same picker; the tag decides which field and timestamp it
        // writes.
        switch (view.getId()) {
            case R.id.tv_submit:
                addActivityNotice();
                break;
            case R.id.et_start_time:
                showTimePicker("start");
                break;
            case R.id.et_end_time:
                showTimePicker("end");

                break;
        }
    }

    private void showTimePicker(final String tag) {

        Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 are the first and last months of the
        // picker's year range.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        // setType shows only the year, month and day columns, and each click builds a new picker
        // that opens on today rather than on the field's current value.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                if (tag.equals("start")) {
                    etStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    // Dividing by 1000 truncates the milliseconds, e.g. 1500000000123 ms becomes
                    // "1500000000".
                    startTime = "" + TimeUtils.date2Millis(date) / 1000;
                } else {
                    etEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    endTime = "" + TimeUtils.date2Millis(date) / 1000;
                }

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

}
