/*
 * Renders a single vlayout row that holds a vertical text ticker cycling through article titles.
 * setData copies each article's title into bannerlist and refreshes. Binding hands that list to
 * the VerticalTextview, sets 3000 ms still time and 1000 ms animation time, and starts scrolling.
 * The last bound holder is kept in mHolder so startBanner and stopBanner can control the ticker
 * from outside, and a ticker click reports the clicked title to the registered listener.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.HomePageNewsBannerBean;
import com.dorlavan.yoga.util.view.autotextview.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.banner.BannerV;

public class VBannerAdapter extends DelegateAdapter.Adapter<VBannerAdapter.MainViewHolder> {
    /**
     * Nothing in this class assigns this carousel reference; upBanner skips its update while it is
     * null.
     */
    public BannerV bannner;
    /**
     * Titles in article order, so index i matches mArticleList index i; the click callback and
     * getItemUrl read from it by index.
     */
    ArrayList<String> bannerlist = new ArrayList<>();
    List<HomePageNewsBannerBean.DataBean.ArticleListBean> mArticleList;
    List<HomePageNewsBannerBean.DataBean.BannerListBean> bannerImageList;
    private Context context;
    private LayoutHelper layoutHelper;
    private MyItemClickListener myItemClickListener;
    private Runnable runnable;
    private ViewSwitcher.ViewFactory viewFactory;
    private int CHANGER_TEXT = 10005;
    private int count = 0;

    public VBannerAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    public void setData(List<HomePageNewsBannerBean.DataBean.ArticleListBean> articleList) {
        mArticleList = articleList;
        // Titles in bannerlist are replaced by the new ones. A null list throws here.
        bannerlist.clear();
        for (HomePageNewsBannerBean.DataBean.ArticleListBean bean : mArticleList) {
            bannerlist.add(bean.getTitle());
        }
        notifyDataSetChanged();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_vlayout_banner, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Most recently bound holder; null until the first bind, and while null startBanner and
     * stopBanner do nothing.
     */
    private MainViewHolder mHolder;

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {
        mHolder = holder;
        holder.rl_marginBottom.setVisibility(View.VISIBLE);
        // With one row, position is 0 here, so this reads the first article.
        final HomePageNewsBannerBean.DataBean.ArticleListBean listBean = mArticleList.get(position);
        listBean.getTitle();
        holder.tsv_banner.setTextList(bannerlist);
        holder.tsv_banner.setText(14, 0, R.color.auto_scroller_text);
        holder.tsv_banner.setTextStillTime(3000);
        holder.tsv_banner.setAnimTime(1000);
        // Each bind replaces the ticker listener; position1 is the index the ticker reports, and
        // the title is looked up in bannerlist at that index.
        holder.tsv_banner.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position1) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(holder.tsv_banner, position1, bannerlist.get(position1));
            }
        });
        // Scrolling starts on every bind; stopBanner halts it and startBanner resumes it through
        // mHolder.
        holder.tsv_banner.startAutoScroll();
    }

    public void startBanner() {
        if (mHolder != null) {
            mHolder.tsv_banner.startAutoScroll();
        }
    }

    public void stopBanner() {
        if (mHolder != null) {
            mHolder.tsv_banner.stopAutoScroll();
        }
    }

    /**
     * Collects each banner's image URL into a local list, in order, and passes it to the carousel
     * only when the list is not empty and bannner is set. The local list shadows the bannerlist
     * field, so the titles read by getItemUrl and the ticker stay unchanged.
     */
    public void upBanner(List<HomePageNewsBannerBean.DataBean.BannerListBean> bannerImageList) {
        List<String> bannerlist = new ArrayList<>();
        for (int i = 0; i < bannerImageList.size(); i++) {
            bannerlist.add(bannerImageList.get(i).getImage_url());
        }
        if (!ListUtil.isEmpty(bannerlist) && bannner != null) {
            bannner.update(bannerlist);
            Logcat.d("banner size:" + bannerlist.size());
        }
    }

    /**
     * Returns the title at that index; an index outside the title list throws.
     */
    public String getItemUrl(int position) {
        return bannerlist.get(position);
    }

    @Override
    public int getItemCount() {
        // One row whenever a non-empty article list is set.
        return mArticleList != null && !mArticleList.isEmpty() ? 1 : 0;
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    /**
     * Holds the ticker view and the bottom spacer, looked up once per created holder; every bind
     * makes the spacer visible.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        private VerticalTextview tsv_banner;
        public View rl_marginBottom;

        public MainViewHolder(View root) {
            super(root);
            rl_marginBottom = root.findViewById(R.id.rl_marginBottom);
            tsv_banner = (VerticalTextview) root.findViewById(R.id.tsv_banner);
        }
    }
}
