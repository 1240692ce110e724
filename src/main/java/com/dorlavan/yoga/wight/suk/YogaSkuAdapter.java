/*
 * Renders each attribute row as a title plus one clickable tag per value, coloured by that value's
 * enable and select flags, and keeps those flags consistent across rows. A tag click toggles the
 * value within its row. Selecting then calls resetData, which disables values in other rows that
 * never form a pair with the chosen value in skuBeanList. Deselecting first re-enables everything
 * through resetDataAll and then re-applies the selections that remain. notifySelection then
 * reports the distinct selected names to the registered listener. The rows are the caller's own
 * list, changed in place, so the dialog reads the same flags.
 */
package com.dorlavan.yoga.wight.suk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vip.devkit.library.Logcat;

public class YogaSkuAdapter extends CommonAdapter<SkuItem> {

    /**
     * Same list reference passed to the base adapter; click handling flips enable and select flags
     * on its beans directly.
     */
    private List<SkuItem> mBeanList;


    /**
     * Every valid pair of values; resetData reads it to decide which values stay enabled.
     */
    private List<SkuBean> skuBeanList;

    public YogaSkuAdapter(Context context, List<SkuItem> beanList, List<SkuBean> skuBeanList, int layoutId) {
        super(context, beanList, layoutId);
        this.mBeanList = beanList;
        this.skuBeanList = skuBeanList;
    }

