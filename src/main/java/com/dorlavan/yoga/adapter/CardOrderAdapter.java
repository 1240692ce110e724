/*
 * Binds card order beans to rows with card name, a price prefixed by ¥, payer name, pay way and an
 * update time formatted by TimeUntil, and picks a card image by category id. The getParentPosition
 * and getViewByPosition overrides only delegate to BaseQuickAdapter.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CardOrderBean;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class CardOrderAdapter extends BaseQuickAdapter<CardOrderBean.DataBean.ListBean, BaseViewHolder> {
    public CardOrderAdapter(int layoutResId, @Nullable List<CardOrderBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    public int getParentPosition(@NonNull CardOrderBean.DataBean.ListBean item) {
        return super.getParentPosition(item);
    }

    @Nullable
    @Override
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        return super.getViewByPosition(recyclerView, position, viewId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardOrderBean.DataBean.ListBean item) {
        String time=TimeUntil.changeTime(item.getUpdate_time(),"yyyy-MM-dd HH:mm:ss");
        // Logs the category id under tag "coa" on every bind; category 2 logs it a second time
        // below.
        Log.d("coa", "convert: "+ item.getCard_category_id());
        helper.setText(R.id.tv_card_name, item.getCard_name())
                .setText(R.id.tv_card_price, "¥" + item.getCard_price())
                .setText(R.id.tv_pay_person, item.getName())
                .setText(R.id.tv_pay_time, item.getPay_way())
                .setText(R.id.tv_paid, time);
        
        // Category 1 loads the limit card image and 2 the times card image; 3 clears the image,
        // and any other value loads nothing, so the ImageView keeps whatever it showed last.
        if (item.getCard_category_id()==1) {
            Glide.with(mContext).load(R.drawable.limit_card).into((ImageView) helper.getView(R.id.iv_order_card));
        }else if (item.getCard_category_id()==2) {
            Glide.with(mContext).load(R.drawable.times_card).into((ImageView) helper.getView(R.id.iv_order_card));
            Log.d("coa", "convert: "+ item.getCard_category_id());
        }else if (item.getCard_category_id()==3) {
            // The cast picks the load(String) overload, since a bare null would match more than
            // one load method.
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.iv_order_card));
        }
    }


}
