/*
 * For each shop on a membership card, shows the shop name and fills the rl_add container with one
 * inflated row per lesson, giving the lesson name and the remaining uses. convert empties the
 * container first because holders are reused, and the previous item's rows would otherwise pile
 * up.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.MMCardDetails;

import java.util.List;

public class CardLimitAdapter extends BaseQuickAdapter<MMCardDetails.DataBean.MembershipLessonArrBean, BaseViewHolder> {
    public CardLimitAdapter(int layoutResId, @Nullable List<MMCardDetails.DataBean.MembershipLessonArrBean> data) {
        super(layoutResId, data);
    }
    /**
     * Set at the start of every bind, so each item, including a rebound holder, clears the old
     * rows and adds its own lesson rows.
     */
    Boolean isFrist = true;

    @Override
    protected void convert(BaseViewHolder helper, MMCardDetails.DataBean.MembershipLessonArrBean item) {
        helper.setText(R.id.tv_name_limit,item.getShopName());
        ((LinearLayout) helper.getView(R.id.rl_add)).removeAllViews();
        isFrist = true;
        if (isFrist) {
            // An empty lesson list leaves the container empty; a null list throws.
            for (int i = 0; i <item.getMembershipLesson().size() ; i++) {
                // Inflated with no parent, so the layout params are set by hand below: full width,
                // wrap height and zero margins.
                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_add_card_limit,null);
                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0,0,0,0);
                viewGroup.setLayoutParams(lp);
                TextView name = (TextView) viewGroup.findViewById(R.id.tv_name);
                TextView time = (TextView) viewGroup.findViewById(R.id.tv_times);
                name.setText(item.getMembershipLesson().get(i).getLessonName());
                // A count of 3 shows "剩余3次", and a count of 0 shows "无限制" instead of a number.
                if (item.getMembershipLesson().get(i).getLessonHasTime()!=0) {
                    time.setText("剩余" + item.getMembershipLesson().get(i).getLessonHasTime() + "次");
                }else {
                    time.setText("无限制");
                }

                ((LinearLayout) helper.getView(R.id.rl_add)).addView(viewGroup);
            }
            isFrist = false;
        }

    }
}
