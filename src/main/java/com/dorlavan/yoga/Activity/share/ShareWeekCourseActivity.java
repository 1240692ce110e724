/*
 * Fetches a course-schedule image URL for a timestamp, shows the image at a 16:9 ratio and lets
 * the title-bar share button share it. initView reads the time extra in milliseconds and turns it
 * into whole seconds. loadImg posts time together with the stored shop id, and its Handler stores
 * the returned URL in imgUrl, loads it with Glide and resizes the ImageView. The share click reads
 * imgUrl, so an image is shared only after a non-empty reply has been handled; otherwise a toast
 * is shown.
 */
package com.dorlavan.yoga.Activity.share;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseShareBean;
import com.dorlavan.yoga.http.OkhttpRequest;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import vip.devkit.library.Logcat;

public class ShareWeekCourseActivity extends BaseActivity {

    private ImageView iv;
    /**
     * Stays null until a non-empty reply is handled; the share button checks it before sharing.
     */
    String imgUrl = null;
    String time;
    String shopId;

    @Override
    protected void initData() {
        super.initData();
        loadImg();
    }

    @Override
    protected void initView() {
        View childView = View.inflate(this, R.layout.activity_share_week_course, null);
        ButterKnife.bind(this, childView);
        flContains.addView(childView);
        tvBaseTitle.setText("分享");
        tv_base_share.setVisibility(View.VISIBLE);
        iv = (ImageView) findViewById(R.id.iv);

        time = getIntent().getStringExtra("time");

        shopId = getIntent().getStringExtra("shopId");

        // Integer division drops the milliseconds, e.g. an extra of "90500" becomes "90".
        time = "" + Long.parseLong(time) / 1000;
        LogUtils.i("time:" + time);
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppShareUtil appShareUtil = AppShareUtil.with(ShareWeekCourseActivity.this).build();
                // imgUrl is still empty before the request returns, or when the reply was empty,
                // and in that case only a toast is shown.
                if (!TextUtils.isEmpty(imgUrl)) {
                    appShareUtil.shareImage(imgUrl);
                } else {
                    ToastUtil.showToast("当前没有数据!");
                }
            }
        });
    }


    public void loadImg() {
        RequestBody body = new FormBody.Builder()
                .add("timestamp", time)
                .add("shopId", PrefUtils.getShopId(this))
                .build();
        OkhttpRequest.post(1, "http://test-server.example/mall/idyoga_business/classSchedule", body, false, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The reply body arrives in msg.obj and is turned into a string by concatenation.
                String json = msg.obj + "";
                LogUtils.i("json:" + json);
                Logcat.i("json:" + json);
                if (!TextUtils.isEmpty(json)) {
                    CourseShareBean bean = JsonUtil.parseJsonToBean(json, CourseShareBean.class);
                    imgUrl = bean.getData();
                    Glide.with(ShareWeekCourseActivity.this).load(bean.getData()).into(iv);

                    // Width is the screen width minus 60dp, and height follows 16:9 with integer
                    // division. For example, a 1080px screen at 3x density gives 1080 - 180 = 900
                    // wide and 900 * 9 / 16 = 506 high.
                    int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
                    // The cast requires the ImageView's parent in the layout to be a LinearLayout.
                    LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    mLayoutParams.width = width;
                    mLayoutParams.height = width * 9 / 16;
                    iv.setLayoutParams(mLayoutParams);
                    LogUtils.e("width:" + width + "height:" + width * 9 / 16 + "lw:-1lh:0");
                }
            }
        });


    }

}
