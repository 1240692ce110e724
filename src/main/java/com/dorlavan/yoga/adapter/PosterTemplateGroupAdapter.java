/*
 * Shows the list of poster template category names with one row highlighted. The highlight uses
 * the selected state, a different background drawable and darker text, and the caller moves it
 * with setSelectedPosition.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;

import java.util.List;

public class PosterTemplateGroupAdapter extends CommonAdapter<String> {
    /**
     * Index of the highlighted row, starting at 0 so the first row is selected. It is not checked
     * against the list size.
     */
    int selectedPosition = 0;


    public PosterTemplateGroupAdapter(Context context, List<String> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        View ll_left_menu = holder.getView(R.id.ll_left_menu);
        TextView tv_category_name = holder.getView(R.id.tv_category_name);
        // Both branches set the selected state, background and text colour, so a reused row view
        // drops an old highlight.
        if (selectedPosition == position) {
            ll_left_menu.setSelected(true);
            holder.getConvertView().setBackground(mContext.getResources().getDrawable(R.drawable.hb_img_y_sel3x));
            tv_category_name.setTextColor(Color.parseColor("#181717"));
        } else {
            ll_left_menu.setSelected(false);
            holder.getConvertView().setBackground(mContext.getResources().getDrawable(R.drawable.hb_img_y_nor3x));
            tv_category_name.setTextColor(Color.parseColor("#666060"));
        }
        tv_category_name.setText(s);
    }

    /**
     * Only stores the index. convert reads it on the next bind, so the caller must refresh the
     * list for the new highlight to appear.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
