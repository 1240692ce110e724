/*
 * Shows one member's details as a sectioned list and lets staff edit the member or switch its
 * status. initView inflates the layout into the base frame, wires UserInfoAdapter to the
 * RecyclerView, reads the "userId" extra and calls getInitData. getInitData posts shopId and
 * user_id to the user-info endpoint. A reply with code "1" is handed on the UI thread to
 * initView(UserInfoBaen), which flattens it into title, user, card and lesson rows for the adapter
 * and stores userBean. rightOnclick needs userBean before it will open the editor. A successful
 * status change, and a result code 1 from the editor, both call setResult(1) and reload, so the
 * screen that opened this one also learns of the change.
 */
package com.dorlavan.yoga.Activity.user;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.UserInfoAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.TeacherBean;
import com.dorlavan.yoga.bean.UserInfoBaen;
import com.dorlavan.yoga.bean.UserInfoListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserInfoActivity extends BaseActivity implements UserInfoAdapter.IUserInfo {

    @BindView(R.id.teacher_recyclerview)
    RecyclerView teacherRecyclerview;
    private List<TeacherBean.DataBean.ListBean> dataBeen;
    /**
     * List given to the adapter when it is built; later loads pass a freshly built local list
     * through updateData instead of refilling this one.
     */
    private List<UserInfoListBean> userInfoListBeanList;
    private UserInfoAdapter userInfoAdapter;
    /**
     * Taken from the "userId" extra, which is null if the extra is absent; reused for every reload
     * and for the status request.
     */
    private String userId = null;
    /**
     * Null until the first successful load, so the edit button does nothing before data arrives.
     */
    private UserInfoBaen.DataBean.UserBean userBean = null;


    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_userinfo, null);
        // Binds against the inflated view before it is attached, so teacherRecyclerview is usable
        // a few lines below.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // The right-hand header button becomes the edit action; its taps reach rightOnclick.
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.mipmap.edit);
        tvBaseTitle.setText(CommonUtil.getString(R.string.user_info_title));
        userInfoListBeanList = new ArrayList<>();
        // This activity is passed in more than one role, including as context; the adapter's
        // user-status callback lands in onClickUserStatus.
        userInfoAdapter = new UserInfoAdapter(this, userInfoListBeanList, this, this);
        teacherRecyclerview.setAdapter(userInfoAdapter);
        teacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        userId = getIntent().getStringExtra("userId");
        // First load, started as soon as the views exist; the dialog it shows is hidden on both
        // the error and the response path.
        getInitData(userId);
    }

    /**
     * Opens AddUserActivity with the loaded bean under "UserInfo" and its user_id as text, using
     * request code 0; only a result code of 1 from it causes a reload.
     */
    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        if (userBean == null) {
            return;
        }
        Intent intent = new Intent(this, AddUserActivity.class);
        intent.putExtra("UserInfo", userBean);
        intent.putExtra("userId", String.valueOf(userBean.getUser_id()));
        startActivityForResult(intent, 0);
    }

    /**
     * Posts the shop id from preferences and the member id. An unparseable reply is reported as a
     * network error, and a code other than "1" shows the server's msg.
     */
    private void getInitData(String userId) {
        String url = "http://studio-api.example/mall/Userinfo/getUserInfolist";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("user_id", userId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                Log.i("test", e.getMessage());
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                Log.i("test", "result = " + response);
                final UserInfoBaen userInfoBaen = JsonUtil.parseJsonToBean(response, UserInfoBaen.class);
                if (null != userInfoBaen) {
                    // The code is compared as the string "1", not as a number.
                    if (userInfoBaen.getCode().equals("1")) {
                        // The row rebuild is posted to the UI thread because it ends in adapter
                        // updates.
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initView(userInfoBaen);
                            }
                        });
                    } else {
                        ToastUtil.showToast(userInfoBaen.getMsg());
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
        // A result of 1 means the editor saved a change: pass that upward with setResult(1) and
        // fetch fresh data.
        if (resultCode == 1) {
            setResult(1);
            getInitData(userId);
        }
    }

    /**
     * Row types tell the adapter which layout to use: 4 for a section title, 0 for the user, 1 for
     * a card, 2 for a lesson. For 2 cards and 3 lessons the list holds 1+1+1+2+1+3 = 9 rows, the
     * size logged below.
     */
    public void initView(UserInfoBaen userInfoBaen) {
        List<UserInfoListBean> userInfoListBeanList = new ArrayList<>();
        UserInfoListBean bean4 = new UserInfoListBean();
        bean4.setType(4);
        bean4.setTitle("会员资料");
        userInfoListBeanList.add(bean4);
        UserInfoListBean bean = new UserInfoListBean();
        // Storing the user here is what enables the edit button.
        userBean = userInfoBaen.getData().getUser();
        bean.setType(0);
        bean.setUserBean(userInfoBaen.getData().getUser());
        userInfoListBeanList.add(bean);
        UserInfoListBean bean5 = new UserInfoListBean();
        bean5.setType(4);
        bean5.setTitle("会员卡列表");
        userInfoListBeanList.add(bean5);
        // The card list is read with size() directly, so the reply must carry it as a list, empty
        // when the member has no cards; the same holds for lessons.
        List<UserInfoBaen.DataBean.CardBean> cardBeanList = userInfoBaen.getData().getCard();
        for (int i = 0; i < cardBeanList.size(); i++) {
            UserInfoListBean bean1 = new UserInfoListBean();
            bean1.setType(1);
            bean1.setCardBean(cardBeanList.get(i));
            userInfoListBeanList.add(bean1);
        }
        UserInfoListBean bean6 = new UserInfoListBean();
        bean6.setType(4);
        bean6.setTitle("课程列表");
        userInfoListBeanList.add(bean6);
        List<UserInfoBaen.DataBean.LessonBean> lessonBeanList = userInfoBaen.getData().getLesson();
        for (int i = 0; i < lessonBeanList.size(); i++) {
            UserInfoListBean bean1 = new UserInfoListBean();
            bean1.setType(2);
            bean1.setLessonBean(lessonBeanList.get(i));
            userInfoListBeanList.add(bean1);
        }
        Log.i("test", "userInfoListBeanList.size = " + userInfoListBeanList.size());

        // Gives the adapter the user's id as text and its is_deleted value before the rows change,
        // so the status row can show the current state.
        userInfoAdapter.setUserInfo(String.valueOf(userInfoBaen.getData().getUser().getId()), userInfoBaen.getData().getUser().getIs_deleted());
        userInfoAdapter.updateData(userInfoListBeanList);
    }

    /**
     * Sends the opposite of the given status: 1 becomes "0", and any other value, such as 0,
     * becomes "1". The user id sent is the activity's userId field, not the id argument.
     */
    @Override
    public void onClickUserStatus(String id, int status) {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://studio-api.example/mall/Userinfo/del";
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("userId", userId)
                .addParams("status", status == 1 ? "0" : "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                Log.i("test", e.getMessage());
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                Log.i("test", "result = " + response);
                final ResultBean resultBean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                if (null != resultBean) {
                    if (resultBean.getCode().equals("1")) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // After a successful change the caller is told with result 1 and
                                // the details are reloaded to show the new status.
                                setResult(1);
                                getInitData(userId);
                            }
                        });
                    } else {
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }
}
