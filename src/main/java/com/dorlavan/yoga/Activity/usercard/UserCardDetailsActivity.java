/*
 * Shows one member's membership card. On start it reads the card, shop and user from the intent
 * extras, posts for the card's details, fills the list with shops and their lessons, and adds a
 * header with name, price, count and expiry. Buttons open dialogs to freeze or unfreeze, take or
 * cancel leave, recharge counts or points, extend the expiry, or delete the card. Each action sets
 * netTag before posting, and the one shared response handler reads netTag to decide whether to
 * flip a button label, reload the details or close the screen. The dialogs and the date picker
 * share the fields tv_note, startTime, endTime, exprie_time, leave_day and delay_day, so the
 * picker writes into whichever dialog set them last.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MembershipDetailsCardAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.MMCardDetails;
import com.dorlavan.yoga.bean.MemMembershipDetailsCardBean;
import com.dorlavan.yoga.bean.MemberMembershipCardBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.listen.SetLeaveData;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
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
import okhttp3.Request;

import vip.devkit.library.Logcat;

/**
 *  会员卡详情
 *
 */

public class UserCardDetailsActivity extends BaseActivity implements SetLeaveData {
    String TAG = "UCDA";
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView recycleView;

    /**
     * Reassigned by the leave, delay and freeze dialogs each time one opens, so ShowTimePicker
     * writes its hint into the note view of the dialog inflated most recently; rechargeDialog uses
     * a local variable of the same name and leaves this field alone.
     */
    TextView tv_note;
    @BindView(R.id.rl2)
    RelativeLayout rl2;

    @BindView(R.id.btn_is_freeze)
    Button btnIsFreeze;

    @BindView(R.id.btn_is_leave)
    Button btnIsLeave;

    @BindView(R.id.btn_recharge_card)
    Button btnRechargeCard;

    @BindView(R.id.btn_delay)
    Button btnDelay;

    @BindView(R.id.btn_delete_card)
    Button btnDeleteCard;

    //"1" 表示已冻结 / 已请假
    String freezeStatus = "";
    /**
     * Both values are set in getData from is_freeze and read by addhead to choose the button
     * labels. If is_freeze is not 0, 1 or 3, both keep their previous values, starting from empty,
     * and addhead then shows the unfreeze and cancel-leave labels because it only tests for "0".
     */
    String leaveStatus = "";

    private Bundle mBundle;//Intent 携带的参数
    /**
     * Card summary passed in by the caller. Its id is sent as membershipId by the detail, leave,
     * freeze and delay requests and as cardId by delete, while recharge sends cardInfo's id
     * instead.
     */
    private MemberMembershipCardBean.DataBean cardBean;
    private String mShopId;
    private String mUserId;
    MembershipDetailsCardAdapter adapter1;
    /**
     * Flat list that mixes two kinds of row: for each shop, one row holding only the shop name,
     * followed by one row per lesson of that shop. getData clears and refills it, and the adapter
     * is created on this same list.
     */
    List<MemMembershipDetailsCardBean> userCardBeanList = new ArrayList<>();
    /**
     * Null until the first successful getData. The recharge button does nothing while it is null,
     * and the delay dialog falls back to cardBean's expiry in that case.
     */
    MMCardDetails.DataBean.MembershipDetailBean cardInfo;
    TextView tv_exprie_time;

