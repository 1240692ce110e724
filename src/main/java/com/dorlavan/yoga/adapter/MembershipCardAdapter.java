/*
 * Binds number-type membership cards from a shop into BaseQuickAdapter rows with name, type,
 * price, term, use count, description and a round background image. Taps on rl_item are reported
 * as child clicks. Images load with Glide using a Context stored through setContext.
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

public class MembershipCardAdapter extends BaseQuickAdapter<ShopMembershipCardBean.DataBean.NumberCardListBean, BaseViewHolder> {
    /**
     * This is set only through setContext, which must run before rows bind, because convert passes
     * it to Glide.with.
     */
    private Context mContext;

    public MembershipCardAdapter(int layoutResId, @Nullable List<ShopMembershipCardBean.DataBean.NumberCardListBean> data) {
        super(layoutResId, data);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMembershipCardBean.DataBean.NumberCardListBean item) {
        // Read once and used later to choose the fallback background.
        int category_id = item.getCategory_id();
        helper.setText(R.id.tv_card_name, item.getName())
                .setText(R.id.tv_card_type, "次卡")
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_date, "有效期：" + item.getHas_term() + "个月")
                .setText(R.id.tv_dot, "点数：" + item.getHas_time() + "点")
                .setText(R.id.tv_describe, item.getContent())
                .addOnClickListener(R.id.rl_item);
        // This replaces the tv_dot text set in the chain above. Category 1 shows unlimited uses,
        // and other categories show the value from getHas_time as a count of uses.
        if(item.getCategory_id()==1){
            helper.setText(R.id.tv_dot,"有效次数：" + "无限制");
        }else {
            helper.setText(R.id.tv_dot,"有效次数：" + item.getHas_time()+"次");
        }
        RoundImageView view = (RoundImageView) helper.getView(R.id.riv_bg);
        String url = item.getShop_card_image_url();
        // An uploaded card image takes priority. Without one, only category 2 gets the bundled
        // background; for the other categories the image is cleared.
        if(!TextUtils.isEmpty(url)){
            loadTemIma(url, view);
        }else{
            if(category_id == 2){
                // The bundled drawable is loaded through Glide as a resource id. Any earlier
                // request on this recycled view is then replaced.
                Glide.with(mContext).load(Integer.valueOf(R.drawable.hyk_bg_ck3x)).into(view);
            }else{
                Glide.with(mContext).load((String) null).into(view);
            }
        }
    }

    /**
     * Loads the card image URL into the round background view.
     */
    private void loadTemIma(String imageUrl, RoundImageView view) {
        Glide.with(mContext).load(imageUrl).into(view);
    }
}
