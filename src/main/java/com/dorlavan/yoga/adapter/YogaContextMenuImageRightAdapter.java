/*
 * Renders membership search rows, each with a name and a marker image that shows only when the
 * bean is checked.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.SearchMembershipBean;

import java.util.List;

public class YogaContextMenuImageRightAdapter extends CommonAdapter<SearchMembershipBean> {


    public YogaContextMenuImageRightAdapter(Context context, List<SearchMembershipBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, SearchMembershipBean contextMenuItemBean, int position) {
        holder.setText(R.id.tv_name, contextMenuItemBean.getName());
        if (contextMenuItemBean.getIscheck()) {
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout stays the same
            // whether or not the item is checked.
            holder.getView(R.id.iv).setVisibility(View.INVISIBLE);
        }


    }
}
