/*
 * Lists student bookings for a course through the project's CommonAdapter and formats the
 * appointment, sign and cancel times with TimeUntil. The type string given at construction picks
 * the row mode: "0" shows the option buttons and hides the sign line, "1" shows the sign time, and
 * any other value shows the cancel time. Taps on the sign and cancel buttons go to a
 * BaseQuickAdapter child-click listener, called with a null adapter and the bound position. The
 * avatar and sex icons are drawn through a circle transform.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.util.GlideCircleTransform;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class AppointmentCourseDetailsAdapter extends CommonAdapter<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> {
    /**
     * Compared with equals in convert, so a null type passed to the constructor throws there.
     */
    String type = "";

    public AppointmentCourseDetailsAdapter(Context context, List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> mBeanList, int layoutId, String type) {
        super(context, mBeanList, layoutId);
        this.type = type;
    }

    /**
     * Optional; while it is null, sign and cancel taps are ignored.
     */
    BaseQuickAdapter.OnItemChildClickListener mChildClickListener;

    public void setChildClickListener(BaseQuickAdapter.OnItemChildClickListener childClickListener) {
        mChildClickListener = childClickListener;
    }

    /**
     * Appends to the existing rows instead of replacing them and does not notify, so the caller
     * must refresh the list.
     */
    public void setNewData(List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> list) {
        mBeanList.addAll(list);
    }

    String TAG = "adapter";

    @Override
    public void convert(ViewHolder helper, AppointmentCourseDetailsBean.DataBean.CourseAppListBean bean, final int position) {

        // All three times are formatted on every bind, whatever the mode, although each mode shows
        // at most one of the sign and cancel times.
        String apptime = TimeUntil.changeTime(bean.getAppointment_time(), "yyyy/MM/dd HH:mm:ss");
        String signtime =TimeUntil.changeTime(bean.getSign_time(), " HH:mm:ss");
        String cancelTime = TimeUntil.changeTime(bean.getCancel_time(), "yyyy/MM/dd HH:mm:ss");
        LogUtils.i("id:" + bean.getId() + "cancel time:" + bean.getCancel_time());

        TextView tv_sign = helper.getView(R.id.tv_sign_time);
        LinearLayout ll_option = helper.getView(R.id.ll_option);

        if (type.equals("0")) {
            ll_option.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the sign line's space in the layout, unlike GONE.
            tv_sign.setVisibility(View.INVISIBLE);

        } else if (type.equals("1")) {
            ll_option.setVisibility(View.GONE);
            tv_sign.setText("签到时间:" + signtime);

        } else {
            tv_sign.setText("取消预约:" + cancelTime);
            ll_option.setVisibility(View.GONE);

        }


        helper.setText(R.id.tv_student_name, bean.getUsername())
                .setText(R.id.tv_appointment_time, apptime)
                .setText(R.id.tv_student_phone, bean.getMobile());

        // position is captured when the row is bound. The listener gets null as its adapter
        // argument, so it must rely on the view and position alone.
        helper.setOnClickListener(R.id.btn_sign, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChildClickListener != null) {
                    mChildClickListener.onItemChildClick(null, view, position);
                }
            }
        });
        helper.setOnClickListener(R.id.btn_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChildClickListener != null) {
                    mChildClickListener.onItemChildClick(null, view, position);
                }
            }
        });

        // A null or empty avatar URL falls back to the default head image.
        if (!TextUtils.isEmpty(bean.getAvatar_url())) {
            Glide.with(mContext)
                    .load(bean.getAvatar_url())
                    .transform(new GlideCircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.iv_head));
        } else {
            Glide.with(mContext)
                    .load(R.drawable.default_heardimg)
                    .transform(new GlideCircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.iv_head));
        }

        // Sex 1 shows the boy icon; every other value shows the girl icon.
        if (bean.getSex() == 1) {
            Glide.with(mContext)
                    .load(R.drawable.boy)
                    .transform(new GlideCircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.iv_sex));
        } else {
            Glide.with(mContext)
                    .load(R.drawable.girl)
                    .transform(new GlideCircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.iv_sex));
        }

    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> getAdapterData() {

        return mBeanList;

    }
}
