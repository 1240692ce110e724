/*
 * Shows a list of strings and puts a check mark on the selected ones. Selection lives in mMap,
 * keyed by the string itself, so duplicate strings share one flag. setSelect marks a row on its
 * own in single mode, or adds it to the others after setMultiple(true). The divider is hidden on
 * the last row.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 字符串列表  adapter
 */


public class GoodsTypeAdapter extends CommonAdapter<String> {
    private int type;

    private boolean isMultiple = false;//是否多选
    public GoodsTypeAdapter(Context context, List<String> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);

        this.mMap = new HashMap<>();

        // Every string starts unselected. convert unboxes mMap.get(s), so only strings that were
        // in the list at construction can be bound.
        for (int i = 0; i < mBeanList.size(); i++) {
            mMap.put(mBeanList.get(i), false);

        }
    }

    public GoodsTypeAdapter(Context context, List<String> mBeanList, int layoutId, int type) {
        this(context, mBeanList, layoutId);
        this.type = type;
    }


    public void setMultiple(boolean tutorMultiple) {
        isMultiple = tutorMultiple;
    }
    @Override
    public void convert(ViewHolder holder, String s, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_select);
        holder.setText(R.id.tv_item_name, "" + s);
        if (mMap.get(s)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);

        }
        if (position == mBeanList.size() - 1) {
            holder.getView(R.id.id_view).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.id_view).setVisibility(View.VISIBLE);

        }

    }

    Map<String, Boolean> mMap;

    /**
     * In multiple mode the first pass marks position and returns, leaving every other flag as it
     * was. Otherwise all flags are cleared and then position is set. A position outside the list
     * throws, and so does any position when the list is empty.
     */
    public void setSelect(int position) {
        for (int i = 0; i < mBeanList.size(); i++) {
            if (isMultiple){
                mMap.put(mBeanList.get(position),true);
                return;
            }
            mMap.put(mBeanList.get(i), false);

        }

        mMap.put(mBeanList.get(position), true);
    }

    /**
     * Returns the first selected key in HashMap iteration order, which is unspecified, so with
     * several selected any one of them may come back. With none selected it returns an empty
     * string.
     */
    public String getSelectData() {
        for (String key : mMap.keySet()) {//取出已选择的项, item 的描述
            if (mMap.get(key)) {
                return key;
            }
        }
        return "";
    }



}
