/*
 * Renders a flattened list of SideBodyInfoBean in one layout, where each item is either a group
 * header, which has a title, or a content row that wraps an ItemBean. Content rows show the
 * entry's title and its content followed by its unit. Header rows show the title with a separator
 * line. The first position never shows the line.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SideBodyInfoBean;

import java.util.List;

public class SideBodyAdapter1 extends BaseQuickAdapter<SideBodyInfoBean, BaseViewHolder> {

    /**
     * Counted once from the list given to the constructor; later changes to the list do not update
     * it.
     */
    int dataSize = 0;
    int currentsize = 0;

    public SideBodyAdapter1(int layoutResId, @Nullable List<SideBodyInfoBean> data) {
        super(layoutResId, data);
        dataSize = data != null ? data.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, SideBodyInfoBean item) {

        Log.d("adapter", "convert: position" + helper.getPosition() + "dataSize:" + getItemCount());
        LogUtils.e("posisiton:" + helper.getPosition() + item.getTitle());

        // Items without a title are content rows, items with a title are group headers
        if (item.getTitle() == null) {
            helper.getView(R.id.rl_shopName).setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.rl_item).setVisibility(View.VISIBLE);

            // Null content or unit is replaced by an empty string in the bean itself. For example,
            // content "55" with a null unit shows "55", and the bean then keeps "" as its unit.
            if(item.getItemBean().getContent()==null){
                item.getItemBean().setContent("");
            }
            if(item.getItemBean().getUnit()==null){
                item.getItemBean().setUnit("");
            }
            helper.setText(R.id.tv_name,item.getItemBean().getTitle());
            helper.setText(R.id.tv_content,item.getItemBean().getContent()+item.getItemBean().getUnit());
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_shopName).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_item).setVisibility(View.GONE);
            helper.setText(R.id.tv_name_title,item.getTitle());
        }
        // Runs after both branches, so a header bound at position 0 has its separator line hidden
        // again.
        if(helper.getPosition()==0){
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
    }
}
