/*
 * Drives a home screen RecyclerView whose first four rows are fixed sections and whose remaining
 * rows are news articles. getItemViewType maps each position to a type from 0 to 4, and
 * onCreateViewHolder inflates the matching layout. ViewHoler finds only the views that type needs,
 * then onBindViewHolder hands off to one bind method per type. setData is the single entry for
 * articles: it stores the list, rebuilds the banner titles from it and refreshes the whole list.
 * Every tappable view goes through setViewClick, so one OnItemClickListener receives the view and
 * adapter position of any tap.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.HomePageNewsBannerBean;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.view.autotextview.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

public class HomeRlvAdapter extends RecyclerView.Adapter<HomeRlvAdapter.ViewHoler> {

    private OnItemClickListener listener;
    private Context context;
    private List<HomePageNewsBannerBean.DataBean.ArticleListBean> data;
    /**
     * Article titles in the same order as data, so a banner index is also an index into data.
     */
    private ArrayList<String> bannerlist = new ArrayList<>();

    public HomeRlvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 to 4, and each of those values has a layout below.
        View itemView = null;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == 0)
            itemView = from.inflate(R.layout.item_home_head_layout, parent, false);
        else if (viewType == 1)
            itemView = from.inflate(R.layout.item_home_utils_layout, parent, false);
        else if (viewType == 2)
            itemView = from.inflate(R.layout.item_home_vlayout_banner, parent, false);
        else if (viewType == 3)
            itemView = from.inflate(R.layout.item_home_utils, parent, false);
        else if (viewType == 4)
            itemView = from.inflate(R.layout.item_home_news_layout, parent, false);
        return new ViewHoler(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHoler holder, final int position) {
        // The type is recomputed from the position instead of read from the holder, so it matches
        // getItemViewType for the current data.
        int itemType = getItemViewType(position);
        if (itemType == 0)
            bindHeanData(holder, position);
        else if (itemType == 1)
            bindShopData(holder, position, 1);
        else if (itemType == 2)
            bindBannerData(holder, position);
        else if (itemType == 3)
            bindUtilData(holder, position, 3);
        else if (itemType == 4)
            bindNewsData(holder, position);
    }

    /**
     * In a type 3 row these four fields hold ll_send, ll_quan, ll_kill and ll_pin, as set by
     * initUtilView.
     */
    private void bindUtilData(ViewHoler holder, final int position, int itemType) {
        setViewClick(holder.ll_class, position);
        setViewClick(holder.ll_teacher, position);
        setViewClick(holder.ll_classRoom, position);
        setViewClick(holder.ll_people, position);
    }

    /**
     * With articles present, news rows start at position 4. For example, three articles give an
     * item count of 7, and positions 4 to 6 read indices 0 to 2.
     */
    private void bindNewsData(ViewHoler holder, final int position) {
        if (data != null && data.size() > 0) {
            HomePageNewsBannerBean.DataBean.ArticleListBean bean = data.get(position - 4);
            String time = TimeUntil.changeTime(Long.parseLong("" + bean.getTime()), "yyyy-MM-dd HH:mm");
            holder.ll_util.setVisibility(View.GONE);
            holder.rl_main.setVisibility(View.VISIBLE);
            holder.tv_util_title.setText(bean.getTitle());
            holder.sub_title.setText(bean.getSubtitle());
            holder.tv_source_title.setText(bean.getSourceTitle());
            holder.tv_time.setText(time);
            Glide.with(context).load(bean.getImage()).placeholder(R.drawable.default_news).into(holder.newsImage);
            setViewClick(holder.rl_main, position);
        } else {
            // With no articles, the only news-type row is position 3. It shows the network error
            // block and its refresh button instead of an article.
            holder.ll_util.setVisibility(View.VISIBLE);
            holder.rl_main.setVisibility(View.GONE);
            setViewClick(holder.tv_refresh_net, position);
        }
    }

    private void bindBannerData(ViewHoler holder, final int position) {
        // A new factory is built from bannerlist on every bind, so the marquee shows the titles
        // from the latest setData.
        SimpleMF<String> marqueeFactory1 = new SimpleMF<>(context);
        marqueeFactory1.setData(bannerlist);
        //设置跑马灯广告
        holder.smv.setMarqueeFactory(marqueeFactory1);
        //开启轮播
        holder.smv.startFlipping();
        holder.smv.setOnItemClickListener(new com.gongwen.marqueen.util.OnItemClickListener() {
            @Override
            public void onItemClickListener(View mView, Object mData, int mPosition) {

                // mPosition indexes the marquee items, which come from bannerlist and so line up
                // with data. This row only exists while data is non-empty. The context must be a
                // MainActivity, or the cast below throws ClassCastException.
                HomePageNewsBannerBean.DataBean.ArticleListBean articleListBean = data.get(mPosition);
                Bundle mBundle2 = new Bundle();
                mBundle2.putString("getUrl", articleListBean.getUrl());
                mBundle2.putBoolean("isOpenShare", true);
                mBundle2.putString("shareImg", articleListBean.getImage());
                MainActivity activity = (MainActivity) context;
                activity.startActivity(YogaWebActivity.class, mBundle2);
            }
        });

    }

    /**
     * A type 1 row has eight tap targets. In that layout, initShopView binds ll_card, ll_poster,
     * ll_table and ll_scan to the ids ll_card, ll_member, ll_phono and ll_cash.
     */
    private void bindShopData(ViewHoler holder, final int position, int itemType) {
        setViewClick(holder.ll_card, position);
        setViewClick(holder.ll_poster, position);
        setViewClick(holder.ll_table, position);
        setViewClick(holder.ll_scan, position);

        setViewClick(holder.ll_class, position);
        setViewClick(holder.ll_teacher, position);
        setViewClick(holder.ll_classRoom, position);
        setViewClick(holder.ll_people, position);
    }

    /**
     * Type 0 uses the head layout, where ll_card is the view with id ll_by_stages.
     */
    private void bindHeanData(ViewHoler holder, final int position) {
        setViewClick(holder.ll_scan, position);
        setViewClick(holder.ll_table, position);
        setViewClick(holder.ll_poster, position);
        setViewClick(holder.ll_card, position);
    }

    /**
     * position is captured at bind time, so the callback receives the position the row had when it
     * was last bound.
     */
    private void setViewClick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickListener(view, position);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the head row and position 1 the shop row. With articles, position 2
        // is the banner (type 2) and position 3 the utility row (type 3). Without articles,
        // position 2 is the utility row (type 3) and position 3 the error news row (type 4).
        int type = 4;
        if (position == 0) {
            type = 0;
        } else if (position == 1) {
            type = 1;
        } else if (position == 2) {
            if (data != null && data.size() > 0)
                type = 2;
            else
                type = 3;
        } else if (position == 3) {
            if (data != null && data.size() > 0)
                type = 3;
            else
                type = 4;
        } else {

            type = 4;
        }

        return type;
    }

    /**
     * Holds every view that any row type might need. Only the fields looked up for the holder's
     * own type are set and the rest stay null, so each bind method touches only its own type's
     * fields.
     */
    class ViewHoler extends RecyclerView.ViewHolder {
        private LinearLayout ll_util;
        private LinearLayout ll_scan;
        private LinearLayout ll_table;
        private LinearLayout ll_poster;
        private LinearLayout ll_card;
        private LinearLayout ll_class;
        private LinearLayout ll_teacher;
        private LinearLayout ll_classRoom;
        private LinearLayout ll_people;
        private SimpleMarqueeView smv;
        private VerticalTextview vTv;
        private RelativeLayout rl_main;
        private TextView tv_source_title;
        private TextView tv_util_title;
        private TextView tv_time;
        private TextView tv_refresh_net;
        private TextView sub_title;
        private ImageView newsImage;

        /**
         * The one-argument form sets the holder up as a head row.
         */
        public ViewHoler(View itemView) {
            this(itemView, 0);

        }

        /**
         * itemType must be the viewType the holder was inflated for, because it decides which
         * lookups run.
         */
        public ViewHoler(View itemView, int itemType) {
            super(itemView);
            if (itemType == 0) {
                initHeadView(itemView);
            } else if (itemType == 1) {
                initShopView(itemView);
            } else if (itemType == 2)
                smv = (SimpleMarqueeView) itemView.findViewById(R.id.tsv_banner);
            else if (itemType == 3)
                initUtilView(itemView);
            else if (itemType == 4)
                initNewView(itemView);
        }

        void initHeadView(View itemView) {
            ll_scan = (LinearLayout) itemView.findViewById(R.id.ll_scan);
            ll_table = (LinearLayout) itemView.findViewById(R.id.ll_table);
            ll_poster = (LinearLayout) itemView.findViewById(R.id.ll_poster);
            ll_card = (LinearLayout) itemView.findViewById(R.id.ll_by_stages);
        }

        void initShopView(View itemView) {
            tv_util_title = (TextView) itemView.findViewById(R.id.tv_util_title);

            ll_class = (LinearLayout) itemView.findViewById(R.id.ll_class);
            ll_teacher = (LinearLayout) itemView.findViewById(R.id.ll_teacher);
            ll_classRoom = (LinearLayout) itemView.findViewById(R.id.ll_classRoom);
            ll_people = (LinearLayout) itemView.findViewById(R.id.ll_people);


            ll_util = (LinearLayout) itemView.findViewById(R.id.ll_util);
            ll_card = (LinearLayout) itemView.findViewById(R.id.ll_card);
            ll_poster = (LinearLayout) itemView.findViewById(R.id.ll_member);
            ll_table = (LinearLayout) itemView.findViewById(R.id.ll_phono);
            ll_scan = (LinearLayout) itemView.findViewById(R.id.ll_cash);
        }

        void initUtilView(View itemView) {
            ll_class = (LinearLayout) itemView.findViewById(R.id.ll_send);
            ll_teacher = (LinearLayout) itemView.findViewById(R.id.ll_quan);
            ll_classRoom = (LinearLayout) itemView.findViewById(R.id.ll_kill);
            ll_people = (LinearLayout) itemView.findViewById(R.id.ll_pin);
        }

        void initNewView(View itemView) {
            ll_util = (LinearLayout) itemView.findViewById(R.id.ll_net_err);
            rl_main = (RelativeLayout) itemView.findViewById(R.id.rl_main);
            tv_util_title = (TextView) itemView.findViewById(R.id.tv_title);
            sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
            tv_source_title = (TextView) itemView.findViewById(R.id.tv_source_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_refresh_net = (TextView) itemView.findViewById(R.id.tv_refresh_net);
            newsImage = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Replaces the list instead of appending to it. Passing null or an empty list brings the
     * adapter back to four fixed rows, with the error row last.
     */
    public void setData(List<HomePageNewsBannerBean.DataBean.ArticleListBean> data) {
        this.data = data;
        // banner titles mirror the current article list
        bannerlist.clear();
        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                bannerlist.add(data.get(i).getTitle());
            }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Four fixed rows plus one per article. For example, five articles give nine rows, and
        // none give four.
        return data != null && data.size() > 0 ? data.size() + 4 : 4;
    }

    public List<HomePageNewsBannerBean.DataBean.ArticleListBean> getData() {
        return data;
    }

    public HomePageNewsBannerBean.DataBean.ArticleListBean getItem(int position) {
        // Uses the same offset as bindNewsData, so position 4 maps to index 0. data must be
        // non-null here.
        return data.get(position - 4);
    }

    /**
     * Returns the live list rather than a copy, so callers see later setData changes.
     */
    public ArrayList<String> getBannerTiles() {
        return bannerlist;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * One callback for every tap target in every row type.
     */
    public interface OnItemClickListener {
        void clickListener(View v, int position);
    }
}
