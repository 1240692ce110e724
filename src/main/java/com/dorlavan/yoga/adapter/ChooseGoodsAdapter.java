/*
 * Binds goods rows, each with a checkbox showing the bean's checked flag and the item name. The
 * box does not change the data itself.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SecKillPageBean;

import java.util.List;

public class ChooseGoodsAdapter extends BaseQuickAdapter<SecKillPageBean.DataBean.CardListBean.ChildCardListBean, BaseViewHolder> {


    public ChooseGoodsAdapter(int layoutResId, @Nullable List<SecKillPageBean.DataBean.CardListBean.ChildCardListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillPageBean.DataBean.CardListBean.ChildCardListBean item) {

       CheckBox cb =(CheckBox) helper.getView(R.id.cb_check);
       cb.setChecked(item.getChecked());
        helper.setText(R.id.tv_item_name,item.getName());
        // A tap on the box goes to the adapter's child-click listener, which is where the caller
        // handles the bean's checked state.
        helper.addOnClickListener(R.id.cb_check);
    }


}
