/*
 * Edits one group-buy activity: the screen is inflated, the activity's details are fetched by the
 * id from the arguments, and initview fills the form, choosing ladder or fixed pricing and
 * building one row view per tier. Each row lives both in a layout container and in ladderViews or
 * fixedViews, which addCollage later walks to read the inputs back. Submit does one of two things:
 * for an activity already running (data_flag 2) it takes the activity offline, otherwise it
 * validates the form and sends everything as one JSON string. Either successful request finishes
 * the host activity, posts a refreshCollage event and opens CollageActivity.
 */
package com.dorlavan.yoga.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.Activity.collage.CollageActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.AddFixedBean;
import com.dorlavan.yoga.bean.AddLadderBean;
import com.dorlavan.yoga.bean.CollageDetailsBean;
import com.dorlavan.yoga.bean.ResultBean3;
import com.dorlavan.yoga.bean.ResultBean4;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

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
 * 功能:编辑拼团活动
 */

public class EditCollageRuleDetailsFragment extends BasicFragment {

    /**
     * Submit button; its label is replaced with the offline text when initview finds the activity
     * running.
     */
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    @BindView(R.id.rb_ladder)
    RadioButton rbLadder;
    @BindView(R.id.et_collage_price)
    EditText etCollagePrice;
    @BindView(R.id.switch_one_key)
    SwitchButton switchOneKey;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_add_ladder_item)
    LinearLayout llAddLadderItem;
    /**
     * Ladder rows added to llAddLadderItem, in display order; addCollage reads each row's three
     * inputs from this list.
     */
    List<View> ladderViews = new ArrayList<>();
    @BindView(R.id.ll_add_fixed_item)
    LinearLayout llAddFixedItem;
    /**
     * Fixed rows added to llAddFixedItem, in display order, read back by addCollage.
     */
    List<View> fixedViews = new ArrayList<>();
    @BindView(R.id.rb_fixed)
    RadioButton rbFixed;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.ll_add_laader)
    RelativeLayout llAddLaader;
    @BindView(R.id.ll_price)
    RelativeLayout llPrice;
    @BindView(R.id.rl_onekey)
    RelativeLayout rlOnekey;
    @BindView(R.id.et_collage_time)
    EditText etCollageTime;
    /**
     * Goods id: filled from the fetched details and replaced by a chooseGoods event; sent as
     * goods_id on save and offline.
     */
    String id = null;
    /**
     * Id of the activity record, taken from the "id" argument; used to fetch details, save and
     * take offline.
     */
    String ms_group_goods_id = null;
    /**
     * Preset amount; the ladder branch of addCollage rereads it from etCollagePrice, while the
     * fixed branch sends whatever initview loaded.
     */
    String price = "";
    /**
     * Epoch seconds as a decimal string, or null until loaded or picked; showTimePicker parses it
     * with Long.valueOf to compare with a new pick.
     */
    String startTime = null;
    String endTime = null;
    /**
     * Success time limit; the fixed branch of addCollage reads it from etCollageTime, the ladder
     * branch sends the value initview loaded.
     */
    String suc_pr_time = "";
    /**
     * Host activity saved in onAttach; the request callbacks set its result and finish it.
     */
    Activity activity = null;
    /**
     * Holder for one ladder-tier row, bound from the row view: start count, end count and price
     * inputs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_start_num)
        EditText tvStartNum;
        @BindView(R.id.tv_end_num)
        EditText tvEndNum;
        @BindView(R.id.et_ladder_price)
        EditText etLadderPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * True when the loaded activity has data_flag 2; then the inputs are locked and submit takes
     * the activity offline instead of saving it.
     */
    Boolean is_activiting = false;

    /**
     * Holder for one fixed-tier row: group size, price and the row's own auto-fill switch.
     */
    static class ViewHolder1 {
        @BindView(R.id.tv_end_num)
        TextView tvEndNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.switch_one_key)
        SwitchButton switch_one_key;
        ViewHolder1(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * The id is stored under "id" and read back as ms_group_goods_id in getSuccessView.
     */
    public static EditCollageRuleDetailsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        EditCollageRuleDetailsFragment fragment = new EditCollageRuleDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.activity_set_collage_rule, null);
        ButterKnife.bind(this, view);
        // Must be set before getData, which sends it as the id parameter.
        ms_group_goods_id = getArguments().getString("id");
        // Asynchronous; the form stays empty and is_activiting stays false until the response
        // reaches initview.
        getData();
        switchOneKey.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });
        return view;
    }

    /**
     * Dispatches taps from submit, the two date fields, the two pricing-mode buttons and the
     * add-row control.
     */
    @OnClick({R.id.btn_sumbit,R.id.tv_start_time,R.id.tv_end_time,R.id.rb_ladder,R.id.rb_fixed,R.id.ll_add_laader})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbit:
                // is_activiting is only set once getData's response arrives, so a tap before that
                // goes to addCollage.
                if (is_activiting) {//正在进行中的拼团
                    offCollage();
                }else {//即将生效的拼团
                    addCollage();
                }
                break;
            case R.id.tv_start_time:
                showTimePicker("start");
                break;
            case R.id.tv_end_time:
                showTimePicker("end");
                break;
            // Ladder mode shows ladder rows and the preset amount and hides fixed rows and the
            // success time input; rb_fixed below does the reverse.
            case R.id.rb_ladder:
                llAddLadderItem.setVisibility(View.VISIBLE);
                llAddFixedItem.setVisibility(View.GONE);
                rlOnekey.setVisibility(View.GONE);
                llPrice.setVisibility(View.VISIBLE);
                rlTime.setVisibility(View.GONE);
                break;
            case R.id.rb_fixed:
                llAddLadderItem.setVisibility(View.GONE);
                llAddFixedItem.setVisibility(View.VISIBLE);
                rlOnekey.setVisibility(View.GONE);
                llPrice.setVisibility(View.GONE);
                rlTime.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_laader:
                // A new empty row goes to whichever mode is checked; both that mode's container
                // and its list gain it.
                if (rg.getCheckedRadioButtonId() == R.id.rb_ladder) {
                    addLadder();
                } else {
                    addFixed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加拼团活动
     */
    private void addCollage() {
        // Checks run in order and the first failure shows a toast and abandons the whole
        // submission, so nothing is sent until every field passes.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择活动结束时间");
            return;
        }
        // Only one of these lists gets filled, depending on the checked mode; the other is sent
        // empty.
        List<AddFixedBean> fixedBean = new ArrayList<>();
        List ladderList = new ArrayList<>();
        if (rg.getCheckedRadioButtonId()==R.id.rb_fixed){
            suc_pr_time = etCollageTime.getText().toString();
            if (TextUtils.isEmpty(suc_pr_time)) {
                ToastUtil.showToast("请输入成团时间");
                return;
            }
            // A success time of zero or less is rejected, e.g. "0" stops here.
            if (Integer.valueOf(suc_pr_time)<=0){
                ToastUtil.showToast("成团时间必须大于0");
                return;
            }
            if (fixedViews.size()<1) {
                ToastUtil.showToast("请至少添加一个阶级");
                return;
            }
            // Each fixed row becomes one AddFixedBean; the bean is built before its checks but
            // only added once they pass.
            for (int i = 0; i < fixedViews.size(); i++) {
                View view = fixedViews.get(i);
                // The group size comes from the row's tv_end_num view and the price from tv_price,
                // the same ids ViewHolder1 binds.
                EditText et_start_num = (EditText) view.findViewById(R.id.tv_end_num);
                EditText et_ladder_price = (EditText) view.findViewById(R.id.tv_price);
                SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.switch_one_key);
                String startNum = et_start_num.getText().toString();
                String ladderPrice = et_ladder_price.getText().toString();
                AddFixedBean bean1 = new AddFixedBean();
                bean1.setMax_number(startNum);
                // A fixed tier has a single size, so min and max get the same value, e.g. "3" for
                // both.
                bean1.setMin_number(startNum);
                bean1.setPrice(ladderPrice);
                // Each row's own switch is sent as "1" when on and "0" when off.
                bean1.setIs_autosuff(switchButton.isChecked() ? "1" : "0");
                if (TextUtils.isEmpty(startNum)) {
                    ToastUtil.showToast("请输入范围人数!");
                    return;
                }
                if (Integer.valueOf(startNum)<=0) {
                    ToastUtil.showToast("团队人数大于必须大于0!");
                    return;
                }

                if (TextUtils.isEmpty(ladderPrice)) {
                    ToastUtil.showToast("请输入范围金额!");
                    return;
                }
                // A lone "." is caught first because Double.valueOf(".") would throw; "0.00"
                // parses but fails the greater-than-zero test.
                if (ladderPrice.equals(".") || !(Double.valueOf(ladderPrice) > 0)) {
                    ToastUtil.showToast("范围金额必须大于0!");
                    return;
                }
                fixedBean.add(bean1);
            }
        }else {
            price = etCollagePrice.getText().toString();
            if (TextUtils.isEmpty(price)) {
                ToastUtil.showToast("请输入预设金额");
                return;
            }
            if (ladderViews.size()<1) {
                ToastUtil.showToast("请至少添加一个阶级");
                return;
            }
            // Ladder tiers are collected in ladderBean; map carries the fields shared by all
            // tiers.
            List<AddLadderBean.TypedatajtBean> ladderBean = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < ladderViews.size(); i++) {
                View view = ladderViews.get(i);
                EditText et_start_num = (EditText) view.findViewById(R.id.tv_start_num);
                EditText et_end_num = (EditText) view.findViewById(R.id.tv_end_num);
                EditText et_ladder_price = (EditText) view.findViewById(R.id.et_ladder_price);
                String startNum = et_start_num.getText().toString();
                String endNum = et_end_num.getText().toString();
                String ladderPrice = et_ladder_price.getText().toString();
                AddLadderBean.TypedatajtBean typedatajtBean = new AddLadderBean.TypedatajtBean();
                // Unlike fixed rows, each ladder tier has its own range, e.g. start 2 and end 5
                // give min_number "2" and max_number "5".
                typedatajtBean.setMax_number(endNum);
                typedatajtBean.setMin_number(startNum);
                typedatajtBean.setPrice(ladderPrice);
                if (TextUtils.isEmpty(startNum)) {
                    ToastUtil.showToast("请输入范围起始人数!");
                    return;
                }
                if (Integer.valueOf(startNum)<=0) {
                    ToastUtil.showToast("范围起始人数大于必须大于0!");
                    return;
                }
                if (TextUtils.isEmpty(endNum)) {
                    ToastUtil.showToast("请输入范围终止人数!");
                    return;
                }
                if (Integer.valueOf(endNum)<=0) {
                    ToastUtil.showToast("范围终止人数大于必须大于0!");
                    return;
                }
                if (TextUtils.isEmpty(ladderPrice)) {
                    ToastUtil.showToast("请输入范围金额!");
                    return;
                }
                if (ladderPrice.equals(".") || !(Double.valueOf(ladderPrice) > 0)) {
                    ToastUtil.showToast("范围金额必须大于0!");
                    return;
                }
                ladderBean.add(typedatajtBean);
            }
            // The preset amount is checked again after the tiers, now for a positive number;
            // deposit and price both come from etCollagePrice.
            String deposit = etCollagePrice.getText().toString();
            if (TextUtils.isEmpty(deposit)) {
                ToastUtil.showToast("请输入预设金额!");
                return;
            }
            if (deposit.equals(".") || !(Double.valueOf(deposit) > 0)) {
                ToastUtil.showToast("预设金额必须大于0!");
                return;
            }
            map.put("deposit", deposit);
            map.put("is_autosuff", switchOneKey.isChecked() ? "1" : "0");
            // ladderList ends up with two elements, the tier list then the shared map, so Gson
            // writes typedatajt as [[tier, ...], {deposit, is_autosuff}].
            ladderList.add(ladderBean);
            ladderList.add(map);
        }
        
        // The whole payload; Gson turns it into one JSON object that is sent as the single data
        // query parameter of a GET request.
        Map keys = new HashMap<>();
        keys.put("is_ms", "2");//拼团传2
        keys.put("shop_id", PrefUtils.getShopId(getActivity()));
        keys.put("goods_id", id);
        keys.put("ms_group_goods_id", ms_group_goods_id);
        keys.put("suc_pr_time", suc_pr_time);//成团时间
        keys.put("stype", "2");//正常拼团
        // pp_price and money both carry the same price value.
        keys.put("pp_price", "" + price);//预设金额
        keys.put("money", "" + price);//拼团金额
        keys.put("goods_stock", "5000");//活动库存
        keys.put("start_time", startTime);
        keys.put("end_time", endTime);
        keys.put("type", "" + (rg.getCheckedRadioButtonId() == R.id.rb_ladder ? "1" : "2"));//1阶梯模式，2固定模式
        keys.put("is_deleted","0");
        keys.put("typedatagd", fixedBean);
        keys.put("typedatajt", ladderList);
        Gson gson = new Gson();
        String data = gson.toJson(keys);
        // The dialog is closed first in both callbacks.
        final LoadDialog dialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));
        final String url = "http://api.shopdemo.example/api/Miaoshaapp/getEditPtDetail";
        LogUtils.e("参数:" + keys.toString() + "url:" + url);
        OkHttpUtils.get()
                .url(url)
                .addParams("data", data)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("返回的数据：" + e.toString());
                hideLoadDialog(dialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog(dialog);
                LogUtils.e("json:" + response);
                // An empty body is treated as a network error; otherwise code 1 means the activity
                // was saved and any other code shows the server message.
                if (!TextUtils.isEmpty(response)) {
                    ResultBean4 bean = JsonUtil.parseJsonToBean(response, ResultBean4.class);
                    if (bean.getCode() == 1) {
                        // Relies on the activity captured in onAttach: result code 2, finish, a
                        // refreshCollage event for listeners, then a fresh CollageActivity.
                        activity.setResult(2);
                        activity.finish();
                        EventBus.getDefault().post(new PostResult("refreshCollage"));
                        startActivity(CollageActivity.class);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * 拓展阶梯
     */
    private void addLadder() {
        // Inflated with the container as parent only for layout params (attach false), then added
        // by hand so the same view can also go into ladderViews.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.add_ladder_collage_item, llAddLadderItem, false);
        llAddLadderItem.addView(view);
        ladderViews.add(view);
    }

    /**
     * 拓展固定
     */
    private void addFixed() {
        // Same as addLadder, for a fixed-tier row.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.add_fixed_collage_item, llAddFixedItem, false);
        llAddFixedItem.addView(view);
        fixedViews.add(view);
    }

    /**
     * Fetches the activity by ms_group_goods_id and passes its data to initview when the code is
     * 1; any other code shows the server message.
     */
    public void getData() {
        String url = "http://api.shopdemo.example/api/Miaoshaapp/getPtDetail";
        final LoadDialog dialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));
        OkHttpUtils.get()
                .url(url)
                .addParams("id", ms_group_goods_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog(dialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog(dialog);
                LogUtils.e("json:" + response);
                if (!TextUtils.isEmpty(response)) {
                    CollageDetailsBean bean = JsonUtil.parseJsonToBean(response, CollageDetailsBean.class);
                    if (bean.getCode() == 1) {
                        initview(bean.getData());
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
     * 下线拼团活动
     */
    public void offCollage() {
        // Sends is_sx 2 with both ids; success is a code equal to the string "1", after which the
        // flow matches a successful save.
        String url = "http://api.shopdemo.example/api/Miaoshaapp/sxGroupGoods";
        final LoadDialog dialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));
        OkHttpUtils.get()
                .url(url)
                .addParams("goods_id", id)
                .addParams("ms_group_goods_id", ms_group_goods_id)
                .addParams("is_sx", "2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog(dialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog(dialog);
                LogUtils.e("json:" + response);
                if (!TextUtils.isEmpty(response)) {
                    ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                    if (bean.getCode().equals("1")) {
                        activity.setResult(2);
                        activity.finish();
                        EventBus.getDefault().post(new PostResult("refreshCollage"));
                        startActivity(CollageActivity.class);
                    }else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }


    /**
     * Fills the form from the fetched details: mode, dates, preset amount and one row per tier,
     * locking inputs when the activity is running (data_flag 2).
     */
    private void initview(CollageDetailsBean.DataBean bean) {
        is_activiting = bean.getData_flag() == 2;
        if (is_activiting) {
            btnSumbit.setText("下线");
            tvStartTime.setEnabled(false);
            tvEndTime.setEnabled(false);
            rbFixed.setEnabled(false);
            rbLadder.setEnabled(false);
            llAddLaader.setVisibility(View.GONE);
            etCollagePrice.setEnabled(false);
            etCollageTime.setEnabled(false);
        }
        // Values are kept as strings; start and end stay in epoch seconds, so a start_time of
        // 86400 becomes "86400".
        id = ""+bean.getGoods_id();
        price = ""+bean.getPp_price();
        startTime = ""+bean.getStart_time();
        endTime = ""+bean.getEnd_time();
        suc_pr_time = ""+bean.getSuc_pr_time();
        // The server times are in seconds and millis2String takes milliseconds, hence the factor
        // 1000.
        tvStartTime.setText(TimeUtils.millis2String(bean.getStart_time()*1000L,new SimpleDateFormat("yyyy/MM/dd")));
        tvEndTime.setText(TimeUtils.millis2String(bean.getEnd_time()*1000L,new SimpleDateFormat("yyyy/MM/dd")));
        if (bean.getType() == 1) {//阶梯
            rbLadder.setChecked(true);
        }else {
            rbFixed.setChecked(true);
        }
        etCollagePrice.setText(bean.getPp_price());
        // Both containers are emptied before the rows are rebuilt.
        llAddLadderItem.removeAllViews();
        llAddFixedItem.removeAllViews();
        if (bean.getType() == 1) {
            llAddLadderItem.setVisibility(View.VISIBLE);
            llAddFixedItem.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
            rlOnekey.setVisibility(View.GONE);
            llPrice.setVisibility(View.VISIBLE);
            // Ladder entries with is_mr 2 are tiers and each gets a row; any other entry carries
            // the deposit and auto-fill setting for the shared fields.
            if (bean.getPtmode().getJt().size()>0) {
                for (int i = 0; i < bean.getPtmode().getJt().size(); i++) {
                    if (bean.getPtmode().getJt().get(i).getIs_mr()==2) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.add_ladder_collage_item, llAddLadderItem, false);
                        ViewHolder holder = new ViewHolder(view);
                        holder.tvStartNum.setText(""+bean.getPtmode().getJt().get(i).getMin_number());
                        holder.tvEndNum.setText(""+bean.getPtmode().getJt().get(i).getMax_number());
                        holder.etLadderPrice.setText(""+bean.getPtmode().getJt().get(i).getPrice());
                        // A running activity gets read-only rows.
                        if (is_activiting) {
                            holder.tvStartNum.setEnabled(false);
                            holder.tvEndNum.setEnabled(false);
                            holder.etLadderPrice.setEnabled(false);
                        }
                        llAddLadderItem.addView(view);
                        ladderViews.add(view);
                    }else {
                        etCollagePrice.setText(bean.getPtmode().getJt().get(i).getDeposit());
                        switchOneKey.setChecked(bean.getPtmode().getJt().get(i).getIs_autosuff()==0?true:false);
                        switchOneKey.setChecked(false);
                    }
                }
            }
        }else {
            llAddLadderItem.setVisibility(View.GONE);
            llAddFixedItem.setVisibility(View.VISIBLE);
            rlTime.setVisibility(View.VISIBLE);
            rlOnekey.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            etCollageTime.setText(bean.getSuc_pr_time());
            // One row per gd entry; its switch is on only when is_autosuff is 2.
            if (bean.getPtmode().getGd().size()>0) {
                for (int i = 0; i < bean.getPtmode().getGd().size(); i++) {
                    // Rows are built only while the fragment has an activity to inflate with.
                    if (getActivity() != null) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.add_fixed_collage_item, llAddFixedItem, false);
                        ViewHolder1 holder = new ViewHolder1(view);
                        holder.tvEndNum.setText(""+bean.getPtmode().getGd().get(i).getGd_number());
                        holder.tvPrice.setText(""+bean.getPtmode().getGd().get(i).getPrice());
                        holder.switch_one_key.setChecked(bean.getPtmode().getGd().get(i).getIs_autosuff()==2?true:false);
                        LogUtils.e("autoSuff:"+bean.getPtmode().getGd().get(i).getIs_autosuff());
                        holder.switch_one_key.setEnabled(true);
                        if (is_activiting) {
                            holder.tvEndNum.setEnabled(false);
                            holder.tvPrice.setEnabled(false);
                            holder.switch_one_key.setEnabled(false);
                        }
                        llAddFixedItem.addView(view);
                        fixedViews.add(view);
                    }
                }
            }
        }

    }


    /**
     * 是否启用一健
     */
    public void showDialog() {
        // Shows a full-width, untitled dialog with a transparent background that explains the
        // auto-fill option; only its confirm button closes it, because touching outside is
        // disabled.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_collage, null);
        TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        tv_title.setText("一键拼团已开启");
        tv_note.setText("开启后,活动结束时，若当前人数小于第一阶段的最少成团人数时，将自动补满至最少人数。");
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 时间选择
     */
    private void showTimePicker(final String tag) {
        // The picker opens on today within a fixed wide year range, and setType shows only the
        // year, month and day wheels.
        Calendar selectedDate = Calendar.getInstance();//获取当前的年月日
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // A pick is compared in epoch seconds with the other bound; a start after the end,
                // or an end before the start, is refused with a toast and keeps the old value,
                // while equal values are accepted.
                if (tag.equals("start")) {
                    if (endTime != null) {
                        // E.g. a date whose millis is 172800000 gives 172800.
                        long tempStartTime = (TimeUtils.date2Millis(date))/1000;
                        long tempEndTime = Long.valueOf(endTime);
                        if (tempStartTime > tempEndTime) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        }else {
                            tvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            // Stored as seconds so it matches what initview loads and what the
                            // server receives.
                            startTime = ""+TimeUtils.date2Millis(date)/1000;
                        }
                    }else {
                        tvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        startTime = ""+TimeUtils.date2Millis(date)/1000;
                    }

                } else {
                    // With no start chosen yet, any end date is accepted.
                    if (startTime != null) {
                        long tempEndTime = (TimeUtils.date2Millis(date))/1000;
                        long tempStartTime = Long.valueOf(startTime);
                        if(tempEndTime < tempStartTime) {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        }else {
                            tvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            endTime = ""+TimeUtils.date2Millis(date)/1000;
                        }
                    }else {
                        tvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        endTime = ""+TimeUtils.date2Millis(date)/1000;
                    }

                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true).setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000)
                .build();
        pvTime.show();

    }

    /**
     * After the base handling, a chooseGoods event replaces the goods id with its result, so the
     * next save or offline request sends the newly chosen goods.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        if (postResult.getTag().equals("chooseGoods")) {
            Logcat.i("ms_group_goods_id" + postResult.getResult());
            id = "" + postResult.getResult();
        }
    }

}
