/*
 * Shows one teacher per list item and, inside each item, a row for every course that teacher
 * offers. Each convert call rebuilds the course rows in the ll_addView container from the item's
 * course list, then fills in the teacher picture, name and sex icon. Tapping a course's detail
 * opens the course detail screen with that course's id. The fold button hides or shows the whole
 * container.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.Activity.privatecourse.PrivateCourseDetailActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.PrivateCourseList;
import com.dorlavan.yoga.listen.PrivateCourseOnclick;
import com.dorlavan.yoga.util.CommonUtil;

import java.util.List;

import vip.devkit.library.ListUtil;

public class PrivateCourseAdapter1 extends CommonAdapter<PrivateCourseList.DataBean> {
    /**
     * Used here only to decide whether the fold button reacts to taps.
     */
    private PrivateCourseOnclick privateCourseOnclick;

    public PrivateCourseAdapter1(PrivateCourseOnclick privateCourseOnclick, Context context, List<PrivateCourseList.DataBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);

        this.privateCourseOnclick = privateCourseOnclick;
    }

    @Override
    public void convert(ViewHolder holder, final PrivateCourseList.DataBean contextMenuItemBean, int position) {
        final RoundedImageView itemPrivatecourseHeard = holder.getView(R.id.item_privatecourse_heard);
        final TextView privatecourseTeachername = holder.getView(R.id.privatecourse_teachername);
        final ImageView privatecourseSex = holder.getView(R.id.privatecourse_sex);
        final TextView privatecourseFold = holder.getView(R.id.privatecourse_fold);
        final LinearLayout ll_addView = holder.getView(R.id.ll_addView);
        final PrivateCourseList.DataBean mData = contextMenuItemBean;
        // Clearing first keeps rows from an earlier bind of this container from being added again
        // beside the new ones.
        ll_addView.removeAllViews();
        // When ListUtil reports the course list empty, the container stays empty and only the
        // teacher header shows.
        if(!ListUtil.isEmpty(mData.getCourseList())){
            for (int i = 0; i < mData.getCourseList().size(); i++) {
                // Each course gets a fresh row, inflated with no parent and then appended, so rows
                // appear in list order.
                View view = View.inflate(mContext, R.layout.private_course_add_item, null);
                ll_addView.addView(view);
                final RelativeLayout privatecourse_item = view.findViewById(R.id.privatecourse_item);
                final TextView privatecourse_name = view.findViewById(R.id.privatecourse_name);
                final TextView privatecourse_time = view.findViewById(R.id.privatecourse_time);
                final TextView privatecourse_detail = view.findViewById(R.id.privatecourse_detail);

                privatecourse_name.setText(mData.getCourseList().get(i).getName());
                privatecourse_time.setText("/"+mData.getCourseList().get(i).getTime()+"mins");
                // Appending an empty string turns the id into text, so 42 becomes "42", and the
                // final copy lets the click handler read it later.
                final String id = mData.getCourseList().get(i).getId() + "";
                privatecourse_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PrivateCourseDetailActivity.class);
                        intent.putExtra("privateCourseId",id);
                        mContext.startActivity(intent);
                    }
                });
                // Fixes each course row at match-parent width and a height of 50dp, converted to
                // pixels for the device.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50));
                privatecourse_item.setLayoutParams(layoutParams);
            }
        }
        if (TextUtils.isEmpty(mData.getImage())) {
            itemPrivatecourseHeard.setImageDrawable(CommonUtil.getDrawable(R.drawable.default_heardimg));
        } else {
            Glide.with(mContext).load(mData.getImage()).into(itemPrivatecourseHeard);
        }
        privatecourseTeachername.setText(mData.getName());
        // Sex 1 picks the boy icon; any other value picks the girl icon.
        if (mData.getSex() == 1) {
            privatecourseSex.setImageDrawable(CommonUtil.getDrawable(R.drawable.boy));
        } else {
            privatecourseSex.setImageDrawable(CommonUtil.getDrawable(R.drawable.girl));
        }
        // The fold state lives only in the button's text. Matching the open-state label collapses
        // the button and hides the rows, and any other text expands it and shows them. Nothing
        // happens when no callback was given.
        privatecourseFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (privateCourseOnclick != null) {
                    if (privatecourseFold.getText().equals("收起")) {
                        privatecourseFold.setText("查看课程");
                        privatecourseFold.setTextColor(CommonUtil.getColor(R.color.white));
                        privatecourseFold.setBackground(CommonUtil.getDrawable(R.drawable.login_btn_shape));
                        ll_addView.setVisibility(View.GONE);
                    } else {
                        privatecourseFold.setText("收起");
                        privatecourseFold.setTextColor(CommonUtil.getColor(R.color.title_color));
                        privatecourseFold.setBackground(CommonUtil.getDrawable(R.drawable.register_btn_shape));
                        ll_addView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Replaces the inherited list and redraws all items.
     */
    public void upData(List<PrivateCourseList.DataBean> data) {
        this.mBeanList = data;
        notifyDataSetChanged();
    }
}
