/*
 * Wraps an existing content view in a FrameLayout that also holds hidden overlay layouts for
 * loading, empty, error and network-error states, and switches which one is visible. wrap() puts
 * the wrapper into the content view's slot in its parent and moves the view inside it. init() then
 * inflates the four overlays, whose layout ids come from styled attributes or library defaults.
 * Every managed view is cached in mLayouts by layout id, with the content view under mContentId,
 * and the show methods hide all cached views before revealing one. The setters swap one overlay
 * and need wrap() to have run first, because inflation reads the content view's layout params.
 */
package vip.devkit.view.common.baselayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import vip.devkit.view.common.R;

/**
 * 万能ViewLayout封装 ： 用于网络异常和无数据和请求error
 */


public class BaseLayoutManager extends FrameLayout {
    Context mContext;
    LayoutInflater mInflater;
    static boolean Tag = false;

    int mEmptyImage;
    CharSequence mEmptyText;
    int mErrorImage;
    CharSequence mErrorText;
    CharSequence mRetryText;
    int mTextColor;
    int mTextSize;
    int mButtonTextColor;
    int mButtonTextSize;
    Drawable mButtonBackground;

    /**
     * The constructor overwrites each of these -1 values with a styled attribute or a library
     * layout, so none stays -1.
     */
    int mEmptyResId = -1;
    int mLoadingResId = -1;
    int mErrorResId = -1;
    int mNetErrorResId = -1;

    /**
     * Key under which init() caches the content view; show() compares against it to decide between
     * revealing mView and revealing an overlay.
     */
    int mContentId = -1;
    /**
     * The content view wrapped by this instance; wrap(View) sets it, and layout() and show() read
     * it.
     */
    View mView = null;

    /**
     * 静态方法壳子
     */
    public static BaseLayoutManager wrap(Activity activity) {
        // Wraps the first child of the activity's content frame, the root set by setContentView;
        // before that call getChildAt(0) is null and wrap(View) throws.
        Tag = true;
        return wrap(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static BaseLayoutManager wrap(Fragment fragment) {
        Tag = true;
        // Needs the fragment's root view to exist and already have a parent, otherwise wrap(View)
        // throws one of its RuntimeExceptions.
        return wrap(fragment.getView());
    }

    /**
     * wrap
     */
    public static BaseLayoutManager wrap(View view) {
        if (view == null) {
            throw new RuntimeException("content view can not be null");
        }
        // The view must already be attached to a parent, because the wrapper takes its place
        // there.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            throw new RuntimeException("parent view can not be null");
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Index and params are read before removeView, so the wrapper lands in the same slot with
        // the same sizing; a view at index 2 puts the wrapper at index 2.
        int index = parent.indexOfChild(view); // 把控件取下来，之后再放上去
        parent.removeView(view);
        BaseLayoutManager mBaseLayoutManager = new BaseLayoutManager(view.getContext());
        // Set before init(), because layout() reads mView's layout params while inflating each
        // overlay.
        mBaseLayoutManager.mView = view;
        parent.addView(mBaseLayoutManager, index, lp);
        // addView without params keeps the view's own LayoutParams object, the same object just
        // handed to the parent for the wrapper.
        mBaseLayoutManager.addView(view);
        mBaseLayoutManager.init();
        return mBaseLayoutManager;
    }

    public BaseLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Values come from the XML, then the theme attribute, then the library style; any
        // attribute still missing uses the literal fallback on its line.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseLayoutManager, defStyleAttr, R.style.BaseLayoutManagerTheme_Style);
        mEmptyImage = a.getResourceId(R.styleable.BaseLayoutManager_llEmptyImage, -1);
        mEmptyText = a.getString(R.styleable.BaseLayoutManager_llEmptyText);
        mErrorImage = a.getResourceId(R.styleable.BaseLayoutManager_llErrorImage, -1);
        mErrorText = a.getString(R.styleable.BaseLayoutManager_llErrorText);
        mRetryText = a.getString(R.styleable.BaseLayoutManager_llRetryText);
        mTextColor = a.getColor(R.styleable.BaseLayoutManager_llTextColor, 0xff999999);
        // Fallback size goes through dp2px, so 16dp becomes 32px at density 2.0.
        mTextSize = a.getDimensionPixelSize(R.styleable.BaseLayoutManager_llTextSize, dp2px(16));
        mButtonTextColor = a.getColor(R.styleable.BaseLayoutManager_llButtonTextColor, 0xff999999);
        mButtonTextSize = a.getDimensionPixelSize(R.styleable.BaseLayoutManager_llButtonTextSize, dp2px(16));
        mButtonBackground = a.getDrawable(R.styleable.BaseLayoutManager_llButtonBackground);
        mEmptyResId = a.getResourceId(R.styleable.BaseLayoutManager_llEmptyResId, R.layout.layout_common_empty);
        mLoadingResId = a.getResourceId(R.styleable.BaseLayoutManager_llLoadingResId, R.layout.layout_common_loading);
        mErrorResId = a.getResourceId(R.styleable.BaseLayoutManager_llErrorResId, R.layout.layout_common_error);
        mNetErrorResId = a.getResourceId(R.styleable.BaseLayoutManager_llNetErrorResId, R.layout.layout_common_net_error);
        // Recycled only after every read, since the TypedArray can't be read once recycled.
        a.recycle();

    }

    public BaseLayoutManager(Context context) {
        this(context, null, R.attr.styleBaseLayoutManager);
    }

    public BaseLayoutManager(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.styleBaseLayoutManager);
    }

