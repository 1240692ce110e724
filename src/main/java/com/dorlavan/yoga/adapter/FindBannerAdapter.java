/*
 * A vlayout delegate that always reports one item, an auto-playing image banner. The constructor
 * copies each bean's image URL into bannerlist once, so the banner shows the list as it was at
 * construction, and the list must not be null. Each bind configures the banner again and restarts
 * it. A banner tap goes to the registered MyItemClickListener when one is set.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.FindIndexBean;
import com.dorlavan.yoga.util.BannerGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.view.common.banner.BannerV;
import vip.devkit.view.common.banner.listener.OnBannerListener;

public class FindBannerAdapter extends DelegateAdapter.Adapter<FindBannerAdapter.MainViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    List<FindIndexBean.DataBean.BannerImageListBean> bannerImageList;
    private MyItemClickListener myItemClickListener;

    public FindBannerAdapter(Context context, LayoutHelper layoutHelper, List< FindIndexBean.DataBean.BannerImageListBean> bannerImageList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.bannerImageList=bannerImageList;
        bannerlist=new ArrayList<>();
        for ( FindIndexBean.DataBean.BannerImageListBean bean:bannerImageList){
            bannerlist.add(bean.getImage_url());
        }

    }
    /**
     * Holds one image URL per banner bean, in the same order. It is built in the constructor and
     * given to the banner on every bind.
     */
    List<String> bannerlist;
    class MainViewHolder extends RecyclerView.ViewHolder {
        public BannerV bannner;

        public MainViewHolder(View root) {
            super(root);
            bannner=(BannerV) root.findViewById(R.id.banner_find);

        }
    }
    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_banner,parent,false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {
        // Every bind sets the banner up in full: circle indicator, Glide loader, the URL list,
        // auto-play every 3000 ms and a centered indicator, then start.
        holder.bannner.setBannerStyle(BannerV.CIRCLE_INDICATOR);
        holder.bannner.setImageLoader(new BannerGlideImageLoader());
        holder.bannner.setImages(bannerlist);
        holder.bannner.isAutoPlay(true);
        holder.bannner.setDelayTime(3000);
        holder.bannner.setIndicatorGravity(BannerV.CENTER);
        holder.bannner.start();
        holder.bannner.setOnBannerListener( new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Here position is the banner page index from the callback, not the adapter
                // position. The listener gets the banner view and an empty name.
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(holder.bannner, position, "");
                }

            }
        });

    }



    @Override
    public int getItemCount() {
        return 1;
    }
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

}
