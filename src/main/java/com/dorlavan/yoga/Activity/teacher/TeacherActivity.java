/*
 * Loads the current shop's tutors from the server and shows them in a swipeable list whose rows
 * can be deleted, opened or filtered. getData replaces both the adapter's data and the tutors
 * field with the same list. The search tap filters that stored full list, so the server is not
 * asked again. The add button opens AddTeacherActivity and a row opens TeacherDetailsActivity; a
 * return with result code 1 from either one reloads the list. A swipe delete posts to the server
 * and reloads on success.
 */
package com.dorlavan.yoga.Activity.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dorlavan.yoga.adapter.tutormanagement.TutorManagementAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.TeacherBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;

public class TeacherActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initAdapter; getData's callback calls setNewData on it, so initAdapter has to run
     * before any load finishes.
     */
    private TutorManagementAdapter tutorManagementAdapter = null;
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView recycleView;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    /**
     * The full list from the last successful load; the search filters this list rather than the
     * adapter's current data, so each new search starts from every tutor.
     */
    private List<TeacherBean.DataBean.ListBean> tutors = new ArrayList<>();

    @Override
    protected void initView() {
        // The layout is inflated by hand and added to the base container; ButterKnife binds
        // against this view, so the bound fields exist only after this step.
        View view = View.inflate(TeacherActivity.this, R.layout.activity_tutor_management, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(CommonUtil.getString(R.string.teacher));
        ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
        ivBaseAdd.setVisibility(View.VISIBLE); // 设置右按钮显示

        // Order matters: the adapter must exist before getData's response arrives and calls
        // setNewData.
        initAdapter();
        getData();
    }


    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        Intent intent = new Intent(TeacherActivity.this, AddTeacherActivity.class);
        // Request code 0; onActivityResult ignores the request code and reloads only when the
        // result code is 1.
        startActivityForResult(intent, 0);
    }

    /**
     * Posts the shop id and, on code "1", shows the returned list; a null or empty list becomes a
     * new empty list so the filter loop never iterates null. Another code shows the server
     * message, and an empty body shows the network error. The loading dialog is hidden in every
     * callback.
     */
    private void getData() {
        String url = "http://api.example/mall/Tutor/index";
        showLoadDialog(CommonUtil.getString(R.string.loading));

        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(TeacherActivity.this))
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
                            TeacherBean bean = JsonUtil.parseJsonToBean(response, TeacherBean.class);
                            if (bean.getCode().equals("1")) {
                                if (!ListUtil.isEmpty(bean.getData().getList())) {
                                    // The assignment inside the argument keeps tutors and the
                                    // adapter on the same list instance.
                                    tutorManagementAdapter.setNewData(tutors = bean.getData().getList());
                                } else {
                                    tutorManagementAdapter.setNewData(tutors = new ArrayList<>());
                                }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        // Both the add screen (request 0) and the details screen (request 1) return 1 after a
        // change; a cancelled or other result leaves the list as it is.
        if (resultCode == 1) {
            getData();
        }
    }

    /**
     * Runs on a tap on the search field. It keeps tutors whose name or mobile contains the trimmed
     * text, case-sensitively. An empty key matches every tutor, because contains("") is true, and
     * so restores the full list. For example, the key "138" keeps a tutor with mobile
     * "13800001111". Results go into a new list, so tutors itself is never narrowed.
     */
    @OnClick(R.id.et_search)
    public void onClick() {
        String key = etSearch.getText().toString().trim();
        List<TeacherBean.DataBean.ListBean> found = new ArrayList<>();
        for (TeacherBean.DataBean.ListBean tutor : tutors) {
            if (tutor.getName().contains(key) || tutor.getMobile().contains(key)) {
                found.add(tutor);
            }
        }
        tutorManagementAdapter.setNewData(found);
    }

    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each menu button is 50dp wide and as tall as the row.
            int width = ConvertUtils.dp2px(50);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem;

            deleteItem = new SwipeMenuItem(BaseActivity.getActivity())
                    .setBackground(getResources().getDrawable(R.drawable.bg_red_shape))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);

            // Only the right-side menu gets the item, so the delete button appears from one swipe
            // direction only.
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。

        }
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {

            // 任何操作必须先关闭菜单。
            menuBridge.closeMenu();

            // The position indexes the adapter's current data, which may be a filtered list, so
            // the id is read from the adapter and not from tutors.
            int adapterPosition = menuBridge.getAdapterPosition();

            // Appending "" turns the id into the String that onDelTeacher posts.
            onDelTeacher(tutorManagementAdapter.getData().get(adapterPosition).getId() + "");
        }
    };


    public void initAdapter() {
        // The adapter starts with null data; the first getData response supplies the rows.
        tutorManagementAdapter = new TutorManagementAdapter(R.layout.item_tutor_manangement, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
//开启滑动删除 (recyclerview-swipe 1.1.4 takes the menu only before setAdapter, so it is set here)
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        recycleView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // The swipe creator and click listener are set first, and the adapter last.
        recycleView.setAdapter(tutorManagementAdapter);

        // Fires for child views the adapter registers in each row; the position indexes the
        // adapter's current, possibly filtered, data. Request code 1 links the details screen's
        // result back to onActivityResult.
        tutorManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(TeacherActivity.this, TeacherDetailsActivity.class);
                i.putExtra("tutorId", tutorManagementAdapter.getData().get(position).getId() + "");
                startActivityForResult(i, 1);
            }
        });

    }


    /**
     * 删除导师
     *
     * @param teacherId
     */
    public void onDelTeacher(String teacherId) {
        // Posts the tutor id with the shop id. On code "1" it shows the server message and calls
        // getData, so the row disappears only through a full reload and is never removed locally.
        // This branch runs when parserStatusOrInfo returns an empty result; otherwise the network
        // error toast is shown.
        Map<String, String> keys = new HashMap<>();
        keys.put("id", teacherId);
        keys.put("shopId", PrefUtils.getShopId(TeacherActivity.this));
        String url = "http://api.example/mall/Tutor/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                String result = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(result)) {

                    Log.i("test", result);

                    ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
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

}
