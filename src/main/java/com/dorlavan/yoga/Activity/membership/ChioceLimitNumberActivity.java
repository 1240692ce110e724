/*
 * Lets the user choose which lessons of a membership card carry a usage limit and set a count for
 * each, then returns the chosen lessons to the caller. initView reads the lesson list and any
 * earlier selection straight from the intent extras, marks each lesson whose id matches an earlier
 * pick as checked with its earlier count, and hands the list to a ChioceCourseLimitAdapter. Row
 * confirmations write the iSCheck flag and times onto those lesson objects, and the title-bar
 * action runs updateLimit, which returns the checked lessons with result code 300.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ChioceCourseLimitAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CreatShopMembershipCardPageInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.ListUtil;

public class ChioceLimitNumberActivity extends BaseActivity{
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    Bundle b;
    CheckBox checkBox;
    ChioceCourseLimitAdapter adapter;

String TAG="ChioceLimitNumberActivity";
   /**
    * Every lesson offered; the boolean ischeck flag and the times text mark a chosen lesson.
    */
   List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX> data=new ArrayList<>();
   /**
    * The earlier selection on entry, rebuilt from data in updateLimit before it is returned.
    */
   List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX> limitData=new ArrayList<>();

    @Override
    protected void initView() {

        View v=View.inflate(this, R.layout.activity_chioce_limit_number,null);
        flContains.addView(v);
        ButterKnife.bind(this,v);
        // Reads the intent extras directly rather than a nested bundle, so the caller must put
        // "data", "newData", "title" and "id" at top level.
        b = this.getIntent().getExtras();
        data=(List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>) b.getSerializable("data");
        // limitData is replaced only when "newData" is non-empty; otherwise nothing is
        // pre-checked.
        if(!ListUtil.isEmpty((List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>) b.getSerializable("newData"))){
            limitData=(List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>) b.getSerializable("newData");
        }
        tvBaseTitle.setText(b.getString("title"));
        tv_base_share.setText("确定");
        tv_base_share.setVisibility(View.VISIBLE);
        ivBaseAdd.setVisibility(View.GONE);

        if(!ListUtil.isEmpty(limitData)){
            // Compares every earlier pick against every lesson by id; a match takes ischeck true
            // and the pick's earlier times.
            for(int i=0;i<limitData.size();i++){
               for(int j=0;j<data.size();j++){
                   if(limitData.get(i).getId()==data.get(j).getId()){
                       data.get(j).setIscheck(true);
                       data.get(j).setTimes(limitData.get(i).getTimes());
                   }
               }
            }
         }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        adapter=new ChioceCourseLimitAdapter(R.layout.item_chioce_course_limit,data);
        View headView=View.inflate(this,R.layout.head_chioce_limit,null);
        adapter.addHeaderView(headView);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        // po indexes data directly; each confirmation stores the row's flag and limit text.
        adapter.setonConfirmClickListener(new ChioceCourseLimitAdapter.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int po, Boolean b,String limitTimes) {
                Log.d(TAG, "onConfirmClick: "+po);
                data.get(po).setIscheck(b);
                data.get(po).setTimes(limitTimes);
            }
        });
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLimit();
            }
       });
    }
    /**
     * Clears and refills limitData from the checked lessons, so earlier picks unchecked here are
     * dropped, then returns the caller's "id" and the list with result code 300.
     */
    public void updateLimit(){
        if(!ListUtil.isEmpty(limitData)){
            limitData.clear();
        }
        for(int i=0;i<data.size();i++){
                if(data.get(i).isIscheck()){
                    limitData.add(data.get(i));
                }
                }
                Log.d(TAG, "onViewClicked: "+limitData.size()+"id:"+b.getString("id"));
                String id=b.getString("id");
                Intent i=new Intent();
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                bundle.putSerializable("data",(Serializable) limitData);
                i.putExtras(bundle);
        setResult(300,i);
        finish();
    }
}
