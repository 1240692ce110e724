/*
 * Stacks three child views in one frame (a loading view, an error view with a reload button, and a
 * success view supplied by the subclass) and shows only the one that matches mState. The
 * constructor inflates and adds all three, shows the loading view and starts
 * loadDataAndRefreshPage. That method runs loadData through ThreadUtil.runThread, turns the result
 * into error or success, and sends showPager back through ThreadUtil.runOnUiThread. The reload
 * button repeats the same cycle. createSuccessView is called from this superclass constructor, so
 * subclass fields are not yet initialized when it runs.
 */
package com.dorlavan.yoga.wight;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;

/**
 * 带加载中和封装布局的基类
 */
public abstract class LodingPager extends FrameLayout {

    /**
     * Each state makes showPager show exactly one child view.
     */
    public enum PagerState {
        STATE_LODING, STATE_ERROR, STATE_SUCCESS
    }

    /**
     * Starts as loading, so the first showPager shows the spinner; it is written in the Runnable
     * passed to runThread and read later in showPager.
     */
    private PagerState mState = PagerState.STATE_LODING;

    private View lodingView;
    private View errorView;
    private View successView;

    private TextView mtvLoadmsg;
    private ImageView ivAnimal;
    private AnimationDrawable animationDrawable;

    protected LoadDialog loadDialog;

    public LodingPager(Context context) {
        this(context, null);
    }

    public LodingPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LodingPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls the abstract createSuccessView and starts loading before any subclass constructor
        // body has run.
        initLodingView();
    }

    /**
     * 初始化加载界面、错误界面、成功界面
     */
    private void initLodingView() {

        if (lodingView == null) {
            // Inflated with a null parent and then attached through addView below.
            lodingView = View.inflate(getContext(), R.layout.loading_layout, null);
            mtvLoadmsg = (TextView) lodingView.findViewById(R.id.tv_tip);
            ivAnimal = (ImageView) lodingView.findViewById(R.id.iv_loading);
        }

        addView(lodingView);

        if (errorView == null) {
            errorView = View.inflate(getContext(), R.layout.page_error, null);
            // Sets the state to loading and shows it before reloading, so the spinner replaces the
            // error view while loadData runs again.
            errorView.findViewById(R.id.btn_reload).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mState = PagerState.STATE_LODING;
                    showPager();
                    loadDataAndRefreshPage();
                }
            });
        }
        addView(errorView);


        if (successView == null) {
            successView = createSuccessView();
        }
        // Fails fast at construction, because showPager would otherwise dereference a null
        // successView.
        if (successView == null) {
            throw new IllegalArgumentException("The method createSuccessView() can not return null!");
        }
        addView(successView);

        // Shows the loading view at once, before the asynchronous load finishes.
        showPager();

        loadDataAndRefreshPage();
    }

    /**
     * 根据当前状态，显示不同view
     */
    private void showPager() {
        // Stops any running spin and hides all three views, so only the view chosen for the
        // current state ends up visible.
        ivAnimal.clearAnimation();
        lodingView.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.INVISIBLE);
        successView.setVisibility(View.INVISIBLE);

        switch (mState) {
            case STATE_LODING:
                lodingView.setVisibility(View.VISIBLE);
                // A fresh animation is loaded and started every time the loading state is shown.
                Animation hyperspaceJumpAnimation =
                        AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation);
                hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
                ivAnimal.startAnimation(hyperspaceJumpAnimation);

                mtvLoadmsg.setText("加载中...");
                break;

            case STATE_ERROR:
                errorView.setVisibility(View.VISIBLE);
                break;

            case STATE_SUCCESS:
                successView.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 加载数据并刷新界面
     */
    public void loadDataAndRefreshPage() {
        ThreadUtil.runThread(new Runnable() {
            @Override
            public void run() {

                // Any non-null result, such as an empty list, means success; only null means
                // error.
                mState = loadData() == null ? PagerState.STATE_ERROR : PagerState.STATE_SUCCESS;
                //刷新页面
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // View changes must happen on the UI thread, so this is posted there
                        // instead of running on the loading thread.
                        showPager();
                    }
                });

            }
        });

    }

    /**
     * 在子线程中加载数据
     *
     * @return 返回null，刷新页面失败；返回不为null的任意值，刷新页面成功
     */
    protected abstract Object loadData();

    /**
     * 创建一个加载成功的视图
     *
     * @return 加载成功的视图
     */
    public abstract View createSuccessView();
}
