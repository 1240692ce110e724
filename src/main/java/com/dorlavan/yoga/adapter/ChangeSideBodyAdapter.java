/*
 * Renders each body-data group as a card. convert writes the group title into tv_name_limit, then
 * fills the rl_add container with one inflated child row per entry of getItem(). The entry's
 * isCheck flag decides whether a row shows a text input with a unit label or a radio group.
 * generatorRB adds one radio button to that group for each non-empty option text. The base adapter
 * supplies mContext and calls convert for each bound position, and the rows are rebuilt from
 * scratch on every call.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SideBodyBean;

import java.util.List;

public class ChangeSideBodyAdapter extends BaseQuickAdapter<SideBodyBean.DataBean.UserFileBean, BaseViewHolder> {
    /**
     * Shared by all items, not kept per item; it is set to true at the start of every convert call
     * and becomes false once that call has built its child rows.
     */
    Boolean isFrist = true;

    /**
     * layoutResId is the card layout used for every group. It must contain tv_name_limit and a
     * LinearLayout with id rl_add. data may be null.
     */
    public ChangeSideBodyAdapter(int layoutResId, @Nullable List<SideBodyBean.DataBean.UserFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SideBodyBean.DataBean.UserFileBean item) {
        helper.setText(R.id.tv_name_limit, item.getGroupTitle());
        // Child rows left in a recycled holder are removed, then every convert call fills rl_add
        // with the rows of its own group.
        ((LinearLayout) helper.getView(R.id.rl_add)).removeAllViews();
        isFrist = true;
        if (isFrist == true) {
            for (int i = 0; i < item.getItem().size(); i++) {
                // Inflating with a null root drops the row layout's own root layout parameters,
                // which is why fresh MATCH_PARENT by WRAP_CONTENT parameters are set right after.
                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_add_change_side_body, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                viewGroup.setLayoutParams(lp);
                TextView name = (TextView) viewGroup.findViewById(R.id.tv_name);
                TextView tv_unit = (TextView) viewGroup.findViewById(R.id.tv_unit);
                EditText et_input = (EditText) viewGroup.findViewById(R.id.et_info);
                RadioGroup radioGroup = (RadioGroup) viewGroup.findViewById(R.id.rg);
                name.setText(item.getItem().get(i).getTitle());
                // isCheck 0 selects a typed value with its unit. Any other value selects a choice
                // among up to three options. For example, isCheck 1 with yes and no texts set and
                // an empty order text yields two buttons.
                if (item.getItem().get(i).getIsCheck() == 0) {
                    et_input.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                } else {
                    et_input.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                    Log.d("adapter", "nocontent: " + item.getItem().get(i).getNoContent());
                    // Each option text must be non-null, since equals is called on it. An empty
                    // string means the option is absent. Buttons appear in yes, no, order
                    // sequence.
                    if (!item.getItem().get(i).getYesContent().equals("")) {
                        generatorRB(item.getItem().get(i).getYesContent(), radioGroup);
                    }
                    if (!item.getItem().get(i).getNoContent().equals("")) {
                        generatorRB(item.getItem().get(i).getNoContent(), radioGroup);
                    }
                    if (!item.getItem().get(i).getOrderContent().equals("")) {
                        generatorRB(item.getItem().get(i).getOrderContent(), radioGroup);
                    }
                }
                // The label joins content and unit with no space, so content 60 and unit kg shows
                // 60kg. It is set even on radio rows, where the label is hidden.
                tv_unit.setText(item.getItem().get(i).getContent() + item.getItem().get(i).getUnit());
                ((LinearLayout) helper.getView(R.id.rl_add)).addView(viewGroup);
            }
            isFrist = false;
        }
    }

    /**
     * Appends one unselected radio button; nothing here checks a button or listens for changes.
     * Margins are in pixels: 50 on the left and 1 on the other sides.
     */
    public void generatorRB(String text, RadioGroup radioGroup) {
        RadioButton radioButton = new RadioButton(mContext);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(50, 1, 1, 1);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(text);
        radioGroup.addView(radioButton);
    }
}
