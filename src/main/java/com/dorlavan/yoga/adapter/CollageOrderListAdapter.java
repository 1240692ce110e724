/*
 * Renders group-buy order rows with a circular avatar, and rows of type 1 also show a team size.
 * An open team (status 1) gets a live countdown of its remaining seconds. Each countdown is a
 * CountDownTimer stored as a tag on the tv_time view, so the next bind of the same holder can
 * cancel it before starting another. On every tick, secToTime and unitFormat turn the remaining
 * seconds into a zero-padded hours, minutes and seconds string.
 */
package com.dorlavan.yoga.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CollageOrderListBean;
import com.dorlavan.yoga.util.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.List;

public class CollageOrderListAdapter extends BaseQuickAdapter<CollageOrderListBean.DataBean, BaseViewHolder> {


    public CollageOrderListAdapter(int layoutResId, @Nullable List<CollageOrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CollageOrderListBean.DataBean item) {
        // Holders are kept out of recycling, so a running timer only ever writes into the row it
        // was started for.
        helper.setIsRecyclable(false);
        Object oldTimer = helper.getView(R.id.tv_time).getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        helper.getView(R.id.tv_time).setTag(R.id.tv_time, null);
        // Only the row at adapter position 0 shows the title header.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_title).setVisibility(View.GONE);
        }

        // Taps on tv_details go to the adapter's child-click listener rather than being handled
        // here.
        helper.addOnClickListener(R.id.tv_details);
        Glide.with(mContext).load(item.getHeadimg()).transform(new GlideCircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_head));


        if (item.getType() == 1) {
            helper.getView(R.id.tv_team_number).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_team_number, item.getSum_pr_num() + "人团");
            if (item.getStatus() == 1) {
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status, "还差" + item.getReadly_num() + "参团");
                LogUtils.e("readly time " + item.getReadly_time());
                // getReadly_time is in seconds, and multiplying by 1000L converts it to
                // milliseconds in long arithmetic. Each tick fires once a second; for example, a
                // tick with 3725 s left shows 01小时02分05秒.
                CountDownTimer timer = new CountDownTimer(item.getReadly_time() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String timeStr = secToTime(millisUntilFinished / 1000);
                        helper.setText(R.id.tv_time, "剩余 " + timeStr);
                        LogUtils.e("timeStr time " + timeStr);
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
                // Saved so that the next convert call on this holder can cancel the timer.
                helper.getView(R.id.tv_time).setTag(R.id.tv_time, timer);

            } else {
                helper.getView(R.id.tv_time).setVisibility(View.GONE);
                helper.setText(R.id.tv_name, item.getUsername());
                helper.setText(R.id.tv_status, item.getStatus_name());
            }
        } else {
            helper.getView(R.id.tv_team_number).setVisibility(View.GONE);
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, item.getUsername());
            helper.setText(R.id.tv_status, item.getStatus_name());
            if (item.getType()==1){
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                String joinTime = TimeUtils.millis2String(item.getSuccess_time() * 1000L, new SimpleDateFormat("MM/dd HH:mm:ss"));
                LogUtils.e("joinTime:"+joinTime);
                helper.setText(R.id.tv_time, "参与拼团时间: " + joinTime);
            }
        }
    }





    /**
     * Zero or negative input returns the all-zero string. Below 3600 s the hour field is fixed at
     * 00. Otherwise hours are minutes/60, minutes keep the remainder, and seconds are what is left
     * after subtracting both. Example: 3725 gives minute 62, then hour 1, minute 2 and second
     * 3725-3600-120=5, producing 01小时02分05秒. Hours of 100 or more print with all their digits.
     */
    public static String secToTime(long time) {
        String timeStr;
        int hour;
        int minute;
        int second;
        if (time <= 0) {
            return "00小时00分00秒";
        } else {
            minute = (int) (time / 60);
            if (minute < 60) {
                second = (int) (time % 60);
                timeStr = "00小时" + unitFormat(minute) + "分" + unitFormat(second) + "秒";
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = (int) (time - hour * 3600 - minute * 60);
                timeStr = unitFormat(hour) + "小时" + unitFormat(minute) + "分" + unitFormat(second) + "秒";
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero (7 becomes "07"); negatives and values of 10 or more print
     * as they are (42 stays "42").
     */
    public static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
