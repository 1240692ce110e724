/*
 * Shows poster categories as text tabs whose text color and background depend on each DataBean's
 * select flag. The adapter only displays selection and never changes a flag itself. A caller that
 * handles the click and reaches the beans through getItem or getData must change the flags and
 * then call updata to redraw. setData replaces the whole list and redraws.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.reportBean.PosterBean;

import java.util.List;

public class SelectPosterTemAdapter extends RecyclerView.Adapter<SelectPosterTemAdapter.SelectViewHolder> {


    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<PosterBean.DataBean> mData;
    private LayoutInflater mFrom;
    private Context mContext;
    private IOnItemClickListener mListener;

    public SelectPosterTemAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
    }

    public void setData(List<PosterBean.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows without replacing the list, for use after beans in the current list have
     * been changed in place.
     */
    public void updata() {
        notifyDataSetChanged();
    }

    public void setItemClickListener(IOnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mFrom.inflate(R.layout.item_poster_left, parent, false);
        return new SelectViewHolder(view);
    }

    /**
     * Needs setData to have been called and a position within the list; otherwise the list access
     * throws.
     */
    public PosterBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    public List<PosterBean.DataBean> getData() {
        return mData;
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, final int position) {
        PosterBean.DataBean dataBean = mData.get(position);
        boolean select = dataBean.isSelect();
        holder.title.setText(dataBean.getName());

        // Selected and unselected tabs differ in both text color and background drawable, so each
        // branch sets both and a recycled view keeps no style from its earlier row.
        if (select) {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.poset_type_select));
            holder.title.setBackground(mContext.getResources().getDrawable(R.drawable.hb_img_y_sel3x));
        } else {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.poset_type_un_select));
            holder.title.setBackground(mContext.getResources().getDrawable(R.drawable.hb_img_y_nor3x));

        }

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the clicked view and the position this row was bound with.
                if (mListener != null) mListener.onItemClickListener(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public interface IOnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public SelectViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_poster_type);
        }
    }
}
