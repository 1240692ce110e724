/*
 * Lets a shop edit an existing sale entry. The record arrives as JSON in the launching intent and
 * fills the form. A second request then loads the shop's sale types, cards and courses into the
 * field bean, which all pickers read. Picker callbacks and the form write shared id and time
 * strings; addSecKill validates them, serializes them with Gson into one query parameter and sends
 * them. A success code sets result 1 and closes the screen, and the pickers only work once
 * getPageData has stored bean.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean4;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.bean.SeckillDetailsBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class EditAllSecKillActivity extends BaseActivity {


    /**
     * Views are bound by ButterKnife in initView against the inflated content view, not the
     * activity root, so they are null until that bind runs.
     */
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_original_price)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.et_activity_price)
    EditText etActivityPrice;
    @BindView(R.id.et_promotion_num)
    EditText etPromotionNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;

    /**
     * Server values are kept as strings so they can go straight into the request map; a null or
     * empty value fails the matching check in addSecKill.
     */
    String ms_group_goods_id = null;
    /**
     * Sale start and end are Unix seconds in decimal text; for example, a picked instant of
     * 86,400,000 ms is stored as "86400".
     */
    String startTime = null;
    String endTime = null;
    String typeId = null;
    String goodsId = null;

    /**
     * Page data from getPageData, read by every picker; it stays null until a non-empty reply
     * arrives, and each picker checks it first.
     */
    SecKillPageBean bean = null;

    /**
     * Parallel lists built by showCardPicker: index i of options1Items labels the card list at
     * index i of options2Items.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<SecKillPageBean.DataBean.CardListBean.ChildCardListBean>> options2Items = new ArrayList<>();

    /**
     * Existing record parsed from the intent extra; while it is non-null, initdata does not
     * preselect defaults.
     */
    SeckillDetailsBean data = null;

    @Override
    protected void initView() {
        // The layout is inflated on its own, bound here, then added to the base activity's
        // container, so all bindings resolve inside mView.
        View mView = View.inflate(this, R.layout.activity_add_seckill, null);
        ButterKnife.bind(this, mView);
        flContains.addView(mView);
        tvBaseTitle.setText("秒杀活动");

        String json = getIntent().getStringExtra("json");
        // Only a non-empty extra fills the form and loads page data; without it the fields stay
        // blank and the pickers keep showing the retry toast because bean remains null.
        if (!TextUtils.isEmpty(json)){
            data = JsonUtil.parseJsonToBean(json, SeckillDetailsBean.class);
            initview();
            getPageData();
        }

    }




    /**
     * Copies the parsed record into the views and request fields. Times arrive in seconds and are
     * multiplied by 1000 for formatting; for example, 86400 becomes 86,400,000 ms and is shown as
     * a yyyy-MM-dd date in the device time zone.
     */
    private void initview() {
        tvStartTime.setText(""+TimeUtils.millis2String(data.getData().getStart_time() * 1000, new SimpleDateFormat("yyyy-MM-dd")));
        tvEndTime.setText(""+TimeUtils.millis2String(data.getData().getEnd_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd")));
        // Stype values 1 to 4 each select a label; any other value leaves the type text as laid
        // out.
        switch (data.getData().getStype()){
            case 1:
                tvGoodsType.setText("商品");
                break;
            case 2:
                tvGoodsType.setText("会员卡");
                break;
            case 3:
                tvGoodsType.setText("团课");
                break;
            case 4:
                tvGoodsType.setText("私教课");
                break;
        }
        tvGoodsName.setText(data.getData().getCard_name());
        tvGoodsOriginalPrice.setText(data.getData().getMoney());
        etActivityPrice.setText(""+data.getData().getPp_price());
        etPromotionNum.setText(""+data.getData().getGoods_stock_sum());
        // Stored as text so a resubmit without touching the pickers sends the original values
        // unchanged.
        startTime = ""+data.getData().getStart_time();
        endTime = ""+data.getData().getEnd_time();
        typeId = ""+data.getData().getStype();
        goodsId = ""+data.getData().getGoods_id();
        ms_group_goods_id = ""+data.getData().getMs_group_goods_id();

    }


    @OnClick({R.id.btn_sumbit, R.id.tv_goods_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_goods_type, 2131755361})
    @Override
    public void onClick(View view) {
        // Each bound id dispatches to one action; ids without a case here do nothing.
        switch (view.getId()){
            case R.id.btn_sumbit:
                addSecKill();
                break;
            case R.id.tv_goods_name:
                showGoodsPicker();
                break;
            case R.id.tv_start_time:
                showTimePicker("start");
                break;
            case R.id.tv_end_time:
                showTimePicker("end");
                break;
            case R.id.tv_goods_type:
                showTypePicker();
                break;
        }
    }

    /**
     * Validates the form and sends the edit request. The unit suffix is stripped from the price
     * text, so the suffixed price set by initdata and the bare price set by the card picker both
     * send just the number.
     */
    private void addSecKill() {

        String pp_price = etActivityPrice.getText().toString().trim();
        String goods_stock = etPromotionNum.getText().toString().trim();
        String money = tvGoodsOriginalPrice.getText().toString().replace("元", "").trim();

        // Checks run in order, and only the first failing one shows a toast; no request is sent
        // unless all of them pass.
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtil.showToast("请选择商品");
        }else if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showToast("请选择类型");
        }  else if (TextUtils.isEmpty(pp_price)) {
            ToastUtil.showToast("请输入活动价");
        } else if (TextUtils.isEmpty(goods_stock)) {
            ToastUtil.showToast("请输入促销量");
        } else if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择活动开始时间");
        } else if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择活动结束时间");
        }else if (TextUtils.isEmpty(ms_group_goods_id)) {
            ToastUtil.showToast("活动为空");
        }else {

            Map<String, String> keys = new HashMap<>();
            keys.put("ms_group_goods_id",ms_group_goods_id);
            keys.put("shop_id", PrefUtils.getShopId(this));
            keys.put("goods_id", goodsId);
            keys.put("stype",typeId);
            keys.put("pp_price", pp_price);

            // An empty original price is sent as a single space, so the money key always carries a
            // non-empty value.
            if(TextUtils.isEmpty(money)){
                money = " ";
            }


            keys.put("money", money);
            keys.put("goods_stock", goods_stock);
            keys.put("start_time", startTime);
            keys.put("end_time", endTime);
            keys.put("is_ms","1");
            keys.put("is_deleted","0");

            // The whole map becomes one JSON object that is appended, without URL encoding, as the
            // data query parameter of a GET request.
            Gson gson = new Gson();
            String data = gson.toJson(keys);
            showLoadDialog("加载中...");

            String url = "http://market-api.example/api/Miaoshaapp/getEditPtDetail?data=" + data;

            LogUtils.e("参数:" + keys.toString() + "url:" + url);
            OkHttpUtils.get()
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
    }

    /**
     * Posts the shop id and stores the parsed reply in bean, which the type, card and course
     * pickers all read; initdata runs only when the code is "1".
     */
    private void getPageData() {


        String url = "http://api-test.example/mall/Shop/activityGoods";
        showLoadDialog(CommonUtil.getString(R.string.loading));

        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only hides the dialog and shows a toast; bean keeps its
                        // previous value, which is null on first load.
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.e("返回的数据：" + response);
                        if (!TextUtils.isEmpty(response)) {

                            // bean is assigned before the code check, so a failing reply still
                            // replaces any earlier page data.
                            bean = JsonUtil.parseJsonToBean(response, SecKillPageBean.class);
                            if (bean.getCode().equals("1")) {
                                initdata();
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Preselects the first type and its first goods only when no existing record was loaded. For
     * type "2" it tries number, points, then term cards and uses the first non-empty list; for
     * type "3" it takes the first course; other types preselect no goods.
     */
    private void initdata() {
        if (data == null && bean.getData().getType().size() > 0) {
            tvGoodsType.setText(bean.getData().getType().get(0).getName());
            typeId = bean.getData().getType().get(0).getType();
            if (typeId.equals("2")) {
                /**会员卡*/
                if (bean.getData().getCardList().getNumberCardList().size() > 0) {
                    tvGoodsName.setText(bean.getData().getCardList().getNumberCardList().get(0).getName());
                    // The price is shown with the unit suffix that addSecKill strips before
                    // sending.
                    tvGoodsOriginalPrice.setText(bean.getData().getCardList().getNumberCardList().get(0).getPrice() + "元");
                    goodsId = "" + bean.getData().getCardList().getNumberCardList().get(0).getId();
                } else if (bean.getData().getCardList().getPointsCardList().size() > 0) {
                    tvGoodsName.setText(bean.getData().getCardList().getPointsCardList().get(0).getName());
                    tvGoodsOriginalPrice.setText(bean.getData().getCardList().getPointsCardList().get(0).getPrice() + "元");
                    goodsId = "" + bean.getData().getCardList().getPointsCardList().get(0).getId();
                } else if (bean.getData().getCardList().getTermCardList().size() > 0) {
                    tvGoodsName.setText(bean.getData().getCardList().getTermCardList().get(0).getName());
                    tvGoodsOriginalPrice.setText(bean.getData().getCardList().getTermCardList().get(0).getPrice() + "元");
                    goodsId = "" + bean.getData().getCardList().getTermCardList().get(0).getId();
                }

            } else if (typeId.equals("3")) {
                /**团课*/
                if (bean.getData().getCourseList().size() > 0) {
                    tvGoodsName.setText(bean.getData().getCourseList().get(0).getName());
                    tvGoodsOriginalPrice.setText(bean.getData().getCourseList().get(0).getPrice() + "元");
                    goodsId = "" + bean.getData().getCourseList().get(0).getId();
                }
            }
        }
    }


    /**
     * Shows a date-only picker for the start or end field, chosen by tag. A pick becomes Unix
     * seconds by dividing milliseconds by 1000, and it is rejected with a toast if it would put
     * the start after the end; equal values are allowed.
     */
    private void showTimePicker(final String tag) {


        Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last month of the bounding
        // years.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(EditAllSecKillActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                if (tag.equals("start")) {

                    // The comparison only runs once the other bound is set; otherwise the pick is
                    // accepted as is.
                    if (endTime != null) {
                        long tempStartTime = TimeUtils.date2Millis(date) / 1000;
                        // Example: with endTime "86400", a start pick of 90,000,000 ms gives 90000
                        // seconds, which exceeds it and is refused.
                        if (tempStartTime > Long.valueOf(endTime)) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        } else {
                            tvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            startTime = "" + TimeUtils.date2Millis(date) / 1000;
                        }
                    } else {
                        tvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        startTime = "" + TimeUtils.date2Millis(date) / 1000;
                    }

                } else {

                    if (startTime != null) {
                        long tempEndTime = TimeUtils.date2Millis(date) / 1000;
                        if (tempEndTime < Long.valueOf(startTime)) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        } else {

                            tvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            endTime = "" + TimeUtils.date2Millis(date) / 1000;

                        }
                    } else {

                        tvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        endTime = "" + TimeUtils.date2Millis(date) / 1000;
                    }

                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();
    }

    /**
     * 显示类型
     */
    private void showTypePicker() {
        // Without page data, or with an empty type list, a toast is shown instead of the picker.
        if (bean != null) {
            if (bean.getData().getType().size() > 0) {
                OptionsPickerView shopOptions = new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                String name = "" + bean.getData().getType().get(options1).getName();
                                tvGoodsType.setText(name);
                                typeId = bean.getData().getType().get(options1).getType();
                            }

                        }).
                        setTitleText("选择类型").
                        setContentTextSize(20).
                        isCenterLabel(false).
                        setBackgroundId(0x66000000).
                        build();
                shopOptions.setPicker(bean.getData().getType());
                shopOptions.show();
            } else {
                ToastUtil.showToast("当前没有类型可供选择!");
            }

        } else {
            ToastUtil.showToast("请稍后再试!");
        }
    }

    /**
     * 显示商品
     */
    private void showGoodsPicker() {
        // Opens the card picker for type "2" and the course picker for type "3"; other type ids
        // open nothing.
        if (bean != null) {
            if (typeId != null) {
                if (typeId.equals("2")) {
                    showCardPicker();
                } else if (typeId.equals("3")) {
                    showTeamCoursePicker();
                }
            } else {
                ToastUtil.showToast("请先选择类型");
            }

        } else {
            ToastUtil.showToast("请稍后再试");
        }

    }

    /**
     * Rebuilds the two parallel lists from the three card lists and skips empty ones, so a
     * category's position depends on which lists have entries.
     */
    private void showCardPicker() {

        options1Items.clear();
        options2Items.clear();
        if (bean.getData().getCardList().getNumberCardList().size() > 0) {
            options1Items.add("次卡");
            options2Items.add(bean.getData().getCardList().getNumberCardList());
        }
        if (bean.getData().getCardList().getPointsCardList().size() > 0) {
            options1Items.add("储值卡");
            options2Items.add(bean.getData().getCardList().getPointsCardList());
        }
        if (bean.getData().getCardList().getTermCardList().size() > 0) {
            options1Items.add("权限卡");
            options2Items.add(bean.getData().getCardList().getTermCardList());
        }


        if (options1Items.size() > 0) {
            OptionsPickerView shopOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The label is matched instead of using options1 directly, because
                            // skipped empty lists shift the indices; options2 then indexes within
                            // the matching list.
                            switch (options1Items.get(options1)) {
                                case "次卡":
                                    /**次卡*/
                                    tvGoodsName.setText(bean.getData().getCardList().getNumberCardList().get(options2).getName());
                                    goodsId = "" + bean.getData().getCardList().getNumberCardList().get(options2).getId();
                                    // The bare price is shown here, without the unit suffix that
                                    // initdata adds.
                                    tvGoodsOriginalPrice.setText(bean.getData().getCardList().getNumberCardList().get(options2).getPrice());
                                    break;
                                case "储值卡":
                                    /**储值卡*/
                                    tvGoodsName.setText(bean.getData().getCardList().getPointsCardList().get(options2).getName());
                                    goodsId = "" + bean.getData().getCardList().getPointsCardList().get(options2).getId();
                                    tvGoodsOriginalPrice.setText(bean.getData().getCardList().getPointsCardList().get(options2).getPrice());
                                    break;
                                case "权限卡":
                                    /**权限卡*/
                                    tvGoodsName.setText(bean.getData().getCardList().getTermCardList().get(options2).getName());
                                    goodsId = "" + bean.getData().getCardList().getTermCardList().get(options2).getId();
                                    tvGoodsOriginalPrice.setText(bean.getData().getCardList().getTermCardList().get(options2).getPrice());
                                    break;
                            }
                        }

                    }).
                    setTitleText("商品选择").
                    setContentTextSize(20).
                    isCenterLabel(false).
                    setBackgroundId(0x66000000).
                    build();
            // Two-level picker: the first column comes from options1Items, the second from the
            // list at the same index in options2Items.
            shopOptions.setPicker(options1Items, options2Items);
            shopOptions.show();
        } else {
            ToastUtil.showToast("当前没有卡可供选择!");
        }

    }

    /**
     * 显示多人课
     */
    private void showTeamCoursePicker() {

        if (bean.getData().getCourseList().size() > 0) {
            OptionsPickerView shopOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //课头名称
                            String name = "" + bean.getData().getCourseList().get(options1).getName();
                            tvGoodsName.setText(name);
                            goodsId = "" + bean.getData().getCourseList().get(options1).getId();
                        }

                    }).
                    setTitleText("团课选择").
                    setContentTextSize(20).
                    isCenterLabel(false).
                    setBackgroundId(0x66000000).
                    build();
            shopOptions.setPicker(bean.getData().getCourseList());
            shopOptions.show();
        } else {
            ToastUtil.showToast("当前没有团课可供选择!");
        }
    }


}
