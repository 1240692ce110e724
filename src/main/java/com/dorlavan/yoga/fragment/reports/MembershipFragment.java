/*
 * Shows the member report tab. It posts the shop id to the shared report endpoint with tabId 5,
 * and on a success code it builds a title-plus-grid list for each bottom section and fills the
 * new-members header. onCreateView starts the first load with the stored shop id; refreshFragment
 * records a chosen shop id and reloads, after which replies for other shops are ignored. Grid cell
 * taps and header taps open ReportsMembershipListActivity with apiType, timeType and title extras
 * picked from the section title and cell index. The shopId field is shared by the load and click
 * paths, and while it is null they fall back to the stored shop id.
 */
package com.dorlavan.yoga.fragment.reports;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.reports.ReportsMembershipListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.reportAdapters.ContentReportFragmentAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.HeadReportFragmentAdapter;
import com.dorlavan.yoga.bean.reportBean.MembershipReportBean;
import com.dorlavan.yoga.globle.AppContext;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.CustomViewPager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

public class MembershipFragment extends Fragment {

    CustomViewPager mViewPager;
    int position;
    public void setViewPager(CustomViewPager viewPager, int position) {
        mViewPager = viewPager;
        this.position = position;
    }
    @BindView(R.id.tv_table)
    TextView tvTable;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    View view;
    /**
     * Null until refreshFragment runs. While it is null, every reply is accepted and clicks send
     * the PrefUtils shop id.
     */
    String shopId =null;
    public static MembershipFragment newInstance() {
        return new MembershipFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Views are bound before getData, because initview, reached from the response callback,
         // writes into them.
         view = inflater.inflate(R.layout.fragment_report_membership, container, false);
        ButterKnife.bind(this, view);
        getData( PrefUtils.getShopId(getActivity()));
        return view;
    }

