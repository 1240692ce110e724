/*
 * Binds each term-card entry of a shop's membership-card list to a row. A row shows the name, a
 * fixed card-type label, the price, the validity in months and the description. A click on the
 * whole row is reported through BaseQuickAdapter's child-click listener. A background image is
 * then picked from the shop URL, the bundled drawable or nothing.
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
 * 商家成员   会员卡列表  期限卡
 */
public class TermMembershipCardAdapter extends BaseQuickAdapter<ShopMembershipCardBean.DataBean.TermCardListBean, BaseViewHolder> {

    private Context mContext;

    public TermMembershipCardAdapter(int layoutResId, @Nullable List<ShopMembershipCardBean.DataBean.TermCardListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Must be called before any row binds, because every Glide load in convert uses this context.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopMembershipCardBean.DataBean.TermCardListBean item) {

        int mCardType = item.getCategory_id();

        helper.setText(R.id.tv_card_name, item.getName())
                .setText(R.id.tv_card_type, "期限卡")
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_date, "有效期：" + item.getHas_term() + "个月")
                .setText(R.id.tv_dot, "点数：" + item.getHas_time() + "点")
                .setText(R.id.tv_describe, item.getContent())
                .addOnClickListener(R.id.rl_item);

        // The points line is filled above but hidden here, so term cards never show a point count.
        helper.setVisible(R.id.tv_dot, false);

        RoundImageView img_bg = helper.getView(R.id.riv_bg);

        // A shop image URL takes priority. Without one, only category 1 gets the bundled
        // background; for other categories the image is cleared.
        String mImgUrl = item.getShop_card_image_url();
        if (!TextUtils.isEmpty(mImgUrl)) {
            loadTemIma(mImgUrl, img_bg);
        } else if (mCardType == 1) {
            Glide.with(mContext).load(R.drawable.hyk_bg_qxk3x)
                    .into(img_bg);
        } else {
            // A null model still passes the view to Glide, so a recycled row loses the previous
            // card's image instead of keeping it.
            Glide.with(mContext).load((String) null).into(img_bg);
        }


    }

    /**
     * Loads a remote image URL into the card background with Glide's default options.
     */
    private void loadTemIma(String imageUrl, RoundImageView img_bg) {
        Glide.with(mContext).load(imageUrl).into(img_bg);
    }


}
