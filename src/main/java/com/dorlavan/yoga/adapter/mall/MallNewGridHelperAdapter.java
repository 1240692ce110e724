/*
 * Presents one vlayout section of product cards through DelegateAdapter. Each MallComBean becomes
 * an item_mall_com row that shows its name, a price formatted from a string resource and an image
 * that Glide loads from its URL. The constructor fixes the LayoutHelper and the single view type:
 * getItemViewType returns that type for every position, and onCreateViewHolder inflates only when
 * the type matches. Row taps are passed to the listener stored by setOnItemClickListener, which is
 * read when the tap happens, so it has to be set first.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallComBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

public class MallNewGridHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    //初始化type
    private int mViewTypeItem = -1;
    /**
     * Stored by reference, so the caller's later changes to this list are what getItemCount and
     * onBindViewHolder see.
     */
    private List<MallComBean> mData;
    /**
     * Handed back from onCreateLayoutHelper; it decides how DelegateAdapter lays out this section.
     */
    private LayoutHelper mHelper;
    /**
     * Supplies the resources for the price pattern and the context for Glide.
     */
    private Context mContext;
    OnMallItemClickListener mOnItemClickListener;

    /**
     * The bound fields are left package-private so that the binding class can assign them without
     * reflection.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_com_img)
        ImageView mIvComImg;
        @BindView(R.id.tv_com_name)
        TextView mTvComName;
        @BindView(R.id.tv_com_price)
        TextView mTvComPrice;
        View mConvertView;

        ViewHolder(View view) {
            super(view);
            // Binding must come before any bind call that writes to the text or image fields.
            ButterKnife.bind(this, view);
            mConvertView = view;
        }


        public View getConvertView() {
            return mConvertView;
        }
    }


    public MallNewGridHelperAdapter(Context context, List<MallComBean> data, LayoutHelper helper,
                                    int viewTypeItem) {
        mContext = context;
        mData = data;
        mHelper = helper;
        mViewTypeItem = viewTypeItem;

    }

    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = null;
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_com, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;

        h.mTvComName.setText(mData.get(position).getName());
        // The resource R.string.$ is used as the format pattern, with getPrice() as its only
        // argument.
        h.mTvComPrice.setText(String.format(mContext.getResources()
                .getString(R.string.$), mData.get(position).getPrice()));
        // R.mipmap.icon replaces the image when loading from the URL fails.
        Glide.with(mContext).load(mData.get(position).getImage_url()).error(R.mipmap.icon).into(h.mIvComImg);
        if (h.getConvertView() != null) {
            h.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the one this row had at bind time.
                    mOnItemClickListener.onClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;//初始化type
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
