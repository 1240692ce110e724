package com.dorlavan.yoga.adapter;

import android.content.Context;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.MemberBodyInfoBean;

import java.util.List;

/**
 *    个人身体信息 adapter
 */

public class FrUserBodyInfoItemAdapter extends CommonAdapter<MemberBodyInfoBean.UserFileBean.ItemBean> {
    public FrUserBodyInfoItemAdapter(Context context, List<MemberBodyInfoBean.UserFileBean.ItemBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MemberBodyInfoBean.UserFileBean.ItemBean bean, int position) {
        // Each row shows a title and unit. The content field is cleared when the item has no
        // value.
        holder.setText(R.id.tv_item_name,bean.getTitle())
                .setText(R.id.tv_item_unit,bean.getUnit());
        // A null content shows an empty field.
        if (bean.getContent()!=null){
            holder.setText(R.id.et_item_content,bean.getContent());
        } else {
            holder.setText(R.id.et_item_content,"");
        }
    }
}
