/*
 * Creates a new shop member or edits an existing one. initView inflates the form and builds the
 * three-level province/city/area lists from a bundled asset. When the intent carries a userId, it
 * switches to edit mode and loads that member's details from the server. Taps on the avatar,
 * birthday, region and submit views go through onClick to the image picker, the date picker, the
 * region picker or addMembership. The picker and compression callbacks leave their results in
 * birthday, province, city, area and headImageItem, which addMembership validates and posts as a
 * multipart form.
 */
package com.dorlavan.yoga.Activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.JsonBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopMembershipDetailsBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.CommonUtils;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.ImageCompressUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONArray;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

/**
 * 新增会员
 * 添加和编辑
 */
public class AddMembershipActvitiy extends BaseActivity {
    /**
     * Request code for the image picker launched from onClick, matched again in onActivityResult
     * to recognise the returned selection.
     */
    private final static int UPLOAD_COVER_IMAGE_CODE = 0x101;
    @BindView(R.id.iv_head)
    ImageView ivHead;//头像
    @BindView(R.id.iv_choose_head)
    ImageView ivChooseHead;


    @BindView(R.id.et_name)
    EditText etName;//姓名
    @BindView(R.id.et_phone)
    EditText etPhone;//电话
    @BindView(R.id.et_certificate)
    EditText etCertificate;//身份证
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.radioGroup_sex_id)
    RadioGroup radioGroupSexId;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;//生日
    @BindView(R.id.tv_region)
    TextView tvRegion;//地区
    @BindView(R.id.et_email)
    EditText etEmail;//邮箱
    @BindView(R.id.et_remake)
    EditText etRemake;//备注
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;//提交

    /**
     * Holds the compressed avatar file. name and path stay unset until compression succeeds, and
     * addMembership attaches an image only when both are non-empty.
     */
    ImageItem headImageItem = new ImageItem();
    /**
     * Filled by the region picker or copied from loaded details. addMembership requires only
     * province to be non-empty and sends city and area as they are.
     */
    String province = null;//省
    String city = null;//市
    String area = null;//区

    /**
     * Birthday in yyyyMMdd form, e.g. 19900315, set by the time picker or copied from loaded
     * details. Submission is refused while it is empty.
     */
    String birthday = null;


    @Override
    protected void initView() {
        // The layout must be bound before any annotated field is touched, and it is then placed
        // inside the container inherited from BaseActivity.
        View view = View.inflate(this, R.layout.activity_add_membership, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        //解析省市区的json字符串
        initJsonData();


        // getStringExtra may return null, which TextUtils.isEmpty treats as empty. Only a
        // non-empty id selects edit mode, and then the title, the button label and the form
        // contents change.
        userId = getIntent().getStringExtra("userId");
        if(!TextUtils.isEmpty(userId)){
            setBarTitle("会员资料");
            // addMembership compares the button label with this exact string to choose the edit
            // endpoint, so the two literals must stay identical.
            btnSumbit.setText("保存修改");

            //获取会员数据
            getMembershipInfo(userId);

        }else{
            setBarTitle("新增会员");
        }
    }

    /**
     * Reads the form and checks it in order: name, mobile, birthday, then region. The first
     * failure shows a toast and returns, so no request is sent. Otherwise it posts to the add or
     * edit endpoint.
     */
    private void addMembership() {
        String name=etName.getText().toString().trim();
        String mobile=etPhone.getText().toString().trim();
        String idCard=etCertificate.getText().toString().trim();
        String sex;
        // Male sends "1". Anything else, including neither button checked, sends "2".
        if(rbMale.isChecked()){
            sex="1";
        }else{
            sex="2";
        }
        String address="";
        String mailbox=etEmail.getText().toString().trim();
        String remarks=etRemake.getText().toString().trim();


        if(TextUtils.isEmpty(name)){
            ToastUtil.showToast("请输入名字");
            return;
        }
        if(TextUtils.isEmpty(mobile)){
            ToastUtil.showToast("请输入电话");
            return;
        }
        // A mobile number must be exactly 11 characters before the CommonUtils.isMobile pattern
        // check runs; a 10-digit entry is rejected here.
        if(mobile.length()!=11){
            ToastUtil.showToast("请输入电话的正确格式");
            return;
        }
        if(!CommonUtils.isMobile(mobile)){
            ToastUtil.showToast("请输入电话的正确格式");
            return;
        }
        // Birthday and region come from pickers rather than text fields, so they are checked
        // through the fields those pickers set.
        if(TextUtils.isEmpty(birthday)){
            ToastUtil.showToast("请选择生日");
            return;
        }
        if(TextUtils.isEmpty(province)){
            ToastUtil.showToast("请选择地区");
            return;
        }


        // The dialog shown here is hidden in both onError and onResponse, so it closes whichever
        // way the request ends.
        showLoadDialog("加载中...");
        //新增会员
        String url= "https://api.example/mall/userInfo/appAddUserInfo";

        // The builder is created before the URL is fixed so that edit mode can add userId and an
        // image part can be added conditionally.
        PostFormBuilder builder=OkHttpUtils.post();
        if(btnSumbit.getText().toString().equals("保存修改")){
            url="https://api.example/mall/userInfo/appEditUserInfo";
            builder.addParams("userId",userId);
        }
        // An image part is sent only after a successful compression. Otherwise the form carries no
        // image field.
        if(headImageItem!=null&&!TextUtils.isEmpty(headImageItem.name)&&!TextUtils.isEmpty(headImageItem.path)) {
            builder.addFile("image",headImageItem.name,new File(headImageItem.path));
        }
        LogUtils.i("birthday:"+birthday+"province:"+province+"city:"+city+"area:"+area+"url:"+url);
        // Optional text fields are normalised to empty strings, while province, city and area are
        // sent as stored.
        builder.url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("name",name)
                .addParams("mobile",mobile)
                .addParams("idCard",TextUtils.isEmpty(idCard)?"":idCard)
                .addParams("birthday",birthday)
                .addParams("sex",sex)
                .addParams("address",TextUtils.isEmpty(address)?"":address)
                .addParams("mailbox",TextUtils.isEmpty(mailbox)?"":mailbox)
                .addParams("remarks",TextUtils.isEmpty(remarks)?"":remarks)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("area",area)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("返回的数据：" + e.toString());
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                LogUtils.i("返回的数据：" + response);
                if(!TextUtils.isEmpty(response)){
                    //解析获取到的json数据
                    ResultBean2 bean= JSON.parseObject(response,ResultBean2.class);
                    // A code of "1" sets result code 1 for the caller and closes the screen; any
                    // other code shows the server's message and keeps the form open.
                    if(bean.getCode().equals("1")){
                        setResult(1);
                        finish();

                    }else{
                        ToastUtil.showToast(bean.getMsg());
                    }
                }else{
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    //获取会员详情
    String userId="";
    /**
     * Posts shopId and userId. A response with code "1" fills the form through initview; other
     * codes leave the form blank without a message.
     */
    private void getMembershipInfo(String userId) {
        showLoadDialog("加载中...");
        String url="https://api.example/mall/userInfo/appGetUserInfoDetail";
        //查询会员详情
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this)).
                addParams("userId",userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("返回的数据：" + e.toString());
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                LogUtils.i("返回的数据：" + response);
                if(!TextUtils.isEmpty(response)){
                    //解析获取到的json数据
                    ShopMembershipDetailsBean bean= JsonUtil.parseJsonToBean(response, ShopMembershipDetailsBean.class);
                    if(bean.getCode().equals("1")){
                        //渲染数据
                        initview(bean);
                    }
                }else{
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }


    //渲染数据
    private void initview(ShopMembershipDetailsBean bean) {
        Glide.with(this).load(bean.getData().getHead_pic()).into(ivHead);//头像
        etName.setText(bean.getData().getName());//姓名
        etPhone.setText(bean.getData().getMobile());//电话号码。
        // The phone field is locked in edit mode, so a resubmission sends the mobile number that
        // was loaded.
        etPhone.setEnabled(false);//禁止修改。
        etCertificate.setText(bean.getData().getId_card());//身份证号
        // The server's yyyyMMdd value is reformatted only for display, e.g. 19900315 becomes
        // 1990-03-15. The raw value is kept in birthday for resubmission.
        String time =TimeUtils.millis2String(TimeUtils.string2Millis(bean.getData().getBirthday(),
                new SimpleDateFormat("yyyyMMdd")), new SimpleDateFormat("yyyy-MM-dd"));
        tvBirthday.setText(time);

        tvRegion.setText(bean.getData().getProvince() +" "+bean.getData().getCity()+" "+bean.getData().getArea()+" ");

        etEmail.setText(bean.getData().getMailbox());
        etRemake.setText(bean.getData().getRemarks());
        //性别 1是男 2是女
        if(bean.getData().getSex()==2){
            rbFemale.setChecked(true);
        }else{
            rbMale.setChecked(true);
        }

        // Copying the raw values lets a save without touching the pickers resend the original
        // birthday and region.
        birthday=bean.getData().getBirthday();
        province=bean.getData().getProvince();
        city=bean.getData().getCity();
        area=bean.getData().getArea();

    }



    //处理市区

    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) lists the city names of province i, and options3Items.get(i).get(c)
     * lists the areas of city c in that province. The indexes must line up with options1Items for
     * the picker to work.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //解析省市区json
    private void initJsonData() {
        // Reads province.json from assets. If parsing fails, parseData returns an empty or partial
        // list and the later loops cover only what was parsed.
        JsonUtil jsonUtil=new JsonUtil();
        String JsonData = jsonUtil.getJson(this, "province.json");//assets目录下的json文件名
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//解析json文件

        options1Items = jsonBean;

        for ( int i = 0; i < jsonBean.size(); i++) {
            //遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city without area data gets one empty-string entry. That keeps the third
                // column non-empty, so index 0 is always valid for every city.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                //无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                City_AreaList.add("");
                 } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

    }


    //选择城市弹框
    private void showPickerView() {// 弹出条件选择器

        // An empty province list, for example after a failed parse, shows a toast instead of
        // opening the picker.
        if(ListUtil.isEmpty(options1Items)){
            ToastUtil.showToast("地区初始化中,请稍后再试");
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx =
                                options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);

                // The three selected positions index the aligned lists. For example, (0,2,1) picks
                // province 0, its third city and that city's second area. The area may be "" for a
                // city without area data.
                province=options1Items.get(options1).getPickerViewText();
                city=options2Items.get(options1).get(options2);
                area=options3Items.get(options1).get(options2).get(options3);


                tvRegion.setText(province+" "+city+" "+area);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    //选择生日时间弹框
    private void showTimePicker() {//时间选择器
        Calendar.getInstance();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        //设置可选时间的范围
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based: this range runs from 1 January 1900 to 31 December
        // 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期："+date+"/"+ DateUtils.getTime(date));
                // A date later than now is refused with a toast, leaving the previous birthday
                // untouched.
                if(TimeUtils.date2Millis(date)>TimeUtils.getNowMills()){
                    ToastUtil.showToast("生日不能大于当前时间");
                    return;
                }

                // Stored as yyyyMMdd for the server and shown as yyyy-MM-dd; a date of 15 March
                // 1990 gives 19900315 and 1990-03-15.
                birthday=TimeUtils.date2String(date,new SimpleDateFormat("yyyyMMdd"));
                tvBirthday.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否是在弹出框的效果
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000)//背景色
                .build();
        pvTime.show();
    }
    /**
     * Converts each element of the JSON array to a JsonBean with Gson. Any exception, such as
     * malformed or null input, is printed and stops the loop, and the beans parsed so far are
     * returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    //选择头像图片的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        switch (requestCode) {
            case UPLOAD_COVER_IMAGE_CODE:
                if (data != null) {
                    // The picker returns its selection under "extra_result_items". Only the first
                    // item is used, and an empty list does nothing.
                    ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (result.size() > 0) {
                        //显示图片
                        Glide.with(this).load(new File(result.get(0).path)).into(ivHead);

                        //压缩图片
                        ImageCompressUtil.with()
                                .setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                                    @Override
                                    public void startCompress() {
                                        showLoadDialog("正在压缩...");
                                        Logcat.i("onStart 压缩开始");
                                    }

                                    @Override
                                    public void compressSuccess(File file) {
                                        hideLoadDialog();
                                        Logcat.i("onSuccess 压缩成功 " + file.getPath());
                                        headImageItem.path = file.getPath();
                                        headImageItem.name = file.getName();
                                    }

                                    @Override
                                    public void compressError(Throwable e) {
                                        hideLoadDialog();
                                        ToastUtil.showToast("压缩失败,请重新选择图片");
                                        Logcat.i("onError 压缩出错 " + e.getMessage());
                                    }
                                })//监听回调
                                .compress(this, result.get(0).path, FileUtil.getDir());
                    }
                }
                break;
        }
    }


    /**
     * The binding class wires these four views to this method. Each id dispatches to the matching
     * picker or to submission.
     */
    @Override
    @OnClick({R.id.iv_choose_head,R.id.tv_birthday,R.id.tv_region, R.id.btn_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_head://选择图片
                // The picker is configured before launch, and its result comes back to
                // onActivityResult under UPLOAD_COVER_IMAGE_CODE.
                AppConfig.initImgPicker(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, UPLOAD_COVER_IMAGE_CODE);
                break;
            case R.id.tv_birthday://选择生日
                showTimePicker();
                break;
            case R.id.tv_region://选择地区
                showPickerView();
               break;
            case R.id.btn_sumbit://提交
               addMembership();
                break;
        }
    }
}
