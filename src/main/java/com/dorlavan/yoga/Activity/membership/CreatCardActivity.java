/*
 * Builds the screen where staff open a membership card for a user in a shop: it loads the page
 * data, shows defaults, lets the user pick a card, times and a pay way, then posts the new
 * membership. initView requests the page data, and the shared response handler fills the screen
 * through initview. After that, the pickers in showCardType, showTimePicker and choosePayWay
 * overwrite the shared fields cardId, startTime, endTime, hasTimes and payway. The submit click
 * reads those fields plus the two text inputs, so every choice must pass through these fields
 * before submit. The inherited netTag tells the single handler which request answered, so it is
 * set before each post.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CreatCardPageInfo;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class CreatCardActivity extends BaseActivity {
    String TAG = "CCA";
    /**
     * Both values are read from the launching intent; userId is sent again as uid when the card is
     * created, while shopId is only used for the page-data request.
     */
    String shopId, userId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_paid)
    EditText tvPaid;
    @BindView(R.id.tv_card_number)
    TextView tv_card_number;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_card_end_time)
    TextView tv_card_end_time;
    @BindView(R.id.btn_creat_card)
    Button btnCreatCard;
    @BindView(R.id.et_paid)
    EditText etPaid;
    @BindView(R.id.rl_number)
    RelativeLayout rl_number;
    @BindView(R.id.tv_card_start_time)
    TextView tv_card_start_time;
    @BindView(R.id.rl_card_start_time)
    RelativeLayout rl_card_start_time;
    @BindView(R.id.rl_card_end_time)
    RelativeLayout rl_card_end_time;
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    @BindView(R.id.rl_pay_way)
    RelativeLayout rlPayWay;
    @BindView(R.id.et_remake)
    EditText etRemake;
    /**
     * Starts as an empty object and is replaced by the parsed response once page data loads
     * successfully; the pickers read card groups and pay ways from it.
     */
    CreatCardPageInfo info;
    /**
     * Form state sent on submit. Each starts empty, and the submit check refuses to post while any
     * of them is still empty, so a selection or the loaded defaults must fill them first.
     */
    String startTime = "", endTime = "", cardId = "", hasTimes = "", payway = "", payCount = "";

    @Override
    protected void initView() {
        // The layout is added into the base container first, because ButterKnife.bind below looks
        // views up in the activity hierarchy and would not find them before they are attached.
        View view = View.inflate(this, R.layout.activity_creat_card, null);
        tvBaseTitle.setText(CommonUtil.getString(R.string.membership_creat_card));
        flContains.addView(view);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        shopId = getIntent().getStringExtra("shopId");
        Log.d(TAG, "initView: " + userId + "--" + shopId);
        info = new CreatCardPageInfo();
        // Kicks off the page-data request; the form only gets values once the response arrives and
        // calls initview.
        getUserCardInfo(userId, shopId);
    }

    /**
     * Fills the form with defaults from the loaded page data: the first pay way, and the first
     * card of the first non-empty group, checked in the order chain, number, points, term. For
     * example, if the chain list is empty and the number list has two cards, the first number card
     * is shown and its id, start, end and has_time are stored for submit.
     */
    public void initview(CreatCardPageInfo info) {
        tvName.setText(info.getData().getUserInfo().getName());
        tvPhone.setText(info.getData().getUserInfo().getMobile());
        if (!ListUtil.isEmpty(info.getData().getPayway())) {
            // The pay way's id, turned into a string, is what gets submitted; the label is only
            // shown.
            payway = info.getData().getPayway().get(0).getId() + "";
            tvPayWay.setText(info.getData().getPayway().get(0).getPay_way());
        }
        if (!ListUtil.isEmpty(info.getData().getCardList().getChain().getList())) {
            // A chain card whose category_id is 1 locks the count field so its has_time cannot be
            // edited; any other category leaves it editable.
            if (info.getData().getCardList().getChain().getList().get(0).getCategory_id() == 1) {
                tvPaid.setEnabled(false);
            } else {
                tvPaid.setEnabled(true);
            }
            rl_number.setVisibility(View.VISIBLE);
            tvCardType.setText(info.getData().getCardList().getChain().getList().get(0).getName());
            tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getChain().getList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getChain().getList().get(0).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
            tvPaid.setText(info.getData().getCardList().getChain().getList().get(0).getHas_time() + "");
            tvCardPrice.setText(info.getData().getCardList().getChain().getList().get(0).getPrice());
            cardId = info.getData().getCardList().getChain().getList().get(0).getId() + "";
            startTime = info.getData().getCardList().getChain().getList().get(0).getStart_time() + "";
            endTime = info.getData().getCardList().getChain().getList().get(0).getEnd_time() + "";
            hasTimes = info.getData().getCardList().getChain().getList().get(0).getHas_time() + "";
        } else if (!ListUtil.isEmpty(info.getData().getCardList().getNumber().getList())) {
            rl_number.setVisibility(View.VISIBLE);
            tvCardType.setText(info.getData().getCardList().getNumber().getList().get(0).getName());
            tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getNumber().getList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getNumber().getList().get(0).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
            tvPaid.setText(info.getData().getCardList().getNumber().getList().get(0).getHas_time() + "");
            tvCardPrice.setText(info.getData().getCardList().getNumber().getList().get(0).getPrice());
            cardId = info.getData().getCardList().getNumber().getList().get(0).getId() + "";
            startTime = info.getData().getCardList().getNumber().getList().get(0).getStart_time() + "";
            endTime = info.getData().getCardList().getNumber().getList().get(0).getEnd_time() + "";
            hasTimes = info.getData().getCardList().getNumber().getList().get(0).getHas_time() + "";
        } else if (!ListUtil.isEmpty(info.getData().getCardList().getPoints().getList())) {
            rl_number.setVisibility(View.VISIBLE);
            tvCardType.setText(info.getData().getCardList().getPoints().getList().get(0).getName());
            tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getPoints().getList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getPoints().getList().get(0).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
            tvPaid.setText(info.getData().getCardList().getPoints().getList().get(0).getHas_time() + "");
            tvCardPrice.setText(info.getData().getCardList().getPoints().getList().get(0).getPrice());
            cardId = info.getData().getCardList().getPoints().getList().get(0).getId() + "";
            startTime = info.getData().getCardList().getPoints().getList().get(0).getStart_time() + "";
            endTime = info.getData().getCardList().getPoints().getList().get(0).getEnd_time() + "";
            hasTimes = info.getData().getCardList().getPoints().getList().get(0).getHas_time() + "";
        } else if (!ListUtil.isEmpty(info.getData().getCardList().getTerm().getList())) {
            // Term cards hide the count row, but their has_time is still stored and later read
            // back from tvPaid on submit.
            rl_number.setVisibility(View.GONE);
            tvCardType.setText(info.getData().getCardList().getTerm().getList().get(0).getName());
            tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getTerm().getList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getTerm().getList().get(0).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
            tvPaid.setText(info.getData().getCardList().getTerm().getList().get(0).getHas_time() + "");
            tvCardPrice.setText(info.getData().getCardList().getTerm().getList().get(0).getPrice());
            cardId = info.getData().getCardList().getTerm().getList().get(0).getId() + "";
            startTime = info.getData().getCardList().getTerm().getList().get(0).getStart_time() + "";
            endTime = info.getData().getCardList().getTerm().getList().get(0).getEnd_time() + "";
            hasTimes = info.getData().getCardList().getTerm().getList().get(0).getHas_time() + "";
        }
    }


    /**
     * Requests the data for the create-card page. netTag is set before posting because the shared
     * handler checks it when the response arrives to decide whether to fill the page or finish.
     */
    private void getUserCardInfo(String userId, String shopId) {
        netTag = "CreatCardInfo";
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("shopId", shopId);
        HttpHelper.getInstance().post(this, "http://api.example/mall/membership/addMembershipPage", map, mOkHttpResponseHandler);
    }

    /**
     * One handler serves both the page-data request and the create request; it tells them apart
     * only by the current netTag value.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            Log.d(TAG, "onResponse: " + json);
            hideLoadDialog();
            // Parsed first as a generic result just to check code and data. Only code "1" with
            // non-null data counts as success; anything else shows the server message.
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("CreatCardInfo")) {
                    // The same JSON is parsed a second time into the page-info type, which carries
                    // the user, pay ways and card groups that initview reads.
                    info = JsonUtil.parseJsonToBean(json, CreatCardPageInfo.class);
                    initview(info);
                } else if (!StringUtil.isBank(netTag) && netTag.equals("CreatCard")) {
                    ToastUtil.showToast(resultBean.getMsg());
                    // A successful create closes the screen after showing the server's message.
                    finish();
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            // On a network failure the loading dialog is dismissed and a generic error is shown;
            // form state is kept, so the user can retry.
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };


    @OnClick({R.id.rl_card_type, R.id.rl_card_start_time, R.id.rl_card_end_time,
            R.id.rl_pay_way, R.id.btn_creat_card})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_card_type:
                showCardType();
                break;
            case R.id.rl_card_start_time:
                showTimePicker("start");
                break;
            case R.id.rl_card_end_time:
                showTimePicker("end");
                break;
            case R.id.rl_pay_way:
                choosePayWay();
                break;
            case R.id.btn_creat_card:
                // Both inputs are read at click time, so edits to the count field win over the
                // has_time that the last card selection stored.
                hasTimes = tvPaid.getText().toString();
                payCount = etPaid.getText().toString();
                // If any required value is empty, a toast asks the user to fill in every field and
                // nothing is sent.
                if (TextUtils.isEmpty(payCount) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(cardId) || TextUtils.isEmpty(hasTimes) || TextUtils.isEmpty(payway) || TextUtils.isEmpty(payCount)) {
                    ToastUtil.showToast("请填写完整信息");
                } else {
                    netTag = "CreatCard";
                    Map map = new HashMap();
                    // Shop and admin ids for the create call come from saved preferences, not from
                    // the shopId passed in the intent.
                    map.put("shop_id", PrefUtils.getShopId(this));
                    map.put("admin_id", PrefUtils.getAdminId(this));
                    map.put("card_id", cardId);
                    map.put("start_time", startTime);
                    map.put("expire_time", endTime);
                    map.put("valid_time", hasTimes);
                    map.put("pay", payCount);
                    map.put("payway", payway);
                    map.put("uid", userId);
                    Log.d(TAG, "creatCard: " + map);
                    HttpHelper.getInstance().post(this, "http://api.example/mall/membership/addMembership", map, mOkHttpResponseHandler);
                }
                // Runs whether or not the request was sent, logging the time and count values as
                // they stand after the check.
                LogUtils.i("startTime:" + startTime + "endTime:" + endTime + "times:" + hasTimes);
                break;
        }
    }



    /**
     * Picker data: the first column holds group names and the second holds, per group, the names
     * of its cards in list order.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<String>> options2Items = new ArrayList<>();
    Map map = new HashMap();

    /**
     * Builds the two-column card picker from the loaded groups in the order chain, number, points,
     * term, skipping groups with no cards. A group name is added to the first column only if it is
     * not already there, so only groups that have cards show up, and index 0 is the first
     * non-empty group.
     */
    public void showCardType() {
        if (info != null) {
            if (info.getData().getCardList().getChain().getList().size() > 0) {
                if (!options1Items.contains(info.getData().getCardList().getChain().getName())) {
                    options1Items.add(info.getData().getCardList().getChain().getName());
                    map.put(info.getData().getCardList().getChain().getName(), info.getData().getCardList().getChain());
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < info.getData().getCardList().getChain().getList().size(); i++) {
                    String name = info.getData().getCardList().getChain().getList().get(i).getName();
                    list.add(name);
                }
                options2Items.add(list);
            }
            if (info.getData().getCardList().getNumber().getList().size() > 0) {
                if (!options1Items.contains(info.getData().getCardList().getNumber().getName())) {
                    options1Items.add(info.getData().getCardList().getNumber().getName());
                    map.put(info.getData().getCardList().getNumber().getName(), info.getData().getCardList().getNumber());
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < info.getData().getCardList().getNumber().getList().size(); i++) {
                    String name = info.getData().getCardList().getNumber().getList().get(i).getName();
                    list.add(name);
                }
                options2Items.add(list);
            }
            if (info.getData().getCardList().getPoints().getList().size() > 0) {
                if (!options1Items.contains(info.getData().getCardList().getPoints().getName())) {
                    options1Items.add(info.getData().getCardList().getPoints().getName());
                    map.put(info.getData().getCardList().getPoints().getName(), info.getData().getCardList().getPoints());
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < info.getData().getCardList().getPoints().getList().size(); i++) {
                    String name = info.getData().getCardList().getPoints().getList().get(i).getName();
                    list.add(name);
                }
                options2Items.add(list);
            }
            if (info.getData().getCardList().getTerm().getList().size() > 0) {
                if (!options1Items.contains(info.getData().getCardList().getTerm().getName())) {
                    options1Items.add(info.getData().getCardList().getTerm().getName());
                    map.put(info.getData().getCardList().getTerm().getName(), info.getData().getCardList().getTerm());
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < info.getData().getCardList().getTerm().getList().size(); i++) {
                    String name = info.getData().getCardList().getTerm().getList().get(i).getName();
                    list.add(name);
                }
                options2Items.add(list);
            }


            OptionsPickerView shopOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The picker reports positions only; initsubmitData maps them back to a group
                    // by the chosen first-column name and to a card by the second index.
                    initsubmitData(options1, options2);
                }
            }).setTitleText("卡选择")
                    .setContentTextSize(20)
                    .isCenterLabel(false)
                    .setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
            // Two linked columns: each first-column index selects the second-column list at the
            // same index.
            shopOptions.setPicker(options1Items, options2Items);
            shopOptions.show();
        }
    }


    /**
     * Applies the chosen card to the form and stores its id, start, end and has_time for submit.
     * The group is chosen by matching the first-column name against the four fixed labels (chain,
     * count, stored-value and term card). If the server sends a group name that matches none of
     * them, nothing changes.
     */
    public void initsubmitData(int position1, int positon2) {
        LogUtils.i("position1:" + position1 + "positon2:" + positon2);
        switch (options1Items.get(position1)) {
            case "连锁卡":
                // As in initview, a chain card with category_id 1 locks the count field; the count
                // and stored-value cases always unlock it.
                if (info.getData().getCardList().getChain().getList().get(positon2).getCategory_id() == 1) {
                    tvPaid.setEnabled(false);
                } else {
                    tvPaid.setEnabled(true);
                }
                rl_number.setVisibility(View.VISIBLE);
                tvCardType.setText(info.getData().getCardList().getChain().getList().get(positon2).getName());
                tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getChain().getList().get(positon2).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getChain().getList().get(positon2).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
                tvPaid.setText(info.getData().getCardList().getChain().getList().get(positon2).getHas_time() + "");
                tvCardPrice.setText(info.getData().getCardList().getChain().getList().get(positon2).getPrice());
                cardId = info.getData().getCardList().getChain().getList().get(positon2).getId() + "";
                startTime = info.getData().getCardList().getChain().getList().get(positon2).getStart_time() + "";
                endTime = info.getData().getCardList().getChain().getList().get(positon2).getEnd_time() + "";
                hasTimes = info.getData().getCardList().getChain().getList().get(positon2).getHas_time() + "";
                break;
            case "次卡":
                tvPaid.setEnabled(true);
                rl_number.setVisibility(View.VISIBLE);
                tvCardType.setText(info.getData().getCardList().getNumber().getList().get(positon2).getName());
                tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getNumber().getList().get(positon2).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getNumber().getList().get(positon2).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
                tvPaid.setText(info.getData().getCardList().getNumber().getList().get(positon2).getHas_time() + "");
                tvCardPrice.setText(info.getData().getCardList().getNumber().getList().get(positon2).getPrice());
                cardId = info.getData().getCardList().getNumber().getList().get(positon2).getId() + "";
                startTime = info.getData().getCardList().getNumber().getList().get(positon2).getStart_time() + "";
                endTime = info.getData().getCardList().getNumber().getList().get(positon2).getEnd_time() + "";
                hasTimes = info.getData().getCardList().getNumber().getList().get(positon2).getHas_time() + "";
                break;
            case "储值卡":
                tvPaid.setEnabled(true);
                rl_number.setVisibility(View.VISIBLE);
                tvCardType.setText(info.getData().getCardList().getPoints().getList().get(positon2).getName());
                tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getPoints().getList().get(positon2).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getPoints().getList().get(positon2).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
                tvPaid.setText(info.getData().getCardList().getPoints().getList().get(positon2).getHas_time() + "");
                tvCardPrice.setText(info.getData().getCardList().getPoints().getList().get(positon2).getPrice());
                cardId = info.getData().getCardList().getPoints().getList().get(positon2).getId() + "";
                startTime = info.getData().getCardList().getPoints().getList().get(positon2).getStart_time() + "";
                endTime = info.getData().getCardList().getPoints().getList().get(positon2).getEnd_time() + "";
                hasTimes = info.getData().getCardList().getPoints().getList().get(positon2).getHas_time() + "";
                break;
            case "期限卡":
                // Term cards hide the count row and leave the field's enabled state as it was.
                rl_number.setVisibility(View.GONE);
                tvCardType.setText(info.getData().getCardList().getTerm().getList().get(positon2).getName());
                tv_card_start_time.setText(TimeUntil.changeTime(info.getData().getCardList().getTerm().getList().get(positon2).getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                tv_card_end_time.setText(TimeUntil.changeTime(info.getData().getCardList().getTerm().getList().get(positon2).getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
                tvPaid.setText(info.getData().getCardList().getTerm().getList().get(positon2).getHas_time() + "");
                tvCardPrice.setText(info.getData().getCardList().getTerm().getList().get(positon2).getPrice());
                cardId = info.getData().getCardList().getTerm().getList().get(positon2).getId() + "";
                startTime = info.getData().getCardList().getTerm().getList().get(positon2).getStart_time() + "";
                endTime = info.getData().getCardList().getTerm().getList().get(positon2).getEnd_time() + "";
                hasTimes = info.getData().getCardList().getTerm().getList().get(positon2).getHas_time() + "";
                break;
        }
    }

    /**
     * Shows a single-column picker over the loaded pay ways; when the list is empty or null, no
     * picker opens and payway keeps its current value.
     */
    public void choosePayWay() {
        if (!ListUtil.isEmpty(info.getData().getPayway())) {
            final ArrayList<String> cityList = new ArrayList<>();
            List<CreatCardPageInfo.DataBean.PaywayBean> payWayList = info.getData().getPayway();
            OptionsPickerView shopOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The selected index points straight into the pay-way list, so the stored id
                    // and the shown label come from the same entry.
                    payway = info.getData().getPayway().get(options1).getId() + "";
                    tvPayWay.setText(info.getData().getPayway().get(options1).getPay_way() + "");
                }
            }).setTitleText("支付方式")
                    .setContentTextSize(20)
                    .isCenterLabel(false)
                    .setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
            shopOptions.setPicker(payWayList);
            shopOptions.show();
        }
    }


    /**
     * Starts this screen with the user and shop ids as extras. When forResult is true, it starts
     * with request code 10, but only if the context is a BaseActivity; for any other context,
     * nothing is started.
     */
    public static void startActivity(Context context, String userId, String shopId, boolean forResult) {
        Intent intent = new Intent(context, CreatCardActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("shopId", shopId);
        if (!forResult) {
            context.startActivity(intent);
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).startActivityForResult(intent, 10);
            }
        }
    }


    /**
     * 选择有效期的日期
     */
    private void showTimePicker(final String type) {
        // The picker opens on the current moment. The allowed range starts today at the current
        // time of day, because the three-argument Calendar.set keeps the hour and minute from
        // getInstance.
        Calendar selectedDate1 = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(selectedDate1.get(Calendar.YEAR), selectedDate1.get(Calendar.MONTH), selectedDate1.get(Calendar.DAY_OF_MONTH));
        // Month index 11 is December, since Calendar months start at 0.
        endDate.set(2100, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type.equals("start")){
                    tv_card_start_time.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "");
                    // Stores whole seconds since the epoch: the milliseconds are divided by 1000
                    // with integer division, so 90,500 ms becomes "90". The label shows the same
                    // moment formatted for display.
                    startTime = TimeUtils.date2Millis(date) / 1000 + "";
                }else {
                    tv_card_end_time.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "");
                    endTime = TimeUtils.date2Millis(date) / 1000 + "";
                }
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
            }
        })
                .setDate(selectedDate1)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvTime.show();
    }

}
