/*
 * Shows one card per body-record group, titled with the group title and holding one row per entry
 * in item.getItem(). convert empties the row container, then inflates a row for each entry, fills
 * in its title and its content followed by its unit, and puts a divider inside that row. After the
 * rows are added, isFrist is set to false.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SideBodyBean;

import java.util.List;

public class SideBodyAdapter extends BaseQuickAdapter<SideBodyBean.DataBean.UserFileBean, BaseViewHolder> {

/**
 * This flag is shared by the whole adapter, not kept per item. It records that a bind has added rows.
 */
Boolean isFrist=true;
    public SideBodyAdapter(int layoutResId, @Nullable List<SideBodyBean.DataBean.UserFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SideBodyBean.DataBean.UserFileBean item) {
        helper.setText(R.id.tv_name_limit,item.getGroupTitle());
        // Rows are rebuilt on every bind, replacing any left from a recycled view
        ((LinearLayout) helper.getView(R.id.rl_add)).removeAllViews();
        {
            // getItem() must not be null; an empty list leaves the card with only its title.
            for (int i = 0; i < item.getItem().size(); i++) {

                // The row is inflated with a null parent, so its layout's root parameters are not
                // applied; the explicit MATCH_PARENT by WRAP_CONTENT parameters set next take
                // their place.
                ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_add_card_limit, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                view.setLayoutParams(layoutParams);

                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_times = (TextView) view.findViewById(R.id.tv_times);
                tv_name.setText(item.getItem().get(i).getTitle());
                // Content and unit are joined with nothing between them; for example, "60" and
                // "kg" show as "60kg".
                tv_times.setText(item.getItem().get(i).getContent()+item.getItem().get(i).getUnit());

                LinearLayout ll_container = (LinearLayout) helper.getView(R.id.rl_add);
                // Each row gets its own divider as its last child. setMargins takes pixels, so the
                // divider has a 5px margin on every side.
                ViewGroup divider = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_divider, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(5, 5, 5, 5);
                divider.setLayoutParams(lp);
                view.addView(divider);

                ll_container.addView(view);
            }
            isFrist=false;
        }
    }
}
