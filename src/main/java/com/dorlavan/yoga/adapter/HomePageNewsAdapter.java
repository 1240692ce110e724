/*
 * Fills each article row of a BaseQuickAdapter list with title, subtitle, source, a formatted time
 * and a remote image. Taps on rl_main are reported through the base adapter's child-click callback
 * rather than through a listener held here.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.HomePageNewsBannerBean;
import com.dorlavan.yoga.util.GlideRoundTransform;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class HomePageNewsAdapter extends BaseQuickAdapter<HomePageNewsBannerBean.DataBean.ArticleListBean, com.chad.library.adapter.base.BaseViewHolder> {

    public  HomePageNewsAdapter(int layoutResId, @Nullable List<HomePageNewsBannerBean.DataBean.ArticleListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomePageNewsBannerBean.DataBean.ArticleListBean item) {
        // getTime() is turned into text and parsed as a long before TimeUntil formats it with the
        // pattern yyyy-MM-dd HH:mm. A non-numeric value throws NumberFormatException.
        String time = TimeUntil.changeTime( Long.parseLong(""+item.getTime()), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSubtitle())
                .setText(R.id.tv_source_title, item.getSourceTitle())
                .setText(R.id.tv_time, time)
                .addOnClickListener(R.id.rl_main);
        // default_news shows while the image loads, and GlideRoundTransform is applied with the
        // value 5.
        Glide.with(mContext).load( item.getImage()).placeholder(R.drawable.default_news).transform(new GlideRoundTransform(mContext,5)).into((ImageView) helper.getView(R.id.iv));

    }
}
