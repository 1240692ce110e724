/*
 * A vlayout section with exactly one row holding an image carousel. The URL list, layout helper
 * and view type are fixed at construction; each bind configures the banner from scratch:
 * visibility, height, indicator style, image loader, images, autoplay every 3000 ms. It starts the
 * banner only when there are images. Banner taps go to an optional OnMallItemClickListener with
 * the banner view and the tapped image index.
 */
package com.dorlavan.yoga.adapter.mall;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.util.YogaBannerImageLoader;

import java.util.List;

import vip.devkit.library.ListUtil;
import vip.devkit.view.common.banner.BannerV;
import vip.devkit.view.common.banner.listener.OnBannerListener;

public class MallBannerHelperAdapter extends DelegateAdapter.Adapter<MallBannerHelperAdapter.ViewHolder> {

    private int mViewTypeItem = -1;
    /**
     * -1 unless the four-argument constructor sets it; it selects height, indicator style and
     * whether visibility follows the list size.
     */
    private int mTag = -1;
    private LayoutHelper mHelper;
    private List<String> mData;
    OnMallItemClickListener mOnItemClickListener;

    // 设置item的回调
    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public MallBannerHelperAdapter(List<String> data, LayoutHelper helper, int viewTypeItem) {
        this.mData = data;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }

    public MallBannerHelperAdapter(List<String> data, LayoutHelper helper, int viewTypeItem, int tag) {
        this.mTag = tag;
        this.mData = data;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_banner_view, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row position is ignored because the whole list feeds the single banner.
        setBannerView(holder, mData);
    }

    private void setBannerView(final ViewHolder holder, final List<String> data) {
        // The 0 height is only a starting value; these params are applied only when mTag is not
        // -1, after height is set to 720.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        final BannerV bannerV = holder.mBannerView;
        // With tag 100 the current visibility is left as it is. With any other tag, including -1,
        // the banner is visible only when mData has entries, e.g. an empty list hides it.
        if (mTag != 100) {
            if (mData.size() > 0) {
                bannerV.setVisibility(View.VISIBLE);
            } else {
                bannerV.setVisibility(View.GONE);
            }
        }
        // Any tag other than -1, for example 100, fixes the height to 720 px and uses the number
        // indicator; -1 keeps the inflated layout params and uses the circle indicator.
        if (mTag != -1) {
            params.height = 720;
            bannerV.setLayoutParams(params);
            bannerV.setBannerStyle(BannerV.NUM_INDICATOR);
        } else {
            bannerV.setBannerStyle(BannerV.CIRCLE_INDICATOR);
        }
        bannerV.setImageLoader(new YogaBannerImageLoader());
        bannerV.setImages(data);
        bannerV.isAutoPlay(true);
        bannerV.setDelayTime(3000);
        bannerV.setIndicatorGravity(BannerV.CENTER);

        // An empty list leaves the banner configured but never started and without a click
        // listener.
        if (!ListUtil.isEmpty(data) && data.size() > 0) {
            bannerV.start();
            bannerV.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onClick(bannerV, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // Always one row: the banner itself, whatever the number of images.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_view)
        BannerV mBannerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
