/*
 * Lists the items of an order being confirmed, grouped by shop in an ExpandableListView. Groups
 * come from the list in order, and each group's items are found in the map under its brand name,
 * so both structures must use the same names. A group with no map entry shows no items. Rows are
 * read-only: children are not selectable and no listeners are attached.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallShopCartBean;
import com.dorlavan.yoga.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 确认订单的商品列表：分组为店铺（品牌），子项为要购买的商品（只显示，不可修改）。
 */
public class MallOrderCreateAdapter extends BaseExpandableListAdapter {

    private List<MallShopCartBean> groups;
    /**
     * Items keyed by brand name, holding only the selected commodities.
     */
    private Map<String, List<MallShopCartBean.CommodityBean>> children;
    private Context mContext;

    public MallOrderCreateAdapter(List<MallShopCartBean> groups, Map<String, List<MallShopCartBean.CommodityBean>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        // A null group list gives an empty view instead of an exception.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // children must be non-null; a missing brand key yields 0 items, and two groups with the
        // same brand name show the same list.
        List<MallShopCartBean.CommodityBean> childs = children.get(groups.get(groupPosition).getBrand_name());
        return childs == null ? 0 : childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getBrand_name()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not track rows
        // across data changes.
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_list_group, null);
        }
        MallShopCartBean group = (MallShopCartBean) getGroup(groupPosition);
        // The shared order header shows only the shop name here; there is no order number or
        // status yet.
        TextView tvSourceName = (TextView) convertView.findViewById(R.id.tv_source_name);
        // Set on every call, not only on inflate, so a recycled header does not depend on the
        // state left by an earlier group.
        tvSourceName.setVisibility(View.VISIBLE);
        tvSourceName.setText(group.getBrand_name());
        convertView.findViewById(R.id.tv_order_no).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_order_state).setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_child_layout, null);
        }
        // Price is shown as "￥" plus the raw money value and quantity as "x" plus the sum, so a
        // sum of 2 reads "x2".
        MallShopCartBean.CommodityBean product = (MallShopCartBean.CommodityBean) getChild(groupPosition, childPosition);
        ImageView ivGoodsPic = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
        // Glide loads asynchronously into the reused ImageView and replaces any request still
        // pending from the row's earlier item.
        Glide.with(mContext).load(product.getImage_url()).into(ivGoodsPic);
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(product.getName());
        ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText("￥" + product.getMoney());
        ((TextView) convertView.findViewById(R.id.tv_goods_num)).setText("x" + product.getSum());

        // Joins the two spec names with two spaces: "白色" and "M" give "白色  M", only "M" gives "
        // M", and neither gives "".
        StringBuilder attr = new StringBuilder();
        if (!StringUtil.isBank(product.getAttr_name_one())) {
            attr.append(product.getAttr_name_one());
        }
        if (!StringUtil.isBank(product.getAttr_name_two())) {
            attr.append("  ").append(product.getAttr_name_two());
        }
        ((TextView) convertView.findViewById(R.id.tv_goods_type)).setText(attr.toString());
        return convertView;
    }
}
