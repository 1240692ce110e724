package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.YogaMenuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A menu list whose rows can be tinted by position when the flag is set.
 */
public class YogaContextMenuAdapter extends CommonAdapter<YogaMenuBean> {

    Map<Integer, Integer> textColorMap = new HashMap<>();


    Boolean b_setTextColor = false;


    public YogaContextMenuAdapter(Boolean b_setTextColor, Context context, List<YogaMenuBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
        this.b_setTextColor = b_setTextColor;

    }


    @Override
    public void convert(ViewHolder holder, YogaMenuBean contextMenuItemBean, int position) {
        holder.setText(R.id.tv_menu_item_text, contextMenuItemBean.getText());
        TextView tv_menu_item_text = (TextView) holder.getView(R.id.tv_menu_item_text);
        LogUtils.e("textColor:" + b_setTextColor);
        // With the flag on, the first row gets title_color and the fourth gets color9. Other rows
        // are left as they are.
        if (b_setTextColor) {
            switch (position) {
                case 0:
                    tv_menu_item_text.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    break;


                case 3:
                    tv_menu_item_text.setTextColor(mContext.getResources().getColor(R.color.color9));
                    break;

                default:

                    break;

            }
        }

    }

    /**
     * Appends in place, so the list given to the constructor or to upData grows too.
     */
    public void addData(List<YogaMenuBean> data) {
        mBeanList.addAll(data);

        notifyDataSetChanged();

    }

    /**
     * Swaps the list reference. Later addData calls append to this new list.
     */
    public void upData(List<YogaMenuBean> data) {
        this.mBeanList = data;

        notifyDataSetChanged();

    }

    public void setTextColor(Map<Integer, Integer> textColorMap) {
        this.textColorMap = textColorMap;

    }


}
