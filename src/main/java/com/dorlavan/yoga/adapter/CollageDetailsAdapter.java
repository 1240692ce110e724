/*
 * Binds member rows of a group-buy order. The team-number tag is shown only when is_delegation
 * equals "1", and the member's head image is loaded with Glide and drawn through
 * GlideCircleTransform.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CollageOrderDetailsBean;
import com.dorlavan.yoga.util.GlideCircleTransform;

import java.util.List;

public class CollageDetailsAdapter extends BaseQuickAdapter<CollageOrderDetailsBean.DataBean.OrderBean, BaseViewHolder> {

    public CollageDetailsAdapter(int layoutResId, @Nullable List<CollageOrderDetailsBean.DataBean.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageOrderDetailsBean.DataBean.OrderBean item) {
        // The row is kept out of recycling, so each bind works on its own views.
        helper.setIsRecyclable(false);
        ImageView iv = helper.getView(R.id.iv);
        if (item.getIs_delegation().equals("1")) {
            helper.getView(R.id.tv_team_number).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_team_number).setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getHeadimg()).transform(new GlideCircleTransform(mContext)).into(iv);
    }
}
