/*
 * Shows one membership report entry per row for MembershipReportListBean.DataBean items through
 * BaseQuickAdapter, which calls convert for each bound item. A row shows the card name, member
 * name, category, the mobile in parentheses, the price with a plus sign in red, and the creation
 * time.
 */
package com.dorlavan.yoga.adapter.reportAdapters;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.reportBean.MembershipReportListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportsListAdapter extends BaseQuickAdapter<MembershipReportListBean.DataBean, BaseViewHolder> {
    String type = "";

    public ReportsListAdapter(String type, int layoutResId, @Nullable List<MembershipReportListBean.DataBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MembershipReportListBean.DataBean item) {
        TextView tv_price = (TextView) helper.getView(R.id.tv_status);
        // Colour and size are set on every bind because rows are recycled, and 16 is in sp, the
        // TextView default unit.
        tv_price.setTextColor(Color.RED);
        tv_price.setTextSize(16);

        helper.setText(R.id.tv_course_name, item.getCard_name())
                .setText(R.id.tv_student_name, item.getName())
                .setText(R.id.tv_card_name, item.getCategory_name())
                .setText(R.id.tv_tel, " (" + item.getMobile() + ")")
                .setText(R.id.tv_status, "+" + item.getPrice())
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getCreate_time() * 1000L,
                        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
    }
}
