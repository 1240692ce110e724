/*
 * Shows the shop's teacher list in a RecyclerView placed inside the base activity's container.
 * initView inflates and binds the layout, shows an edit icon and title in the header, attaches an
 * adapter over an empty list, then calls getData. getData posts the stored shop id to the tutor
 * endpoint. On a reply with code "1" the returned list goes to the adapter on the UI thread;
 * otherwise a toast shows the server message or a network error.
 */
package com.dorlavan.yoga.Activity.teacher;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.TeacherAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.TeacherBean;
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

public class TeacherInfoActivity extends BaseActivity {

    @BindView(R.id.teacher_recyclerview)
    RecyclerView teacherRecyclerview;
    private TeacherAdapter teacherAdapter;
    private List<TeacherBean.DataBean.ListBean> dataBeen;
    private TeacherBean teacherBean;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_teacher, null);
        // The binding is made against the inflated view rather than the activity, because this
        // layout is added into flContains.
        ButterKnife.bind(this,view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.mipmap.edit);
        tvBaseTitle.setText(CommonUtil.getString(R.string.teacher));
        // The adapter starts over an empty list, so the screen can render before the request
        // finishes.
        dataBeen = new ArrayList<>();
        teacherAdapter = new TeacherAdapter(this,dataBeen,this);
        teacherRecyclerview.setAdapter(teacherAdapter);
        teacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
    }

    private void getData(){
        String url = "http://yoga.example/mall/Tutor/index";
        OkHttpUtils.post().url(url)
                .addParams("shopId",PrefUtils.getShopId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A response counts as usable only when the extracted info string is
                        // empty; any non-empty value leads to the network error toast.
                        String info = JsonUtil.parserStatusOrInfo(response);
                        if (TextUtils.isEmpty(info)){
                            teacherBean = JsonUtil.parseJsonToBean(response, TeacherBean.class);
                            if (teacherBean.getCode().equals("1")) {
                                // dataBeen is replaced by the server's list rather than filled in,
                                // so the adapter only sees the new data through updateData.
                                dataBeen = teacherBean.getData().getList();
                                // The adapter update is routed through ThreadUtil.runOnUiThread so
                                // that it touches views on the UI thread.
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        teacherAdapter.updateData(dataBeen);
                                    }
                                });
                            }else {
                                ToastUtil.showToast(teacherBean.getMsg());
                            }
                        }else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

}
