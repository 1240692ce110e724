/*
 * Fills each income record row with its creation time, order number and amount.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.IncomeRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecordBean.DataBean.ListBean, com.chad.library.adapter.base.BaseViewHolder> {

    public IncomeRecordAdapter(int layoutResId, @Nullable List<IncomeRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRecordBean.DataBean.ListBean item) {
        // create_time is treated as seconds and multiplied by 1000L to get milliseconds, so 60
        // becomes 60000. The long literal keeps the product in long arithmetic, so it cannot
        // overflow an int.
        String time = TimeUtils.millis2String(item.getCreate_time()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        LogUtils.i("time:"+time);
        helper.setText(R.id.tv_time, ""+time)
                .setText(R.id.tv_num, item.getOrder_no())
                .setText(R.id.tv_price, "+"+item.getOrder_money());
    }
}
