/*
 * Shows the details of one group-purchase order. initView inflates the layout into the inherited
 * container and binds its views. init then reads the order id from the intent, sets up a
 * horizontal list and starts a GET request. When the reply has code "1" and non-null data, the
 * same JSON is parsed again as the detail bean, and initview copies its fields into the views and
 * gives the order list to the adapter. Views are bound before init runs, so every later step can
 * use the bound fields. The id field carries the value from init to getData.
 */
package com.dorlavan.yoga.Activity.collage;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CollageDetailsAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CollageOrderDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Describe:拼团活动订单详情
 */

public class CollageOrderDetailsActivity extends BaseActivity {

    /**
     * Stays null until init reads the "id" extra, and is sent as the request's only parameter.
     */
    String id=null;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_team_number)
    TextView tvTeamNumber;
    @BindView(R.id.tv_collage_status)
    TextView tvCollageStatus;
    @BindView(R.id.tv_collage_num)
    TextView tvCollageNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_process_introduction)
    TextView tvProcessIntroduction;
    @BindView(R.id.tv_membership_card_introduction)
    TextView tvMembershipCardIntroduction;
    @BindView(R.id.tv_rule_introduction)
    TextView tvRuleIntroduction;


    /**
     * Created with no list in init and filled only by initview, and only when the response lists
     * at least one order.
     */
    CollageDetailsAdapter collageDetailsAdapter=null;
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_collage_details, null);
        // Binds against the inflated view rather than the activity, because this layout is added
        // to a container and is not set as the content view. This must happen before init, which
        // uses recyclerview.
        ButterKnife.bind(this, view);
        flContains.addView(view);

        tvBaseTitle.setText("拼团活动详情");

        init();
    }

    private void init() {
        id=getIntent().getStringExtra("id");

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal orientation lays the order entries side by side in a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // No list is passed here; entries arrive later through setNewData in initview.
        collageDetailsAdapter=new CollageDetailsAdapter(R.layout.item_collage_details,null);
        recyclerview.setAdapter(collageDetailsAdapter);



        getData();
    }


    /**
     * 得到数据
     */
    private void getData() {

        String url = "http://api.example/api/Miaoshaapp/getPtOrderDetail";
        Map<String, String> prarms = new HashMap();
        prarms.put("id",id);
        LogUtils.e("url:" + url + "参数:" + prarms.toString());
        // Both onError and onResponse dismiss this dialog, so every finished request clears it.
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.
                get().
                url(url).
                params(prarms).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.e("json:" + response);
                        // The reply is parsed into the generic wrapper only to check code and
                        // data, then parsed again into the typed bean. Any code other than "1", or
                        // null data, leaves the screen unchanged and shows no message.
                        ResultBean2 resultBean2 = JSON.parseObject(response, ResultBean2.class);
                        if (resultBean2.getCode().equals("1")) {
                            if (resultBean2.getData() != null) {
                                CollageOrderDetailsBean collageOrderDetailsBean=JSON.parseObject(response,CollageOrderDetailsBean.class);
                                initview(collageOrderDetailsBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Fills every bound text view from one detail record. Prices get a ¥ prefix, so a pp_price of
     * 99 shows "¥99". Counts are wrapped in text: a sum_pr_num of 3 shows "3人团", and an ordersum
     * of 5 shows "共5参团".
     */
    private void initview(CollageOrderDetailsBean.DataBean data) {

        tvCardName.setText(data.getGoods_name());
        tvCardType.setText(data.getGoods_str());
        tvActivityPrice.setText("¥"+data.getPp_price());
        tvOriginalPrice.setText("¥"+data.getMoney());
        // Strikes through the original price so it reads as the amount before the discount.
        // setFlags replaces the paint's existing flags with this single flag.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvTeamNumber.setText(data.getSum_pr_num()+"人团");
        tvCollageNum.setText("共"+data.getOrdersum()+"参团");

        tvCollageStatus.setText(data.getStatus_name());

        tvProcessIntroduction.setText(data.getFlow());
        tvRuleIntroduction.setText(data.getRule());
        tvMembershipCardIntroduction.setText(data.getGoods_msg());

        // A null or empty order list skips setNewData, so the adapter keeps whatever it already
        // shows.
        if(data.getOrder()!=null&&data.getOrder().size()>0){
            collageDetailsAdapter.setNewData(data.getOrder());
        }
    }
}
