/*
 * Shows one flash-sale activity that arrives as JSON, counts down the seconds to its end, lets the
 * user pick a later end date and sends the edit to the server. initView parses the intent extra
 * into data. initview then fills the views, starts a CountDownTimer and copies the request values
 * into the String fields. showTimePicker may replace endTime. EditSecKill reads data and those
 * fields, submits them with an HTTP GET and finishes with result code 1 on success, while
 * onDestroy cancels the timer.
 */
package com.dorlavan.yoga.Activity.seckill;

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
import com.dorlavan.yoga.bean.SecKillPageBean;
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

public class EditPartSecKillActivity extends BaseActivity {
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
    SecKillPageBean bean = null;
    /**
     * Parsed activity; stays null when the json extra is missing or empty, and EditSecKill checks
     * for that before anything else.
     */
    SeckillDetailsV2Bean data = null;
    String ms_group_goods_id = null;
    /**
     * Request values kept as text; initview fills them from data, and showTimePicker may later
     * overwrite endTime with a chosen date in seconds since the epoch.
     */
    String startTime = null;
    String endTime = null;
    String typeId = null;
    String goodsId = null;
    /**
     * Kept in a field so onDestroy can cancel the countdown that initview starts.
     */
    CountDownTimer timer = null;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_edit_part_seckill, null);
        // Binding targets the inflated view, not the window, because this layout is added into the
        // base activity's flContains rather than set as the content view.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("秒杀活动");
        String json = getIntent().getStringExtra("json");
        // Without a json extra the views stay empty and data stays null.
        if (!TextUtils.isEmpty(json)) {
            data = JsonUtil.parseJsonToBean(json, SeckillDetailsV2Bean.class);
            initview();
        }
    }

    /**
     * Must run only after data is set. category_id 1 and 2 pick the two named card types, and
     * every other value falls to the stored-value label.
     */
    private void initview() {
        tvCardName.setText(data.getCard_name());
        if (data.getCategory_id() == 1) {
            tvCardType.setText("类型:期限卡");
        } else if (data.getCategory_id() == 2) {
            tvCardType.setText("类型:次卡");
        } else {
            tvCardType.setText("类型:储值卡");
        }
        tvCardNum.setText("次数:" + data.getHas_time());
        tvCardLimit.setText("期限:" + data.getHas_term() + "月");
        tvActivityPrice.setText("¥" + data.getPp_price());
        tvOriginalPrice.setText(data.getMoney());
        tvSaled.setText(data.getSale_cnt() + "/" + data.getGoods_stock_sum());
        tvChooseFinishTime.setText("" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(data.getEnd_time()), "yyyy-MM-dd"));
        long TempEndTime = data.getEnd_time();
        long currentTime = TimeUtils.getNowMills() / 1000;
        // Both values are in seconds, so an end_time 3,600 above the current second gives 3600,
        // which secToTime formats for display before the first tick.
        long timeSpan = (TempEndTime - currentTime);
        String timeStr = SecKillDetailsActivity.secToTime(timeSpan);
        tvFinishTime.setText(timeStr);
        // The timer takes milliseconds, so the span is scaled back up and ticks every second; a
        // zero or negative span makes CountDownTimer finish at once, and the empty onFinish leaves
        // the text set above.
        timer = new CountDownTimer(timeSpan * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second: 3,599,400 ms left is shown as 3599
                // seconds.
                String timeStr = SecKillDetailsActivity.secToTime(millisUntilFinished / 1000);
                tvFinishTime.setText(timeStr);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
        // Numbers become text here because EditSecKill sends every value as a String in a map.
        startTime = "" + data.getStart_time();
        endTime = "" + data.getEnd_time();
        typeId = "" + data.getStype();
        goodsId = "" + data.getGoods_id();
        ms_group_goods_id = "" + data.getMs_group_goods_id();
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

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no later tick writes to tvFinishTime;
        // timer is still null when no json extra was given.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Checks each value in a fixed order and stops at the first empty one with its own toast, so
     * one tap shows at most one message. Price, stock and money come from data as loaded, and only
     * endTime can differ from what was received.
     */
    private void EditSecKill() {
        if (data == null) {
            ToastUtil.showToast("活动为空");
            return;
        }
        String pp_price = data.getPp_price();
        String goods_stock = "" + data.getGoods_stock_sum();
        String money = "" + data.getMoney();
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
        // Every value is a string; is_ms and is_deleted are fixed at 1 and 0 for each edit, and
        // shop_id comes from stored preferences.
        Map<String, String> keys = new HashMap<>();
        keys.put("ms_group_goods_id", ms_group_goods_id);
        keys.put("shop_id", PrefUtils.getShopId(this));
        keys.put("goods_id", goodsId);
        keys.put("stype", typeId);
        keys.put("pp_price", pp_price);
        // An empty money is sent as a single space instead of an empty string.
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
        // This local data shadows the field; it holds the JSON of keys, which is appended as-is to
        // the URL as the data query parameter.
        String data = gson.toJson(keys);
        // Both callbacks below hide this dialog first, so it closes on error and on response
        // alike.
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
                            // A code of 1 sets result code 1 for the caller and closes the screen;
                            // any other code shows the server's msg and keeps the screen open for
                            // another try.
                            ResultBean4 bean = JsonUtil.parseJsonToBean(response, ResultBean4.class);
                            if (bean.getCode() == 1) {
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
        // The six flags switch the year, month, day, hour, minute and second columns, so only a
        // date is picked here.
        boolean[] type = new boolean[]{true, true, true, false, false, false};

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months count from 0, so the range runs from 1 January 1900 to 31 December
        // 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // The chosen date in seconds is kept only when it lies after the loaded end_time:
                // with end_time 5000, a pick at 6000 sets endTime to "6000" and updates the label,
                // while a pick at 5000 or earlier only shows the toast. data itself is never
                // changed.
                if (data.getEnd_time() < TimeUtils.date2Millis(date) / 1000) {
                    tvChooseFinishTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    endTime = "" + TimeUtils.date2Millis(date) / 1000;
                } else {
                    ToastUtil.showToast("必须大于活动结束时间!");
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)//是否显示为对话框样式
                .setTitleText("时间选择")
                .setType(type)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvTime.show();
    }
}
