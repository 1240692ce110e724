/*
 * Shows a list of users in a RecyclerView, one row per entry with name, mobile number, a round
 * avatar and a sex icon. The list given to the constructor or to updateData is held by reference
 * and read again on every bind, and updateData swaps it and redraws all rows. Each row's
 * ViewHolder binds its views through ButterKnife and forwards a click on the whole row to the one
 * OnItemClickListener shared by all holders.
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

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.UserListBean;
import com.dorlavan.yoga.util.GlideCircleTransform;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    private List<UserListBean.DataBean.ListBean> listBeen;

    /**
     * listBeen may be null; getItemCount then reports zero rows until updateData supplies a list,
     * so binding is never reached with a null list.
     */
    public UserListAdapter(Context context, OnItemClickListener onItemClickListener, List<UserListBean.DataBean.ListBean> listBeen) {
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;
        this.listBeen = listBeen;
        // The inflater is taken from the context once and reused for every row created.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    //更新数据
    public void updateData(List<UserListBean.DataBean.ListBean> listBeen) {
        this.listBeen = listBeen;
        this.notifyDataSetChanged();
    }

    @Override
    public UserListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_userlist, parent, false);
        return new ViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemUserlistName.setText(listBeen.get(position).getName());
        holder.itemUserlistPhone.setText(listBeen.get(position).getMobile());
        // Glide shows icon_teacher_2 while the avatar loads and icon_default_2 if the load fails,
        // and GlideCircleTransform is applied to the loaded image.
        Glide.with(mContext).load(listBeen.get(position).getHead_pic()).placeholder(R.drawable.icon_teacher_2).error(R.drawable.icon_default_2).transform(new GlideCircleTransform(mContext)).into(holder.itemUserlistHeard);
        // A sex value of 1 gets the boy icon; any other value gets the girl icon.
        if (listBeen.get(position).getSex() == 1) {
            Glide.with(mContext).load(R.mipmap.boy).into(holder.itemUserlistSex);
        } else {
            Glide.with(mContext).load(R.drawable.girl).into(holder.itemUserlistSex);
        }


    }


    @Override
    public int getItemCount() {
        return null == listBeen ? 0 : listBeen.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_userlist_heard)
        ImageView itemUserlistHeard;
        @BindView(R.id.item_userlist_name)
        TextView itemUserlistName;
        @BindView(R.id.item_userlist_phone)
        TextView itemUserlistPhone;
        @BindView(R.id.item_userlist_sex)
        ImageView itemUserlistSex;

        OnItemClickListener onItemClickListener;

        public ViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.onItemClickListener = onItemClickListener;
            // The whole row is the click target, and the listener is handed the clicked row view
            // rather than an adapter position.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A null listener is allowed and makes row clicks do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
