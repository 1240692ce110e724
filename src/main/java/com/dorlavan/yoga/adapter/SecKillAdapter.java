/*
 * Draws one flash-sale offer row per item. Each row shows either a membership card or a course,
 * prices with the original struck through, a sold-out progress bar scaled to stock, the end time
 * and a status badge. stype picks the card or course layout, and data_flag picks the badge. getNum
 * and getDate build the sold count and end-date texts used by convert.
 */
package com.dorlavan.yoga.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SecKillListBean;
import com.dorlavan.yoga.util.SpannableHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SecKillAdapter extends BaseQuickAdapter<SecKillListBean, BaseViewHolder> {

	public SecKillAdapter(int layoutResId, @Nullable List<SecKillListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SecKillListBean item) {
		// Rows are not recycled. Branches such as the card type text or the badge set views only
		// for known values, so reuse could leave another offer's text in place.
		helper.setIsRecyclable(false);
		LinearLayout ll_current_progress = helper.getView(R.id.ll_current_progress);
		TextView tv_activity_status = helper.getView(R.id.tv_activity_status);

		// Course offers (stype 3) use the course name, and all others use the card name.
		helper.setText(R.id.tv_card_name,
				item.getStype() == 3 ? item.getCourse_name(): item.getCard_name())
				.setText(R.id.tv_card_num, "次数:"+item.getHas_time())
				.setText(R.id.tv_card_limit, "期限:"+item.getHas_term()+"月")
				.setText(R.id.tv_card_price_current, "¥" + item.getPp_price())
				.setText(R.id.tv_card_price_original, "¥" + item.getMoney())
				.setText(R.id.tv_bought, getNum(item.getSale_cnt(), item.getGoods_stock_sum()))
				.setText(R.id.tv_date, getDate(item.getEnd_time()));

		// Card offers show count and term and name the card type by category id: 1 term, 2 count,
		// 3 stored value. Other ids leave the type text unset.
		if (item.getStype()==2){
			helper.setVisible(R.id.tv_card_num,true)
					.setVisible(R.id.tv_card_limit,true);
			if (item.getCategory_id() == 1){
				helper.setText(R.id.tv_card_type, "类型:期限卡" );
			}else if (item.getCategory_id() == 2){
				helper.setText(R.id.tv_card_type, "类型:次卡" );
			}else if (item.getCategory_id() == 3){
				helper.setText(R.id.tv_card_type, "类型:储值卡" );
			}
		}else if (item.getStype()==3){
			helper.setText(R.id.tv_card_type, ""+ item.getCourse_tutor_name());
			helper.setVisible(R.id.tv_card_num,false)
					.setVisible(R.id.tv_card_limit,false);
		}

		TextView textView = helper.getView(R.id.tv_card_price_original);
		textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// The progress bar is up to 150 dp wide in proportion to sales. For 30 sold of 60 in
		// stock, 30*150/60 = 75 dp. Integer division rounds down. A stock below 1 gives width 0,
		// which avoids dividing by zero.
		LinearLayout.LayoutParams layoutParams = ( android.widget.LinearLayout.LayoutParams ) ll_current_progress
				.getLayoutParams();
		if (item.getGoods_stock_sum() < 1){
			layoutParams.width = 0;
		}else {
			int currentWidth = item.getSale_cnt() * 150 / item.getGoods_stock_sum();
			layoutParams.width = ConvertUtils.dp2px(currentWidth);
			LogUtils.e("currentWidth:"+currentWidth);
		}

		long nowMills = TimeUtils.getNowMills() / 1000;

		// data_flag 1 to 4 map to not started, running, ended and expired. Ended and expired share
		// one background.
		if (item.getData_flag() == 1) {
			//活动未开始
			tv_activity_status.setText("未开始");
			tv_activity_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_3));
		} else if (item.getData_flag() == 2) {
			//活动进行中
			tv_activity_status.setText("活动中");
			tv_activity_status.setBackground(mContext.getResources().getDrawable(R.drawable.login_btn_shape));
		} else if (item.getData_flag() == 3) {
			//			活动已结束
			tv_activity_status.setText("已结束");
			tv_activity_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_dc));
		}else if (item.getData_flag()==4){
			//活动已失效
			tv_activity_status.setText("已失效");
			tv_activity_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_dc));
		}

	}

	/**
	 * end_time is in seconds, so it is multiplied by 1000 before formatting. The format uses the
	 * device's default time zone and locale.
	 */
	private String getDate(long end_time) {
		Date date = new Date(end_time * 1000l);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		return sdf.format(date);
	}

	/**
	 * Builds "已抢 i/s 名额", with the count in the title color between two parts in the secondary
	 * text color.
	 */
	private SpannableStringBuilder getNum(int i, int s) {

		return SpannableHelper.Builder(mContext,"")
				.append("已抢")
				.setForegroundColor(mContext.getResources().getColor(R.color.text_color_6))
				.append(i+"/"+s)
				.setForegroundColor(mContext.getResources().getColor(R.color.title_color))
				.append("名额")
				.setForegroundColor(mContext.getResources().getColor(R.color.text_color_6))
				.create();
	}
}
