/*
 * Shows the private-course report tab. When the view is created it POSTs the saved shop id for tab
 * 4. If the reply's code is "1", initview fills the fixed summary text views and builds a
 * sectioned RecyclerView with one title row plus a three-column grid for each bottom section.
 * refreshFragment stores a new shop id and requests again. That stored id filters out replies for
 * any other shop, and it is used instead of the saved preference when a grid cell opens the detail
 * list, whose extras come from the section title and the cell position.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.reports.ReportsPrivateCourseListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.reportAdapters.ContentReportFragmentAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.HeadReportFragmentAdapter;
import com.dorlavan.yoga.bean.reportBean.PrivateCouseReportBean;
import com.dorlavan.yoga.globle.AppContext;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

public class PrivateCourseFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_title_rate)
    TextView tvTitleRate;
    @BindView(R.id.tv_count_rate)
    TextView tvCountRate;
    @BindView(R.id.tv_unit_rate)
    TextView tvUnitRate;
    @BindView(R.id.tv_title_popular)
    TextView tvTitlePopular;
    @BindView(R.id.tv_name_popular)
    TextView tvNamePopular;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.tv_course_unit)
    TextView tvCourseUnit;
    @BindView(R.id.tv_appointment_count)
    TextView tvAppointmentCount;
    @BindView(R.id.tv_appointment_unit)
    TextView tvAppointmentUnit;
    @BindView(R.id.tv_sign_rate_title)
    TextView tvSignRateTitle;
    @BindView(R.id.tv_sign_rate_name)
    TextView tvSignRateName;
    @BindView(R.id.tv_explorer_rate_title)
    TextView tvExplorerRateTitle;
    @BindView(R.id.tv_explorer_rate_name)
    TextView tvExplorerRateName;
    @BindView(R.id.tv_explorer_count)
    TextView tvExplorerCount;
    @BindView(R.id.tv_explorer_unit)
    TextView tvExplorerUnit;
    @BindView(R.id.ll_open_course)
    LinearLayout llOpenCourse;
    /**
     * Null until refreshFragment is called; once set, it replaces the saved preference for cell
     * clicks and makes onResponse drop replies requested for any other shop.
     */
    String shopId = null;


    /**
     * Takes no arguments; the shop comes from preferences when the view is created, or later
     * through refreshFragment.
     */
    public static PrivateCourseFragment newInstance() {
        return new PrivateCourseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_pirvate_course, container, false);
        ButterKnife.bind(this, view);
        // The request starts only after ButterKnife has bound the views, because initview writes
        // into those fields when the reply arrives.
        getData(PrefUtils.getShopId(getActivity()));
        return view;
    }

    /**
     * Adds one header adapter and one grid adapter per bottom section, in section order, and
     * counts grid rows so the list height can be fixed before the list is shown; then copies the
     * top summary values into the bound text views, expecting every nested object in bean to be
     * present.
     */
    public void initview(final PrivateCouseReportBean bean) {
        final List<DelegateAdapter.Adapter> homePageAdapters = new LinkedList<>();
        // Running total of grid rows across all sections, used only for the height calculation
        // below.
        int content_colunm=0;//设置rv的高度用到

        for (int i=0;i<bean.getData().getBottomSection().size();i++){

            //头部head
            final String name=bean.getData().getBottomSection().get(i).getTitle();
            LogUtils.i("name1111:"+name);

            final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // Only headers after the first get a 10dp top gap, so the list starts flush with its
            // top edge.
            if (i!=0){
                linearLayoutHelper.setMarginTop(ConvertUtils.dp2px(10));
            }
            final HeadReportFragmentAdapter headReportFragmentAdapter =
                    new HeadReportFragmentAdapter(getActivity(), linearLayoutHelper, 1, name);
            homePageAdapters.add(headReportFragmentAdapter);


            //middle内容
            if (bean.getData().getBottomSection().get(i).getDetail().size()<3) {
                content_colunm=content_colunm+1;
            }else {
                content_colunm=content_colunm+(bean.getData().getBottomSection().get(i).getDetail().size()
                        +2)/3;
            }
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            gridLayoutHelper.setItemCount(bean.getData().getBottomSection().get(i).getDetail().size());
            // With auto-expand off, a short last row keeps one-third-width cells instead of
            // stretching to fill the row.
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.parseColor("#ffffff"));
            gridLayoutHelper.setHGap(ConvertUtils.dp2px(3));
            gridLayoutHelper.setMarginLeft(ConvertUtils.dp2px(10));
            gridLayoutHelper.setMarginRight(ConvertUtils.dp2px(10));

            ContentReportFragmentAdapter contentAdapter = new ContentReportFragmentAdapter(getActivity(),
                    gridLayoutHelper, bean.getData().getBottomSection().get(i).getDetail());
            homePageAdapters.add(contentAdapter);
            //点击事件
            contentAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String data) {
                    //点击进入详情列表页面
                    Intent intent=new Intent(PrivateCourseFragment.this.getActivity(), ReportsPrivateCourseListActivity.class);
                    // A shop picked through refreshFragment wins over the saved preference.
                    if (shopId!=null){
                        intent.putExtra("shopId",shopId);
                    }else {
                        intent.putExtra("shopId",PrefUtils.getShopId(PrivateCourseFragment.this.getActivity()));
                    }

                    // For the two known section titles, cell 0, cell 1 and any later cell map to
                    // day, week and month, each section with its own apiType and an empty
                    // isCancel.
                    if (name.equals("总销售情况（元）")){
                        intent.putExtra("apiType","2");intent.putExtra("isCancel","");
                        //根据时间请求横向列表数据详情
                        if (position==0){
                            intent.putExtra("timeType","day");
                            intent.putExtra("title","今天私课总销售情况");
                        }else if (position==1){
                            intent.putExtra("timeType","week");
                            intent.putExtra("title","近七天私课总销售情况");
                        }else {
                            intent.putExtra("timeType","month");
                            intent.putExtra("title","本月私课总销售情况");
                        }
                    }else if (name.equals("私教预约情况（元）")){
                        intent.putExtra("apiType","3");intent.putExtra("isCancel","");
                        //根据时间请求横向列表数据详情
                        if (position==0){
                            intent.putExtra("timeType","day");
                            intent.putExtra("title","今天私课预约情况");
                        }else if (position==1){
                            intent.putExtra("timeType","week");
                            intent.putExtra("title","近七天私课预约情况");
                        }else {
                            intent.putExtra("timeType","month");
                            intent.putExtra("title","本月私课预约情况");
                        }
                    }else {
                        // Any other section is month-only: cell 0 asks for cancelled appointments
                        // (apiType 3, isCancel 1), and every other cell uses apiType 2 with an
                        // empty isCancel.
                        intent.putExtra("timeType","month");
                        if (position==0){
                            //取消预约人次
                            intent.putExtra("apiType","3");intent.putExtra("isCancel","1");
                            intent.putExtra("title","本月取消预约人次");
                        }else {
                            //微信购课人数
                            intent.putExtra("isCancel","");
                            intent.putExtra("apiType","2");
                            intent.putExtra("title","本月微信购课人数");
                        }
                    }
                    startActivity(intent);
                }
            });


        }

        // A fresh pool that keeps up to 20 recycled views of view type 1.
        RecyclerView.RecycledViewPool viewPool=new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1,20);
        final VirtualLayoutManager layoutManager=new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        // Declares that adapter changes won't change the list's size, which holds here because the
        // height is set explicitly below.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Height in dp is 48 per header, 69 per grid row and 30 extra; e.g. 2 sections with 3 rows
        // in total give 96 + 207 + 30 = 333dp, converted to pixels below.
        int ry_height= bean.getData().getBottomSection().size()*(48)+content_colunm*69+30;
        LogUtils.i("ry_height:"+ry_height);

        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height= ConvertUtils.dp2px(ry_height);
        rv.setLayoutParams(lp);

        // Adapters are attached in list order, so headers and grids alternate as they were built
        // above.
        DelegateAdapter delegateAdapter=new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(homePageAdapters);
        rv.setAdapter(delegateAdapter);

        //开课情况
        tvTitle.setText(bean.getData().getOpenClassCountArr().getTitle());
        tvCount.setTypeface(AppContext.typeface);
        // Prefixing an empty string forces the String overload of setText, since an int argument
        // would be read as a string resource id.
        tvCount.setText(""+bean.getData().getOpenClassCountArr().getCount());
        tvUnit.setText(bean.getData().getOpenClassCountArr().getUnit());

        //门店签到率
        tvTitleRate.setText(bean.getData().getShopSignRate().getTitle());
        tvCountRate.setTypeface(AppContext.typeface);
        tvCountRate.setText(bean.getData().getShopSignRate().getSign_rate()+"");
        tvUnitRate.setText(bean.getData().getShopSignRate().getUnit());
        //最受欢迎老师
        tvTitlePopular.setText(bean.getData().getShopPopularTutor().getTitle());
        tvNamePopular.setText(bean.getData().getShopPopularTutor().getTutor_name());
        tvCourseCount.setTypeface(AppContext.typeface);
        // Count and unit come from the popular tutor's nested detail object, not from the tutor
        // itself.
        tvCourseCount.setText(""+bean.getData().getShopPopularTutor().getDetail().getCourseCount().getCount());
        tvCourseUnit.setText(bean.getData().getShopPopularTutor().getDetail().getCourseCount().getUnit());
        tvAppointmentCount.setTypeface(AppContext.typeface);
        tvAppointmentCount.setText(""+bean.getData().getShopPopularTutor().getDetail().getAppointmentCount().getCount());
        tvAppointmentUnit.setText(bean.getData().getShopPopularTutor().getDetail().getAppointmentCount().getUnit());

        //最高签到率老师
        tvSignRateTitle.setText(bean.getData().getShopHighSignRateTutor().getTitle());
        tvSignRateName.setText(bean.getData().getShopHighSignRateTutor().getTutor_name());

        //开课最多老师
        tvExplorerRateTitle.setText(bean.getData().getShopOpenClassMostTutor().getTitle());
        tvExplorerRateName.setText(bean.getData().getShopOpenClassMostTutor().getTutor_name());
        tvExplorerCount.setTypeface(AppContext.typeface);
        tvExplorerCount.setText(""+bean.getData().getShopOpenClassMostTutor().getCount());
        tvExplorerUnit.setText(bean.getData().getShopOpenClassMostTutor().getUnit());

    }

    /**
     * 请求数据
     */
    private void getData(final String shopId){
        // Posts the shop id with a fixed tab id of 4; the reply is handled in the callback below.
        String url="http://api.example/mall/shop_report/getBottomSectionData";
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId",shopId)
                .addParams("tabId","4")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("json111:"+ response);
                        // shopId here is the id this request was sent with; if the fragment has
                        // since been switched to another shop, this late reply is ignored so it
                        // can't overwrite the newer shop's data.
                        if (PrivateCourseFragment.this.shopId!=null && !TextUtils.equals(shopId, PrivateCourseFragment.this.shopId)){
                            return;
                        }
                        if (!TextUtils.isEmpty(response)){
                            PrivateCouseReportBean bean= JsonUtil.parseJsonToBean(response,PrivateCouseReportBean.class);
                            // "1" is the only success code; any other code shows the server's msg
                            // instead of updating the views.
                            if (bean.getCode().equals("1")){
                                initview(bean);
                            }else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        }else {
                            // An empty body is reported the same way as a failed request.
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * 刷新fragment
     */
    public void refreshFragment(String shopId) {
        // The id is stored before the request so the check in onResponse accepts only replies for
        // this shop.
        this.shopId =shopId;
        getData(shopId);
    }
}
