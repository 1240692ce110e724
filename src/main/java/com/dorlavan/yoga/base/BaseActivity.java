/*
 * Gives every screen a shared frame: onCreate inflates one base layout with a title bar and
 * content frame, binds its views, then runs the subclass hooks initView, setOnListener and
 * initData in that order before wiring the back and header buttons. A static list shared by all
 * instances holds each activity from onCreate to onDestroy. A help overlay is attached when the
 * screen's simple class name is in HelpDataManager's list and the HelpTag preference is "open". It
 * is detached in onStop, toggled by HelpTag events, and a tap on it runs nextStep to open a help
 * screen.
 */
package com.dorlavan.yoga.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.help.HelpDataManager;
import com.dorlavan.yoga.Activity.help.HelpGuideActivity2;
import com.dorlavan.yoga.Activity.help.HelpVideoActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardListActivity;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.fragment.LessonFragment1;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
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

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,OnDebugClickListener,InvokeListener {
    /**
     * Set by initImmersionBar or initImmersionBars and released in onDestroy; stays null if
     * neither has run.
     */
    protected ImmersionBar mImmersionBar;
    public static final long MAX_DOUBLE_BACK_DURATION = 1500;
    /**
     * Photo folder under external storage, created near the end of onCreate when it does not exist
     * yet.
     */
    private String dir = Environment.getExternalStorageDirectory() + "/baihui/photo/";
    /**
     * 存储当前存在的 Activity 实例
     */
    static List<BaseActivity> mActivity = new LinkedList<BaseActivity>();

    protected TextView order_heard_date;//左边的日期
    protected ImageView order_heard;//日期箭头

    protected LinearLayout ll_back, market_headview;//返回
    protected TextView tv_back;//返回文本
    /**
     * Two header toggle labels; yueOnclick and siOnclick disable and highlight the tapped one and
     * re-enable the other.
     */
    protected TextView market_head_yue, market_head_si;

    protected ImageView iv_search;//搜索图标
    protected EditText ed_search;//搜索编辑框
    protected TextView tv_base_share;

    protected RelativeLayout rlBaseAction;
    protected FrameLayout flContains;
    protected TextView tvBaseTitle;
    protected ImageView ivBaseBack;
    protected LinearLayout rl_head;

    protected TextView tvBaseData;
    protected ImageView ivBaseAdd;
    private long lastBackKeyDownTick = 0;
    private TakePhoto takePhoto;
    /**
     * Created lazily by showLoadDialog and reused across calls; hideLoadDialog dismisses it, and
     * onDestroy calls that as well.
     */
    protected LoadDialog loadDialog;
    protected String netTag;
    /**
     * Holds the parameters of a call whose permission check returned WAIT; only invoke assigns it.
     */
    private InvokeParam invokeParam;
    protected ImageButton btn_add;
    protected LinearLayout ll_base_root ;
    /**
     * Not assigned in this class; both back handlers dismiss it before finishing when a subclass
     * has set it.
     */
    protected FloatDialog floatDialog ;
    protected boolean isImmersion = true;
    /**
     * Counts help-overlay taps, incremented and logged by nextStep.
     */
    int count;
    //基础界面常用方法封装




    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen in a fixed order: the base layout must be set before the findViewById
        // calls, the views must be bound before initView so subclasses can use them, the status
        // bar is styled before setOnListener, and initData runs last among the hooks. Back,
        // right-icon and header handlers are attached after initData, so a subclass that sets its
        // own listener on those views in a hook is overwritten.
        super.onCreate(savedInstanceState);
        vip.devkit.library.Logcat.i("****************************onCreate************ " + this);
        //添加帮助界面帮助框提示
        String helpTag = (String) SharedPreferencesUtils.getSP(BaseActivity.this, "HelpTag", "close");
        // The overlay appears only when this screen's simple class name is in the help list and
        // the HelpTag preference, "close" when unset, is exactly "open"; onStart and onResume
        // repeat the same check.
        String classActivityName = getClass().getSimpleName();
        if (HelpDataManager.instance(this).getClassNameList().contains(classActivityName) && helpTag.equals("open")) {
            DebugTools.get().attach(BaseActivity.this).setOnClickListener(BaseActivity.this).add();
        }
        // Registers this instance in the shared list, locking on the list itself so the add cannot
        // interleave with the removal in onDestroy.
        synchronized (mActivity) {
            mActivity.add(this);

        }
        // 侧滑返回
        if (isSwipeBackHelper()) {
            // Paired with SwipeBackHelper.onPostCreate; a subclass turns swipe-back off by
            // overriding isSwipeBackHelper to return false.
            SwipeBackHelper.onCreate(this);
        }
        // Every subclass gets this same base layout, and each view looked up below comes from it,
        // so this call has to come first.
        setContentView(R.layout.activity_base);
        //百度推送
        PushManager.startWork(getApplicationContext(),
                0,
                "YOUR_BAIDU_PUSH_API_KEY");
        //注册默认采用继承的公共基类..子类做非继承类操作
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // 基类界面封装的根布局
        ll_base_root = (LinearLayout) findViewById(R.id.ll_base_root);

        //含有返回图标的返回按钮
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        //搜索编辑框
        ed_search = (EditText) findViewById(R.id.et_search);
        //搜索图标
        iv_search = (ImageView) findViewById(R.id.iv_search);
        //基础界面的标题栏布局
        rlBaseAction = (RelativeLayout) findViewById(R.id.rl_baseAction);
        //包含搜索和下拉
        rl_head = (LinearLayout) findViewById(R.id.rl_head);
        //基础界面除去头部占侄布局
        flContains = (FrameLayout) findViewById(R.id.fl_contains);
        //基础界面的标题
        tvBaseTitle =  (TextView) findViewById(R.id.tv_baseTitle);

        tv_base_share = (TextView) findViewById(R.id.iv_base_share);
        //图片返回文件
        ivBaseBack =  (ImageView) findViewById(R.id.iv_baseBack);
        //左边返回的文本
        tv_back = (TextView) findViewById(R.id.tv_back);
        //基础界面右边文本
        tvBaseData =  (TextView) findViewById(R.id.tv_baseData);
        //基础界面右边添加图标
        ivBaseAdd =  (ImageView) findViewById(R.id.iv_baseAdd);

        order_heard = findViewById(R.id.order_heard);
        order_heard_date = findViewById(R.id.order_heard_date);
        market_headview = findViewById(R.id.market_headview);
        market_head_yue = findViewById(R.id.market_head_yue);
        market_head_si = findViewById(R.id.market_head_si);

        // Both the date arrow and the date text call chooseDate, which is empty here, so each
        // subclass decides what a date tap does.
        order_heard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate();
            }
        });


        order_heard_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate();
            }
        });



        //默认隐藏右按钮
        tvBaseData.setVisibility(View.INVISIBLE);
        //默认隐藏右图标按钮
        ivBaseAdd.setVisibility(View.INVISIBLE);


        // Only UserCardListActivity gets the right-hand icon shown by default, with its own image;
        // other screens that need it must make ivBaseAdd visible themselves, since it was just
        // hidden.
        if( this instanceof UserCardListActivity ){
            ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
            ivBaseAdd.setVisibility(View.VISIBLE);
        }

        //UI的主体视图实现
        initView();

        //状态栏上色
        if(isImmersionBarEnabled()){
            // isImmersionBarEnabled picks between light status-bar text over title_color here and
            // dark text over bg_while below.
            initImmersionBar();
        }else{
            initImmersionBars();
        }
        //软键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //点击事件监听事件
        setOnListener();
        //子类数据初始化
        initData();
        //返回按钮监听事件  这里判断不添加返回按钮的界面采用的是类的名称
        if (!(getLocalClassName().equals("activity.WebPageActivity"))) {
            // getLocalClassName is the name relative to the package, so activity.WebPageActivity
            // and activity.CompleteActivity skip this ll_back finish handler; tv_back below still
            // gets one on every screen.
            if (!(getLocalClassName().equals("activity.CompleteActivity"))) {
                ll_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the floating dialog first so it goes away together with the
                        // screen.
                        if (floatDialog != null ) {
                            floatDialog.dismiss();
                        }
                        finish();
                    }
                });
            }
        }

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatDialog != null ) {
                    floatDialog.dismiss();
                }

                finish();
            }
        });

        //右图标控件的按钮点击
        ivBaseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to the rightOnclick hook, which does nothing unless a subclass
                // overrides it.
                rightOnclick();
            }
        });
        //网络状态判断
        if (!NetUtils.isConn(this)) {
            // Only warns; onCreate goes on without a connection.
            NetUtils.showNoNetWorkDlg(this);
        }
        // mkdirs also creates any missing parent folders; its boolean result is not checked.
        File file=new File(dir);
        if(!file.exists()){
            file.mkdirs();
        }

        market_head_si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                siOnclick();
            }
        });
        market_head_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yueOnclick();
            }
        });
    }


    /**
     * Switches the title bar to a bg_while background with home_title_color bold title text,
     * matching text for the back label, and the ic_return3x back icon.
     */
    public void setWhileTile()
    {
        rlBaseAction.setBackgroundColor(getResources().getColor(R.color.bg_while));

        ivBaseBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_return3x));
        tv_back.setTextColor(getResources().getColor(R.color.home_title_color));
        tvBaseTitle.setTextColor( getResources().getColor(R.color.home_title_color));
        tvBaseTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }


    /**
     * An override returning false makes onCreate call initImmersionBars instead of
     * initImmersionBar.
     */
    protected boolean isImmersionBarEnabled(){
        return true;
    }


    /**
     * Light status-bar text (white on Flyme, dark font off) over title_color, with rlBaseAction
     * registered as the title bar.
     */
    protected void initImmersionBar() {
        mImmersionBar=ImmersionBar.with(this);

        mImmersionBar.titleBar(rlBaseAction).flymeOSStatusBarFontColor("#ffffff").statusBarDarkFont(false,0.0f);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.title_color).init();
    }


    /**
     * Dark status-bar text (black on Flyme, dark font on) over bg_while, with no title bar
     * registered.
     */
    protected void initImmersionBars() {
        mImmersionBar=ImmersionBar.with(this);

        mImmersionBar.flymeOSStatusBarFontColor("#000000");
        mImmersionBar.statusBarDarkFont(true,1.0f);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.bg_while).init();
    }


    public void setBaseTitle(int res) {
        tvBaseTitle.setText(res);
    }

    /**
     * Read in onCreate and onPostCreate; returning false skips both of those SwipeBackHelper
     * calls.
     */
    protected boolean isSwipeBackHelper() {
        return true;
    }

    /**
     * Hook called after initView and the status-bar setup and before initData; empty here.
     */
    protected void setOnListener()  {
    }


    /**
     * Returns its argument unchanged; onCreate calls the no-argument overload, never this one.
     */
    public boolean isImmersionBarEnabled(boolean is) {
        return is;
    }


    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


    //是否注册EventBus
    protected boolean isBindEventBusHere() {
        // Returning false skips both the registration in onCreate and the unregistration in
        // onDestroy.
        return true;
    }

    /**
     * 权限检查，需要等待授权时保存调用参数
     */
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Used by TakePhoto's permission flow: a WAIT result keeps the parameters in invokeParam,
        // and any other result is returned while leaving invokeParam unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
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
     * 通过反射获取当前未暂停的Activity
     */
    public static Activity getActivity() {
        // Reads ActivityThread's private mActivities map by reflection and returns the activity of
        // the first record whose paused flag is false. It returns null when no record is unpaused
        // or when any reflective step throws.
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread",
                    new Class[0]).invoke(null, new Object[0]);
            Field activitiesField = activityThreadClass
                    .getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = null;

            // The map field is cast to HashMap before KitKat and to ArrayMap from KitKat on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activities = (HashMap) activitiesField.get(activityThread);
            } else {
                activities = (ArrayMap) activitiesField.get(activityThread);
            }
            // If several records are unpaused, the map's iteration order decides which activity is
            // returned.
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
            // A failure is only printed; control falls through to return null.
            e.printStackTrace();
        }

        return null;
    }


    //子类初始化数据,控件赋值
    protected void initData() {
    }


    protected void rightOnclick() {
    }

    /**
     * Selects market_head_yue: it is disabled so it cannot be tapped again and is drawn white on
     * title_color, while market_head_si is re-enabled with the reverse colors. siOnclick mirrors
     * this, so an override that skips super loses the toggle look.
     */
    protected void yueOnclick() {


        market_head_yue.setEnabled(false);
        market_head_yue.setBackgroundColor(CommonUtil.getColor(R.color.title_color));
        market_head_yue.setTextColor(CommonUtil.getColor(R.color.white));

        market_head_si.setEnabled(true);
        market_head_si.setBackgroundColor(CommonUtil.getColor(R.color.white));
        market_head_si.setTextColor(CommonUtil.getColor(R.color.title_color));

    }

    protected void siOnclick() {
        market_head_yue.setEnabled(true);
        market_head_yue.setBackgroundColor(CommonUtil.getColor(R.color.white));
        market_head_yue.setTextColor(CommonUtil.getColor(R.color.title_color));
        market_head_si.setEnabled(false);
        market_head_si.setBackgroundColor(CommonUtil.getColor(R.color.title_color));
        market_head_si.setTextColor(CommonUtil.getColor(R.color.white));

    }


    /**
     * Takes a View visibility constant; View.GONE, for example, hides the whole title bar and its
     * space.
     */
    public void setBar(int t) {
        rlBaseAction.setVisibility(t);
    }

    public void setBarTitle(String tit) {
        tvBaseTitle.setText(tit);
    }



    @Override
    public void onClick(View v) {
    }



    //切换订单日期
    protected void chooseDate(){

    }







    //activity跳转
    public void startActivity(Class cls) {
        // Launches only when NoDoubleClickUtils.isDoubleClick returns false and otherwise does
        // nothing; FLAG_ACTIVITY_SINGLE_TOP reuses the target when it is already on top of the
        // task instead of stacking a copy.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    //activity跳转带Bundle参数
    public void startActivity(Class cls, Bundle bundle) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    //activity跳转带Bundle参数和RequestCode
    public void startActivity(Class cls, Bundle mBundle, int requestCode) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A null bundle is accepted in this overload and just adds no extras.
            if (null != mBundle) {
                intent.putExtras(mBundle);
            }
            // Although named startActivity, this overload goes through startActivityForResult, so
            // the result comes back to onActivityResult with requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same double-tap guard and flag as the other launch helpers, with no extras.
     */
    public void startActivityForResult(Class cls, int requestCode) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, requestCode);
        }
    }

    public void startActivityForResult(Class cls, Bundle mBundle, int requestCode) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(mBundle);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 显示加载对话框
     *
     * @param Msg
     */
    public void showLoadDialog(final String Msg) {
        // Creates the shared loadDialog on the first call and reuses it later; showing it and
        // setting the message are handed to ThreadUtil.runOnUiThread.
        if (null == loadDialog)
            loadDialog = new LoadDialog(this);
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Made non-cancelable, so neither the back key nor an outside tap closes it;
                // hideLoadDialog is the dismissal path here.
                loadDialog.setCanceledOnTouchOutside(false);
                loadDialog.setCancelable(false);
                loadDialog.show();
                loadDialog.setLoadMsg(Msg);
            }
        });

    }
    /**
     * 显示加载对话框
     *
     * @param Msg
     */
    public LoadDialog showLoading(String Msg) {
        // Unlike showLoadDialog, builds a new dialog on every call and returns it, so the caller
        // must keep it and close it with hideLoadDialog(LoadDialog).
        LoadDialog dialog = new LoadDialog(this);
        dialog.setLoadMsg(Msg);
        dialog.show();
        return dialog;
    }


    /**
     * 隐藏加载对话框
     *
     * @param dialog
     */
    public void hideLoadDialog(LoadDialog dialog) {
        if (null != dialog)
            dialog.dismiss();
    }


    /**
     * 隐藏加载对话框
     */
    public void hideLoadDialog() {
        // Goes through ThreadUtil.runOnUiThread like showLoadDialog; a null loadDialog means
        // nothing was ever shown and is ignored.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null)
                    loadDialog.dismiss();
            }

        });

    }


    /**
     * 获取登录类型
     */
    public int getType() {
        // Reads the int preference "type", giving -1 when it was never stored.
        return PrefUtils.getInt(this, "type", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The help check is repeated here and in onStart so the overlay comes back after onStop
        // detaches it.
        String helpTag = (String) SharedPreferencesUtils.getSP(BaseActivity.this, "HelpTag", "close");
        String classActivityName = getClass().getSimpleName();
        if (HelpDataManager.instance(this).getClassNameList().contains(classActivityName) && helpTag.equals("open")) {
            DebugTools.get().attach(BaseActivity.this).setOnClickListener(BaseActivity.this).add();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        vip.devkit.library.Logcat.i("****************************onStart************ " + this);
        Logcat.a("add help View a onStart:" + getClass().getSimpleName());
        String helpTag = (String) SharedPreferencesUtils.getSP(BaseActivity.this, "HelpTag", "close");
        String classActivityName = getClass().getSimpleName();
        if (HelpDataManager.instance(this).getClassNameList().contains(classActivityName) && helpTag.equals("open")) {
            DebugTools.get().attach(BaseActivity.this).setOnClickListener(BaseActivity.this).add();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        vip.devkit.library.Logcat.i("********************onStop*******" + this);
        Logcat.a("dismiss help View a onStop:" + getClass().getSimpleName());
        // Detaches the overlay each time the screen stops; onStart and onResume re-attach it if
        // the conditions still hold.
        DebugTools.get().detach(BaseActivity.this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        vip.devkit.library.Logcat.i("********************onPause*******" + this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (mActivity) {
            // Dropped from the shared list under the same lock used in onCreate.
            mActivity.remove(this);

        }

        vip.devkit.library.Logcat.i("********************onDestroy******* " + this);
        // Dismisses the shared loading dialog so it does not outlive the activity.
        hideLoadDialog();
        SwipeBackHelper.onDestroy(this);
        // Uses the same hook as registration, so a subclass that returns false is never
        // unregistered.
        if (isBindEventBusHere())
            EventBus.getDefault().unregister(this);
        if(mImmersionBar!=null){
            // Released only when one of the immersion init methods created it.
            mImmersionBar.destroy();
        }
    }

    //子类初始化视图
    protected abstract void initView();


    //EventBus事件回调
    public  void  onEvent( PostResult  postResult){
        // EventBus delivers each PostResult to every registered screen. Tag "push" pops a
        // CommonDialog with the result text. Tag "HelpTag" carries a state: "open" attaches the
        // overlay when this screen is in the help list, and any other state detaches and removes
        // it.
        String tag = postResult.getTag();
        if( postResult.getTag().equals("push") ){

            CommonDialog commonDialog = new CommonDialog( this , postResult.getResult().toString() ,"是否打开");
            commonDialog.show();
        }else if( (!(StringUtil.isBank(tag))) & tag.equals("HelpTag") ){
            String state = postResult.getResult().toString();
            // The stored preference is used only in the log line; the decision below goes by the
            // event's state.
            String helpTag = (String) SharedPreferencesUtils.getSP(BaseActivity.this, "HelpTag", "");
            vip.devkit.library.Logcat.i("state:" + state + "/" + helpTag);
            String classActivityName = getClass().getSimpleName();
            if (HelpDataManager.instance(this).getClassNameList().contains(classActivityName) && state.equals("open")) {
                DebugTools.get().attach(BaseActivity.this).setOnClickListener(BaseActivity.this).add();
            }else {
                DebugTools.get().detach(BaseActivity.this);
                DebugTools.get().remove();
            }

        }
    }


    /**
     * Picks the help screen and its extras from the tapped screen's class. On MainActivity at
     * position 1, the current LessonFragment1's type ("team" or "private") goes in as "tag"; at
     * any other position tag becomes "MainActivity", which routes to HelpGuideActivity2. On
     * AddClassroomActivity its tag ("room_update" or "room_creator") is copied. Every other case
     * opens HelpVideoActivity.
     */
    private void nextStep(Class mClass) {
        Logcat.e("点击事件执行次数：" + count++);
        String tag = "";
        Bundle bundle = new Bundle();
        // onDebugClick passes getClass(), so when mClass matches, this activity is that class and
        // the cast below holds.
        if (mClass == MainActivity.class) {
            MainActivity activity = (MainActivity) BaseActivity.this;
            if (activity.getPosition() == 1) {
                LessonFragment1 fragment = (LessonFragment1) activity.getFragment();
                vip.devkit.library.Logcat.i("MainActivity:" + activity.getPosition() + "/" + fragment.getGlobletype());
                if (fragment.getGlobletype().equals("team")) {
                    bundle.putString("tag", "team");
                } else if (fragment.getGlobletype().equals("private")) {
                    bundle.putString("tag", "private");
                }
            } else {
                tag = "MainActivity";
            }

        } else if (mClass == AddClassroomActivity.class) {
            AddClassroomActivity activity = (AddClassroomActivity) BaseActivity.this;
            vip.devkit.library.Logcat.i("----" + activity.getTag());
            if (activity.getTag().equals("room_update")) {
                bundle.putString("tag", "room_update");
            } else if (activity.getTag().equals("room_creator")) {
                bundle.putString("tag", "room_creator");
            }

        }


        vip.devkit.library.Logcat.i(mClass.getName() + "界面点击了悬浮按钮");
        // Every help screen receives the tapped screen's simple class name, whichever target is
        // chosen.
        bundle.putString("classSimpleName", mClass.getSimpleName());

        Intent intent = new Intent();

        if (tag.equals("MainActivity")) {
            intent.setClass(BaseActivity.this, HelpGuideActivity2.class);
        } else {
            intent.setClass(BaseActivity.this, HelpVideoActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * A tap on the help overlay opens the help for this screen through nextStep.
     */
    @Override
    public void onDebugClick(int type, View view) {
        // Ignores type and view; the target depends only on this activity's runtime class.
        nextStep(getClass());
    }


}
