/*
 * Shows one course fetched from the server by the id in the "courseId" extra, and lets the user
 * edit, delete or share it. initView reads the id and calls getData. The getData callback stores
 * the raw JSON and the parsed bean, then fills the screen through initview and initDetails. The
 * edit and share handlers read that stored state, so they do nothing until a fetch has succeeded.
 * Result code 1 goes back to the caller after a successful delete, or after the edit screen
 * reports a change, so the list screen can reload.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseManagementDetailsBean;
import com.dorlavan.yoga.bean.ResultBean3;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Runs inside BaseActivity's frame: its layout is inflated into flContains instead of being set as
 * the content view, and BaseActivity supplies the title bar and the loading dialog.
 */
public class CourseManagementDetailsActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.webView)
    WebView mWebview;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.ll_addIV)
    LinearLayout ll_addIV;
    @BindView(R.id.tv_introduction_content)
    TextView tv_introduction_content;
    /**
     * Stays null or empty when the caller sends no id; in that case no request is made.
     */
    String courseId = null;
    WebSettings mWebSettings;
    /**
     * Raw body of the last non-empty detail response, stored before its code is checked; the edit
     * button forwards it unchanged.
     */
    String courseDetailsJson=null;
    /**
     * Parsed detail response, read later by initDetails and shareCourse.
     */
    CourseManagementDetailsBean bean;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_course_manangement_details, null);
        // Binding against the inflated view wires the fields and the three button listeners before
        // the view is placed in BaseActivity's container.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initImmersionBars();
        setWhileTile();
        tvBaseTitle.setText(CommonUtil.getString(R.string.course_detalis));
		courseId = getIntent().getStringExtra("courseId");
        // Without an id there is nothing to fetch, and the screen keeps its empty layout.
        if (!TextUtils.isEmpty(courseId)) {
            getData();
        }
        LogUtils.i("courseId" + courseId);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Expects a bean whose code was "1". The WebView is made visible only for non-blank content,
     * so a course without rich text keeps the visibility the layout gives it.
     */
    public void initview(CourseManagementDetailsBean bean) {
        String content=bean.getData().getContent();
        if(null!=content &&!content.trim().isEmpty()){
            mWebview.setVisibility(View.VISIBLE);
            mWebview.loadData(content, "text/html", "utf-8");
        }
        Glide.with(this).load(bean.getData().getImage()).placeholder(R.drawable.icon_default_2)
                .error(R.drawable.icon_default_2)
                .transform(new GlideRoundTransform(this, 5)).into(iv);
        tvCourseName.setText(bean.getData().getName());
        // Shows the bean's minute count inside fixed Chinese text, e.g. a time of 60 reads 时长60分钟.
        tvCourseTime.setText("时长" + bean.getData().getTime() + "分钟");
        initDetails();
    }

    /**
     * Both callbacks hide the loading dialog first, so every outcome dismisses it.
     */
    private void getData() {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://api.example/mall/lesson/appGetLessonDetail";
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this)).addParams("lessonId", courseId)
                .build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("返回的数据：" + response);
                        // An empty body is treated like a network failure. A non-empty body is
                        // stored raw, then parsed; only code "1" fills the views, and any other
                        // code toasts the server's msg.
                        if (!TextUtils.isEmpty(response)) {
                            courseDetailsJson = response;
                            bean = JsonUtil.parseJsonToBean(response, CourseManagementDetailsBean.class);
                            if ("1".equals(bean.getCode())) {
                                initview(bean);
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
     * Clicks arrive through the listeners installed by the view binding; any other id falls to
     * default and is ignored.
     */
    @OnClick({R.id.btn_change, R.id.btn_del, R.id.btn_share})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                // Editing works only after a fetch has stored the JSON. Request code 0 is never
                // checked in onActivityResult; only the result code matters.
                if(!TextUtils.isEmpty(courseDetailsJson)){
                    Intent i = new Intent(this, AddShopCourseActivity.class);
                    i.putExtra("courseDetailsJson",courseDetailsJson);
                    i.putExtra("action","update");
                    startActivityForResult(i, 0);
                }

                break;
            case R.id.btn_del:

                // Deletion asks for confirmation in a title-less dialog that reuses the
                // dialog_card_freeze layout with its note text replaced.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = View.inflate(this, R.layout.dialog_card_freeze, null);
                TextView tv_note = ((TextView) view.findViewById(R.id.tv_note));
                TextView tv_submit = ((TextView) view.findViewById(R.id.tv_submit));
                TextView tv_cancel = ((TextView) view.findViewById(R.id.tv_cancel));
                tv_note.setText("您确定要删除该课程吗?");
                dialog.setContentView(view);
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(courseId)) {
                            delCourse(courseId);
                        }
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();


                break;
            case R.id.btn_share:
                shareCourse();
                break;
            default:
                break;
        }
    }

    /**
     * On code "1" the screen sets result 1 and finishes, so the list that started it reloads. The
     * server's msg is toasted on success and failure alike.
     */
    private void delCourse(String id) {
        String url = "http://api.example/mall/Lesson/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("id", id).build().execute(
                new StringCallback() {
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
                            ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                            if (bean.getCode().equals("1")) {
                                setResult(1);
                                CourseManagementDetailsActivity.this.finish();
                            }
                            ToastUtil.showToast(bean.getMsg());
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Packs the course's url, name, introduction and image url into a Bundle for ShareActivity
     * under the keys "url", "title", "description" and "imageUrl".
     */
    private void shareCourse() {
        // Details are not loaded yet
        if (bean == null || bean.getData() == null) {
            return;
        }
        String url = bean.getData().getUrl();
        String imageUrl = bean.getData().getImage();
        Bundle bundle =new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",bean.getData().getName());
        bundle.putString("description",bean.getData().getIntroduce());
        bundle.putString("imageUrl",imageUrl);
        startActivity(ShareActivity.class,bundle);
    }

    private void toShareActivity(String action) {
    }


    /**
     * Concatenating with "" turns a null introduction into the text "null". removeAllViews runs
     * first, so a reload after an edit does not stack a second copy of every image.
     */
    private void initDetails() {

        tv_introduction_content.setText(bean.getData().getIntroduce() + "");
        ll_addIV.removeAllViews();

        for(int i=0;i<bean.getData().getImages().size();i++){
            ImageView iv = new ImageView(this);
            Glide.with(CourseManagementDetailsActivity.this).load(bean.getData().getImages().get(i).getImage_url()).into(iv);
            ll_addIV.addView(iv);
            // The params exist only after addView has assigned the LinearLayout defaults, which is
            // why they are read after adding and can be cast. Each image then gets a 10dp margin
            // on every side.
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
            mLayoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            iv.setLayoutParams(mLayoutParams);
        }


    }

    /**
     * Result code 1 from the edit screen means the course changed. The screen reloads and also
     * sets result 1 itself, so when the user goes back, the list sees 1 and reloads too. Other
     * codes change nothing.
     */
    @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            LogUtils.i("resultCode " + resultCode);
            if (resultCode == 1) {
                setResult(1);
                getData();
            }
    }
}
