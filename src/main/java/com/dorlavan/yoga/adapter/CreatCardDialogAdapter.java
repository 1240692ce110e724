/*
 * Lists choice strings for the card-creation dialog. It sets each row's text and sends taps on the
 * row container to the adapter's child-click listener.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;

import java.util.List;

/**
 *
 * 创建会员卡界面 弹窗
 */


public class CreatCardDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CreatCardDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Hides the divider only on the last row: with three items, position 2 gives 2+1 == 3 and
        // loses its divider.
        if (helper.getPosition()+1==getItemCount()){
            helper.getView(R.id.view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_chioce,item).addOnClickListener(R.id.rl_item);
    }

}
