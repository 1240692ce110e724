/*
 * Drives the shopping cart ExpandableListView: shops are groups and their commodities are
 * children, matched through the brand name used as the map key. On a checkbox tap the adapter
 * writes the new flag into the bean, then reports it through CheckInterface. Plus, minus and
 * delete taps are only forwarded to ModifyCountInterface, with the positions captured at bind
 * time, so changing counts, removing items and refreshing are left to the host. Both interfaces
 * are read when a tap happens, so they can be set after construction. While one is null, its taps
 * do nothing beyond setting the checkbox flag.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallShopCartBean;
import com.dorlavan.yoga.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 购物车列表：分组为店铺（品牌），子项为商品。勾选和数量加减、删除都交给界面实现的
 * CheckInterface / ModifyCountInterface 处理，适配器只负责显示。
 */
public class MallShopCartAdapter extends BaseExpandableListAdapter {

    /**
     * Groups in display order; children are keyed by the group's brand name.
     */
    private List<MallShopCartBean> groups;
    /**
     * Looked up with each group's brand name; a group with no entry has no children, and groups
     * sharing a name share one list.
     */
    private Map<String, List<MallShopCartBean.CommodityBean>> children;
    private Context mContext;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public MallShopCartAdapter(List<MallShopCartBean> groups, Map<String, List<MallShopCartBean.CommodityBean>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.mContext = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        // No null check here, so groups must be set before the list asks for a count.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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
        // Unlike the order confirmation list, child rows here accept taps from the
        // ExpandableListView.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shop_cart_group, null);
        }
        final MallShopCartBean group = (MallShopCartBean) getGroup(groupPosition);
        final CheckBox cbGroup = (CheckBox) convertView.findViewById(R.id.cb_group);
        TextView tvBrandName = (TextView) convertView.findViewById(R.id.tv_brand_name);
        tvBrandName.setText(group.getBrand_name());
        // Applied before the listener is attached; an OnClickListener fires only on user taps, so
        // this call reports nothing.
        cbGroup.setChecked(group.isSelect());
        // Replaced on every call because convertView may have been bound to another group; the
        // final captures tie it to the current group.
        cbGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the box has already toggled, so isChecked is the new
                // state.
                group.setSelect(cbGroup.isChecked());
                if (checkInterface != null) {
                    checkInterface.checkGroup(groupPosition, cbGroup.isChecked());
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shop_cart_child, null);
        }
        final MallShopCartBean.CommodityBean product = (MallShopCartBean.CommodityBean) getChild(groupPosition, childPosition);
        final CheckBox cbChild = (CheckBox) convertView.findViewById(R.id.cb_child);
        ImageView ivGoodsPic = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
        TextView tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
        TextView tvGoodsType = (TextView) convertView.findViewById(R.id.tv_goods_type);
        TextView tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
        final TextView tvNum = (TextView) convertView.findViewById(R.id.tv_num);

        Glide.with(mContext).load(product.getImage_url()).into(ivGoodsPic);
        tvGoodsName.setText(product.getName());
        tvGoodsType.setText(getAttrText(product));
        tvGoodsPrice.setText("￥" + product.getMoney());
        // Shown as the bare number, e.g. a sum of 3 gives "3"; the plus and minus handlers pass
        // this text on, so the host reads the count from the view, not the bean.
        tvNum.setText(product.getSum() + "");
        cbChild.setChecked(product.isSelect());

        cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                product.setSelect(cbChild.isChecked());
                if (checkInterface != null) {
                    checkInterface.checkChild(groupPosition, childPosition, cbChild.isChecked());
                }
            }
        });
        convertView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    // Passes the number TextView itself, which the host may write the new count
                    // into, along with the child's current check state.
                    modifyCountInterface.doIncrease(groupPosition, childPosition, tvNum, tvNum.getText().toString(), cbChild.isChecked());
                }
            }
        });
        convertView.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    modifyCountInterface.doDecrease(groupPosition, childPosition, tvNum, tvNum.getText().toString(), cbChild.isChecked());
                }
            }
        });
        convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    // Only positions are sent; the adapter neither removes the item nor calls
                    // notifyDataSetChanged.
                    modifyCountInterface.childDelete(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * 规格文字，如 "白色  M"；没有规格时为空
     */
    private String getAttrText(MallShopCartBean.CommodityBean product) {
        // Only a second name gives a leading double space, e.g. "  M".
        StringBuilder builder = new StringBuilder();
        if (!StringUtil.isBank(product.getAttr_name_one())) {
            builder.append(product.getAttr_name_one());
        }
        if (!StringUtil.isBank(product.getAttr_name_two())) {
            builder.append("  ").append(product.getAttr_name_two());
        }
        return builder.toString();
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 店铺的复选框被点击，isChecked 为新的状态
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 商品的复选框被点击，isChecked 为新的状态
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 数量增减、删除接口。showCountView 为显示数量的 TextView，num 为它当前的文字
     */
    public interface ModifyCountInterface {
        /**
         * isChecked is the child's checkbox state at the moment of the tap, not a state that the
         * tap has just changed as in CheckInterface.
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, String num, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, String num, boolean isChecked);

        /**
         * Unlike the count methods, deletion carries no view and no check state.
         */
        void childDelete(int groupPosition, int childPosition);
    }
}
