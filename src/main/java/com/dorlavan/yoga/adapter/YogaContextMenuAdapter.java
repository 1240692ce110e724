/*
 * Renders context-menu rows of YogaMenuBean text through the CommonAdapter base, which calls
 * convert for each row. When the adapter is built with the colour flag on, rows are recoloured by
 * position. Otherwise the layout's text colour is left alone. addData appends to the current list
 * and upData replaces it, and both refresh every row.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.YogaMenuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YogaContextMenuAdapter extends CommonAdapter<YogaMenuBean> {

    Map<Integer, Integer> textColorMap = new HashMap<>();


    Boolean b_setTextColor = false;

    /**
     * Text colours of the first row view converted. They are captured once so a recycled view can
     * be restored after it was used for a highlighted row.
     */
    private ColorStateList defaultTextColors;


    public YogaContextMenuAdapter(Boolean b_setTextColor, Context context, List<YogaMenuBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
        this.b_setTextColor = b_setTextColor;

    }


    @Override
    public void convert(ViewHolder holder, YogaMenuBean contextMenuItemBean, int position) {
        holder.setText(R.id.tv_menu_item_text, contextMenuItemBean.getText());
        TextView tv_menu_item_text = (TextView) holder.getView(R.id.tv_menu_item_text);
        LogUtils.e("textColor:" + b_setTextColor);
        // The capture happens before any setTextColor call, so the saved colours are the layout's
        // own and not a highlight.
        if (defaultTextColors == null) {
            defaultTextColors = tv_menu_item_text.getTextColors();
        }
        // With the flag on, the first row gets title_color and the fourth gets color9. Other rows
        // get the layout's original text colours back.
        if (b_setTextColor) {
            switch (position) {
                case 0:
                    tv_menu_item_text.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    break;


                case 3:
                    tv_menu_item_text.setTextColor(mContext.getResources().getColor(R.color.color9));
                    break;

                default:
                    tv_menu_item_text.setTextColor(defaultTextColors);
                    break;

            }
        }

    }

    public void addData(List<YogaMenuBean> data) {
        // Adds to the list held by the base class, so the new items follow the existing ones.
        mBeanList.addAll(data);

        notifyDataSetChanged();

    }

    public void upData(List<YogaMenuBean> data) {
        this.mBeanList = data;

        notifyDataSetChanged();

    }

    public void setTextColor(Map<Integer, Integer> textColorMap) {
        this.textColorMap = textColorMap;

    }


}
