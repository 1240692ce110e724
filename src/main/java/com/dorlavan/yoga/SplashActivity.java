/*
 * Shows a splash screen, then after a timed delay opens GuideActivity on first launch or
 * MainActivity otherwise, and finishes itself. The "firstLaunch" flag in PrefUtils chooses the
 * route and is set to false on the first run. Alongside this, getAddress fetches region data and
 * caches it in shared preferences under "addressJson"; a non-empty cache skips the request. When
 * the launch only brings an existing task to the front, the activity finishes at once without
 * showing anything.
 */
package com.dorlavan.yoga;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.GuideActivity;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;

//启动页
public class SplashActivity extends BaseActivity{

    public static final String FIRST_OPEN = "first_open";
    @BindView(R.id.app_logo)
    ImageView appLogo;
    /**
     * Kept in a field so onDestroy can cancel it. Otherwise onFinish could still start the next
     * screen after the splash has been destroyed.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the splash layout draws under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //如果页面是被带到前台的，直接finish掉splash页面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            setContentView(R.layout.activity_splash);
            ButterKnife.bind(this);
            //获取地址数据
            getAddress();
            //查看是否首次启动app
            Boolean bFirst = PrefUtils.getBoolean(getApplicationContext(), "firstLaunch", true);
            //如果是首次启动
            if (bFirst) {
                //记录是否显示过会员帮助引导页面
                SharedPreferencesUtils.setSP(getApplicationContext(),"HelpTag","open");
                //设置当前不是第一次启动了
                PrefUtils.putBoolean(getApplicationContext(), "firstLaunch", false);
                //显示启动页2秒
                nextActivity(2000,GuideActivity.class);
            } else {
                //显示启动页1秒
                nextActivity(1000,MainActivity.class);
            }
        }

    }

    @Override
    protected void initView() {

    }




    //启动页显示完毕之后，启动下一个页面
    private void nextActivity(int time, final Class targrtClass) {
        // Only onFinish matters here, since the 10 ms ticks do nothing. For example, a time of
        // 2000 opens the next screen about 2 s after start.
        countDownTimer = new CountDownTimer(time, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashActivity.this,targrtClass));
                // Finishing right after starting the next screen keeps the splash off the back
                // stack, so Back from that screen does not return here.
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        Log.d("onDestroy", "onDestroy in slplash: ");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the Back key-up stops the splash from being left by that key while the
            // timer runs.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    public void getAddress() {

        // An empty default stands for "not cached yet", which is the only case that sends the
        // request.
        String address = (String) SharedPreferencesUtils.getSP(getApplicationContext(),"addressJson","");

        if (!TextUtils.isEmpty(address)){
            return;
        }

        // The request is asynchronous and does not delay navigation. onError does nothing, so a
        // failed fetch leaves the cache empty and the next launch tries again.
        OkHttpUtils.post().url("https://platform.service.example/mall/Region/index").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.i("返回的数据:" + response);
                ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);

                // Only a reply with code "1" is cached, and its data field is stored as is under
                // "addressJson".
                if (bean.getCode().equals("1")) {

                    SharedPreferencesUtils.setSP(getApplicationContext(),"addressJson",bean.getData());
                }

            }
        });

    }

}
