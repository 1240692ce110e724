/*
 * Maps adapter positions to three row kinds and inflates a layout and holder for each. Position 0
 * is Card, 1 is Financial and 2 is SHOP. Any other position gets type 0, for which
 * onCreateViewHolder creates no view or holder. The constructor keeps the context and the three
 * FindIndexBean lists for the rows.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.FindIndexBean;

import java.util.List;

public class FindFragmetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder. The
     * value 0 is left for positions past 2.
     */
    public final int Card = 1;
    public final int Financial = 2;
    public final int SHOP = 3;
    int imageListItemCount = 2;

    public FindFragmetAdapter(Context context, List<FindIndexBean.ImageListBean> imageList, List<FindIndexBean.FinancialProductListBean> financialProductList, List<FindIndexBean.CommodityListBean> commodityList) {
        this.context = context;
        this.imageList = imageList;
        this.financialProductList = financialProductList;
        this.commodityList = commodityList;
    }

    private List<FindIndexBean.ImageListBean> imageList;
    private List<FindIndexBean.FinancialProductListBean> financialProductList;
    private List<FindIndexBean.CommodityListBean> commodityList;
    private Context context;

    boolean isBanner = true;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Card;
        } else if (position == 1) {
            return Financial;
        } else if (position == 2) {
            return SHOP;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Each type code picks its own layout, and the new holder wraps the inflated view as its
        // itemView.
        if (viewType == Card) {
            view = getView(R.layout.item_card);
            holder = new CardHolder(view);
        } else if (viewType == Financial) {
            view = getView(R.layout.item_financial);
            holder = new FinancialHolder(view);
        } else if (viewType == SHOP) {
            view = getView(R.layout.item_shop);
            holder = new ShopHolder(view);
        }
        return holder;
    }

    private View getView(int layoutId) {
        // With a null root, the inflated view has no parent, so the layout params on its XML root
        // element are not applied here.
        return View.inflate(context, layoutId, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        // Branches on the holder's class, not on the view type, so each branch sees the holder
        // that onCreateViewHolder built for that position's type.
        if (hd instanceof CardHolder) {
            CardHolder holder = (CardHolder) hd;
        } else if (hd instanceof FinancialHolder) {
            FinancialHolder holder = (FinancialHolder) hd;
        } else if (hd instanceof ShopHolder) {
            ShopHolder holder = (ShopHolder) hd;
        }

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    public static class CardHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;

        public CardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FinancialHolder extends RecyclerView.ViewHolder {
        public FinancialHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ShopHolder extends RecyclerView.ViewHolder {
        GridView gridView;

        public ShopHolder(View itemView) {
            super(itemView);
        }
    }

}
