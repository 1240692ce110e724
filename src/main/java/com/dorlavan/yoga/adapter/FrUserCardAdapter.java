/*
 * Passes the context, the MemberCardBean list and the row layout id to CommonAdapter, and convert
 * leaves each row's views as the layout defines them.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;

import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.MemberCardBean;

import java.util.List;

public class FrUserCardAdapter extends CommonAdapter<MemberCardBean> {

    public FrUserCardAdapter(Context context, List<MemberCardBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MemberCardBean memberCardBean, int position) {
    }
}
