/*
 * Asks a remote endpoint whether a newer app version exists and guides the user through updating.
 * The two-argument constructors check right away; the one-argument constructor checks only when
 * enough time has passed since a timestamp saved in SharedPreferences. A response with code "1" is
 * stored in updateBean and fed to the update dialog, which appears only if the server's version
 * code is higher than the installed one. Confirming the update runs an AsyncTask that streams the
 * APK into Constants.APK_STORE_FOLDER, shows the percentage on a seek bar the user cannot touch,
 * and hands the finished file to Util.installApk.
 */
package com.dorlavan.yoga.util.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CheckUpdateBean;
import com.dorlavan.yoga.bean.CheckUpdateDataBean;
import com.dorlavan.yoga.globle.Constants;
import com.dorlavan.yoga.util.CommonUtils;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.AppUtils;
import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;

/**
 * 检测版本更新
 */
public class UpdateApkUtil {

    @BindView(R.id.tv_app)
    TextView mTvApp;
    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;
    @BindView(R.id.tv_updata_time)
    TextView mTvUpdataTime;
    @BindView(R.id.tv_file_size)
    TextView mTvFileSize;
    @BindView(R.id.tv_updata_log)
    TextView mTvUpdataLog;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Not bound by ButterKnife; it is looked up in the download dialog each time
     * showDownloadDialog runs.
     */
    SeekBar mSeekBar;
    private Context mContext;
    private Dialog mDialog;
    private Dialog mDownloadDialog;
    /**
     * Set only in onResponse. The download reads its URL and version code from here, so a download
     * can only follow a successful check.
     */
    private CheckUpdateBean updateBean;
    int newVersionCode, currentVersion;
    /**
     * Only the (Context, boolean) constructor sets this field; initView reads it to decide whether
     * to show the "already up to date" toast.
     */
    private boolean isToast = false;
    /**
     * Shown while the check request is in flight and dismissed on both the success and the error
     * callback.
     */
    LoadDialog loadDialog = null;


    public UpdateApkUtil(Context context) {

        this.mContext = context;

      // The last check time is stored under "appUpdate" as a string of epoch milliseconds.
      String lastTime =  (String) SharedPreferencesUtils.getSP(context,"appUpdate","");
        Logcat.i("取出来的时间戳:"+lastTime);

        if (CommonUtils.isBlank(lastTime)){

            // On first run, this saves the current time and constructs a second UpdateApkUtil.
            // That instance reads the timestamp just saved, computes a difference of 0 and
            // therefore does not check.
            SharedPreferencesUtils.setSP(context,"appUpdate",System.currentTimeMillis()+"");
            new UpdateApkUtil(context);
        }else {

            Long time = System.currentTimeMillis();
            Logcat.i("当前时间戳:"+time);
            // The elapsed milliseconds are divided by 500654080 using integer division, and a
            // check runs only when the result exceeds 1, that is after at least 1001308160 ms. A
            // stored value that is not numeric makes Long.valueOf throw.
            int diff = (int) ((time-Long.valueOf(lastTime))/500654080);

            Logcat.i("当前时间戳：" + time +  "\n上一次更新的时间戳" + lastTime + "\n时间差：" + diff);
            if (diff>1){
                LogUtils.i("一天的更新");
                // The timestamp is reset before the request is made, so the next waiting period
                // starts now whether or not the check succeeds.
                SharedPreferencesUtils.setSP(context,"appUpdate",System.currentTimeMillis()+"");
                versionCheckUpdate(context,false);
            }

        }
    }

    public UpdateApkUtil(Context context,boolean isToast) {
        this.mContext = context;
        this.isToast = isToast;
        versionCheckUpdate(mContext, isToast);
    }

    public UpdateApkUtil(Context context,LoadDialog loadDialog) {
        this.mContext = context;
        this.loadDialog = loadDialog;
        // This path always passes true, so the callback shows the "latest version" toast when the
        // response code is not "1".
        versionCheckUpdate(mContext, true);
    }

