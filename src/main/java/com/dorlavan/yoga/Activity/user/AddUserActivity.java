/*
 * Shows a form for adding a member or editing an existing one, then posts it to the server.
 * initView inflates the layout into the base container and binds the fields. If the starting
 * intent carries a "UserInfo" bean, it switches to update mode, fills the fields and locks the
 * mobile number. Tapping the birthday field opens a date picker. The header's save action
 * (rightOnclick) checks the form, builds the parameters and posts them to the add or update
 * endpoint, depending on userId. A response code of "1" ends the screen with result 1.
 */
package com.dorlavan.yoga.Activity.user;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.UserListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.TimePickerDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddUserActivity extends BaseActivity {

   // 个人信息
    @BindView(R.id.et_user_name_title)
   EditText etUserNameTitle = null;
   @BindView(R.id.et_user_mobile_title)
   EditText etUserMobileTitle = null;
   @BindView(R.id.et_user_idcard_title)
   EditText etUserIdcardTitle = null;
   @BindView(R.id.et_user_birthday_title)
   TextView etUserBirthdayTitle = null;
    @BindView(R.id.et_user_address_title)
   EditText etUserAddressTitle = null;
    @BindView(R.id.et_user_mailbox_title)
   EditText etUsermailboxTitle = null;
    @BindView(R.id.et_user_remarks_title)
   EditText etUserRemarksTitle = null;
   @BindView(R.id.rb_man)
   RadioButton rgMan = null;
    @BindView(R.id.rb_woman)
   RadioButton rgWoMan = null;


    /**
     * Set only in initView, from the passed-in bean's id turned into text. Besides the title, it
     * chooses the endpoint and whether a "userId" parameter is sent on save.
     */
    private String userId = null; // 如果有值，说明也是更新，否则添加

    /**
     * The record being edited. It stays null in add mode, and the field filling below only reads
     * it when userId is non-empty.
     */
    private UserListBean.DataBean.ListBean userBean;

    @Override
    protected void initView() {
        // The view is inflated with no parent, and binding runs against it before it is added to
        // flContains. The @BindView fields must be filled before any line below touches them.
        View view= View.inflate(this, R.layout.activity_add_user,null);
        ButterKnife.bind(this,view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.mipmap.save);

        // getSerializableExtra returns null when the extra is absent, which leaves the screen in
        // add mode.
        userBean = (UserListBean.DataBean.ListBean) getIntent().getSerializableExtra("UserInfo");
        if(userBean != null){
            userId = userBean.getUser_id()+"";
        }
        // Male is the default. In update mode the stored sex code overrides it below.
        rgMan.setChecked(true);
        if(TextUtils.isEmpty(userId)){
            tvBaseTitle.setText(CommonUtil.getString(R.string.add_user_title));

        }else{
            tvBaseTitle.setText(CommonUtil.getString(R.string.update_user_title));
            // 细作用户信息
            etUserNameTitle.setText(userBean.getName());
            etUserMobileTitle.setText(userBean.getMobile());
            // The mobile number cannot be edited during an update, but its shown value is still
            // sent with the other parameters on save.
            etUserMobileTitle.setEnabled(false);
            etUsermailboxTitle.setText(userBean.getMailbox());
            etUserAddressTitle.setText(userBean.getAddress());
            etUserIdcardTitle.setText(userBean.getId_card());
            etUserRemarksTitle.setText(userBean.getRemarks());
            etUserBirthdayTitle.setText(userBean.getBirthday());
            // Code 2 selects woman and any other value selects man, matching the "1"/"2" codes
            // written on save.
            if(userBean.getSex()==2){
                rgWoMan.setChecked(true);
            }else{
                rgMan.setChecked(true);
            }

        }

    }

    /**
     * Reached through the binding's debouncing listener on the birthday field.
     */
    @OnClick(R.id.et_user_birthday_title)
    @Override
    public void onClick(View view) {
        // The picker opens on today's date, read through TimeUntil as year, month and day. One is
        // taken off the month because DatePicker months are zero-based.
        TimePickerDialog myDatePickerDialog = new TimePickerDialog(
                this,android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                new TimePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is put back to 1–12, and a one-digit month or day
                        // gets a leading zero. For example, monthOfYear 2 and dayOfMonth 5 give
                        // year + "03" + "05", always eight characters for a four-digit year.
                        String monthOfYearStr = String.valueOf(monthOfYear + 1);
                        if(monthOfYear + 1 < 10){
                            monthOfYearStr = "0"+(monthOfYear + 1);
                        }

                        String dayOfMonthStr = String.valueOf(dayOfMonth);
                        if(dayOfMonth< 10){
                            dayOfMonthStr = "0"+dayOfMonth;
                        }
                        etUserBirthdayTitle.setText(year + monthOfYearStr + dayOfMonthStr);

                    }
                },   Integer.parseInt(TimeUntil.changeTime(Integer.parseInt(TimeUntil.getCurrentTime()),"yyyy")),
                Integer.parseInt(TimeUntil.changeTime(Integer.parseInt(TimeUntil.getCurrentTime()),"MM")) - 1 ,
                Integer.parseInt(TimeUntil.changeTime(Integer.parseInt(TimeUntil.getCurrentTime()),"dd")));
        myDatePickerDialog.myShow();
    }

    // 保存

    @Override
    protected void rightOnclick() {
        super.rightOnclick();

        // 基础信息

        String userNameTitleStr = etUserNameTitle.getText().toString();
        String userMobileTitleStr = etUserMobileTitle.getText().toString();
        String userIdcardTitleStr = etUserIdcardTitle.getText().toString();
        String userBirthdayTitleStr = etUserBirthdayTitle.getText().toString();
        String userAddressTitleStr = etUserAddressTitle.getText().toString();
        String usermailboxTitleStr = etUsermailboxTitle.getText().toString();
        String userRemarksTitleStr = etUserRemarksTitle.getText().toString();
        String sexStr;
        // Man is sent as "1" and anything else as "2", the same codes initView reads back.
        if(rgMan.isChecked()){
            sexStr = "1";
        }else{
            sexStr = "2";
        }



        // Only name and mobile are required. Each failure shows a toast and sends nothing, and the
        // other fields may go out empty.
        if (TextUtils.isEmpty(userNameTitleStr)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.user_name_title_error));

        } else if (TextUtils.isEmpty(userMobileTitleStr)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.user_mobile_title_error));
        } else {

            // Server field names for the member record. shopId comes from stored preferences, not
            // from the form.
            Map<String,String > keys = new HashMap<>();
            keys.put("name",userNameTitleStr);
            keys.put("mobile",userMobileTitleStr);
            keys.put("id_card",userIdcardTitleStr);
            keys.put("birthday",userBirthdayTitleStr);
            keys.put("sex",sexStr);
            keys.put("address",userAddressTitleStr);
            keys.put("mailbox",usermailboxTitleStr);
            keys.put("remarks",userRemarksTitleStr);
            keys.put("shopId", PrefUtils.getShopId(this));

            String url = "https://api.example/mall/Userinfo/addUserInfo";
            // A non-empty userId means an update, so the endpoint switches and the id is added to
            // the parameters.
            if(!TextUtils.isEmpty(userId)){
                url = "https://api.example/mall/Userinfo/updateUserInfo";
                keys.put("userId",userId);
            }

            // Both callbacks below hide this dialog before doing anything else.
            showLoadDialog(CommonUtil.getString(R.string.loading));
            OkHttpUtils
                    .post()
                    .url(url)
                    .params(keys)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideLoadDialog();
                            // Logs the exception message, then shows the network error text with
                            // that message appended.
                            Log.i("test",e.getMessage());
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error) +" "+ e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hideLoadDialog();
                            Log.i("test", "test "+response);
                            // A response that fails to parse gives a null bean and falls through
                            // to the generic network error.
                            ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                            if (bean != null) {
                                // Code "1" means success. Result code 1 tells the caller to
                                // refresh before the screen closes. Any other code shows the
                                // server's message and leaves the form open for correction.
                                if (bean.getCode().equals("1")) {
                                    ToastUtil.showToast(bean.getMsg());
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
}
