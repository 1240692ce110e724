/*
 * Staff screen for the current shop. getData posts the stored shop id; a non-empty list rebuilds
 * the adapter through initAdapter, and an empty one clears any adapter already shown. Each row has
 * a right-side swipe delete button that calls delWorkerUser, which reloads the list on success. A
 * child click on a row opens the detail screen. The header button opens the add screen, and
 * onActivityResult reloads the list whenever a child screen returns result code 1.
 */
package com.dorlavan.yoga.Activity.workuser;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.tutormanagement.WokerUserManagementAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.WorkUserBean;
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

import vip.devkit.library.ListUtil;

/*
    工作人员主页
 */
public class WorkUserListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by WorkUserListActivity_ViewBinding when ButterKnife.bind runs in initView.
     */
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView recycleView;

    /**
     * Replaced on every non-empty load, so the swipe listener and child clicks read from whichever
     * adapter is currently shown.
     */
    private WokerUserManagementAdapter workUserAdapter;

    // 创建菜单：
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 50 dp converted to pixels; on a screen with density 3 this gives 150 px.
            int width = ConvertUtils.dp2px(50);
//取高度为-1，内容铺满
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(getResources().getDrawable(R.drawable.bg_red_shape))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(height);
            // Only the right menu gets an item; the left menu stays empty.
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 菜单在Item中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();

            // The menu position indexes the current adapter's data list, and the numeric id is
            // turned into a string by concatenation. The delete request is sent straight away,
            // with no confirmation step.
            delWorkerUser(workUserAdapter.getData().get(adapterPosition).getId()+"");

        }
    };

    @Override
    protected void initView() {
        // Reuses the activity_teacher layout, which must contain the recycleView id that the
        // binding looks up.
        View view = View.inflate(this, R.layout.activity_teacher, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(CommonUtil.getString(R.string.staff));
        ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
        ivBaseAdd.setVisibility(View.VISIBLE);
        getData();
    }

    /**
     * Called for each non-empty load. It builds a fresh adapter over the given list and reattaches
     * it, so earlier row state is dropped.
     */
    public void initAdapter(List<WorkUserBean.DataBean.ListBean> data) {
        workUserAdapter = new WokerUserManagementAdapter(R.layout.item_woker_user_manangement, data);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // A null adapter means this is the first load, so the divider is added once and later
        // reloads don't stack extra dividers.
        if (recycleView.getAdapter() == null) recycleView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#dcdcdc")));
        // recyclerview-swipe 1.1.4 takes the menu only before the first setAdapter, so it is set here
        if (recycleView.getAdapter() == null) {
            recycleView.setSwipeMenuCreator(swipeMenuCreator);
            recycleView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        recycleView.setAdapter(workUserAdapter);
        // Child clicks, not whole-row clicks, open the detail screen with request code 1, passing
        // the row's id as a string extra.
        workUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WorkUserListActivity.this, WokerUserDetilsActivity.class);
                intent.putExtra("wokerUserId", workUserAdapter.getData().get(position).getId() + "");
                startActivityForResult(intent, 1);
            }
        });

        //设置侧滑菜单

    }

    /**
     * Posts the staff id together with the shop id. The loading dialog shown here is hidden first
     * in both callbacks, so it never stays up after a reply or a failure.
     */
    public void delWorkerUser(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("shopId", PrefUtils.getShopId(this));
        String url = "https://api.example/mall/Manage/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                String msg = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(msg)) {
                    Log.i("test", msg);
                    ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                    // Code "1" means the delete succeeded, and the list is fetched again to drop
                    // the removed row; any other code just shows the server message.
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
    public void onClick(View view) {

    }


    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        Intent intent = new Intent(this, AddWorkUserActivity.class);
        // Request code 0 marks the add screen, but onActivityResult does not check it.
        startActivityForResult(intent, 0);
    }

    private void getData() {
        final String url = "https://api.example/mall/Manage/index";
        OkHttpUtils
                .post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                String msg = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(msg)) {
                    WorkUserBean workUserBean = JsonUtil.parseJsonToBean(response, WorkUserBean.class);
                    if (workUserBean.getCode().equals("1")) {
                        List<WorkUserBean.DataBean.ListBean> data = workUserBean.getData().getList();
                        // When the list is null or empty, initAdapter is skipped and any existing
                        // adapter is cleared.
                        if (!ListUtil.isEmpty(data)) {
                            // This is the same list as data, read again from the bean.
                            initAdapter(workUserBean.getData().getList());
                        } else if (workUserAdapter != null) {
                            workUserAdapter.setNewData(data);
                        }
                    } else {
                        ToastUtil.showToast(workUserBean.getMsg());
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
        // Only result code 1 triggers a reload, whatever the request code. A child screen
        // returning RESULT_OK (-1) would leave the list unchanged.
        if (resultCode == 1) {
            getData();
        }
    }
}