    /**
     * Reads the extras "cardBean", "ShopId" and "UserId", then starts loading at once. The log
     * line and getData both dereference cardBean, so a caller must supply the "cardBean" extra.
     */
    @Override
    protected void initData() {
        super.initData();
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            cardBean = (MemberMembershipCardBean.DataBean) mBundle.getSerializable("cardBean");
            mShopId = mBundle.getString("ShopId");
            mUserId = mBundle.getString("UserId");
            Logcat.i("传过来的cardBean ： " + cardBean.toString());
        } else {
            Logcat.e("缺少参数");
        }
        Log.d(TAG, "initData: shopId:" + mShopId + "userId:" + mUserId + "cardId:" + cardBean.getId() + "过期日期:" + cardBean.getExpire_time());
        getData();

    }


    /**
     * ButterKnife is bound to the inflated view before initView(view) runs, because that method
     * uses recycleView, which is only set by the binding.
     */
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_usercard_details, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        initView(view);
    }

    /**
     * The adapter is built on userCardBeanList itself. getData later clears and refills that list
     * and passes it to setNewData, so the list and the adapter's data stay the same object.
     */
    private void initView(View view) {
        adapter1 = new MembershipDetailsCardAdapter(R.layout.item_mem_membership_card_details, userCardBeanList);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter1);
    }

    /**
     * startTime and endTime hold yyyy-MM-dd strings picked for a leave. exprie_time holds the
     * formatted expiry that the delay picker measures from. leave_day and delay_day are the day
     * counts derived from these by ShowTimePicker.
     */
    String startTime, endTime, exprie_time;
    int leave_day, delay_day;

    /**
     * Point at views inside the leave dialog. showLeaveDialog sets them, and ShowTimePicker writes
     * the picked dates into them.
     */
    TextView mTvStartTime;
    TextView mTvEndTime;
    TextView tv_choice_delay_time;

    /**
     * Always sends all eight parameters. Freeze, unfreeze and cancel-leave pass a single space for
     * days, reason and both dates, and only a leave submitted through submitLeaveData passes real
     * values. The switch copies the type into netTag so the shared handler flips the matching
     * button label on success. A type outside 1–4 leaves netTag as the previous request set it.
     */
    public void executeNext(int type, String day, String reason, String startDate, String endDate) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + mShopId);
        map.put("userId", "" + mUserId);
        map.put("membershipId", "" + cardBean.getId());
        map.put("type", "" + type);//要操作的类型 1冻结2解冻3请假4销假
        map.put("dayNumber", day);
        map.put("reason", reason);
        map.put("freezeTime", startDate);
        map.put("unFreezeTime", endDate);
        switch (type) {
            case 1:
                netTag = "1";
                break;
            case 2:
                netTag = "2";
                break;
            case 3:
                netTag = "3";
                break;
            case 4:
                netTag = "4";
                break;
        }

        Log.d(TAG, "操作提交的数据：" + map.toString());
        // The success path only changes a button label locally. It does not reload the card
        // details.
        HttpHelper.getInstance().post(UserCardDetailsActivity.this, "http://api.service.example/mall/Membership/membershipCardLeave", map, mOkHttpResponseHandler);

    }

    /**
     * netTag "delCard" makes the shared handler call finish() on a successful response, which
     * closes this screen.
     */
    public void delCard() {
        netTag = "delCard";

        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + mShopId);
        map.put("userId", "" + mUserId);
        map.put("cardId", "" + cardBean.getId());

        HttpHelper.getInstance().post(UserCardDetailsActivity.this, "http://api.service.example/mall/userinfo/delUserCard", map, mOkHttpResponseHandler);

    }

    /**
     * Clears startTime and endTime so that dates from an earlier leave dialog can't be submitted
     * again, and points mTvStartTime, mTvEndTime and tv_note at this dialog's views. ViewHolder
     * handles the clicks with this activity as its SetLeaveData listener, so a valid submit ends
     * in submitLeaveData and then executeNext(3, ...).
     */
    public void showLeaveDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startTime = null;
        endTime = null;
        View view = View.inflate(this, R.layout.dialog_card_leave, null);
        mTvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        tv_note = (TextView) view.findViewById(R.id.tv_note);

        ViewHolder holder = new ViewHolder(view, UserCardDetailsActivity.this, dialog);
        holder.setListener(this);
        dialog.setContentView(view);

        // Every dialog here gets the same window setup: full width, height fitted to the content,
        // a transparent background, and taps outside the dialog don't close it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Reached only through onViewClicked once cardInfo is loaded and its card_category_id is not
     * 1. It shows the current valid_time and uses the points wording when cardBean's category_id
     * is 3, and the lesson-count wording otherwise.
     */
    public void rechargeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_recharge1, null);

        TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        TextView tv_current_numbers = (TextView) view.findViewById(R.id.tv_current_numbers);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        EditText et_recharge_numbers = (EditText) view.findViewById(R.id.et_recharge_numbers);
        EditText et_note = (EditText) view.findViewById(R.id.et_note);
        tv_current_numbers.setText("" + cardInfo.getValid_time());
        tv_current_numbers.setEnabled(false);
        if (cardBean.getCategory_id() == 3) {
            tv1.setText("当前点数");
            tv2.setText("充值点数");
        } else {
            tv1.setText("当前次数");
            tv2.setText("充值次数");
        }


        et_recharge_numbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    // Previews the total after recharge. For example, a valid_time of 10 with "5"
                    // typed shows 15. When the field is emptied, the previous note stays on
                    // screen.
                    int number = cardInfo.getValid_time()+Integer.parseInt(s.toString());
                    if (cardBean.getCategory_id() == 3) {
                        tv_note.setText("注意:充值成功后有"+number+"个点数可用于约课");
                    } else {
                        tv_note.setText("注意:充值成功后有"+number+"次约课次数");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Requires both the amount and the note. netTag "recharge" makes a successful response
        // reload the details through getData, so the header shows the new count. The dialog closes
        // right after posting, whatever the result.
        tv_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String count = et_recharge_numbers.getText().toString();
                String reason = et_note.getText().toString();
                if (TextUtils.isEmpty(count) || TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请输入充值点数或备注!");
                    return;
                }

                netTag = "recharge";

                Map<String, String> map = new HashMap<>();
                map.put("shopId", "" + mShopId);
                map.put("userId", "" + mUserId);
                map.put("membershipId", "" + cardInfo.getId());

                map.put("points", count);
                map.put("points", count);


                map.put("type", "5");
                map.put("reason", reason);

                HttpHelper.getInstance().post(getBaseContext(), "http://api.service.example/mall/membership/membershipRecharge", map, mOkHttpResponseHandler);
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Resets delay_day to 0 so that confirming without picking a date posts nothing. The expiry
     * comes from cardInfo when it is loaded and from cardBean otherwise. It is formatted as
     * yyyy-MM-dd, and ShowTimePicker(3) uses that string as the base for the day count.
     */
    public void showdelayDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_delay1, null);
        tv_exprie_time = (TextView) view.findViewById(R.id.tv_exprie_time);
        tv_choice_delay_time = (TextView) view.findViewById(R.id.tv_choice_delay_time);
        tv_note = (TextView) view.findViewById(R.id.tv_note);
        TextView btn_confirm = (TextView) view.findViewById(R.id.btn_confirm);
        TextView btn_cancle = (TextView) view.findViewById(R.id.btn_cancle);

        delay_day = 0;
        if (cardInfo != null) {
            exprie_time= TimeUntil.changeTime(cardInfo.getExpire_time(),"yyyy-MM-dd");
        } else {
            exprie_time= TimeUntil.changeTime(cardBean.getExpire_time(),"yyyy-MM-dd");
        }
        tv_exprie_time.setText(exprie_time);
        tv_choice_delay_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTimePicker(3);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is posted while delay_day is still 0. On success, netTag "delay" makes
                // the handler call getData, which redraws the header with the new expiry.
                if (delay_day != 0) {
                    netTag = "delay";

                    Map<String, String> map = new HashMap<>();
                    map.put("shopId", "" + mShopId);
                    map.put("userId", "" + mUserId);
                    map.put("day", "" + delay_day);//延长天数
                    map.put("membershipId", "" + cardBean.getId());

                    HttpHelper.getInstance().post(getBaseContext(), "http://api.service.example/mall/Membership/membershipExtension", map, mOkHttpResponseHandler);
                }


                dialog.dismiss();
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * One confirmation dialog shared by four actions. The tag "1", "2", "4" or "delCard" picks
     * both the question text and what confirm does. Any other tag leaves the layout's default
     * text, and confirm then only closes the dialog.
     */
    public void showFreezeDialog(String tag) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_freeze, null);
        tv_note = (TextView) view.findViewById(R.id.tv_note);
        TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        TextView btn_cancle = (TextView) view.findViewById(R.id.tv_cancel);

        if (tag.equals("1")) {
            tv_note.setText("您确定要冻结\""+cardBean.getName()+"\"会员卡?");
        } else if (tag.equals("2")) {
            tv_note.setText("您确定要解冻\""+cardBean.getName()+"\"会员卡?");
        } else if (tag.equals("4")) {
            tv_note.setText("您确定要销假吗?");
        }  else if (tag.equals("delCard")) {
            tv_note.setText("您确定要删除"+cardBean.getName()+"吗?");
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag.equals("1")) {
                    // The single spaces fill the days, reason and date parameters, which these
                    // actions don't use.
                    executeNext(1, " ", " ", " ", " ");
                } else if (tag.equals("2")) {
                    executeNext(2, " ", " ", " ", " ");
                } else if (tag.equals("4")) {
                    executeNext(4, " ", " ", " ", " ");
                }else if (tag.equals("delCard")) {
                   delCard();
                }
                dialog.dismiss();
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //请假
    @Override
    public void submitLeaveData(String dayNum, String cause, String startDate, String endDate) {
        Logcat.i("请假回调的参数：" + dayNum);
        executeNext(3, dayNum, cause, startDate, endDate);

    }

    /**
     * The freeze and leave buttons branch on their current label, which addhead and the response
     * handler keep in step with the card's state. For example, after a successful freeze the label
     * reads "解冻", so the next tap opens the unfreeze confirmation. Recharge is ignored until the
     * details load, and for card_category_id 1 it only shows a toast that points to the delay
     * action.
     */
    @OnClick({R.id.btn_is_freeze, R.id.btn_is_leave, R.id.btn_recharge_card, R.id.btn_delay, R.id.btn_delete_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delay:
                showdelayDialog();
                break;
            case R.id.btn_is_freeze:

                if (btnIsFreeze.getText().equals("冻结")) {
                    showFreezeDialog("1");
                } else if (btnIsFreeze.getText().equals("解冻")) {

                    showFreezeDialog("2");
                }
                break;
            case R.id.btn_is_leave:

                if (btnIsLeave.getText().equals("请假")) {
                    showLeaveDialog();
                } else if (btnIsLeave.getText().equals("销假")) {
                    showFreezeDialog("4");
                }
                break;
            case R.id.btn_delete_card:
               showFreezeDialog("delCard");
                break;
            case R.id.btn_recharge_card:
                if (cardInfo == null) {
                    return;
                }
                if (cardInfo.getCard_category_id() == 1) {
                    ToastUtil.showToast("期限卡请选择延期!");
                    return;
                }
                rechargeDialog();

                break;
        }
    }


    /**
     * Binds the leave dialog's reason field and submit and cancel buttons through ButterKnife on
     * the dialog's view. It also receives clicks on the start and end date views, whose TextViews
     * were looked up by showLeaveDialog.
     */
    class ViewHolder {


        @BindView(R.id.et_cause)
        EditText mEtCause;
        @BindView(R.id.tv_submit)
        TextView mTvSubmit;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        Context mContext;
        Dialog dialog;
        SetLeaveData mSetLeaveData;

        public void setListener(SetLeaveData mSetLeaveData) {
            this.mSetLeaveData = mSetLeaveData;
        }

        ViewHolder(View view, Context mContext, Dialog dialog) {
            ButterKnife.bind(this, view);
            this.mContext = mContext;
            this.dialog = dialog;
        }

        /**
         * Submit needs both dates. It takes the day count from the endTime and startTime strings,
         * converts each date through TimeUntil.data, and passes everything to RegInfo. If either
         * date is missing, it only shows a toast.
         */
        @OnClick({R.id.tv_submit, R.id.tv_start_time, R.id.tv_end_time,R.id.tv_cancel})
        public void onViewClicked(View view) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            switch (view.getId()) {
                case R.id.tv_submit:
                    Logcat.i(startTime + "/" + endTime);
                    if (endTime != null && startTime != null) {
                        int day = TimeUntil.getTimeDifference(endTime, startTime);

                        String startDate = TimeUntil.data(startTime);
                        String endDate = TimeUntil.data(endTime);
                        String Cause=mEtCause.getText().toString();
                        RegInfo(day + "",Cause , startDate, endDate);

                    } else {
                        ToastUtil.showToast("请选择请假时间");
                    }
                    break;
                case R.id.tv_start_time:

                    ShowTimePicker(1);


                    break;
                case R.id.tv_end_time:

                    ShowTimePicker(2);

                    break;
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
            }
        }

        /**
         * Checks run in order: blank day count, blank reason, missing start, missing end, then the
         * end must be later than the start. That last check compares the converted dates with
         * Long.parseLong, so TimeUntil.data has to return a numeric string. The data is forwarded
         * and the dialog closed only when a listener is set; otherwise the dialog stays open.
         */
        private void RegInfo(String day, String cause, String startDate, String endDate) {

            if (StringUtil.isBank(day)) {
                ToastUtil.showToast("请填写请假天数");
                return;
            }
            if (StringUtil.isBank(cause)) {
                ToastUtil.showToast("请填写请假原因");
                return;
            }
            if (startDate == null) {
                ToastUtil.showToast("请填写请假开始时间");
                return;
            }
            if (endDate == null) {
                ToastUtil.showToast("请填写请假结束时间");
                return;
            }
            if (Long.parseLong(endDate) <= Long.parseLong(startDate)) {
                ToastUtil.showToast("请假时间不正确");
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Logcat.i("reg Info :" + day + "/" + cause + "/" + startDate + endDate);

            if (mSetLeaveData != null) {
                mSetLeaveData.submitLeaveData(day, cause, startDate, endDate);
                dialog.dismiss();
            }


        }
    }


    /**
     * One picker serves three uses, chosen by pickerType: 1 sets the leave start, 2 sets the leave
     * end and computes leave_day, and 3 sets the new expiry for a delay and computes delay_day.
     * The picker opens on the current date.
     */
    public void ShowTimePicker(int pickerType) {
        Calendar calendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //可选范围：今天至 2100-12-31
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar months count from zero, so 11 is December.
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Logcat.i("选择的日期：" + date + "/" + sdf.format(date));
                if (pickerType == 1) {
                    startTime = sdf.format(date);
                    mTvStartTime.setText("" + sdf.format(date));
                } else if (pickerType == 2) {
                    endTime = sdf.format(date);

                    // endTime is assigned before this check, so it keeps the picked value even
                    // when the negative case shows a toast and leaves the end label unchanged.
                    leave_day = TimeUntil.getTimeDifference(endTime,startTime);
                    if (leave_day<0){
                        ToastUtil.showToast("开始日期不能小于结束日期");
                    }else {
                        String s = "<font style=\"font-weight:bold;\">注意:<//font>请假结束后会员卡有限期将自动顺延" + leave_day + "天";
                        CharSequence formattext = Html.fromHtml(s);
                        tv_note.setText(formattext);
                        mTvEndTime.setText("" + endTime);
                    }

                }else if (pickerType == 3) {
                    String delay_time = sdf.format(date);
                    // Counts the days from the current expiry to the picked date. It is assigned
                    // before the sign check, and a picked date earlier than the expiry only shows
                    // a toast and leaves the hint and label unchanged.
                    delay_day= TimeUntil.getTimeDifference( delay_time,exprie_time);
                    if (delay_day<0){
                        ToastUtil.showToast("延期日期不能少于过期日期");
                    }else {
                        String s = "<font style=\"font-weight:bold\">注意:</font>该会员卡会从\"" + exprie_time + "\"往后延期<font style=\"font-weight:bold\">" + delay_day + "</font>天至\"" + delay_time + "\", 请你确认后再延期";
                        CharSequence formattext = Html.fromHtml(s);
                        tv_note.setText(formattext);
                        tv_choice_delay_time.setText( delay_time);
                    }

                }

            }


        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

        pvTime.show();

    }


    /**
     * Shows the loading dialog and posts shopId, userId and cardBean's id. It hides the dialog on
     * both error and response. Parsing happens outside the try, and errors inside the try are only
     * logged.
     */
    public void getData() {
        showLoadDialog("加载中...");
        Log.d(TAG, "getData: " + mShopId + "cardid" + cardBean.getId());
        String url = "http://api.service.example/mall/userinfo/getUserMembershipDetail";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId", mShopId)
                .addParams("userId", mUserId)
                .addParams("membershipId", "" + cardBean.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        Log.d(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        String responseText = response.toString();
                        Log.d(TAG, "onResponse: " + responseText);

                        MMCardDetails bean = JSON.parseObject(responseText, MMCardDetails.class);
                        try {

                            // Code is compared as the string "1". Any other code, or missing data,
                            // only shows the server message.
                            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                                MemMembershipDetailsCardBean memMembershipDetailsCardBean;
                                cardInfo = bean.getData().getMembershipDetail();


                                // Rebuilds the flat list. For example, two shops with three
                                // lessons and one lesson give six rows: shop A, A's three lessons,
                                // shop B, B's lesson.
                                userCardBeanList.clear();
                                for (int i = 0; i < bean.getData().getMembershipLessonArr().size(); i++) {
                                    String ShopName = bean.getData()
                                            .getMembershipLessonArr().get(i).getShopName();
                                    memMembershipDetailsCardBean = new MemMembershipDetailsCardBean();
                                    memMembershipDetailsCardBean.setShopName(ShopName);
                                    userCardBeanList.add(memMembershipDetailsCardBean);
                                    List<MMCardDetails.DataBean.MembershipLessonArrBean.MembershipLessonBean> courList =
                                            bean.getData()
                                                    .getMembershipLessonArr().get(i).getMembershipLesson();
                                    for (int j = 0; j < courList.size(); j++) {
                                        MMCardDetails.DataBean.MembershipLessonArrBean.MembershipLessonBean courseBean = courList.get(j);
                                        MemMembershipDetailsCardBean userCardBean = new MemMembershipDetailsCardBean();
                                        userCardBean.setBean(courseBean);
                                        userCardBeanList.add(userCardBean);
                                    }
                                }
                                setBarTitle(cardInfo.getCard_name());
                                adapter1.setNewData(userCardBeanList);

                                // Maps is_freeze to the two status fields: 0 means neither frozen
                                // nor on leave, 1 means frozen, 3 means on leave. addhead reads
                                // them next to set the button labels.
                                String is_freeze = "" + bean.getData().getMembershipDetail().getIs_freeze();
                                if (is_freeze.equals("0")) {
                                    freezeStatus = "0";
                                    leaveStatus = "0";
                                } else if (is_freeze.equals("1")) {
                                    //冻结
                                    freezeStatus = "1";
                                    leaveStatus = "0";
                                } else if (is_freeze.equals("3")) {
                                    freezeStatus = "0";
                                    leaveStatus = "1";
                                }
                                addhead(bean.getData().getMembershipDetail());

                            } else{
                                ToastUtil.showToast(bean.getMsg());
                            }
                        }catch (Exception e){
                                Log.e(TAG,"instance initializer: "+e.toString());

                        }

                    }
                });

    }

    /**
     * Shared by the freeze, leave, recharge, delay and delete requests, which is why each of them
     * sets netTag first. On code "1" with data, it flips the freeze or leave label, reloads the
     * details after a delay or recharge, or finishes the activity after a delete. It then shows
     * the server message, and on failure it shows only the message.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(UserCardDetailsActivity.this) {
        @Override
        public void onResponse(Request request, String response) {
            super.onResponse(request, response);
            Logcat.i("返回的Json:" + response);
            hideLoadDialog();
            ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
            if (bean.getCode().equals("1") && bean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("1")) {
                    btnIsFreeze.setText("解冻");
                } else if (!StringUtil.isBank(netTag) &&netTag.equals("2")) {
                    btnIsFreeze.setText("冻结");
                } else if (!StringUtil.isBank(netTag) &&netTag.equals("3")) {
                    btnIsLeave.setText("销假");
                } else if (!StringUtil.isBank(netTag) &&netTag.equals("4")) {
                    btnIsLeave.setText("请假");
                } else if (!StringUtil.isBank(netTag) &&netTag.equals("delay")) {
                  Log.d(TAG,"onResponse: delay");
                  getData();
                }else if (!StringUtil.isBank(netTag) &&netTag.equals("recharge")) {
                   getData();
                }else if (!StringUtil.isBank(netTag) &&netTag.equals("delCard")) {
                    finish();
                }
                ToastUtil.showToast(bean.getMsg());

            } else {
                ToastUtil.showToast(bean.getMsg());
            }
        }

        // Hides the loading dialog and shows the shared network-error text.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };


    /**
     * Removes the existing header first so that repeated getData calls don't stack headers. Any
     * status other than "0" gives the unfreeze or cancel-leave label. Category 1 shows an
     * unlimited count, and every other category shows valid_time. The expiry is formatted as
     * yyyy-MM-dd, the same format the delay dialog uses.
     */
    public void addhead(MMCardDetails.DataBean.MembershipDetailBean data) {
        adapter1.removeAllHeaderView();

        if (freezeStatus.equals("0")) {
            btnIsFreeze.setText("冻结");
        } else {
            btnIsFreeze.setText("解冻");
        }
        if (leaveStatus.equals("0")) {
            btnIsLeave.setText("请假");
        } else {
            btnIsLeave.setText("销假");
        }

        View view = View.inflate(this, R.layout.user_card_details_head, null);
        TextView tv_usercard_name = (TextView) view.findViewById(R.id.item_usercard_name);
        TextView tv_usercard_price = (TextView) view.findViewById(R.id.item_usercard_price);
        TextView tv_usercard_time = (TextView) view.findViewById(R.id.item_usercard_time);
        TextView tv_can_use = (TextView) view.findViewById(R.id.item_can_use);
        TextView tv_usercard_term = (TextView) view.findViewById(R.id.item_usercard_term);

        tv_usercard_name.setText(data.getCard_name());
        tv_usercard_price.setText("¥" + data.getPrice() + "元");
        if (data.getCard_category_id() == 1) {
            tv_usercard_time.setText("无限次");
        } else {
            tv_usercard_time.setText(data.getValid_time() + "次");
        }


        tv_can_use.setText("可用于:" + data.getUse_shop_list());

        String exprie_time = TimeUntil.changeTime(data.getExpire_time(),"yyyy-MM-dd");
        tv_usercard_term.setText("有效期:" + exprie_time);
        adapter1.addHeaderView(view);
    }


}
