/*
 * Lists lessons for a chain shop, each with a checkbox and a limit-count field. Edits of the field
 * and toggles of the box both report the position, checked state and count to
 * OnConfirmClickListener. The initial state comes from the bean's check flag and times value, and
 * is set before the listeners are attached.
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
import com.dorlavan.yoga.bean.CreatShopMembershipCardPageInfoBean;

import java.util.List;

public class ChioceCourseLimitAdapter extends BaseQuickAdapter<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX, BaseViewHolder> {

    private OnConfirmClickListener mOnConfirmClickListener = null;

    public ChioceCourseLimitAdapter(int layoutResId, @Nullable List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX> data) {
        super(layoutResId, data);

    }


    public void setonConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX item) {
        // The row is kept out of recycling, so the listeners added below stay with this row's own
        // views.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_tag, item.getName());
        helper.setChecked(R.id.cb_tag,item.isIscheck());
        final CheckBox checkBox=(CheckBox)helper.getView(R.id.cb_tag);
        checkBox.setChecked(item.isIscheck());

        final EditText et_limit = (EditText) helper.getView(R.id.et_limit);
        // A times value of "0" shows the hint; any other value, including an empty one, is set as
        // the field text.
        if (item.getTimes().equals("0")){
            et_limit.setHint("无限次");
        }else {
            et_limit.setText(item.getTimes());
        }
   // The watcher is added after the initial text, so binding fires no report.
   et_limit.addTextChangedListener(new TextWatcher() {
       @Override
       public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

       }

       @Override
       public void afterTextChanged(Editable editable) {
           // An empty field is reported as "0"; otherwise the trimmed text is sent.
           String times;
           if(TextUtils.isEmpty(et_limit.getText().toString())){
               times="0";
           }else {
               times=et_limit.getText().toString().trim();
           }
           // The reported position is the adapter position minus one; for example, adapter
           // position 2 is reported as 1.
           mOnConfirmClickListener.onConfirmClick(helper.getAdapterPosition()-1,
                   checkBox.isChecked(),
                   times);
           Log.d(TAG, "beforeTextChanged: times"+times+"position:"+String.valueOf(helper.getAdapterPosition()-1)+"ischeckBox:"+checkBox.isChecked());
       }
   });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // A toggle reports the field's current count unchanged; the field keeps its text
                // when the box is unchecked.
                if (mOnConfirmClickListener != null) {

                    String times;
                    if(TextUtils.isEmpty(et_limit.getText().toString())){
                        times="0";
                    }else {
                        times=et_limit.getText().toString().trim();
                    }
                    mOnConfirmClickListener.onConfirmClick(helper.getAdapterPosition()-1, checkBox.isChecked(), times);
                    Log.d(TAG, "beforeTextChanged: times"+times+"position:"+String.valueOf(helper.getAdapterPosition()-1)+"ischeckBox:"+checkBox.isChecked());
                }
            }
        });

    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int position,  Boolean isCheck, String limitTimes);
    }
}
