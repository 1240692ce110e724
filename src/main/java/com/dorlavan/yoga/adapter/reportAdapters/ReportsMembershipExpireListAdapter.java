/*
 * Lists memberships with their expiry, one TeamCourseReportListBean.DataBean per row, filled in by
 * BaseQuickAdapter's per-item convert callback. Each row shows the name, expiry date, category,
 * user name and the mobile in parentheses.
 */
package com.dorlavan.yoga.adapter.reportAdapters;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.reportBean.TeamCourseReportListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportsMembershipExpireListAdapter extends BaseQuickAdapter<TeamCourseReportListBean.DataBean, BaseViewHolder> {

    public ReportsMembershipExpireListAdapter(int layoutResId, @Nullable List<TeamCourseReportListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCourseReportListBean.DataBean item) {

        helper.setText(R.id.tv_course_name, item.getName())
                .setText(R.id.tv_expire_time, TimeUtils.millis2String(item.getExpire_time() * 1000L,
                        new SimpleDateFormat("yyyy/MM/dd  过期")))
                .setText(R.id.tv_card_name, item.getCategory_name())
                .setText(R.id.tv_student_name, item.getUser_name())
                .setText(R.id.tv_tel, " (" + item.getMobile() + ")");

    }
}
