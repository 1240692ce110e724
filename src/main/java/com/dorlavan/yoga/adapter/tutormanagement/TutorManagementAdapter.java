/*
 * Binds a tutor row from TeacherBean.DataBean.ListBean: a sex icon, name, mobile, a rounded
 * portrait and a wrapping row of tags made from the tutor's mainstream entries. BaseQuickAdapter
 * calls convert for each bound item and supplies mContext, and taps on rl_main go to its
 * item-child click listener. The tag row gets a new TagAdapter on each bind, and that adapter
 * inflates one TextView per name.
 */
package com.dorlavan.yoga.adapter.tutormanagement;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.TeacherBean;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class TutorManagementAdapter extends BaseQuickAdapter<TeacherBean.DataBean.ListBean, BaseViewHolder> {


    public TutorManagementAdapter(int layoutResId, @Nullable List<TeacherBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean.DataBean.ListBean item) {
        ImageView ivSex = (ImageView) helper.getView(R.id.iv_sex);
        // Only 1 selects the boy icon, and every other value falls to the girl icon. The icon is
        // set on each bind so recycled rows are refreshed.
        if (item.getSex() == 1) {
            Glide.with(mContext)
                    .load(R.mipmap.transprent_boy).into(ivSex);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.transprent_girl).into(ivSex);
        }

        helper.setText(R.id.tv_course_name, item.getName())
                .setText(R.id.tv_course_phone, item.getMobile())
                .addOnClickListener(R.id.rl_main);
        // Logs the portrait address at error level on every bind.
        Logcat.e("导师：" + item.getImage());
        // Placeholder and error share a drawable, so an absent or failed portrait shows the
        // default tutor picture.
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.drawable.icon_teacher_2)
                .error(R.drawable.icon_teacher_2)
                .transform(new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv));


        List<String> list = new ArrayList<>();
        final TagFlowLayout mFlowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
        // getMainstream must not return null here, or the loop throws. An empty list gives an
        // empty tag row.
        for (int i = 0; i < item.getMainstream().size(); i++) {
            list.add(item.getMainstream().get(i).getMainstreamName());
        }
        List<TeacherBean.DataBean.ListBean.MainstreamBean> mainstream = item.getMainstream();

        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        // A fresh TagAdapter on every bind replaces what a recycled row showed. mFlowLayout and
        // mInflater are final so this anonymous class can capture them.
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated with attachToRoot false, so TagFlowLayout adds the view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mFlowLayout, false);
                // Empty or null names are set GONE so they leave no gap among the tags, while each
                // other name gets the checked background and its text.
                if (!TextUtils.isEmpty(o)) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.checked_bg));
                    tv.setText(o);
                    tv.setTextColor(Color.parseColor("#ff0000"));
                    tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                } else {
                    tv.setVisibility(View.GONE);
                }
                return tv;
            }
        });

    }
}
