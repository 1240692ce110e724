/*
 * Shows a shop's classrooms in a swipeable list, loads them from the server and lets the user add,
 * edit or delete them. getData posts the shop id, and on success initAdapter builds a fresh
 * adapter over the returned list. Deleting through the swipe menu calls delClassRoom, which
 * reloads through getData when the server answers code "1". Add and edit open AddClassroomActivity
 * for a result, and a result code of 1 triggers another getData.
 */
package com.dorlavan.yoga.Activity.classroom;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.tutormanagement.ClassRoomManagementAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ClassroomBean;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ClassroomListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound by ButterKnife.bind in initView, so it is null until initView has run; every adapter
     * rebuild reuses this one view.
     */
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView recycleView;
    /**
     * Replaced by initAdapter on every successful load, so the swipe listener and the child-click
     * handler always read positions from the latest list.
     */
    private ClassRoomManagementAdapter classroomAdapter;
    /**
     * Adds one red delete button, 50dp wide and full row height, to the right-side swipe menu of
     * each row; it is registered only once, in initAdapter.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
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
    /**
     * Runs when the delete button is tapped: the menu closes first, then the row's adapter
     * position picks the classroom whose id is sent to delClassRoom.
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition();
            delClassRoom("" + classroomAdapter.getData().get(adapterPosition).getId());
        }
    };

    @Override
    protected void initView() {
        // The layout is inflated detached and bound before it is added to flContains, the
        // BaseActivity container, so recycleView is set before getData can reach initAdapter.
        View view = View.inflate(this, R.layout.activity_teacher, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(CommonUtil.getString(R.string.classroom));
        ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
        ivBaseAdd.setVisibility(View.VISIBLE);

        getData();

    }

    /**
     * Called from getData's success branch with the server's list. Each call builds a new adapter
     * and resets the layout manager, but the divider decoration is added only while no adapter is
     * attached yet, so a reload does not stack dividers.
     */
    public void initAdapter(List<ClassroomBean.DataBean.ListBean> dataBeen) {
        classroomAdapter = new ClassRoomManagementAdapter(R.layout.item_classroom_management, dataBeen);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (recycleView.getAdapter() == null) {
            recycleView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
        }
        // recyclerview-swipe 1.1.4 takes the menu only before the first setAdapter, so it is set here
        if (recycleView.getAdapter() == null) {
            recycleView.setSwipeMenuCreator(swipeMenuCreator);
            recycleView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        recycleView.setAdapter(classroomAdapter);


        // Any child view click in a row opens AddClassroomActivity for editing with request code
        // 1, passing the id, name and image as strings; the "" + prefix turns a null name or image
        // into the text "null".
        classroomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String classroomId = "" + classroomAdapter.getData().get(position).getId();
                String classroomName = "" + classroomAdapter.getData().get(position).getName();
                String classroomImage = "" + classroomAdapter.getData().get(position).getImage();
                LogUtils.i("classroomId:" + classroomId + "classroomName:" + classroomName);
                Intent intent = new Intent(ClassroomListActivity.this, AddClassroomActivity.class);
                intent.putExtra("classroomId", classroomId);
                intent.putExtra("classroomName", classroomName);
                intent.putExtra("classroomImage",classroomImage);
                startActivityForResult(intent, 1);

            }
        });


    }

    /**
     * Posts the classroom id together with the stored shop id; both callbacks hide the loading
     * dialog before doing anything else.
     */
    public void delClassRoom(String id) {
        Map<String, String> keys = new HashMap<>();
        keys.put("id", id);
        keys.put("shopId", PrefUtils.getShopId(this));
        String url = "http://api.example/mall/Classroom/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils
                .post()
                .url(url)
                .params(keys)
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
                        // The body is parsed as a ResultBean only when JsonUtil.parserStatusOrInfo
                        // returns an empty string; a non-empty value leads to the network-error
                        // toast instead.
                        String result = JsonUtil.parserStatusOrInfo(response);
                        if (TextUtils.isEmpty(result)) {
                            Log.i("test", result);

                            ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                            // The server's message is shown either way, but only code "1" reloads
                            // the list, so the deleted row disappears.
                            if (bean.getCode().equals("1")) {
                                ToastUtil.showToast(bean.getMsg());
                                getData();
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }

                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    @Override
    protected void rightOnclick() {
        // Request code 0 marks a new classroom, against 1 for edits from the row click;
        // onActivityResult checks only the result code, so both kinds reload alike.
        Intent addClassroomIntent = new Intent(this, AddClassroomActivity.class);
        startActivityForResult(addClassroomIntent, 0);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Fetches the classroom list for the shop id stored in PrefUtils; an empty body or a code
     * other than "1" leaves the current list untouched and only shows a toast.
     */
    private void getData() {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://api.example/mall/Classroom/index";
        OkHttpUtils
                .post()
                .url(url)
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
                        LogUtils.i("json:" + response);
                        hideLoadDialog();
                        if (!TextUtils.isEmpty(response)) {
                            ClassroomBean classroomBean = JsonUtil.parseJsonToBean(response, ClassroomBean.class);
                            if (classroomBean.getCode().equals("1")) {
                                List<ClassroomBean.DataBean.ListBean> dataBeen = classroomBean.getData().getList();
                                initAdapter(dataBeen);
                            } else {
                                ToastUtil.showToast(classroomBean.getMsg());
                            }

                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the add/edit screen returns 1 when the list needs reloading
        if (resultCode == 1) {
            getData();
        }

    }


}
