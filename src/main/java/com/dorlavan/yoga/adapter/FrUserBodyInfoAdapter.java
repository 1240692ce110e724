/*
 * Shows body-info groups. Each row gets the group title and a nested ListView, and a new
 * FrUserBodyInfoItemAdapter lists that group's items on every bind.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.MemberBodyInfoBean;

import java.util.List;

/**
 *    个人身体信息 adapter
 */

public class FrUserBodyInfoAdapter extends CommonAdapter<MemberBodyInfoBean.UserFileBean> {
    List<MemberBodyInfoBean.UserFileBean> mBeanList;
    public FrUserBodyInfoAdapter(Context context, List<MemberBodyInfoBean.UserFileBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
        this.mBeanList=mBeanList;
    }

    @Override
    public void convert(ViewHolder holder, MemberBodyInfoBean.UserFileBean bean, int position) {
        holder.setText(R.id.tv_item_title,bean.getGroupTitle());
        ListView listView=(ListView)holder.getView(R.id.lv_list);
        // mBeanList is the same list given to the base adapter, so mBeanList.get(position) is the
        // group being bound, the same as bean.
        FrUserBodyInfoItemAdapter itemAdapter=new FrUserBodyInfoItemAdapter(mContext,mBeanList.get(position).getItem(),R.layout.item_user_body_item_1);
        listView.setAdapter(itemAdapter);
    }
}
