/*
 * Binds checkbox rows for a dialog. Each row shows the bean's check flag and its name. A tap on
 * the box is passed with the row position to CheckInterface, and the bean itself is not changed
 * here.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.CheckBoxDialogDataBean;

import java.util.List;

public class CheckDialogAdapter extends CommonAdapter<CheckBoxDialogDataBean> {



    public CheckDialogAdapter(Context context, List<CheckBoxDialogDataBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder,  CheckBoxDialogDataBean checkBoxDialogDataBean, final int position) {
       final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_tag);
        checkBox.setChecked(checkBoxDialogDataBean.getCheck());
        holder.setText(R.id.tv_tag,checkBoxDialogDataBean.getName());
        // The position is captured at bind time and reported with the tapped view.
        holder.setOnClickListener(R.id.cb_tag, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInterface!=null){
                    checkInterface.checkPosition(v,position);
                }
            }
        });
    }





    public interface CheckInterface {


        void checkPosition(View view, int position);

    }

    /**
     * While this is null, taps on the box are ignored.
     */
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }
}
