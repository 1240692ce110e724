/*
 * Lets the user choose which lessons of an existing membership card carry a usage limit and set a
 * limit count for each, then returns the chosen lessons to the caller. initView reads the full
 * lesson list and any earlier selection from the "bundle" extra, marks each lesson whose id
 * appears in the earlier selection as checked with its earlier count, and hands the list to a
 * ChioceChangeCourseLimitAdapter. Row confirmations, the select-all checkbox and the count field
 * all write checked and hasTime on the lesson objects. The title-bar action then runs listen,
 * which collects the checked lessons and returns them with result code 300.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ChioceChangeCourseLimitAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChangeMembershipCardCourseLimitBean;
import com.dorlavan.yoga.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.ListUtil;

public class ChioceChangeLimitNumberActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    Bundle b;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.et_limit_num)
    EditText etLimitNum;
    CheckBox checkBox;
    ChioceChangeCourseLimitAdapter adapter;

    String TAG = "ChioceLimitNumberActivity";
    /**
     * Every lesson offered; checked is kept as 1 or 0 and hasTime holds the limit count as text.
     */
    List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> data = new ArrayList<>();
    /**
     * The earlier selection on entry, rebuilt from data in listen before it is returned.
     */
    List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> limitData = new ArrayList<>();
    /**
     * Taken from the bundle and passed straight to the adapter.
     */
    String type="";

    @Override
    protected void initView() {

        View v = View.inflate(this, R.layout.activity_chioce_limit_number, null);
        flContains.addView(v);
        // Binding against the activity works only because v was added to flContains on the line
        // above.
        ButterKnife.bind(this);
        tv_base_share.setVisibility(View.VISIBLE);
        tv_base_share.setText("确定");
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen();
            }

        });

        b = this.getIntent().getBundleExtra("bundle");
        data = (List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>) b.getSerializable("data");
        type=b.getString("type");
        // limitData is replaced only when "newData" is non-empty; otherwise it stays the empty
        // list and no rows are pre-checked.
        if (!ListUtil.isEmpty((List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>) b.getSerializable("newData"))) {
            limitData = (List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>) b.getSerializable("newData");
        }
        tvBaseTitle.setText(b.getString("title"));

        if (!ListUtil.isEmpty(limitData)) {
            // Compares every earlier pick against every lesson by id. For example an earlier pick
            // with id 5 and hasTime "3" leaves the lesson with id 5 at checked 1 and hasTime "3".
            for (int i = 0; i < limitData.size(); i++) {
                Log.d(TAG, "initView limidata checked: "+limitData.get(i).getChecked());
                for (int j = 0; j < data.size(); j++) {
                    Log.d(TAG, "limitId: "+limitData.get(i).getId()+"dataId:"+data.get(j).getId()+"checked:"+data.get(j).getChecked());
                    if (limitData.get(i).getId()==data.get(j).getId()) {
                        Log.d(TAG, "initView: 111111");
                        data.get(j).setChecked(1);
                        data.get(j).setHasTime(limitData.get(i).getHasTime());
                    }
                }
            }
        }
        for (int i = 0; i < data.size(); i++) {
            Log.d(TAG, "initView: data check"+data.get(i).getChecked());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ChioceChangeCourseLimitAdapter(type,R.layout.item_chioce_course_limit, data);
        View headView = View.inflate(this, R.layout.head_chioce_limit, null);
        adapter.addHeaderView(headView);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        // po indexes data directly; each confirmation stores the row's checked flag as 1 or 0 and
        // its count text.
        adapter.setonConfirmClickListener(new ChioceChangeCourseLimitAdapter.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int po, Boolean b,String limitTimes) {
                Log.d(TAG, "onConfirmClick: " + po+"times:"+limitTimes);
                data.get(po).setChecked(b?1:0);
                data.get(po).setHasTime(limitTimes);
            }
        });
        // Only afterTextChanged acts: each edit reapplies select-all while cb is checked, and
        // otherwise shows a toast on every change.
        etLimitNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(cb.isChecked()){
                    choiceAll();
                }else {
                    ToastUtil.showToast("请先选中课程!");
                }
            }
        });
    }

    /**
     * Clears and refills limitData from the checked lessons, so an earlier pick that was unchecked
     * here drops out of the result.
     */
    private void listen() {
        if (!ListUtil.isEmpty(limitData)) {
            limitData.clear();
        }
        for (int i = 0; i < data.size(); i++) {
               if(data.get(i).getChecked()==1){
                   limitData.add(data.get(i));
               }
        }
        Log.d(TAG, "onViewClicked: " + limitData.size() + "id:" + b.getString("id"));
        String id = b.getString("id");
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        // The caller's "id" is sent back unchanged so it can tell which entry the list belongs to.
        bundle.putString("id", id);
        bundle.putSerializable("data", (Serializable) limitData);
        i.putExtras(bundle);
        // Result code 300 and the "data" list are what the caller reads.
        setResult(300, i);
        finish();
    }

    /**
     * Wired to cb clicks by the binding class, so cb's new checked state is already set when this
     * runs.
     */
    @OnClick(R.id.cb)
    public void onClick() {
        choiceAll();
    }

    /**
     * Applies cb's state to every adapter row: checked sets checked 1 and hasTime to the trimmed
     * field text, unchecked sets 0 and an empty count. For example field "4" with cb checked gives
     * every row checked 1 and hasTime "4".
     */
    private void choiceAll() {
        String num = etLimitNum.getText().toString().trim();
        Boolean b=cb.isChecked();
        List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> dataList = adapter.getData();

        for(int i=0;i<dataList.size();i++){
            dataList.get(i).setChecked(b?1:0);
            if(b){
                dataList.get(i).setHasTime(num);
            }else {
                dataList.get(i).setHasTime("");
            }
        }
        // Hands the edited list back so the rows redraw with the new flags and counts.
        adapter.setNewData(dataList);
    }
}
