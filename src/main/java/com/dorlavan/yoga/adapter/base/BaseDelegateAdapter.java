/*
 * A vlayout delegate adapter section that inflates a single layout for every row and reports row
 * taps to an optional listener. The row count comes only from mCount, set by the count constructor
 * or by setCount; mDatas is stored but never read here. Every position reports mViewTypeItem, so
 * onCreateViewHolder builds a holder only when vlayout hands that type back. onBindViewHolder
 * binds no content itself; it only attaches the click handler that forwards the row view and
 * position.
 */
package com.dorlavan.yoga.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    protected OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    protected Context mContext;
    protected List<Object> mDatas;
    /**
     * Starts at -1 and the list constructor leaves it there, so getItemCount returns -1 until
     * setCount is called.
     */
    protected int mCount = -1;
    protected LayoutHelper mLayoutHelper;
    protected int mLayoutId = -1;
    protected int mViewTypeItem = -1;

    protected BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewTypeItem) {
        this.mContext = context;
        this.mCount = count;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mViewTypeItem = viewTypeItem;
    }

    protected BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, List<Object> data, int viewTypeItem) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mViewTypeItem = viewTypeItem;
        this.mDatas = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than mViewTypeItem yields a null holder; this adapter only ever
        // reports mViewTypeItem, so the null branch needs another type to arrive.
        return viewType == mViewTypeItem ? new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false)) :
                null;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The listener field is read at click time, so a listener set after binding still receives
        // taps; position is the value captured at this bind.
        holder.getConvertView()
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if (mOnItemClickListener != null) {
                          mOnItemClickListener.onItemClick(holder.getConvertView(), position);
                      }
                  }
              });
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Returns this so the call can be chained, and triggers notifyDataSetChanged so the new count
     * takes effect at once.
     */
    public BaseDelegateAdapter setCount(int count) {
        this.mCount = count;
        notifyDataSetChanged();
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(View convertView, int position);
    }
}
