/*
 * Lets the user add a tutor or, when a tutorDetailsJson extra is present, edit one. initView fills
 * the form from the parsed details. getPageData then loads the lesson and mainstream options, and
 * initPageData turns them into TagListBean lists with the tutor's current choices checked. The
 * gallery lives in mItemList and is shown through ImageListAdapter; an item with an empty path
 * acts as the add tile, and picked images come back through onActivityResult and are compressed
 * before being stored. On submit, the button label picks addTutor or changeTutor, which validate
 * the form, send one multipart POST with fields, checked tag ids and files, and close with result
 * 1 when the server answers code "1".
 */
package com.dorlavan.yoga.Activity.teacher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorlavan.yoga.Activity.TagListActivity;
import com.dorlavan.yoga.Activity.coursename.CourseTagListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ImageListAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddTutorPageBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.TagListBean;
import com.dorlavan.yoga.bean.TutorDetailsBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.ImageCompressUtil;
import com.dorlavan.yoga.util.ImageTools;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ListUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

/**
 * 添加教师和编辑教师
 */

public class AddTeacherActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.tv_choose_lesson)
    TextView tvChooseLesson;
    @BindView(R.id.tv_choose_mainstream)
    TextView tvChooseMainstream;
    @BindView(R.id.iv_choose_head)
    ImageView ivChooseHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_tutor_introduction)
    EditText etTutorIntroduction;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_tutor_experience)
    EditText etTutorExperience;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    private Object classSign;
    /**
     * Request codes that route picker results in onActivityResult: avatar, gallery images, lesson
     * tags and mainstream tags.
     */
    private static final int UPLOAD_COVER_IMAGE_CODE = 0x101;
    private static final int UPLOAD_COURSE_IMAGE_CODE = 0x102;
    private static final int CHOOSE_LESSON_CODE = 0x103;
    private static final int CHOOSE_MIANSTREAM_CODE = 0x104;
    /**
     * Position of the tapped add tile, saved in onItemClick and read when the gallery picker
     * returns.
     */
    private int imageChooseIndex = 0;
    ImageListAdapter adapter = null;
    /**
     * Gallery tiles, shared by the adapter, the download thread and the compression callbacks; an
     * entry whose path is empty is the add tile, normally kept last.
     */
    List<ImageItem> mItemList = new ArrayList<>(); ////展示的布局
    /**
     * Server ids of downloaded images the user removed, joined into delImageIdStr by changeTutor.
     */
    List<String> delImages = new ArrayList<>();
    /**
     * Avatar to upload; its name and path are set only after compression succeeds, so until then
     * no new avatar is sent.
     */
    ImageItem headImageItem = new ImageItem();

    /**
     * Lesson options from initPageData, replaced wholesale by the tag picker's result; the checked
     * entries' ids are what gets submitted.
     */
    List<TagListBean> lessonTagList = new ArrayList<>();
    List<TagListBean> mainStreamTagList = new ArrayList<>();
    /**
     * Non-null only in edit mode; supplies the tutor id and tells initPageData which options to
     * pre-check.
     */
    TutorDetailsBean detailsBean = null;
    /**
     * Maps the local file path of each downloaded gallery image to its server image id, so a
     * deletion can be reported by id.
     */
    Map<String, Integer> checkedMap = new HashMap<>();

    @BindView(R.id.rl_add_teacher_sign)
    RelativeLayout rl_add_sign;

    @Override
    protected void initView() {

        // The form is inflated by hand and added to flContains from BaseActivity, so ButterKnife
        // is bound to this view; the @BindView fields are usable only after this line.
        View view = View.inflate(this, R.layout.activity_add_teacher, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rl_add_sign.setOnClickListener(this);

        //获取流派标签的点击事件
        RxView.clicks(tvChooseMainstream).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // mainStreamTagList stays empty until getPageData's response reaches initPageData,
                // so an early tap only shows a retry toast; throttleFirst drops repeat taps within
                // three seconds so one picker opens.
                if(!ListUtil.isEmpty(mainStreamTagList)){
                    Intent i = new Intent(AddTeacherActivity.this, TagListActivity.class);
                    Bundle bundle = new Bundle();
                    // onActivityResult reads the picker's result back from the same "bundle" extra
                    // and "dataBean" key.
                    bundle.putSerializable("dataBean", (Serializable) mainStreamTagList);
                    i.putExtra("bundle", bundle);
                    i.putExtra("type", "流派");
                    startActivityForResult(i, CHOOSE_MIANSTREAM_CODE);
                }else{
                    Toast.makeText(AddTeacherActivity.this,"请稍后再试!",Toast.LENGTH_LONG).show();
                }
            }
        });
        //如果是修改老师的过来的就走这行代码
        String json = getIntent().getStringExtra("tutorDetailsJson");
        // A non-empty tutorDetailsJson extra selects edit mode; the submit label set here is what
        // onClick later uses to choose between addTutor and changeTutor.
        if (!TextUtils.isEmpty(json)) {
            setBarTitle("修改导师");
            btnSumbit.setText("修改");
                //获取的上一个的事件的老师详情来进行对比出已经选择的老师
                detailsBean = JsonUtil.parseJsonToBean(json, TutorDetailsBean.class);
                // detailsBean is parsed synchronously before getPageData is called at the end of
                // initView, so it is ready when initPageData uses it to pre-check the tutor's
                // lessons and mainstreams.
                etName.setText(detailsBean.getData().getName());
                etPhone.setText(detailsBean.getData().getMobile());
                // Sex code 2 checks the female button; any other value falls back to male.
                if (detailsBean.getData().getSex() == 2) {
                    rbFemale.setChecked(true);
                } else {
                    rbMale.setChecked(true);
                }

                etEmail.setText(detailsBean.getData().getMailbox());
                String lesson = "";
                // With no current lessons the label is set to the empty string; otherwise it shows
                // the lesson names joined with ','.
                if (!ListUtil.isEmpty(detailsBean.getData().getLesson())) {
                    List<String> lessonList = new ArrayList<>();
                    for (TutorDetailsBean.DataBean.LessonBean bean : detailsBean.getData().getLesson()) {
                        lessonList.add(bean.getLessonName());
                    }
                     lesson = ListUtils.listToString(lessonList, ',');
                }
                tvChooseLesson.setText(lesson);//擅长课程
                //初始化流派
                String mainStream = "";
                if (!ListUtil.isEmpty(detailsBean.getData().getMainstream())) {
                    List<String> mainStreamList = new ArrayList<>();
                    for (TutorDetailsBean.DataBean.MainstreamBean bean : detailsBean.getData().getMainstream()) {
                        mainStreamList.add(bean.getMainstreamName());
                    }
                     mainStream = ListUtils.listToString(mainStreamList, ',');
                }
                tvChooseMainstream.setText(mainStream);//流派
                etTutorIntroduction.setText(detailsBean.getData().getIntroduce());
                etTutorExperience.setText(detailsBean.getData().getExperience());
                //初始化头像
                Glide.with(this)
                        .load(detailsBean.getData().getImage())
                        .into(ivHead);
                //initImages从网络中获取的图片显示到列表
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        int i = msg.what;
                        LogUtils.i("message +" + i);
                        if (i == 1) {
                            initAdapter();
                        }
                    }
                };
                // The Handler above is created on the UI thread, so handleMessage runs there;
                // initImages downloads the gallery on a worker thread and sends what == 1, and
                // only then does initAdapter append the add tile after the downloaded images.
                initImages(handler);



        } else { //新增老师
            setBarTitle("新增导师");
            // A new tutor starts with an empty gallery, so initAdapter adds just the single add
            // tile.
            initAdapter();
        }
        //获取数据数据
        getPageData();
    }
    //初始化相册
    public void initAdapter() {
        // The add tile is appended only while fewer than five items exist; with five downloaded
        // images the gallery starts with no add tile.
        if (mItemList.size() < 5) {
            mItemList.add(new ImageItem());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter over the same mItemList, so direct list edits and later
        // setNewData calls act on one shared list.
        adapter = new ImageListAdapter(R.layout.item_image, mItemList);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("size:" + mItemList.size());
                // Only the add tile, whose path is empty, opens the picker; tapping a real image
                // does nothing. The picker argument is 6 minus the list size, e.g. 3 when two
                // images and the add tile are shown.
                if (TextUtils.isEmpty(mItemList.get(position).path)) {
                    AppConfig.initImgPicker(6 - mItemList.size());
                    imageChooseIndex = position;
                    Intent intent = new Intent(BaseActivity.getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, UPLOAD_COURSE_IMAGE_CODE);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //如果是添加大图标就自动添加下一个
                if (!TextUtils.isEmpty(mItemList.get((mItemList.size() - 1)).path)) {
                    mItemList.add(new ImageItem());
                }
                //记录被删除的已有图片的id
                for (String path : checkedMap.keySet()) {
                    if (mItemList.get(position).path.equals(path)) {
                        delImages.add("" + checkedMap.get(path));
                    }
                }
                // Removal comes after the id lookup because the lookup reads the item at position.
                mItemList.remove(position);
                adapter.setNewData(mItemList);
            }
        });
    }

    @Override
    @OnClick({R.id.btn_sumbit, R.id.iv_choose_head, R.id.tv_choose_lesson, R.id.rl_add_teacher_sign, R.id.tv_choose_mainstream})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbit://提交操作
                // The label decides the request: initView relabels the button only in edit mode,
                // so any label other than "确定" leads to changeTutor.
                if (btnSumbit.getText().toString().equals("确定")) {
                    addTutor();
                } else {
                    changeTutor();
                }
                break;
            case R.id.iv_choose_head:
                // The avatar picker is set up with 1 and uses its own request code, so its result
                // goes to headImageItem, not the gallery.
                AppConfig.initImgPicker(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, UPLOAD_COVER_IMAGE_CODE);
                break;
            case R.id.tv_choose_lesson://获取数据的列表
                Intent i = new Intent(this, TagListActivity.class);
                Bundle bundle = new Bundle();
                // This branch has no empty-list check or throttle, so the picker can open with an
                // empty lessonTagList before getPageData answers.
                bundle.putSerializable("dataBean", (Serializable) lessonTagList);
                i.putExtra("bundle", bundle);
                i.putExtra("type", "擅长课程");
                startActivityForResult(i, CHOOSE_LESSON_CODE);
                break;
            case R.id.rl_add_teacher_sign://添加老师的标签的列表
                startActivityForResult(CourseTagListActivity.class, 10004);
                break;
            default:
                break;
        }

    }

    /**
     * All fields are read and tag ids built before validation; if validation fails nothing is sent
     * and the form stays as is.
     */
    private void addTutor() {
        String lessonIdStr;
        String mainstreamIdStr;
        //获取字符串
        String tutorName = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String sex;
        if (rbMale.isChecked()) {
            // "1" is male and "2" is female. This matches initView, which checks the female button
            // when getSex() is 2.
            sex = "1";
        } else {
            sex = "2";
        }
        String introduce = etTutorIntroduction.getText().toString().trim();
        String experience = etTutorExperience.getText().toString().trim();
        String mailbox = etEmail.getText().toString().trim();

        // Only tags whose checked flag is set contribute, and their ids are the strings
        // initPageData built from the server's option ids.
        List<String> lessonList = new ArrayList<>();
        for (TagListBean bean : lessonTagList) {
            if (bean.getChecked()) {
                lessonList.add(bean.getId());
            }
        }
        // With no checked lesson the parameter is two spaces rather than empty; the same
        // placeholder is used for mainstream ids and for empty introduce, experience and mailbox
        // below.
        lessonIdStr = "  ";
        if (!ListUtil.isEmpty(lessonList)) {
            lessonIdStr = ListUtils.listToString(lessonList, ',');
        }
        mainstreamIdStr = "  ";
        List<String> mainStreamList = new ArrayList<>();
        for (TagListBean bean : mainStreamTagList) {
            if (bean.getChecked()) {
                mainStreamList.add(bean.getId());
            }
        }
        if (!ListUtil.isEmpty(mainStreamList)) {
            mainstreamIdStr = ListUtils.listToString(mainStreamList, ',');
        }


        // Validation stops at the first missing required field, name before phone, with a toast
        // and no request; email, introduction and experience are optional.
        if (TextUtils.isEmpty(tutorName)) {
            ToastUtil.showToast("请输入老师名字");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入电话");
        }  else {
            Map<String, File> f = new HashMap<>();
            // Gallery files are keyed by item name, and items with an empty path, such as the add
            // tile, are skipped so only real files are attached.
            for (int i = 0; i < mItemList.size(); i++) {
                Logcat.e("name:" + mItemList.get(i).name + "/" + mItemList.get(i).path);
                if (!StringUtils.isEmpty(mItemList.get(i).path)) {
                    f.put(mItemList.get(i).name, new File(mItemList.get(i).path));
                }
            }
            showLoadDialog("加载中...");
            String url = "https://api.example/mall/tutor/appAddTutor";
            PostFormBuilder builder = OkHttpUtils.post();
            if (f.size() > 0) {
                // All gallery files go under the one multipart field "images[]", added only when
                // at least one file exists.
                builder.files("images[]", f);
            }
            // The avatar part is added only when both name and path were filled by a successful
            // compression in onActivityResult.
            if (headImageItem != null) {
                if (!TextUtils.isEmpty(headImageItem.name)) {
                    if (!TextUtils.isEmpty(headImageItem.path)) {
                        builder.addFile("image", headImageItem.name, new File(headImageItem.path));
                    }
                }
            }
            LogUtils.i("name:" + tutorName + "mobile:" + mobile + "sex:" + sex + "introduce:" + introduce + "experience:" + experience + "mailbox:" + mailbox + "lessonIdStr:" + lessonIdStr + "mainstreamIdStr:" + mainstreamIdStr);
            // shopId comes from stored preferences; the text fields travel as form parameters in
            // the same multipart request as the files.
            builder.url(url).addParams("shopId", PrefUtils.getShopId(this)).
                    addParams("name", tutorName).addParams("mobile", mobile).addParams("sex", sex).
                    addParams("introduce", (!TextUtils.isEmpty(introduce)) ? introduce : "  ").
                    addParams("experience", (!TextUtils.isEmpty(experience)) ? experience : "  ").
                    addParams("mailbox", (!TextUtils.isEmpty(mailbox)) ? mailbox : "  ").
                    addParams("lessonIdStr", lessonIdStr).addParams("mainstreamIdStr", mainstreamIdStr).
                    build().execute(new StringCallback() {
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
                    if (!TextUtils.isEmpty(response)) {
                        ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class );
                        // Code "1" returns result code 1 and closes the screen; the server's
                        // message is toasted in both the success and failure cases.
                        if (bean.getCode().equals("1")) {
                            setResult(1);
                            finish();
                        }
                        ToastUtil.showToast(bean.getMsg());
                    } else {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                }
            });
        }
    }

    /**
     * Builds the same form as addTutor but also needs detailsBean for the tutor id and sends the
     * deleted image ids; detailsBean is set only by initView's edit branch.
     */
    private void changeTutor() {
        //获取字符串
        String tutorName = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String sex;
        if (rbMale.isChecked()) {
            sex = "1";
        } else {
            sex = "2";
        }
        String introduce = etTutorIntroduction.getText().toString().trim();
        String experience = etTutorExperience.getText().toString().trim();
        String mailbox = etEmail.getText().toString().trim();

        List<String> lessonList = new ArrayList<>();
        for (TagListBean bean : lessonTagList) {
            if (bean.getChecked()) {
                lessonList.add(bean.getId());
            }
        }
        String lessonIdStr = "  ";
        if (!ListUtil.isEmpty(lessonList)) {
            lessonIdStr = ListUtils.listToString(lessonList, ',');
        }
        String mainstreamIdStr = "  ";
        List<String> mainStreamList = new ArrayList<>();
        for (TagListBean bean : mainStreamTagList) {
            if (bean.getChecked()) {
                mainStreamList.add(bean.getId());
            }
        }
        if (!ListUtil.isEmpty(mainStreamList)) {
            mainstreamIdStr = ListUtils.listToString(mainStreamList, ',');
        }
        if (TextUtils.isEmpty(tutorName)) {
            ToastUtil.showToast("请输入老师名字");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入电话");
        } else {
            Map<String, File> f = new HashMap<>();
            for (int i = 0; i < mItemList.size(); i++) {
                Logcat.e("name:" + mItemList.get(i).name + "/" + mItemList.get(i).path);
                // Items are chosen by name, not path: images downloaded by initImages have a null
                // name, so only images picked and compressed in this session are uploaded.
                if (!StringUtils.isEmpty(mItemList.get(i).name)) {
                    f.put(mItemList.get(i).name, new File(mItemList.get(i).path));
                }
            }

            // Deleted ids are joined with ','; with none the parameter is the empty string, not
            // the two-space placeholder used for the other optional fields.
            String delImageIdStr = "";
            if (!ListUtil.isEmpty(delImages)) {
                delImageIdStr = ListUtils.listToString(delImages, ',');
            }
            showLoadDialog("加载中...");

            String url = "https://api.example/mall/tutor/appEditTutor";
            PostFormBuilder builder = OkHttpUtils.post();
            if (f.size() > 0) {
                builder.files("images[]", f);
            }
            if (headImageItem != null) {
                // Here the avatar is attached whenever a path exists, without the name check
                // addTutor makes; the path is set only by a successful compression.
                if (headImageItem.path != null) {
                    builder.addFile("image", headImageItem.name, new File(headImageItem.path));
                }
            }
            LogUtils.i("delImageIdStr" + delImageIdStr + "name:" + tutorName + "mobile:" + mobile + "sex:" + sex + "introduce:" + introduce + "experience:" + experience + "mailbox:" + mailbox + "lessonIdStr:" + lessonIdStr + "mainstreamIdStr:" + mainstreamIdStr);
            // The tutor id is concatenated with "" so it is sent as text.
            builder.url(url).addParams("shopId", PrefUtils.getShopId(this)).addParams("tutorId", "" + detailsBean.getData().getId()).
                    addParams("name", tutorName).addParams("mobile", mobile).addParams("sex", sex).
                    addParams("introduce", (!TextUtils.isEmpty(introduce)) ? introduce : "  ").
                    addParams("experience", (!TextUtils.isEmpty(experience)) ? experience : "  ").
                    addParams("mailbox", (!TextUtils.isEmpty(mailbox)) ? mailbox : "  ").
                    addParams("lessonIdStr", lessonIdStr).addParams("mainstreamIdStr", mainstreamIdStr).addParams("delImageIdStr", delImageIdStr).
                    build().execute(new StringCallback() {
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
                    if (!TextUtils.isEmpty(response)) {
                        ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class );
                        if (bean.getCode().equals("1")) {
                            setResult(1);
                            finish();
                        }
                        ToastUtil.showToast(bean.getMsg());
                    } else {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                }
            });
        }
    }

    //获取老师选项的数据
    private void getPageData() {

        // Loads the lesson and mainstream options for this shop; the loading dialog is hidden in
        // both callbacks.
        String url = "https://api.example/mall/tutor/appAddTutorPage";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).addParams("shopId", PrefUtils.getShopId(this)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                LogUtils.e("返回的数据：" + response);
                if (!TextUtils.isEmpty(response)) {
                    AddTutorPageBean bean = JsonUtil.parseJsonToBean(response, AddTutorPageBean.class);
                    // Only code "1" fills the tag lists; any other code toasts the server message
                    // and the lists stay empty, so the mainstream picker keeps showing its retry
                    // toast.
                    if (bean.getCode().equals("1")) {
                        initPageData(bean);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Each option becomes a TagListBean whose id and name are built with "" +, so a null value
     * becomes the text "null". In edit mode an option is checked when its id equals, by ==, the
     * lesson_id or mainstream_id of one of the tutor's current entries.
     */
    public void initPageData(AddTutorPageBean bean) {
        if (!ListUtil.isEmpty(bean.getData().getLessonList())) {
            for (int i = 0; i < bean.getData().getLessonList().size(); i++) {
                String id = "" + bean.getData().getLessonList().get(i).getId();
                String name = "" + bean.getData().getLessonList().get(i).getName();
                TagListBean tagBean = new TagListBean();
                tagBean.setId(id);
                tagBean.setName(name);
                if (detailsBean != null) {
                    LogUtils.i("lesson checked  outside for " + bean.getData().getLessonList().get(i).getName());
                    // Every current lesson is scanned for each option, so n options and m lessons
                    // take n×m comparisons; several matches just set the same flag.
                    for (int j = 0; j < detailsBean.getData().getLesson().size(); j++) {
                        LogUtils.i("checked id:" + detailsBean.getData().getLesson().get(j).getId() + " all id: " + bean.getData().getLessonList().get(i).getId());
                        if (detailsBean.getData().getLesson().get(j).getLesson_id() == bean.getData().getLessonList().get(i).getId()) {
                            tagBean.setChecked(true);
                            LogUtils.i("lesson checked  in for " + bean.getData().getLessonList().get(i).getName());
                        }
                    }
                }
                lessonTagList.add(tagBean);
                for (TagListBean bean1 : lessonTagList) {
                    LogUtils.i("name:" + bean1.getName() + "checked:" + bean1.getChecked());
                }
            }

        }
        if (!ListUtil.isEmpty(bean.getData().getMainstreamList())) {
            for (int i = 0; i < bean.getData().getMainstreamList().size(); i++) {
                String id = "" + bean.getData().getMainstreamList().get(i).getId();
                String name = "" + bean.getData().getMainstreamList().get(i).getName();
                TagListBean tagBean = new TagListBean();
                tagBean.setId(id);
                tagBean.setName(name);
                if (detailsBean != null) {
                    for (int j = 0; j < detailsBean.getData().getMainstream().size(); j++) {
                        if (detailsBean.getData().getMainstream().get(j).getMainstream_id() == bean.getData().getMainstreamList().get(i).getId()) {
                            tagBean.setChecked(true);
                        }
                    }
                }
                mainStreamTagList.add(tagBean);
            }
            for (TagListBean bean1 : mainStreamTagList) {
                LogUtils.i("mainStreamTagList name:" + bean1.getName() + "mainStreamTagList checked:" + bean1.getChecked());
            }
        }
    }


    /**
     * On a new thread, each gallery URL is downloaded and saved to a local file named from the
     * current time in ms. The item is appended to mItemList with a null name, and its path is
     * mapped to the server image id in checkedMap.
     */
    public void initImages(Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < detailsBean.getData().getImages().size(); i++) {
                    Bitmap bitmap = ImageTools.returnBitMap(detailsBean.getData().getImages().get(i).getImage_url());
                    // A failed download, giving a null bitmap, or a failed save skips that image,
                    // so fewer images may appear; the completion message is still sent.
                    if (bitmap != null) {
                        String imageName = System.currentTimeMillis() + ".jpg";
                        try {
                            File file = ImageTools.saveFile(bitmap, imageName);
                            String name = null;
                            String path = file.getPath();
                            ImageItem item = new ImageItem();
                            item.name = name;
                            item.path = path;
                            mItemList.add(item);
                            checkedMap.put(path, detailsBean.getData().getImages().get(i).getId());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // 通知Handler加载完成
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);

            }
        }).start();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch does nothing when data is null, and picker results are read from the
        // "extra_result_items" extra.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        if (requestCode == UPLOAD_COVER_IMAGE_CODE) {//上传老师头像
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Only the first picked image is used as the avatar. It is shown at once from the
                // original file, while headImageItem receives the compressed copy written to
                // FileUtil.getDir() only when compression succeeds.
                if (images.size() > 0) {
                    Glide.with(this)
                            .load(new File(images.get(0).path))
                            .into(ivHead);
                    ImageCompressUtil.with().setImageCompressListener(
                            new ImageCompressUtil.ImageCompressListener() {
                                @Override
                                public void startCompress() {
                                    showLoadDialog("正在压缩图片");
                                }

                                @Override
                                public void compressSuccess(File file) {
                                    hideLoadDialog();
                                    headImageItem.path = file.getPath();
                                    headImageItem.name = file.getName();
                                }

                                @Override
                                public void compressError(Throwable e) {
                                    hideLoadDialog();
                                    ToastUtil.showToast("图片压缩失败");
                                }
                            }).compress(getApplicationContext(), images.get(0).path, FileUtil.getDir());
                }
            }
        } else if (requestCode == UPLOAD_COURSE_IMAGE_CODE) {//上传老师的相册
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                //如果选择的照片不是空改一下名字
                for (int i = 0; i < images.size(); i++) {
                        // Each pick gets a time-based name, but the gallery items built below take
                        // their name from the compressed file instead.
                        images.get(i).name = "IDyoga" +TimeUtils.getNowMills() + ".jpg";
                }
                  if (images.size() > 0) {
                    // Both branches need the tapped tile to still be the empty add tile. Below
                    // five items the tile is removed and every pick is compressed and appended; at
                    // five items, four images plus the tile, only the first pick replaces the
                    // tile.
                    if (TextUtils.isEmpty(mItemList.get(imageChooseIndex).path)) {
                        if (mItemList.size() < 5) {
                            LogUtils.i("点已选择图");
                            //case 1 已经选择图片
                            mItemList.remove(imageChooseIndex);
                            // The counter is shared by the whole batch, and success and failure
                            // both increment it; the batch ends when it equals the number of
                            // picks, whichever callback arrives last.
                            mCompressCount = 0;
                            for (int i = 0; i < images.size(); i++) {
                                ImageCompressUtil.with().setImageCompressListener(
                                        new ImageCompressUtil.ImageCompressListener() {
                                            @Override
                                            public void startCompress() {
                                                showLoadDialog("正在压缩图片");
                                            }

                                            @Override
                                            public void compressSuccess(File file) {
                                                mCompressCount++;
                                                ImageItem item = new ImageItem();
                                                item.name = file.getName();
                                                item.path = file.getPath();

                                                mItemList.add(item);
                                                if (mCompressCount == images.size()) {
                                                    hideLoadDialog();
                                                    adapter.setNewData(mItemList);
                                                    // The add tile returns last only if fewer than five
                                                    // items remain. Example: two images plus the tile;
                                                    // the tile is removed and three picks are added,
                                                    // giving five images and no tile.
                                                    if (mItemList.size() < 5) {
                                                        mItemList.add(new ImageItem());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void compressError(Throwable e) {
                                                mCompressCount++;
                                                // A failure that ends the batch refreshes the
                                                // list and restores the add tile like a success.
                                                if (mCompressCount == images.size()) {
                                                    hideLoadDialog();
                                                    ToastUtil.showToast("图片压缩失败");
                                                    adapter.setNewData(mItemList);
                                                    if (mItemList.size() < 5) {
                                                        mItemList.add(new ImageItem());
                                                    }
                                                }
                                            }
                                        }).
                                        compress(getApplicationContext(), images.get(i).path, FileUtil.getDir());

                            }
                        } else {
                            ImageCompressUtil.with().setImageCompressListener(
                                    new ImageCompressUtil.ImageCompressListener() {
                                        @Override
                                        public void startCompress() {
                                            showLoadDialog("正在压缩图片");
                                        }

                                        @Override
                                        public void compressSuccess(File file) {
                                            hideLoadDialog();
                                            ImageItem imageItem = new ImageItem();
                                            imageItem.path = file.getPath();
                                            imageItem.name = file.getName();
                                            // Overwriting the add tile at imageChooseIndex leaves
                                            // five images and no add tile; on failure the tile
                                            // stays in place.
                                            mItemList.set(imageChooseIndex, imageItem);
                                            adapter.setNewData(mItemList);
                                        }

                                        @Override
                                        public void compressError(Throwable e) {
                                            hideLoadDialog();
                                            ToastUtil.showToast("图片压缩失败");
                                        }
                                    }).compress(getApplicationContext(), images.get(0).path, FileUtil.getDir());

                        }
                    }

                }
            }
        } else if (requestCode == CHOOSE_LESSON_CODE) {//选择
            if (data != null) {
                // The returned list replaces lessonTagList wholesale, so its checked flags are
                // what addTutor and changeTutor later send.
                lessonTagList.clear();
                lessonTagList.addAll((List<TagListBean>) data.getBundleExtra("bundle").getSerializable("dataBean"));
                List<String> list = new ArrayList<>();
                for (TagListBean bean : lessonTagList) {
                    if (bean.getChecked()) {
                        list.add(bean.getName());
                    }
                }
                // The label changes only when at least one lesson is checked; unchecking all keeps
                // the old text while the id string falls back to the two-space placeholder.
                if (!ListUtil.isEmpty(list)) {
                    tvChooseLesson.setText(ListUtils.listToString(list, ','));
                }
            }
        } else if (requestCode == CHOOSE_MIANSTREAM_CODE) {
            if (data != null) {
                mainStreamTagList.clear();
                mainStreamTagList.addAll((List<TagListBean>) data.getBundleExtra("bundle").getSerializable("dataBean"));
                List<String> list = new ArrayList<>();
                for (TagListBean bean : mainStreamTagList) {
                    if (bean.getChecked()) {
                        list.add(bean.getName());
                    }
                }
                // As with lessons, the mainstream label keeps its previous text when the returned
                // list has nothing checked.
                if (!ListUtil.isEmpty(list)) {
                    tvChooseMainstream.setText(ListUtils.listToString(list, ','));
                }
            }
        }
    }

    /**
     * Callback counter for the current gallery compression batch, reset to 0 before each batch
     * starts.
     */
    private int mCompressCount = 0;


}
