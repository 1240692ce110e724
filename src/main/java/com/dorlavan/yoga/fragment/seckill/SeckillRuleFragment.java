/*
 * Shows the rules of one seckill offer: its time window, original price, promotion stock and
 * price, and an earnings summary. All values come from a SeckillDetailsV2Bean passed to setData.
 * getSuccessView inflates and binds the layout, then initView fills it if data is already present.
 * setData stores the bean and refills the views at once. stype 3 switches the screen to a course
 * layout with a course time row.
 */
package com.dorlavan.yoga.fragment.seckill;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SeckillDetailsV2Bean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.SpannableHelper;

import vip.devkit.library.Logcat;

public class SeckillRuleFragment extends BasicFragment {

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_course_time_tag)
    TextView mTvCourseTimeTag;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;
    @BindView(R.id.rl_course_time)
    RelativeLayout mRlCourseTime;
    @BindView(R.id.tv_price_tag)
    TextView mTvPriceTag;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_earnings)
    TextView mTvEarnings;
    @BindView(R.id.tv_promotion_num)
    TextView mTvPromotionNum;
    @BindView(R.id.tv_promotion_price)
    TextView mTvPromotionPrice;
    /**
     * Null until setData runs; initView does nothing while it is null.
     */
    SeckillDetailsV2Bean dataBean;

    /**
     * initView writes to bound views directly, so this must come after getSuccessView has bound
     * them; a null argument throws at the log line.
     */
    public void setData(SeckillDetailsV2Bean data) {
        this.dataBean = data;
        Logcat.i(getClass().getSimpleName() + "--->" + data.toString());
        initView();
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(getActivity(), R.layout.fragment_seckill_rule, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    private void initView() {
        if (dataBean != null) {
            // stype 3 shows the course time row, filled from the same start_time as the window
            // below, and a course price label; other types hide the row and use a goods price
            // label.
            if (dataBean.getStype() == 3) {
                mRlCourseTime.setVisibility(View.VISIBLE);
                mTvPriceTag.setText("课程原价：");
                mTvCourseTime.setText(DateUtils.getDateStringByTimeSTamp(Long.valueOf(dataBean.getStart_time()), "yyyy年MM月dd日 HH:mm"));
            } else {
                mRlCourseTime.setVisibility(View.GONE);
                mTvPriceTag.setText("商品原价：");
            }

            // The window is start and end in the short yy/MM/dd HH:mm pattern, joined by "-".
            mTvStartTime.setText(DateUtils.getDateStringByTimeSTamp(Long.valueOf(dataBean.getStart_time()), "yy/MM/dd HH:mm")
                    + "-" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(dataBean.getEnd_time()), "yy/MM/dd HH:mm"));
            mTvGoodsPrice.setText("" + dataBean.getMoney());
            mTvPromotionNum.setText("" + dataBean.getGoods_stock());
            mTvPromotionPrice.setText("" + dataBean.getPp_price());
            // The earnings text is built from the bean alone, so it changes only when setData
            // supplies a new bean.
            mTvEarnings.setText(getEarning(dataBean));

        }
    }

    /**
     * Uses getString and getResources, so it works only while the fragment is attached to an
     * activity.
     */
    public SpannableStringBuilder getEarning(SeckillDetailsV2Bean bean) {
        // Course name for stype 3, otherwise card name, is put into the seckill_earnings_ns format
        // string.
        String courseName = String.format(getString(R.string.seckill_earnings_ns), bean.getStype() == 3 ? bean.getCourse_name() : bean.getCard_name());

        // Total earnings is promotion price times total stock, computed in float: pp_price 10 and
        // goods_stock_sum 5 give 50.0, shown as "50.0元".
        Float profit = Float.valueOf(bean.getPp_price()) * Float.valueOf(bean.getGoods_stock_sum());

        String number = "" + bean.getGoods_stock_sum();

        // First line is the formatted name, a tab and the total stock; second line is the earnings
        // label, a tab and the profit with 元; title_color is set after the number and after the
        // profit.
        return SpannableHelper.Builder(mActivity, "")
                        .append(courseName)
                        .append("\t" + number).setForegroundColor(getResources().getColor(R.color.title_color))
                        .append("\n" + getString(R.string.seckill_earnings)).append("\t" + profit + "元").setForegroundColor(getResources().getColor(R.color.title_color))
                        .create();
    }
}
