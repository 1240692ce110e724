/*
 * Builds a form that creates a group-buy activity for one goods item, in either a tiered mode or a
 * fixed-size mode, and submits it as one URL-encoded JSON GET request. initView inflates the
 * layout, and init reads the goods id and price from the launching intent and adds one empty row
 * for each mode. Rows are inflated on demand and kept in ladderViews or fixedViews. The checked
 * radio button decides which rows are shown and which list addCollage reads. The start and end
 * dates from the picker are stored as epoch-second strings and must both be set before submitting,
 * and a successful reply opens a dialog that finishes this screen and posts a refresh event.
 */
package com.dorlavan.yoga.Activity.collage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddFixedBean;
import com.dorlavan.yoga.bean.AddLadderBean;
import com.dorlavan.yoga.bean.ResultBean4;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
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

public class AddCollageActivity extends BaseActivity {


    @BindView(R.id.rb_ladder)
    RadioButton rbLadder;
    @BindView(R.id.rb_fixed)
    RadioButton rbFixed;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_add_ladder_item)
    LinearLayout llAddLadderItem;
    @BindView(R.id.ll_add_fixed_item)
    LinearLayout llAddFixedItem;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_collage_time)
    EditText etCollageTime;
    @BindView(R.id.switch_one_key)
    SwitchButton switchOneKey;
    @BindView(R.id.et_collage_price)
    EditText etCollagePrice;
    @BindView(R.id.ll_price)
    RelativeLayout llPrice;
    @BindView(R.id.rl_onekey)
    RelativeLayout rlOnekey;
    @BindView(R.id.ll_add_laader)
    RelativeLayout llAddLaader;
    /**
     * Every inflated tier row, in the order it was added. addCollage reads the rows by index, and
     * the add-row handler reads the last one to seed the next row's start count.
     */
    List<View> ladderViews = new ArrayList<>();
    /**
     * Every inflated fixed-size row, in the order it was added. On submit, each one becomes one
     * AddFixedBean.
     */
    List<View> fixedViews = new ArrayList<>();
    /**
     * id and price come from the intent extras goodsId and goodsPrice. Without extras, id stays
     * null and price stays empty, and both are sent in that state.
     */
    String id = null,price="";
    /**
     * startTime and endTime hold epoch seconds as decimal strings and stay null until a date is
     * picked. suc_pr_time is filled only in fixed mode, so a tiered submission sends it empty.
     */
    String startTime = null, endTime = null,suc_pr_time="";
    Boolean isOn = false;
    @Override
    protected void initView() {
        View rootView = View.inflate(this, R.layout.activity_set_collage_rule, null);
        ButterKnife.bind(this, rootView);
        flContains.addView(rootView);
        tvBaseTitle.setText("新增拼团活动");
        init();
    }

    /**
     * The mode radios only change visibility. Rows of the hidden mode stay in their list, but
     * addCollage reads only the list that matches the checked radio.
     */
    @OnClick({R.id.btn_sumbit, R.id.tv_start_time, R.id.tv_end_time, R.id.ll_add_laader, R.id.rb_ladder, R.id.rb_fixed})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sumbit:
                addCollage();
                break;
            case R.id.tv_start_time:
                showTimePicker("start");
                break;
            case R.id.tv_end_time:
                showTimePicker("end");
                break;
            // Tiered mode shows the deposit price field and the one-key switch, and hides the
            // group time field.
            case R.id.rb_ladder:
                llAddLadderItem.setVisibility(View.VISIBLE);
                llAddFixedItem.setVisibility(View.GONE);
                rlOnekey.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.VISIBLE);
                rlTime.setVisibility(View.GONE);
                break;
            // Fixed mode is the reverse: row list and group time are shown, while the deposit
            // field and the one-key switch are hidden.
            case R.id.rb_fixed:
                llAddLadderItem.setVisibility(View.GONE);
                llAddFixedItem.setVisibility(View.VISIBLE);
                rlOnekey.setVisibility(View.GONE);
                llPrice.setVisibility(View.GONE);
                rlTime.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_laader:

                // A new tier row is appended only if the last row has both counts filled in and
                // its start is not above its end. Each break leaves the switch without adding a
                // row. For example, a last row of 1 to 5 passes, and the new row starts at 6.
                if (rg.getCheckedRadioButtonId() == R.id.rb_ladder) {// 阶梯团
                    String end_num="0";
                    if (ladderViews.size()>0){
                        View view = ladderViews.get(ladderViews.size()-1);
                        EditText et_end_num = (EditText) view.findViewById(R.id.tv_end_num);
                        EditText et_start_num = (EditText) view.findViewById(R.id.tv_start_num);
                         end_num = et_end_num.getText().toString();

                        if (TextUtils.isEmpty(end_num) || TextUtils.isEmpty(et_start_num.getText().toString())){
                            ToastUtil.showToast("请先填写完拼团人数");
                            break;
                        }

                        if (Integer.valueOf(et_start_num.getText().toString())>Integer.valueOf(end_num)){
                            ToastUtil.showToast("范围终止数不能小于范围起始数");
                            break;
                        }
                    }

                    // end_num stays "0" when there are no rows, so the first row starts at 1.
                    addLadder(end_num);

                }else {
                    // Fixed rows have no ordering rule, so a row is appended without any checks.
                    addFixed();
                }

                break;
            default:
                break;
        }
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("goodsId");
            price = bundle.getString("goodsPrice");
        }
        // Adds one starting row for each mode, and the tier row opens at 1.
        addLadder("0");
        addFixed();
        //开启一键拼团
        switchOneKey.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only switching on shows the explanation dialog. Switching off is silent, and the
                // switch state is read only later, in addCollage.
                if (isChecked) {
                    showDialog("oneKey");
                }
            }
        });
    }

    /**
     * Any tag other than "oneKey" is treated as the success dialog after a save.
     */
    public void showDialog(String tag) {
        final Dialog dialog = new Dialog(this);
        Window dialogWindow;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = View.inflate(this, R.layout.dialog_collage, null);
        TextView tv_note = (TextView) v.findViewById(R.id.tv_note);
        TextView tv_title= (TextView) v.findViewById(R.id.tv_title);
        TextView btn_confirm = (TextView) v.findViewById(R.id.tv_submit);
        LinearLayout ll_title= (LinearLayout) v.findViewById(R.id.ll_title);

        if (tag.equals("oneKey")) {
            tv_title.setText("一键拼团已开启");
            tv_note.setText("开启后,活动结束时，若当前人数小于第一阶段的最少成团人数时，将自动补满至最少人数。");
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            // The success variant hides the title row and shows only the note and the button.
            ll_title.setVisibility(View.GONE);
            tv_note.setText("新建活动成功");
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Result code 2 goes back to the caller before finishing. The refresh event is
                    // then posted, CollageActivity is started, and the dialog is dismissed.
                    setResult(2);
                    finish();
                    EventBus.getDefault().post(new PostResult("refreshCollage"));
                    startActivity(CollageActivity.class);
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(v);
        dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied before the width is widened, so the other
        // attributes stay as they were. The transparent background lets the inflated layout's own
        // background show.
        lp.copyFrom(dialogWindow.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside are ignored, so only the button closes the dialog, and on the success
        // path that is also what leaves the screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void addCollage() {

        // Both dates are checked first, whatever the mode, and either one missing stops the
        // submission with a toast.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择活动开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择活动结束时间");
            return;
        }

        // typeDatas stays empty in fixed mode and fixedBean stays empty in tiered mode. Both keys
        // are sent either way, and the type parameter tells which one is filled.
        List<AddFixedBean> fixedBean=new ArrayList<>();
        List typeDatas=new ArrayList();
        if (rg.getCheckedRadioButtonId()==R.id.rb_fixed){
            suc_pr_time = etCollageTime.getText().toString();
            if (TextUtils.isEmpty(suc_pr_time)){
                ToastUtil.showToast("请输入成团时间");
                return;
            }

            // Integer.valueOf parses the group time as entered, and zero or a negative value stops
            // the submission.
            if (Integer.valueOf(suc_pr_time)<=0){
                ToastUtil.showToast("成团时间必须大于0!");
                return;
            }

            // Rows are validated in screen order and the method returns at the first bad row, so
            // nothing is sent unless every row passes. Each bean is filled before its checks, but
            // it is added to the list only after all of them pass.
            for (int i = 0; i < fixedViews.size(); i++) {
                View view = fixedViews.get(i);
                // The single count field is read through the tv_end_num id and written as both min
                // and max, so a fixed group of 5 is sent as min 5 and max 5.
                EditText et_start_num = (EditText) view.findViewById(R.id.tv_end_num);
                EditText et_ladder_price = (EditText) view.findViewById(R.id.tv_price);
                SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.switch_one_key);
                String start_num = et_start_num.getText().toString();
                String ladder_price = et_ladder_price.getText().toString();
                AddFixedBean addFixedBean=new AddFixedBean();
                addFixedBean.setMax_number(start_num);
                addFixedBean.setMin_number(start_num);
                addFixedBean.setPrice(ladder_price);
                // Each fixed row's own switch gives its is_autosuff value, "1" when on and "0"
                // when off.
                addFixedBean.setIs_autosuff(switchButton.isChecked()?"1":"0");

                if (TextUtils.isEmpty(start_num)) {
                    ToastUtil.showToast("请输入范围人数!");
                    return;
                }

                if (Integer.valueOf(start_num)<=0) {
                    ToastUtil.showToast("团队人数大于必须大于0!");
                    return;
                }

                if (TextUtils.isEmpty(ladder_price)) {
                    ToastUtil.showToast("请输入范围金额!");
                    return;
                }

                // A lone "." is rejected before Double.valueOf runs. The > 0 test also rejects "0"
                // and "0.00".
                if (ladder_price.equals(".") || !(Double.valueOf(ladder_price)>0)) {
                    ToastUtil.showToast("范围金额必须大于0!");
                    return;
                }
                fixedBean.add(addFixedBean);
            }
        }else {
            // isAutoMap holds the deposit and the one-key flag for the whole set of tiers, not for
            // each row.
            List<AddLadderBean.TypedatajtBean> typedatajtBeans=new ArrayList<>();
            Map<String,String> isAutoMap=new HashMap<>();
            for (int i = 0; i < ladderViews.size(); i++) {
                View view = ladderViews.get(i);
                EditText et_start_num = (EditText) view.findViewById(R.id.tv_start_num);
                EditText et_end_num = (EditText) view.findViewById(R.id.tv_end_num);
                EditText et_ladder_price = (EditText) view.findViewById(R.id.et_ladder_price);
                String start_num = et_start_num.getText().toString();
                String end_num = et_end_num.getText().toString();
                String ladder_price = et_ladder_price.getText().toString();
                AddLadderBean.TypedatajtBean typedatajtBean=new AddLadderBean.TypedatajtBean();
                typedatajtBean.setMin_number(start_num);
                typedatajtBean.setMax_number(end_num);
                typedatajtBean.setPrice(ladder_price);

                if (TextUtils.isEmpty(start_num)) {
                    ToastUtil.showToast("请输入范围起始人数!");
                    return;
                }

                if (Integer.valueOf(start_num)<=0) {
                    ToastUtil.showToast("范围起始人数大于必须大于0!");
                    return;
                }

                if (TextUtils.isEmpty(end_num)) {
                    ToastUtil.showToast("请输入范围终止人数!");
                    return;
                }

                if (Integer.valueOf(end_num)<=0) {
                    ToastUtil.showToast("范围终止人数大于必须大于0!");
                    return;
                }

                // Equal bounds are allowed, so a row of 3 to 3 passes, and only a start above the
                // end is rejected. Overlap between different rows is not checked here.
                if (Integer.valueOf(start_num)>Integer.valueOf(end_num)) {
                    ToastUtil.showToast("范围终止数大于必须大于范围起始数");
                    return;
                }

                if (TextUtils.isEmpty(ladder_price)) {
                    ToastUtil.showToast("请输入范围金额!");
                    return;
                }

                if (ladder_price.equals(".") || !(Double.valueOf(ladder_price)>0)) {
                    ToastUtil.showToast("范围金额必须大于0!");
                    return;
                }
                typedatajtBeans.add(typedatajtBean);
            }
            // The deposit is checked after all the rows, so row errors are reported first.
            String deposit = etCollagePrice.getText().toString();
            if (TextUtils.isEmpty(deposit)) {
                ToastUtil.showToast("请输入预设金额!");
                return;
            }
            if (deposit.equals(".") || !(Double.valueOf(deposit)>0)){
                ToastUtil.showToast("预设金额必须大于0!");
                return;
            }
            isAutoMap.put("deposit",deposit);
            isAutoMap.put("is_autosuff",switchOneKey.isChecked()?"1":"0");
            // typedatajt becomes a two-element list: first the list of tier beans, then the map
            // holding the deposit and the is_autosuff flag.
            typeDatas.add(typedatajtBeans);
            typeDatas.add(isAutoMap);
        }

        // pp_price and money both take the goods price from the intent. type is "1" for tiered and
        // "2" for fixed, which matches the list that was filled.
        Map<String, Object> params = new HashMap<>();
        params.put("is_ms", "2");
        params.put("shop_id", PrefUtils.getShopId(this));
        params.put("goods_id", id);
        params.put("suc_pr_time", suc_pr_time); //成团时间
        params.put("stype", "2");
        params.put("pp_price",""+ price);//原价
        params.put("money",""+ price);//参与金额
        params.put("goods_stock","5000");//商品库存
        params.put("start_time", startTime);//开始时间
        params.put("end_time", endTime);//结束时间
        params.put("type", rg.getCheckedRadioButtonId()==R.id.rb_ladder? "1" : "2");//拼团类型 1 阶梯团 2 固定人数团
        params.put("is_deleted", "0");
        params.put("typedatagd", fixedBean);
        params.put("typedatajt", typeDatas);

        Gson gson = new Gson();
        // Gson turns the whole map, including the nested beans and lists, into one JSON string.
        // Uri.encode then escapes it so it can be sent as the data query parameter of a GET
        // request.
        String json = gson.toJson(params);
        // Both callbacks hide the loading dialog before doing anything else.
        showLoadDialog("加载中...");
        String url = "http://market-api.example/api/Miaoshaapp/getAddPtDetail?data=" + Uri.encode(json);
        Logcat.e("参数:" + params.toString() + "url:" + url);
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
                        LogUtils.e("json:" + response);
                        // Only a parsed code of 1 counts as success and opens the success dialog.
                        // Any other code shows the server's message, and an empty body shows the
                        // network error text.
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean4 result = JsonUtil.parseJsonToBean(response, ResultBean4.class);
                            if (result.getCode() == 1) {
                                showDialog("addCollage");
                            } else {
                                ToastUtil.showToast(result.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * 时间选择器
     */
    private void showTimePicker(final String tag) {
        // The picker opens on the current date and allows dates from 1900 through 2100. Only the
        // year, month and day columns are shown, as the boolean array passed to setType further
        // down sets.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1900,0,1);
        endDate.set(2100, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // A pick is checked against the other date only if that date is already set. Equal
                // dates pass. A rejected pick leaves both the label and the stored value
                // unchanged.
                if (tag.equals("start")) {
                    if (endTime != null) {
                        // Dividing milliseconds by 1000 gives epoch seconds, the same unit the
                        // stored endTime uses, so the two longs compare directly.
                        long startTimeL = TimeUtils.date2Millis(date)/1000;
                        long endTimeL = Long.valueOf(endTime);
                        if (startTimeL>endTimeL){
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        }else {
                            tvStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")) + "");
                            startTime = TimeUtils.date2Millis(date) / 1000 + "";
                        }
                    } else {
                        tvStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")) + "");
                        startTime = TimeUtils.date2Millis(date) / 1000 + "";
                    }

                } else {
                    // Any tag other than "start" is handled as the end date, with the same check
                    // mirrored.
                    if (startTime != null) {
                        long endTimeL = TimeUtils.date2Millis(date)/1000;
                        long startTimeL = Long.valueOf(startTime);
                        if (endTimeL<startTimeL){
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        }else {
                            tvEndTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")) + "");
                            endTime = TimeUtils.date2Millis(date) / 1000 + "";
                        }
                    } else {
                        tvEndTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")) + "");
                        endTime = TimeUtils.date2Millis(date) / 1000 + "";
                    }
                }
            }
        })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        pvTime.show();
    }

    /**
     * 添加阶梯
     */
    private void addLadder(String num) {
        // The row is inflated with the container as parent but not attached, so the container's
        // layout params apply. The addView call below attaches it.
        View ladderView = LayoutInflater.from(this).inflate(R.layout.add_ladder_collage_item, llAddLadderItem, false);
        final EditText et_start_num = (EditText) ladderView.findViewById(R.id.tv_start_num);
        final EditText et_ladder_price = (EditText) ladderView.findViewById(R.id.et_ladder_price);
        // num is the previous row's end count, and the new row starts one above it. For example,
        // "5" gives 6 and the initial "0" gives 1.
        et_start_num.setText(""+(Integer.valueOf(num)+1));
        et_ladder_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Extra decimals are cut to two. For "12.345", the dot is at index 2 and the
                // length is 6, so 6 − 1 − 2 = 3 > 2, and substring(0, 5) keeps "12.34".
                int length = charSequence.toString().length();
                if (length>0){
                    if (charSequence.toString().contains(".")) {
                        if (charSequence.toString().length() - 1 - charSequence.toString().indexOf(".") > 2) {
                            charSequence = charSequence.toString().substring(0, charSequence.toString().indexOf(".") + 3);
                            // setText fires this listener again, but the new text has only two
                            // decimals, so it stops there. setSelection puts the cursor back at
                            // the end after the text is replaced.
                            et_ladder_price.setText(charSequence);
                            et_ladder_price.setSelection(charSequence.length());
                        }
                    }
                }

                Logcat.i("abcdefg "+charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The row is added both to the screen and to ladderViews, so that addCollage and the
        // add-row check can find it.
        llAddLadderItem.addView(ladderView);
        ladderViews.add(ladderView);
    }

    /**
     * 添加固定人数团
     */
    private void addFixed() {
        // A fixed row gets no seeded count, and only its price field gets the decimal limit.
        View ladderView = LayoutInflater.from(this).inflate(R.layout.add_fixed_collage_item, llAddFixedItem, false);
        final EditText et_ladder_price = (EditText) ladderView.findViewById(R.id.tv_price);
        et_ladder_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same two-decimal cut as the tier price. For example, "8.999" becomes "8.99", and
                // the setText call below re-enters this listener once with text that is already
                // short enough.
                int length = charSequence.toString().length();
                if (length>0){
                    if (charSequence.toString().contains(".")) {
                        if (charSequence.toString().length() - 1 - charSequence.toString().indexOf(".") > 2) {
                            charSequence = charSequence.toString().substring(0, charSequence.toString().indexOf(".") + 3);
                            et_ladder_price.setText(charSequence);
                            et_ladder_price.setSelection(charSequence.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The row is added both to the screen and to fixedViews, and addCollage reads it from
        // fixedViews.
        llAddFixedItem.addView(ladderView);
        fixedViews.add(ladderView);
    }
}
