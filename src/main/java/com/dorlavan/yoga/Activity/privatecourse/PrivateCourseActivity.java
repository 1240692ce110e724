/*
 * Shows one member's profile, cards and lessons as typed rows in a single RecyclerView, and lets
 * the user edit the member or toggle their status. The initView override sets the edit icon and
 * adapter, reads userId from the intent and calls getInitData, which posts the shop id and user id
 * and, on code "1", rebuilds the rows through initView(UserInfoBaen). rightOnclick opens
 * AddUserActivity with the loaded user. A result code of 1 from that screen, or a successful
 * status toggle through onClickUserStatus, sets this activity's result to 1 and reloads the same
 * user.
 */
package com.dorlavan.yoga.Activity.privatecourse;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.Activity.user.AddUserActivity;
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

public class PrivateCourseActivity extends BaseActivity implements UserInfoAdapter.IUserInfo {

    @BindView(R.id.teacher_recyclerview)
    RecyclerView teacherRecyclerview;
    /**
     * Read from the launch intent and used for every reload and for the status request.
     */
    private String userId = null;
    /**
     * Stays null until a load succeeds; until then rightOnclick does nothing.
     */
    private UserInfoBaen.DataBean.UserBean userBean = null;
    private UserInfoAdapter userInfoAdapter;
    private List<TeacherBean.DataBean.ListBean> dataBeen;
    private List<UserInfoListBean> userInfoListBeanList;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_userinfo, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
//        将+换成修改图标
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.mipmap.edit);
        tvBaseTitle.setText(CommonUtil.getString(R.string.user_info_title));
        userInfoListBeanList = new ArrayList<>();
        userInfoAdapter = new UserInfoAdapter(this, userInfoListBeanList, this, this);
        teacherRecyclerview.setAdapter(userInfoAdapter);
        teacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        userId = getIntent().getStringExtra("userId");
        getInitData(userId);
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        // Without a loaded user there is nothing to edit, so the tap is ignored.
        if (userBean == null) {
            return;
        }
        Intent intent = new Intent(PrivateCourseActivity.this, AddUserActivity.class);
        intent.putExtra("UserInfo", userBean);
        // The id sent to AddUserActivity comes from the loaded user, not from the userId field.
        intent.putExtra("userId", String.valueOf(userBean.getUser_id()));
        // Request code 0 is not checked in onActivityResult; only the result code decides whether
        // to reload.
        startActivityForResult(intent, 0);
    }

    private void getInitData(String user_id) {
        String url = "http://staging.example/mall/Userinfo/getUserInfolist";
        // The loading dialog shown here is hidden in both callbacks, so each request ends with it
        // closed.
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url).addParams("shopId", PrefUtils.getShopId(this))
                .addParams("user_id", user_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
//                请求失败提示信息
                Log.i("test", String.valueOf(e.getMessage()));
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                Log.i("test", "result = " + response);
                // A null parse result is handled below with the network error message.
                final UserInfoBaen userInfoBaen = JsonUtil.parseJsonToBean(response,
                        UserInfoBaen.class);
                if (userInfoBaen != null) {
                    if (userInfoBaen.getCode().equals("1")) {
                        // Row building goes through ThreadUtil.runOnUiThread so the adapter is
                        // updated on the UI thread.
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
//                    解析错误提示信息
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On result code 1 this activity also reports 1 to whichever activity started it, then
        // reloads the member.
        if (resultCode == 1) {
            setResult(1);
            getInitData(userId);
        }
    }

    /**
     * Flattens the response into typed rows: type 4 for each section title, 0 for the profile, 1
     * for each card and 2 for each lesson. Example: 2 cards and 3 lessons give 1 + 1 + 1 + 2 + 1 +
     * 3 = 9 rows. The card and lesson lists must be non-null, since their sizes are read.
     */
    public void initView(UserInfoBaen userInfoBaen) {
        // A new list is built and handed to updateData; the field of the same name is not changed
        // here.
        List<UserInfoListBean> userInfoListBeanList = new ArrayList<>();
        UserInfoListBean userInfoListBean = null;
//        会员资料title
        userInfoListBean = new UserInfoListBean();
        userInfoListBean.setType(4);
        userInfoListBean.setTitle("会员资料");
        userInfoListBeanList.add(userInfoListBean);
//        会员资料内容
        userInfoListBean = new UserInfoListBean();
        // Stores the loaded user so rightOnclick can pass it to the edit screen.
        userBean = userInfoBaen.getData().getUser();
        userInfoListBean.setType(0);
        userInfoListBean.setUserBean(userInfoBaen.getData().getUser());
        userInfoListBeanList.add(userInfoListBean);
//        会员卡title
        userInfoListBean = new UserInfoListBean();
        userInfoListBean.setType(4);
        userInfoListBean.setTitle("会员卡列表");
        userInfoListBeanList.add(userInfoListBean);
//        会员卡内容
        List<UserInfoBaen.DataBean.CardBean> cardBeanList = userInfoBaen.getData().getCard();
        for (int i = 0; i < cardBeanList.size(); i++) {
            userInfoListBean = new UserInfoListBean();
            userInfoListBean.setType(1);
            userInfoListBean.setCardBean(cardBeanList.get(i));
            userInfoListBeanList.add(userInfoListBean);
        }
//        课程列表title
        userInfoListBean = new UserInfoListBean();
        userInfoListBean.setType(4);
        userInfoListBean.setTitle("课程列表");
        userInfoListBeanList.add(userInfoListBean);
//        课程列表内容
        List<UserInfoBaen.DataBean.LessonBean> lessonBeanList = userInfoBaen.getData().getLesson();
        for (int i = 0; i < lessonBeanList.size(); i++) {
            userInfoListBean = new UserInfoListBean();
            userInfoListBean.setType(2);
            userInfoListBean.setLessonBean(lessonBeanList.get(i));
            userInfoListBeanList.add(userInfoListBean);
        }

        Log.i("test", "userInfoListBeanList.size = " + userInfoListBeanList.size());
        // The user's id and is_deleted value are given to the adapter before the rows are
        // replaced.
        userInfoAdapter.setUserInfo(String.valueOf(userInfoBaen.getData().getUser().getId()),
                userInfoBaen.getData().getUser().getIs_deleted());
        userInfoAdapter.updateData(userInfoListBeanList);
    }

    @Override
    public void onClickUserStatus(String id, int status) {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://staging.example/mall/Userinfo/del";
        // 切换状态：当前为1时提交0，否则提交1
        OkHttpUtils.post().url(url).addParams("shopId", PrefUtils.getShopId(this))
                .addParams("userId", this.userId).addParams("status", status == 1 ? "0" : "1")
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
                final ResultBean resultBean = JsonUtil.parseJsonToBean(response,
                        ResultBean.class);
                if (resultBean != null) {
                    // Code "1" means success; any other code shows the server message and nothing
                    // is reloaded.
                    if (resultBean.getCode().equals("1")) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
