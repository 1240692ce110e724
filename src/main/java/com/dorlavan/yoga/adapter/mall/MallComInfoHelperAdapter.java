/*
 * Shows the details of one commodity as a vlayout section with exactly one row: title, number,
 * formatted price, a crowd line and the comSuk text. Two values feed that row, the
 * MallComDetailsBean and the comSuk string. Each setter replaces its value and calls
 * notifyDataSetChanged so the row is bound again. A tap on the rl_service_layout area opens
 * YogaWebActivity with the commodity's server URL. A tap on the rl_suk area reports the position
 * to the OnMallItemClickListener.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallComDetailsBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.util.StringUtil;

/**
 * 商品详情 信息展示
 */
public class MallComInfoHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {


    private LayoutHelper mHelper;

    private Context mContext;

    private int mViewTypeItem = -1;

    /**
     * Can be null. While it is, onBindViewHolder skips every view that comes from the bean and
     * does not set the service tap handler.
     */
    MallComDetailsBean mComDetailsBean;

    /**
     * Written into mTvSuk only when StringUtil.isBank returns false for it. Otherwise mTvSuk keeps
     * the text it already had.
     */
    private String comSuk;

    //item点击
    OnMallItemClickListener mOnItemClickListener;


    public MallComInfoHelperAdapter(Context context, MallComDetailsBean comDetailsBean, LayoutHelper helper, int viewTypeItem) {
        this.mContext = context;
        this.mComDetailsBean = comDetailsBean;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }

    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void setComDetailsBean(MallComDetailsBean comDetailsBean) {
        this.mComDetailsBean = comDetailsBean;
        // getItemCount is fixed at 1, so this call is what makes RecyclerView redraw the single
        // row with the new bean.
        notifyDataSetChanged();
    }


    public void setComSuk(String comSuk) {
        this.comSuk = comSuk;
        // Rebinds the row so the new comSuk value reaches mTvSuk.
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = null;
        // Any other view type returns a null holder. getItemViewType always reports mViewTypeItem,
        // so the single row matches.
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_com_inifo, parent, false);
            holder = new ViewHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds this adapter's own
        // ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (!StringUtil.isBank(comSuk)) {
            viewHolder.mTvSuk.setText(comSuk);
        }
        if (mComDetailsBean != null) {
            viewHolder.mTvTitle.setText(mComDetailsBean.getCommodity().getName());
            // mTvAbstract shows the commodity's getNumber value.
            viewHolder.mTvAbstract.setText(mComDetailsBean.getCommodity().getNumber());
            viewHolder.mTvPrice.setText(String.format(mContext.getResources().getString(R.string.$), mComDetailsBean.getCommodity().getPrice()));

            // The handler reads mComDetailsBean when the tap happens, not at bind time. A bean set
            // later by setComDetailsBean therefore supplies the URL, which goes to YogaWebActivity
            // under the key getUrl.
            viewHolder.mRlService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("getUrl", mComDetailsBean.getCommodity().getServerUrl());
                    Intent intent = new Intent(mContext, YogaWebActivity.class);
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);
                }
            });

            // The crowd text is set only when getCommodityCrowd is non-null. It joins
            // lowest_sales_volume and sales_volume behind fixed labels.
            if (mComDetailsBean.getCommodityCrowd() != null) {
                viewHolder.mTvCrowd.setText("众筹目标：" + mComDetailsBean.getCommodityCrowd().getLowest_sales_volume() + "  当前已筹: " +mComDetailsBean.getCommodityCrowd().getSales_volume());
            }
        }


        // The rl_suk tap is wired outside the bean check, so it reports taps even before any bean
        // has arrived.
        if (viewHolder.getConvertView() != null) {

            viewHolder.mRlSuk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onClick(v, position);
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
        // Always exactly one row, whether or not mComDetailsBean or comSuk has been set.
        return 1;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_abstract)
        TextView mTvAbstract;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_suk)
        TextView mTvSuk;
        @BindView(R.id.tv_crowd)
        TextView mTvCrowd;
        @BindView(R.id.rl_suk)
        RelativeLayout mRlSuk;
        @BindView(R.id.rl_service_layout)
        RelativeLayout mRlService;


        View mConvertView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mConvertView = view;
        }

        public View getConvertView() {
            return mConvertView;
        }
    }
}
