/*
 * Plays one bundled help clip full screen. The clip is chosen from the launching intent's extras:
 * a class name, an optional tag, and a first-start flag. onCreate binds the views, initView()
 * resolves a raw resource into an android.resource URI, and setOnListener() registers player
 * callbacks. Once the clip is prepared, playback and a CountDownTimer start. The timer works with
 * mHandler, run and isVController to hide the controller bar 2 seconds after it shows. Finishing
 * playback or pressing cancel closes the screen with result 200. Pausing, completion and onDestroy
 * each cancel the timer and any pending hide.
 */
package com.dorlavan.yoga.Activity.help;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.globle.HelpManager;
import com.dorlavan.yoga.util.ToastUtil;

import vip.devkit.library.Logcat;
import vip.devkit.library.StringUtil;
import vip.devkit.view.common.bar.ImmersionBar;

public class HelpVideoActivity extends Activity {


    private String mClassSimpleName;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.iv_player)
    ImageView mIvPlayer;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.sb_view)
    SeekBar mSbView;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.vv_view)
    VideoView mVideoView;
    @BindView(R.id.tv_all_help)
    TextView mTvAllHelp;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.rl_controller)
    RelativeLayout mRlController;
    @BindView(R.id.rl_controller_layout)
    RelativeLayout mRlControllerLayout;
    /**
     * True while the controller is meant to show and no auto-hide has been scheduled for that
     * showing. The timer sets it false when it posts a hide; showing the bar by tap or by pausing
     * sets it true again.
     */
    private boolean isVController = true;
    /**
     * Rebuilt by every timer() call, and null until the clip first prepares.
     */
    CountDownTimer mTimer;
    /**
     * Created with the activity on the main thread, so the hide runnable runs on the UI thread and
     * may touch views.
     */
    Handler mHandler = new Handler();
    /**
     * The last posted hide runnable, kept so pausing, completion and onDestroy can remove it
     * before it runs.
     */
    Runnable run;
    private boolean isUserT;
    private String tag;

    protected void initImmersionBar() {
        //状态栏透明和间距处理
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .fullScreen(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//没有标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_video);
        // Views must be bound before initView() and setOnListener() use them.
        ButterKnife.bind(this);
        initView();
        setOnListener();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to pick a clip from, so the activity finishes. onCreate
        // still goes on to setOnListener().
        if (bundle == null) {
            ToastUtil.showToast("获取帮助视频失败，详情请联系客服");
            finish();
            return;
        }
        // On a first start the all-help link is hidden; INVISIBLE keeps its space in the layout.
        Boolean firstStart = bundle.getBoolean("firstStart", false);
        if (firstStart) {
            mTvAllHelp.setVisibility(View.INVISIBLE);
        }
        mClassSimpleName = bundle.getString("classSimpleName");
        // tag must be read before the path is built, because getVideoRawResId checks it first.
        tag = bundle.getString("tag");
        String path = "android.resource://" + getPackageName() + "/" + getVideoRawResId(this, mClassSimpleName);
        Logcat.i("path:" + path + "/" + mClassSimpleName+"/"+tag);
        mVideoView.setVideoURI(Uri.parse(path));
        mVideoView.setVisibility(View.VISIBLE);
    }

    protected void setOnListener() {
        // Reaching the end stops the timer and any pending hide, then closes with result 200, the
        // same code the cancel button sends.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvPlayer.setImageResource(R.drawable.video_chooser_play);
                mVideoView.setVisibility(View.VISIBLE);
                mTimer.cancel();
                mHandler.removeCallbacks(run);
                setResult(200);
                finish();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error to VideoView's own default handling.
                return false;
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // getDuration returns milliseconds and secToTime takes seconds, so for example
                // 95000 ms becomes 95. Playback and the timer start only here, because the
                // duration is known only once the clip is prepared.
                mTvDuration.setText(HelpManager.secToTime(mVideoView.getDuration() / 1000) + "");
                mVideoView.setVisibility(View.VISIBLE);
                mIvPlayer.setImageResource(R.drawable.video_chooser_stop);
                mVideoView.start();
                timer(mVideoView);
            }
        });
    }


    /***
     * @param ctx       上下文对象
     * @param className 资源文件名称
     * @return 视频的 raw 资源 ID
     */
    public int getVideoRawResId(Context ctx, String className) {
        // 资源文件名称不为空
        if (!StringUtil.isEmpty(className)) {
            Resources res = ctx.getResources();
            // The fixed tags are checked before the name lookup, but only when className is
            // non-empty. With an empty className the method returns the first-start clip whatever
            // the tag is.
            if(!StringUtil.isEmpty(tag)&&tag.equals("team")){
                return R.raw.v_help_team;
            }
            if(!StringUtil.isEmpty(tag)&&tag.equals("private")){
                return R.raw.v_help_private;
            }
            if(!StringUtil.isEmpty(tag)&&tag.equals("room_creator")){
                //创建课间
                return R.raw.v_help_course_room_creator;
            }
            if(!StringUtil.isEmpty(tag)&&tag.equals("room_update")){
                //修改课间
                return R.raw.v_help_course_room_update;
            }
            // Builds the name from the class name, so "HomeActivity" looks up
            // "v_help_homeactivity". getIdentifier returns 0 when no such raw resource exists,
            // which falls through to the default clip.
            int resID = res.getIdentifier("v_help_" + className.toLowerCase(), "raw", ctx.getPackageName());
            if (resID != -1 && resID != 0) {
                return resID;
            }
        }
        return R.raw.v_help_first;
    }


    @OnClick({R.id.rl_controller_layout, R.id.iv_player, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_controller_layout:
                //按操控制条显示与隐藏
                isUserT = true;
                Logcat.i("-------" + isVcVisible());
                // Hiding sets isVController false so the timer schedules no hide. Showing sets it
                // true, so during playback the next tick hides the bar 2 seconds later.
                if (isVcVisible()) {
                    mRlController.setVisibility(View.GONE);
                    isVController = false;
                } else {
                    mRlController.setVisibility(View.VISIBLE);
                    isVController = true;
                }
                break;
            case R.id.iv_player:
                // Pausing stops the timer and any pending hide and forces the bar visible, so it
                // stays up while paused. Resuming builds a new timer.
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mTimer.cancel();
                    mHandler.removeCallbacks(run);
                    mIvPlayer.setImageResource(R.drawable.video_chooser_play);
                    mRlController.setVisibility(View.VISIBLE);
                    isVController = true;
                } else {
                    mVideoView.start();
                    timer(mVideoView);
                    mIvPlayer.setImageResource(R.drawable.video_chooser_stop);
                }
                break;
            case R.id.btn_cancel:
                setResult(200);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // mTimer is still null if the clip never prepared, for example when the extras were
        // missing.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacks(run);
        finish();
        super.onDestroy();
    }

    private boolean isVcVisible() {
        // Only VISIBLE counts as shown; GONE and INVISIBLE both read as hidden.
        return mRlController.getVisibility() == View.VISIBLE ? true : false;
    }

    /***
     * 播放时定时检查，控制条显示时 2 秒后自动隐藏
     *
     * @param videoView
     */
    public void timer(VideoView videoView) {
        // Ticks every 500 ms over the whole clip length, so a 60000 ms clip gets about 120 ticks.
        // Each tick checks whether a hide should be scheduled.
        mTimer = new CountDownTimer(videoView.getDuration(), 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logcat.i("--------123--" + millisUntilFinished + "/" + isVController + "/" + isVcVisible());
                // All three conditions must hold. isVController is cleared before posting, so each
                // showing of the bar gets one delayed hide rather than one per tick.
                if (mVideoView.isPlaying() && isVcVisible() && isVController) {
                    isVController = false;
                    mHandler.postDelayed(run = new Runnable() {
                        @Override
                        public void run() {
                            mRlController.setVisibility(View.GONE);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /***
     * 参数为毫秒
     *
     * @param milliSecond
     * @return
     */
    private String updateWithTimeFormat(int milliSecond) {
        final int SECOND_UNIT = 1000;
        final int HOUR_UNIT = 3600;
        final int MINUTE_UNIT = 60;

        String timeStr = null;

        int time = 0;

        int hour_t = 0;
        int minute_t = 0;
        int second_t = 0;
        // Integer division drops leftover milliseconds, so 1999 ms counts as 1 second.
        time = milliSecond / SECOND_UNIT;

        hour_t = time / HOUR_UNIT;
        minute_t = (time % HOUR_UNIT) / MINUTE_UNIT;
        second_t = time % MINUTE_UNIT;

        // For 3725000 ms: time is 3725, which gives 1 hour, 2 minutes and 5 seconds, so
        // "01:02:05". For 65000 ms the hour is 0, so the result is "01:05".
        if (hour_t != 0) {
            timeStr = String.format("%02d:%02d:%02d", hour_t, minute_t, second_t);
        } else {
            timeStr = String.format("%02d:%02d", minute_t, second_t);
        }

        return timeStr;
    }
}
