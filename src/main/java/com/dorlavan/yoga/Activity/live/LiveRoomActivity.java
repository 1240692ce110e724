/*
 * Runs the host side of a live broadcast. It builds an AlivcLivePusher config, starts the camera
 * preview when the SurfaceView's surface is first created, and starts, pauses, resumes or ends an
 * RTMP push from the on-screen controls. The shared flags isLive, isPause and isMenuHidden tie
 * together the click handler, the lifecycle callbacks, back-key handling and a duration runnable
 * that ticks once a second. Starting a push posts a status update and an admin record over HTTP.
 * Ending one goes through a confirmation dialog, and the activity closes only after the server
 * answers with code "1".
 */
package com.dorlavan.yoga.Activity.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.LiveVideoListBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.live.LiveUtil;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class LiveRoomActivity extends Activity {

    /**
     * The most recent confirmation dialog from showTips. Both HTTP callbacks dismiss whatever this
     * points to, so each showTips call replaces the reference.
     */
    Dialog dialog;
    /**
     * The auto-hide countdown. It is kept so that timer(), the pause button and onDestroy can
     * cancel it before it hides the menus.
     */
    CountDownTimer mDownTimer;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_purse)
    ImageView mIvPurse;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_live_state)
    TextView mTvLiveState;
    @BindView(R.id.ll_control_menu)
    LinearLayout mLlControlMenu;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.rl_head_menu)
    RelativeLayout mRlHeadMenu;
    @BindView(R.id.sv_preview)
    SurfaceView mPreviewView;
    @BindView(R.id.iv_camera_switch)
    ImageView mIvCameraSwitch;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    /**
     * Set by a tap on the content area or by the countdown's onFinish, and cleared only when a tap
     * shows the menus again.
     */
    private boolean isMenuHidden;
    /**
     * Private and never assigned here, so it stays false and surfaceCreated takes the synchronous
     * startPreview branch.
     */
    private boolean mAsync;
    /**
     * Gates restartPush in onSystemError. Nothing in this class clears it, so every system error
     * leads to a restart.
     */
    private boolean isPreview = true;
    /**
     * True from start or resume until the pause button is pressed. onPause leaves it true, so
     * onResume knows to resume the push.
     */
    private boolean isLive;
    /**
     * Set by the pause button and by onPause. While it is true, timeRunnable stops rescheduling
     * itself and camera switching is refused.
     */
    private boolean isPause = false;
    /**
     * Stored as an enum ordinal because setOrientation compares it against ordinals, not against
     * the enum's orientation values.
     */
    private int mOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.ordinal();
    /**
     * Last network type seen; ConnectivityChangedReceiver reconnects only when a new reading
     * differs from it.
     */
    private int mNetWork = 0;
    private String auth_key = "";
    /**
     * Tracks the preview surface lifecycle. Preview is started only on the UNINITED to CREATED
     * transition.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Parsed from the "bean" extra. It stays null when that extra is missing or blank, and then
     * the live-state button only logs.
     */
    private LiveVideoListBean mLiveVideoListBean;
    private String pushUrl;

    AlivcLivePusher mAlivcLivePusher;
    private AlivcLivePushConfig pushConfig;

    /**
     * Registered in initView. The preview is started once, on the first surface creation. A later
     * re-creation only records RECREATED and does not call startPreview again.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                // The pusher is nulled in onDestroy, so this check stops a late surface callback
                // from touching it.
                if (mAlivcLivePusher != null) {
                    try {
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        } else {
                            mAlivcLivePusher.startPreview(mPreviewView);
                        }
                        if (pushConfig.isExternMainStream()) {
                        }
                    } catch (IllegalArgumentException e) {
                        // A preview failure is logged and shown as the "预览失败" toast. The activity
                        // stays open without a preview.
                        Logcat.e("" + e);
                        ToastUtil.showToast("预览失败");
                    } catch (IllegalStateException e) {
                        Logcat.e("" + e);
                        ToastUtil.showToast("预览失败");
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Overwrites whatever state came before. A typical sequence is CREATED, then CHANGED,
            // then DESTROYED when backgrounded, then RECREATED when the surface comes back.
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };

    /**
     * Stays true until addLiveRecord gets code "1". Until then, every start or continue press
     * posts the record again.
     */
    boolean isAddRecord = true;
    private ImmersionBar mImmersionBar;

    /**
     * Configures the status bar through ImmersionBar: full screen, fitting system windows, with a
     * dark status-bar font.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .flymeOSStatusBarFontColor("#333333")
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();
    }

    /**
     * requestWindowFeature and the window flags must come before setContentView; requesting a
     * feature after content is set throws. initData must run before initView because initView
     * reads the parsed bean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake for the whole broadcast, since the preview and push run without
        // touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Requested before super.onCreate using mOrientation, which starts as portrait, so the
        // window opens in that orientation.
        setOrientation(mOrientation);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video);
        ButterKnife.bind(this);
        initData();
        initView();


        Logcat.w("当前音量：" + 1 + "是否静音：" + isSilentMode());
    }

    /**
     * Returns false only for RINGER_MODE_NORMAL, so vibrate and silent both count as silent. The
     * system stream volumes are read only for the log.
     */
    private boolean isSilentMode() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        Logcat.w("System : " + max + "/" + current);
        int ringerMode = audioManager.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            return false;
        }
        return true;
    }

    /**
     * finish() does not end onCreate. With a bean but a blank pushUrl, the toast shows and
     * initView still runs before the activity closes. With no bean, pushUrl stays null.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String bean = extras.getString("bean");
            if (!StringUtil.isBank(bean)) {
                mLiveVideoListBean = JSON.parseObject(bean, LiveVideoListBean.class);
                pushUrl = extras.getString("pushUrl");
                if (StringUtil.isBank(pushUrl)) {
                    ToastUtil.showToast("参数缺失!");
                    finish();
                }
                Logcat.i("Live Video Item Bean :" + mLiveVideoListBean.toString());
            }
        }
    }

    /**
     * The pause button stays disabled until a push starts. A bean whose getIs_deleted() is 2
     * relabels the start button to "继续直播", which the click handler also treats as a start label.
     */
    protected void initView() {
        mIvPurse.setEnabled(false);
        mIvPurse.setClickable(false);
        if (mLiveVideoListBean != null) {
            if (mLiveVideoListBean.getIs_deleted() == 2) {
                mTvLiveState.setText("继续直播");
            }
        }
        // surfaceCreated arrives after onCreate returns, by which time initConfig below has built
        // the pusher the callback starts the preview on.
        mPreviewView.getHolder().addCallback(mCallback);
        // Must run before setListener, which dereferences mAlivcLivePusher without a null check.
        initConfig();
        setListener();
        // Baseline network type for ConnectivityChangedReceiver's comparison.
        mNetWork = NetWorkUtils.getAPNType(this);

    }

    private void initConfig() {
        pushConfig = new AlivcLivePushConfig();
        // This reads the fresh config's own default preview orientation, before
        // setPreviewOrientation further down. The image files and watermark offsets are therefore
        // chosen from that default.
        if (pushConfig.getPreviewOrientation() == AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT.getOrientation()
                || pushConfig.getPreviewOrientation() == AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT.getOrientation()) {

            // 横屏时网络较差和暂停推流时推送的图片
            pushConfig.setNetworkPoorPushImage(Environment.getExternalStorageDirectory().getPath() + File.separator + "idyoga/" + "poor_network_land.png");
            // Both images are absolute paths in an "idyoga" folder on external storage; the
            // landscape branch uses the _land variants.
            pushConfig.setPausePushImage(Environment.getExternalStorageDirectory().getPath() + File.separator + "idyoga/" + "background_push_land.png");

            // The three float arguments place and size the watermark. Only the second one differs
            // between branches: 0.02 here and 0.03 in portrait.
            pushConfig.addWaterMark(LiveUtil.waterMark, 0.75f, 0.02f, 0.2f);
        } else {
            pushConfig.setNetworkPoorPushImage(Environment.getExternalStorageDirectory().getPath() + File.separator + "idyoga/" + "poor_network.png");
            pushConfig.setPausePushImage(Environment.getExternalStorageDirectory().getPath() + File.separator + "idyoga/" + "background_push.png");

            pushConfig.addWaterMark(LiveUtil.waterMark, 0.75f, 0.03f, 0.2f);
        }
        AlivcLivePushConfig.setMediaProjectionPermissionResultData(null);
        // The stream is 540p at 20 fps, resolution-first, with bitrate control and automatic
        // resolution adjustment enabled.
        pushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        pushConfig.setFps(AlivcFpsEnum.FPS_20);

        pushConfig.setEnableBitrateControl(true);

        pushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        pushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        pushConfig.setEnableBitrateControl(true);

        pushConfig.setQualityMode(AlivcQualityModeEnum.QM_RESOLUTION_FIRST);
        pushConfig.setEnableAutoResolution(true);
        AlivcLivePushConfig.setMediaProjectionPermissionResultData(null);
        pushConfig.setFocusBySensor(true);
        //推流
        mAlivcLivePusher = new AlivcLivePusher();
        try {
            // If init throws, the exception is only logged. The pusher stays non-null but
            // uninitialised, and later calls such as setListener still run on it.
            mAlivcLivePusher.init(getApplicationContext(), pushConfig);
            // Zooms to whatever maximum the pusher reports, so the preview opens fully zoomed in.
            mAlivcLivePusher.setZoom(mAlivcLivePusher.getMaxZoom());
            mAlivcLivePusher.setFlash(true);
            mAlivcLivePusher.setAutoFocus(true);
            mAlivcLivePusher.setBeautyOn(true);
            mAlivcLivePusher.pauseScreenCapture();
            mAlivcLivePusher.setAudioDenoise(true);
            // Capture volume is set to 60 along with audio denoising.
            mAlivcLivePusher.setCaptureVolume(60);
            mAlivcLivePusher.setAudioDenoise(true);
        } catch (IllegalArgumentException e) {
            Logcat.e("" + e);
        } catch (IllegalStateException e) {
            Logcat.e("" + e);
        }
    }

    /**
     * Registers error, info, network and background-music listeners. Only the error listener,
     * onPushResumed and onConnectFail do more than log or nothing: they restart the push, restart
     * the duration tick, or log a failure.
     */
    private void setListener() {
        mAlivcLivePusher.setLivePushErrorListener(new AlivcLivePushErrorListener() {

            @Override
            public void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error) {
                Logcat.e("onSystemError:" + error.toString());
                // Since isPreview is never cleared, this restarts the push on any system error,
                // even before a push has started.
                if (isPreview) {
                    mAlivcLivePusher.restartPush();
                }
            }

            @Override
            public void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error) {
                // SDK errors are only logged; the push is left as the pusher leaves it.
                Logcat.e("onSDKError:" + error.toString());
            }
        });

        mAlivcLivePusher.setLivePushInfoListener(new AlivcLivePushInfoListener() {
            @Override
            public void onPreviewStarted(AlivcLivePusher pusher) {
                Logcat.i("预览开始");
            }

            @Override
            public void onPreviewStoped(AlivcLivePusher pusher) {
                Logcat.i("预览结束");
            }

            @Override
            public void onPushStarted(AlivcLivePusher pusher) {
                Logcat.i("推流开始" + " URL" + pusher.getPushUrl());
            }

            @Override
            public void onPushPauesed(AlivcLivePusher pusher) {
                Logcat.i("推流暂停" + pusher.getPushUrl());
            }

            @Override
            public void onPushResumed(AlivcLivePusher pusher) {
                Logcat.i("推流恢复通知" + pusher.getPushUrl());
                // Removing first keeps a single tick chain. Two chains would each add 1000 per
                // second, so the display would advance two seconds per real second.
                mHandler.removeCallbacks(timeRunnable);
                mHandler.postDelayed(timeRunnable, 1000);
            }

            @Override
            public void onPushStoped(AlivcLivePusher pusher) {
                Logcat.i("推流停止" + pusher.getPushUrl());
            }

            @Override
            public void onPushRestarted(AlivcLivePusher pusher) {
                Logcat.i("推流重启通知" + pusher.getPushUrl());
            }

            @Override
            public void onFirstFramePreviewed(AlivcLivePusher pusher) {
                Logcat.i("首帧渲染通知 " + pusher.getPushUrl());
            }

            @Override
            public void onDropFrame(AlivcLivePusher pusher, int countBefor, int countAfter) {
                Logcat.i("丢帧通知 " + pusher.getPushUrl());
            }

            @Override
            public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
            }

            @Override
            public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
            }
        });

        mAlivcLivePusher.setLivePushNetworkListener(new AlivcLivePushNetworkListener() {
            @Override
            public void onNetworkPoor(AlivcLivePusher pusher) {

            }

            @Override
            public void onNetworkRecovery(AlivcLivePusher pusher) {

            }

            @Override
            public void onReconnectStart(AlivcLivePusher pusher) {

            }

            @Override
            public void onReconnectFail(AlivcLivePusher pusher) {

            }

            @Override
            public void onReconnectSucceed(AlivcLivePusher pusher) {

            }

            @Override
            public void onSendDataTimeout(AlivcLivePusher pusher) {

            }

            @Override
            public void onConnectFail(AlivcLivePusher pusher) {
                Logcat.e("连接失败通知：" + pusher.getPushUrl() + "/");
            }

            // Returns null, so no replacement push URL is handed back when authentication expires.
            @Override
            public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
                return null;
            }

            @Override
            public void onSendMessage(AlivcLivePusher pusher) {

            }
        });

        mAlivcLivePusher.setLivePushBGMListener(new AlivcLivePushBGMListener() {

            @Override
            public void onStarted() {
            }

            @Override
            public void onStoped() {
            }

            @Override
            public void onPaused() {
            }

            @Override
            public void onResumed() {
            }

            @Override
            public void onProgress(long progress, long duration) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onDownloadTimeout() {
            }

            @Override
            public void onOpenFailed() {
            }

        });
    }

    /**
     * Maps the stored ordinal to a requested screen orientation. Any other value leaves the
     * requested orientation unchanged.
     */
    private void setOrientation(int orientation) {
        if (orientation == AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.ordinal()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT.ordinal()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation == AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT.ordinal()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }


    /**
     * The live-state text view doubles as the state machine: its label decides whether a tap
     * starts the broadcast or asks to end it.
     */
    @OnClick({R.id.rl_content, R.id.iv_back, R.id.iv_share, R.id.iv_purse, R.id.iv_camera_switch, R.id.tv_live_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                // Tapping the content toggles the menus. While live, showing them starts the
                // 3-second timer that hides them again.
                if (isMenuHidden) {
                    mLlControlMenu.setVisibility(View.VISIBLE);
                    mRlHeadMenu.setVisibility(View.VISIBLE);
                    isMenuHidden = false;
                    if (isLive) {
                        timer();
                    }
                } else {
                    mLlControlMenu.setVisibility(View.GONE);
                    mRlHeadMenu.setVisibility(View.GONE);
                    isMenuHidden = true;
                }
                break;
            case R.id.iv_back:
                Logcat.i("---------" + mAlivcLivePusher.isPushing() + "/" + isLive);
                // isPause keeps a paused broadcast behind the confirmation too, since pausing
                // clears isLive.
                if (isLive || isPause) {
                    showTips();
                } else {
                    // When neither live nor paused, back stops the push and closes without a
                    // confirmation or a status update.
                    mAlivcLivePusher.stopPush();
                    finish();
                }

                break;
            case R.id.iv_share:
                if (mLiveVideoListBean != null) {
                    BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
                    // The title is built from the shop name stored in PrefUtils plus the broadcast
                    // title. The share points at the bean's play URL and cover image.
                    AppShareUtil.with(this).setShareTitle("【" + PrefUtils.getShopInfoBean(this).getName() + "正在直播】" + mLiveVideoListBean.getTitle())
                            .setShareDescription("小伙伴们赶紧来围观哦！")
                            .setShareUrl(mLiveVideoListBean.getPlayUrl())
                            .setShareImgUrl(mLiveVideoListBean.getLiveImage())
                            .build().share();
                }
                break;
            case R.id.iv_purse:
                // isLive chooses the direction. The button is only enabled after a start, so when
                // it is false this branch resumes a paused stream.
                if (isLive) {
                    mAlivcLivePusher.pause();
                    mIvPurse.setImageResource(R.drawable.icon_live_player);
                    isPause = true;
                    isLive = false;
                    // Cancelling the countdown keeps the menus visible while paused, so the resume
                    // button stays reachable.
                    if (mDownTimer != null) {
                        mDownTimer.cancel();
                    }
                    ToastUtil.showToast("暂停");
                } else {
                    mAlivcLivePusher.resume();
                    mIvPurse.setImageResource(R.drawable.icon_live_purse_y);
                    isLive = true;
                    isPause = false;
                    timer();
                    // The tick chain stopped when isPause became true. Removing any pending run
                    // and posting once restarts exactly one chain.
                    mHandler.removeCallbacks(timeRunnable);
                    mHandler.postDelayed(timeRunnable, 1000);
                    ToastUtil.showToast("恢复");
                }
                break;
            case R.id.iv_camera_switch:
                // Switching is refused only while paused; it is allowed before the broadcast
                // starts.
                if (!isPause) {
                    mAlivcLivePusher.switchCamera();
                } else {
                    ToastUtil.showToast("请在直播开始前或直播过程中切换");
                }
                break;
            case R.id.tv_live_state:
                if (mLiveVideoListBean == null) {
                    Logcat.e("缺少参数");
                    return;
                }
                // "开始直播" and "继续直播" both start a push. Any other label, including the "结束直播" set
                // below, opens the end confirmation.
                String text = mTvLiveState.getText().toString();

                if (text.equals("开始直播") || text.equals("继续直播")) {
                    isLive = true;
                    mAlivcLivePusher.startPush("rtmp://" + pushUrl);
                    mTvLiveState.setText("结束直播");
                    mIvPurse.setClickable(true);
                    mIvPurse.setEnabled(true);
                    mIvPurse.setImageResource(R.drawable.icon_live_purse_y);
                    timer();
                    // The first duration tick lands one second after the start.
                    mHandler.postDelayed(timeRunnable, 1000);
                    // Reports status 2 with isFinish false, so a success only dismisses any open
                    // dialog and the activity stays open.
                    updateState(2, false);
                    // The admin record is retried on each start until one request succeeds.
                    if (isAddRecord) {
                        addLiveRecord();
                    }
                    ToastUtil.showToast("开始直播");
                } else {
                    showTips();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //应用运行前后台切换时影响Activity的生命周期，需要在onResume中主动调用推流恢复接口。
        if (mAlivcLivePusher != null && isLive) {
            try {
                mAlivcLivePusher.resume();
                isPause = false;
                Logcat.i("------------" + isLive + "/" + isMenuHidden + "/" + isPause);
                if (isLive) {
                    // After resume, the push is restarted as well, and the tick chain is rebuilt
                    // because onPause's isPause stopped it.
                    mAlivcLivePusher.restartPush();
                    mHandler.removeCallbacks(timeRunnable);
                    mHandler.postDelayed(timeRunnable, 1000);
                }
                // If the menus were hidden, the countdown runs again, and its onFinish sets them
                // GONE once more after three seconds.
                if (isMenuHidden) {
                    timer();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //应用运行前后台切换时影响Activity的生命周期，需要在onPause中主动调用推流暂停接口。
        if (mAlivcLivePusher != null && isLive) {
            try {
                if (mAlivcLivePusher != null) {
                    isPause = true;

                    mAlivcLivePusher.pause();
                }

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The pusher is destroyed and both references are nulled so that surface callbacks
        // arriving afterwards skip the pusher.
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            mPreviewView = null;
            mAlivcLivePusher = null;
        }
        // The pending tick and the countdown are dropped so that neither touches views after
        // destruction.
        mHandler.removeCallbacks(timeRunnable);
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Created while the activity is instantiated on the main thread, so posted runnables run there
     * and may update views.
     */
    private Handler mHandler = new Handler();
    /**
     * Elapsed milliseconds. It grows by 1000 on each timeRunnable run
     * rather than being read from a clock, and it is never reset, so a resumed stream keeps
     * counting from the previous total.
     */
    private long elapsedMillis = 0;//当前毫秒数

    // 每秒更新一次直播时长
    private Runnable timeRunnable = new Runnable() {

        // Each run adds exactly 1000, formats the total and reschedules unless paused. After three
        // runs the total is 3000 and the label reads "00:00:03".
        @Override
        public void run() {
            elapsedMillis = elapsedMillis + 1000;
            mTvDuration.setText(getFormatHMS(elapsedMillis));
            if (!isPause) {
                mHandler.postDelayed(this, 1000);
            }
        }

    };

    /**
     * The activity closes with result 5553 only when the pusher is not pushing and isLive is
     * false. Otherwise the end confirmation opens.
     */
    @Override
    public void onBackPressed() {
        if (!mAlivcLivePusher.isPushing() && !isLive) {
            setResult(5553);
            finish();
        } else {
            showTips();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // BACK has no break and falls into the HOME case, so both keys get the same check.
            // Returning true consumes the key while live, so onBackPressed is not reached;
            // otherwise the default handling lets it run.
            case KeyEvent.KEYCODE_BACK:
                Logcat.e("--------KEYCODE_BACK----------------");
            case KeyEvent.KEYCODE_HOME:
                Logcat.e("--------KEYCODE_HOME----------------" + keyCode + "/" + mAlivcLivePusher.isPushing() + "/" + isLive);
                if (mAlivcLivePusher.isPushing() || isLive) {
                    showTips();
                    return true; // 不再处理
                } else {
                    return super.onKeyDown(keyCode, event);
                }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Requires mLiveVideoListBean to be non-null. On code "1" it dismisses the dialog and, when
     * isFinish is true, closes with result 5553. On a network error or any other code the activity
     * stays open, and on any other code the dialog stays up too.
     */
    public void updateState(final int status, final boolean isFinish) {
        Map<String, String> params = new HashMap<>();
        params.put("id", mLiveVideoListBean.getId() + "");
        params.put("shopId", PrefUtils.getShopInfoBean(this).getId() + "");
        params.put("status", status + "");
        Logcat.e("update live state submit data :" + params.toString());
        OkHttpUtils.post()
                .url("https://api.backend.example/mall/Live/delLive")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logcat.e("Update Live State " + e);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String str, int id) {
                        Logcat.e("Update Live State " + str);
                        // fastjson maps the response body onto ResultBean2; only its code field
                        // decides what happens next.
                        ResultBean2 resultBean = JSON.parseObject(str, ResultBean2.class);
                        if (resultBean.getCode().equals("1")) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (isFinish) {
                                setResult(5553);
                                finish();
                            }
                        }
                    }
                });


    }

    /**
     * Posts the live id, the shop's admin user id and the current time in whole seconds. For
     * example, 12,345 ms becomes "12" through integer division.
     */
    private void addLiveRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("liveId", mLiveVideoListBean.getId() + "");
        params.put("adminUserId", PrefUtils.getShopInfoBean(this).getAdminUserId() + "");
        params.put("time", System.currentTimeMillis() / 1000 + "");
        Logcat.e("update live state submit data :" + params.toString());
        OkHttpUtils.post()
                .url("https://api.backend.example/mall/Live/liveAdminUser")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logcat.e("isAddRecord  " + " " + e);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String str, int id) {
                        Logcat.i("isAddRecord " + str);
                        ResultBean2 resultBean = JSON.parseObject(str, ResultBean2.class);
                        // Only a code of "1" clears isAddRecord; any other answer leaves it set so
                        // the next start posts again.
                        if (resultBean.getCode().equals("1")) {
                            isAddRecord = false;
                        }
                    }
                });


    }

    /**
     * A new dialog is built on each call and kept in dialog so the HTTP callbacks can dismiss it.
     * Confirming sends updateState(1, true), so the activity closes only after the server accepts.
     * The pusher is then destroyed by onDestroy, not here.
     */
    public void showTips() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_tips);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
        dialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
        dialog.show();
        TextView tvTips = (TextView) dialog.findViewById(R.id.tv_tips);
        tvTips.setText("正在直播中，是否结束直播？");
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateState(1, true);
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Integer division splits the milliseconds. 3,725,000 ms gives 3725 s, so h=1, m=2, s=5 and
     * the result is "01:02:05". Hours are not wrapped, so 360,000,000 ms shows "100:00:00".
     */
    private String getFormatHMS(long time) {
        time = time / 1000;//总秒数
        int s = (int) (time % 60);//秒
        int m = (int) (time / 60 % 60);//分
        int h = (int) (time / 3600);//时
        return String.format("%02d:%02d:%02d", h, m, s);
    }



    /**
     * Cancelling the previous countdown first leaves only one pending hide. The 3000 ms countdown
     * with 1000 ms ticks only logs on each tick; onFinish hides both menus.
     */
    public void timer() {
        Logcat.i("执行倒计时");
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        /**
         * 倒计时，毫秒，每秒间隔
         */
        mDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long l) {
                Logcat.i("CountDownTimer onTick l:" + l);
            }

            /**
             * 倒计时完毕
             */
            @Override
            public void onFinish() {
                mLlControlMenu.setVisibility(View.GONE);
                mRlHeadMenu.setVisibility(View.GONE);
                isMenuHidden = true;
            }
        }.start();
    }




    /**
     * On a connectivity broadcast, compares the current network type with mNetWork. When it
     * differs, it stores the new type and, if the pusher is pushing, calls
     * reconnectPushAsync(null). Errors from that call are only printed.
     */
    class ConnectivityChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                //网络类型发生变化时重连
                if (mNetWork != NetWorkUtils.getAPNType(context)) {
                    mNetWork = NetWorkUtils.getAPNType(context);
                    if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        try {
                            mAlivcLivePusher.reconnectPushAsync(null);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
