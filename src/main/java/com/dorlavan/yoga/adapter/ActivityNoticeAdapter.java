/*
 * Binds activity notice beans to rows showing a title, a "MM.dd - MM.dd" date range, content and
 * rule text, and registers the edit and delete buttons as child clicks. For rows past adapter
 * position 1, tapping the head expands or collapses the content section. The open flag is stored
 * on the bean, so binding the row again restores its state.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ActivityNoticeBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ActivityNoticeAdapter extends BaseQuickAdapter<ActivityNoticeBean.DataBean, BaseViewHolder> {


    public ActivityNoticeAdapter(int layoutResId, @Nullable List<ActivityNoticeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ActivityNoticeBean.DataBean item) {

        // Holders are kept out of recycling, so each row keeps its own head listener and
        // visibility.
        helper.setIsRecyclable(false);
        // Start and end are in seconds. Multiplying by the long 1000L turns them into milliseconds
        // without int overflow, so 1,000,000,000 s becomes 1,000,000,000,000 ms.
        String s = TimeUtils.millis2String(item.getStart_time() * 1000L, new SimpleDateFormat("MM.dd"));

        String s1 = TimeUtils.millis2String(item.getEnd_time() * 1000L, new SimpleDateFormat("MM.dd"));

        final LinearLayout ll_content = helper.getView(R.id.ll_content);
        final RelativeLayout rl_head = helper.getView(R.id.rl_head);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, s + " - " + s1)
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_rule, item.getIntroduce())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_del);

        // Positions 0 and 1 skip this block, so their content keeps the layout's visibility and
        // their head gets no toggle.
        if (helper.getAdapterPosition() > 1) {
            if (item.isOpen()) {
                ll_content.setVisibility(View.VISIBLE);
            } else {
                ll_content.setVisibility(View.GONE);
            }

            rl_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_content.getVisibility() == View.GONE) {
                        // The position is read at click time. Writing the flag back to the bean
                        // keeps the toggle in step with later binds of this row.
                        getData().get(helper.getAdapterPosition()).setOpen(true);
                        ll_content.setVisibility(View.VISIBLE);
                    } else {
                        getData().get(helper.getAdapterPosition()).setOpen(false);
                        ll_content.setVisibility(View.GONE);
                    }
                }
            });
        }


    }
}
