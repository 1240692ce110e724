/*
 * Shows the card-sales report tab. It posts the shop id to the report endpoint, and on a success
 * code it builds a title-plus-grid list for each bottom section and fills the most-popular-card
 * header. onCreateView starts the first load with the stored shop id; refreshFragment records a
 * chosen shop id and reloads, after which replies for any other shop are dropped. Taps on grid
 * cells and on the header open ReportsListActivity, with extras picked from the section title and
 * cell index. The shopId and cardId fields are shared between the load path and both click paths,
 * so a click made before any refresh falls back to the stored shop id.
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
import com.dorlavan.yoga.Activity.reports.ReportsListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.reportAdapters.ContentReportFragmentAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.HeadReportFragmentAdapter;
import com.dorlavan.yoga.bean.reportBean.ReportsFragmentInfoBean;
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

public class MembershipCardFragment extends Fragment {

    @BindView(R.id.tv_table)
    TextView tvTable;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    /**
     * Null until refreshFragment runs. While it is null, every response is accepted and both click
     * paths send the shop id from PrefUtils instead.
     */
    String shopId=null;
    /**
     * Assigned only inside the section loop of initview, so a response with no bottom sections
     * leaves it unchanged (still null on the first load). The header click sends it as the cardId
     * extra.
     */
    String cardId=null;
    public static MembershipCardFragment newInstance() {
        return new MembershipCardFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before getData, because initview, reached from the response
        // callback, writes into them. This first request does not set the shopId field.
        View view = inflater.inflate(R.layout.fragment_report_membershipcard, container, false);
        ButterKnife.bind(this, view);
        getData( PrefUtils.getShopId(getActivity()));
        return view;
    }

    /**
     * Rebuilds the list from scratch on each call: a new adapter list, layout manager and
     * DelegateAdapter replace whatever was set before, so a refresh shows only the new data. For
     * each section it adds a title adapter and then a 3-column grid over that section's details,
     * so the rows come out as title, grid, title, grid in response order.
     */
    public void initview(final ReportsFragmentInfoBean bean){
        rv.setFocusable(false);
        tvTable.setFocusable(true);
        List<DelegateAdapter.Adapter> homePageAdapters = new LinkedList<>();
        homePageAdapters.clear();
        // Counts grid rows for the height estimate. Fewer than 3 items counts as one row;
        // otherwise it is size/3 rounded up, so 6 items give 2 rows and 7 items give 3.
        int content_colunm=0;
        for (int i = 0; i < bean.getData().getBottomSection().size(); i++) {
            final String  name=bean.getData().getBottomSection().get(i).getTitle();
            cardId=bean.getData().getThisMonthMostPopularCard().getCard_id();
            LogUtils.i("name1111:"+name);

            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // Only sections after the first get a 10dp gap above their title.
            if(i!=0) {
                linearLayoutHelper.setMarginTop(ConvertUtils.dp2px(10f));
            }

            HeadReportFragmentAdapter headReportFragmentAdapter = new HeadReportFragmentAdapter(getActivity(), linearLayoutHelper,1,name);
            homePageAdapters.add(headReportFragmentAdapter);

            if(bean.getData().getBottomSection().get(i).getDetail().size()<3)
            {
                content_colunm++;
            }else {

                content_colunm+=(bean.getData().getBottomSection().get(i).getDetail().size()+2)/3;
            }

            GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(3);
            gridLayoutHelper.setItemCount(bean.getData().getBottomSection().get(i).getDetail().size());
            // With autoExpand off, a final row with fewer than 3 items keeps its cells at column
            // width instead of stretching them.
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
            // The listener captures this section's title in name, so each grid picks its extras by
            // its own title. The cardId extra is always empty here, unlike in the header click.
            contentAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String item) {
                    Intent intent = new Intent(getActivity(), ReportsListActivity.class);
                    if (shopId!=null) {intent.putExtra("shopId", shopId);} else {
                        intent.putExtra("shopId", PrefUtils.getShopId(getActivity()));
                    }
                    bean.getData().getThisMonthMostPopularCard().getCard_id();
                    intent.putExtra("cardId", "");
                    // Total-sales title: cell 0 maps to day, cell 1 to week, and any later cell to
                    // month, each with its own title. Category is empty and isWechat is 0.
                    if(name.equals("本月总销售情况（元）"))
                    {
                        intent.putExtra("categoryId", "");
                        intent.putExtra("isWechat", "0");

                        if(position==0)
                        {
                            intent.putExtra("timeType", "day");
                            intent.putExtra("title", "今天总销售情况");
                        }else if(position==1)
                        {
                            intent.putExtra("timeType", "week");
                            intent.putExtra("title", "近七天总销售情况");
                        }else
                        {
                            intent.putExtra("timeType", "month");
                            intent.putExtra("title", "本月总销售情况");
                        }
                    }else if (name.equals("本月各卡销售情况（元）"))
                    {
                        // Per-card-type title: always monthly, and the cell index picks category
                        // code 1, 2 or 3 (any index from 2 up gives 3). These are the same codes
                        // the header uses to choose its category label.
                        intent.putExtra("isWechat", "0");
                        if(position==0)
                        {
                            intent.putExtra("timeType", "month");
                            intent.putExtra("categoryId", "1");
                            intent.putExtra("title", "本月期限卡销售情况");
                        }else if(position==1)
                        {
                            intent.putExtra("timeType", "month");
                            intent.putExtra("categoryId","2");
                            intent.putExtra("title", "本月次卡销售情况");
                        }else
                        {
                            intent.putExtra("timeType", "month");
                            intent.putExtra("categoryId","3");
                            intent.putExtra("title", "本月储值卡销售情况");
                        }
                    }else
                    {
                        // Any other section title opens the WeChat-purchase list: monthly, no
                        // category, isWechat 1, whichever cell was tapped.
                        intent.putExtra("timeType", "month");
                        intent.putExtra("categoryId", "");
                        intent.putExtra("isWechat", "1");
                        intent.putExtra("title","本月微信购卡情况");
                    }
                    startActivity(intent);
                }
            });
        }


        // A new pool is created per rebuild and keeps up to 20 recycled views of view type 1.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        // Nested scrolling is off and the height is set explicitly below, so the list's size comes
        // from the estimate rather than from measuring its content.
        rv.setNestedScrollingEnabled(false);
        // The estimate in dp is 48 per section title, 69 per grid row, plus 30. For example, two
        // sections with 3 and 4 items give 1+2 = 3 rows, so 2*48 + 3*69 + 30 = 333 dp, which is
        // converted to pixels below.
        int ry_height=bean.getData().getBottomSection().size()*48+content_colunm*69+30;
        LogUtils.i("ry_height:"+ry_height);
        // Only the height of the layout params that came with the inflated layout is changed
        // before they are reapplied.
        final ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height = ConvertUtils.dp2px(ry_height);
        rv.setLayoutParams(lp);


        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(homePageAdapters);
        rv.setAdapter(delegateAdapter);

        tvTable.setText(bean.getData().getThisMonthMostPopularCard().getTitle());

        // An empty or null card name shows the placeholder text instead.
        if(!TextUtils.isEmpty(bean.getData().getThisMonthMostPopularCard().getCard_name()))
        {
            tvName.setText(bean.getData().getThisMonthMostPopularCard().getCard_name());
        }    else
        {
            tvName.setText("暂无数据");
        }
        // Category codes 1, 2 and 3 each select a bracketed type label; any other code leaves the
        // label blank.
        if(bean.getData().getThisMonthMostPopularCard().getCard_category().equals("1"))
        {
            tvCategory.setText("(期限卡)");
        }else if(bean.getData().getThisMonthMostPopularCard().getCard_category().equals("2"))
        {
            tvCategory.setText("(次卡)");
        }else if(bean.getData().getThisMonthMostPopularCard().getCard_category().equals("3"))
        {
            tvCategory.setText("(储值卡)");
        }else
        {
            tvCategory.setText("");
        }
        // Appending "" turns the value into a String for setText. The figure is drawn in the
        // app-wide typeface.
        tvTime.setText(bean.getData().getThisMonthMostPopularCard().getBuy_time()+"");
        tvTime.setTypeface(AppContext.typeface);
        tvUnit.setText(bean.getData().getThisMonthMostPopularCard().getUnit()+"");
    }


    /**
     * Stores the shop id before requesting, so the callback can discard replies for a shop that is
     * no longer selected and the click handlers send this id.
     */
    public  void refreshFragment(String shopId)
    {
        this.shopId=shopId;
        getData(shopId);
    }
    /**
     * Posts the shop id with tabId 1 to the report endpoint; the member fragment calls the same
     * URL with tabId 5. The StringCallback then receives either onError or onResponse.
     */
    private void getData(final String shopId) {
        String  url=  "http://reports.example/mall/shop_report/getBottomSectionData";
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", shopId)
                .addParams("tabId", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast; the current list and header stay as
                        // they were.
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("json111:" + response);
                        // Drops a stale reply: once refreshFragment has set a shop id, a response
                        // whose request used a different id is ignored. For example, the initial
                        // load for the stored shop arriving after refreshFragment("B") is skipped.
                        if (MembershipCardFragment.this.shopId != null && !TextUtils.equals(shopId, MembershipCardFragment.this.shopId)) {
                            return;
                        }
                        // An empty body is treated like a network error. Otherwise only code "1"
                        // rebuilds the view; any other code shows the server's message.
                        if(!TextUtils.isEmpty(response)) {
                            final  ReportsFragmentInfoBean bean=JsonUtil.parseJsonToBean(response, ReportsFragmentInfoBean.class);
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
     * A header tap opens the monthly list for the card id saved by the last initview, with no
     * category and isWechat 0.
     */
    @OnClick({R.id.ll_head})
    public void onClick() {
        Intent intent = new Intent(getActivity(), ReportsListActivity.class);
        if (shopId!=null) {intent.putExtra("shopId", shopId);} else {
            intent.putExtra("shopId", PrefUtils.getShopId(getActivity()));
        }
        intent.putExtra("cardId", cardId);
        intent.putExtra("categoryId", "");
        intent.putExtra("isWechat", "0");
        intent.putExtra("timeType", "month");
        intent.putExtra("title", "本月最受欢迎的卡");
        startActivity(intent);
    }
}
