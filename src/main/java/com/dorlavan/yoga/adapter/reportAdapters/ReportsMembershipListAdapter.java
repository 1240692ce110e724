/*
 * Shows the name, date and mobile of each MembershipListBean.DataBean in its own row, set through
 * BaseQuickAdapter's convert callback.
 */
package com.dorlavan.yoga.adapter.reportAdapters;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.reportBean.MembershipListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportsMembershipListAdapter extends BaseQuickAdapter<MembershipListBean.DataBean, BaseViewHolder> {

    public ReportsMembershipListAdapter(int layoutResId, @Nullable List<MembershipListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembershipListBean.DataBean item) {

        helper.setText(R.id.tv_course_name, item.getName())
                .setText(R.id.tv_course_time, TimeUtils.millis2String(item.getTime() * 1000L,
                        new SimpleDateFormat("yyyy/MM/dd")))
                .setText(R.id.tv_course_phone, item.getMobile());
    }
}
