/*
 * Shows one tutor's details for the current shop, fetched by the tutorId extra: avatar, sex icon,
 * lessons, tags, text fields and a column of images. The raw response JSON is kept and passed to
 * AddTeacherActivity when editing. When the edit returns result 1, this screen also sets result 1
 * and reloads. A successful delete sets result 1 and finishes. In both cases TeacherActivity
 * reloads its list.
 */
package com.dorlavan.yoga.Activity.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.TutorDetailsBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.GlideCircleTransform;
import com.dorlavan.yoga.util.GlideRoundTransform;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ListUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;

public class TeacherDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_addIV)
    LinearLayout llAddIV;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;

    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_lesson)
    TextView tv_lesson;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.btn_recommend)
    Button btnRecommend;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    /**
     * Replaced from the intent in initView; it becomes null if the extra is missing, and
     * TextUtils.isEmpty covers both null and "".
     */
    String tutorId = "";

    @Override
    protected void initView() {
        View view = View.inflate(TeacherDetailsActivity.this, R.layout.activity_teacher_details, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // This screen has no right button; rightOnclick only defers to the base class.
        ivBaseAdd.setVisibility(View.GONE);
        tvBaseTitle.setText("导师详情");

        tutorId = getIntent().getStringExtra("tutorId");
        // Without an id no request is made, and the views keep their layout defaults.
        if (!TextUtils.isEmpty(tutorId)) {
            getData();
        }
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
    }

    private void getData() {
        String url = "http://api.example/mall/tutor/appGetTutorDetail";
        showLoadDialog(CommonUtil.getString(R.string.loading));

        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(TeacherDetailsActivity.this))
                .addParams("tutorId", tutorId)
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
                        LogUtils.i("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            // The raw JSON is stored before parsing for any non-empty response, so
                            // the edit screen receives exactly what the server sent.
                            TeacherDetailsActivity.this.tutorDetailsJson = response;
                            TutorDetailsBean bean = JsonUtil.parseJsonToBean(response, TutorDetailsBean.class);
                            if (bean.getCode().equals("1")) {

                                // This loop only logs the tag names.
                                for (TutorDetailsBean.DataBean.MainstreamBean bean1 : bean.getData().getMainstream()) {
                                    LogUtils.i("MainstreamName: " + bean1.getMainstreamName());
                                }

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
     * Fills every view from a successful response; getData calls it again after an edit, which is
     * why the image container is cleared below.
     */
    public void initview(TutorDetailsBean  bean) {
        // The avatar is cropped to a circle, with the same drawable used as placeholder and on
        // error.
        Glide.with(this).load(bean.getData().getImage()).placeholder(R.drawable.icon_teacher_1).error(R.drawable.icon_teacher_1).
                transform(new GlideCircleTransform(this)).into(ivHead);

        // Sex 1 shows the boy icon; any other value shows the girl icon.
        if (bean.getData().getSex()==1){
            Glide.with(this).load(R.mipmap.boy).into(ivSex);
        }else {
            Glide.with(this).load(R.drawable.girl).into(ivSex);
        }

        // Stays an empty string when there are no lessons; otherwise the lesson names are
        // collected and passed to ListUtils.listToString with '、' as the separator.
        String lesson="";
        if (!ListUtil.isEmpty(bean.getData().getLesson())){
            List<String> lessonList=new ArrayList<>();
            for (int i = 0; i < bean.getData().getLesson().size(); i++) {
                lessonList.add(bean.getData().getLesson().get(i).getLessonName());
            }
            lesson=ListUtils.listToString(lessonList,'、');
        }
        tv_lesson.setText(lesson);
        tvName.setText(bean.getData().getName());
        tvPhone.setText(bean.getData().getMobile());
        tvEmail.setText(bean.getData().getMailbox());
        tvIntroduction.setText(bean.getData().getIntroduce());


        // The tags are copied into a new list that the TagAdapter takes.
        List<TutorDetailsBean.DataBean.MainstreamBean> list=new ArrayList<>();
        list.addAll(bean.getData().getMainstream());
        for (TutorDetailsBean.DataBean.MainstreamBean bean1 : list) {
            LogUtils.i("initview MainstreamName: " + bean1.getMainstreamName());
        }

        final LayoutInflater mInflater = LayoutInflater.from(this);
        flowlayout.setAdapter(new TagAdapter<TutorDetailsBean.DataBean.MainstreamBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TutorDetailsBean.DataBean.MainstreamBean mainstreamBean) {
                    // Inflating with flowlayout as parent but without attaching gives the TextView
                    // the parent's layout params; the flow layout adds it itself.
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, flowlayout, false);
                if (!TextUtils.isEmpty(mainstreamBean.getMainstreamName())) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setBackground(getResources().getDrawable(R.drawable.checked_bg));
                    tv.setText(mainstreamBean.getMainstreamName());
                    tv.setTextColor(Color.parseColor("#ff0000"));
                    // The later setTextColor call wins, so the tag text shows in title_color.
                    tv.setTextColor(getResources().getColor(R.color.title_color));
                } else {
                    // A tag with a blank name is returned as a GONE view, so it takes no space in
                    // the flow.
                    tv.setVisibility(View.GONE);
                }
                return tv;
            }
        });

        // Concatenation turns the value into a String, so the CharSequence overload of setText is
        // used; a bare int would be read as a resource id.
        tvExperience.setText(bean.getData().getExperience() + "");

        // Cleared first so a reload after an edit doesn't stack a second set of images.
        llAddIV.removeAllViews();

        for (int i = 0; i < bean.getData().getImages().size(); i++) {
            //把ImageView的属性进行设置
            final ImageView iv = new ImageView(this);
            // Glide delivers the loaded drawable to this callback, which sets it on the final
            // local iv with rounded corners and a placeholder.
            Glide.with(this).load(bean.getData().getImages().get(i).getImage_url())
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(this, 5))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            iv.setImageDrawable(resource);
                        }
                    });
            // 父容器
            llAddIV.addView(iv);

            // iv was added to llAddIV above, so getLayoutParams returns the
            // LinearLayout.LayoutParams the container created; before addView it would be null and
            // the cast below would not apply.
            int screenWidth = ScreenUtils.getScreenWidth();

            // 设置参数
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();

            mLayoutParams.width = screenWidth;
            // Height keeps a 16:9 ratio of the screen width using integer division, so a width of
            // 1080 gives 1080 * 9 / 16 = 607.
            mLayoutParams.height = screenWidth * 9 / 16;
            mLayoutParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(10), ConvertUtils.dp2px(20), ConvertUtils.dp2px(30));
            mLayoutParams.gravity = Gravity.CENTER;
            iv.setLayoutParams(mLayoutParams);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1 comes back from the edit screen; passing result 1 on makes TeacherActivity
        // reload too, and getData refreshes this screen.
        if (resultCode == 1){
            setResult(1);
            getData();
        }

}

    /**
     * Null until the first non-empty response arrives; until then the edit button sends a null
     * extra.
     */
    String tutorDetailsJson = null;

    @Override
    @OnClick({R.id.btn_del, R.id.btn_change,R.id.btn_recommend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                onDelTeacher(tutorId);
                break;
            case R.id.btn_change:
                // Request code 1; onActivityResult reacts only to the result code.
                Intent i = new Intent(TeacherDetailsActivity.this, AddTeacherActivity.class);
                i.putExtra("tutorDetailsJson", tutorDetailsJson);
                startActivityForResult(i, 1);
                break;
            default:
                break;
        }
    }


    /**
     * 删除导师
     *
     * @param teacherId
     */
    public void onDelTeacher(String teacherId) {
        // Same delete request as the list screen. On code "1" it sets result 1 before finish, so
        // the result reaches TeacherActivity and triggers a reload. Another code shows the server
        // message, and a non-empty parserStatusOrInfo result shows the network error.
        Map<String, String> keys = new HashMap<>();
        keys.put("id", teacherId);
        keys.put("shopId", PrefUtils.getShopId(TeacherDetailsActivity.this));
        String url = "http://api.example/mall/Tutor/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                String result = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(result)) {

                    Log.i("test", result);

                    ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                    if (bean.getCode().equals("1")) {
                        setResult(1);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }
}
