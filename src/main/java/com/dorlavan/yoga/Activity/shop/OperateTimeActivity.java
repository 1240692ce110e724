/*
 * Lets the user pick two date-times and a repeat cycle, and shows each choice in its row. initView
 * inflates the layout into flContains and binds the views, so the rows are live only after it
 * runs. Tapping the rl_to_word or rl_go_home row opens a date-time picker that writes the chosen
 * value into that row's TextView. Tapping the cycle row opens a SelectCycleDialog. mTvCycle is
 * updated only in onEvent, when a PostResult tagged "selectCycle" arrives.
 */
package com.dorlavan.yoga.Activity.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.wight.dialog.SelectCycleDialog;

import java.util.Calendar;
import java.util.Date;

import vip.devkit.library.Logcat;

/**
 * @Description: 营业时间/休息时间设置
 */
public class OperateTimeActivity extends BaseActivity {

    @BindView(R.id.tv_to_word)
    TextView mTvToWord;
    @BindView(R.id.rl_to_word)
    RelativeLayout mRlToWord;
    @BindView(R.id.tv_go_home)
    TextView mTvGoHome;
    @BindView(R.id.rl_go_home)
    RelativeLayout mRlGoHome;
    @BindView(R.id.tv_cycle)
    TextView mTvCycle;
    @BindView(R.id.rl_cycle)
    RelativeLayout mRlCycle;
    @Override
    protected void initView() {
        // The layout is inflated with no parent and then added to flContains, which comes from
        // BaseActivity. Binding runs against this inflated view because the bound rows live inside
        // it.
        View inflate = View.inflate(this, R.layout.activity_operate_time, null);
        ButterKnife.bind(this, inflate);
        flContains.addView(inflate);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @OnClick({R.id.rl_to_word, R.id.rl_go_home, R.id.rl_cycle})
    public void onViewClicked(View view) {
        // All three rows share this handler. The two time rows differ only in which TextView gets
        // the picked value.
        switch (view.getId()) {
            case R.id.rl_to_word:
                showTimePicker(mTvToWord);
                break;
            case R.id.rl_go_home:
                showTimePicker(mTvGoHome);
                break;
            case R.id.rl_cycle:
                showSelectCycleDialog();
                break;
            default:
        }
    }

    /**
     * 选择循环周期时间
     */
    private void showSelectCycleDialog() {
        // A new dialog is built on every tap, and nothing is read back here.
        SelectCycleDialog selectCycleDialog = new SelectCycleDialog(this);
        selectCycleDialog.show();
    }

    /**
     * 选择具体某天时间
     */
    private void showTimePicker(TextView view) {
        //时间选择器
        Calendar nowCalendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) leaves the hour, minute and second of getInstance unchanged, so
        // the lower bound is the current moment today.
        startDate.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
        //截止时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December and the range ends on 31 December
        // 2100.
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // The picked date replaces the text of whichever row was passed in. Concatenating
                // with "" turns the formatted result into a String.
                view.setText(DateUtils.getDateTime(date) + "");
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .setTitleText("时间选择")//标题文字
                .setType(new boolean[]{true, true, true, true, true, false})
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();
    }

    @Override
    public void onEvent(PostResult event) {
        // The tag is checked because other PostResult events also reach this method. The result is
        // cast to String, so a non-String result under this tag throws ClassCastException.
        if ("selectCycle".equals(event.getTag())) {
            String name = (String)event.getResult();
            Logcat.i("------------- name = " +name);
            mTvCycle.setText(name);
        }
    }
}