    public void showDialog(final CheckUpdateBean updateBean) {

        mDialog = new Dialog(mContext);
        mDialog.setContentView(R.layout.dialog_updata);
        // Must come after setContentView so that ButterKnife can find the bound ids inside the
        // dialog's content.
        ButterKnife.bind(this, mDialog);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // The dialog is 80% of the screen width; for example, 1080 px gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8);
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().setGravity(Gravity.CENTER);

        mDialog.setCanceledOnTouchOutside(false);

        // Any constraint string that contains "true" turns this into a forced update: the cancel
        // button and its divider are hidden, and the dialog cannot be cancelled. A null constraint
        // throws here.
        if (updateBean.getConstraint().contains("true")){
           mLlLayout.setWeightSum(1);
           mDialog.setCanceledOnTouchOutside(false);
           mDialog.setCancelable(false);
           mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only the search key is consumed; other keys are passed on, but back cannot
                // dismiss the dialog because setCancelable(false) was set.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {//监听搜索键
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
            });
           mViewLine.setVisibility(View.GONE);
           mTvCancel.setVisibility(View.GONE);
        }


        // The dialog is built and bound here but not shown; initView decides whether to show it.
        initView(updateBean);
    }

    private void initView(CheckUpdateBean mCheekUpdateBean) {
        mTvApp.setText("" + mCheekUpdateBean.getTitle());
        mTvUpdataLog.setText(mCheekUpdateBean.getContent());
        String time = mCheekUpdateBean.getUpdateTime();
        time = TimeUntil.changeTime(time, "yyyy-MM-dd ");
        mTvUpdataTime.setText(time);
        mTvAppVersion.setText(mCheekUpdateBean.getNewVersion());


        // A version code that is not numeric throws a NumberFormatException.
        newVersionCode = Integer.parseInt(mCheekUpdateBean.getNewVersionCode());
        currentVersion = AppUtils.getAppVersionCode(mContext, mContext.getPackageName());


        DecimalFormat d = new DecimalFormat("#.##");
        // Dividing by 1024 twice turns bytes into megabytes, shown with at most two decimals; for
        // example, 5242880 gives "5m".
        String size = d.format(mCheekUpdateBean.getApkSize() / 1024 / 1024);
        mTvFileSize.setText(size + "m");

        int s = newVersionCode - currentVersion;
        Logcat.i("版本差:" + s + "\n当前版本：" + currentVersion + "\n最新版本：" + newVersionCode);
        if (isToast) {
        }
        // The dialog is shown only for a strictly higher version code; an equal or lower one shows
        // at most the toast.
        if (newVersionCode > currentVersion) {

            mDialog.show();

        } else {
            // This reads the field, which the LoadDialog constructor leaves false, so no toast
            // appears on that path even though true was passed to versionCheckUpdate.
            if (isToast) {
                ToastUtil.showToast("当前版本是最新版本");
            }
        }

    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The update dialog is dismissed but kept, so a failed download can show it again.
                mDialog.dismiss();
                showDownloadDialog();
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
        }
    }


    private void showDownloadDialog() {
        mDownloadDialog = new Dialog(mContext);
        mDownloadDialog.setContentView(R.layout.dialog_updata_progress);
        WindowManager.LayoutParams lp = mDownloadDialog.getWindow().getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        mDownloadDialog.getWindow().setAttributes(lp);
        mDownloadDialog.getWindow().setGravity(Gravity.CENTER);

        mDownloadDialog.setCancelable(false);
        mSeekBar = (SeekBar) mDownloadDialog.findViewById(R.id.sb_bar);
        // Returning true consumes every touch, so the user cannot drag the progress bar.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        downloadApkFile();
    }

    private void downloadApkFile() {
        new AsyncTask<Void, Integer, Void>() {

            @Override
            protected void onPreExecute() {
                mDownloadDialog.show();
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // The values follow a protocol from doInBackground: -1 means failure, 100 means
                // finished, and 1 to 99 are progress.
                int progress = values[0];
                LogUtils.i("progress value:" + progress);
                if (progress == -1) {
                    Toast.makeText(mContext, "网络异常或者手机储存空间不够", Toast.LENGTH_SHORT).show();
                    mDownloadDialog.dismiss();
                    // Showing the update dialog again lets the user retry after a failure.
                    if (mDialog != null)
                        mDialog.show();
                } else if (progress == 100) {
                    mSeekBar.setProgress(progress);
                    mDownloadDialog.dismiss();

                    // This path must match the one doInBackground writes to: folder, then package
                    // name, then version code, then ".apk".
                    File ApkFile = new File(Constants.APK_STORE_FOLDER + mContext.getPackageName() + updateBean.getNewVersionCode() + ".apk");
                    if (ApkFile.exists()) {
                        mDownloadDialog.dismiss();
                        Util.installApk(mContext, ApkFile.getPath());
                    }
                } else {
                    LogUtils.i("progress:" + progress);
                    mSeekBar.setProgress(progress);
                }
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url = new URL(updateBean.getDownloadApkUri());
                    LogUtils.i("update url:" + updateBean.getDownloadApkUri());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // If the server sends no length this is -1. The computed percentage is then
                    // never between 1 and 99, so only the final 100 is published.
                    int length = conn.getContentLength();
                    inputStream = conn.getInputStream();
                    File file = new File(Constants.APK_STORE_FOLDER);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level; if a parent is missing,
                        // opening the output stream below fails and -1 is published.
                        file.mkdir();
                    }

                    File ApkFile = new File(Constants.APK_STORE_FOLDER + mContext.getPackageName() + updateBean.getNewVersionCode() + ".apk");
                    fileOutputStream = new FileOutputStream(ApkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];

                    while (true) {
                        int data = inputStream.read(buffer);
                        count += data;
                        // The percentage comes from bytes read so far; for example, 512000 of
                        // 2048000 bytes gives 25.
                        int progress = (int) (((float) count / length) * 100);
                        // Only values from 1 to 99 are published from inside the loop, so 100
                        // comes only from the end-of-stream branch.
                        if (progress < 100 && progress > 0)
                            publishProgress(progress);

                        // read returns -1 at the end of the stream, which ends the loop after
                        // reporting completion.
                        if (data <= 0) {

                            publishProgress(100);
                            break;
                        }
                        fileOutputStream.write(buffer, 0, data);
                    }

                    fileOutputStream.close();
                    inputStream.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    // -1 tells onProgressUpdate to show the error toast and bring back the update
                    // dialog.
                    publishProgress(-1);
                } finally {
                    try {
                        if (fileOutputStream != null) fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (Exception ignored) {
                    }
                    // Closing in finally covers both the normal path and the exception path;
                    // disconnect releases the connection.
                    if (conn != null) conn.disconnect();
                }
                return null;
            }
        }.execute();
    }


    /**
     * 检测更新
     */
    public void versionCheckUpdate(Context mContext, Boolean isToast) {

        if (loadDialog!=null){
            loadDialog.show();
        }

        Map<String, String> keys = new HashMap<>();
        // The installed version code is sent as "code" so the server can compare it with the
        // latest version.
        keys.put("code", "" + (AppUtils.getAppVersionCode(mContext, mContext.getPackageName())));
        keys.put("type", "2");
        keys.put("appType", "1");
        String url = "https://update.studio.example/mall/Index_group/versionsUpdate";

        LogUtils.i("url:" + url + "params:" + keys.toString());
        OkHttpUtils
                .post()
                .url(url)
                .params(keys)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only dismisses the loading dialog; the user sees no
                        // message.
                        if (loadDialog!=null){
                            loadDialog.dismiss();
                        }
                    }


                    @Override
                    public void onResponse(final String response, int id) {
                        if (loadDialog!=null){
                            loadDialog.dismiss();
                        }

                        Logcat.i("更新:" + response);
                        LogUtils.i("json:" + response);
                        // An empty response is ignored without any feedback.
                        if (!TextUtils.isEmpty(response)) {
                            CheckUpdateDataBean bean = JSON.parseObject(response, CheckUpdateDataBean.class);
                            // Code "1" means the response carries update data; a null code throws
                            // here.
                            if (bean.getCode().equals("1")) {
                                updateBean = bean.getData();
                                showDialog(updateBean);
                            } else {
                                // This is the method parameter, not the field, so the LoadDialog
                                // path, which passes true, does show this toast.
                                if (isToast) {
                                    ToastUtil.showToast("当前版本已经是最新版");
                                }
                            }
                        }
                    }
                });
    }
}
