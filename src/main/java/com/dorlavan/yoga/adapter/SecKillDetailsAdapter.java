/*
 * Lists the orders placed in one flash sale. Each row shows buyer gender, name, phone, price paid
 * and order time. A title block appears only above the first row. The avatar is chosen from two
 * image fields in turn, falling back to a default teacher image.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SeckillDetailsBean;
import com.dorlavan.yoga.util.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.List;

public class SecKillDetailsAdapter extends BaseQuickAdapter<SeckillDetailsBean.DataBean.OrderBean, BaseViewHolder> {


	public SecKillDetailsAdapter(int layoutResId, @Nullable List<SeckillDetailsBean.DataBean.OrderBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SeckillDetailsBean.DataBean.OrderBean item) {
		// Only adapter position 0 shows the title block. Other rows hide it explicitly, because a
		// reused row could otherwise keep it visible.
		if (helper.getAdapterPosition() == 0) {
			helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
		}else {
			helper.getView(R.id.ll_title).setVisibility(View.GONE);
		}
		ImageView iv_sex = helper.getView(R.id.iv_sex);
		// Sex 1 gets the boy icon, and any other value gets the girl icon.
		if (item.getSex() == 1) {
			Glide.with(mContext).load(R.mipmap.transprent_boy).into(iv_sex);
		} else {
			Glide.with(mContext).load(R.mipmap.transprent_girl).into(iv_sex);
		}
		helper.setText(R.id.tv_name, item.getUser_name())
				.setText(R.id.tv_phone, item.getUser_phone())
				.setText(R.id.tv_price,"¥"+item.getMoney())
				.setText(R.id.tv_time, TimeUtils
						.millis2String(item.getCreate_time() * 1000L, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
		// The avatar uses head_pic first, then headimgurl, then the default image, each cropped to
		// a circle.
		if (!TextUtils.isEmpty(item.getHead_pic())) {
			Glide.with(mContext).load(item.getHead_pic())
					.transform(new GlideCircleTransform(mContext))
					.into((ImageView) helper.getView(R.id.iv_head));
		} else if (!TextUtils.isEmpty(item.getHeadimgurl())) {
			Glide.with(mContext).load(item.getHeadimgurl())
					.transform(new GlideCircleTransform(mContext))
					.into((ImageView) helper.getView(R.id.iv_head));
		} else {
			Glide.with(mContext).load(R.drawable.default_teacher)
					.transform(new GlideCircleTransform(mContext))
					.into((ImageView) helper.getView(R.id.iv_head));
		}
	}
}
