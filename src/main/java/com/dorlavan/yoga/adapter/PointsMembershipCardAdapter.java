/*
 * Binds points-based membership cards from a shop list. Each row shows a fixed card-type label,
 * price, term in months, points, description and a background image, and row clicks are reported
 * through the item's rl_item child. Images are loaded with a context that the caller supplies
 * through setContext.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ShopMembershipCardBean;
import com.dorlavan.yoga.wight.RoundImageView;

import java.util.List;

/**
 * 描述：点数会员卡
 *
 */
public class PointsMembershipCardAdapter extends BaseQuickAdapter<ShopMembershipCardBean.DataBean.PointsCardListBean, BaseViewHolder> {
    /**
     * Hides BaseQuickAdapter's own mContext, and every Glide call here uses this field. setContext
     * must therefore be called before any row is bound.
     */
    private Context mContext;

    public PointsMembershipCardAdapter(int layoutResId, @Nullable List<ShopMembershipCardBean.DataBean.PointsCardListBean> data) {
        super(layoutResId, data);
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMembershipCardBean.DataBean.PointsCardListBean item) {
        int category_id = item.getCategory_id();
        // tv_dot is set here and then always overwritten by the category check below. The
        // card-type label is the same fixed stored-value text for every row.
        helper.setText(R.id.tv_card_name, item.getName())
                .setText(R.id.tv_card_type, "储值卡")
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_date, "有效期：" + item.getHas_term() + "个月")
                .setText(R.id.tv_dot, "点数：" + item.getHas_time() + "点")
                .setText(R.id.tv_describe, item.getContent()).addOnClickListener(R.id.rl_item);

        // Category 1 means unlimited points. Any other category shows has_time as the count, so
        // has_time 20 gives "有效点数：20点".
        if (item.getCategory_id() == 1) {
            helper.setText(R.id.tv_dot, "有效点数：无限制");
        } else {
            helper.setText(R.id.tv_dot, "有效点数：" + item.getHas_time() + "点");
        }

        RoundImageView view = helper.getView(R.id.riv_bg);
        String url = item.getShop_card_image_url();
        // A shop image URL takes priority. Without one, only category 3 gets the stored-value
        // background; for other categories the image is cleared.
        if (!TextUtils.isEmpty(url)) {

            loadTemIma(url, view);
        } else if (category_id == 3) {
            Glide.with(mContext).load(R.drawable.hyk_bg_czk3x).into(view);
        } else {
            // Loading a null model clears the view, so a reused row does not keep the previous
            // card's picture.
            Glide.with(mContext).load((String) null).into(view);
        }
    }

    private void loadTemIma(String imageUrl, RoundImageView view) {
        Glide.with(mContext).load(imageUrl).into(view);
    }

}
