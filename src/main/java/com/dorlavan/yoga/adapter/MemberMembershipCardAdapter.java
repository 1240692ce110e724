/*
 * Binds the membership cards a member holds into BaseQuickAdapter rows with name, price, usable
 * shops, expiry and remaining uses. Taps on rl_item are reported through the adapter's child-click
 * mechanism.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.MemberMembershipCardBean;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class MemberMembershipCardAdapter extends BaseQuickAdapter<MemberMembershipCardBean.DataBean, BaseViewHolder> {

    public MemberMembershipCardAdapter(int layoutResId, @Nullable List<MemberMembershipCardBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberMembershipCardBean.DataBean item) {
        // The expiry time is formatted up front but shown only while the card has not expired.
        String date =  TimeUntil.changeTime(item.getExpire_time(), "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.tv_card_name, item.getName())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_describe, "可用于:  "+item.getUse_shop_list())
                .addOnClickListener(R.id.rl_item);
        // The card type label is always hidden in this list.
        helper.setVisible(R.id.tv_card_type,false);
        // is_expire 0 means still valid, so the date is shown. Any other value shows "已过期".
        if(item.getIs_expire()==0){
            helper.setText(R.id.tv_date,"有效期:  "+ date);
        }else {
            helper.setText(R.id.tv_date,"已过期");
        }
        // Category 1 cards have unlimited uses. Other categories show the value from getValid_time
        // as a count of uses.
        if(item.getCategory_id()==1){
            helper.setText(R.id.tv_dot,"有效次数:  "+"无限制");
        }else {
            helper.setText(R.id.tv_dot,"有效次数:  "+item.getValid_time()+"次");
        }
    }
}
