/*
 * Supplies a vlayout grid section in which each cell shows an image above a caption taken from an
 * ImageTvBean entry. Constructor arguments set the cell's look: image width, height and top margin
 * in dp, caption size, and a colour string. showlocalImage decides whether an entry's image field
 * is read as a drawable resource id or handed to Glide as is. Clicks on a cell report its position
 * to the registered listener, and upData appends entries to the held list.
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

public class VlayoutGridAdapter extends DelegateAdapter.Adapter<VlayoutGridAdapter.MainViewHolder> {
    List<ImageTvBean> data;
    private Context context;
    private LayoutHelper layoutHelper;
    private int count = 0;
    private MyItemClickListener myItemClickListener; //自定义点击事件
    String bottomtextColor;
    /**
     * When true, every image field except the special first cell must hold a decimal integer, or
     * Integer.valueOf throws during bind.
     */
    Boolean showlocalImage = false;
    int ivw, ivh;
    int textSize = 0;
    int itemMarginTop = 0;

    /**
     * data is stored by reference; bottomtextColor must be a string Color.parseColor accepts, such
     * as #RRGGBB, or every bind throws.
     */
    public VlayoutGridAdapter(int itemMarginTop, int textSize, int ivw, int ivh, String bottomtextColor, Boolean showlocalImage, Context context, LayoutHelper layoutHelper, int count, List<ImageTvBean> data) {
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
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored: the base call forwards to the two-argument bind, so a partial
        // update redraws the whole cell.
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        // The cast requires the image's parent to be a LinearLayout; the edited params only take
        // effect through setLayoutParams below.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        linearParams.width = DensityUtil.dp2px(context, ivw);
        linearParams.height = DensityUtil.dp2px(context, ivh);
        // The margin converts dp with ConvertUtils while the size uses DensityUtil; for example, 8
        // dp at density 2.0 is 16 px.
        linearParams.topMargin = ConvertUtils.dp2px(itemMarginTop);
        holder.image.setLayoutParams(linearParams);

        // Only the first cell, and only when its caption equals that fixed title, gets the bundled
        // home_platform_course image whatever showlocalImage says; every other cell takes its
        // image from its entry.
        if (position == 0 && data.get(position).getText().equals("权益课")) {
            Glide.with(context).load(R.mipmap.home_platform_course).into(holder.image);
        } else {
            if (showlocalImage) {
                // 本地图片以资源 id 字符串形式保存
                Glide.with(context).load(Integer.valueOf(data.get(position).getImage())).into(holder.image);

            } else {
                Glide.with(context).load(data.get(position).getImage()).into(holder.image);

            }
        }

        // A plain number here is in scaled pixels, so a textSize of 12 renders as 12 sp.
        holder.tv.setTextSize(textSize);
        holder.tv.setTextColor(Color.parseColor(bottomtextColor));
        holder.tv.setText(data.get(position).getText());


        // position is captured at bind time, so a click reports the position this cell had when it
        // was last bound, with an empty string.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");
            }
        });
    }

    public void upData(List<ImageTvBean> data) {
        // Appends, so repeated calls grow the grid; notifyDataSetChanged then redraws every cell.
        this.data.addAll(data);
        notifyDataSetChanged();
        LogUtils.i("count size:" + this.data.size());
    }

    public ImageTvBean getItem(int position) {
        // A null list gives null; an index outside the list throws.
        return data != null ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return ListUtil.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Views are found once per holder; rl_main is the only click target in this cell, and mView
     * keeps the root.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public ImageView image;
        public TextView tv;
        public LinearLayout rl_main;

        public MainViewHolder(View root) {
            super(root);
            image = (ImageView) root.findViewById(R.id.iv);
            tv = (TextView) root.findViewById(R.id.tv);
            rl_main = (LinearLayout) root.findViewById(R.id.rl_main);
            mView = root;
        }
    }

}
