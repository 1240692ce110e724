/*
 * Screen for creating a flash-sale activity for one card or course that arrives in the intent
 * extras. initView inflates the form into the base layout, fills the name and price labels, and
 * sets typeId to "2" for cards or "3" for courses. The time picker stores the chosen start and end
 * as Unix-second strings in startTime and endTime, and checks each against the other once both
 * exist. One TextWatcher on the price and quantity fields rebuilds the earnings text through
 * getEarning. Submitting validates the fields in a fixed order and sends them as JSON in a GET
 * query; on success it posts an EventBus update, sets result 1 and finishes.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.dorlavan.yoga.bean.DialogCallback;
import com.dorlavan.yoga.bean.ResultBean4;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.SpannableHelper;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.ConfirmDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * 新增秒杀活动
 */
public class AddSecKillActivity1 extends BaseActivity {

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.rl_course_time)
    RelativeLayout mRlCourseTime;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;
    @BindView(R.id.tv_goods_dot)
    TextView mTvGoodsDot;
    @BindView(R.id.rl_course_dot)
    RelativeLayout mRlCourseDot;
    @BindView(R.id.et_promotion_dot)
    EditText mEtPromotionDot;
    @BindView(R.id.rl_promotion_dot)
    RelativeLayout mRlPromotionDot;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_goods_name_tag)
    TextView mTvGoodsNameTag;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_price_tag)
    TextView mTvPriceTag;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_earnings)
    TextView mTvEarnings;
    @BindView(R.id.et_promotion_price)
    EditText mEtPromotionPrice;
    @BindView(R.id.et_promotion_num)
    EditText mEtPromotionNum;
    /**
     * Unix seconds as decimal strings, set only by the time picker. Both stay null until picked,
     * and the picker's cross-check and the submit validation rely on that null.
     */
    String startTime=null;
    String endTime=null;

    /**
     * Value sent as stype: "2" for card items, "3" for courses. It stays null when there are no
     * extras or goodsType is empty, and then submission stops at the type check.
     */
    String typeId=null;

    String goodsType;//秒杀类型
    String goodsId;//商品id
    String goodsName;//商品名称
    String goodsPrice;//商品原价

    /**
     * Course from the extras under "mBean". Only the non-card branch reads it, and there its
     * start_time and end_time build the course time text.
     */
    SecKillPageBean.DataBean.CourseListBean mTeamCourseBean;

    @Override
    protected void initView() {
        // The form is attached to flContains from the base class. Binding has to run before the
        // watcher registrations below because they use bound fields.
        View mView =View.inflate(this, R.layout.activity_add_seckill_1,null);
        ButterKnife.bind(this,mView);
        flContains.addView(mView);
        tvBaseTitle.setText("新增秒杀活动");
        // Both fields share one watcher, so an edit to either one refreshes the earnings text.
        mEtPromotionNum.addTextChangedListener(mTextWatcher);
        mEtPromotionPrice.addTextChangedListener(mTextWatcher);

        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            goodsType=extras.getString("goodsType");

            goodsId=extras.getString("goodsId");
            goodsName=extras.getString("goodsName");
            goodsPrice=extras.getString("goodsPrice");
            mTeamCourseBean= (SecKillPageBean.DataBean.CourseListBean) extras.getSerializable("mBean");


            if (!TextUtils.isEmpty(goodsType)){
                //秒杀商品 2，秒杀课程 3
                if (goodsType.equals("card")){
                    mRlCourseTime.setVisibility(View.GONE);
                    mRlPromotionDot.setVisibility(View.GONE);
                    mRlCourseDot.setVisibility(View.GONE);
                    mTvGoodsNameTag.setText("商品名称：");
                    mTvPriceTag.setText("商品原价：");
                    mTvGoodsName.setText(""+goodsName);
                    mTvGoodsPrice.setText(""+goodsPrice);
                    typeId="2";//秒杀商品类型
                }else {
                    typeId="3";
                    mRlCourseTime.setVisibility(View.VISIBLE);
                    mRlPromotionDot.setVisibility(View.GONE);
                    mRlCourseDot.setVisibility(View.GONE);
                    mTvGoodsNameTag.setText("课程名称：");
                    mTvPriceTag.setText("课程原价：");
                    mTvGoodsName.setText(""+goodsName);
                    mTvGoodsPrice.setText(""+goodsPrice);

                    //课程时间
                    String mCourseDate= DateUtils.getDateStringByTimeSTamp(Long.valueOf(mTeamCourseBean.getStart_time()),"yyyy年MM月dd");
                    String mStartClock = DateUtils.getDateStringByTimeSTamp(Long.valueOf(mTeamCourseBean.getStart_time()),"HH:mm");
                    String mEndClock = DateUtils.getDateStringByTimeSTamp(Long.valueOf(mTeamCourseBean.getEnd_time()),"HH:mm");

                    String mCourseTime= mCourseDate+mStartClock+"-"+mEndClock;
                    mTvCourseTime.setText(mCourseTime);

                }
                // Runs after the name label is set, so the earnings text uses that name. With both
                // inputs still empty it shows count 0 and 0.0.
                mTvEarnings.setText(getEarning());
            }

            Logcat.i("goods data goodsType:"+goodsType);
        }else {
            Logcat.e("goods data is empty");
        }


    }
    /**
     * rl_course_dot is routed here too, but it has no case and falls to default, so clicking it
     * does nothing.
     */
    @OnClick({R.id.tv_start_time,R.id.tv_end_time, R.id.btn_submit,R.id.rl_course_dot})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_start_time:
                showTimePicker("start");
                break;
            case R.id.tv_end_time:
                showTimePicker("end");
                break;
            case R.id.btn_submit:
                addSecKill();
                break;
            default:
                break;
        }
    }


    /**
     * 创建秒杀活动
     * shop_id 店铺id
     * goods_id：商品id
     * stype：类型（2秒杀商品,3秒杀课程）
     * pp_price：活动价
     * money:原价
     * goods_stock: 库存/限额（数字）
     * start_time: 活动开始时间
     * end_time: 活动结束时间
     * is_ms: 固定为1
     * is_deleted: 默认为0
     */
    private void addSecKill() {
        String pp_price = mEtPromotionPrice.getText().toString().trim();//活动价
        String goods_stock = mEtPromotionNum.getText().toString().trim();//库存/限额（数字），所填写的值不能小于1

        // Concatenation turns a null price extra into the text "null". The empty check when the
        // params are built therefore substitutes a space only when the extra is an empty string.
        String money = goodsPrice+"";

        // Checks run top to bottom, and only the first failing one shows its toast. The request is
        // built only when every check passes.
        if (TextUtils.isEmpty(goodsId)){
            ToastUtil.showToast("请选择商品");
        }else if (TextUtils.isEmpty(typeId)){
            ToastUtil.showToast("请选择类型");
        }else if (TextUtils.isEmpty(pp_price)){
            ToastUtil.showToast("请输入活动价");
        }else if (!StringUtil.isBank(pp_price)&&pp_price.equals("0")) {
            ToastUtil.showToast("活动价必须大于零");
        }else if (TextUtils.isEmpty(goods_stock)){
            ToastUtil.showToast("请输入促销量");
        }else if (Integer.valueOf(goods_stock)<1) {
           ToastUtil.showToast("促销量不能小于1");
        }
        else if (TextUtils.isEmpty(startTime)){
            ToastUtil.showToast("请选择活动开始时间");
        }else if (TextUtils.isEmpty(endTime)){
            ToastUtil.showToast("请选择活动结束时间");
        }
        else {
            // Every value in the map is a String, so the JSON built below has string values only,
            // e.g. "is_ms":"1" rather than a number.
            Map<String, String> params = new HashMap<>();

            params.put("shop_id", PrefUtils.getShopId(AddSecKillActivity1.this));
            params.put("goods_id",goodsId);
            params.put("stype",typeId);
            params.put("pp_price",pp_price);
            params.put("money",TextUtils.isEmpty(money)?" ":money);
            params.put("goods_stock",goods_stock);
            params.put("start_time",startTime);
            params.put("end_time",endTime);
            params.put("is_ms","1");
            params.put("is_deleted","0");
            Gson gson=new Gson();
            // The whole map becomes one JSON object, appended unencoded as the data query
            // parameter of a GET request. Key order follows HashMap iteration.
            String data=gson.toJson(params);
            // Both callbacks hide this dialog before doing anything else.
            showLoadDialog("加载中...");
            String url="http://api.market.example/api/Miaoshaapp/getAddPtDetail?data="+data;
            Logcat.e("参数:"+params.toString()+"url:"+url);
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logcat.e("返回的数据："+e.toString());
                            hideLoadDialog();
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hideLoadDialog();
                            Logcat.i("----------返回的数据：" + response);
                            if (!TextUtils.isEmpty(response)) {
                                ResultBean4 bean = JsonUtil.parseJsonToBean(response, ResultBean4.class);
                                // Only code 1 counts as success. Any other code shows the server's
                                // msg as a toast.
                                if (bean.getCode()==1) {
                                    new ConfirmDialog(AddSecKillActivity1.this).setMsg("新建活动成功")
                                            .setDialogCallback(new DialogCallback() {
                                                @Override
                                                public void onSure(Dialog dialog) {
                                                    dialog.dismiss();
                                                    // Posts ("seckill", "update") so EventBus
                                                    // subscribers can refresh. Result code 1 then tells
                                                    // the caller that an activity was created, before
                                                    // the screen closes.
                                                    EventBus.getDefault().post(new PostResult("seckill", "update"));
                                                    setResult(1);
                                                    finish();
                                                }
                                            }).build().show();
                                }else {
                                    ToastUtil.showToast(bean.getMsg());
                                }
                            }else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }

                        }
                    });

        }


    }

    /**
     * Holds the page response for initdata, which reads it only after the request returns code
     * "1".
     */
    SecKillPageBean bean=null;
    //初始化商品类型和信息
    private void getPageData() {
        // Posts the shop id to fetch the activity types, cards and courses. A successful response
        // fills the form with the first usable entry.
        String url="http://test.booking.example/mall/Shop/activityGoods";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.e("返回的数据：" + response);
                        if (!TextUtils.isEmpty(response)) {
                            bean = JsonUtil.parseJsonToBean(response, SecKillPageBean.class);

                            // The code is compared as a string here, unlike the integer comparison
                            // on ResultBean4 when submitting.
                            if (bean.getCode().equals("1")) {
                                initdata();
                            }else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        }else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }

    private void initdata() {

        // The first type entry is the default. Its name stays in the label unless a matching card
        // or course replaces it. An empty type list leaves the fields untouched.
        if (bean.getData().getType().size()>0){
            //默认第0项
            mTvGoodsName.setText(bean.getData().getType().get(0).getName());
            typeId=bean.getData().getType().get(0).getType();

            //依次取数量卡、额度卡、期限卡中第一个非空列表的第一项
            if (typeId.equals("2")){
                if (bean.getData().getCardList().getNumberCardList().size()>0){
                    mTvGoodsName.setText(bean.getData().getCardList().getNumberCardList().get(0).getName());
                    mTvGoodsPrice.setText(""+bean.getData().getCardList().getNumberCardList().get(0).getPrice());
                    goodsId=""+bean.getData().getCardList().getNumberCardList().get(0).getId();
                } else if (bean.getData().getCardList().getPointsCardList().size()>0) {
                    mTvGoodsName.setText(bean.getData().getCardList().getPointsCardList().get(0).getName());
                    mEtPromotionPrice.setText(""+bean.getData().getCardList().getPointsCardList().get(0).getPrice());
                    goodsId=""+bean.getData().getCardList().getPointsCardList().get(0).getId();
                }else
                if (bean.getData().getCardList().getTermCardList().size()>0){
                    mTvGoodsName.setText(bean.getData().getCardList().getTermCardList().get(0).getName());
                    mTvGoodsPrice.setText(""+bean.getData().getCardList().getTermCardList().get(0).getPrice());
                    goodsId=""+bean.getData().getCardList().getTermCardList().get(0).getId();
                }

            }else if (typeId.equals("3")){
                // For courses, the first course in the list supplies the name, price and goodsId.
                // An empty list leaves goodsId as it was.
                if (bean.getData().getCourseList().size()>0){
                    mTvGoodsName.setText(bean.getData().getCourseList().get(0).getName());
                    mTvGoodsPrice.setText(""+bean.getData().getCourseList().get(0).getPrice());
                    goodsId=""+bean.getData().getCourseList().get(0).getId();
                }
            }
        }

        // Refreshes the earnings text so it uses the name chosen above.
        mTvEarnings.setText(getEarning());

    }

    //促销收益
    public SpannableStringBuilder getEarning() {

        // The template is filled with whatever name the label shows at this moment.
        String info = String.format(getString(R.string.seckill_earnings_ns), mTvGoodsName.getText().toString());
        Double price = 0.00;
        String count = "0";
        // The product is computed only when the price is non-blank, is not just ".", and the
        // quantity is non-blank. For example, price "2.5" and quantity "4" give 10.0. Otherwise it
        // stays 0.0.
        if (!StringUtil.isBank(mEtPromotionPrice.getText().toString())&&!mEtPromotionPrice.getText().toString().equals(".")&&!StringUtil.isBank(mEtPromotionNum.getText().toString())) {
            price = Double.valueOf(mEtPromotionPrice.getText().toString())
                    * Double.valueOf(mEtPromotionNum.getText().toString());
        }
        // The count shows the raw quantity text, or "0" when that text is blank.
        if (!StringUtil.isBank(mEtPromotionNum.getText().toString())) {
            count = mEtPromotionNum.getText().toString();
        }
        // Builds two lines: the filled template followed by a tab and the count, then the earnings
        // label followed by a tab, the price and "元". The title_color foreground is applied
        // through the helper.
        return SpannableHelper.Builder(this, "")
                .append(info).append("\t" + count)
                .setForegroundColor(getResources().getColor(R.color.title_color))
                .append("\n" + getString(R.string.seckill_earnings))
                .append("\t" + price + "元")
                .setForegroundColor(getResources().getColor(R.color.title_color))
                .create();
    }

    /**
     * 时间选择器
     *
     */
    private void showTimePicker(String tag) {
        // Calendar months are zero-based, so the 11 below is the last month of the year. The
        // earliest selectable moment is the current time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        // The type flags enable year, month, day, hour and minute with no seconds, so picked times
        // are whole minutes.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date) + "/" + TimeUtils.date2Millis(date));
                if (tag.equals("start")){

                    // startTime is overwritten before the comparison below. When the new start is
                    // later than endTime, the toast reports the conflict but the new start is
                    // kept.
                    mTvStartTime.setText(""+TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd HH:mm")));

                    // Milliseconds divided by 1000 give seconds, e.g. 1700000000000 ms becomes
                    // "1700000000".
                    startTime=""+TimeUtils.date2Millis(date)/1000;

                    if (endTime != null) {
                        long tempStartTime = TimeUtils.date2Millis(date) / 1000;

                        if (tempStartTime > Long.valueOf(endTime)) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        } else {
                            mTvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                            startTime = "" + TimeUtils.date2Millis(date) / 1000;
                        }
                    } else {
                        mTvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                        startTime = "" + TimeUtils.date2Millis(date) / 1000;
                    }
                }else {

                    // The end is accepted only when it is not earlier than the start; an equal
                    // time is allowed. If no start has been picked yet, any end is accepted.
                    if (startTime!=null){
                        long tempEndTime = TimeUtils.date2Millis(date) / 1000;

                        if (tempEndTime < Long.valueOf(startTime)) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        } else {
                            mTvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                            endTime = "" + TimeUtils.date2Millis(date) / 1000;
                        }
                    }else {
                        mTvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                        endTime = "" + TimeUtils.date2Millis(date) / 1000;
                    }


                }

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .isDialog(false)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();
    }


    /**
     * Shared by the price and quantity fields. Only afterTextChanged does anything.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
            Logcat.i("执行次数" + editable.toString());
            // Runs on every edit, including a setText on either field, so the earnings text always
            // reflects the current inputs.
            mTvEarnings.setText(getEarning());

        }
    };


}
