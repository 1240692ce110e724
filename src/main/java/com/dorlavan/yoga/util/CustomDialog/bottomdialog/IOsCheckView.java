/*
 * Popup window on top of BasePopupWindow whose content is the R.layout.picker_time layout. When
 * initView runs, ButterKnife binds the five text views, and one click handler picks its action by
 * the clicked view's id; clicking the first two shows a toast with that id's name.
 */
package com.dorlavan.yoga.util.CustomDialog.bottomdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.util.ToastUtil;

public class IOsCheckView extends BasePopupWindow {

    Context context;

    @BindView(R.id.tv_creat_course)
    TextView tvCreatCourse;
    @BindView(R.id.tv_course_copy)
    TextView tvCourseCopy;
    @BindView(R.id.tv_course_share)
    TextView tvCourseShare;
    @BindView(R.id.tv_poster_share)
    TextView tvPosterShare;
    @BindView(R.id.tv_creat_schedule_share)
    TextView tvCreatScheduleShare;

    public IOsCheckView(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void initView(View contentView) {
        // Binding needs the inflated content view, so the @BindView fields stay null and the
        // @OnClick handler is not wired until BasePopupWindow calls initView.
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViews() {
        // ButterKnife looks up all five bound ids in this layout, so each of them has to exist in
        // it for binding to succeed.
        return R.layout.picker_time;
    }

    public void changeText(){

    }



    /**
     * A single handler is registered for all five ids, and the switch on view.getId() separates
     * them.
     */
    @OnClick({R.id.tv_creat_course, R.id.tv_course_copy, R.id.tv_course_share, R.id.tv_poster_share, R.id.tv_creat_schedule_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_creat_course:
                ToastUtil.showToast("tv_creat_course");
                break;
            case R.id.tv_course_copy:
                ToastUtil.showToast("tv_course_copy");
                break;
            case R.id.tv_course_share:
                break;
            case R.id.tv_poster_share:
                break;
            case R.id.tv_creat_schedule_share:
                break;
        }
    }
}
