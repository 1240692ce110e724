/*
 * Shows a list of named options as rows, each with a check icon that is visible only while its
 * bean's select flag is set. setDatas stores the caller's list and redraws. Binding reads each
 * bean's flag and stores the row position as the root view's tag. A tap does anything only once a
 * listener is registered: changeState rewrites the flags in that same list, then the listener
 * receives the tapped index and name.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SelectRecycleBean;

import java.util.List;

public class SelectCycleAdapter extends RecyclerView.Adapter<SelectCycleAdapter.ViewHolder> {

    private final LayoutInflater mFrom;
    /**
     * Null until setDatas is called, and getItemCount reports 0 meanwhile, so no row is bound
     * against a null list.
     */
    private List<SelectRecycleBean> mDatas;
    private Context mContext;
    private OnItemClickListener mListener;

    public SelectCycleAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(context);
    }

    public void setDatas(List<SelectRecycleBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mFrom.inflate(R.layout.item_select_recycle, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The flag is captured when the row is bound, and the click handler acts on it. Every
        // changeState ends with notifyDataSetChanged, which rebinds each row, so the captured
        // value follows the bean after each tap.
        final SelectRecycleBean recycleBean = mDatas.get(position);
        final boolean select = recycleBean.isSelect();
        holder.mCycle.setText(recycleBean.getName());
        showState(select, holder.mIv);
        // The tag carries the position into the click handler, which reads the index back from the
        // view rather than from the bind parameter.
        holder.mRoot.setTag(position);
        holder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) holder.mRoot.getTag();

                // With no listener registered, a tap neither changes selection nor reports
                // anything.
                if (mListener != null) {
                    changeState(select, index);
                    mListener.onItemClick(index, mDatas.get(index).getName());
                }
            }
        });
    }

    // The last item toggles all items; any other item toggles itself and clears the last one
    private void changeState(boolean select, int index) {
        // Example with four items: tapping index 3 while it is selected clears all four flags, and
        // tapping it while unselected sets all four.
        if (index == mDatas.size() - 1) {

            if (select) {
                for (SelectRecycleBean selectRecycleBean : mDatas) {
                    selectRecycleBean.setSelect(false);
                }
            } else {
                for (SelectRecycleBean selectRecycleBean : mDatas) {
                    selectRecycleBean.setSelect(true);
                }
            }
        } else {
            SelectRecycleBean recycleBean = mDatas.get(index);
            SelectRecycleBean lastBean = mDatas.get(mDatas.size() - 1);

            // Example: after tapping the last item has set all four flags, tapping index 1 clears
            // both index 1 and index 3, and indexes 0 and 2 stay selected.
            boolean selectLast = lastBean.isSelect();
            if(selectLast){
                lastBean.setSelect(false);
            }

            if (select) {
                recycleBean.setSelect(false);
            } else {
                recycleBean.setSelect(true);
            }
        }

        // Redraws every row, because one tap can change the flag of any row, not only the tapped
        // one.
        notifyDataSetChanged();

    }

    /**
     * GONE rather than INVISIBLE, so an unselected row reserves no space for the icon.
     */
    private void showState(boolean select, View view) {

        if (select) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mCycle;
        private ImageView mIv;
        private RelativeLayout mRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            mCycle = (TextView) itemView.findViewById(R.id.tv_time);
            mIv = (ImageView) itemView.findViewById(R.id.iv_time);
            mRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int i, String name);
    }
}