    /**
     * The cast truncates toward zero: 16dp at density 2.75 gives 44px, and 0.3dp at density 1.5
     * gives 0.45, so 0px.
     */
    int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }


    /**
     * Passing the current id does nothing. Otherwise the old overlay leaves the cache and this
     * layout, and the new one is inflated hidden. The next three setters work the same way, and
     * all need mView to be set because layout() reads it.
     */
    public BaseLayoutManager setLoading(@LayoutRes int id) {
        if (mLoadingResId != id) {
            remove(mLoadingResId);
            mLoadingResId = id;
            mLayouts.put(mLoadingResId, layout(mLoadingResId));
        }
        return this;
    }

    public BaseLayoutManager setEmpty(@LayoutRes int id) {
        if (mEmptyResId != id) {
            remove(mEmptyResId);
            mEmptyResId = id;
            mLayouts.put(mEmptyResId, layout(mEmptyResId));
        }
        return this;
    }

    public BaseLayoutManager setError(@LayoutRes int id) {
        if (mErrorResId != id) {
            remove(mErrorResId);
            mErrorResId = id;
            mLayouts.put(mErrorResId, layout(mErrorResId));
        }
        return this;
    }

    public BaseLayoutManager setNetError(@LayoutRes int id) {
        if (mNetErrorResId != id) {
            remove(mNetErrorResId);
            mNetErrorResId = id;
            mLayouts.put(mNetErrorResId, layout(mNetErrorResId));
        }
        return this;
    }

    //缓存的集合
    Map<Integer, View> mLayouts = new HashMap<Integer, View>();

    /**
     * Called by wrap(). Since HashMap.put replaces on equal keys, two overlays sharing an id leave
     * only the last inflated view cached, while both stay children of this layout.
     */
    public void init() {
        mLayouts.put(mContentId, mView); // 这里以mContentId替代

        mLayouts.put(mEmptyResId, layout(mEmptyResId));
        mLayouts.put(mErrorResId, layout(mErrorResId));
        mLayouts.put(mNetErrorResId, layout(mNetErrorResId));
        mLayouts.put(mLoadingResId, layout(mLoadingResId));

    }

    public void showLoading() {
        show(mLoadingResId);
    }

    public void showEmpty() {
        show(mEmptyResId);
    }

    public void showError() {
        show(mErrorResId);
    }

    public void showNetError() {
        show(mNetErrorResId);
    }

    public void showContent() {
        hide();
    }

    /**
     * 首先隐藏其他的视图.<br>
     * 再根据传入的layoutId进行显示<br>
     * 如果layoutId是content的id，则显示内容视图<br>
     * 如果layoutId不是content的id，则显示layoutId对应的页面视图
     *
     * @param layoutId 显示的页面
     */
    private void show(int layoutId) {
        //先隐藏所有的视图
        for (View view : mLayouts.values()) {
            // Includes the content view, so only the branch below makes anything visible.
            view.setVisibility(GONE);
        }
        //如果不包含指定的布局，则不显示
        if (!mLayouts.containsKey(layoutId)) {
            // An id that isn't cached leaves every view hidden, the content view included.
            return;
        }
        //如果是内容视图，则显示内容页面
        if (layoutId == mContentId) {
            Log.i("-----------------", "TGA:1");
            // mView is the same object init() cached under mContentId.
            mView.setVisibility(VISIBLE);  //显示原view
        } else {
            //如果是显示的指定错误页面，则显示相应的页面
            //获取指定的页面
            Log.i("-----------------", "TGA:2");
            // Never null here, because containsKey passed above.
            mLayouts.get(layoutId).setVisibility(VISIBLE);
        }
    }

    private void hide() {
        //先隐藏所有的视图
        for (View view : mLayouts.values()) {
            view.setVisibility(GONE);
        }
        Log.i("------------", "/" + mLayouts.containsKey(mContentId));
        // Relies on init() having cached the content view; before that, get returns null.
        mLayouts.get(mContentId).setVisibility(VISIBLE);

    }

    /**
     * Removes the view with the specified layout id from list
     * and removes the view from viewgroup
     *
     * @param layoutId the layout id for view.
     */
    private void remove(int layoutId) {
        if (mLayouts.containsKey(layoutId)) {
            // Map.remove hands back the cached view so it can be detached too; an unknown id
            // changes nothing.
            removeView(mLayouts.remove(layoutId));
        }
    }

    /**
     * 从Inflate布局，先隐藏，再添加到父容器当中
     */
    private View layout(int layoutId) {
        for (Map.Entry<Integer, View> entery : mLayouts.entrySet()) {
            Log.i("-------map----1------", "map-key:" + entery.getKey() + "/" + entery.getValue());
        }
        View layout;
        // Passing this with attachToRoot false gives the root FrameLayout params from its XML
        // without attaching it; addView below attaches it.
        layout = mInflater.inflate(layoutId, this, false);

        //先隐藏每一个布局,根据需求在进行显示
        layout.setVisibility(GONE);

        ViewGroup.LayoutParams p = mView.getLayoutParams();

        //把原view的布局参数设为其当前的实际宽高
        if (mView.getWidth() > 0 && mView.getHeight() > 0) {
            p.height = mView.getHeight();
            p.width = mView.getWidth();
        }

        // Added after the content view, so the FrameLayout draws the overlay above it.
        this.addView(layout);

        //如果需要实现点击事件可以在这里写代码

        if (layoutId == mLoadingResId) {


        } else if (layoutId == mEmptyResId) {

        } else if (layoutId == mErrorResId) {


        } else if (layoutId == mNetErrorResId) {


        }
        return layout;
    }

    /**
     * 获取View实际width&height
     *
     * @param view
     */
    public static void measureView(View view) {
        // A view with no params gets MATCH_PARENT width and WRAP_CONTENT height for this
        // measurement.
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed pixel width becomes EXACTLY
        // while MATCH_PARENT or WRAP_CONTENT stays unconstrained.
        int width = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int height;
        int tempHeight = p.height;
        // p.height 200 gives EXACTLY 200; 0, MATCH_PARENT (-1) or WRAP_CONTENT (-2) let the view
        // pick its own height.
        if (tempHeight > 0) {
            height = MeasureSpec.makeMeasureSpec(tempHeight, MeasureSpec.EXACTLY);
        } else {
            height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, height);
    }

    /**
     * 获取实际view 宽度
     *
     * @param view
     * @return 宽度
     */
    public static int getViewWidth(View view) {
        // Measures without a layout pass, so the result reflects the specs above rather than the
        // on-screen size.
        measureView(view);
        return view.getMeasuredWidth();
    }

    /**
     * 获取实际view 高度
     *
     * @param view
     * @return 高度
     */
    public static int getViewHeight(View view) {
        measureView(view);
        return view.getMeasuredHeight();
    }


}
