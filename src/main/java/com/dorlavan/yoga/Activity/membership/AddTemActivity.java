/*
 * Lets the user pick a membership card background from three bundled images or from a photo in the
 * album, shows it in the rivBg preview, and returns a file path and an action code to the calling
 * screen. For a bundled image, getLoaclTemBg sets action to "0", "1" or "2" and getDrawableFile
 * writes the drawable to a new file whose path goes into path. For an album photo, the picker
 * result goes through uploadTem, compressPhono and compress, and only a successful compression
 * sets path and action "3". The confirm button reads path and action, so these fields are the
 * state every step shares.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class AddTemActivity extends BaseActivity {


    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_price_sign)
    TextView tvPriceSign;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_item)
    LinearLayout rlItem;

    @BindView(R.id.tem_title)
    TextView temTitle;
    @BindView(R.id.iv_tem1)
    ImageView ivTem1;
    @BindView(R.id.iv_tem2)
    ImageView ivTem2;

    @BindView(R.id.rl_first_tem)
    RelativeLayout rlFirstTem;
    @BindView(R.id.iv_tem3)
    ImageView ivTem3;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_tem4)
    ImageView ivTem4;
    @BindView(R.id.rl_tem4)
    RelativeLayout rlTem4;
    @BindView(R.id.btn_sure_set)
    Button btnSureSet;
    @BindView(R.id.iv_right_top1)
    ImageView ivRightTop1;
    @BindView(R.id.iv_right_top2)
    ImageView ivRightTop2;
    @BindView(R.id.iv_right_top3)
    ImageView ivRightTop3;
    @BindView(R.id.iv_right_top4)
    ImageView ivRightTop4;
    @BindView(R.id.riv_bg)
    RoundImageView rivBg;
    /**
     * Request code for the image picker; onActivityResult handles only results carrying this code.
     */
    private int UPLOAD_COVER_IMAGE_CODE = 10001;//上传封面图片
    /**
     * Result code that setResult passes back together with the "path" and "action" extras.
     */
    private int GETTEM=10003;
    /**
     * Path of the chosen background file; the confirm button refuses to finish while it is null or
     * empty.
     */
    private String path;

    @Override
    protected void initView() {
        // The layout is inflated without a parent, bound, and then added to the container from
        // BaseActivity, so the bound fields are set before any listener can fire.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_add_tem, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        setWhileTile();
        tvBaseTitle.setText("会员卡样式");
        ivBaseAdd.setVisibility(View.GONE);

        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        // setDefaultModel only highlights views. The next two calls set action and path for the
        // third template when it is highlighted, and for the first one otherwise.
        setDefaultModel();
        getLoaclTemBg(ivTem3.isSelected() ? R.id.iv_tem3 : R.id.iv_tem1);

        getDrawableFile(ivTem3.isSelected() ? R.drawable.hyk_bg_qxk3x : R.drawable.hyk_bg_ck3x);
    }

    /**
     * Reads the "action" and "url" extras. "add" selects the first template, and "update" matches
     * url against fixed image addresses, falling back to the first template. Any other or missing
     * action selects nothing, so in initView ivTem3 is not selected and the first template's
     * action and file are used.
     */
    private void setDefaultModel() {
        Intent intent = getIntent();
        String action = intent.getStringExtra("action");
        if ("add".equals(action)){
            ivTem1.setSelected(true);
            ivRightTop1.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
        }else if ("update".equals(action)){
            String url = intent.getStringExtra("url");
            if ("http://shop.example/shop/shop_card_images/5c3c368dbce77.png".equals(url)){
                ivTem1.setSelected(true);
                ivRightTop1.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
            }else if ("http://shop.example/shop/shop_card_images/5c3c368dbce77.png".equals(url)){
                ivTem2.setSelected(true);
                ivRightTop2.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.hyk_bg_czk3x).into(rivBg);
            }else if ("http://shop.example/shop/shop_card_images/5c3c04e841232.png".equals(url)){
                ivTem3.setSelected(true);
                ivRightTop3.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.hyk_bg_qxk3x).into(rivBg);
            }else {
                ivTem1.setSelected(true);
                ivRightTop1.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
            }
        }

    }



    /**
     * 是否采用沉浸式状态栏
     */
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Handles the four template choices as one exclusive group. Each bundled case selects its view
     * and badge, previews its drawable, sets action and writes that drawable to a new path.
     */
    @OnClick({R.id.iv_tem1, R.id.iv_tem2, R.id.iv_tem3, R.id.rl_tem4, R.id.btn_sure_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tem1:
                ivTem1.setSelected(true);
                ivTem2.setSelected(false);
                ivTem3.setSelected(false);
                ivTem4.setSelected(false);
                Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
                getLoaclTemBg(R.id.iv_tem1);
                getDrawableFile(R.drawable.hyk_bg_ck3x);
                ivRightTop1.setVisibility(View.VISIBLE);
                ivRightTop2.setVisibility(View.GONE);
                ivRightTop3.setVisibility(View.GONE);
                ivRightTop4.setVisibility(View.GONE);
                break;
            case R.id.iv_tem2:
                ivTem1.setSelected(false);
                ivTem2.setSelected(true);
                ivTem3.setSelected(false);
                ivTem4.setSelected(false);
                ivRightTop1.setVisibility(View.GONE);
                ivRightTop2.setVisibility(View.VISIBLE);
                ivRightTop3.setVisibility(View.GONE);
                ivRightTop4.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.hyk_bg_czk3x).into(rivBg);
                getLoaclTemBg(R.id.iv_tem2);
                getDrawableFile(R.drawable.hyk_bg_czk3x);
                break;
            case R.id.iv_tem3:
                ivTem1.setSelected(false);
                ivTem2.setSelected(false);
                ivTem3.setSelected(true);
                ivTem4.setSelected(false);
                ivRightTop1.setVisibility(View.GONE);
                ivRightTop2.setVisibility(View.GONE);
                ivRightTop3.setVisibility(View.VISIBLE);
                ivRightTop4.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.hyk_bg_qxk3x).into(rivBg);
                getLoaclTemBg(R.id.iv_tem3);
                getDrawableFile(R.drawable.hyk_bg_qxk3x);
                break;
            // The album case changes only the highlight. action and path keep the previous
            // template's values until compression succeeds, so confirming before then returns the
            // earlier template.
            case R.id.rl_tem4:
                ivTem1.setSelected(false);
                ivTem2.setSelected(false);
                ivTem3.setSelected(false);
                ivTem4.setSelected(true);
                ivRightTop1.setVisibility(View.GONE);
                ivRightTop2.setVisibility(View.GONE);
                ivRightTop3.setVisibility(View.GONE);
                ivRightTop4.setVisibility(View.VISIBLE);
                //从相册中选择
                openAlbumSelectTem();
                break;
            case R.id.btn_sure_set:
                // path is normally already set by initView. This check matters once an album pick
                // has been made and its compression has not yet produced a file.
                if (path==null|| path.isEmpty()){
                    ToastUtil.showToast("未选择样式,请选择样式");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("path",path);
                    intent.putExtra("action",action);
                    setResult(GETTEM,intent);
                    finish();
                }

                break;
        }
    }

    /**
     * "0" to "2" mean the bundled templates and "3" means an album photo; the value is sent back
     * with the path.
     */
    String action="0";

    /**
     * Maps the clicked view to a code and stores the same code in action; for example, iv_tem2
     * gives "1". Any other id returns "" and leaves action unchanged. The callers shown ignore the
     * return value.
     */
    private String getLoaclTemBg(int viewId) {
        String templateCode = "";
        switch (viewId) {
            case R.id.iv_tem1:
                templateCode = "0";
                action = "0";
                break;
            case R.id.iv_tem2:
                templateCode = "1";
                action = "1";
                break;
            case R.id.iv_tem3:
                templateCode = "2";
                action = "2";
                break;
        }
        return templateCode;
    }

    /**
     * 从相册中选择
     */
    private void openAlbumSelectTem() {
        // Resets the retry count so that each new album pick gets its full three compression
        // attempts.
        compressCount = 0;
        AppConfig.initImgPicker(2);
        //启动图片选择界面
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, UPLOAD_COVER_IMAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPLOAD_COVER_IMAGE_CODE) {
            if (data != null) {
                // Reads the picked items from the picker's result extra; only the first item is
                // used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.size() > 0) {
                    // Compression starts first, and both previews load straight from the original
                    // file, so the preview appears even if compression later fails.
                    uploadTem(images.get(0).path);
                    Glide.with(getApplicationContext()).load(new File(images.get(0).path)).into(ivTem4);
                    Glide.with(this).load(new File(images.get(0).path)).into(rivBg);
                }
            }
        }
    }

    /**
     * 压缩所选图片
     */
    private void uploadTem(String path) {
        showLoadDialog("压缩中");
        compressPhono(path);
    }

    /**
     * Counts compression attempts for the current pick; compressPhono stops once this count passes
     * 3.
     */
    int compressCount = 0;

    /**
     * Trace: the first call makes the count 1 and compresses. Two onError retries raise it to 2
     * and 3, and a third failure makes it 4, which hides the dialog and asks for another image.
     */
    public void compressPhono(String filePath) {
        compressCount++;
        if (compressCount <= 3) {
            compress(filePath);
        } else {
            hideLoadDialog();
            ToastUtil.showToast("请重新选择样式,大小不超过5M");
        }
    }

    private void compress(String filePath) {
        String path = getPath();
        // Luban leaves files at or under 500 KB uncompressed, and writes its output into the
        // directory returned by getPath.
        Luban.with(this).load(filePath).ignoreBy(500).setTargetDir(path).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Excludes empty paths and GIF files from compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }

        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                hideLoadDialog();
                // Qualified to set the field, because the parameter named path shadows it here.
                AddTemActivity.this.path = file.getPath();
                action="3";
            }

            @Override
            public void onError(Throwable e) {
                hideLoadDialog();
                ToastUtil.showToast("图片压缩失败");
                // Retrying through compressPhono increases the count, which limits the retries.
                compressPhono(filePath);
            }
        }).launch();
    }

    private void uploadTemPhono(File file) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addFile("image", file.getName(), new File(file.getPath()));
    }


    public String getPath() {
        return FileUtil.createFilePath("compress");
    }

    /**
     * Sends the file in the multipart field "image" while a loading dialog is shown. When the body
     * is non-empty, it is parsed as ResultBean2, and code "1" stores the returned data as path.
     * Any other code leaves path unchanged and shows no message.
     */
    public void puloadphono(String path) {
        final String url = "http://shop.example/mall/Student_mien/uploadingImage";
        final File file = new File(path);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addFile("image", file.getName(), file);

        showLoadDialog(CommonUtil.getString(R.string.loading));
        builder.url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.e("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean2 bean2 = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (bean2.getCode().equals("1")) {
                                AddTemActivity.this.path = bean2.getData();
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }

                });
    }

    /**
     * The file name comes from the current time in milliseconds, inside the "ima" external files
     * directory. path is assigned and the bitmap is decoded on the calling thread, while JPEG
     * encoding at quality 100 and the write run on a new thread. A write error is only printed.
     */
    public void getDrawableFile(final int drawableId){
        String imageDir = FileUtil.getExternalFilesDir(getApplicationContext(), "ima");
        long currenttime = System.currentTimeMillis();
        final File file = new File(imageDir + "/" + currenttime + ".png");
        this.path=file.getAbsolutePath();
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);

        new Thread() {
            @Override
            public void run() {
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
