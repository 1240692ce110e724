/*
 * Lets a shop set up a flash-sale promotion. On creation it posts the shop id to load the
 * selectable types, card lists and course list into `bean`, then prefills the first type and its
 * first item. The picker handlers write the shared fields typeId, goodsId, startTime and endTime
 * along with their labels. The goods picker branches on typeId, and every picker needs `bean` to
 * have loaded first. Submitting checks those fields and the two input boxes, serialises them as
 * JSON into one "data" parameter of a GET request, and closes the screen with result code 1 when
 * the reply's code is 1.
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

/**
 * The screen body is inflated into the base activity's container, so views are bound against that
 * inflated layout rather than the activity window.
 */
public class AddSecKillActivity extends BaseActivity {
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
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
    /**
     * Both times hold Unix seconds as decimal strings and stay null until picked; the time picker
     * parses them back with Long.valueOf to compare the two ends.
     */
    String startTime = null;
    String endTime = null;
    /**
     * Only "2" (card lists) and "3" (course list) lead to a goods picker; any other value makes
     * the goods picker do nothing.
     */
    String typeId = null;
    /**
     * Holds the chosen item's id as a string; it is cleared when the type changes so an id from
     * one type's list is never sent with another type.
     */
    String goodsId = null;
    /**
     * Stays null until the page-data response is parsed; the type and goods pickers check it and
     * toast instead of opening.
     */
    SecKillPageBean bean = null;
    /**
     * These two lists run in parallel: index i of the first names a card category, and index i of
     * the second holds that category's cards.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<SecKillPageBean.DataBean.CardListBean.ChildCardListBean>> options2Items = new ArrayList<>();

    @Override
    protected void initView() {
        View contentView = View.inflate(AddSecKillActivity.this, R.layout.activity_add_seckill, null);
        // Binding against contentView rather than the activity lets ButterKnife find the fields
        // inside the inflated layout.
        ButterKnife.bind(this, contentView);
        flContains.addView(contentView);
        tvBaseTitle.setText("新增秒杀活动");
        // Loading starts straight away; until it returns, tapping type or goods only shows a "try
        // again later" toast.
        getPageData();
    }

    @Override
    @OnClick({R.id.btn_sumbit, R.id.tv_goods_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_goods_type, R.id.et_promotion_num})
    public void onClick(View view) {
        // The start and end rows share one picker method, and the tag string tells it which field
        // to write.
        switch (view.getId()) {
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
            default:
                break;
        }
    }

    //添加秒杀(提交)
    private void addSecKill() {
        String pp_price = etActivityPrice.getText().toString().trim();
        String goods_stock = etPromotionNum.getText().toString().trim();
        // Strips the "元" suffix that initdata appends; prices set by the card and course pickers
        // carry no suffix, so either form ends up as a bare number.
        String money = tvGoodsOriginalPrice.getText().toString().replace("元", "").trim();

        // Checks run in this order and the first failure toasts and returns, so at most one
        // message appears per tap.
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
        // Rejects zero and negatives, e.g. "0" stops here while "1" passes.
        if (Integer.valueOf(goods_stock) < 1) {
            ToastUtil.showToast("促销量不能小于1");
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
        //参数
        Map keys = new HashMap();
        keys.put("shop_id", PrefUtils.getShopId(this));
        keys.put("goods_id", goodsId);
        keys.put("stype", typeId);
        keys.put("pp_price", pp_price);
        // An empty original price is sent as a single space rather than an empty string.
        keys.put("money", TextUtils.isEmpty(money) ? " " : money);
        keys.put("goods_stock", goods_stock);
        keys.put("start_time", startTime);
        keys.put("end_time", endTime);
        // These two flags are fixed and go with every submission.
        keys.put("is_ms", "1");
        keys.put("is_deleted", "0");

        // The whole map becomes one JSON string sent as the single "data" parameter, e.g.
        // {"goods_id":"12","stype":"2",...}; key order follows the HashMap and is not fixed.
        Gson gson = new Gson();
        String data = gson.toJson(keys);
        //请求
        showLoadDialog("加载中...");
        String url = "http://market-api.example/api/Miaoshaapp/getAddPtDetail";
        LogUtils.e("参数:" + keys.toString() + "url:" + url);
        OkHttpUtils.get().url(url)
                .addParams("data", data)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.e("返回的数据：" + e.toString());
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String s, int i) {
                hideLoadDialog();
                LogUtils.i("返回的数据：" + s);
                if (!TextUtils.isEmpty(s)) {
                    ResultBean4 bean = JsonUtil.parseJsonToBean(s, ResultBean4.class);
                    // Here the result code is compared as a number, while the page-data reply
                    // compares its code as the string "1".
                    if (bean.getCode() == 1) {
                        // Result code 1 tells the calling screen that a promotion was created
                        // before this one closes.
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

    //获取页面数据
    private void getPageData() {
        String url = "http://shop-test.example/mall/Shop/activityGoods";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideLoadDialog();
                        LogUtils.e("返回的数据：" + s);
                        if (!TextUtils.isEmpty(s)) {
                            // The field is assigned before the code check, so the pickers' null
                            // checks pass once any non-empty reply has been parsed.
                            bean = JsonUtil.parseJsonToBean(s, SecKillPageBean.class);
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

    //根据数据填充界面
    private void initdata() {
        // Prefills the first type. For "2" it takes the first item of the first non-empty list in
        // the order number, points, term cards; for "3" it takes the first course. For example,
        // with the number list empty and one points card priced 100, the label becomes "100元" and
        // goodsId becomes that card's id.
        if (bean.getData().getType().size() > 0) {
            tvGoodsType.setText(bean.getData().getType().get(0).getName());
            typeId = bean.getData().getType().get(0).getType();
            // A type other than "2" or "3" leaves the goods fields empty, so submit stops at the
            // goods check.
            if (typeId.equals("2")) {
                if (bean.getData().getCardList().getNumberCardList().size() > 0) {
                    tvGoodsName.setText(bean.getData().getCardList().getNumberCardList().get(0).getName());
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
                if (bean.getData().getCourseList().size() > 0) {
                    tvGoodsName.setText(bean.getData().getCourseList().get(0).getName());
                    tvGoodsOriginalPrice.setText(bean.getData().getCourseList().get(0).getPrice() + "元");
                    goodsId = "" + bean.getData().getCourseList().get(0).getId();
                }
            }
        }
    }

    //时间选择器
    private void showTimePicker(final String tag) {
        // Selection starts at the current moment; the allowed range runs from 1900-01-01 to
        // 2100-12-31, since Calendar months are zero-based (0 is January, 11 is December).
        Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date) + "/" + TimeUtils.date2Millis(date));
                // When the other end is already set, the new value is compared in whole seconds
                // (milliseconds divided by 1000, truncated). A start equal to the end is accepted;
                // only a start later than the end is refused and leaves the old value.
                if (tag.equals("start")) {
                    //选择开始时间
                    if (endTime != null) {
                        long tempStartTime = TimeUtils.date2Millis(date) / 1000;
                        long tempEndTime = Long.valueOf(endTime);
                        if (tempStartTime > tempEndTime) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        } else {
                            // The label shows only the date, while the stored value is the picked
                            // Date in seconds.
                            tvStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            startTime = TimeUtils.date2Millis(date) / 1000 + "";
                        }
                    } else {
                        tvStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        startTime = TimeUtils.date2Millis(date) / 1000 + "";
                    }
                } else {
                    //选择结束时间
                    if (startTime != null) {
                        long tempEndTime = TimeUtils.date2Millis(date) / 1000;
                        long tempStartTime = Long.valueOf(startTime);
                        if (tempEndTime < tempStartTime) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        } else {
                            tvEndTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            endTime = TimeUtils.date2Millis(date) / 1000 + "";
                        }
                    } else {
                        tvEndTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        endTime = TimeUtils.date2Millis(date) / 1000 + "";
                    }
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();
    }

    //类型选择器
    private void showTypePicker() {
        // A null bean means page data has not arrived yet.
        if (bean != null) {
            if (bean.getData().getType().size() > 0) {
                //条件选择器
                OptionsPickerView shopOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String name = "" + bean.getData().getType().get(options1).getName();
                        tvGoodsType.setText(name);
                        String newTypeId = bean.getData().getType().get(options1).getType();
                        // Picking a different type clears the goods selection and both labels,
                        // because goodsId belonged to the old type's list; picking the same type
                        // again keeps it.
                        if (!TextUtils.equals(newTypeId, typeId)) {
                            goodsId = null;
                            tvGoodsName.setText("");
                            tvGoodsOriginalPrice.setText("");
                        }
                        // The new type is stored after the comparison, since the comparison needs
                        // the old value.
                        typeId = newTypeId;
                    }
                }).setTitleText("选择类型")
                        .setContentTextSize(20)
                        .isCenterLabel(false)
                        .setBackgroundId(0x66000000)
                        .build();

                shopOptions.setPicker(bean.getData().getType());
                shopOptions.show();
            } else {
                ToastUtil.showToast("当前没有类型可供选择!");
            }
        } else {
            ToastUtil.showToast("请稍后再试!");
        }
    }

    //商品选择器-分类执行
    private void showGoodsPicker() {
        if (bean != null) {
            // Type comes before goods because typeId decides which list the goods picker shows.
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

    //卡-条件选择器
    private void showCardPicker() {
        // The lists are fields reused on every opening, so without clearing them each tap would
        // append the categories again.
        options1Items.clear();
        options2Items.clear();
        // Only non-empty categories are added, so a first-column index does not map to a fixed
        // category. With no number cards, index 0 is "储值卡" and index 1 is "权限卡", which is why the
        // selection switches on the label.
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
            OptionsPickerView shopOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The first-column label is matched to its card list, and options2 is the
                    // row inside that list.
                    switch (options1Items.get(options1)) {
                        case "次卡":
                            tvGoodsName.setText(bean.getData().getCardList().getNumberCardList().get(options2).getName());
                            goodsId = "" + bean.getData().getCardList().getNumberCardList().get(options2).getId();
                            // The price is set without the "元" suffix that initdata adds;
                            // addSecKill accepts both forms.
                            tvGoodsOriginalPrice.setText(bean.getData().getCardList().getNumberCardList().get(options2).getPrice());
                            break;
                        case "储值卡":
                            tvGoodsName.setText(bean.getData().getCardList().getPointsCardList().get(options2).getName());
                            goodsId = "" + bean.getData().getCardList().getPointsCardList().get(options2).getId();
                            tvGoodsOriginalPrice.setText(bean.getData().getCardList().getPointsCardList().get(options2).getPrice());
                            break;
                        case "权限卡":
                            tvGoodsName.setText(bean.getData().getCardList().getTermCardList().get(options2).getName());
                            goodsId = "" + bean.getData().getCardList().getTermCardList().get(options2).getId();
                            tvGoodsOriginalPrice.setText(bean.getData().getCardList().getTermCardList().get(options2).getPrice());
                            break;
                        default:
                            break;
                    }
                }
            }).setTitleText("商品选择")
                    .setContentTextSize(20)
                    .isCenterLabel(false)
                    .setBackgroundId(0x66000000)
                    .build();

            // Two-level picker: the second column shows options2Items.get(options1), so both lists
            // must keep the same order and length.
            shopOptions.setPicker(options1Items, options2Items);
            shopOptions.show();
        } else {
            // Reached only when all three card lists are empty.
            ToastUtil.showToast("当前没有卡可供选择!");
        }
    }

    //团课-条件选择器
    private void showTeamCoursePicker() {
        // Single-column picker: options1 indexes the course list directly and options2 is not
        // used.
        if (bean.getData().getCourseList().size() > 0) {
            //条件选择器
            OptionsPickerView shopOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String name = "" + bean.getData().getCourseList().get(options1).getName();
                    tvGoodsName.setText(name);
                    goodsId = "" + bean.getData().getCourseList().get(options1).getId();
                    // Prepending "" turns the price into a string whatever type the getter
                    // returns; as with cards, no "元" suffix is added.
                    tvGoodsOriginalPrice.setText("" + bean.getData().getCourseList().get(options1).getPrice());
                }
            }).setTitleText("团课选择")
                    .setContentTextSize(20)
                    .isCenterLabel(false)
                    .setBackgroundId(0x66000000)
                    .build();
            shopOptions.setPicker(bean.getData().getCourseList());
            shopOptions.show();
        } else {
            ToastUtil.showToast("当前没有团课可供选择!");
        }
    }
}
