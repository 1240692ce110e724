/*
 * Shows the details of one flash-sale (seckill) activity and lets the shop owner share, delete,
 * edit or take it online and offline. initView reads the activity id from the Intent and calls
 * getData, whose success path stores the raw JSON and calls initview; initview fills goods_id,
 * flag, cardName and isOffLine, then addhead builds the header and countdown. Delete,
 * online/offline and sharing depend on those fields, so they report an error until a detail load
 * has succeeded. Any successful change sets result code 1 so the caller can refresh, and edits
 * returning 1 trigger a reload here.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.SecKillDetailsAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean3;
import com.dorlavan.yoga.bean.SeckillDetailsBean;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * 秒杀详情
 */

public class SecKillDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initAdapter with no data; initview later swaps in the order list and addhead
     * replaces its single header view.
     */
    SecKillDetailsAdapter secKillDetailsAdapter = null;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * True when the server reports is_sx == 2; it chooses both the label of tvOffline and the
     * is_sx value sent by offLine.
     */
    private Boolean isOffLine = false;
    private String ms_group_goods_id = null;//秒杀ID
    private String goods_id = null;
    /**
     * Server data_flag, -1 until the details load; 2 blocks deletion and selects the partial edit
     * screen.
     */
    private int flag = -1;
    /**
     * Raw response of the last successful detail request, passed unchanged to either edit screen.
     */
    private String json = null;
    /**
     * Null until the details load; the share button uses this to tell whether data is available.
     */
    private String cardName = null;
    /**
     * Only one countdown is kept; addhead cancels the previous one before replacing it and
     * onDestroy cancels it for good.
     */
    private CountDownTimer timer = null;

    @Override
    protected void initView() {
        // The screen layout is inflated and bound before it is added to the base container, so the
        // bound views exist before initAdapter uses recyclerview.
        View view = View.inflate(this, R.layout.activity_seckill_details, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        tvBaseTitle.setText("秒杀活动详情");
        ms_group_goods_id = getIntent().getStringExtra("ms_group_goods_id");
        initAdapter();

        // Without an id nothing is requested and the share button stays hidden; every later action
        // then fails its null checks.
        if (!TextUtils.isEmpty(ms_group_goods_id)) {
            getData();
            tv_base_share.setVisibility(View.VISIBLE);
            tv_base_share.setText("分享");
            tv_base_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cardName is only set by initview, so a share before a successful load shows
                    // the error toast instead.
                    if (cardName != null) {
                        String shareUrl = "http://wx.vendor-one.example/mall/card/flashdetail.html?shopid=" + PrefUtils.getShopId(SecKillDetailsActivity.this) + "&actId=" + ms_group_goods_id;
                        AppShareUtil shareUtil = AppShareUtil.with(SecKillDetailsActivity.this)
                                .setShareTitle("限时秒杀")
                                .setShareDescription(cardName + "会员卡，先到先得买到就是赚到！")
                                .setShareImgUrl(null)
                                .setBitmap(null)
                                .setShareUrl(shareUrl)
                                .build();

                        shareUtil.share();
                    } else {
                        ToastUtil.showToast("网络错误!");
                    }


                }
            });
        }
    }

    /**
     * ButterKnife routes clicks on the three bound buttons here.
     */
    @Override
    @OnClick({R.id.tv_del, R.id.tv_offline, R.id.tv_change})
    public void onClick(View v) {
        Intent i = null;
        switch (v.getId()) {
            case R.id.tv_del:
                // Deletion is refused both before the details load (-1) and while flag is 2, the
                // state the toast calls in progress.
                if (flag != -1 && flag != 2) {
                    showDeleteDialog();
                } else {
                    ToastUtil.showToast("活动中,不可删除");
                }
                break;
            case R.id.tv_offline:
                offLine();
                break;
            case R.id.tv_change:
                // flag 2 opens the partial editor; any other value, including -1 before loading
                // (when json is still null), opens the full editor. Both use request code 1 so
                // onActivityResult can reload.
                if (flag != -1 && flag == 2) {
                    i = new Intent(this, EditPartSecKillActivity.class);
                    i.putExtra("json", json);
                    startActivityForResult(i, 1);
                } else {
                    i = new Intent(this, EditAllSecKillActivity.class);
                    i.putExtra("json", json);
                    startActivityForResult(i, 1);
                }

                break;
        }
    }

    /**
     * The adapter starts empty; the divider color is applied once here, so repeated reloads do not
     * stack decorations.
     */
    public void initAdapter() {
        secKillDetailsAdapter = new SecKillDetailsAdapter(R.layout.item_seckill_details, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
        recyclerview.setAdapter(secKillDetailsAdapter);


    }


    /**
     * 数据请求
     **/
    private void getData() {

        String url = "http://test.vendor-one.example/mall/business/getSecKillDetail";
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(this));
        keys.put("ms_group_goods_id", ms_group_goods_id);

        Logcat.e("url:" + url + "参数:" + keys.toString());
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.get()
                .url(url)
                .params(keys)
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
                        Logcat.e("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            // A response that does not parse gives a null bean, which falls
                            // through to the generic error toast below.
                            SeckillDetailsBean bean = JsonUtil.parseJsonToBean(response, SeckillDetailsBean.class);
                            if (bean != null && bean.getCode().equals("1")) {
                                // json is saved only on success, so the edit screens always
                                // receive the last good payload.
                                json = response;
                                initview(bean);
                            } else {
                                ToastUtil.showToast(bean != null ? bean.getMsg() : CommonUtil.getString(R.string.net_error));
                            }

                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });

    }


    /*
     上下线请求*/
    private void offLine() {


        String url = "http://market.vendor-two.example/api/Miaoshaapp/sxGroupGoods";

        Map<String, String> keys = new HashMap<>();

        Logcat.e("goods_id:" + goods_id + "ms_group_goods_id:" + ms_group_goods_id);
        if (goods_id != null && ms_group_goods_id != null) {
            keys.put("goods_id", goods_id);
            keys.put("ms_group_goods_id", ms_group_goods_id);
            // The server value is the target state: offline now sends "1" to go online, online now
            // sends "2" to go offline, matching initview reading is_sx == 2 as offline.
            keys.put("is_sx", isOffLine ? "1" : "2");


            Logcat.e("url:" + url + "参数:" + keys.toString());
            showLoadDialog(CommonUtil.getString(R.string.loading));
            OkHttpUtils.get()
                    .url(url)
                    .params(keys)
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
                            Logcat.i("json:" + response);
                            if (!TextUtils.isEmpty(response)) {
                                ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                                if (bean != null && bean.getCode().equals("1")) {
                                    // Result 1 tells the calling screen the activity changed even
                                    // if the user then just backs out.
                                    setResult(1);
                                    // The local state is flipped only after the server confirms,
                                    // without reloading; e.g. offline with label for going online
                                    // becomes online with label for going offline.
                                    isOffLine = isOffLine ? false : true;
                                    if (isOffLine) {
                                        tvOffline.setText("活动上线");
                                    } else {
                                        tvOffline.setText("活动下线");
                                    }
                                } else {
                                    ToastUtil.showToast(bean != null ? bean.getMsg() : CommonUtil.getString(R.string.net_error));
                                }

                            } else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络错误!");
        }


    }


    /*
     删除活动*/
    private void delSecKill() {


        String url = "http://market.vendor-two.example/api/Miaoshaapp/delGroupGoods";

        Map<String, String> keys = new HashMap<>();


        if (goods_id != null && ms_group_goods_id != null) {
            keys.put("goods_id", goods_id);
            keys.put("ms_group_goods_id", ms_group_goods_id);
            keys.put("is_deleted", "1");


            Logcat.e("url:" + url + "参数:" + keys.toString());
            showLoadDialog(CommonUtil.getString(R.string.loading));
            OkHttpUtils.get()
                    .url(url)
                    .params(keys)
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
                            Logcat.i("json:" + response);
                            if (!TextUtils.isEmpty(response)) {
                                ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                                if (bean != null && bean.getCode().equals("1")) {
                                    // After a confirmed delete the result is set before finish so
                                    // the caller sees it and can refresh its list.
                                    setResult(1);
                                    finish();

                                } else {
                                    ToastUtil.showToast(bean != null ? bean.getMsg() : CommonUtil.getString(R.string.net_error));
                                }

                            } else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络错误!");
        }


    }


    /**
     * 数据填充的方法
     *
     * @param bean
     */
    public void initview(SeckillDetailsBean bean) {
        cardName = bean.getData().getCard_name();
        // Concatenation with "" makes goods_id a non-null string, which offLine and delSecKill
        // check before sending.
        goods_id = bean.getData().getGoods_id() + "";
        flag = bean.getData().getData_flag();
        // is_sx == 2 means offline, so the button offers bringing it online; any other value is
        // treated as online.
        if (bean.getData().getIs_sx() == 2) {
            isOffLine = true;
            tvOffline.setText("活动上线");
        } else {
            isOffLine = false;
            tvOffline.setText("活动下线");
        }

        if (bean.getData().getOrder() != null && bean.getData().getOrder().size() > 0) {

            secKillDetailsAdapter.setNewData(bean.getData().getOrder());
        } else {
            // An empty or missing order list clears the adapter so old orders from a previous load
            // do not remain.
            secKillDetailsAdapter.setNewData(null);
        }
        addhead(bean.getData());
    }


    /**
     * 删除活动
     **/
    public void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_freeze, null);
        final TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        final TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        final TextView btn_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        tv_note.setText("您确定要删除活动吗?");
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delSecKill();
                dialog.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);//初始化布局
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Full-width dialog with a transparent window background so only the inflated layout's own
        // background shows.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close it; the user must choose confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both edit screens signal a change with result code 1; the change is passed on to this
        // screen's caller and the details are reloaded.
        if (resultCode == 1) {
            setResult(1);
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write into the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the card summary header on each load; old headers are removed first so reloads do
     * not stack them.
     */
    public void addhead(SeckillDetailsBean.DataBean dataBean) {
        secKillDetailsAdapter.removeAllHeaderView();
        View view = View.inflate(this, R.layout.activity_seckill_details_head, null);

        TextView tvCardName = (TextView) view.findViewById(R.id.tv_card_name);
        TextView tvCardType = (TextView) view.findViewById(R.id.tv_card_type);
        TextView tvCardNum = (TextView) view.findViewById(R.id.tv_card_num);
        TextView tvCardLimit = (TextView) view.findViewById(R.id.tv_card_limit);
        TextView tvActivityPrice = (TextView) view.findViewById(R.id.tv_activity_price);
        TextView tvOriginalPrice = (TextView) view.findViewById(R.id.tv_original_price);
        TextView tv_saled = (TextView) view.findViewById(R.id.tv_saled);
        final TextView tvFinishTime = (TextView) view.findViewById(R.id.tv_finish_time);
        tvCardName.setText(dataBean.getCard_name());
        // Category 1 and 2 get their own labels; every other value is shown as the stored-value
        // card type.
        if (dataBean.getCategory_id() == 1) {
            tvCardType.setText("类型:期限卡");
        } else if (dataBean.getCategory_id() == 2) {
            tvCardType.setText("类型:次卡");
        } else {
            tvCardType.setText("类型:储值卡");
        }
        tvCardNum.setText("次数:" + dataBean.getHas_time());
        tvCardLimit.setText("期限:" + dataBean.getHas_term() + "月");
        tvActivityPrice.setText("¥" + dataBean.getPp_price());
        tvOriginalPrice.setText(dataBean.getMoney());
        // The original price is drawn struck through next to the activity price.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_saled.setText(dataBean.getSale_cnt() + "/" + dataBean.getGoods_stock_sum());
        long endTime = dataBean.getEnd_time();
        // end_time is compared in seconds, so the current time in milliseconds is divided by 1000;
        // e.g. end 1000 and now 400 give a span of 600 seconds.
        long currentTime = TimeUtils.getNowMills() / 1000;
        long timeSpan = endTime - currentTime;
        Logcat.e("endTime:" + endTime + "currentTime:" + currentTime + "timeSpan:" + timeSpan);
        String timeStr = secToTime(timeSpan);
        tvFinishTime.setText(timeStr);
        // A previous timer from an earlier load would keep writing into the old header, so it is
        // stopped before the new one starts.
        if (timer != null) {
            timer.cancel();
        }
        // Counts down the remaining span in milliseconds, ticking once a second and showing the
        // remaining whole seconds in the header.
        timer = new CountDownTimer(timeSpan * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeStr = secToTime(millisUntilFinished / 1000);

                tvFinishTime.setText(timeStr);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
        secKillDetailsAdapter.addHeaderView(view);


    }

    /**
     * @param time 秒数
     * @Description: 秒转换成时分秒
     */
    public static String secToTime(long time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00小时00分00秒";
        else {
            minute = (int) (time / 60);
            // Under an hour the hour field is fixed at "00"; e.g. 125 seconds gives minute 2,
            // second 5, "00小时02分05秒".
            if (minute < 60) {
                second = (int) (time % 60);
                timeStr = "00小时" + unitFormat(minute) + "分" + unitFormat(second) + "秒";
            } else {
                // e.g. 3725 seconds: minute 62 becomes hour 1 and minute 2, second 3725 - 3600 -
                // 120 = 5, giving "01小时02分05秒"; hours above 99 print with more digits.
                hour = minute / 60;
                minute = minute % 60;
                second = (int) (time - hour * 3600 - minute * 60);
                timeStr = unitFormat(hour) + "小时" + unitFormat(minute) + "分" + unitFormat(second) + "秒";
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits, e.g. 7 to "07"; 10 and above, and negative values, are printed as
     * they are.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
