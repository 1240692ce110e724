/*
 * Renders each purchased item of an order detail as a CommonAdapter row: its name, price,
 * quantity, a picture loaded from its URL and a line of chosen attributes. convert runs once for
 * each row and fills views by id through the shared ViewHolder's chained setters.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.mall.MallOrderDetailsBean;
import com.dorlavan.yoga.util.StringUtil;

import java.util.List;

//订单商品详情列表
public class MallOrderDetailsComAdapter extends CommonAdapter<MallOrderDetailsBean.CommodityMessageBean> {

    public MallOrderDetailsComAdapter(Context context, List<MallOrderDetailsBean.CommodityMessageBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MallOrderDetailsBean.CommodityMessageBean commodityMessageBean, int position) {
        // Appending an empty string turns the money and the quantity into their string form before
        // they reach setText.
        holder.setText(R.id.tv_goods_name, commodityMessageBean.getCommodity_name())
                .setText(R.id.tv_goods_price,
                        commodityMessageBean.getCommodity_money() + "")
                .setText(R.id.tv_goods_num, commodityMessageBean.getCommodity_number() + "");
        holder.setImageURL(R.id.iv_goods_pic, commodityMessageBean.getCommodity_image_url());

        // With only the first attribute, the line reads "attr: value" followed by two spaces.
        if (!StringUtil.isBank(commodityMessageBean.getCommodity_attr_one())) {
            holder.setText(R.id.tv_goods_type, commodityMessageBean.getCommodity_attr_one() + ": "
                    + commodityMessageBean.getPropertyInfo_one() + "  ");
        }


        // When both attributes are present, this replaces the text above. For example, with both
        // isBank checks false, Color/Red and Size/M give "Color: Red  Size: M". If only the second
        // attribute is present, the line is not written at all.
        if (!StringUtil.isBank(commodityMessageBean.getCommodity_attr_one())
                && !StringUtil.isBank(commodityMessageBean.getCommodity_attr_two())) {//有大属性
            holder.setText(R.id.tv_goods_type,
                    commodityMessageBean.getCommodity_attr_one()
                            + ": " + commodityMessageBean.getPropertyInfo_one()
                            + "  " + commodityMessageBean.getCommodity_attr_two()
                            + ": " + commodityMessageBean.getPropertyInfo_two());
        }

    }
}
