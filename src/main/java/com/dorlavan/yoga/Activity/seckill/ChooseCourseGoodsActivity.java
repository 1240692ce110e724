/*
 * Lets the user pick one course product from the shop's goods and hands that pick back to the
 * screen that started it. initView inflates the layout into the base container and sets the title
 * from the "type" extra. It then sends a POST for the shop's goods, builds the list adapter and
 * attaches listeners. When the response arrives, initViewData swaps the adapter's rows; tapping a
 * row marks it selected. The confirm text returns the selected bean's name, id and price, plus the
 * bean itself, with result code 1, and then closes the screen.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ActivityGoodsSelectAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * 类描述：选择商品
 */

public class ChooseCourseGoodsActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private List<SecKillPageBean.DataBean.CourseListBean> mList = new ArrayList<>();
    private ActivityGoodsSelectAdapter mAdapter;
    private String type; //获取到的类型 teamCourse 团课，privateCourse 私课

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_choose_goods, null);
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        //设置右边的相关属性
        ivBaseAdd.setVisibility(View.GONE);
        // The base layout's share text is reused as the confirm button, and setOnListener gives it
        // the return-the-selection action.
        tv_base_share.setText("确定");
        tv_base_share.setVisibility(View.VISIBLE);
        flContains.addView(view);
        tvBaseTitle.setText("活动商品选择");
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            type = bundle.getString("type");
            // Only "teamCourse" and "privateCourse" change the title. A missing or other value
            // keeps the generic title set a few lines above.
            if(!TextUtils.isEmpty(type)&&type.equals("teamCourse")){
                tvBaseTitle.setText("选择活动团课");
            } else if(!TextUtils.isEmpty(type)&&type.equals("privateCourse")){
                tvBaseTitle.setText("选择活动私课");
            }
        }
        //请求网络，获取商品
        getCourseData(type);
        // The adapter starts on the empty mList; setNewData later replaces its rows.
        mAdapter = new ActivityGoodsSelectAdapter(R.layout.item_choose_goods, mList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        // Must run after mAdapter is created, because setOnListener attaches item listeners to it.
        setOnListener();
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();

        //确定，返回选择的商品
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定,选择的商品
                if(mAdapter.getSelectData()==null){
                    ToastUtil.showToast("请选择活动商品");
                }else {
                    SecKillPageBean.DataBean.CourseListBean bean = mAdapter.getSelectData();
                    Bundle bundle = new Bundle();
                    bundle.putString("name",bean.getName());
                    // The id is turned into text by appending an empty string, so every returned
                    // value is a String key that the caller reads with getString.
                    bundle.putString("id",(bean.getId())+"");
                    bundle.putString("price",bean.getPrice());
                    bundle.putSerializable("mBean",bean);
                    Intent mIntent = new Intent();
                    mIntent.putExtras(bundle);
                    // ChooseGoodsTypeActivity reads the "name", "id", "price" and "mBean" keys
                    // from this result.
                    setResult(1, mIntent);
                    finish();
                }
            }
        });

        //选中
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored in the adapter, and then every row is rebound so the
                // change in selection is drawn.
                mAdapter.setSelect(position);
                mAdapter.notifyDataSetChanged();
                Logcat.i("点击了："+position);
            }
        });

        // A tap on a child view inside a row selects that row the same way a row tap does.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSelect(position);
                mAdapter.notifyDataSetChanged();
                Logcat.i("点击了："+position);
            }
        });
    }

    /**
     * The server's course list replaces whatever rows the adapter held. If the adapter is not yet
     * assigned, the update is skipped.
     */
    private void initViewData(SecKillPageBean bean){
        if(mAdapter!=null){
            mAdapter.setNewData(bean.getData().getCourseList());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The loading dialog shown here is hidden by both the error and the response callbacks, so it
     * closes on either outcome.
     */
    private void getCourseData(String type) {
        String url = "http://api.example/mall/Shop/activityGoods";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId",PrefUtils.getShopId(this))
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
                        Logcat.e("返回的数据：" + response);
                        // An empty body gets the same network-error toast as a failed call.
                        if (!TextUtils.isEmpty(response)) {
                            SecKillPageBean bean = JSON.parseObject(response, SecKillPageBean.class);
                            // Only code "1" counts as success; any other code shows the server's
                            // own message.
                            if (bean.getCode().equals("1")) {
                               initViewData(bean);
                            } else {
                                //验证失败
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }
}
