/*
 * Collects a yoga shop's legal-person name, ID number, corporate bank details and four photos,
 * checks them, confirms with an SMS code and uploads everything as one multipart POST. Tapping one
 * of the four image views opens a picker, and its result comes back through onActivityResult to
 * fill one of four lists. A submit tap copies the text fields into instance fields and runs
 * checkData; only when every check passes does the SMS dialog open. Confirming in that dialog
 * calls submitData, which reads those instance fields and lists. Submitting is refused until the
 * stored shop profile passes isCompeleteInfo, and static helpers check 15- or 18-character Chinese
 * ID numbers and numeric strings.
 */
package com.dorlavan.yoga.Activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.Activity.creditCard.AuthFinishHintActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.TimeUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class ShopAuthenticationActivity extends BaseActivity {
    @BindView(R.id.tv_corporation)
    TextView mTvCorporation;
    @BindView(R.id.et_corporation)
    EditText mEtCorporation;
    @BindView(R.id.tv_idCard)
    TextView mTvIdCard;
    @BindView(R.id.et_idCard)
    EditText mEtIdCard;
    @BindView(R.id.tv_pic_tag)
    TextView mTvPicTag;
    @BindView(R.id.tv_pic)
    TextView mTvPic;
    @BindView(R.id.iv_card_a)
    ImageView mIvCardA;
    @BindView(R.id.iv_card_b)
    ImageView mIvCardB;
    @BindView(R.id.tv_bank_tag)
    TextView mTvBankTag;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.tv_bank_num)
    TextView mTvBankNum;
    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_certificates)
    TextView mTvCertificates;
    @BindView(R.id.iv_certificates)
    ImageView mIvCertificates;
    @BindView(R.id.tv_bank_card_tag)
    TextView mTvBankCardTag;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.iv_bank_card)
    ImageView mIvBankCard;
    @BindView(R.id.rl_a_state)
    RelativeLayout mRlAState;
    /**
     * Copied from the four EditTexts on each submit tap that passes isCompeleteInfo; submitData
     * reads them later, so they must be set before the SMS dialog is confirmed.
     */
    private String name, bankName, bankNo, idCard;
    /**
     * Distinct request codes let onActivityResult tell which image slot a picker result belongs
     * to: A fills idCardA, B idCardB, C certificates and D bankCard.
     */
    private static final int PHOTO_PICKER_A = 0x101;
    private static final int PHOTO_PICKER_B = 0x102;
    private static final int PHOTO_PICKER_C = 0x103;
    private static final int PHOTO_PICKER_D = 0x104;
    /**
     * Each list holds the latest picker result for one slot; checkData requires all four to be
     * non-empty, and submitData uploads only element 0 of each.
     */
    private List<ImageItem> idCardA = new ArrayList<>();
    private List<ImageItem> idCardB = new ArrayList<>();
    private List<ImageItem> certificates = new ArrayList<>();
    private List<ImageItem> bankCard = new ArrayList<>();
    private String mobile, smsCode, adminUuserId, shopId;
    String state;
    /**
     * Created anew in every SMS dialog around its get-code button, and kept as a field so the
     * getSmsCode error callback stops that same countdown.
     */
    private TimeUtils mTimeUtils;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // Binds ButterKnife against the inflated view and then adds it to flContains, a container
        // from BaseActivity, so the bound fields exist before initView(view) uses mRlAState.
        View view = View.inflate(this, R.layout.activity_shop_authentication, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
    }

    private void initView(View view) {
        tvBaseTitle.setText("认证瑜伽馆");
        // The prompt row shows only when the stored shop profile is incomplete; this is decided
        // once, when the view is built.
        if (isCompeleteInfo()) {
            mRlAState.setVisibility(View.GONE);
        } else {
            mRlAState.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_submit, R.id.iv_card_a, R.id.iv_card_b, R.id.iv_certificates, R.id.iv_bank_card, R.id.rl_a_state})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Submitting needs a complete profile first; otherwise only a toast appears and no
            // field is read.
            case R.id.tv_submit:
                if (isCompeleteInfo()) {
                    name = mEtCorporation.getText().toString();
                    idCard = mEtIdCard.getText().toString();
                    bankName = mEtBankName.getText().toString();
                    bankNo = mEtBankNum.getText().toString();
                    checkData(name, idCard, bankName, bankNo);
                }else {
                    ToastUtil.showToast("请先去完善基本信息!");
                }

                break;
            case R.id.rl_a_state:
                // Tapping the prompt row opens the profile screen so the missing shop info can be
                // filled in.
                startActivity(ShopInfoActivity.class);
                break;
            case R.id.iv_card_a:
                // Each image slot sets the picker to one image before launching it, and its own
                // request code routes the result back to the matching list.
                AppConfig.initImgPicker(1);
                intent = new Intent(this, ImageGridActivity.class);

                startActivityForResult(intent, PHOTO_PICKER_A);
                break;
            case R.id.iv_card_b:
                AppConfig.initImgPicker(1);
                intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_PICKER_B);
                break;
            case R.id.iv_certificates:

                AppConfig.initImgPicker(1);
                intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_PICKER_C);
                break;
            case R.id.iv_bank_card:
                AppConfig.initImgPicker(1);
                intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_PICKER_D);
                break;
        }
    }

    private void checkData(String name, String idCard, String bankName, String bankNo) {
        // Checks run in a fixed order, and the first failure shows its toast and returns: the four
        // text fields, then the four image lists, then the ID number format.
        if (StringUtil.isBank(name)) {
            ToastUtil.showToast("请输入法人姓名");
            return;
        }
        if (StringUtil.isBank(idCard)) {
            ToastUtil.showToast("请输入法人身份证号");
            return;
        }
        if (StringUtil.isBank(bankName)) {
            ToastUtil.showToast("请输入对公账户开户行");
            return;
        }
        if (StringUtil.isBank(bankNo)) {
            ToastUtil.showToast("请输入对公账户账号");
            return;
        }
        if (ListUtil.isEmpty(idCardA)) {
            ToastUtil.showToast("请上传身份证照片正面");
            return;
        }
        if (ListUtil.isEmpty(idCardB)) {
            ToastUtil.showToast("请上传身份证照片反面");
            return;
        }
        if (ListUtil.isEmpty(certificates)) {
            ToastUtil.showToast("请上传营业执照");
            return;
        }
        if (ListUtil.isEmpty(bankCard)) {
            ToastUtil.showToast("请上传开户行银行卡号正面（带卡号）");
            return;
        }

        // Only 15- or 18-character numbers can pass; see IDCardTester.test.
        if (!matcherIdentityCard(idCard)) {
            ToastUtil.showToast("请填写正确的身份证号码");
            return;
        }


        submitShowDialog();
    }

    public void submitShowDialog() {

        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_add_child_card, null);
        mDialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mDialog.getWindow().getAttributes());
        // The dialog is as wide as the screen less 50dp converted to pixels, and its height wraps
        // the content.
        lp.width = YogaViewUtil.getScreenWidth(this) - YogaViewUtil.dp2px
                (this, 50.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);
        // A transparent window background lets the layout's own background give the dialog its
        // look.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
        final LinearLayout mMobilelayout = (LinearLayout) view.findViewById(R.id.ll_mobile_layout);
        final EditText editText = (EditText) view.findViewById(R.id.et_smsCode);
        final TextView mTvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        Button btnGetCode = (Button) view.findViewById(R.id.btn_get_code);
        Button btnCancelAction = (Button) view.findViewById(R.id.btn_cancel_action);
        Button btnConfirmAction = (Button) view.findViewById(R.id.btn_confirm_action);
        // Bound to the get-code button, so the countdown runs on that button.
        mTimeUtils = new TimeUtils(btnGetCode);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_get_code:
                        // The phone number comes from the saved login JSON, not from any field on
                        // this screen.
                        String json = PrefUtils.getBean(ShopAuthenticationActivity.this);
                        LoginBean loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);

                        String phone = loginBean.getData().getShop_mobile();
                        LogUtils.e("phone" + phone);
                        if (!TextUtils.isEmpty(phone)) {
                            // The countdown starts before the request is sent and is stopped
                            // when the request fails.
                            mTimeUtils.runTimer();
                            mMobilelayout.setVisibility(View.VISIBLE);
                            LogUtils.e("phone number is not null");
                            // Masks the number by keeping characters 0-2 and 7-10, so 12345678901
                            // becomes 123****8901.
                            mTvMobile.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
                            // The code is requested for the stored shop id; the masked number is
                            // only shown.
                            getSmsCode(PrefUtils.getShopId(ShopAuthenticationActivity.this));
                        } else {
                            LogUtils.e("phone number is  null");
                            ToastUtil.showToast("当前没有手机号");
                        }

                        break;
                    case R.id.btn_cancel_action:
                        mDialog.dismiss();
                        break;
                    case R.id.btn_confirm_action:
                        String smsCode = editText.getText().toString();
                        // An empty code keeps the dialog open with a toast; a non-empty one starts
                        // submitData and closes the dialog at once, without waiting for the upload
                        // result.
                        if (vip.devkit.library.StringUtil.isEmpty(smsCode)) {
                            ToastUtil.showToast("请填写验证码");
                            return;
                        }
                        submitData(smsCode);
                        mDialog.dismiss();
                        break;

                }
            }
        };
        btnGetCode.setOnClickListener(listener);
        btnCancelAction.setOnClickListener(listener);
        btnConfirmAction.setOnClickListener(listener);

    }

    //获得短信验证码
    public void getSmsCode(String shopid) {
        // Sends only the shop id. A successful response is logged and not parsed, so the countdown
        // keeps running; a network error shows a toast and stops it.
        OkHttpUtils
                .post()
                .url("https://api.example/mall/App_user_data/ShopVerifySms")
                .addParams("shopId", shopid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("验证码发送失败，请重试");
                        mTimeUtils.stopTimer();
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        Logcat.i("获取验证码返回json:" + json);
                    }
                });
    }

    private void submitData(String smsCode) {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns the stored ids into strings for the form map.
        params.put("shopId", "" + PrefUtils.getShopId(this));
        params.put("adminUuserId", "" + PrefUtils.getAdminId(this));
        params.put("legalName", name);
        params.put("legalIdCard", idCard);
        params.put("bankAddress", bankName);
        params.put("bankNumber", bankNo);
        // The mobile number is read from preferences under the key shop_moblie, apart from the
        // login JSON that fed the dialog's display.
        params.put("mobile", PrefUtils.getString(this, "shop_moblie", ""));
        params.put("code", smsCode);
        // Only the key names are logged, not the values.
        Logcat.i("瑜伽馆认证提交的信息：" + params.keySet());
        // The loading dialog is shown before the request and hidden in both onError and
        // onResponse.
        showLoadDialog("正在提交资料...");
        // Uploads element 0 of each image list under its own form field, with the file name
        // prefixed idyoga_; checkData has already made sure each list is non-empty.
        OkHttpUtils
                .post()
                .url("https://api.example/mall/Shop_verify/addShopVerify")
                .params(params)
                .addFile("legalIdImageFront", "idyoga_" + idCardA.get(0).name, new File(idCardA.get(0).path))
                .addFile("legalIdImageReverse", "idyoga_" + idCardB.get(0).name, new File(idCardB.get(0).path))
                .addFile("yogaLicenseImage", "idyoga_" + certificates.get(0).name, new File(certificates.get(0).path))
                .addFile("bankImage", "idyoga_" + bankCard.get(0).name, new File(bankCard.get(0).path))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logcat.i("瑜伽馆认证信息返回json:onError = " + e.getMessage());
                        hideLoadDialog();
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        Logcat.i("瑜伽馆认证信息返回json:" + json);
                        hideLoadDialog();
                        ResultBean result = JSON.parseObject(json, ResultBean.class);
                        // A code of "1" counts as success: a PostResult tagged change_auth goes
                        // out on EventBus, the hint screen opens and this activity finishes. Any
                        // other code shows the server's msg.
                        if (result.getCode().equals("1")) {
                            ToastUtil.showToast("提交认证成功");
                            EventBus.getDefault().post(new PostResult("change_auth"));
                            startActivity(AuthFinishHintActivity.class);
                            finish();
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the picker returns RESULT_CODE_ITEMS; any other result
        // code leaves the lists unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case PHOTO_PICKER_A:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // Clearing before addAll makes a new pick replace the old one rather than
                        // add to it, and the first image is previewed in the slot's ImageView.
                        idCardA.clear();
                        idCardA.addAll(images);
                        if (images.size() > 0) {
                            Glide.with(this).load(Uri.fromFile(new File(images.get(0).path))).into(mIvCardA);
                        }
                        Logcat.i("选择的图片数据：PHOTO_PICKER" + Arrays.toString(images.toArray()));
                    } else {
                        // A null Intent with the items result code keeps the old selection and
                        // asks the user to pick again.
                        ToastUtil.showToast("请重新选择");
                    }
                    break;
                case PHOTO_PICKER_B:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        idCardB.clear();
                        idCardB.addAll(images);
                        if (images.size() > 0) {
                            Glide.with(this).load(Uri.fromFile(new File(images.get(0).path))).into(mIvCardB);
                        }
                        Logcat.i("选择的图片数据：CAMERA_PICKER" + Arrays.toString(images.toArray()));
                    } else {
                        ToastUtil.showToast("请重新选择");
                    }
                    break;
                case PHOTO_PICKER_C:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        certificates.clear();
                        certificates.addAll(images);
                        if (images.size() > 0) {
                            Glide.with(this).load(Uri.fromFile(new File(images.get(0).path))).into(mIvCertificates);
                        }
                        Logcat.i("选择的图片数据：CAMERA_PICKER" + Arrays.toString(images.toArray()));
                    } else {
                        ToastUtil.showToast("请重新选择");
                    }
                    break;
                case PHOTO_PICKER_D:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        bankCard.clear();
                        bankCard.addAll(images);
                        if (images.size() > 0) {
                            Glide.with(this).load(Uri.fromFile(new File(images.get(0).path))).into(mIvBankCard);
                        }
                        Logcat.i("选择的图片数据：CAMERA_PICKER" + Arrays.toString(images.toArray()));
                    } else {
                        ToastUtil.showToast("请重新选择");
                    }
                    break;
            }
        }

    }

    /**
     * 是中国身份证
     */
    public static boolean matcherIdentityCard(String content) {
        // A fresh tester is built for each call; it holds only constant tables.
        return new IDCardTester().test(content);
    }

    private static class IDCardTester {

        /**
         * WEIGHT gives one weight for each of the first 17 characters, and VALID maps the weighted
         * sum mod 11 to the expected check character.
         */
        final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        final char[] VALID = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

        public boolean test(String content) {
            // Null or empty input, and any length other than 15 or 18, gives false.
            if (!TextUtils.isEmpty(content)) {
                int len = content.length();
                if (15 == len) { //旧身份证规则
                    try {
                        // A NumberFormatException from the 15-digit parse is caught here, so
                        // 15-character input with a non-digit ends in false.
                        return isOldCNIDCard(content); //兼容旧的身份证15位号码
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (18 == len) {
                    return isNewCNIDCard(content); //新身份证18位号码
                }
            }
            return false;
        }

        /**
         * 18位身份证验证
         *
         * @param numbers 18位身份证
         * @return true 有效
         */
        public boolean isNewCNIDCard(String numbers) {
            /** 身份证号码数字部分 */
            String upper = numbers.toUpperCase();
            // Example: if the weighted sum of the first 17 digits is 35, then 35 % 11 = 2 and
            // VALID[2] is 'X'. The 18th character must then be X or x, since x is upper-cased
            // above.
            int sum = 0;
            for (int i = 0; i < WEIGHT.length; i++) {
                char c = upper.charAt(i);
                // Any non-digit among the first 17 characters fails at once; only the last
                // position may hold a letter.
                if (c < '0' || c > '9') {
                    return false;
                }
                int cell = c - '0';
                sum += WEIGHT[i] * cell;
            }
            int index = sum % 11;
            char m = VALID[index]; //校验值
            return m == upper.charAt(17);
        }

        /**
         * @param numbers 15位身份证
         */
        public boolean isOldCNIDCard(String numbers) {

            // Characters 6-11 are read as a yyMMdd birth date.
            String yymmdd = numbers.substring(6, 12);
            // Parsing as a long and printing it back matches only an all-digit string with no
            // leading zero or sign; for example, 012345678901234 prints as 12345678901234 and
            // fails. A non-digit throws to the caller.
            boolean aPass = numbers.equals(String.valueOf(Long.parseLong(numbers)));
            boolean yPass = true;
            try {
                // yPass becomes false only when parsing these six characters throws.
                new SimpleDateFormat("yyMMdd").parse(yymmdd);
            } catch (Exception e) {
                e.printStackTrace();
                yPass = false;
            }
            return aPass && yPass;
        }
    }

    /**
     * 判断字符串是否是数字 *
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            int size = str.length();
            char[] chars = str.toCharArray();
            // 如果第一个是符号，如：-344
            int sign = 0;
            // After a leading + or -, every later scan starts at index sign.
            if ((chars[0] == '-') || (chars[0] == '+')) {
                sign = 1;
            }
            // 如果字符串中为 0x 形式，则按照16进制开始解析
            if ((size > 1 + sign) && (chars[sign] == '0') && (chars[sign + 1] == 'x')) {
                int start = sign + 2;
                if (start == size) {
                    return false;
                }
                // 此处处理为16进制
                for (int i = start; i < chars.length; i++) {
                    if (!(chars[i] >= '0' && chars[i] <= '9')
                            && !(chars[i] >= 'a' && chars[i] <= 'f')
                            && !(chars[i] >= 'A' && chars[i] <= 'F')) {
                        return false;
                    }
                }
                return true;
            } else {// 按照10进制解析
                boolean hasExp = false;
                boolean hasDecPoint = false;
                boolean foundDigit = false;
                boolean allowSigns = false;
                int finish = size - 1;
                int i;
                // The loop scans all but the last character, which is checked after it, where the
                // suffixes d, f and l are allowed. For 1e5: 1 sets foundDigit, e sets hasExp and
                // allowSigns, the loop stops at index 2, and 5 returns true.
                for (i = sign; i < finish || (i < finish + 1 && allowSigns && !foundDigit); i++) {
                    if (chars[i] >= '0' && chars[i] <= '9') {
                        foundDigit = true;
                        allowSigns = false;
                    } else if ((chars[i] == '.')) {
                        // A decimal point is rejected after an earlier point or after the
                        // exponent.
                        if (hasDecPoint || hasExp) {
                            return false;
                        }
                        hasDecPoint = true;
                    } else if ((chars[i] == 'e') || (chars[i] == 'E')) {
                        if (hasExp) {
                            return false;
                        }
                        // An exponent needs a digit before it, and a sign is then allowed right
                        // after it.
                        if (!foundDigit) {
                            return false;
                        }
                        hasExp = true;
                        allowSigns = true;
                    } else if ((chars[i] == '+') || (chars[i] == '-')) {
                        if (!allowSigns) {
                            return false;
                        }
                        allowSigns = false;
                        // After an exponent sign a new digit is required, so foundDigit is reset.
                        foundDigit = false;
                    } else {
                        return false;
                    }
                }
                // For 1e the loop stops at index 1 and the trailing e returns false. For 12L the L
                // returns true, because a digit was seen and there is no exponent.
                if (i < chars.length) { // 最后一位
                    if ((chars[i] >= '0') && (chars[i] <= '9')) {
                        return true;
                    } else if ((chars[i] == 'e') || (chars[i] == 'E')) {
                        return false;
                    } else if (!allowSigns
                            && ((chars[i] == 'd') || (chars[i] == 'D')
                            || (chars[i] == 'f') || (chars[i] == 'F'))) {
                        return foundDigit;
                    } else if ((chars[i] == 'l') || (chars[i] == 'L')) {
                        return (foundDigit) && (!hasExp);
                    } else {
                        return false;
                    }
                }
                // For the input - alone the loop never runs, i already equals the length and
                // foundDigit is false, so the result is false.
                return !allowSigns && foundDigit;
            }
        }
    }

    public boolean isCompeleteInfo() {
        boolean isInfoComplete = true;
        // The profile counts as incomplete when none is saved, when the admin user name, name,
        // hotline, address, province or city is empty, or when the shop image list has no entry.
        ShopInfoBean bean = PrefUtils.getShopInfoBean(this);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getAdminUserName()) &&
                    !TextUtils.isEmpty(bean.getName()) &&
                    !TextUtils.isEmpty(bean.getHotline()) &&
                    !TextUtils.isEmpty(bean.getAddress()) &&
                    !TextUtils.isEmpty(bean.getProvinceName()) &&
                    !TextUtils.isEmpty(bean.getCityName())
                    && bean.getShopImage().size() >= 1) {
                isInfoComplete = true;
            } else {
                isInfoComplete = false;
            }
        } else {
            isInfoComplete = false;
        }
        return isInfoComplete;
    }
}
