/*
 * Shows one logistics record per row: convert writes each ContentBean's getContext() text into
 * tv_express_status and its getTime() value into tv_express_time, using the chained setters of the
 * shared ViewHolder.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.mall.MallOrderExpressBean;

import java.util.List;

//物流信息
public class MallOrderExpressAdapter extends CommonAdapter<MallOrderExpressBean.ContentBean> {

    public MallOrderExpressAdapter(Context context, List<MallOrderExpressBean.ContentBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, MallOrderExpressBean.ContentBean contentBean, int position) {
        holder.setText(R.id.tv_express_status, contentBean.getContext())
                .setText(R.id.tv_express_time, contentBean.getTime());
    }
}
