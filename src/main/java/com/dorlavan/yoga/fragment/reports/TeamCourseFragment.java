/*
 * Shows a report for one shop. onCreateView binds the layout's views and posts a request for the
 * shop saved in preferences, and refreshFragment posts one for a chosen shop. A successful
 * response is parsed into TeamCourseReportBean and passed to initview. initview fills the summary
 * text views and builds a RecyclerView with one header and one three-column grid per bottom
 * section. The shopId field is shared by three paths: refreshFragment sets it, the response
 * callback drops replies for any other shop, and grid clicks pass it to
 * ReportsTeamCourseListActivity with extras chosen from the section title and cell position.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.reports.ReportsTeamCourseListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.reportAdapters.ContentReportFragmentAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.HeadReportFragmentAdapter;
import com.dorlavan.yoga.bean.reportBean.TeamCourseReportBean;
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

/**
 * 团课
 */
public class TeamCourseFragment extends Fragment {
    /**
     * These fields are assigned by TeamCourseFragment_ViewBinding during ButterKnife.bind, so they
     * are null before onCreateView runs and again after unbind.
     */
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

    /**
     * Takes no arguments; the shop to show comes from preferences in onCreateView, or later from
     * refreshFragment.
     */
    public static TeamCourseFragment newInstance() {

        return new TeamCourseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_report_team_course, container, false);
        // Binding comes before the request, so rv and the text views are already set when the
        // asynchronous response reaches initview.
        ButterKnife.bind(this, view);
        getData(PrefUtils.getShopId(getActivity()));
        return view;

    }

    /**
     * Each call builds a new adapter list, view pool and layout manager, so a second response
     * replaces the previous content rather than appending to it. content_colunm sums the grid rows
     * of all sections for the height computed below, and any null in the bean's getter chains
     * throws NullPointerException.
     */
    public void initview(final TeamCourseReportBean bean) {
        // The list keeps adapters in insertion order, alternating header and grid for each
        // section.
        List<DelegateAdapter.Adapter> homePageAdapters = new LinkedList<>();
        int content_colunm = 0;
        for (int i = 0; i < bean.getData().getBottomSection().size(); i++) {
            // name is final so that each section's click listener keeps its own title, which picks
            // the report type on click.
            final String name = bean.getData().getBottomSection().get(i).getTitle();
            LogUtils.i("name1111:" + name);
            LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
            // Only headers after the first get a 10 dp top margin, which separates consecutive
            // sections.
            if (i != 0) {
                linearLayoutHelper1.setMarginTop(ConvertUtils.dp2px(10));
            }
            HeadReportFragmentAdapter headAdapter = new HeadReportFragmentAdapter(getActivity(),
                    linearLayoutHelper1, 1, name);
            homePageAdapters.add(headAdapter);


            // A section with fewer than three items, including none, still counts as one row.
            // Otherwise it counts size / 3 rows rounded up, so 4 items give 2 rows.
            if (bean.getData().getBottomSection().get(i).getDetail().size() < 3) {
                content_colunm++;
            } else {
                content_colunm = content_colunm + (bean.getData().getBottomSection().get(i).getDetail().size() + 2) / 3;
            }

            // Three columns per row; setItemCount limits this helper to the section's detail
            // items, the same list the content adapter is given.
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            gridLayoutHelper.setItemCount(bean.getData().getBottomSection().get(i).getDetail().size());
            // With auto expand off, cells in a short last row keep their one-third width instead
            // of stretching.
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.parseColor("#ffffff"));
            gridLayoutHelper.setHGap(ConvertUtils.dp2px(3));
            gridLayoutHelper.setMarginLeft(ConvertUtils.dp2px(10));
            gridLayoutHelper.setMarginRight(ConvertUtils.dp2px(10));
            ContentReportFragmentAdapter contentAdapter = new ContentReportFragmentAdapter(getActivity(), gridLayoutHelper,
                    bean.getData().getBottomSection().get(i).getDetail());
            homePageAdapters.add(contentAdapter);
            //其中的position为点击的位置
            contentAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String descrption) {
                    Intent intent = new Intent(getActivity(), ReportsTeamCourseListActivity.class);
                    // shopId stays null until refreshFragment runs, so clicks before any refresh
                    // fall back to the shop saved in preferences.
                    if (shopId != null) {
                        intent.putExtra("shopId", shopId);
                    } else {
                        intent.putExtra("shopId", PrefUtils.getShopId(getActivity()));
                    }

                    // The first literal title maps to apiType 2 and the second to apiType 3. Any
                    // other title takes the last branch, where the period is always month and only
                    // position selects the API.
                    if (name.equals("总销售情况（元）")) {
                        intent.putExtra("apiType", "2");
                        intent.putExtra("isCancel ", "");
                        if (position == 0) {
                            intent.putExtra("timeType", "day");
                            intent.putExtra("title", "今天团课总销售情况");
                        } else {
                            if (position == 1) {
                                intent.putExtra("timeType", "week");
                                intent.putExtra("title", "近七天团课总销售情况");
                            } else {
                                intent.putExtra("timeType", "month");
                                intent.putExtra("title", "本月团课总销售情况");
                            }
                        }
                    } else {
                        if (name.equals("团课预约情况（元）")) {
                            intent.putExtra("apiType", "3");
                            intent.putExtra("isCancel", "");
                            if (position == 0) {
                                intent.putExtra("timeType", "day");
                                intent.putExtra("title", "今天团课预约情况");
                            } else {
                                if (position == 1) {
                                    intent.putExtra("timeType", "week");
                                    intent.putExtra("title", "近七天团课预约情况");
                                } else {
                                    intent.putExtra("timeType", "month");
                                    intent.putExtra("title", "本月团课预约情况");
                                }
                            }
                        } else {

                            intent.putExtra("timeType", "month");
                            // Position 0 here requests apiType 3 with isCancel set to 1; every
                            // other position requests apiType 2.
                            if (position == 0) {
                                intent.putExtra("apiType", "3");
                                intent.putExtra("isCancel", "1");
                                intent.putExtra("title", "本月取消预约人次");
                            } else {
                                intent.putExtra("isCancel ", "");
                                intent.putExtra("apiType", "2");
                                intent.putExtra("title", "本月微信购课人数");
                            }

                        }
                    }
                    startActivity(intent);
                }
            });
        }
        // A new pool is attached on every call, so views cached for an earlier response are not
        // reused.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);  //类型1的缓存池数量为20个

        // DelegateAdapter below is built with this same layout manager instance, which it needs in
        // order to place its adapters.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);               //在RecyclerView知道其所有项目的大小的情况下，启用一些优化，包括删除项目装饰的无效再渲染
        rv.setNestedScrollingEnabled(false);    //关闭RecyclerView嵌套滑动

        // The height is set from counts rather than measured from content: 48 dp per section
        // header, 69 dp per grid row, plus 30. For example, two sections with 3 and 4 items give 1
        // + 2 = 3 rows, so 2*48 + 3*69 + 30 = 333 dp.
        int ry_height = bean.getData().getBottomSection().size() * 48 + content_colunm * 69 + 30;
        LogUtils.i("ry_height:" + ry_height);
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height = ConvertUtils.dp2px(ry_height);
        rv.setLayoutParams(lp);

        // Adapters are served in list order, so sections appear as header then grid, in the order
        // returned by getBottomSection.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(homePageAdapters);
        rv.setAdapter(delegateAdapter);

        tvTitle.setText(bean.getData().getOpenClassCountArr().getTitle());
        tvCount.setTypeface(AppContext.typeface);
        // Appending an empty string passes a CharSequence; TextView.setText(int) would read a bare
        // int as a string resource id.
        tvCount.setText(bean.getData().getOpenClassCountArr().getCount() + "");
        tvUnit.setText(bean.getData().getOpenClassCountArr().getUnit());

        tvTitleRate.setText(bean.getData().getShopSignRate().getTitle());
        tvCountRate.setTypeface(AppContext.typeface);
        tvCountRate.setText(bean.getData().getShopSignRate().getSign_rate() + "" + "");
        tvUnitRate.setText(bean.getData().getShopSignRate().getUnit());

        tvTitlePopular.setText(bean.getData().getShopPopularLesson().getTitle());
        tvNamePopular.setText(bean.getData().getShopPopularLesson().getLesson_name());
        tvCourseCount.setTypeface(AppContext.typeface);
        // This uses the same string conversion as the class count above.
        tvCourseCount.setText(bean.getData().getShopPopularLesson().getDetail().getCourseCount().getCount() + "");
        tvCourseUnit.setText(bean.getData().getShopPopularLesson().getDetail().getCourseCount().getUnit());
        tvAppointmentCount.setTypeface(AppContext.typeface);
        tvAppointmentCount.setText(bean.getData().getShopPopularLesson().getDetail().getAppointmentCount().getCount() + "");
        tvAppointmentUnit.setText(bean.getData().getShopPopularLesson().getDetail().getAppointmentCount().getUnit());

        tvSignRateTitle.setText(bean.getData().getShopHighSignRateLesson().getTitle());
        tvSignRateName.setText(bean.getData().getShopHighSignRateLesson().getLesson_name());
    }

    /**
     * Null until refreshFragment sets it. While it is null, getData accepts any response and
     * clicks use the shop from preferences. The listeners read it when a cell is clicked, not when
     * they are created.
     */
    String shopId = null;

    /**
     * requestedShopId is sent as the shopId form parameter, and tabId is fixed at "3". Every call posts a
     * new request and each response rebuilds the view; a response for a shop other than the one
     * last chosen through refreshFragment is ignored.
     */
    private void getData(final String requestedShopId) {
        {
            String url = "http://reports.example/mall/shop_report/getBottomSectionData";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("shopId", requestedShopId)
                    .addParams("tabId", "3")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure only shows a toast, and any report already shown stays on
                    // screen.
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }

                @Override
                public void onResponse(String json, int id) {
                    LogUtils.i("json111:" + json);
                    // While shopId is null, as for the request made from onCreateView, every reply
                    // passes this check. After refreshFragment(A) and then refreshFragment(B), a
                    // late reply for A is dropped and only B's reply rebuilds the view.
                    if (shopId != null && !TextUtils.equals(requestedShopId, shopId)) {
                        return;
                    }
                    // An empty or null body is treated like a network error.
                    if (!TextUtils.isEmpty(json)) {
                        TeamCourseReportBean bean = JsonUtil.parseJsonToBean(json, TeamCourseReportBean.class);
                        // Code "1" means success; any other code shows the message carried in the
                        // body instead of updating the view.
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
    }

    public void refreshFragment(String shopId) {
        // The shop is stored before the request, so the response check and later grid clicks
        // compare against and use this shop.
        this.shopId = shopId;
        getData(shopId);
    }
}
