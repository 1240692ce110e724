/*
 * Loads one shop's report with a POST using tabId "6" and lays it out with vlayout. Each bottom
 * section becomes a one-line title adapter followed by a three-column grid of its details. Three
 * text views at the top show this month's title, count and unit. Loading happens in onCreateView
 * with the stored shop id, and again through refreshFragment with any shop id; each success
 * rebuilds every adapter from scratch in initview.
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
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.reportAdapters.ContentReportFragmentAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.HeadReportFragmentAdapter;
import com.dorlavan.yoga.bean.reportBean.CreditCardReportBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

public class CreditCardFragment extends Fragment {


    @BindView(R.id.tv_table)
    TextView tvTable;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv)
    RecyclerView rv;

    public static CreditCardFragment newInstance() {
        return new CreditCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_membership, container, false);
        ButterKnife.bind(this, view);
        // The view is returned before data arrives; initview fills it in later from the network
        // callback.
        getData(PrefUtils.getShopId(getActivity()));
        return view;
    }

    /**
     * Builds the adapter list in section order, title first and grid second, and counts grid rows
     * to size the RecyclerView.
     */
    public void initview(CreditCardReportBean bean) {
        List<DelegateAdapter.Adapter> homePageAdapters = new LinkedList<>();
        int content_colunm = 0;
        for (int i = 0; i < bean.getData().getBottomSection().size(); i++) {

            final String name = bean.getData().getBottomSection().get(i).getTitle();
            LogUtils.i("name1111:" + name);
            // Each title adapter gets its own LinearLayoutHelper and a count of 1, so one header
            // row per section.
            HeadReportFragmentAdapter headReportFragmentAdapter = new HeadReportFragmentAdapter(getActivity(), new LinearLayoutHelper(), 1, name);
            homePageAdapters.add(headReportFragmentAdapter);

            // Fewer than 3 details count as one row. Otherwise the count is size / 3 rounded up:
            // 4 gives 2, and 7 gives 3.
            if (bean.getData().getBottomSection().get(i).getDetail().size() < 3) {
                content_colunm += 1;
            } else {
                content_colunm += (bean.getData().getBottomSection().get(i).getDetail().size() + 2) / 3;
            }

            // Three columns; auto expand is off so that a short last row is not stretched, and the
            // item count matches the detail list.
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            gridLayoutHelper.setItemCount(bean.getData().getBottomSection().get(i).getDetail().size());
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.parseColor("#ffffff"));
            ContentReportFragmentAdapter contentAdapter = new ContentReportFragmentAdapter(getActivity(), gridLayoutHelper, bean.getData().getBottomSection().get(i).getDetail());
            homePageAdapters.add(contentAdapter);
        }

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        // One shared pool keeps up to 20 recycled views of view type 1.
        viewPool.setMaxRecycledViews(1, 20);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        // Nested scrolling is off and the height is set explicitly below, so the list shows every
        // row at its full height instead of scrolling itself.
        rv.setNestedScrollingEnabled(false);

        // 48 dp per section title plus 100 dp per grid row. For example, sections with 2 and 7
        // details give 1 + 3 = 4 rows, so 2 * 48 + 4 * 100 = 496 dp.
        int ry_height = bean.getData().getBottomSection().size() * 48 + content_colunm * 100;
        LogUtils.i("ry_height:" + ry_height);
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height = ConvertUtils.dp2px(ry_height);
        rv.setLayoutParams(lp);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.setAdapters(homePageAdapters);

        rv.setAdapter(delegateAdapter);

        // The summary fields are read from the same bean and shown as text, with count and unit
        // turned into strings.
        tvTable.setText(bean.getData().getThisMonthFinancailMoney().getTitle());
        tvTime.setText(bean.getData().getThisMonthFinancailMoney().getCount() + "");
        tvUnit.setText(bean.getData().getThisMonthFinancailMoney().getUnit() + "");
    }

    private void getData(String shopId) {

        String url = "http://shop.example/mall/shop_report/getBottomSectionData";
        // The shop id and fixed tab id "6" go as form parameters.
        OkHttpUtils.post().url(url).addParams("shopId", shopId).addParams("tabId", "6").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("json111:" + response);
                if (!TextUtils.isEmpty(response)) {
                    CreditCardReportBean bean = JsonUtil.parseJsonToBean(response, CreditCardReportBean.class);
                    // Code is compared as a string. Any value other than "1" shows the server
                    // message and leaves the view unchanged.
                    if (bean.getCode().equals("1")) {//请求数据成的功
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
     * Reloads for the given shop, which may differ from the stored one used in onCreateView.
     */
    public void refreshFragment(String shopId) {
        getData(shopId);
    }


    @OnClick(R.id.tv_table)
    public void onClick() {
    }
}
