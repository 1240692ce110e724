/*
 * Loads the shop's staff list from a server endpoint and shows it in a vertical RecyclerView
 * driven by TeacherAdapter. initView inflates the layout into the base screen's container, binds
 * views, attaches the adapter over an initially empty list and then calls getData. getData posts
 * the stored shop id. On a success code it hands the returned list to the adapter on the UI
 * thread; other outcomes show a toast. Row clicks come back through onItemClick, which only logs
 * the row's position.
 */
package com.dorlavan.yoga.Activity.workuser;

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
import com.dorlavan.yoga.util.MyLog;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WorkUserInfoActivity extends BaseActivity implements TeacherAdapter.OnItemClickListener{

    @BindView(R.id.teacher_recyclerview)
    RecyclerView teacherRecyclerview;

    private TeacherAdapter teacherAdapter;
    private TeacherBean teacherBean;
    private List<TeacherBean.DataBean.ListBean> dataBeen ;

    @Override
    protected void initView() {
        // The layout is inflated without a parent and bound before use, so teacherRecyclerview
        // exists by the time the adapter is attached below.
        View view = View.inflate(this, R.layout.activity_teacher, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(CommonUtil.getString(R.string.staff));
        dataBeen = new ArrayList<>();
        // The activity itself is passed as the click listener, and the list stays empty until
        // getData answers.
        teacherAdapter = new TeacherAdapter(this,dataBeen,this);
        teacherRecyclerview.setAdapter(teacherAdapter);
        teacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ivBaseAdd.setImageResource(R.mipmap.edit);

        getData();
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
    }
    private void getData() {
        final String url = "https://api.example/mall/Tutor/index";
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
                // An empty result from parserStatusOrInfo means the body gets parsed; any returned
                // text is treated as a network error.
                if (TextUtils.isEmpty(msg)) {
                    teacherBean = JsonUtil.parseJsonToBean(response, TeacherBean.class);
                    if ( teacherBean.getCode().equals("1")){
                        // dataBeen now points at the server's list, not the one the adapter was
                        // built with, so the new list has to be passed to updateData explicitly.
                        dataBeen = teacherBean.getData().getList();
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                teacherAdapter.updateData(dataBeen );
                            }
                        });
                    } else {
                        ToastUtil.showToast(teacherBean.getMsg());
                    }
                }else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });

    }


    @Override
    public void onItemClick(View view) {
        // Returns RecyclerView.NO_POSITION (-1) if the view is no longer attached to the adapter.
        int i =teacherRecyclerview.getChildAdapterPosition(view);
        MyLog.e(i+"");
    }

}
