/*
 * Shows a list of users as item_teacher rows with nickname, mobile number and a sex icon. Each
 * ViewHolder binds its views through ButterKnife and attaches the adapter's click listener to its
 * whole row. One listener therefore serves every row and must work out the row from the clicked
 * view. updateData swaps in a new list and refreshes all rows, and a null list shows no rows.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.WorkUserBean;

import java.util.List;

public class WorkUserAdapter extends RecyclerView.Adapter<WorkUserAdapter.ViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Replaced as a whole by updateData. It may be null, which getItemCount treats as empty.
     */
    private List<WorkUserBean.DataBean.ListBean> mData;
    private final Context mContext;


    private View.OnClickListener onClickListener;

    public WorkUserAdapter(Context mContext, List<WorkUserBean.DataBean.ListBean> mData, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.onClickListener = onClickListener;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void updateData(List<WorkUserBean.DataBean.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_teacher, parent, false), onClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkUserBean.DataBean.ListBean dataBean = mData.get(position);
        holder.itemTeacherName.setText(dataBean.getNickname());
        holder.itemTeacherPhone.setText(dataBean.getMobile());
        // A sex value of 2 selects the woman icon. Any other value, including unknown codes, shows
        // the man icon.
        if (dataBean.getSex() == 2) {
          holder.itemTeacherSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.woman));
        } else {
            holder.itemTeacherSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.man));
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_teacher_img)
        RoundedImageView itemTeacherImg;
        @BindView(R.id.item_teacher_name)
        TextView itemTeacherName;
        @BindView(R.id.item_teacher_sex)
        ImageView itemTeacherSex;
        @BindView(R.id.item_teacher_phone)
        TextView itemTeacherPhone;
        @BindView(R.id.item_teacher_content)
        TextView itemTeacherContent;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            // Fills the @BindView fields that onBindViewHolder later sets text and images on.
            // Without this call those fields stay null.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
