/*
 * Feeds an expandable list of shop orders: each group is one order and its children are that
 * order's goods. Child lists come from a map keyed by the order number's string form, so every
 * group must have an entry there. Both views reuse recycled rows through holders stored in the
 * view tag, and the holders are filled by ButterKnife bindings. On the last child of each order, a
 * footer shows the order total and one action button chosen by pay status. Taps on the pay and
 * confirm-receipt actions are passed to an optional listener together with the row's positions.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallOderListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 类描述： 订单界面详情适配器
 **/
public class MallOrderListAdapter extends BaseExpandableListAdapter {
    /**
     * Orders in display order; a group position indexes straight into this list.
     */
    private List<MallOderListBean> groups;
    /**
     * Goods per order, keyed by the order number as a string; getChildrenCount and getChild throw
     * if an order has no entry.
     */
    private Map<String, List<MallOderListBean.CommodityListBean>> children;
    private onClickInterface mOnClickInterface;
    private Context mContext;

    public MallOrderListAdapter(List<MallOderListBean> groups, Map<String, List<MallOderListBean.CommodityListBean>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.mContext = context;
    }

    /**
     * Only the orders are replaced, so children must already hold a list for every new order
     * number before the list redraws.
     */
    public void setGroups(List<MallOderListBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Concatenating with "" turns the order number into the string map key, whatever type the
        // getter returns.
        String groupId = "" + groups.get(groupPosition).getOrder_on();
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getOrder_on()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not rely on
        // them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder mGroupHolder;

        // A null convertView means a fresh row is inflated and its holder is cached in the tag;
        // otherwise the recycled row's holder is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_list_group, null);
            mGroupHolder = new GroupViewHolder(convertView);
            convertView.setTag(mGroupHolder);
        } else {
            mGroupHolder = (GroupViewHolder) convertView.getTag();
        }

        MallOderListBean mStoreInfo = (MallOderListBean) getGroup(groupPosition);

        if (mStoreInfo != null) {
            // The header always hides the source name and shows the order number, e.g. "订单编号："
            // followed by the order number.
            mGroupHolder.mTvSourceName.setVisibility(View.GONE);
            mGroupHolder.mTvOrderNo.setVisibility(View.VISIBLE);
            mGroupHolder.mTvOrderNo.setText("订单编号：" + mStoreInfo.getOrder_on());

            // The status label is picked from pay status: 0 awaiting payment, 1 awaiting shipment,
            // 2 shipped, 3 completed, 4 cancelled; any other value shows a waiting-for-update
            // label.
            switch (mStoreInfo.getPay_status()) {
                case 0:
                    mGroupHolder.mTvOrderState.setText("待付款");
                    break;
                case 1:
                    mGroupHolder.mTvOrderState.setText("待发货");
                    break;
                case 2:
                    mGroupHolder.mTvOrderState.setText("已发货");
                    break;
                case 3:
                    mGroupHolder.mTvOrderState.setText("已完成");
                    break;
                case 4:
                    mGroupHolder.mTvOrderState.setText("取消订单");
                    break;
                default:
                    mGroupHolder.mTvOrderState.setText("等待更新订单状态");
                    break;
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder mChildHolder;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_details_layout, null);
            mChildHolder = new ChildViewHolder(convertView);
            convertView.setTag(mChildHolder);
        } else {
            mChildHolder = (ChildViewHolder) convertView.getTag();
        }

