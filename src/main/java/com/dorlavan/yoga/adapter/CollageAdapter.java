/*
 * Binds group-buy activity rows: the goods name, a type label, a start~end date range and a
 * price/count block. The contents of that block depend on the activity type and on the status
 * string given to the constructor. A row with stype 3 shows the tutor name in place of the type
 * label.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CollageBean;
import com.dorlavan.yoga.util.DateUtils;

import java.util.List;

public class CollageAdapter extends BaseQuickAdapter<CollageBean.DataBean, BaseViewHolder> {
    /**
     * Compared with "1" and "2" to choose what the price and count views show.
     */
    String status = null;

    public CollageAdapter(String status, int layoutResId, @Nullable List<CollageBean.DataBean> data) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageBean.DataBean item) {
        helper.setIsRecyclable(false);
        // The start and end timestamps are converted to long, formatted as year/month/day and
        // joined with "~".
        helper.setText(R.id.tv_card_name, item.getGoods_name())
                .setText(R.id.tv_type, item.getType() == 1 ? "拼团类型:阶梯式拼团" : "拼团类型:固定式拼团")
                .setText(R.id.tv_time, DateUtils.getDateStringByTimeSTamp(Long.valueOf(item.getStart_time()), "yyyy/MM/dd ") + "~" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(item.getEnd_time()), "yyyy/MM/dd "));
        // Type 1 shows both the price and the participant count. With status "1", the count is
        // forced to 0.
        if (item.getType() == 1) {
            helper.setVisible(R.id.tv_num, true);
            helper.setVisible(R.id.tv_price, true);
            helper.setText(R.id.tv_price, "当前价格: ¥" + item.getPp_price())
                    .setText(R.id.tv_num, "当前参团人数:" + item.getSale_cnt());
            if (status.equals("1")) {
                helper.setText(R.id.tv_num, "当前参团人数: 0");
            }
        } else {
            // Other types hide the participant count and reuse the price view for a group count.
            // Status "1" shows 0, "2" shows the success count, and any other status hides both
            // views. Color and size are reset on every bind.
            if (status.equals("1")) {
                helper.setVisible(R.id.tv_num, false);
                helper.setVisible(R.id.tv_price, true);
                TextView tv_price = helper.getView(R.id.tv_price);
                tv_price.setTextColor(mContext.getResources().getColor(R.color.title_color));
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_price.setText("成团数: 0");
            } else if (status.equals("2")) {
                helper.setVisible(R.id.tv_num, false);
                helper.setVisible(R.id.tv_price, true);
                TextView tv_price = helper.getView(R.id.tv_price);
                tv_price.setTextColor(mContext.getResources().getColor(R.color.title_color));
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_price.setText("成团数: " + item.getSuccess_pr_num());
            } else {
                helper.setVisible(R.id.tv_num, false);
                helper.setVisible(R.id.tv_price, false);
            }
        }
        // Replaces the type label set above with the tutor name.
        if (item.getStype()==3){
            helper.setText(R.id.tv_type,item.getTutor_name());
        }

    }
}
