/*
 * Lists the shop's courses fetched from the server and lets the user open, add or delete one.
 * getData posts the shop id and, on code "1", rebuilds the adapter through initAdapter. A
 * successful delete, or result code 1 from a child screen, calls getData again, so every change
 * ends in a full reload. Tapping a row opens CourseManagementDetailsActivity, the add button opens
 * AddShopCourseActivity in "add" mode, and swiping a row reveals a right-side delete item.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.cousemanagement.CourseManagementAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseNameBean;
import com.dorlavan.yoga.bean.ResultBean3;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CourseNameListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView teacherRecyclerview;

    /**
     * Replaced on every successful fetch. The menu click listener reads positions from it, so it
     * is null until the first list has loaded.
     */
    private CourseManagementAdapter courseManagementAdapter = null;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_teacher, null);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ButterKnife.bind(this, view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        flContains.addView(view);
        tvBaseTitle.setText(CommonUtil.getString(R.string.course_management_title));
        setWhileTile();

        ivBaseAdd.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_gd3x));
        ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
        ivBaseAdd.setVisibility(View.VISIBLE);
        getData();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Builds a new adapter for each fetched list. The decoration and swipe menu are added only
     * while the view has no adapter, which is the first load. On a reload after a delete the old
     * adapter is still attached, so no second divider is added and the menu setup is not repeated.
     */
    public void initAdapter(List<CourseNameBean.DataBean.ListBean> dataBeen) {

        courseManagementAdapter = new CourseManagementAdapter(R.layout.item_course_manangement, dataBeen);

        teacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。

        if (teacherRecyclerview.getAdapter() == null) {
            teacherRecyclerview.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
        }
        // recyclerview-swipe 1.1.4 takes the menu only before the first setAdapter, so it is set here
        if (teacherRecyclerview.getAdapter() == null) {
            teacherRecyclerview.setSwipeMenuCreator(swipeMenuCreator);
            teacherRecyclerview.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        teacherRecyclerview.setAdapter(courseManagementAdapter);
        // Child-view clicks in a row open the detail screen with the id converted to a string.
        // Request code 0 is unused; only the returned result code is checked.
        courseManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i =new Intent(CourseNameListActivity.this,CourseManagementDetailsActivity.class);
                i.putExtra("courseId",courseManagementAdapter.getData().get(position).getId() + "");
                startActivityForResult(i,0);
            }
        });
    }

    /**
     * An empty body is treated as a network error, and only code "1" rebuilds the list; other
     * codes toast the server's msg.
     */
    private void getData() {
        String url = "http://api.example/mall/Lesson/index";

        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            CourseNameBean bean = JsonUtil.parseJsonToBean(response, CourseNameBean.class);
                            if(bean.getCode().equals("1")){
                                List<CourseNameBean.DataBean.ListBean> dataBeen = bean.getData().getList();
                                initAdapter(dataBeen);
                            }else{
                                ToastUtil.showToast(bean.getMsg());
                            }

                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Field initializers run at construction, so this creator and the click listener both exist
     * before initAdapter hands them to the view.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            // Adds one delete item, 50dp wide and as tall as the row, to the right side of every
            // row regardless of view type.
            int width = ConvertUtils.dp2px(50);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(getResources().getDrawable(R.drawable.bg_red_shape))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first. The adapter position then indexes the adapter's current
            // data to find the course id, which is sent to delete without a confirmation step.
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            String delCourseId = "" + courseManagementAdapter.getData().get(adapterPosition).getId();
            LogUtils.i("delCourseId:" + delCourseId);
            delCourse(delCourseId);
        }
    };

    /**
     * On code "1" the whole list is fetched again rather than the row being removed locally. The
     * server's msg is toasted whatever the code.
     */
    private void delCourse(String id) {
        String url = "http://api.example/mall/Lesson/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                            if (bean.getCode().equals("1")) {
                                getData();
                            }
                            ToastUtil.showToast(bean.getMsg());
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Opens the add screen with action "add" and no JSON, unlike the detail screen's edit, which
     * sends action "update" with the fetched JSON.
     */
    @Override
    protected void rightOnclick() {
        Intent addClassroomIntent = new Intent(this, AddShopCourseActivity.class);
        addClassroomIntent.putExtra("action","add");
        startActivityForResult(addClassroomIntent, 0);
    }

    /**
     * Any child returning 1 triggers a reload; the detail screen returns 1 after a delete or an
     * edit. Other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("resultCode " + resultCode);
        if (resultCode == 1) {
            getData();
        }
    }
}
