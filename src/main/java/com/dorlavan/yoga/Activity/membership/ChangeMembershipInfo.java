/*
 * Shows a shop member's profile and lets staff edit and save it. initView reads shopId and userId
 * from the launching Intent, inflates the layout into the base container and calls getdata, which
 * posts them to the user info endpoint. The shared response handler parses the reply into useInfo,
 * and initview copies it into the string fields and views. Saving reads the name, phone and email
 * boxes, and if all three are filled changeInfo posts every field back; a successful save returns
 * result 1 and finishes. Picking a new head picture uploads the file and replaces headPic, which
 * the next save sends as imageUrl.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.MembershipInfoBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.UploadPhotoResultBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.BannerGlideImageLoader;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.UpLoadPhotoUtils;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class ChangeMembershipInfo extends BaseActivity {


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_choice_head)
    ImageView ivChoiceHead;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_status)
    TextView etStatus;
    @BindView(R.id.btn_save)
    Button btnSave;
    String TAG = "CMI";
    /**
     * Last profile loaded by getdata; it is null until the first successful userInfo reply and is
     * read only by initview.
     */
    MembershipInfoBean.DataBean useInfo;
    /**
     * Request code for the image picker opened from the head picture, matched in onActivityResult.
     */
    private static final int PHOTO_PICKER = 0x101;
    /**
     * String copies of the profile that changeInfo sends; initview fills them from useInfo, and
     * the save click overwrites name, mobile and mailbox from the edit boxes.
     */
    String shopId = "";
    String name = "";
    String mobile = "";
    String id_card = "";
    String birthday = "";
    String sex = "";
    String address = "";
    String mailbox = "";


    String remarks = "";
    String userId = "";
    String headPic = "";

    /**
     * With isresult false the screen is started plainly; with it true the screen is started for
     * result with request code 10. If isresult is true but context is not a BaseActivity, nothing
     * is started.
     */
    public static void startActivity(Context context, Bundle bundle, boolean isresult) {
        Intent intent = new Intent(context, ChangeMembershipInfo.class);
        intent.putExtras(bundle);
        if (!isresult) {
            context.startActivity(intent);
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void initView() {
        AppConfig.initImgPicker(1);
        View inflate = View.inflate(this, R.layout.activity_change_membership_info, null);
        // Binds against the inflated view rather than the activity, because the layout is added
        // into the base class's flContains container instead of being set as the content view.
        ButterKnife.bind(this, inflate);
        flContains.addView(inflate);
        tvBaseTitle.setText(CommonUtil.getString(R.string.membership_info));
        // The extras must carry shopId and userId; both feed the first request and are later
        // replaced by the values the server returns.
        Bundle extras = getIntent().getExtras();
        shopId = extras.getString("shopId");
        userId = extras.getString("userId");
        Log.d(TAG, shopId + "userid" + userId);
        getdata();

    }

    public void getdata() {
        // netTag is set before posting so that the shared handler treats the reply as the profile
        // fetch.
        netTag = "userInfo";
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId+"");
        params.put("userId", userId+"");
        Logcat.i("会员拉黑、恢复提交的参数：" + params.toString());
        HttpHelper.getInstance().post(this, "http://api.example/mall/Userinfo/getUserInfo", params, mOkHttpResponseHandler);
    }

    /**
     * One handler serves both requests and branches on netTag, which holds the tag of whichever
     * request was posted last. Only a reply with code "1" and non-null data acts: a changeInfo
     * reply closes the screen with result 1, and a userInfo reply fills the form. The server's msg
     * is shown as a toast whatever the code.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String text) {
            super.onResponse(request, text);
            hideLoadDialog();
            Log.d(TAG, "onResponse: " + text);
            ResultBean2 resultBean = JSON.parseObject(text, ResultBean2.class);
            if (resultBean.getCode().equals("1")) {
                if (resultBean.getData() != null) {
                    if (!StringUtil.isBank(netTag) && netTag.equals("changeInfo")) {

                        Intent mIntent = new Intent();
                        setResult(1, mIntent);
                        finish();
                    } else if (!StringUtil.isBank(netTag) && netTag.equals("userInfo")) {
                        // The same reply text is parsed again as MembershipInfoBean to get the
                        // typed profile data.
                        MembershipInfoBean bean = JsonUtil.parseJsonToBean(text, MembershipInfoBean.class);
                        useInfo = bean.getData();
                        initview();
                    }
                }
            }
            ToastUtil.showToast(resultBean.getMsg());
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            // On a network failure the form keeps its current contents, and only a toast reports
            // the error.
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    /**
     * 初始化数据
     */
    private void initview() {
        // shopId and userId are replaced here by the server's values, so a later save uses those
        // rather than the Intent's.
        shopId = useInfo.getShop_id() + "";
        name = useInfo.getName() + "";
        mobile = useInfo.getMobile() + "";
        // Optional fields go through orEmpty so that a null becomes an empty string, which
        // changeInfo then sends as a single space.
        id_card = orEmpty(useInfo.getId_card());
        birthday = useInfo.getBirthday();
        sex = useInfo.getSex() + "";
        address = orEmpty(useInfo.getAddress());
        mailbox = useInfo.getMailbox() + "";
        remarks = orEmpty(useInfo.getRemarks());
        userId = useInfo.getUser_id() + "";
        headPic = useInfo.getHead_pic();
        Glide.with(this)
                .load(useInfo.getHead_pic())
                .placeholder(R.drawable.default_heardimg)
                .into(ivHead);
        edName.setText(useInfo.getName());
        etPhone.setText(useInfo.getMobile());
        etEmail.setText(useInfo.getMailbox());
        // The phone box is disabled, so a save sends back the loaded number. An is_deleted of 0
        // shows the normal status text, and any other value shows the blacklisted text.
        etStatus.setEnabled(false);
        etPhone.setEnabled(false);
        if (useInfo.getIs_deleted() == 0) {
            etStatus.setText("正常");
        } else {
            etStatus.setText("已拉黑");
        }
    }

    /**
     * Maps null to "" and anything else to its string form; plain concatenation would give the
     * text "null" for a null value.
     */
    private static String orEmpty(Object value) {
        return value == null ? "" : value + "";
    }

    @OnClick({R.id.btn_save, R.id.iv_choice_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The three boxes are read on each save. If name, mobile or mailbox is empty, the
                // save stops with a toast asking for the form to be completed.
                name = "" + edName.getText().toString();
                mobile = "" + etPhone.getText().toString();
                mailbox = "" + etEmail.getText().toString();
                Log.d(TAG, "onViewClicked: " + name + mobile + mailbox);
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mailbox)) {
                    ToastUtil.showToast("请把信息填写完整!");
                } else {
                    changeInfo();
                }
                break;
            case R.id.iv_choice_head://上传头像
                // Opens the picker; the chosen image comes back in onActivityResult under
                // PHOTO_PICKER.
                Intent intent = new Intent(ChangeMembershipInfo.this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_PICKER);
                break;
          

        }
    }


    /**
     * Every value is sent even if unchanged, and an empty one is replaced by a single space, e.g.
     * an empty remarks goes out as " ". Setting netTag first makes the shared handler treat the
     * reply as a save.
     */
    public void changeInfo() {
        netTag = "changeInfo";
        Map<String, String> params = new HashMap<>();
        params.put("shopId", TextUtils.isEmpty(shopId)?" ":shopId );
        params.put("name", TextUtils.isEmpty(name)?" ":name);
        params.put("mobile", TextUtils.isEmpty(mobile)?" ":mobile);
        params.put("id_card", TextUtils.isEmpty(id_card)?" ":id_card);
        params.put("birthday", TextUtils.isEmpty(birthday)?" ":birthday);
        params.put("sex", TextUtils.isEmpty(sex)?" ":sex);
        params.put("address", TextUtils.isEmpty(address)?" ":address);
        params.put("mailbox", TextUtils.isEmpty(mailbox)?" ":mailbox);
        params.put("remarks", TextUtils.isEmpty(remarks)?" ":remarks);
        params.put("userId", TextUtils.isEmpty(userId)?" ":userId);
        params.put("imageUrl", TextUtils.isEmpty(headPic)?" ":headPic);
        Log.d(TAG, "changeInfo: " + params.toString());
        HttpHelper.getInstance().post(this, "https://api.example/mall/Userinfo/updateUserInfo", params, mOkHttpResponseHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent only shows a toast asking the user to pick again.
        if (requestCode == PHOTO_PICKER) {
            if (data != null) {
                // Only the first picked item is used: it is previewed at once and then uploaded.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Logcat.i("选择的图片数据：PHOTO_PICKER" + Arrays.toString(images.toArray()));
                BannerGlideImageLoader imagLoader = new BannerGlideImageLoader();
                imagLoader.displayImage(this, Uri.fromFile(new File(images.get(0).path)), ivHead);
                File file = new File(images.get(0).path);
                // The upload result arrives in msg.obj, and the success toast is shown before the
                // reply is checked. headPic changes only when the JSON has code "1" and a
                // non-empty data value, so the next save sends that value as imageUrl.
                UpLoadPhotoUtils.upImage(this, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        String UrlJon = msg.obj + "";
                        Log.d(TAG, "handleMessage: "+UrlJon );
                        ToastUtil.showToast("上传成功");
                        if (!TextUtils.isEmpty(UrlJon)) {
                            UploadPhotoResultBean re = JsonUtil.parseJsonToBean(UrlJon, UploadPhotoResultBean.class);
                            if (re.getCode().equals("1")) {
                                if (!TextUtils.isEmpty(re.getData())) {
                                    headPic = re.getData();
                                    Log.d(TAG, "handleMessage: "+headPic );
                                }
                            }
                        }
                    }
                }, file);

            } else {
                ToastUtil.showToast("请重新选择");
            }
        }
    }
}
