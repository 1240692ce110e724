/*
 * Shows recharge options as rows in a list and highlights at most one selected row. Each bean's
 * integral name is split on spaces into a name label and an amount label. The selected row gets
 * white text on one background, and every other row gets red text on another.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.RechargeIntegralBean;

import java.util.List;

public class IntegralRechargeAdapter extends CommonAdapter<RechargeIntegralBean> {
    /**
     * Adapter position of the highlighted row. The value -1 matches no position, so no row is
     * highlighted until setSelectedPosition is called.
     */
    int
            selectedPosition = -1;
    public IntegralRechargeAdapter(Context context, List<RechargeIntegralBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, RechargeIntegralBean bean, int position) {
        View contentView = holder.getConvertView();
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);
        // Only the first two space-separated tokens are used. For example, "100积分 10元" puts
        // "100积分" in tv_name and "10元" in tv_money, and any further tokens are ignored. With no
        // space, tv_money is not set in this call.
        String[] split = bean.getIntegralName().split(" ");
        for (int i = 0; i < split.length; i++) {
            if (0 == i) {
                tv_name.setText(split[i]);
            }
            if (1 == i) {
                tv_money.setText(split[i]);
            }
        }
        // Both branches set text colour and background. A recycled row therefore never keeps the
        // look of the row it showed before.
        if (selectedPosition == position) {
            tv_name.setTextColor(Color.parseColor("#ffffff"));
            tv_money.setTextColor(Color.parseColor("#ffffff"));
            contentView.setBackgroundResource(R.drawable.login_btn_shape);
        } else {
            tv_name.setTextColor(Color.parseColor("#FF514E"));
            tv_money.setTextColor(Color.parseColor("#FF514E"));
            contentView.setBackgroundResource(R.drawable.bg_c_8_shape);
        }

    }

    /**
     * This only stores the value, and convert reads it the next time rows are bound. Callers must
     * refresh the adapter for the new highlight to appear.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
