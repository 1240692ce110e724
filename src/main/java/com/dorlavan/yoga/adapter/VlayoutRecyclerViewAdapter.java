/*
 * Embeds a vertical list of home-page news articles as one row of a vlayout page. The row inflates
 * vlayout_recycleview, and binding it attaches one HomePageNewsAdapter, built in the constructor
 * over the given article list, to the inner RecyclerView with a LinearLayoutManager. Child-view
 * clicks inside that inner list are passed to the registered MyItemClickListener with the article
 * position. getItemUrl and getItemImg read the same list by that position.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.HomePageNewsBannerBean;

import java.util.List;

public class VlayoutRecyclerViewAdapter extends DelegateAdapter.Adapter<VlayoutRecyclerViewAdapter.MainViewHolder> {

    /**
     * Holds the inner list of the most recently bound row, and stays null until onBindViewHolder
     * runs.
     */
    public RecyclerView recyclerView;
    HomePageNewsAdapter adapter = null;
    List<HomePageNewsBannerBean.DataBean.ArticleListBean> data;
    private Context context;
    private LayoutHelper layoutHelper;
    private MyItemClickListener myItemClickListener;

    public VlayoutRecyclerViewAdapter(Context context, LayoutHelper layoutHelper, List<HomePageNewsBannerBean.DataBean.ArticleListBean> data) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.data = data;
        // The inner adapter is given the same data list reference, so getItemUrl and getItemImg
        // index the same entries the inner list shows.
        adapter = new HomePageNewsAdapter(R.layout.item_home_news, data);
    }

    @Override
    public VlayoutRecyclerViewAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VlayoutRecyclerViewAdapter.MainViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_recycleview, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(VlayoutRecyclerViewAdapter.MainViewHolder holder, int position) {
        recyclerView = holder.recyclerView;
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (myItemClickListener != null) {
                    // The position here is the index within the inner news list, not within the
                    // outer vlayout page, so it can be passed straight to getItemUrl or
                    // getItemImg.
                    myItemClickListener.onItemClick(view, position, "");
                }
            }
        });
    }


    public String getItemUrl(int position) {
        return data.get(position).getUrl();
    }

    public String getItemImg(int position) {
        return data.get(position).getImage();
    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole news list lives inside that row's inner RecyclerView.
        return 1;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    class MainViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public MainViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv);
        }
    }

}
