/*
 * A FrameLayout that inflates state layouts lazily and caches them by layout resource id. The
 * nested Builder gathers a context, a content view id and four layout ids, and build() copies them
 * into a new instance. show() hides every view cached so far, then layout() returns the cached
 * view for the requested id, or inflates it, adds it hidden and caches it, before it is made
 * visible. The instance from build() isn't attached to any parent; it only stores the content view
 * id.
 */
package vip.devkit.view.common.baselayout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import vip.devkit.view.common.R;

/**
 * 万能ViewLayout封装 ： 用于网络异常和无数据和请求error
 *
 * @see Builder
 */


public class BaseLayoutManager2 extends FrameLayout {

    private Context mContext;
    LayoutInflater mInflater;

    /**
     * Copied in by Builder.build(); each stays 0 when the matching Builder setter isn't called.
     */
    private int mEmptyViewResId;
    private int mLoadingViewResId;
    private int mErrorViewResId;
    private int mNoNetworkViewResId;

    /**
     * Comes from the Builder; it is 0 when Builder(Context) created it.
     */
    private int mContentViewId;

    //缓存的集合
    Map<Integer, View> mLayouts = new HashMap<Integer, View>();


    public BaseLayoutManager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * view装树时常规写法
     */
    @MainThread
    public static Builder with(@NonNull Context applicationContext) {
        // Every path keeps a context in the Builder; the Activity, Fragment and View
        // constructors also record the content id.
        return new Builder(applicationContext);
    }

    public BaseLayoutManager2(Context context) {
        this(context, null, R.attr.styleBaseLayoutManager);
    }

    public BaseLayoutManager2(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.styleBaseLayoutManager);
    }

    public void showError(){
        // Goes through show(), so the error layout is inflated on first use and reused afterwards.
        show(mErrorViewResId);
    };

    public void showNetWorkError(){

    };

    public void showEmptyData(){

    };
    public void showLoading(){

    };

    public void showContent(){

    };


    /**
     * 首先隐藏其他的视图.<br>
     * 再显示layoutId对应的页面视图
     *
     * @param layoutId 显示的页面
     */
    private void show(int layoutId) {
        //先隐藏所有的视图
        for (View view : mLayouts.values()) {
            // Only layouts requested before are in the map, so never-shown ids need no hiding.
            view.setVisibility(GONE);
        }

        layout(layoutId).setVisibility(VISIBLE);

    }


    /**
     * 获取布局，有两种情况<br>
     * 1：如果存在，则直接返回<br>
     * 2：如果不存在先从Inflate,在添加到父容器当中
     */
    private View layout(int layoutId) {
        View layout;
        // A cache hit returns the same instance without inflating, so each id has one view at
        // most.
        if (mLayouts.containsKey(layoutId)) {
            layout = mLayouts.get(layoutId);
        } else {
            // Inflated without attaching, hidden, added to this layout, then cached, so a later
            // request finds it.
            layout = mInflater.inflate(layoutId, this, false);
            //first set the layout gone for temp
            layout.setVisibility(GONE);
            this.addView(layout);
            mLayouts.put(layoutId, layout);
        }

        return layout;
    }

    /**
     * Setters return void, so calls cannot be chained; build() passes the context and the ids to
     * the view.
     */
    public final static class Builder {

        private Context mContext;
        private int mContentViewId;

        private int mEmptyViewResId;
        private int mLoadingViewResId;
        private int mErrorViewResId;
        private int mNoNetworkViewResId;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder(Activity activity) {
            this.mContext = activity;
            // Uses the id of the content frame's first child, which exists only after
            // setContentView.
            this.mContentViewId = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getId();
        }

        public Builder(Fragment fragment) {
            // The context is the hosting activity, and the id comes from the fragment's root view.
            this.mContext = fragment.getActivity();
            this.mContentViewId = fragment.getView().getId();
        }

        public Builder(View contentView) {
            this.mContext = contentView.getContext();
            this.mContentViewId = contentView.getId();
        }

        public void setEmptyViewResId(int emptyViewResId) {
            this.mEmptyViewResId = emptyViewResId;
        }

        public void setErrorViewResId(int errorViewResId) {
            this.mErrorViewResId = errorViewResId;
        }

        public void setLoadingViewResId(int loadingViewResId) {
            this.mLoadingViewResId = loadingViewResId;
        }

        public void setNoNetworkViewResId(int noNetworkViewResId) {
            this.mNoNetworkViewResId = noNetworkViewResId;
        }

        public BaseLayoutManager2 build() {
            // mContext comes from whichever constructor created this Builder.
            BaseLayoutManager2 manager = new BaseLayoutManager2(mContext);
            // Only the fields are copied; no view is inflated until a show call asks for one.
            manager.mContentViewId = mContentViewId;
            manager.mEmptyViewResId = mEmptyViewResId;
            manager.mLoadingViewResId = mLoadingViewResId;
            manager.mErrorViewResId = mErrorViewResId;
            manager.mNoNetworkViewResId = mNoNetworkViewResId;
            return manager;
        }

    }

}