    @Override
    public void convert(ViewHolder holder, SkuItem skuItem, int position) {

        holder.setText(R.id.tv_name, skuItem.getTabName());

        ViewGroup vgTag = holder.getView(R.id.view_tag);
        // The row's tags are rebuilt on every bind, and a ListView may hand back a view used for
        // another row, so old tags are removed first or they would pile up.
        if (vgTag.getChildCount() != 0) {
            vgTag.removeAllViews();
        }

        for (int i = 0; i < skuItem.getSkuList().size(); i++) {

            SkuItem.SkuListBean skuListBean = skuItem.getSkuList().get(i);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 5, 0);

            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(15, 5, 15, 5);
            textView.setLayoutParams(params);

            int textColor;
            int textBgRes;

            // A disabled value is grey on the normal shape whatever its select flag; an enabled
            // one is white on the select shape when selected and black on the normal shape
            // otherwise.
            if (skuListBean.enable) {
                if (skuListBean.select) {

                    textColor = mContext.getResources().getColor(R.color.white);
                    textBgRes = R.drawable.shape_sku_select;
                } else {
                    textColor = mContext.getResources().getColor(R.color.black_txt_color);
                    textBgRes = R.drawable.shape_sku_normal;
                }
            } else {
                textColor = mContext.getResources().getColor(R.color.grey_txt_color);
                textBgRes = R.drawable.shape_sku_normal;
            }

            textView.setBackgroundResource(textBgRes);
            textView.setTextColor(textColor);


            textView.setText(skuItem.getSkuList().get(i).getAttrsName());
            // The listener holds the row and value objects rather than a position, so a click
            // changes those shared beans directly.
            textView.setOnClickListener(new SkuOnClickListener(skuItem, skuItem.getSkuList().get(i)));

            vgTag.addView(textView);
        }
    }


    private class SkuOnClickListener implements View.OnClickListener {

        private SkuItem item;
        private SkuItem.SkuListBean attr;

        public SkuOnClickListener(SkuItem item, SkuItem.SkuListBean attr) {
            this.item = item;
            this.attr = attr;
        }

        @Override
        public void onClick(View v) {


            Logcat.i("onClick:" + item.getTabName() + "/" + attr.getAttrsName());
            // Clicks on disabled values do nothing.
            if (attr.enable) {
                // The toggle is read before the row is cleared, because clearing would lose the
                // value's previous state; afterwards the row has at most one selected value.
                boolean select = !attr.select;

                for (SkuItem.SkuListBean skuListBean : item.getSkuList()) {
                    skuListBean.select = false;

                }
                attr.select = select;


                // Selecting narrows the other rows. Deselecting re-enables every value in every
                // row, then narrows again by any selection another row still holds.
                if (attr.isSelect()) {
                    resetData(item, attr);
                } else {
                    resetDataAll();
                    for (SkuItem other : mBeanList) {
                        for (SkuItem.SkuListBean otherBean : other.getSkuList()) {
                            if (otherBean.isSelect()) {
                                resetData(other, otherBean);
                            }
                        }
                    }
                }
                // The listener is told first, then the list is redrawn so the new colours show.
                notifySelection();
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Sets, in every row other than item, each value's enable flag to whether it forms a pair with
     * attr's name in skuBeanList. A pair counts in either order: with attr "Red" and pairs (Red,
     * S) and (M, Red), only S and M stay enabled in the other row. Flags are overwritten rather
     * than combined, so the last call decides for the rows it touches.
     */
    public void resetData(SkuItem item, SkuItem.SkuListBean attr) {
        Logcat.i("-----1------" + skuBeanList.size() + "/" + item.toString() + "/" + attr.toString());


        String getTag = attr.getAttrsName();


        for (SkuItem items : mBeanList) {
            // The row passed in is skipped, so its own alternatives stay clickable.
            if (!items.equals(item)) {

                List<String> getListTag = new ArrayList<>();
                List<String> getListALL = new ArrayList<>();

                Logcat.i("SkuList:" + items.getSkuList());

                for (SkuItem.SkuListBean skuListAll : items.getSkuList()) {
                    getListALL.add(skuListAll.getAttrsName());
                }


                for (int i = 0; i < skuBeanList.size(); i++) {
                    SkuBean bean = skuBeanList.get(i);

                    // The chosen name may sit on either side of a pair; the partner value on the
                    // other side is what stays enabled.
                    if (bean.getPropertyInfoOne().equals(getTag)) {
                        getListTag.add(bean.getPropertyInfoTwo());
                    } else if (bean.getPropertyInfoTwo().equals(getTag)) {
                        getListTag.add(bean.getPropertyInfoOne());
                    }

                }

                Logcat.i("可选的list :" + getListTag.size() + "/" + getListTag.toString() + "/" + getListALL.size() + "/" + getListALL.toString());

                Collections.sort(getListTag);


                for (int i = 0; i < items.getSkuList().size(); i++) {
                    String temp = items.getSkuList().get(i).getAttrsName();
                    if (getListTag.contains(temp)) {
                        items.getSkuList().get(i).setEnable(true);
                    } else {
                        items.getSkuList().get(i).setEnable(false);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Reused across calls and handed to the listener as the same object, so a listener that keeps
     * it sees its contents replaced on the next notification.
     */
    List<String> mList = new ArrayList<>();

    /**
     * Collects the selected names from all rows into mList. The listener gets code 0 when fewer
     * than two names are selected and code 1 when two or more are.
     */
    public void notifySelection() {
        mList.clear();
        Logcat.i("getSelectAll:1");
        for (int i = 0; i < mBeanList.size(); i++) {
            for (SkuItem.SkuListBean bean : mBeanList.get(i).getSkuList()) {
                if (bean.isSelect()) {
                    mList.add(bean.getAttrsName());
                }
            }

        }
        // Passing through a HashSet drops repeated names, so a name shared by both rows counts
        // once, and it leaves the order unspecified; the dialog therefore checks pairs in both
        // orders.
        Set<String> set = new HashSet<>();
        set.addAll(mList);
        mList.clear();
        mList.addAll(set);
        if (mSkuSelectListener != null) {
            Logcat.i("getSelectAll:2" + "mList:" + mList.size());
            if (mList.size() < 2) {
                mSkuSelectListener.onSelect(0, mList);
            } else if (mList.size() > 1) {
                mSkuSelectListener.onSelect(1, mList);
            }

        }
    }


    /**
     * Sets every value in every row back to enabled, undoing all narrowing before the remaining
     * selections are applied again.
     */
    private void resetDataAll() {
        for (int i = 0; i < mBeanList.size(); i++) {
            mBeanList.get(i).getSkuList();
            for (SkuItem.SkuListBean bean : mBeanList.get(i).getSkuList()) {
                bean.setEnable(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Null until setSkuSelectListener is called; notifySelection skips reporting while it is null.
     */
    SkuSelectListener mSkuSelectListener;

    public interface SkuSelectListener {
        void onSelect(int code, List<String> list);
    }


    public void setSkuSelectListener(SkuSelectListener skuSelectListener) {
        mSkuSelectListener = skuSelectListener;
    }
}