    /**
     * Each call rebuilds the list from scratch with new adapters, a new layout manager and a new
     * DelegateAdapter, replacing any earlier content. Each section appears as a title adapter
     * followed by a 3-column grid, in response order.
     */
    public  void initview( MembershipReportBean bean){
        List<DelegateAdapter.Adapter> homePageAdapters = new LinkedList<>();

        int content_colunm=0;
        for (int i = 0; i <bean.getData().getBottomSection().size(); i++) {
            final String  name=bean.getData().getBottomSection().get(i).getTitle();
            LogUtils.i("name1111:"+name);
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // Only sections after the first get a 10dp top margin.
            if(i!=0) {
                linearLayoutHelper.setMarginTop(ConvertUtils.dp2px(10f));
            }

            HeadReportFragmentAdapter headReportFragmentAdapter = new HeadReportFragmentAdapter(getActivity(), linearLayoutHelper,1,name);
            homePageAdapters.add(headReportFragmentAdapter);

            // Rows for the height estimate: fewer than 3 items count as 1, otherwise size/3
            // rounded up, so 4 items give 2 rows.
            if(bean.getData().getBottomSection().get(i).getDetail().size()<3)
            {
                content_colunm++;
            }else {

                content_colunm+=(bean.getData().getBottomSection().get(i).getDetail().size()+2)/3;
            }
            GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(3);
            gridLayoutHelper.setItemCount(bean.getData().getBottomSection().get(i).getDetail().size());
            // With autoExpand off, a short final row keeps its cells at column width instead of
            // stretching them.
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.parseColor("#ffffff"));
            gridLayoutHelper.setHGap(ConvertUtils.dp2px(3f));
            gridLayoutHelper.setMarginLeft(ConvertUtils.dp2px(10f));
            gridLayoutHelper.setMarginRight(ConvertUtils.dp2px(10f));


            ContentReportFragmentAdapter contentAdapter = new ContentReportFragmentAdapter(
                    getActivity(),
                    gridLayoutHelper,
                    bean.getData().getBottomSection().get(i).getDetail());
            homePageAdapters.add(contentAdapter);



            // name is captured per section, so each grid's listener branches on its own title.
            contentAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String item) {
                    Intent intent = new Intent(getActivity(), ReportsMembershipListActivity.class);
                    if (shopId!=null) {intent.putExtra("shopId", shopId);} else {
                        intent.putExtra("shopId", PrefUtils.getShopId(getActivity()));
                    }
                    // New-members title: apiType 1, and cell 0, cell 1 or any later cell picks
                    // day, week or month, each with a matching title.
                    if(name.equals("新增会员情况"))
                    {
                        intent.putExtra("apiType", "1");
                        if(position==0)
                        {
                            intent.putExtra("timeType", "day");
                            intent.putExtra("title", "今天新增会员");
                        }else if(position==1)
                        {
                            intent.putExtra("timeType", "week");
                            intent.putExtra("title", "近七天新增会员");
                        }else
                        {
                            intent.putExtra("timeType", "month");
                            intent.putExtra("title", "本月新增会员");
                        }
                    }else if(name.equals("本月其它数据"))
                    {
                        // For the second known title the list is always monthly. Cell 0 sends
                        // apiType 3 and cell 1 sends apiType 2; a tap on any later cell returns
                        // before startActivity, so nothing opens.
                        intent.putExtra("timeType", "month");
                        if(position==0)
                        {
                            intent.putExtra("apiType", "3");
                            intent.putExtra("title", "本月生日会员");
                        }else if (position==1){

                            intent.putExtra("apiType", "2");
                            intent.putExtra("title", "本月会员卡即将过期名单");
                        }else {
                            return;

                        }
                    }
                    // A section whose title matches neither literal reaches this line with only
                    // the shop id set. The list then opens with no apiType, timeType or title
                    // extras.
                    startActivity(intent);
                }
            });
        }



        // A fresh pool is created per rebuild and keeps up to 20 recycled views of view type 1.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Same estimate as the card fragment: 48 dp per title, 69 dp per grid row, plus 30. For
        // example, one section of 2 items counts as 1 row, giving 48 + 69 + 30 = 147 dp.
        int ry_height=bean.getData().getBottomSection().size()*48+content_colunm*69+30;

        LogUtils.i("ry_height:"+ry_height);
        // Only the height of the existing layout params is changed before they are reapplied.
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height =ConvertUtils.dp2px(ry_height);
        rv.setLayoutParams(lp);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(homePageAdapters);




        rv.setAdapter(delegateAdapter);

        // The header shows this month's new-member title, the count in the app typeface, and the
        // unit.
        tvTable.setText(bean.getData().getThisMonthAddUser().getTitle());
        tvTime.setText(bean.getData().getThisMonthAddUser().getCount()+"");
        tvUnit.setText(bean.getData().getThisMonthAddUser().getUnit()+"");
        tvTime.setTypeface(AppContext.typeface);
    }




    /**
     * Same endpoint as the card fragment but with tabId 5; the callback runs once the request
     * completes.
     */
    private void getData(final String shopId) {
        String  url=  "http://reports.example/mall/shop_report/getBottomSectionData";
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", shopId)
                .addParams("tabId", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows a toast and leaves the current view as it is.
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("json111:" + response);
                        // Drops replies whose request shop id differs from the one last passed to
                        // refreshFragment. For example, an initial load for the stored shop
                        // arriving after refreshFragment("B") is skipped; nothing is dropped while
                        // the field is null.
                        if (MembershipFragment.this.shopId != null && !TextUtils.equals(shopId, MembershipFragment.this.shopId)) {
                            return;
                        }
                        // An empty body shows the network-error text. A parsed code of "1"
                        // rebuilds the view, and any other code shows the server's msg.
                        if(!TextUtils.isEmpty(response)) {
                            final MembershipReportBean bean=JsonUtil.parseJsonToBean(response, MembershipReportBean.class);
                            if(bean.getCode().equals("1")) {
                                initview(bean);
                            }
                            else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        }
                        else {

                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }

    /**
     * Records the shop id first so that the callback's stale check and the click handlers use it,
     * then reloads.
     */
    public  void refreshFragment(String shopId)
    {
        this.shopId=shopId;
        getData(shopId);
    }
    /**
     * A header tap opens this month's new-member list for the current shop, with the same extras
     * as a tap on the third or later cell of the new-members grid.
     */
    @OnClick({R.id.ll_head})
    public void onClick() {
        Intent intent = new Intent(getActivity(), ReportsMembershipListActivity.class);
        if (shopId!=null) {intent.putExtra("shopId", shopId);} else {
            intent.putExtra("shopId", PrefUtils .getShopId(getActivity()));
        }
        intent.putExtra("apiType", "1");
        intent.putExtra("timeType", "month");
        intent.putExtra("title", "本月新增会员");
        startActivity(intent);
    }
}
