/*
 * Abstract base activity whose lifecycle methods give every subclass shared wiring. onCreate
 * records the instance in a shared static list, hooks swipe-back, starts Baidu push, registers
 * with EventBus, warns when offline and creates the photo folder, and onDestroy undoes the list,
 * swipe-back, EventBus and bar work. A help overlay from DebugTools is attached in onCreate,
 * onStart and onResume when HelpDataManager lists the activity's simple class name and the HelpTag
 * preference is open. It is detached in onStop and switched at runtime by PostResult events.
 * Subclasses tune behavior by overriding the boolean hooks, and get double-click-guarded
 * navigation helpers and loading-dialog helpers.
 */
package com.dorlavan.yoga.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.ArrayMap;
import android.view.WindowManager;

import com.baidu.android.pushservice.PushManager;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.help.HelpDataManager;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.NetUtils;
import com.dorlavan.yoga.util.NoDoubleClickUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.wight.dialog.CommonDialog;
import com.dorlavan.yoga.wight.dialog.FloatDialog;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.dorlavan.yoga.wight.help.DebugTools;
import com.dorlavan.yoga.wight.help.OnDebugClickListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;
import vip.devkit.view.common.bar.ImmersionBar;

/**
 * 基类Activity
 */
public abstract class YogaActivity extends AppCompatActivity implements InvokeListener, OnDebugClickListener {

    public static final long MAX_DOUBLE_BACK_DURATION = 1500;

    /**
     * Live instances shared by all subclasses: each adds itself in onCreate and removes itself in
     * onDestroy, both inside a lock on the list itself, so any other reader needs the same lock to
     * see a consistent list.
     */
    static List<YogaActivity> mActivity = new LinkedList<YogaActivity>();
    protected String netTag;
    /**
     * Folder under the external storage root, built once per instance and created in onCreate if
     * absent; it ends with a slash so file names can be appended directly.
     */
    protected   String dir = Environment.getExternalStorageDirectory() + "/baihui/photo/";
    /*** 沉浸式 ***/
    protected ImmersionBar mImmersionBar;

