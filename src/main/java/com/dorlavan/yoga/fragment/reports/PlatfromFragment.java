/*
 * Shows a shop's platform report. It posts the shop id to the report endpoint, parses the JSON
 * reply into a PlatformReportBean and, on code "1", fills a RecyclerView and a set of summary text
 * views. onCreateView binds the views with ButterKnife and starts the first load for the shop id
 * stored in preferences; refreshFragment() records a new shop id and loads again. The shopId field
 * is shared with the response callback, which drops any reply whose request id no longer matches
 * the latest refresh. initview() rebuilds the list from scratch on each successful reply, one
 * title row plus one three-column grid per bottom section.
 */
package com.dorlavan.yoga.fragment.reports;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.reportAdapters.ContentReportFragmentAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.HeadReportFragmentAdapter;
import com.dorlavan.yoga.bean.reportBean.PlatformReportBean;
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

public class PlatfromFragment extends Fragment {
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

    /**
     * Takes no arguments; the shop to show comes from preferences or from a later
     * refreshFragment() call.
     */
    public static PlatfromFragment newInstance() {
        return new PlatfromFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_report_platform,container,false);
        // Binding comes before getData because the reply handler writes into these bound fields.
        ButterKnife.bind(this,view);
        getData(PrefUtils.getShopId(getActivity()));
        return view;
    }

    /**
     * Builds the report list and summary texts from a parsed reply. Each call replaces the list's
     * adapters, layout manager and view pool, so repeated replies do not stack rows. It
     * dereferences every section, detail list and summary object in bean without checks, so they
     * must all be present.
     */
    public void initview(PlatformReportBean bean) {
        //新建一个适配器列表
        List<DelegateAdapter.Adapter> homePageAdapters = new LinkedList<>();
        //1.头布局
        int content_colunm = 0;
        // Adds two adapters per section in order, its title and then its grid, so the
        // DelegateAdapter shows each title directly above its items.
        for (int i = 0; i < bean.getData().getBottomSection().size(); i++) {
            String name = bean.getData().getBottomSection().get(i).getTitle();
            LogUtils.i("name1111:" + name);
            HeadReportFragmentAdapter headReportFragmentAdapter = new HeadReportFragmentAdapter(getActivity(), new LinearLayoutHelper(), 1, name);
            //添加到列表中
            homePageAdapters.add(headReportFragmentAdapter);
            //              3.添加内容
            //              每行3个
            if (bean.getData().getBottomSection().get(i).getDetail().size() < 3) {
                // Fewer than three details still fill one full row, so 0, 1 or 2 details each add
                // exactly 1 to the row total used for the height.
                content_colunm++;
            } else {
                // Otherwise the row count is size / 3 rounded up: 4 details add 2 rows.
                content_colunm += ((bean.getData().getBottomSection().get(i).getDetail().size() + 2) / 3);
            }
            // Three columns, matching the three-per-row count in content_colunm above; changing
            // one without the other makes the computed height wrong.
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            //每个版块item数量
            gridLayoutHelper.setItemCount(bean.getData().getBottomSection().get(i).getDetail().size());
            // With auto-expand off, a short last row keeps its cells at one-third width instead of
            // stretching them across the row.
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.parseColor("#ffffff"));
            // Gap and margins are given in dp and converted to pixels for the current screen.
            gridLayoutHelper.setHGap( ConvertUtils.dp2px(3));
            gridLayoutHelper.setMarginLeft(ConvertUtils.dp2px(10));
            gridLayoutHelper.setMarginRight(ConvertUtils.dp2px(10));
            ContentReportFragmentAdapter contentAdapter = new ContentReportFragmentAdapter(getActivity(), gridLayoutHelper, bean.getData().getBottomSection().get(i).getDetail());
            //添加到列表中
            homePageAdapters.add(contentAdapter);
        }
        //绑定复用池
        RecyclerView.RecycledViewPool	viewPool	=new RecyclerView.RecycledViewPool();
        // A fresh pool is attached on each call; setMaxRecycledViews(1, 20) lets it keep up to 20
        // spare views of view type 1.
        rv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        // Nested scrolling is off and the height is set from the content below, so the list is
        // sized to its rows rather than to its parent.
        rv.setNestedScrollingEnabled(false);
        //-----------------------------------动态设置列表高度-------------------------------------------------------------------------
        int ry_height = bean.getData().getBottomSection().size() * 48 + content_colunm * 69 + 30;
        LogUtils.i("ry_height:" + ry_height);
        // ry_height is in dp: 48 per section title, 69 per grid row, plus 30. Two sections with 2
        // and 4 details give 1 + 2 = 3 rows, so 2*48 + 3*69 + 30 = 333 dp, which is converted to
        // pixels here.
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height = ConvertUtils.dp2px(ry_height);
        rv.setLayoutParams(lp);
        //        3.加载适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // The adapters' list order is their on-screen order, and they are set before the
        // DelegateAdapter is attached.
        delegateAdapter.setAdapters(homePageAdapters);
        rv.setAdapter(delegateAdapter);
        //----------------------------------数据绑定-----------------------------------------
        tvTitle.setText(bean.getData().getShopSignCount().getTitle());
        // Appending "" turns the value into a String, so setText never takes its int overload,
        // which reads the number as a resource id.
        tvCount.setText(bean.getData().getShopSignCount().getCount() +"");
        // Only the number views get the shared AppContext.typeface; titles and units keep the font
        // from the layout.
        tvCount.setTypeface(AppContext.typeface);
        tvUnit.setText(bean.getData().getShopSignCount().getUnit());
        tvTitleRate.setText(bean.getData().getShopSignRate().getTitle());
        tvCountRate.setText(bean.getData().getShopSignRate().getSign_rate()+"");
        tvCountRate.setTypeface(AppContext.typeface);
        tvUnitRate.setText(bean.getData().getShopSignRate().getUnit());
        tvTitlePopular.setText(bean.getData().getShopPopularLesson().getTitle());
        tvNamePopular.setText(bean.getData().getShopPopularLesson().getLesson_name());
        // The course count shows the popular lesson's appointment count from its detail object.
        tvCourseCount.setText(bean.getData().getShopPopularLesson().getDetail().getAppointmentCount().getCount()+"");
        tvCourseCount.setTypeface(AppContext.typeface);
        tvCourseUnit.setText(bean.getData().getShopPopularLesson().getDetail().getAppointmentCount().getUnit());
        tvSignRateTitle.setText(bean.getData().getShopHighSignRateLesson().getTitle());
        tvSignRateName.setText(bean.getData().getShopHighSignRateLesson().getLesson_name());
    }

    /**
     * 获取报表信息
     */
    private void getData(final String shopId) {
        // Sends shopId and a fixed tabId of "2" as form parameters; the callback later compares
        // this request's shopId argument, not the field.
        String url = "http://reports.example/mall/shop_report/getBottomSectionData";
        LogUtils.i("shopId:" + PrefUtils.getShopId(getActivity()) + "tabId:" + 2);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId", shopId)
                .addParams("tabId", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows the generic network-error toast; the list
                        // and texts keep their previous content.
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("json111:" + response);
                        // Drops stale replies: shopId here is this request's id, while the field
                        // holds the latest id set by refreshFragment(). If the shop changes from A
                        // to B, a late reply for A is ignored. While the field is still null, as
                        // after onCreateView alone, every reply is accepted.
                        if (PlatfromFragment.this.shopId != null && !TextUtils.equals(shopId, PlatfromFragment.this.shopId)) {
                            return;
                        }
                        // An empty body is handled like a network error.
                        if (!TextUtils.isEmpty(response)) {
                            PlatformReportBean bean = JsonUtil.parseJsonToBean(response, PlatformReportBean.class);
                            // Only code "1" counts as success; any other code shows the server's
                            // msg as a toast.
                            if (bean.getCode().equals("1")) {
                                initview(bean);
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }
    /**
     * Latest shop id set through refreshFragment(); it stays null until the first call, which
     * leaves the stale-reply check off.
     */
    String shopId = null;
    /**
     * Call only after onCreateView, since the reply is rendered into the bound views; when calls
     * overlap, only the reply for the last id is rendered.
     */
    public void refreshFragment(String shopId){
        this.shopId = shopId;
        getData(shopId);
    }
    /**
     * Bound by ButterKnife like the fields at the top; their place in the class does not affect
     * binding.
     */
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
}
