/*
 * Binds membership card detail rows through BaseQuickAdapter. Each item becomes one of two row
 * layouts depending on whether it carries a shop name: a shop header row, or a lesson row with
 * name and time.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.MemMembershipDetailsCardBean;

import java.util.List;

/**
 * 描述：会员卡详情
 *
 */
public class MembershipDetailsCardAdapter extends BaseQuickAdapter<MemMembershipDetailsCardBean, BaseViewHolder> {
    public MembershipDetailsCardAdapter(int layoutResId, @Nullable List<MemMembershipDetailsCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemMembershipDetailsCardBean item) {
        // A null shop name marks a lesson row; an empty but non-null name still takes the shop
        // branch. Both branches set all three visibilities because row views are reused by the
        // list and keep the state of their previous item.
        if (item.getShopName() == null) {
            helper.getView(R.id.view).setVisibility(View.GONE);
            helper.getView(R.id.rl_shopName).setVisibility(View.GONE);
            helper.getView(R.id.rl_sub).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.getBean().getLessonName())
                    .setText(R.id.tv_times, item.getBean().getLessonTimeText());

        } else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_shopName).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_sub).setVisibility(View.GONE);
            helper.setText(R.id.tv_name_limit, item.getShopName());

        }

    }
}
