/*
 * Collects the rules for a course group-buy activity and sends them to a remote endpoint. initView
 * inflates the layout and fills in the course time and head count from the intent extras. The
 * start and end time pickers store their choices as second timestamps in startTime and endTime.
 * Submitting checks the fields in order, builds a parameter map with a single fixed tier and sends
 * it as JSON in a GET request. A success code opens a dialog whose button finishes this screen,
 * posts a refresh event and opens CollageActivity.
 */
package com.dorlavan.yoga.Activity.collage;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddFixedBean;
import com.dorlavan.yoga.bean.ResultBean4;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class AddCourseCollageActivity extends BaseActivity {
    @BindView(R.id.et_collage_price)
    EditText mEtCollagePrice;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_end_num)
    EditText mTvEndNum;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.switch_one_key)
    SwitchButton mSwitchOneKey;
    @BindView(R.id.ll_price)
    RelativeLayout mLlPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.et_collage_time)
    EditText mEtCollageTime;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.rl_onekey)
    RelativeLayout mRlOnekey;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;
    @BindView(R.id.tv_price)
    EditText mTvPrice;
    @BindView(R.id.btn_sumbit)
    Button mBtnSumbit;

    String goodsName;
    String goodsId;

    String goodsPrice;
    /**
     * Course passed in as the serializable mBean extra; its start_time, end_time and number are
     * only displayed and are not sent.
     */
    SecKillPageBean.DataBean.CourseListBean mTeamCourseBean;
    Boolean isOn = false;
    String id = null;
    String price = "";
    String goodsType;
    /**
     * Second-based timestamps kept as text. Each stays null until its picker confirms a choice,
     * which is how the pickers know whether to check the order.
     */
    String startTime = null;
    String endTime = null;
    String suc_pr_time = "";

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_course_collage_rule, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("新增拼团活动");
        initViewData();

    }

    private void initViewData() {
        // Without extras nothing is shown, and goodsId and goodsPrice stay null; later
        // concatenation sends them as the text "null".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsType = bundle.getString("goodsType");
            goodsId = bundle.getString("goodsId");
            goodsName = bundle.getString("goodsName");
            goodsPrice = bundle.getString("goodsPrice");
            mTeamCourseBean = (SecKillPageBean.DataBean.CourseListBean) bundle.getSerializable("mBean");
            // Builds one line from two timestamps: the start's date, then the start and end clock
            // times joined by a dash. For example, a course from 09:00 to 10:30 shows its date
            // followed by 09:00-10:30.
            String time = DateUtils.getDateStringByTimeSTamp(Long.valueOf(mTeamCourseBean.getStart_time()), "yyyy年MM月dd") + " " + DateUtils.getDateStringByTimeSTamp(Long.valueOf(mTeamCourseBean.getStart_time()), "HH:mm") + "-" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(mTeamCourseBean.getEnd_time()), "HH:mm");
            mTvCourseTime.setText(time);
            mTvNumber.setText(mTeamCourseBean.getNumber() + "人");

        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_sumbit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showTimePicker("start");
                break;
            case R.id.tv_end_time:
                showTimePicker("end");

                break;
            case R.id.btn_sumbit:
                // Price, head count and completion time are read fresh at submit time; startTime
                // and endTime come from the fields the pickers set.
                String pp_price = mTvPrice.getText().toString(); //拼团价
                String goods_stock = mTvEndNum.getText().toString();
                String suc_pr_time = mEtCollageTime.getText().toString();
                checkData(startTime, endTime, pp_price, goods_stock, suc_pr_time);
                break;
        }
    }

    private void checkData(String startTime, String endTime, String pp_price, String goods_stock, String suc_pr_time) {
        // Checks stop at the first failure and show one toast. The request is built only when all
        // checks pass and the completion time parses to a positive integer, so "0" is rejected.
        if (StringUtil.isBank(startTime)) {
            ToastUtil.showToast("请选择开始时间");
        } else if (StringUtil.isBank(endTime)) {
            ToastUtil.showToast("请选择结束时间");
        } else if (StringUtil.isBank(goods_stock)) {
            ToastUtil.showToast("请输入参团人数");
        } else if (StringUtil.isBank(pp_price)) {
            ToastUtil.showToast("请输入团购价");
        } else if (StringUtil.isBank(suc_pr_time)) {
            ToastUtil.showToast("请输入成团时间");
        } else if (Integer.valueOf(suc_pr_time) <= 0) {
            ToastUtil.showToast("成团时间必须大于0");
        } else {
            // typedatajt is always sent as an empty list; only typedatagd carries the tier.
            List typedatajt = new ArrayList();
            List<AddFixedBean> list = new LinkedList<>();

            // Builds a single entry with min = max = goods_stock. For example, "3" gives one
            // entry of min 3 and max 3. is_autosuff reflects the switch at submit time.
            {
                AddFixedBean bean = new AddFixedBean();
                bean.setMax_number(goods_stock);
                bean.setMin_number(goods_stock);
                bean.setPrice(pp_price);
                bean.setIs_autosuff(mSwitchOneKey.isChecked() ? "1" : "0");

                list.add(bean);
            }


            // LinkedHashMap keeps insertion order, so the keys appear in the JSON in the order
            // they are put here.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("is_ms", "2");
            map.put("shop_id", PrefUtils.getShopId(this) + "");
            map.put("goods_id", goodsId + ""); //商品ID
            map.put("suc_pr_time", suc_pr_time + "");    //成团时间
            map.put("stype", "3");
            map.put("pp_price", pp_price + "");    //拼团价
            map.put("money", goodsPrice + "");    //原价
            map.put("goods_stock", goods_stock + "");
            map.put("start_time", startTime + "");    //活动开始时间戳
            map.put("end_time", endTime + "");    //活动结束时间
            map.put("type", "2");
            map.put("typedatagd", list);
            map.put("typedatajt", typedatajt);
            map.put("is_deleted", "0");

            Logcat.i("团购 - 课程："+map.toString()+"/ \n\n\n\t\t\""+new Gson().toJson(map));

            // The loading dialog is hidden first thing in both onError and onResponse.
            showLoadDialog("加载中...");
            // The whole map, including the nested bean list, is serialized by Gson and appended as
            // the data query parameter of a GET request.
            String url = "http://market-api.example/api/Miaoshaapp/getAddPtDetail?data=" + new Gson().toJson(map);
            Logcat.e("参数:" + map.toString() + "url:" + url);
            OkHttpUtils.get().url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logcat.e("返回的数据：" + e.toString());
                            hideLoadDialog();
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));

                        }

                        @Override
                        public void onResponse(String response, int id) {

                            hideLoadDialog();
                            Logcat.e(" add collage response json:" + response);
                            // An empty body is treated like a network error. Otherwise the body is
                            // parsed into ResultBean4, and code 1 means success.
                            if (TextUtils.isEmpty(response)) {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));

                                return;
                            }
                            ResultBean4 bean = JsonUtil.parseJsonToBean(response, ResultBean4.class);

                            if (bean.getCode() == 1) {
                                showDialog("addCollage");

                            } else {
                                // Any other code shows the server's message and leaves the form as
                                // it is for another try.
                                ToastUtil.showToast(bean.getMsg());
                            }


                        }
                    });


        }
    }

    public void showDialog(String tag) {

        // Builds a borderless dialog on each call; the tag chooses between the one-key notice and
        // the creation-success message.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = View.inflate(this, R.layout.dialog_collage, null);
        TextView tv_note = (TextView) inflate.findViewById(R.id.tv_note);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView btn_confirm = (TextView) inflate.findViewById(R.id.tv_submit);
        LinearLayout ll_title = (LinearLayout) inflate.findViewById(R.id.ll_title);
        // The "oneKey" branch only dismisses; checkData passes "addCollage", which takes the other
        // branch.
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
            ll_title.setVisibility(View.GONE);
            tv_note.setText("新建活动成功");

            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Result code 2 matches the code AddCollageActivity1 handles by finishing and
                    // passing 2 on. The refresh event and the new CollageActivity follow after
                    // finish is requested.
                    setResult(2);
                    finish();

                    EventBus.getDefault().post(new PostResult("refreshCollage"));
                    startActivity(CollageActivity.class);
                    dialog.dismiss();
                }
            });
        }

        dialog.setContentView(inflate);
        // Copies the current window attributes and overrides only the width and height, so the
        // dialog spans the screen width. The zero-color drawable removes the default window
        // background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the dialog are ignored; the confirm button handles closing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    private void showTimePicker(final String tag) {
        // The picker opens at the current moment and allows times from now up to the fixed
        // endDate, so past times cannot be chosen.
        Calendar selectedDate1 = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        //系统当前时间
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        //结束时间
        endDate.set(2100, 11, 31);
        // A new picker is built on each call with the tag captured, so one listener serves both
        // fields. The type array enables the year through minute columns and no seconds.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // A start is refused only when it is later than an already chosen end. For
                // example, a start of 1000 s against an end of 900 s shows the toast and keeps the
                // old value; equal values are accepted.
                if (tag.equals("start")) {
                    if (endTime != null) {
                        // date2Millis / 1000 turns the picked moment into whole seconds, the unit
                        // sent as start_time and end_time.
                        long  tempStartTime = TimeUtils.date2Millis(date) / 1000;
                        if( tempStartTime>Long.valueOf(endTime)){
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        }else {
                            // The label shows only the date, while the stored timestamp also keeps
                            // the picked hour and minute.
                            mTvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            startTime = TimeUtils.date2Millis(date) / 1000 + "";
                        }
                    } else {
                        mTvStartTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        startTime = TimeUtils.date2Millis(date) / 1000 + "";
                    }
                } else {
                    // The end check mirrors the start check: an end earlier than the chosen start
                    // is refused with the same toast.
                    if (startTime != null) {
                        long  tempEndTime = TimeUtils.date2Millis(date) / 1000;
                        if( tempEndTime<Long.valueOf(startTime)){
                            ToastUtil.showToast("结束时间不能小于开始时间");
                        }else {
                            mTvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            endTime = TimeUtils.date2Millis(date) / 1000 + "";
                        }
                    } else {
                        mTvEndTime.setText("" + TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        endTime = TimeUtils.date2Millis(date) / 1000 + "";
                    }

                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)

                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvTime.show();
    }
}
