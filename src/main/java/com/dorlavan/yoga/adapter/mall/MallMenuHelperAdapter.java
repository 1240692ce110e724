/*
 * Supplies one vlayout section of menu entries. Each MallMenuBean in mData becomes an
 * item_mall_menu row with its name and an icon taken from a drawable resource.
 * onCreateLayoutHelper hands back the LayoutHelper given to the constructor, and every position
 * reports mViewTypeItem, so onCreateViewHolder inflates a holder only for that type. A tap on a
 * row calls the listener from setOnItemClickListener with the bound position. The listener
 * therefore has to be set before rows can be tapped.
 */
package com.dorlavan.yoga.adapter.mall;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallMenuBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

public class MallMenuHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {


    // 传递过来的数据
    private List<MallMenuBean> mData;
    //初始化type
    private int mViewTypeItem = -1;
    /**
     * Decides how DelegateAdapter arranges this section and is returned as is from
     * onCreateLayoutHelper.
     */
    private LayoutHelper mHelper;
    OnMallItemClickListener mOnItemClickListener;

    /**
     * The bound fields are package-private so the binding class in the same package can write
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu_img)
        ImageView mIvMenuImg;
        @BindView(R.id.tv_menu_name)
        TextView mTvMenuName;
        @BindView(R.id.ll_menu_ll)
        LinearLayout mLlMenuLl;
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

    public MallMenuHelperAdapter(List<MallMenuBean> data, LayoutHelper helper, int viewTypeItem) {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_menu, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        h.mTvMenuName.setText(mData.get(position).getMenuName());
        // getDrawable gives a resource id that is set at once, so no Context or image loader is
        // needed here.
        h.mIvMenuImg.setImageResource(mData.get(position).getDrawable());

        if (h.getConvertView() != null) {
            h.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one captured when this row was bound.
                    mOnItemClickListener.onClick(v, position);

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
        // The list's size is read on each call, so changes to the shared list appear once the
        // adapter is notified.
        return mData.size();
    }
}
