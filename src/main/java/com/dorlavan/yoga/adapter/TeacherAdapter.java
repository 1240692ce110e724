/*
 * Shows a list of teachers in a RecyclerView. Each row is inflated from item_teacher, its views
 * are found through ButterKnife in the holder, and it is then filled with a teacher's name, mobile
 * number, introduction and a sex icon. updateData swaps the backing list and redraws every row.
 * One click listener, given at construction, is attached to every row.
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
import com.dorlavan.yoga.bean.TeacherBean;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's list is held as is, so changes to it show only after a refresh; null counts as
     * an empty list.
     */
    private List<TeacherBean.DataBean.ListBean> mData;
    private View.OnClickListener onClickListener;
    private final LayoutInflater mLayoutInflater;

    public TeacherAdapter(Context context, List<TeacherBean.DataBean.ListBean> data, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mData = data;
        this.onClickListener = onClickListener;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<TeacherBean.DataBean.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_teacher, parent, false), onClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherBean.DataBean.ListBean dataBean = mData.get(position);
        holder.itemTeacherName.setText(dataBean.getName());
        holder.itemTeacherPhone.setText(dataBean.getMobile());
        holder.itemTeacherContent.setText(dataBean.getIntroduce());
        // Sex 2 shows the woman icon; every other value, such as 0 or 1, shows the man icon.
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
            // Binding must run before any field is used; the shared listener receives the clicked
            // row view, not its position.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(onClickListener);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
