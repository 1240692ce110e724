/*
 * Shows a full-screen dialog that plays a bundled help video with its own controller: a play/pause
 * button, a seek bar, and labels for the current and total time. init stores the context and
 * builds and shows the dialog. After the video is prepared, the run runnable refreshes progress
 * and buffer every 500 ms on the shared handler until the dialog is dismissed. The controller
 * hides three seconds after playback starts and toggles when its layout is tapped, and
 * isVController tracks whether it is shown. getClassList supplies a fixed activity list, and
 * secToTime and unitFormat format durations.
 */
package com.dorlavan.yoga.globle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorlavan.yoga.Activity.ChangePwActivity;
import com.dorlavan.yoga.Activity.classroom.ClassroomListActivity;
import com.dorlavan.yoga.Activity.course.CourseActivity;
import com.dorlavan.yoga.Activity.coursename.CourseNameListActivity;
import com.dorlavan.yoga.Activity.creditCard.AuthHintActivity;
import com.dorlavan.yoga.Activity.help.HelpGuideActivity;
import com.dorlavan.yoga.Activity.reports.ReportsActivity;
import com.dorlavan.yoga.Activity.shop.ShopAuthenticationActivity;
import com.dorlavan.yoga.Activity.teacher.TeacherActivity;
import com.dorlavan.yoga.Activity.user.UserListActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardListActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.Activity.workuser.WorkUserListActivity;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class HelpManager {
    /**
     * The constructor also writes this field, so the most recently constructed instance becomes
     * the one getInstance returns.
     */
    private static HelpManager mHelper;
    private Dialog mDialog;
    private Context mContext;
    private VideoView mVideoView;
    private TextView mTvCcurrent, mTvDuration;
    private SeekBar mSeekBar;
    private ImageView mIvPlayer;
    private RelativeLayout mRlController,mRlControllerLayout;
    /**
     * True while the controller is treated as visible; run reads it to schedule an automatic hide
     * through gone().
     */
    private boolean isVController = true;
    private Class mClass;
    /**
     * Bound to the looper of the thread that constructs the manager; run is posted and removed
     * only through this handler.
     */
    private Handler handler = new Handler();

    public HelpManager() {
        mHelper = this;
    }

    /**
     * Builds a new list of 17 classes on each call. YogaWebActivity sits at indices 12 to 15, so
     * the list is positional and its classes are not distinct.
     */
    public static List<Class> getClassList() {
        List<Class> mClassList = new ArrayList<>();
        mClassList.add(HelpGuideActivity.class);
        mClassList.add(MainActivity.class);
        mClassList.add(ChangePwActivity.class);
        mClassList.add(ShopAuthenticationActivity.class);
        mClassList.add(ReportsActivity.class);
        mClassList.add(UserListActivity.class);
        mClassList.add(ClassroomListActivity.class);
        mClassList.add(CourseNameListActivity.class);
        mClassList.add(TeacherActivity.class);
        mClassList.add(WorkUserListActivity.class);
        mClassList.add(UserCardListActivity.class);
        mClassList.add(CourseActivity.class);
        mClassList.add(YogaWebActivity.class);
        mClassList.add(YogaWebActivity.class);
        mClassList.add(YogaWebActivity.class);
        mClassList.add(YogaWebActivity.class);
        mClassList.add(AuthHintActivity.class);
        return mClassList;
    }

    /**
     * Lazy singleton guarded by the class lock. A later public construction still replaces the
     * stored instance.
     */
    public static synchronized HelpManager getInstance() {
        if (mHelper == null) {
            mHelper = new HelpManager();
        }
        return mHelper;
    }

    /**
     * Must be called before show or dismiss can do anything. Each call creates and shows a new
     * dialog and rebinds every view field to it.
     */
    public HelpManager init(Context context,Class clazz) {
        mContext = context;
        mClass = clazz;
        initView();
        return this;
    }

    private void initView() {
        // The dialog is built on AppManager's current activity, not on mContext. mContext is used
        // only for the package name in the video URI.
        mDialog = new Dialog(AppManager.getAppManager().currentActivity(), R.style.DialogVideoStyle);
        mDialog.setContentView(R.layout.dialog_video);
        // Setting MATCH_PARENT after setContentView and adding a transparent background makes the
        // video dialog fill the screen without the default frame.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back can close the dialog, but touches outside it cannot.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Removing run here stops the 500 ms refresh loop, which otherwise keeps reposting
                // itself after the dialog closes.
                handler.removeCallbacks(run);
            }
        });
        mDialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
        mDialog.show();
        mVideoView = (VideoView) mDialog.findViewById(R.id.vv_view);
        mTvCcurrent = (TextView) mDialog.findViewById(R.id.tv_current);
        mTvDuration = (TextView) mDialog.findViewById(R.id.tv_duration);
        mSeekBar = (SeekBar) mDialog.findViewById(R.id.sb_view);
        mIvPlayer = (ImageView) mDialog.findViewById(R.id.iv_player);
        mRlController = (RelativeLayout) mDialog.findViewById(R.id.rl_controller);
        mRlControllerLayout = (RelativeLayout) mDialog.findViewById(R.id.rl_controller_layout);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The duration comes in milliseconds and is converted to seconds, e.g. 95,000 ms
                // becomes 95, which displays as "01:35".
                mTvDuration.setText("" + secToTime(getTotalTime() / 1000));
                mVideoView.setVisibility(View.VISIBLE);
                mVideoView.start();
                // run is first posted only after preparation, so the duration it divides by is
                // already known.
                handler.post(run);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the end of playback the button returns to the pause icon, and dismiss() also
                // removes run.
                mIvPlayer.setImageResource(R.drawable.icon_dialog_pause);
                mVideoView.setVisibility(View.GONE);
                dismiss();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error unhandled here, so VideoView falls back to its
                // own default error handling.
                return false;
            }
        });
        String path = "android.resource://" + mContext.getPackageName() + "/" + R.raw.help_one;
        mVideoView.setVideoURI(Uri.parse(path));
        mVideoView.setVisibility(View.VISIBLE);

        // The icon follows the state: icon_dialog_pause while paused, icon_dialog_player while
        // playing. Pausing also forces the controller visible and sets the flag.
        mIvPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVideoView.setVisibility(View.VISIBLE);
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mIvPlayer.setImageResource(R.drawable.icon_dialog_pause);
                    mRlController.setVisibility(View.VISIBLE);
                    isVController = true;
                } else {
                    mVideoView.start();
                    mIvPlayer.setImageResource(R.drawable.icon_dialog_player);
                }
            }
        });
        // Tapping the layout flips the controller's visibility and isVController together, so the
        // two stay in step.
        mRlControllerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logcat.i("isVController:"+isVController);
                if(isVController){
                    mRlController.setVisibility(View.GONE);
                    isVController=false;
                }else {
                    mRlController.setVisibility(View.VISIBLE);
                    isVController=true;
                }
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Logcat.i("onProgressChanged:"+i+"/"+b);
                // b is the from-user flag. run calls setProgress, which reports false, so only the
                // user's drags seek. Progress is a percentage: a duration of 120,000 ms at
                // progress 25 seeks to 30,000 ms.
                if (b) {
                    int size  = mVideoView.getDuration() * seekBar.getProgress() / 100;
                    mVideoView.seekTo(size);
                    if(!mVideoView.isPlaying()){
                        mVideoView.start();
                    }
                    mIvPlayer.setImageResource(R.drawable.icon_dialog_player);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
    }

    /**
     * Only shows the existing dialog again; before init there is no dialog and nothing happens.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * run is removed before closing so that no refresh fires against the dismissed dialog.
     */
    public void dismiss() {
        if (mDialog != null) {
            handler.removeCallbacks(run);
            mDialog.dismiss();
        }
    }
    /**
     * Both getters return 0 before init has created the VideoView; otherwise they return
     * milliseconds.
     */
    public int getTotalTime() {
        return mVideoView == null ? 0 : mVideoView.getDuration();
    }

    public int getCurrentTime() {
        return mVideoView == null ? 0 : mVideoView.getCurrentPosition();
    }
    //控件消失
    public void gone() {
        // While the video plays, the hide is scheduled 3 s later. While it is paused, the
        // controller is shown and the flag is set back to true, so the next tick of run calls this
        // method again.
        Logcat.i("延迟3秒更新UI" + isVController+"/"+mVideoView.isPlaying());
        if (mVideoView.isPlaying()) {
            // A separate new Handler on the calling thread's looper, so dismiss's removeCallbacks
            // does not affect it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isVController = false;
                    mRlController.setVisibility(View.GONE);
                }
            }, 3000);
        } else {
            isVController = true;
            mRlController.setVisibility(View.VISIBLE);
        }
    }
    //进度更新
    private  Runnable run		= new Runnable()
    {
        // These fields keep the last sampled values. buffer is the VideoView buffer percentage and
        // is shown as secondary progress.
        int	currentPosition;
        int	duration;
        int	buffer;

        @Override
        public  void run()
        {
            currentPosition		= getCurrentTime();
            duration			= getTotalTime();
            // Integer percentage of playback: 30,000 ms of 120,000 gives 25. A duration of 0 would
            // throw ArithmeticException, which is why run starts from onPrepared.
            int	time			= currentPosition * 100 / duration;
            mSeekBar.setProgress(time);
            mTvCcurrent.setText(""+secToTime(getCurrentTime() / 1000));
            buffer				= mVideoView.getBufferPercentage();
            mSeekBar.setSecondaryProgress(buffer);
            // Reposts itself every 500 ms until removeCallbacks(run) runs in dismiss or onDismiss.
            handler.postDelayed(run, 500);
            // Clearing the flag first means a playing video schedules only one hide. While paused,
            // gone() sets the flag back, which keeps the controller shown on every tick.
            if (isVController)
            {
                isVController	= false;
                gone();
            }
        }
    };
    /**
     * Converts seconds to "mm:ss" below one hour; 95 gives "01:35". From one hour up the format is
     * hours, "h", minutes:seconds and a trailing colon: 3725 gives minute 62, hour 1, minute 2,
     * second 5, so "01h02:05:". Zero or negative input gives "00:00". 360,000 seconds or more
     * (over 99 hours) gives "99:59:59".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int	hour		= 0;
        int	minute		= 0;
        int	second		= 0;
        if (time <= 0) { return "00:00"; }
        minute = time / 60;
        if (minute < 60) {
            second = time % 60;
            timeStr = unitFormat(minute) + ":" + unitFormat(second);
            return timeStr;
        }
        hour = minute / 60;
        if (hour > 99) { return "99:59:59"; }
        minute = minute % 60;
        second = time - hour * 3600 - minute * 60;

        timeStr = unitFormat(hour) + "h" + unitFormat(minute) + ":" + unitFormat(second)+":";
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits ("07"). Negatives and values of 10 or more are returned unchanged,
     * e.g. -3 gives "-3".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
