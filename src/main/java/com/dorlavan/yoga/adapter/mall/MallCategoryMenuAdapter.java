/*
 * Left-hand category menu that shows one string per row and highlights the row at selectedPosition
 * with the menu colour and white text, drawing all others white with black text.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;

import java.util.List;

/**
 * 商城分类左侧滚动菜单Adapter
 */
public class MallCategoryMenuAdapter extends CommonAdapter<String> {
    /**
     * Starts at 0, so the first row is highlighted before any selection.
     */
    int selectedPosition = 0;

    public MallCategoryMenuAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    /**
     * Does not refresh the list; rows repaint only when the adapter is next notified or rebinds
     * them.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void convert(ViewHolder holder, String s, int i) {
        TextView textView = (TextView) holder.getView(R.id.tv_category_name);
        // Both branches set background and text colour, so a reused row never keeps a stale
        // highlight.
        if (selectedPosition == i) {

            holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.mall_list_menu));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.white));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        textView.setText(s);
    }
}
