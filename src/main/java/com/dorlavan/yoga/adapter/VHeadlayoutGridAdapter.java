/*
 * Supplies a vlayout grid section with one cell per ImageTvBean entry. Each cell's layout has four
 * clickable areas, and a click on any of them is reported to the registered MyItemClickListener.
 * Binding wires these four listeners. The item list is held by reference, grows through upData,
 * and is what getItemCount and getItem read.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ImageTvBean;

import java.util.List;

import vip.devkit.library.ListUtil;

public class VHeadlayoutGridAdapter extends DelegateAdapter.Adapter<VHeadlayoutGridAdapter.MainViewHolder> {
    List<ImageTvBean> data;
    private Context context;
    private LayoutHelper layoutHelper;
    private int count = 0;
    private MyItemClickListener myItemClickListener; //自定义点击事件
    String bottomtextColor;
    Boolean showlocalImage = false;
    int ivw, ivh;
    int textSize = 0;
    int itemMarginTop = 0;

    /**
     * Stores the list by reference, so upData appends to the caller's list object as well; the
     * size, colour and local-image arguments are kept in fields.
     */
    public VHeadlayoutGridAdapter(int itemMarginTop, int textSize, int ivw, int ivh, String bottomtextColor, Boolean showlocalImage, Context context, LayoutHelper layoutHelper, int count, List<ImageTvBean> data) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.data = data;
        this.showlocalImage = showlocalImage;
        this.bottomtextColor = bottomtextColor;
        this.ivw = ivw;
        this.ivh = ivh;
        this.textSize = textSize;
        this.itemMarginTop = itemMarginTop;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.vheadlayout_grid_item, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        // position is captured as final at bind time; all four areas pass that same position with
        // an empty string, so the listener tells the areas apart only by the view it receives.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");
            }
        });

        holder.ll_bao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");

            }

        });
        holder.ll_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");
            }
        });
        holder.ll_zhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");
            }
        });
    }

    public void upData(List<ImageTvBean> data) {
        // Appends rather than replaces, so repeated calls grow the grid; the stored list must be
        // non-null here or addAll throws.
        this.data.addAll(data);
        notifyDataSetChanged();
        LogUtils.i("count size:" + this.data.size());
    }

    public ImageTvBean getItem(int position) {
        // A null list gives null; otherwise an index outside the list throws from List.get.
        return data != null ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Zero cells when ListUtil reports the list empty, otherwise one cell per entry.
        return ListUtil.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Caches the cell's views by id once per created holder so binding does no lookups; mView
     * keeps the root.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public ImageView image;
        public TextView tv;
        public LinearLayout rl_main, ll_table, ll_bao, ll_zhi;

        public MainViewHolder(View root) {
            super(root);
            image = (ImageView) root.findViewById(R.id.iv);
            tv = (TextView) root.findViewById(R.id.tv);
            rl_main = (LinearLayout) root.findViewById(R.id.rl_main);
            ll_table = (LinearLayout) root.findViewById(R.id.ll_table);
            ll_bao = (LinearLayout) root.findViewById(R.id.ll_bao);
            ll_zhi = (LinearLayout) root.findViewById(R.id.ll_zhi);
            mView = root;
        }
    }

}
