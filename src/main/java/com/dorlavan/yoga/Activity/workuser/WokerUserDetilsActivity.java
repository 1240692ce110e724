/*
 * Shows one staff member's details fetched by id and offers edit and delete. initView reads the id
 * from the intent, and getData posts it together with the shop id. The raw reply is kept in
 * wokerUserDetails and rendered by initview. The edit button passes that raw JSON to
 * AddWorkUserActivity, and when that screen returns result 1 this screen sets result 1 itself and
 * fetches again. Delete posts the id and finishes with result 1 on success.
 */
package com.dorlavan.yoga.Activity.workuser;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.WokerUserDetailsBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.GlideCircleTransform;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 类描述： 员工详情
 */

public class WokerUserDetilsActivity extends BaseActivity {
    //头像
    @BindView(R.id.iv_head)
    ImageView ivHead;
    //性别
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    //名字
    @BindView(R.id.tv_name)
    TextView tvName;
    //电话
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    //邮箱
    @BindView(R.id.tv_email)
    TextView tvEmail;
    //个人简介
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    //修改资料
    @BindView(R.id.btn_change)
    Button btnChange;

    /**
     * Id from the launching intent. When it is missing or empty, no fetch is made.
     */
    String wokerUserId = "";
    /**
     * Raw body of the last non-empty details reply, null until one arrives. If edit is tapped
     * while it is still null, the edit screen sees an empty extra and opens in add mode.
     */
    String wokerUserDetails = null;
    //删除按钮
    @BindView(R.id.btn_del)
    Button btnDel;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_woker_user_details, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // The base bar's add icon has no use on this screen.
        ivBaseAdd.setVisibility(View.GONE);
        tvBaseTitle.setText("人员详情");
        wokerUserId = getIntent().getStringExtra("wokerUserId");
        if (!TextUtils.isEmpty(wokerUserId)) {
            getData();
        }
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
    }

    /**
     * Shows the loader, then posts shopId and adminId. Any non-empty reply is stored, but the
     * views are filled only when its code is "1".
     */
    private void getData() {
        String url = "https://yoga.example/mall/manage/appGetAdminUserDetail";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).addParams("shopId", PrefUtils.getShopId(this))
                .addParams("adminId", wokerUserId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String json, int i) {
                hideLoadDialog();
                LogUtils.i("json:" + json);
                if (TextUtils.isEmpty(json)) {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                } else {
                    // Stored before the code is checked, so a failed reply with a body also
                    // replaces the JSON that edit will pass on.
                    wokerUserDetails = json;
                    WokerUserDetailsBean detailsBean = JsonUtil.parseJsonToBean(json, WokerUserDetailsBean.class);
                    if (detailsBean.getCode().equals("1")) {
                        initview(detailsBean);
                    } else {
                        // On a non-success code the server message is shown and the views keep
                        // their previous content.
                        ToastUtil.showToast(detailsBean.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Loads the head image cropped to a circle, showing the teacher icon while loading and on
     * error. Sex 1 shows the boy icon and any other value the girl icon, then the text fields are
     * filled.
     */
    public void initview(WokerUserDetailsBean detailsBean) {
        Glide.with(this)
                .load(detailsBean.getData().getImage())
                .placeholder(R.drawable.icon_teacher_2)
                .error(R.drawable.icon_teacher_2)
                .transform(new GlideCircleTransform(this))
                .into(ivHead);
        if (detailsBean.getData().getSex() == 1) {
            Glide.with(this).load(R.mipmap.boy).into(ivSex);
        } else {
            Glide.with(this).load(R.drawable.girl).into(ivSex);
        }
        tvName.setText(detailsBean.getData().getNickname());
        tvPhone.setText(detailsBean.getData().getMobile());
        tvIntroduction.setText(detailsBean.getData().getRemarks());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改后的回传操作
        if (resultCode == 1) {
            setResult(1);
            getData();
        }
    }

    @Override
    @OnClick({R.id.btn_change, R.id.btn_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                Intent i = new Intent(this, AddWorkUserActivity.class);
                i.putExtra("wokerUserDetailsJson", wokerUserDetails);
                // AddWorkUserActivity answers through setResult(1) on a successful save, which
                // onActivityResult handles.
                startActivityForResult(i, 1);
                break;
            case R.id.btn_del:
               delWorkerUser(wokerUserId);
                break;
        }
    }


    /**
     * Posts the id and shopId. The reply is parsed only when JsonUtil.parserStatusOrInfo returns
     * an empty string, and any non-empty value is shown as a network error.
     */
    public void delWorkerUser(String adminId) {
        Map<String, String> param = new HashMap<>();
        param.put("id", adminId);
        param.put("shopId", PrefUtils.getShopId(this));
        String url = "https://yoga.example/mall/Manage/del";

        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int i) {
                hideLoadDialog();
                String msg = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(msg)) {
                    Log.i("test", msg);
                    ResultBean resultBean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                    // Code "1" reports the deletion to the launching screen with result 1 and
                    // closes; any other code shows the server message.
                    if (resultBean.getCode().equals("1")) {
                        setResult(1);
                        finish();
                    } else {
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }
}
