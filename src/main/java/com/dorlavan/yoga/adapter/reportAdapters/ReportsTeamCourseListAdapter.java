/*
 * Shows team course report rows for TeamCourseReportListBean.DataBean items through
 * BaseQuickAdapter's per-item convert callback. Each row shows the course, student, tutor, the
 * mobile in parentheses and the time. It shows a red price label only when the item carries a
 * price.
 */
package com.dorlavan.yoga.adapter.reportAdapters;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.reportBean.TeamCourseReportListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportsTeamCourseListAdapter extends BaseQuickAdapter<TeamCourseReportListBean.DataBean, BaseViewHolder> {

    public ReportsTeamCourseListAdapter(int layoutResId, @Nullable List<TeamCourseReportListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCourseReportListBean.DataBean item) {
        TextView tv_price = (TextView) helper.getView(R.id.tv_status);
        // Colour and size are reapplied on every bind, since the holder may have been recycled
        // from another row.
        tv_price.setTextColor(Color.RED);
        tv_price.setTextSize(16);

        helper.setText(R.id.tv_course_name, item.getName())
                .setText(R.id.tv_student_name, item.getUser_name())
                .setText(R.id.tv_card_name, item.getTutor_name())
                .setText(R.id.tv_tel, "(" + item.getMobile() + ")")
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getTime() * 1000L,
                        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));

        // A missing price hides the label with INVISIBLE, which keeps its space so the row layout
        // does not shift. Both branches set visibility because a recycled row may still be hidden
        // from an earlier item.
        if (item.getPrice() == null) {
            tv_price.setVisibility(View.INVISIBLE);
        } else {
            tv_price.setVisibility(View.VISIBLE);
            // A price of 30 is shown as +30.
            helper.setText(R.id.tv_status, "+" + item.getPrice());
        }

    }

}