    protected FloatDialog floatDialog;
    /**
     * Holds the request passed to invoke only when the permission check answers WAIT; other
     * answers leave the previous value in place.
     */
    protected InvokeParam invokeParam;
    protected TakePhoto takePhoto;
    // 记录用户首次点击返回键的时间
    private long lastBackKeyDownTick = 0;
    /**
     * Shared by showLoadDialog and hideLoadDialog(), created lazily on the first show and reused
     * after that; dialogs from showLoading are separate and not tracked here.
     */
    protected LoadDialog loadDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Same help-overlay check as onStart and onResume: the state defaults to close when the
        // preference is missing, so the overlay appears only when it equals open and the class
        // name is listed.
        String state = (String) SharedPreferencesUtils.getSP(YogaActivity.this, "HelpTag", "close");
        String aClass = (this.getClass().getSimpleName());
        if (HelpDataManager.instance(YogaActivity.this).getClassNameList().contains(aClass)) {
            if (state.equals("open")) {
                DebugTools.get().attach(YogaActivity.this).setOnClickListener(this).add();
            }
        }
        // Locked because the static list is reached by every instance, not just this one.
        synchronized (mActivity) {
            mActivity.add(this);
        }
        // Pairs with the onPostCreate call under the same hook, so both run or neither does.
        if (isSwipeBackHelper()) {
            SwipeBackHelper.onCreate(this);
        }
        // 启动百度推送
        PushManager.startWork(getApplicationContext(), 0,
                "YOUR_BAIDU_PUSH_API_KEY");
        // The isRegistered guard stops a second register call when the instance is already
        // subscribed; EventBus 2 delivers posted PostResult objects to onEvent by method name.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The keyboard pans the window instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //添加网络监听提示
        if (!NetUtils.isConn(this)) {
            // Only shows a warning dialog; creation carries on without a network.
            NetUtils.showNoNetWorkDlg(this);
        }
        // mkdirs also creates any missing parent folders.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }

    }

    /**
     * Default hook returning true; subclasses override it to change the answer.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Read in onCreate and onPostCreate; returning false skips both SwipeBackHelper calls there,
     * while onDestroy still calls SwipeBackHelper.onDestroy.
     */
    protected boolean isSwipeBackHelper() {
        return true;
    }

    /**
     * Returns its argument unchanged, e.g. false gives false; it reads no state.
     */
    public boolean isImmersionBarEnabled(boolean enable) {
        return enable;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * When true, onCreate registers and onDestroy unregisters, so an override must give the same
     * answer both times to keep the two paired.
     */
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks the TakePhoto permission manager about the requested method; the answer is returned
        // to the caller in every case.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipeBackHelper()) {
            SwipeBackHelper.onPostCreate(this);
        }
    }


    /**
     * 通过反射取得当前未暂停的Activity
     */
    public static Activity getActivity() {
        // Reads the ActivityThread singleton through reflection, scans its mActivities records and
        // returns the activity of the first record whose paused flag is false. Map iteration order
        // decides which one wins if several are unpaused. Any reflection failure is printed and
        // yields null, as does an empty or all-paused map.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map activities = null;
            // Before KitKat the field holds a HashMap, from KitKat on an ArrayMap; both are only
            // read through Map.values.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activities = (HashMap) activitiesField.get(activityThread);
            } else {
                activities = (ArrayMap) activitiesField.get(activityThread);
            }

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Ignored when NoDoubleClickUtils reports a double click, so a fast second tap opens nothing.
     */
    public void startActivity(Class cls) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(this, cls);
            startActivity(mIntent);
        }
    }

    /**
     * Same guard; the bundle is handed to putExtras as given.
     */
    public void startActivity(Class cls, Bundle mBundle) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(this, cls);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        }
    }

    /**
     * Despite the startActivity name, this overload launches for a result with the given request
     * code, and a null bundle is skipped.
     */
    public void startActivity(Class cls, Bundle mBundle, int request) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(this, cls);
            if (null != mBundle) {
                mIntent.putExtras(mBundle);
            }
            startActivityForResult(mIntent, request);
        }
    }

    /**
     * Guarded launch for a result, with no extras.
     */
    public void startActivityForResult(Class cls, int request) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(this, cls);
            startActivityForResult(mIntent, request);
        }
    }

    public void startActivityForResult(Class cls, Bundle mBundle, int request) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(this, cls);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, request);
        }
    }

    /**
     * Creates the shared dialog on the calling thread but shows it through
     * ThreadUtil.runOnUiThread. It cannot be cancelled by back or an outside touch, so
     * hideLoadDialog() is the way shown here to close it. The message is set after show on each
     * call, so a second call reuses the dialog with new text.
     */
    public void showLoadDialog(final String msg) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadDialog.setCanceledOnTouchOutside(false);
                loadDialog.setCancelable(false);
                loadDialog.show();
                loadDialog.setLoadMsg(msg);
            }
        });
    }

    /**
     * Builds a new dialog on every call and shows it without switching threads, so call it on the
     * UI thread and pass the result to hideLoadDialog(LoadDialog) to close it.
     */
    public LoadDialog showLoading(final String msg) {
        LoadDialog signLoad = new LoadDialog(this);
        signLoad.setLoadMsg(msg);
        signLoad.show();
        return signLoad;
    }

    public void hideLoadDialog(LoadDialog signLoadDialog) {
        if (signLoadDialog != null) {
            signLoadDialog.dismiss();
        }
    }

    /**
     * Posts the dismiss to the UI thread; if nothing was ever shown, the null check makes it do
     * nothing.
     */
    public void hideLoadDialog() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reads the int preference type, giving -1 when it was never stored.
     */
    public int getType() {
        return PrefUtils.getInt(this, "type", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the class name and whether HelpDataManager lists it.
        Logcat.a("add help View a onResume:" + this.getClass().getSimpleName() + "/" + HelpDataManager.instance(YogaActivity.this).getClassNameList().contains(this.getClass().getSimpleName()));
        String state = (String) SharedPreferencesUtils.getSP(YogaActivity.this, "HelpTag", "close");
        String aClass = (this.getClass().getSimpleName());
        if (HelpDataManager.instance(YogaActivity.this).getClassNameList().contains(aClass)) {
            if (state.equals("open")) {
                DebugTools.get().attach(YogaActivity.this).setOnClickListener(this).add();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logcat.a("add help View a onStart:" + this.getClass().getSimpleName());
        String state = (String) SharedPreferencesUtils.getSP(YogaActivity.this, "HelpTag", "close");
        String aClass = (this.getClass().getSimpleName());
        if (HelpDataManager.instance(YogaActivity.this).getClassNameList().contains(aClass)) {
            if (state.equals("open")) {
                DebugTools.get().attach(YogaActivity.this).setOnClickListener(this).add();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Logcat.a("dismiss help View a onStop:" + this.getClass().getSimpleName());
        // Detaches the help overlay each time the activity stops; onStart attaches it again if the
        // conditions still hold.
        DebugTools.get().detach(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the shared list under the same lock used in onCreate.
        synchronized (mActivity) {
            mActivity.remove(this);
        }
        // Dismisses only the shared dialog; dialogs from showLoading must be closed by whoever
        // holds them.
        hideLoadDialog();
        SwipeBackHelper.onDestroy(this);
        // Uses the same hook as onCreate, so register and unregister stay paired as long as the
        // hook's answer does not change.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        // Nothing in this class assigns mImmersionBar, so a subclass must set it for this destroy
        // to run.
        if (null != mImmersionBar) {
            mImmersionBar.destroy();
        }
    }

    /**
     * EventBus callback for PostResult. Tag push shows a CommonDialog with the result text. Tag
     * HelpTag attaches the overlay when the result text is open and the class is listed, and
     * otherwise detaches and removes it; for example, result close takes the overlay down on any
     * screen. Other tags do nothing.
     */
    public void onEvent(PostResult result) {
        String tag = result.getTag();
        if ("push".equals(tag)) {
            CommonDialog commonDialog = new CommonDialog(this, result.getResult().toString(), "是否打开");
            commonDialog.show();
        } else {
            if (!StringUtil.isBank(tag) && tag.equals("HelpTag")) {
                String state = result.getResult().toString();
                // state_ feeds only the log line below; the decision uses the posted value.
                String state_ = (String) SharedPreferencesUtils.getSP(YogaActivity.this, "HelpTag", "");
                Logcat.i("state:" + state + "/" + state_);
                String aClass = this.getClass().getSimpleName();
                if (HelpDataManager.instance(YogaActivity.this).getClassNameList().contains(aClass) && state.equals("open")) {
                    DebugTools.get().attach(YogaActivity.this).setOnClickListener(this).add();
                } else {
                    DebugTools.get().detach(this);
                    DebugTools.get().remove();

                }


            }
        }
    }


}
