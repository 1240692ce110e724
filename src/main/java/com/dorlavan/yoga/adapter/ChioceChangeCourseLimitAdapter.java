/*
 * Lists lessons, each with a checkbox and a limit-count field. Any edit of the field or toggle of
 * the box reports the row position, the checked state and the count to OnConfirmClickListener. The
 * initial state comes from the bean's checked flag and hasTime value. Binding sets the state
 * before the listeners are attached, so setting it up reports nothing.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ChangeMembershipCardCourseLimitBean;

import java.util.List;

public class ChioceChangeCourseLimitAdapter extends BaseQuickAdapter<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean, BaseViewHolder> {

    private OnConfirmClickListener mOnConfirmClickListener = null;
    String type;
    public ChioceChangeCourseLimitAdapter(String type,int layoutResId, @Nullable List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> data) {
        super(layoutResId, data);
        this.type=type;

    }


    public void setonConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeMembershipCardCourseLimitBean.DataBean.LessonBean item) {
        // The row is kept out of recycling, so the listeners added below stay with this row's own
        // views.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_tag,item.getName());
        Log.d(TAG, "convert: checked"+item.getChecked());
        final CheckBox checkBox=(CheckBox)helper.getView(R.id.cb_tag);
        // Only a checked value of 1 ticks the box; any other value leaves it unticked.
        if (item.getChecked()==1){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
       final EditText et_limit = (EditText)helper.getView(R.id.et_limit);
        // An empty or "0" hasTime means no count is set, so the field shows the hint instead of a
        // number. The ""+ concatenation turns the value into a string for the comparison.
        if (item.getHasTime().equals("")||(""+item.getHasTime()).equals("0")){
            et_limit.setHint("无限次");
        }else {
            et_limit.setText(item.getHasTime());
        }
        // An unchecked row always shows an empty field, even when the bean has a count.
        if (!checkBox.isChecked()){
            et_limit.setText("");
        }
        // The watcher is added after the initial text is set, so binding fires no report.
        et_limit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is reported as "0"; otherwise the trimmed text is sent, for
                // example " 5 " becomes "5".
                String times;
                if(TextUtils.isEmpty(et_limit.getText().toString())){
                    times="0";
                }else {
                     times=et_limit.getText().toString().trim();
                }
                // The reported position is the adapter position minus one; for example, a row at
                // adapter position 4 is reported as 3.
                mOnConfirmClickListener.onConfirmClick(helper.getAdapterPosition()-1,
                        checkBox.isChecked(),
                        times);
                Log.d(TAG, "beforeTextChanged: times"+times+"position:"+String.valueOf(helper.getAdapterPosition()-1)+"ischeckBox:"+checkBox.isChecked());
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (mOnConfirmClickListener != null) {
                    // Unchecking clears the field first. That fires the text watcher, which
                    // reports false and "0" before this call reports the same values again.
                    if (!b){
                        et_limit.setText("");
                    }
                    String times;
                    if(TextUtils.isEmpty(et_limit.getText().toString())){
                        times="0";
                    }else {
                        times=et_limit.getText().toString().trim();
                    }
                    mOnConfirmClickListener.onConfirmClick(helper.getAdapterPosition()-1,
                    checkBox.isChecked(), times);
                    Log.d(TAG, "beforeTextChanged: times"+times+"position:"+String.valueOf(helper.getAdapterPosition()-1)+"ischeckBox:"+checkBox.isChecked());
                }
            }
        });
    }

    public interface OnConfirmClickListener {
       void onConfirmClick(int position, Boolean isCheck, String limitTimes);
    }
}
