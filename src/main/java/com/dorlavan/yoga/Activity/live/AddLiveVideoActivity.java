/*
 * Collects the details of a new live session (title, price, audience, introduction, start time,
 * duration and one cover image) and posts them as a multipart form to a server endpoint. initView
 * builds both pickers up front so that onViewClicked can show them. The pickers write their
 * choices into mTvLiveTime and mTime, and into mTvValidTime. The cover chosen on the image grid
 * screen arrives through onActivityResult into images and isAddImg. Submitting runs verifyData,
 * then a confirm dialog, then addLiveVideo, which sets result 5553 and finishes when the server
 * code is "1".
 */
package com.dorlavan.yoga.Activity.live;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class AddLiveVideoActivity extends BaseActivity {

    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;
    @BindView(R.id.tv_time_tag)
    TextView mTvTimeTag;
    @BindView(R.id.tv_live_time)
    TextView mTvLiveTime;
    @BindView(R.id.tv_price_tag)
    TextView mTvPriceTag;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_title_tag)
    TextView mEtTitleTag;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_valid_tag)
    TextView mTvValidTag;
    @BindView(R.id.tv_valid_time)
    TextView mTvValidTime;
    @BindView(R.id.et_anchor)
    EditText mEtAnchor;
    @BindView(R.id.et_Introduction_tag)
    TextView mEtIntroductionTag;
    @BindView(R.id.et_Introduction)
    EditText mEtIntroduction;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Keeps the price to at most two decimals: a leading dot clears the field, and extra decimal
     * digits are cut off, e.g. "12.345" becomes intPart "12" plus ".34", giving "12.34".
     */
    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the field itself rather than the editable argument, and trims it before
            // checking.
            String str = mEtPrice.getText().toString().trim();
            if (str.contains(".")) {
                // 第一个字符
                if (str.indexOf(".") == 0) {
                    ToastUtil.showToast("小数点不能放在第一位哦");
                    // setText fires this watcher again with an empty string, which has no dot, so
                    // the nested call changes nothing.
                    mEtPrice.setText("");
                }

                // 截取小数点后的位数
                int decimalLength = str.substring(str.indexOf(".") + 1, str.length()).length();

                // 位数大于2时截取到小数点后两位
                if (!str.equals(".") && str.contains(".") && decimalLength > 2) {
                    ToastUtil.showToast("您输入的数字保留在小数点后两位");
                    String intPart = str.substring(0, str.indexOf("."));
                    // The shortened text re-enters the watcher with exactly two decimals, so that
                    // nested call leaves it unchanged.
                    mEtPrice.setText(intPart + str.substring(str.indexOf("."), str.indexOf(".") + 3));
                    // Moves the cursor back to the end after the text was replaced, so further
                    // typing continues after the last digit.
                    mEtPrice.setSelection(mEtPrice.getText().length());
                }
            }
        }
    };

    /**
     * Built in showDurationPicker and shown when the duration row is tapped.
     */
    OptionsPickerView mOptionsPickerView;
    /**
     * Built in showTimePicker and shown when the start-time row is tapped.
     */
    TimePickerView mTimePickerView;
    /**
     * Set by onActivityResult; addLiveVideo uploads only the element at index 0.
     */
    ArrayList<ImageItem> images;


    /**
     * Chosen start time in whole seconds since the epoch, written by the time picker and sent as
     * "time".
     */
    private long mTime;
    /**
     * True only after the image picker returned at least one image; verifyData blocks submission
     * while it is false.
     */
    private boolean isAddImg;




    @Override
    protected void initView() {
        // ButterKnife binds against the inflated view before it is added to flContains, the
        // container supplied by BaseActivity.
        View view = View.inflate(this, R.layout.activity_live_video_add, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        rlBaseAction.setVisibility(View.GONE);
        mIvBaseAdd.setVisibility(View.GONE);
        mTvBaseTitle.setText("添加直播");
        mEtPrice.addTextChangedListener(mWatcher);
        // Both pickers are built here so their fields are set before any click can call show() on
        // them.
        showTimePicker();
        showDurationPicker();
    }

    /**
     * 判断字符串是否为一个数字，可以匹配最多两位小数
     */
    public static boolean isOnlyPointNumber(String str) {
        // One or more digits, an optional dot, then up to two digits: "12.34" and "12." match,
        // ".5" and "1.234" do not.
        String regex = "^\\d+\\.?\\d{0,2}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }

    }

    @OnClick({R.id.tv_submit, R.id.iv_baseBack, R.id.tv_live_time, R.id.tv_valid_time, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String title = mEtTitle.getText().toString();
                String price = mEtPrice.getText().toString();
                String introduction = mEtIntroduction.getText().toString();
                String date = mTvLiveTime.getText().toString();
                String crowd = mEtAnchor.getText().toString();
                // Logs only the title, price and introduction.
                Logcat.i(title+"/"+price+"/"+introduction+"/");

                verifyData(title,price,introduction,date,crowd,isAddImg);
                break;
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.tv_live_time:
                mTimePickerView.show();
                break;
            case R.id.tv_valid_time:
                mOptionsPickerView.show();
                break;
            case R.id.iv_add:
                // Limits the picker to one image; request code 1 is the one onActivityResult
                // handles.
                AppConfig.initImgPicker(1);
                Intent intent = new Intent(this,ImageGridActivity.class);
                startActivityForResult(intent,1);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first problem. The start time and
     * duration count as missing while blank or still showing their prompt text. Only when every
     * check passes is the confirm dialog shown, with the duration label stripped of "分钟", e.g.
     * "60分钟" becomes "60".
     */
    private void verifyData(String title, String price, String introduction, String date, String crowd,boolean isAddImg) {

        if(StringUtil.isBank(title)){
            ToastUtil.showToast("请输入直播主题");
        }else if(StringUtil.isBank(price)){
            ToastUtil.showToast("请输入价格");
        }else if(StringUtil.isBank(introduction)){
            ToastUtil.showToast("请输入直播简介题");
        }else if(StringUtil.isBank(date)||date.equals("请选择直播时间")){
            ToastUtil.showToast("请选择直播时间");
        }else if(StringUtil.isBank(crowd)){
            ToastUtil.showToast("请输入适用人群");
        }else if(StringUtil.isBank(mTvValidTime.getText().toString())||mTvValidTime.getText().toString().equals("请选择直播时长")){
            ToastUtil.showToast("请选择直播时长");
        }else if(!isAddImg){
            ToastUtil.showToast("请选择直播封面图");
        }else {
            //提交数据到服务器
            submitShowDialog(""+mTime,mTvValidTime.getText().toString().replace("分钟",""),price,title,crowd,introduction);
        }
    }


    /**
     * 时间选择器
     */
    private void showTimePicker() {
        // The picker opens on the current moment and cannot go earlier. endDate uses Calendar's
        // zero-based month, so 11 is December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        endDate.set(2100, 11, 31);
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                Logcat.i("选择的日期："+date+ "/"+DateUtils.getTime(date));

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

                mTvLiveTime.setText(""+sdf.format(date));
                // Converts milliseconds to seconds by integer division, e.g. 90,500 ms gives 90.
                mTime = date.getTime()/1000;
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleText("直播时间选择")
                .setType(new boolean[]{true, true, true, true, true, false}) // 年月日时分秒的显示与否
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

    }

    /**
     * 直播时长选择器
     */
    private void showDurationPicker() {
        //条件选择器初始化
        final List<String> list = new ArrayList<>();
        // The labels keep their "分钟" suffix; the listener copies the label at options1 into
        // mTvValidTime, and verifyData removes the suffix.
        list.add("30分钟");
        list.add("60分钟");
        list.add("120分钟");
        list.add("180分钟");
        list.add("240分钟");

        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvValidTime.setText(list.get(options1));
            }
        })
                .setContentTextSize(20)//设置滚轮文字大小
                .isCenterLabel(false)
                .setTitleText("直播时长选择")
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        mOptionsPickerView.setPicker(list);//一级选择器
    }

    /**
     * 提交数据前的提示弹窗
     */
    public void submitShowDialog(String time,String hasTime,String price,String title,String crowd,String introduce) {
        // final so the two button listeners below can dismiss it.
        final Dialog mDialog = new Dialog(this);
        //无标题
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_add_tips, null);
        mDialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes and then overrides only the size, so the dialog
        // wraps its layout. The transparent drawable removes the default window background.
        lp.copyFrom(mDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        //显示Dialog
        mDialog.show();

        // Confirm closes the dialog and shows a loading indicator that both network callbacks in
        // addLiveVideo hide again.
        mDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                showLoading("直播创建处理中...");
                addLiveVideo(time,hasTime,price,title,crowd,introduce);
            }
        });
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }

    /**
     * 添加直播视频
     * 参数   场馆id、直播时间 、直播时长 、 直播封面 、 适合人群 、 价格、 老师简介 、 直播主题
     * shopId  time  hasTime  file crowd price introduce title
     */
    public void addLiveVideo(String time,String hasTime,String price,String title,String crowd,String introduce) {
        // Every value is turned into a String by concatenation with ""; lessonId is always "0".
        Map map = new HashMap<>();
        map.put("shopId", "" + PrefUtils.getShopInfoBean(this).getId());
        map.put("time",""+time);
        map.put("hasTime",""+hasTime);
        map.put("price",""+price);
        map.put("title",""+title);
        map.put("crowd",""+crowd);
        map.put("lessonId","0");
        map.put("introduce",""+introduce);

        // Only the three literal zero spellings select type "1". Any other price, e.g. "9.9" or
        // "00", selects type "2".
        if(price.equals("0")||price.equals("0.0")||price.equals("0.00")){
            map.put("type","1");
        }else {
            map.put("type","2");
        }

        // images.get(0) here and below depends on verifyData having required isAddImg, which is
        // set only when images is non-empty.
        Logcat.i("add live video submit data:" + map.toString()+"/"+images.get(0).toString());
        OkHttpUtils
                .post()
                .url("http://test.shop.example/mall/Live/addLive")
                .params(map)
                .addFile("image", StringUtil.isBank(images.get(0).name) ? System.currentTimeMillis() + ".jpg" : images.get(0).name, new File(images.get(0).path))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the loading indicator closes and the error is only logged;
                        // the user sees no message.
                        hideLoadDialog();
                        Logcat.e("add live video exception :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        Logcat.e("add live video response :" + response);
                        // A code of "1" returns result 5553 to the caller and closes the screen;
                        // any other code shows the server's message and keeps the form open.
                        ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                        if (bean.getCode().equals("1")) {
                            setResult(5553); //返回成功状态码
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 处理封面图片的选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker reports a selection with RESULT_CODE_ITEMS, not RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case 1:
                    if (data != null) {

                        // Replaces any earlier selection, and resets isAddImg first so an empty
                        // result leaves submission blocked.
                        images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        isAddImg = false;
                        if (images.size() > 0) {
                            // Shows the first chosen image as a preview in the add button.
                            Glide.with(this).load(Uri.fromFile(new File(images.get(0).path))).into(mIvAdd);
                            isAddImg = true;
                        }
                        Logcat.i("选择的图片数据：PHOTO_PICKER" + Arrays.toString(images.toArray()));
                    } else {
                        ToastUtil.showToast("请重新选择");
                    }
                    break;

            }
        }
    }
}
