/*
 * Screen for creating a shop course or editing an existing one, chosen by the intent's "action"
 * extra ("add" or "update"). In update mode the course JSON extra pre-fills the name, duration,
 * tags, gender limit, introduction, rich-text body and image grid. In both modes the image list
 * can end with an empty add tile. Picked pictures are compressed and inserted before that tile,
 * and removed entries are collected so their server ids can be sent. Saving validates the inputs
 * in a fixed order, copies them into shared String fields and posts them as a form to the add or
 * edit endpoint, finishing with result 1 when the reply code is "1".
 */
package com.dorlavan.yoga.Activity.coursename;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CoutseImageGridAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ClassSignBean;
import com.dorlavan.yoga.bean.CourseManagementDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.listen.SelectDialogClickListener;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.ImageCompressUtil;
import com.dorlavan.yoga.util.ImageTools;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.SelectGenderDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import me.weyye.hipermission.HiPermission;

import okhttp3.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

/**
 * 新增课程
 */
public class AddShopCourseActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_course_name)
    EditText etCourseName;

    @BindView(R.id.rl_add_signs)
    RelativeLayout rlAddSigns;

    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.tv_class_xiang)
    TextView tvClassXiang;
    @BindView(R.id.tv_class_jie)
    TextView tvClassJie;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.btn_save)
    Button btnSave;
    private TextView chooseMainstream;//类型
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    @BindView(R.id.tvcover)
    TextView tvcover;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private static final int UPLOAD_COVER_IMAGE_CODE = 257;
    private static final int UPLOAD_COURSE_IMAGE_CODE = 258;
    private static final int SELECT_IMAGE = 259;

    CoutseImageGridAdapter adapter = null;
    /**
     * Position of the tapped add tile, recorded when the picker opens.
     */
    private int imageChooseIndex = 0;
    /**
     * Local copies of the course's server images, each paired in checkedMap with its server id;
     * both are filled only by initImages on a background thread.
     */
    List<ImageItem> mItemList = new ArrayList<>();


    /**
     * Backing list of the grid adapter. Entries with an empty image_url act as the add tile, and
     * new pictures are always inserted just before the last entry.
     */
    List<CourseManagementDetailsBean.DataBean.ImagesBean> images = new ArrayList<>();
    /**
     * Entries added through the picker in this session.
     */
    List<CourseManagementDetailsBean.DataBean.ImagesBean> selectImages = new ArrayList<>();
    /**
     * Every entry removed from the grid; only those with an id above 0 are reported to the server
     * as deleted.
     */
    List<CourseManagementDetailsBean.DataBean.ImagesBean> deleteImages = new ArrayList<>();
    /**
     * "add" or "update" from the intent; it decides the title, the button text and which endpoint
     * save calls.
     */
    private String mAction;


    /**
     * Set only in update mode with a JSON extra; saving in update mode reads the lesson id from
     * it.
     */
    CourseManagementDetailsBean detailsBean = null;
    Map<String, Integer> checkedMap = new HashMap<>();

    /**
     * Full tag list returned by the tag screen, checked and unchecked alike.
     */
    List<ClassSignBean.ClassSignDeletalBean> mainStreamTagList = new ArrayList<>();//标签
    private String shopId = "";
    private String lessonId = "";

    /**
     * Form values posted by splitParamsHashMap. Save overwrites name, time, introduce and content
     * from the inputs, while tagIdStr and sexLimit keep whatever the prefill, tag result or gender
     * dialog last set.
     */
    private String name = "";
    private String introduce = "";
    private String time = "";
    private String content = "";
    private String tagIdStr = "";
    /**
     * "-1" means no gender limit has been chosen yet, and save refuses to continue while it holds.
     */
    private String sexLimit = "-1";
    /**
     * Comma-joined ids of removed server images, built on save in update mode.
     */
    private String delImageIdStr = "";


    /**
     * Attempts made by compressPhono in the single-image path; it is only incremented, so it
     * counts across every call, and once it passes 3 no further compression starts.
     */
    int compressCount = 0;
    /**
     * Callbacks received for the current picker batch; addImages resets it before starting.
     */
    private int mCompressCount = 0;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    private TextView tv_choose_gender;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_add_shop_course, null);
        ButterKnife.bind(this, view);
        chooseMainstream = view.findViewById(R.id.tv_choose_mainstream);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        initImmersionBars();
        setWhileTile();
        // Swipe-to-close is turned off so a swipe cannot drop the form.
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false);
        tv_choose_gender = (TextView) findViewById(R.id.tv_choose_gender);
        getIntentData();
        initRichEdit(view);

    }

    private void getIntentData() {
        Intent intent = getIntent();
        mAction = intent.getStringExtra("action");
        String courseDetailsJson = intent.getStringExtra("courseDetailsJson");


        // In update mode with no JSON extra nothing is filled and no adapter is created.
        if ("update".equals(mAction)) {
            if (courseDetailsJson != null) {
                tvBaseTitle.setText(CommonUtil.getString(R.string.change_shop_course));
                btnSave.setText("修改");
                detailsBean = JsonUtil.parseJsonToBean(courseDetailsJson, CourseManagementDetailsBean.class);
                CourseManagementDetailsBean.DataBean data = detailsBean.getData();
                name = data.getName();
                etCourseName.setText(data.getName());

                // time is stored as text because it is posted as a form field.
                time = String.valueOf(data.getTime());
                etTime.setText(data.getTime() + "");

                List<CourseManagementDetailsBean.DataBean.Label> checkedLabel = data.getCheckedLabel();
                // Prefill tagIdStr so an edit that does not reopen the tag screen keeps the
                // existing tags.
                tagIdStr = splicingLabelId(checkedLabel);
                chooseMainstream.setText(splicingLabel(checkedLabel));


                int sex_limit = data.getSex_limit();
                // Also primes sexLimit, so an unchanged edit passes the gender check on save.
                tv_choose_gender.setText(splicingSexStr(sex_limit));

                etIntroduction.setText(data.getIntroduce());


                List<CourseManagementDetailsBean.DataBean.ImagesBean> images = data.getImages();

                this.images.addAll(images);

                // The add tile is appended only when fewer than 5 images came back, so a course
                // with 5 images shows a full grid with no tile.
                if (this.images.size() < 5) {
                    CourseManagementDetailsBean.DataBean.ImagesBean model = new CourseManagementDetailsBean.DataBean.ImagesBean();
                    model.setId(-1);
                    this.images.add(model);
                }
                initAdapter();

                content = data.getContent();
                mEditor.setHtml(content);
            }

        } else if ("add".equals(mAction)) {
            // A new course starts with the add tile alone in the grid.
            tvBaseTitle.setText(CommonUtil.getString(R.string.add_course));
            btnSave.setText("保存");
            CourseManagementDetailsBean.DataBean.ImagesBean imagesBean = new CourseManagementDetailsBean.DataBean.ImagesBean();
            imagesBean.setId(-1);
            images.add(imagesBean);
            initAdapter();
        }
    }

    /**
     * 拼接标签的id
     *
     * @param checkedLabel
     * @return
     */
    private String splicingLabelId(List<CourseManagementDetailsBean.DataBean.Label> checkedLabel) {
        StringBuilder sb = new StringBuilder();
        if (checkedLabel != null && checkedLabel.size() > 0) {
            for (int i = 0; i < checkedLabel.size(); i++) {
                sb.append(String.valueOf(checkedLabel.get(i).getId()));
                if (i < checkedLabel.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }


    /**
     * Joins label names with commas for display; a null or empty list gives the choose prompt
     * instead.
     */
    private String splicingLabel(List<CourseManagementDetailsBean.DataBean.Label> checkedLabel) {
        StringBuilder sb = new StringBuilder();
        if (checkedLabel != null && checkedLabel.size() <= 0) {
            sb.append("请选择");
        } else if (checkedLabel != null && checkedLabel.size() > 0) {
            for (int i = 0; i < checkedLabel.size(); i++) {
                sb.append(checkedLabel.get(i).getName());
                if (i < checkedLabel.size() - 1) {
                    sb.append(",");
                }
            }
        } else {
            sb.append("请选择");
        }
        return sb.toString();
    }


    private String splicingSexStr(int sex_limit) {
        String sexStr = "";
        if (sex_limit == 1) {
            // Besides building the label, this sets sexLimit, the value sent to the server; any
            // value other than 1, 2 or 3 resets it to "-1", which blocks saving.
            sexLimit = "1";
            sexStr = "不限";
        } else if (sex_limit == 2) {
            sexLimit = "2";
            sexStr = "女";
        } else if (sex_limit == 3) {
            sexLimit = "3";
            sexStr = "男";
        } else {
            sexLimit = "-1";
            sexStr = "请选择";
        }
        return sexStr;
    }


    /**
     * Sets the rich editor's font, padding and placeholder; the view argument is not read.
     */
    private void initRichEdit(View view) {
        mEditor.setEditorFontSize(18);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入课程详情");
    }

    private void selectColor() {
    }

    /**
     * For each image of detailsBean, downloads the bitmap, saves it to a file named by the current
     * time in milliseconds, and records the file path in mItemList and its server id in
     * checkedMap. Images that fail to download are skipped, and a failed save is only printed. It
     * requires detailsBean to be set.
     */
    public void initImages(final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < detailsBean.getData().getImages().size(); i++) {
                    Bitmap bitmap = ImageTools.returnBitMap(detailsBean.getData().getImages().get(i).getImage_url());
                    if (bitmap != null) {
                        String path = null;

                        String imageName = System.currentTimeMillis() + ".jpg";

                        try {
                            File file = ImageTools.saveFile(bitmap, imageName);
                            path = file.getPath();
                            ImageItem imageItem = new ImageItem();

                            imageItem.name = null;
                            imageItem.path = path;
                            mItemList.add(imageItem);
                            checkedMap.put(path, detailsBean.getData().getImages().get(i).getId());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                // Message 1 is sent once the loop ends, whatever failed, so the handler knows the
                // lists are complete.
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }).start();
        // Logged right after the thread starts, before the loop has run.
        LogUtils.i("for 完毕");
    }

    /**
     * Builds a horizontal list over images. Tapping an empty entry opens the picker, and a child
     * click on an entry removes it.
     */
    public void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new CoutseImageGridAdapter(R.layout.item_image_select, images);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The camera permission result is only logged; it does not stop the picker from
                // opening.
                boolean permission = HiPermission.checkPermission(AddShopCourseActivity.this, Manifest.permission.CAMERA);
                Logcat.i("AddShopCourseActivity onItemClick permission = " + permission);
                // Only entries with no image_url, the add tile, open the picker; the limit is 6
                // minus the current list size, e.g. 3 pictures plus the tile give 6 - 4 = 2.
                if (TextUtils.isEmpty(images.get(position).getImage_url())) {
                    AppConfig.initImgPicker(6 - images.size());
                    imageChooseIndex = position;
                    //打开选择,本次允许选择的数量
                    Intent intent = new Intent(BaseActivity.getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, UPLOAD_COURSE_IMAGE_CODE);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // If the last entry is a picture, the grid is full with no tile, so a fresh empty
                // entry is appended before removing one; the grid then shows an add tile again.
                if (!TextUtils.isEmpty(images.get(images.size() - 1).getImage_url())) {
                    images.add(new CourseManagementDetailsBean.DataBean.ImagesBean());
                }
                CourseManagementDetailsBean.DataBean.ImagesBean item = images.get(position);
                if (item.getId() == -1) {
                    selectImages.remove(item);
                }
                // Every removed entry is kept; only ids above 0 end up in delImageIdStr.
                deleteImages.add(item);
                images.remove(position);
                adapter.setNewData(images);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*图片选择返回处理*/
        switch (requestCode) {
            // Cover results are received but nothing is done with them.
            case UPLOAD_COVER_IMAGE_CODE:
                break;
            case UPLOAD_COURSE_IMAGE_CODE:
                //添加图片返回
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        // New pictures are accepted only while the list, add tile included, has
                        // fewer than six entries; the grid is refreshed either way.
                        if (this.images.size() < 6) {
                            showLoadDialog("正在压缩图片...");
                            // Compression runs asynchronously, and the grid is updated again when
                            // the last callback arrives.
                            addImages(images);
                        }
                        adapter.setNewData(this.images);
                    }
                }
                break;
            case 10005:
                if (data != null) {
                    // The list is cleared first because the tag screen returns the whole list, not
                    // just the changes.
                    mainStreamTagList.clear();
                    Bundle bundle = data.getBundleExtra("bundle");
                    mainStreamTagList.addAll((List<ClassSignBean.ClassSignDeletalBean>) bundle.getSerializable("dataBean"));

                    List<String> strs = new ArrayList<>();
                    List<ClassSignBean.ClassSignDeletalBean> trgs = new ArrayList<>();
                    classSignDeletalBeans = new ArrayList<>();
                    // Only checked tags are kept for the ids and names.
                    for (int i = 0; i < mainStreamTagList.size(); i++) {
                        ClassSignBean.ClassSignDeletalBean classSignDeletalBean = mainStreamTagList.get(i);
                        if (classSignDeletalBean.getChecked()) {
                            trgs.add(classSignDeletalBean);
                            strs.add(classSignDeletalBean.getName());
                            classSignDeletalBeans.add(classSignDeletalBean);
                        }
                    }


                    //字符串拼接
                    StringBuilder sb1 = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder();

                    // Ids and names are joined in step, e.g. checked tags (4, "A") and (9, "B")
                    // give tagIdStr "4,9" and the label "A,B".
                    for (int i = 0; i < trgs.size(); i++) {
                        sb1.append(trgs.get(i).getId());
                        sb2.append(trgs.get(i).getName());
                        if (i < trgs.size() - 1) {
                            sb1.append(",");
                            sb2.append(",");

                        }
                    }
                    tagIdStr = sb1.toString();

                    // Falls back to a lookup on the activity if the field has not been set.
                    if (chooseMainstream != null) {
                        chooseMainstream.setText(sb2);
                    } else {
                        chooseMainstream = (TextView) findViewById(R.id.tv_choose_mainstream);
                        chooseMainstream.setText(sb2);
                    }


                }
                break;
            case SELECT_IMAGE:
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        // Only the first picked picture goes through the single-image compression
                        // path.
                        uploadTem(images.get(0).path);
                    }
                }
                break;
        }
    }

    /**
     * Compresses each picked file into FileUtil.getDir(). Inside the callbacks, images refers to
     * the picked list passed in, so the count is compared with the number picked, not the grid
     * size.
     */
    private void addImages(ArrayList<ImageItem> images) {
        mCompressCount = 0;
        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i).path;
            ImageCompressUtil.with()
                    .setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                        @Override
                        public void startCompress() {

                        }

                        @Override
                        public void compressSuccess(File file) {
                            Logcat.i("---------------------compressSuccess file = " + file.getPath());
                            mCompressCount++;
                            CourseManagementDetailsBean.DataBean.ImagesBean model = new CourseManagementDetailsBean.DataBean.ImagesBean();
                            model.setImage_url(file.getPath());
                            // Inserting at size - 1 keeps the add tile or empty entry as the last
                            // item, e.g. [A, tile] becomes [A, new, tile].
                            AddShopCourseActivity.this.images.add(AddShopCourseActivity.this.images.size() - 1, model);
                            selectImages.add(model);
                            // Whichever callback brings the count up to the number picked hides
                            // the dialog and refreshes the grid, success or error.
                            if (mCompressCount == images.size()) {
                                if (adapter != null) {
                                    hideLoadDialog();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void compressError(Throwable e) {
                            mCompressCount++;
                            if (mCompressCount == images.size()) {
                                ToastUtil.showToast("图片压缩失败");
                                hideLoadDialog();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }).compress(this, path, FileUtil.getDir());
        }


    }

    private void uploadTem(String path) {
        compressPhono(path);
    }

    /**
     * Allows at most three compression attempts in total; the fourth call hides the dialog and
     * asks for another picture no larger than 5M instead of compressing.
     */
    public void compressPhono(String path) {
        compressCount++;
        if (compressCount <= 3) {
            compress(path);
        } else {
            hideLoadDialog();
            ToastUtil.showToast("请重新选择样式,大小不超过5M");
        }
    }

    /**
     * 压缩图片
     *
     * @param filePath
     */
    private void compress(final String filePath) {
        // Output goes to the "compress" directory path from FileUtil; Luban leaves files under 500
        // KB uncompressed.
        String path = getPath();
        Luban.with(this)
                .load(filePath)
                .ignoreBy(500)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        puloadphono(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure counts as an attempt: compressPhono is called again with the
                        // same file until the attempt limit is hit.
                        hideLoadDialog();
                        ToastUtil.showToast("图片压缩失败");
                        compressPhono(filePath);
                    }
                }).launch();
    }

    public void puloadphono(String path) {
    }

    public String getPath() {
        return FileUtil.createFilePath("compress");
    }


    /**
     * A size of 1 or less means the list holds at most the add tile, so the form is sent without
     * files.
     */
    private void creatCourse() {
        String url = "http://test-server.example/mall/lesson/appAddLesson";

        if (images == null || (images != null && images.size() <= 1)) {
            uploadUnHaveImage(url);
        } else if (images != null && images.size() > 1) {
            uploadHaveImage(url, images);
        }
    }


    /**
     * 场馆有图片的创建课程
     *
     * @param url
     * @param imagesBeans
     */
    private void uploadHaveImage(String url, List<CourseManagementDetailsBean.DataBean.ImagesBean> imagesBeans) {
        // The first list entry, if it has a path, is sent as "image" and the rest as "images[]".
        // The files map is keyed by file name, so two paths with the same name keep only the last.
        Map<String, File> files = new HashMap<>();
        File file = null;
        for (int i = 0; i < imagesBeans.size(); i++) {
            //判断路径是否为空
            if (!StringUtils.isEmpty(imagesBeans.get(i).getImage_url())) {
                //第一张图片单独作为 image 上传
                if (i == 0) {
                    file = new File(imagesBeans.get(i).getImage_url());
                } else {
                    //遍历其他的图片
                    File newFile = new File(imagesBeans.get(i).getImage_url());
                    files.put(newFile.getName(), newFile);
                }
            }
        }
        showLoadDialog("加载中...");

        OkHttpUtils.post()//
                .url(url)//
                .params(splitParamsHashMap())//其他表单参数
                .files("images[]", files)
                .addFile("image", file.getName(), file)
                .build()//
                .execute(new StringCallback() {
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
                            ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            // On code "1" the screen closes with result 1; the server message is
                            // shown in either case.
                            if (bean.getCode().equals("1")) {
                                setResult(1);
                                AddShopCourseActivity.this.finish();
                            }
                            ToastUtil.showToast(bean.getMsg());
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }


    /**
     * 场馆无图片的创建课程
     */
    private void uploadUnHaveImage(String url) {
        showLoadDialog("加载中...");
        HashMap<String, String> params = splitParamsHashMap();
        params.put("Images[]", "");
        params.put("image", "");
        OkHttpUtils.post()//
                .url(url)//
                .params(params)
                .build()//
                .execute(new StringCallback() {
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
                            ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (bean.getCode().equals("1")) {
                                setResult(1);
                                AddShopCourseActivity.this.finish();
                            }
                            ToastUtil.showToast(bean.getMsg());
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }

    @NonNull
    private HashMap<String, String> splitParamsHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("name", name);
        params.put("introduce", introduce);
        params.put("time", time);
        params.put("content", content);
        params.put("tagIdStr", tagIdStr);
        // sexLimit: 1 no limit, 2 women only, 3 men only.
        params.put("sexLimit", sexLimit);/*1不限2只限女生3只限男生*/
        return params;
    }

    /**
     * Only entries with id 0 and a path are uploaded as new files; server images keep their own
     * ids and the add tile has id -1. Removed images go separately through delImageIdStr.
     */
    private void changeCourse() {

        String url = "http://test-server.example/mall/lesson/appEditLesson";
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < images.size(); i++) {
            CourseManagementDetailsBean.DataBean.ImagesBean bean = images.get(i);
            if (bean.getId() == 0 && bean.getImage_url() != null) {
                File newFile = new File(bean.getImage_url());
                files.put(newFile.getName(), newFile);
            }
        }


        // With no new files the edit is sent as a plain form.
        if (files.size() > 0) {
            uploadChangeHaveImage(url, files);
        } else {
            uploadChangerUnHaveImage(url);
        }
    }


    /**
     * 更改课程无图片
     *
     * @param url
     */
    private void uploadChangerUnHaveImage(String url) {
        // lessonId and delImageIdStr come from save; tagIdStr is put again with the same value.
        HashMap<String, String> map = splitParamsHashMap();
        map.put("lessonId", lessonId);
        map.put("delImageIdStr", delImageIdStr);
        map.put("tagIdStr", tagIdStr);
        map.put("image", "");
        map.put("Images[]", "");
        showLoadDialog("加载中...");
        OkHttpUtils.post()//
                .url(url)//
                .params(map)//其他表单参数
                .build()//
                .execute(new StringCallback() {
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
                            ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            // Unlike create, the server message is shown only when the edit fails.
                            if (bean.getCode().equals("1")) {
                                setResult(1);
                                AddShopCourseActivity.this.finish();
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
     * 更改课程有图片
     *
     * @param url
     */
    private void uploadChangeHaveImage(String url, Map<String, File> files) {
        // The cover field is sent empty and only the new pictures go under "images[]".
        HashMap<String, String> map = splitParamsHashMap();
        map.put("lessonId", lessonId);
        map.put("image", "");
        map.put("delImageIdStr", delImageIdStr);
        showLoadDialog("加载中...");
        OkHttpUtils.post()//
                .url(url)//
                .params(map)//其他表单参数
                .files("images[]", files)
                .build()
                .execute(new StringCallback() {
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
                            ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (bean.getCode().equals("1")) {
                                setResult(1);
                                AddShopCourseActivity.this.finish();

                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }


    @OnClick({R.id.btn_save, R.id.rl_add_signs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The shop id is read from preferences on each save, and an empty one means the
                // login has expired.
                shopId = PrefUtils.getShopId(this);
                if (TextUtils.isEmpty(shopId)) {
                    ToastUtil.showToast("登陆信息过期,请重新登陆");
                    return;
                }

                name = etCourseName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请填写课程名称");
                    return;
                }

                time = etTime.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    ToastUtil.showToast("请填写课程时长");
                    return;
                }

                if ("-1".equals(sexLimit) || TextUtils.isEmpty(sexLimit)) {
                    ToastUtil.showToast("请选择课程性别限定");
                    return;
                }
                introduce = etIntroduction.getText().toString().trim();
                if (TextUtils.isEmpty(introduce)) {
                    ToastUtil.showToast("请填写课程简介");
                    return;
                }
                String s = mEditor.getHtml();
                // getHtml can return null when nothing was typed, so content falls back to "".
                if (null == s) {
                    content = "";
                } else {
                    content = s;
                }

                if ("update".equals(mAction)) {
                    // lessonId and the deleted-id list are built only in update mode.
                    lessonId = String.valueOf(detailsBean.getData().getId());
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < deleteImages.size(); i++) {
                        CourseManagementDetailsBean.DataBean.ImagesBean imagesBean = deleteImages.get(i);
                        // Ids of 0 or below are skipped, e.g. removed entries with ids 12, -1 and
                        // 15 give "12,15".
                        if (imagesBean.getId() > 0) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(imagesBean.getId());
                        }
                    }
                    delImageIdStr = sb.toString();
                }

                // An action other than "add" or "update" validates but sends nothing.
                if ("add".equals(mAction)) {
                    creatCourse();
                } else if ("update".equals(mAction)) {
                    changeCourse();
                }


                break;

            case R.id.rl_add_signs:
                // The tag screen's result comes back under request code 10005.
                Intent intent = new Intent(this, CourseTagListActivity.class);
                startActivityForResult(intent, 10005);
                break;


        }
    }

    /**
     * Checked tags from the last tag-screen result, rebuilt each time one arrives.
     */
    private ArrayList<ClassSignBean.ClassSignDeletalBean> classSignDeletalBeans;


    @OnClick(R.id.tvcover)
    public void onViewClicked() {
        SelectGenderDialog selectGenderDialog = new SelectGenderDialog(this, "限制性别选择", "");
        selectGenderDialog.setClickListener(new SelectDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure(String choose) {
                // sexLimit takes the choice as given; the label changes only for "1", "2" or "3".
                sexLimit = choose;
                if ("1".equals(sexLimit)) {
                    tv_choose_gender.setText("不限");
                } else if ("2".equals(sexLimit)) {
                    tv_choose_gender.setText("女");
                } else if ("3".equals(sexLimit)) {
                    tv_choose_gender.setText("男");
                }
            }
        });
        selectGenderDialog.show();
    }
}