        MallOderListBean.CommodityListBean goodsInfo = (MallOderListBean.CommodityListBean) getChild(groupPosition, childPosition);
        // Only the last child of an order carries the footer, so an order with three goods shows
        // the total and action button under the third row only.
        if (isLastChild && getChild(groupPosition, childPosition) != null) {
            mChildHolder.stub.setVisibility(View.VISIBLE);
            MallOderListBean mStoreInfo = (MallOderListBean) getGroup(groupPosition);
            // The order total is turned into a string and put into the order_price resource
            // format.
            mChildHolder.mTvOrderPrice.setText(String.format(mContext.getResources().getString(R.string.order_price), String.valueOf(mStoreInfo.getTotalPrice())));

            // The first button is hidden and its click handling removed before each bind, because
            // a recycled row may still hold the listener from another order.
            mChildHolder.mTvMenu1.setVisibility(View.GONE);
            mChildHolder.mTvMenu1.setOnClickListener(null);
            mChildHolder.mTvMenu1.setClickable(false);
            // Statuses 1, 3 and 4 show a view-details button in the alternate style and hide the
            // second button; 0 shows pay-now and 2 shows confirm-receipt, and both of those report
            // taps via btnRight.
            switch (mStoreInfo.getPay_status()) {
                case 1:
                    mChildHolder.mTvMenu2.setVisibility(View.GONE);
                    mChildHolder.mTvMenu1.setVisibility(View.VISIBLE);
                    mChildHolder.mTvMenu1.setBackgroundResource(R.drawable.bg_order_btn_2);
                    mChildHolder.mTvMenu1.setText("查看详情");
                    mChildHolder.mTvMenu1.setTextColor(CommonUtil.getColor(R.color.text_color));
                    break;
                case 2:
                    mChildHolder.mTvMenu1.setVisibility(View.VISIBLE);
                    mChildHolder.mTvMenu1.setText("确认收货");
                    // The listener captures this row's final positions, so the callback gets the
                    // order and goods index of the row that was bound.
                    mChildHolder.mTvMenu1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mOnClickInterface) {
                                mOnClickInterface.btnRight(view, groupPosition, childPosition);
                            }
                        }
                    });
                    break;
                case 3:
                    mChildHolder.mTvMenu2.setVisibility(View.GONE);
                    mChildHolder.mTvMenu1.setVisibility(View.VISIBLE);
                    mChildHolder.mTvMenu1.setBackgroundResource(R.drawable.bg_order_btn_2);
                    mChildHolder.mTvMenu1.setText("查看详情");
                    mChildHolder.mTvMenu1.setTextColor(CommonUtil.getColor(R.color.text_color));
                    break;
                case 0:
                    mChildHolder.mTvMenu1.setVisibility(View.VISIBLE);
                    mChildHolder.mTvMenu1.setText("立即付款");
                    mChildHolder.mTvMenu1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mOnClickInterface) {
                                mOnClickInterface.btnRight(view, groupPosition, childPosition);
                            }
                        }
                    });
                    break;
                case 4:
                    mChildHolder.mTvMenu2.setVisibility(View.GONE);
                    mChildHolder.mTvMenu1.setVisibility(View.VISIBLE);
                    mChildHolder.mTvMenu1.setBackgroundResource(R.drawable.bg_order_btn_2);
                    mChildHolder.mTvMenu1.setText("查看详情");
                    mChildHolder.mTvMenu1.setTextColor(CommonUtil.getColor(R.color.text_color));
                    break;
                default:
                    mChildHolder.mTvMenu1.setText("等待更新订单状态");
                    break;
            }
        } else {
            // Rows that are not last hide the footer, because a recycled view may have been a last
            // row before.
            mChildHolder.stub.setVisibility(View.GONE);
        }

        if (null != goodsInfo) {
            // Glide loads the goods image into the row and shows R.mipmap.icon if the load fails.
            Glide.with(mContext).load(goodsInfo.getCommodity_image_url()).error(R.mipmap.icon).into(mChildHolder.mIvGoodsPic);
            mChildHolder.mTvGoodsName.setText(goodsInfo.getCommodity_name());
            // The quantity is put into the good_count resource format.
            mChildHolder.mTvGoodsNum.setText(String.format(mContext.getResources().getString(R.string.good_count), goodsInfo.getCommodity_number()));
            mChildHolder.mTvGoodsPrice.setText(goodsInfo.getCommodity_money() + "");
            // The attribute line is built in two steps: with only a first attribute, e.g.
            // Color/Red, it reads "Color: Red  "; if the first attribute name is blank, it is
            // cleared.
            if (!StringUtil.isBank(goodsInfo.getCommodity_attr_one())) {
                mChildHolder.mTvGoodsType.setText(goodsInfo.getCommodity_attr_one() + ": " + goodsInfo.getPropertyInfo_one() + "  ");
            } else {
                mChildHolder.mTvGoodsType.setText("");
            }

            // When both attribute names are present, the line is overwritten with both, e.g.
            // "Color: Red  Size: M"; a second attribute alone, with no first, is never shown.
            if (!StringUtil.isBank(goodsInfo.getCommodity_attr_one()) && !StringUtil.isBank(goodsInfo.getCommodity_attr_two())) {
                mChildHolder.mTvGoodsType.setText(goodsInfo.getCommodity_attr_one() + ": " + goodsInfo.getPropertyInfo_one() + "  " + goodsInfo.getCommodity_attr_two() + ": " + goodsInfo.getPropertyInfo_two());
            }
        }
        return convertView;
    }

    /**
     * Until a listener is set, or when null is set, the action buttons do nothing on tap.
     */
    public void setOnClickInterface(onClickInterface checkInterface) {
        this.mOnClickInterface = checkInterface;
    }


    /**
     * Callbacks receive the tapped view plus the group position and the child position of the row
     * that owns the button.
     */
    public interface onClickInterface {
        void btnLeft(View v, int groupPosition, int packagePosition);

        void btnRight(View v, int groupPosition, int packagePosition);
    }

    class GroupViewHolder {

        View mView;
        @BindView(R.id.tv_source_name)
        TextView mTvSourceName;
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_order_state)
        TextView mTvOrderState;


        /**
         * ButterKnife.bind fills the annotated fields through the generated GroupViewHolder
         * binding.
         */
        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one goods row's views plus the footer views (stub, total, two buttons), which only the
     * last row of an order shows.
     */
    class ChildViewHolder {
        @BindView(R.id.iv_goods_pic)
        ImageView mIvGoodsPic;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_type)
        TextView mTvGoodsType;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @BindView(R.id.stub)
        LinearLayout stub;
        @BindView(R.id.tv_OrderPrice)
        TextView mTvOrderPrice;
        @BindView(R.id.tv_menu_2)
        TextView mTvMenu2;
        @BindView(R.id.tv_menu_1)
        TextView mTvMenu1;

        ChildViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields through the generated ChildViewHolder
            // binding.
            ButterKnife.bind(this, view);
        }
    }
}
