/*
 * Edits one flash-sale activity that arrives as a Parcelable under "mBean" and adapts the view to
 * the activity's stype. initView reads the bundle, and initViewData fills the views, starts the
 * countdown and copies the request fields. showTimePicker can replace endTime with a later date
 * and time. EditSecKill validates the values and sends the map as JSON in a GET request; on code 1
 * it shows a toast, sets result 1 and finishes, and onDestroy cancels the timer.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean4;
import com.dorlavan.yoga.bean.SeckillDetailsV2Bean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class EditPartSecKillActivity1 extends BaseActivity {
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_limit)
    TextView tvCardLimit;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_saled)
    TextView tvSaled;
    @BindView(R.id.tv_choose_finish_time)
    TextView tvChooseFinishTime;
    /**
     * Every later step reads this bean, so initView must have set it from the bundle before a
     * click reaches EditSecKill or the picker.
     */
    SeckillDetailsV2Bean mDetailsBean = null;
    String ms_group_goods_id = null;
    String startTime = null;
    String endTime = null;
    String typeId = null;
    String goodsId = null;
    CountDownTimer timer = null;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_edit_part_seckill, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("秒杀活动");
        // getExtras returns null when the intent carries no extras; then nothing is filled and no
        // timer starts.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDetailsBean = bundle.getParcelable("mBean");
            initViewData(mDetailsBean);
        }
    }

    /**
     * stype 2 shows card fields with a category label, and stype 3 shows the course and tutor
     * names and hides count and term; any other stype leaves those four views as laid out. The
     * lines after the branch read mDetailsBean, the same object initView passes in, and apply to
     * every stype.
     */
    private void initViewData(SeckillDetailsV2Bean detailsBean) {
        if (detailsBean.getStype() == 2) {//卡
            tvCardName.setText(detailsBean.getCard_name());
            tvCardNum.setText("次数:" + detailsBean.getHas_time());
            tvCardLimit.setText("期限:" + detailsBean.getHas_term() + "月");
            if (detailsBean.getCategory_id() == 1) {
                tvCardType.setText("类型:期限卡");
            } else if (detailsBean.getCategory_id() == 2) {
                tvCardType.setText("类型:次卡");
            } else {
                tvCardType.setText("类型:储值卡");
            }
        } else if (detailsBean.getStype() == 3) {//课程
            tvCardName.setText(detailsBean.getCourse_name());
            tvCardType.setText(detailsBean.getCourse_tutor_name());
            tvCardNum.setVisibility(View.GONE);
            tvCardLimit.setVisibility(View.GONE);
        }
        tvActivityPrice.setText("¥" + mDetailsBean.getPp_price());
        tvOriginalPrice.setText(mDetailsBean.getMoney());
        tvSaled.setText(mDetailsBean.getSale_cnt() + "/" + mDetailsBean.getGoods_stock_sum());
        // end_time is in seconds, so it is multiplied by 1000 for the formatter, which shows the
        // date and the time to the minute.
        tvChooseFinishTime.setText("" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(mDetailsBean.getEnd_time() * 1000L), "yyyy-MM-dd HH:mm"));
        long TempEndTime = mDetailsBean.getEnd_time();
        long currentTime = TimeUtils.getNowMills() / 1000;
        // An end_time 90 seconds past the current second gives 90, which is shown at once as the
        // starting value.
        long timeSpan = (TempEndTime - currentTime);
        String timeStr = SecKillDetailsActivity.secToTime(timeSpan);
        tvFinishTime.setText(timeStr);
        // The timer takes milliseconds and ticks each second; a zero or negative span makes it
        // finish at once, and onFinish does nothing.
        timer = new CountDownTimer(timeSpan * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, with the partial second dropped by integer division.
                String timeStr = SecKillDetailsActivity.secToTime(millisUntilFinished / 1000);
                tvFinishTime.setText(timeStr);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
        // Stored as text for the request map; the picker may replace endTime before submit.
        startTime = "" + mDetailsBean.getStart_time();
        endTime = "" + mDetailsBean.getEnd_time();
        typeId = "" + mDetailsBean.getStype();
        goodsId = "" + mDetailsBean.getGoods_id();
        ms_group_goods_id = "" + mDetailsBean.getMs_group_goods_id();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching tvFinishTime once the activity is gone; timer stays null when
        // the bundle was missing.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.tv_choose_finish_time, R.id.btn_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_finish_time:
                showTimePicker();
                break;
            case R.id.btn_sumbit:
                EditSecKill();
                break;
        }
    }

    private void EditSecKill() {
        // Price, stock and money come straight from mDetailsBean; the other values come from the
        // fields that initViewData and the picker filled.
        String pp_price = mDetailsBean.getPp_price();
        String goods_stock = "" + mDetailsBean.getGoods_stock_sum();
        String money = "" + mDetailsBean.getMoney();
        // The checks run in order, and the first empty value stops the submit with its own toast.
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showToast("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(pp_price)) {
            ToastUtil.showToast("请输入活动价");
            return;
        }
        if (TextUtils.isEmpty(goods_stock)) {
            ToastUtil.showToast("请输入促销量");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(ms_group_goods_id)) {
            ToastUtil.showToast("活动为空");
            return;
        }
        // All values are strings; is_ms and is_deleted are fixed at 1 and 0, and shop_id comes
        // from stored preferences.
        Map<String, String> keys = new HashMap<>();
        keys.put("ms_group_goods_id", ms_group_goods_id);
        keys.put("shop_id", PrefUtils.getShopId(this));
        keys.put("goods_id", goodsId);
        keys.put("stype", typeId);
        keys.put("pp_price", pp_price);
        // An empty money is sent as a single space.
        if (TextUtils.isEmpty(money)) {
            money = " ";
        }
        keys.put("money", money);
        keys.put("goods_stock", goods_stock);
        keys.put("start_time", startTime);
        keys.put("end_time", endTime);
        keys.put("is_ms", "1");
        keys.put("is_deleted", "0");

        Gson gson = new Gson();
        // This local data holds the JSON of keys, appended as-is to the URL as the data query
        // parameter.
        String data = gson.toJson(keys);
        // Each callback hides this dialog first, so it closes on both error and response.
        showLoadDialog("加载中...");
        String url = "http://api.example/api/Miaoshaapp/getEditPtDetail?data=" + data;
        LogUtils.e("参数:" + keys.toString() + "url:" + url);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("返回的数据：" + e.toString());
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("返回的数据：" + response);
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean4 bean = JsonUtil.parseJsonToBean(response, ResultBean4.class);
                            // Code 1 confirms with a toast, hands result code 1 to the caller and
                            // closes; any other code shows the server's msg.
                            if (bean.getCode() == 1) {
                                ToastUtil.showToast("编辑成功");
                                setResult(1);
                                finish();
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    private void showTimePicker() {
        // Year through minute can be picked, matching the date-and-minute format shown at load;
        // seconds are switched off.
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // startDate is left at the current moment, so nothing earlier can be picked; month 11 is
        // December because Calendar months count from 0.
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // Accepts only a moment after the loaded end_time, compared in seconds. The label
                // then shows only the day even though hour and minute were picked, while endTime
                // keeps the full value in seconds.
                if (mDetailsBean.getEnd_time() < TimeUtils.date2Millis(date) / 1000) {
                    tvChooseFinishTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    endTime = "" + TimeUtils.date2Millis(date) / 1000;
                } else {
                    ToastUtil.showToast("必须大于活动结束时间!");
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .setTitleText("时间选择")
                .setType(type)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvTime.show();
    }
}
