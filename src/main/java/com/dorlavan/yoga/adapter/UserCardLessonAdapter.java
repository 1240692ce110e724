/*
 * Shows a form in a RecyclerView: one header row at position 0 holds the input views, followed by
 * one row per lesson bean with its name and has-time count. Adapter position p above 0 maps to
 * mData index p - 1, and the item count is the list size plus one for the header. The header is
 * never bound here, so whatever the user types into it stays in its views. Nothing in this adapter
 * reads those values back.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.UserCardAddPageBean;

import java.util.List;

public class UserCardLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * When this is null there are no rows at all, not even the header, because getItemCount
     * returns 0.
     */
    private List<UserCardAddPageBean.DataBean.LessonBean> mData;
    private View.OnClickListener onClickListener;

    public UserCardLessonAdapter(Context context, List<UserCardAddPageBean.DataBean.LessonBean> data, View.OnClickListener clickListener) {
        mContext = context;
        mData = data;
        this.onClickListener = clickListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<UserCardAddPageBean.DataBean.LessonBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only for position 0, so every other position gets a lesson
        // row.
        if (viewType == 0) { // header
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_add_usercard_header, parent, false));
        } else {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_add_usercard_lesson, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The header skips binding entirely, so a rebind never resets what was typed into the
        // form.
        if (getItemViewType(position) == 1) {
            // Position 1 is the first lesson, hence the minus one. With three lessons the adapter
            // has positions 0 to 3, and the lessons use indices 0 to 2.
            final UserCardAddPageBean.DataBean.LessonBean dataBean = mData.get(position - 1);

            ViewHolder holder1 = (ViewHolder) holder;
            holder1.lessonTitle.setText(dataBean.getName());
            int hasTime = dataBean.getHasTime();
            // A count below 1, such as 0, leaves the field empty rather than showing 0. A count of
            // 3 is shown as "3".
            if (hasTime < 1) {
                holder1.lessonHasTime.setText(null);
            } else {
                holder1.lessonHasTime.setText(String.valueOf(hasTime));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so two lessons give 3 rows and an empty list gives just the
        // header.
        return mData == null ? 0 : mData.size() + 1;
    }

    /**
     * Holds the header's input views. The null initializers run before ButterKnife.bind in the
     * constructor, which then replaces them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_usercard_name)
        EditText etUsercardName = null;
        @BindView(R.id.rb_type_one)
        RadioButton rbTypeOne = null;
        @BindView(R.id.rb_type_two)
        RadioButton rbTypeTwo = null;
        @BindView(R.id.et_usercard_description)
        EditText etUsercardDescription = null;
        @BindView(R.id.et_usercard_has_time)
        EditText etUsercardHasTime = null;
        @BindView(R.id.et_usercard_has_term)
        EditText etUsercardHasTerm = null;
        @BindView(R.id.et_usercard_price)
        EditText etUsercardPrice = null;
        @BindView(R.id.et_usercard_content)
        EditText etUsercardContent = null;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lesson_title)
        TextView lessonTitle;
        @BindView(R.id.lesson_has_time)
        TextView lessonHasTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            lessonHasTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
