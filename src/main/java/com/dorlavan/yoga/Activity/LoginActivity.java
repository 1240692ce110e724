/*
 * Posts a phone number and password to the login endpoint and, on success, saves the returned
 * login data. It then requests the shop's info using the stored shop id. Only once that shop info
 * is stored does it broadcast "loginIn", return RESULT_OK and finish. A failure in either request
 * shows a toast and leaves the screen open. One loading dialog spans both requests: login opens
 * it, and getShopInfo's callbacks close it on the success path.
 */
package com.dorlavan.yoga.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.api.BaseApi;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import okhttp3.Call;
import vip.devkit.library.Logcat;

/**
 * 登录：手机号 + 密码。成功后保存登录信息和店铺信息，通知各页面 "loginIn" 后返回。
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pw)
    TextView tvForgetPw;

    /**
     * Held as a field so the second request's callbacks can close the dialog opened by login.
     */
    private LoadDialog dialog;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_login, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("登录");
        setWhileTile();
        //重置密码后带回手机号
        String phone = getIntent().getStringExtra("phone");
        // Only a non-empty extra replaces the text; with no extra, the phone box keeps its layout
        // default.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_pw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The phone is trimmed but the password is not. A password of only spaces
                // therefore passes the empty check, and any leading or trailing spaces are sent as
                // typed.
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString();
                // Checks run phone first, so with both boxes empty only the phone toast appears.
                // An input of "   " counts as empty after trimming.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请填写手机号!");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请填写密码!");
                } else {
                    login(phone, password);
                }
                break;
            case R.id.tv_forget_pw:
                startActivity(ChangePwActivity.class);
                break;
        }
    }

    private void login(String phone, String password) {
        dialog = showLoading(getString(R.string.loading));
        OkHttpUtils.post()
                .url(BaseApi.Login)
                .addParams("mobile", phone)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog(dialog);
                        ToastUtil.showToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.i("登录：" + response);
                        ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                        // ResultBean2 is parsed first only to read the code and msg. The same
                        // response is parsed again as LoginBean for storage.
                        if (bean.getCode().equals("1")) {
                            LoginBean loginBean = JSON.parseObject(response, LoginBean.class);
                            PrefUtils.savaData(LoginActivity.this, loginBean);
                            // The dialog stays open here and is closed by getShopInfo's callbacks.
                            // The shop id is read back from preferences, so it is whatever
                            // savaData just stored.
                            getShopInfo(PrefUtils.getShopId(LoginActivity.this));
                        } else {
                            // On any code other than "1" the flow stops here, so getShopInfo is
                            // never called.
                            hideLoadDialog(dialog);
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    //首页以保存的店铺信息判断是否已登录，所以取到店铺信息后才算登录完成
    private void getShopInfo(String shopId) {
        OkHttpUtils.post()
                .url(BaseApi.BASE_URL + "/mall/Shop/appGetShopInfo")
                .addParams("shopId", shopId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog(dialog);
                        ToastUtil.showToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Closed before parsing so the dialog goes away for both the success and
                        // failure codes.
                        hideLoadDialog(dialog);
                        ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                        if (bean.getCode().equals("1")) {
                            PrefUtils.setShopInfoBean(LoginActivity.this, JSON.parseObject(bean.getData(), ShopInfoBean.class));
                            // Posted before finish so screens subscribed on the default EventBus
                            // learn of the login.
                            EventBus.getDefault().post(new PostResult("loginIn"));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }
}
