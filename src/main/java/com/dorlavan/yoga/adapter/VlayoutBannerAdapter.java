/*
 * Supplies a one-row vlayout section that shows an image carousel. The constructor turns each
 * banner entry into its image URL in bannerlist. Binding sets up the holder's BannerV with a
 * circle indicator, a Glide-based loader, autoplay every 3000 ms and a centred indicator, then
 * starts it and remembers it in bannner. upBanner later pushes a new URL list to that remembered
 * carousel, and carousel clicks report the clicked index to the registered listener.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.HomePageNewsBannerBean;
import com.dorlavan.yoga.util.BannerGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.banner.BannerV;
import vip.devkit.view.common.banner.listener.OnBannerListener;

public class VlayoutBannerAdapter extends DelegateAdapter.Adapter<VlayoutBannerAdapter.MainViewHolder> {
    /**
     * Set on each bind to the holder's carousel so upBanner can reach the live view; null before
     * the first bind.
     */
    public BannerV bannner;
    List<String> bannerlist = new ArrayList<>();
    List<HomePageNewsBannerBean.DataBean.BannerListBean> bannerImageList;
    private Context context;
    private LayoutHelper layoutHelper;
    private MyItemClickListener myItemClickListener;

    /**
     * bannerImageList must be non-null because the constructor iterates it; URLs keep the list's
     * order, so index i in bannerlist is entry i.
     */
    public VlayoutBannerAdapter(Context context, LayoutHelper layoutHelper, List<HomePageNewsBannerBean.DataBean.BannerListBean> bannerImageList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.bannerImageList = bannerImageList;
        for (HomePageNewsBannerBean.DataBean.BannerListBean bean : bannerImageList) {
            bannerlist.add(bean.getImage_url());
        }
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vlayout_banner, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {
        bannner = holder.bannner;
        //设置banner样式
        holder.bannner.setBannerStyle(BannerV.CIRCLE_INDICATOR);
        //设置图片加载器
        holder.bannner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        holder.bannner.setImages(bannerlist);
        //设置自动轮播
        holder.bannner.isAutoPlay(true);
        //设置轮播时间
        holder.bannner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        holder.bannner.setIndicatorGravity(BannerV.CENTER);
        //banner设置方法全部调用完毕时最后调用
        holder.bannner.start();
        // The listener is attached after start(); position1 is the index the carousel reports,
        // passed on with an empty string.
        holder.bannner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position1) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(holder.bannner, position1, "");
                }
            }

        });

        holder.rl_marginBottom.setVisibility(View.VISIBLE);
    }

    public void upBanner(List<HomePageNewsBannerBean.DataBean.BannerListBean> bannerImageList) {
        // Built fresh and stored in the field below, so getItemUrl and a rebind see the update.
        List<String> bannerlist = new ArrayList<>();
        for (int i = 0; i < bannerImageList.size(); i++) {

            bannerlist.add(bannerImageList.get(i).getImage_url());
        }
        // An empty update changes nothing; a carousel not yet bound picks up the list when bound.
        if (!ListUtil.isEmpty(bannerlist)) {
            if (bannner != null) {
                bannner.update(bannerlist);
                Logcat.d("banner size:" + bannerlist.size());
            }
            this.bannerlist = bannerlist;
        }
    }

    /**
     * Returns the URL at that index from the list last set by the constructor or by a non-empty
     * upBanner; an index out of range throws.
     */
    public String getItemUrl(int position) {
        return bannerlist.get(position);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even with no images, because the single carousel holds all the
        // pictures.
        return 1;
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    /**
     * Holds the carousel and the bottom spacer, looked up once per created holder.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public BannerV bannner;
        public LinearLayout rl_marginBottom;

        public MainViewHolder(View root) {
            super(root);
            bannner = (BannerV) root.findViewById(R.id.banner_find);
            rl_marginBottom = (LinearLayout) root.findViewById(R.id.rl_marginBottom);

        }
    }
}
