/*
 * Shows shop service tags as selectable chips, plus an "add" chip marked by an id of -1. Each
 * ViewHolder's bind reads its bean and styles the chip through showItemState. On a tap, it flips
 * the bean's select flag, tells the listener the tag index and the holder, then redraws every row.
 * Selection is stored on the beans themselves, so getDatas shows the current choice.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ShopServiceTagBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectServiceTagAdapter extends RecyclerView.Adapter<SelectServiceTagAdapter.ViewHolder> {

    private final LayoutInflater mFrom;
    private List<ShopServiceTagBean> mDatas;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Created empty here. getSelectTags returns this same map object, not a copy.
     */
    private Map<Integer, Boolean> mSelectIndex;

    public SelectServiceTagAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(context);
        mSelectIndex = new HashMap<Integer, Boolean>();
    }

    public void setDatas(List<ShopServiceTagBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public Map<Integer, Boolean> getSelectTags() {
        return mSelectIndex;
    }

    public List<ShopServiceTagBean> getDatas() {
        return mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mFrom.inflate(R.layout.item_shop_service_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView add;
        TextView tag;
        RelativeLayout rlRoot;
        ImageView select;

        public ViewHolder(View itemView) {
            super(itemView);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            tag = (TextView) itemView.findViewById(R.id.tv_tag);
            select = (ImageView) itemView.findViewById(R.id.iv_select);
            add = (ImageView) itemView.findViewById(R.id.iv_add);

        }

        public void bind(int position) {

            final ShopServiceTagBean tagBean = mDatas.get(position);
            int id = tagBean.getId();
            final boolean select = tagBean.isSelect();
            tag.setText(mDatas.get(position).getName());
            // Stores the position on the tag view so that onItemClickMathod can read it back when
            // the chip is tapped.
            tag.setTag(position);

            // The id decides between the add style and the normal style; the flag matters only in
            // the normal style.
            showItemState(select, id);

            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Inverts the flag captured at bind time. The add chip's flag flips too, but
                    // showItemState ignores the flag for id -1, so its look stays the same.
                    if(!select){
                        tagBean.setSelect(true);
                        // The listener runs after the flag has changed, so it sees the new state.
                        onItemClickMathod();

                    }else if(select){
                        tagBean.setSelect(false);
                        onItemClickMathod();

                    }

                    // A full redraw rebinds each row, refreshing the captured flags and the chip
                    // styles.
                    notifyDataSetChanged();


                }
            });


        }

        // An id of -1 marks the "add tag" item
        void showItemState(boolean selected, int id) {
            // The add chip gets its own background, a grey text color and the plus icon, and the
            // check icon is hidden.
            if (id == -1) {
                rlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.add_tag_bg));
                add.setVisibility(View.VISIBLE);
                select.setVisibility(View.GONE);
                tag.setTextColor(Color.parseColor("#C1C1C1"));

            } else {
                rlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.tag_select_bg));
                add.setVisibility(View.GONE);
                tag.setTextColor(Color.parseColor("#181717"));
                // For normal chips, the root view's selected state and the check icon both follow
                // the flag, so a recycled view shows this row's state and not the previous one.
                if (!selected) {
                    rlRoot.setSelected(false);
                    select.setVisibility(View.GONE);
                } else if (selected) {
                    rlRoot.setSelected(true);
                    select.setVisibility(View.VISIBLE);
                }
            }

        }


        void onItemClickMathod() {
            if (mListener != null) {
                // The position stored by bind on the tag view.
                int index = (int) tag.getTag();//标签序列
                mListener.onItenClick(index, ViewHolder.this);
            }
        }
    }


    public interface OnItemClickListener {
        void onItenClick(int i, ViewHolder viewHolder);
    }
}
