/*
 * Collects status-bar settings through chained setters and applies them to the activity's window
 * only when init() runs, and only on API 21 and above. init clears the translucent flags, lets the
 * window draw the bar backgrounds and lays content under the status bar. It picks the bar colour
 * and font, then either makes the content root fit system windows or pads the title bar by the
 * status-bar height. A static weak map keyed by view keeps each title bar's original top padding
 * and height, so repeated init calls don't add the height twice. After destroy, init returns at
 * once because the window is null.
 */
package vip.devkit.view.common.bar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 沉浸式状态栏：链式设置后调用 init() 生效（Android 5.0 以下不做处理）。
 * <ul>
 * <li>内容默认延伸到状态栏下面，状态栏默认透明；</li>
 * <li>titleBar(view)：给标题栏加上状态栏高度的顶部内边距（固定高度时高度也加上），标题栏背景延伸到状态栏下；</li>
 * <li>fitsSystemWindows(true)：没有 titleBar 时，内容根布局让出状态栏（和导航栏）的位置；</li>
 * <li>statusBarColor：状态栏颜色；statusBarDarkFont：深色字体（6.0 以下无深色字体时按 alpha 把状态栏颜色加深）；</li>
 * <li>flymeOSStatusBarFontColor：Flyme 系统上按这个颜色的深浅决定字体深浅；</li>
 * <li>fullScreen(true)：内容也延伸到导航栏下，导航栏透明。</li>
 * </ul>
 */
public class ImmersionBar {
    /**
     * 标题栏原始的顶部内边距和高度，重复 init 时不会叠加
     */
    private static final Map<View, int[]> TITLE_BAR_ORIGIN = new WeakHashMap<>();

    private Activity mActivity;
    private Window mWindow;

    private int mStatusBarColor;
    private boolean mDarkFont;
    private float mDarkAlpha;
    private Integer mFlymeFontColor;
    private boolean mFits;
    private boolean mFullScreen;
    private View mTitleBar;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
        // Every new builder starts from the defaults, so earlier calls on other instances carry
        // nothing over.
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * 作用于 Fragment 所在的 Activity
     */
    public static ImmersionBar with(Fragment fragment) {
        // The fragment must be attached, because the constructor calls getWindow on the activity
        // it returns.
        return new ImmersionBar(fragment.getActivity());
    }

    /**
     * 状态栏颜色（颜色资源）
     */
    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /**
     * 状态栏颜色（"#rrggbb" / "#aarrggbb"）
     */
    public ImmersionBar statusBarColor(String color) {
        mStatusBarColor = Color.parseColor(color);
        return this;
    }

    /**
     * 状态栏深色字体
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /**
     * 状态栏深色字体；系统不支持深色字体时，把状态栏颜色按 alpha（0~1）向黑色加深，免得白底白字
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        mDarkFont = isDarkFont;
        // Turning dark font off also drops any darkening alpha that was set before.
        mDarkAlpha = isDarkFont ? alpha : 0f;
        return this;
    }

    /**
     * Flyme 状态栏字体颜色（"#rrggbb"）
     */
    public ImmersionBar flymeOSStatusBarFontColor(String color) {
        mFlymeFontColor = Color.parseColor(color);
        return this;
    }

    /**
     * Flyme 状态栏字体颜色（颜色资源）
     */
    public ImmersionBar flymeOSStatusBarFontColor(@ColorRes int colorRes) {
        mFlymeFontColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /**
     * 内容根布局是否让出系统栏的位置
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFits = fits;
        return this;
    }

    /**
     * 内容是否也延伸到导航栏下面
     */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        mFullScreen = isFullScreen;
        return this;
    }

    /**
     * 需要延伸到状态栏下的标题栏
     */
    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    /**
     * 回到默认设置（透明状态栏、浅色字体、不让位、无标题栏）
     */
    public ImmersionBar reset() {
        mStatusBarColor = Color.TRANSPARENT;
        mDarkFont = false;
        mDarkAlpha = 0f;
        mFlymeFontColor = null;
        mFits = false;
        mFullScreen = false;
        mTitleBar = null;
        return this;
    }

    /**
     * 应用设置
     */
    public void init() {
        if (mWindow == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        boolean darkFont = mDarkFont;
        // The Flyme colour overrides the dark-font setting only when OSUtils.isFlymeOS() returns
        // true; otherwise mDarkFont is used as set.
        if (mFlymeFontColor != null && OSUtils.isFlymeOS()) {
            darkFont = isDark(mFlymeFontColor);
        }
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set or
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, so these two calls come before it.
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mFullScreen) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            mWindow.setNavigationBarColor(Color.TRANSPARENT);
        }
        int color = mStatusBarColor;
        // Before API 23 there is no light-status-bar flag, so the bar colour is darkened instead.
        // For example, white with alpha 0.2 keeps 0.8 of each channel and becomes 204,204,204.
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = blendBlack(color, mDarkAlpha);
            }
        }
        // This replaces all earlier system UI visibility flags on the decor view rather than
        // adding to them.
        mWindow.getDecorView().setSystemUiVisibility(ui);
        mWindow.setStatusBarColor(color);

        ViewGroup content = (ViewGroup) mWindow.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            // 有标题栏时由标题栏让出状态栏，根布局不再让位
            root.setFitsSystemWindows(mFits && mTitleBar == null);
            // Without this request, a changed fitsSystemWindows value would only take effect on
            // the next inset pass.
            root.requestApplyInsets();
        }
        if (mTitleBar != null) {
            padTitleBar(mTitleBar, getStatusBarHeight(mActivity.getResources()));
        }
    }

    /**
     * 释放对 Activity 和 View 的引用
     */
    public void destroy() {
        mActivity = null;
        mWindow = null;
        mTitleBar = null;
    }

    private static void padTitleBar(View view, int statusBarHeight) {
        int[] origin = TITLE_BAR_ORIGIN.get(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (origin == null) {
            // The originals are recorded only once per view. When the view has no layout params,
            // the height is stored as WRAP_CONTENT.
            origin = new int[]{view.getPaddingTop(), lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height};
            TITLE_BAR_ORIGIN.put(view, origin);
        }
        // Only a fixed positive height grows; WRAP_CONTENT and MATCH_PARENT are negative and
        // skipped. For example, a 144 px bar with a 72 px status bar becomes 216 px tall, and its
        // top padding goes from 0 to 72.
        if (lp != null && origin[1] > 0) {
            lp.height = origin[1] + statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), origin[0] + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Resources res) {
        // When the system dimension can't be found, the identifier is 0 and no padding is added.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static boolean isDark(int color) {
        // Uses weighted luminance. For example, #333333 gives 0.2 and counts as dark, while
        // #FFFFFF gives 1.0 and counts as light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    private static int blendBlack(int color, float alpha) {
        // The alpha is clamped to 0–1. The result's alpha is raised to at least 255×alpha, so a
        // transparent bar with alpha 0.2 becomes black at alpha 51.
        float keep = 1 - Math.max(0f, Math.min(1f, alpha));
        return Color.argb(Math.max(Color.alpha(color), Math.round(255 * (1 - keep))),
                Math.round(Color.red(color) * keep), Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }
}
