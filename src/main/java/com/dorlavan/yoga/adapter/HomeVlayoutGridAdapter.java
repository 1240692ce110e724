/*
 * Renders a vlayout grid of icon-and-caption cells from a list of ImageTvBean. Image size,
 * spacing, caption style and image source are fixed at construction. Each bind sizes the image in
 * dp, loads either a URL or a resource id through Glide, styles the caption and forwards taps on
 * the cell to an optional MyItemClickListener. upData appends more beans and redraws the whole
 * grid.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ImageTvBean;

import java.util.List;

import vip.devkit.library.DensityUtil;
import vip.devkit.library.ListUtil;

public class HomeVlayoutGridAdapter extends DelegateAdapter.Adapter<HomeVlayoutGridAdapter.MainViewHolder> {

    private int count = 0;
    Boolean showlocalImage = false;
    int textSize = 0;
    int itemMarginTop = 0;
    private MyItemClickListener myItemClickListener;
    private Context context;
    private LayoutHelper layoutHelper;
    List<ImageTvBean> data;
    String bottomtextColor;
    int ivw;
    int ivh;

    /**
     * ivw, ivh and itemMarginTop are in dp. textSize goes to TextView.setTextSize and so is read
     * as sp. bottomtextColor must be a string that Color.parseColor accepts, such as #333333.
     */
    public HomeVlayoutGridAdapter(int itemMarginTop, int textSize, int ivw, int ivh, String bottomtextColor, Boolean
            showlocalImage, Context context, LayoutHelper layoutHelper, int count, List<ImageTvBean> data) {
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


    public void setOnItemClickListener(MyItemClickListener l) {
        myItemClickListener = l;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position, List<Object> payloads) {

        // Payloads are ignored; the superclass passes this call on to the two-argument bind below.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        // Converted to pixels on every bind; for example, ivw 40 on a 3.0-density screen gives 120
        // px.
        linearParams.width = DensityUtil.dp2px(context,ivw);
        linearParams.height = DensityUtil.dp2px(context,ivh);
        linearParams.topMargin = ConvertUtils.dp2px(itemMarginTop);
        holder.image.setLayoutParams(linearParams);
        // The first cell, when captioned 权益课, shows a bundled image whatever its bean's image
        // holds.
        if (position == 0 && data.get(position).getText().equals("权益课")) {
            Glide.with(context).load(R.mipmap.home_platform_course).into(holder.image);
        } else {
            // When showlocalImage is set, getImage() must parse as an integer, or Integer.valueOf
            // throws NumberFormatException. Otherwise the value goes to Glide as it is.
            if (showlocalImage) {
                // local images carry a resource id
                Glide.with(context).load(Integer.valueOf(data.get(position).getImage())).into(holder.image);
            } else {
                Glide.with(context).load(data.get(position).getImage()).into(holder.image);
            }
        }
        holder.tv.setTextSize(textSize);
        // Parsed on every bind; an unrecognised color string throws IllegalArgumentException.
        holder.tv.setTextColor(Color.parseColor(bottomtextColor));
        holder.tv.setText(data.get(position).getText());
        // The listener gets the bound position and an empty string as its third argument.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");
            }
        });
    }

    public void upData(List<ImageTvBean> data) {
        // Appends to the list given at construction, so data must be non-null, and the caller's
        // list grows as well.
        this.data.addAll(data);
        notifyDataSetChanged();
        LogUtils.i("count size:" + this.data.size());
    }

    public ImageTvBean getItem(int position) {
        // Returns null only when data is null; a position out of range still throws.
        return data != null ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero cells.
        return ListUtil.isEmpty(data) ? 0 : data.size();
    }

    class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tv;
        public LinearLayout rl_main;
        public View mView;


        public MainViewHolder(View root) {
            super(root);
            image = (ImageView) root.findViewById(R.id.iv);
            tv = (TextView) root.findViewById(R.id.tv);
            rl_main = (LinearLayout) root.findViewById(R.id.rl_main);
            mView = root;
        }
    }

}
