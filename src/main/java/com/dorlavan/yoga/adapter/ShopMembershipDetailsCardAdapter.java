/*
 * Renders one flat list that mixes shop-name header rows with membership lesson rows in a single
 * layout, telling them apart by whether the shop name is null. Header rows show the shop name.
 * Lesson rows hide the header views and show the lesson name with its remaining count. The type
 * string given at construction picks the unit for that count: "1" or "2" count times, any other
 * value counts points.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ShopMembershipDetailsCardBean;

import java.util.List;

public class ShopMembershipDetailsCardAdapter extends BaseQuickAdapter<ShopMembershipDetailsCardBean, BaseViewHolder> {
    /**
     * Compared with equals in convert, so the constructor must not be given null.
     */
    String type  = "";
    public ShopMembershipDetailsCardAdapter(String type,int layoutResId, @Nullable List<ShopMembershipDetailsCardBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMembershipDetailsCardBean item) {
        //设置间距
        if(helper.getPosition()!=0){
            // Changes the margins on the view's existing LayoutParams object in place; for every
            // row except position 0 this sets a 5dp top margin.
            View view = helper.getView(R.id.view);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(0, ConvertUtils.dp2px(5), 0, 0);
        }


        // A null shop name marks a lesson row, whose data comes from getBean.
        if(item.getShopName()==null){
            helper.getView(R.id.view).setVisibility(View.GONE);
            helper.getView(R.id.rl_shopName).setVisibility(View.GONE);
            helper.getView(R.id.rl_sub).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name,item.getBean().getLessonName());
            if (type.equals("1")||type.equals("2")){
                // A remaining count of 0 is shown as "unlimited". Otherwise, for example, a count
                // of 3 shows "3 times remaining".
                if (item.getBean().getLessonHasTime() == 0) {
                    helper.setText(R.id.tv_times, "无限次");
                } else {
                    helper.setText(R.id.tv_times,   "剩余" + item.getBean().getLessonHasTime() + "次");
                }
            } else {
                // Same rule with points as the unit: 0 shows "unlimited" and 3 shows "3 points
                // remaining".
                if (item.getBean().getLessonHasTime() == 0) {
                    helper.setText(R.id.tv_times, "无限次");
                } else {
                    helper.setText(R.id.tv_times,  "剩余" + item.getBean().getLessonHasTime() + "点");
                }
            }

        }else{
            View view = helper.getView(R.id.view);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            // A header at position 1 gets no top margin; headers at any other position get 5dp.
            if(helper.getPosition()!=1){
                lp.setMargins(0, ConvertUtils.dp2px(5), 0, 0);
            }else{
                lp.setMargins(0, 0, 0, 0);
            }
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_shopName).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_sub).setVisibility(View.GONE);
            helper.setText(R.id.tv_name_limit,item.getShopName());
            // Logs the shop name followed directly by the position, with no separator.
            LogUtils.i("shopName:"+item.getShopName()+helper.getPosition());
        }
    }
}
