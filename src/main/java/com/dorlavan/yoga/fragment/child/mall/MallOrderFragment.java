/*
 * Shows the signed-in user's mall orders as an expandable list, one group per order with that
 * order's items as its children, fetched ten at a time from the server. getSuccessView sends the
 * first page request and builds the adapter over the same order list and item map that the shared
 * response handler later appends to, so a new page only needs a refresh. One response handler
 * serves both list loading and delivery confirmation and tells them apart by netTag, which each
 * request sets before posting. The "tag" argument picks both the server-side status filter and
 * what the right-hand item button does.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.mall.MallOrderDetailsActivity;
import com.dorlavan.yoga.Activity.mall.MallOrderPayActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallOrderListAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallOderListBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.viewHelper.YogaViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

/**
 * 商城订单列表Fragment
 */
public class MallOrderFragment extends BasicFragment implements MallOrderListAdapter.onClickInterface {

    /**
     * Group positions in this view match indexes into mOderBeanList, which the click listeners and
     * button callbacks rely on.
     */
    @BindView(R.id.elv_list)
    ExpandableListView mElvList;
    YogaViewHelper mViewHelper;
    private MallOrderListAdapter mAdapter;
    private Bundle mBundle;
    /**
     * Next page to request: starts at 1, goes up when the list is scrolled to its end, and goes
     * back down by one when a later page fails. For example, if page 3 fails it drops to 2, so the
     * next scroll asks for page 3 again.
     */
    private int pageIndex = 1;
    private List<MallOderListBean> mOderBeanList = new ArrayList<>();                               //订单实体类参数List
    private List<MallOderListBean.CommodityListBean> mOderItemBeanList = new ArrayList<>();         //订单项参数List
    /**
     * Keyed by order number, so an order number that appears twice replaces the earlier entry's
     * items.
     */
    private Map<String, List<MallOderListBean.CommodityListBean>> mItemListMap = new HashMap<>();   //订单项Map
    /**
     * Message code that asks the handler to expand every group and refresh the adapter.
     */
    private static final int NOT_1 = 1;
    /**
     * Compared with an order's pay status; an order with status 2 gets delivery confirmation from
     * the right button.
     */
    private static final int NOT_2 = 2;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_mall_order, null);
        ButterKnife.bind(this, view);
        mViewHelper = new YogaViewHelper(mActivity, view);
        // Must be read before getData, because getData builds the status filter from it.
        mBundle = getArguments();
        getData(pageIndex);
        initView(view);
        setListener();
        return view;
    }

    /**
     * Posts the user id, page number and page size 10. With no arguments, or with tag "All", no
     * payStatus is sent. The tags unPaid, unDelivered, delivered and success send 1 to 4 in that
     * order, and any other tag sends no filter.
     */
    private void getData(int pageIndex) {
        // 联网请求数据……
        netTag = "initData";
        mActivity.showLoadDialog("加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrefUtils.getAdminId(mActivity));
        map.put("page", "" + pageIndex);
        map.put("size", "10");
        if (mBundle != null && !mBundle.getString("tag").equals("All")) {
            if (mBundle.getString("tag").equals("unPaid")) {
                map.put("payStatus", "1");
            } else if (mBundle.getString("tag").equals("unDelivered")) {
                map.put("payStatus", "2");
            } else if (mBundle.getString("tag").equals("delivered")) {
                map.put("payStatus", "3");
            } else if (mBundle.getString("tag").equals("success")) {
                map.put("payStatus", "4");
            }
        }
        Logcat.i("获取1列表提交的参数：" + map.toString());
        HttpHelper.getInstance().post(mActivity, "https://api.mall.example/mall/Mall/CommodityOrderList", map, mOkHttpResponseHandler);
    }

    /**
     * The adapter reads mOderBeanList and mItemListMap directly, so later appends show up after
     * notifyDataSetChanged. Groups that arrive after this point are expanded by the handler, not
     * by this loop.
     */
    private void initView(View view) {
        mAdapter = new MallOrderListAdapter(mOderBeanList, mItemListMap, mActivity);
        mAdapter.setOnClickInterface(this);
        mElvList.setAdapter(mAdapter);
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mElvList.expandGroup(i);
            }
        }
    }

    private void setListener() {
        mElvList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Logcat.i("点击了：" + groupPosition + " 的 Child :" + childPosition);
                Bundle bundle = new Bundle();
                // A child opens the same details screen as its group, keyed by the group's order
                // number. Returning false leaves the list's default child handling in place.
                bundle.putString("OrderNo", mOderBeanList.get(groupPosition).getOrder_on());
                startActivity(MallOrderDetailsActivity.class, bundle);
                return false;
            }
        });
        mElvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Logcat.i("点击了：" + groupPosition);
                Bundle bundle = new Bundle();
                bundle.putString("OrderNo", mOderBeanList.get(groupPosition).getOrder_on());
                startActivity(MallOrderDetailsActivity.class, bundle);
                // Returning true consumes the tap, so tapping a group opens its details instead of
                // collapsing or expanding it.
                return true;
            }
        });
        mElvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Runs when scrolling stops with the last row visible. The page number is
                        // raised before the request so that onError can step it back.
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            //加载更多功能的代码
                            getData(++pageIndex);
                            Logcat.i("");
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void btnLeft(View view, int groupPosition, int childPosition) {

    }

    @Override
    public void btnRight(View view, int groupPosition, int childPosition) {
        if (mBundle.getString("tag").equals("All")) {
            Logcat.i("订单状态：" + mOderBeanList.get(groupPosition).getPay_status());
            if (mOderBeanList.get(groupPosition).getPay_status() == 0) {      // 0：去支付，2：确认收货
                // Opens the pay screen with int tag 2, plus the order number, id and total price,
                // each passed as a string.
                Bundle bundle = new Bundle();
                bundle.putInt("tag", 2);
                bundle.putString("OrderNo", "" + mOderBeanList.get(groupPosition).getOrder_on());
                bundle.putString("OrderId", "" + mOderBeanList.get(groupPosition).getId());
                bundle.putString("PayPrice", "" + mOderBeanList.get(groupPosition).getTotalPrice());
                startActivity(MallOrderPayActivity.class, bundle);
            } else if (mOderBeanList.get(groupPosition).getPay_status() == NOT_2) {
                confirmOrder(groupPosition);
            }
        } else if (mBundle.getString("tag").equals("unPaid")) {
            Bundle bundle = new Bundle();
            bundle.putInt("tag", 2);
            bundle.putString("OrderNo", "" + mOderBeanList.get(groupPosition).getOrder_on());
            bundle.putString("OrderId", "" + mOderBeanList.get(groupPosition).getId());
            bundle.putString("PayPrice", "" + mOderBeanList.get(groupPosition).getTotalPrice());
            startActivity(MallOrderPayActivity.class, bundle);
        } else if (mBundle.getString("tag").equals("unDelivered")) {
        } else if (mBundle.getString("tag").equals("delivered")) {
            confirmOrder(groupPosition);
        } else if (mBundle.getString("tag").equals("success")) {

        }
    }

    /**
     * Group index of the order being confirmed, kept so the response handler can update that same
     * order.
     */
    int position;

    /**
     * 确认货物
     *
     * @param groupPosition
     */
    public void confirmOrder(int groupPosition) {
        position = groupPosition;
        netTag = "confirm";
        mActivity.showLoadDialog("加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrefUtils.getAdminId(mActivity));
        map.put("orderOn", "" + mOderBeanList.get(groupPosition).getOrder_on());
        // Sends the fixed order status 3 along with the user id and order number.
        map.put("orderStatus", "3");
        Logcat.i("确认收货提交的参数" + map.toString() + "\nURL:https://api.mall.example/mall/Mall/cancelCommodityOrder");
        HttpHelper.getInstance().post(mActivity, "https://api.mall.example/mall/Mall/cancelCommodityOrder", map, mOkHttpResponseHandler);
    }

    /**
     * Shared by list loads and confirmations. The netTag set by the most recent request decides
     * which branch handles the reply.
     */
    private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String resultMsg) {
            super.onResponse(request, resultMsg);
            Logcat.i("resultBean：", resultMsg);

            if (pageIndex == 1) {
            }
            mActivity.hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(resultMsg, ResultBean2.class);
            // Success needs both code "1" and data that is not null. Anything else shows the error
            // view and the server's message.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    List<MallOderListBean> beanList = JSON.parseArray(resultBean.getData(), MallOderListBean.class);
                    // A first page with no orders shows the empty message. A later page shows the
                    // empty view here too, but initListData switches straight back to content
                    // because pageIndex is above 1. For example, page 2 returning 0 orders leaves
                    // the earlier orders on screen.
                    if (pageIndex == 1 && beanList.size() > 0) {
                        mViewHelper.showContent();
                    } else {
                        mViewHelper.showEmpty("您还没有相应的订单哦\n快去下单吧！");
                    }
                    initListData(beanList);
                } else if (!StringUtil.isBank(netTag) && netTag.equals("confirm")) {
                    // Marks the local order with status 3 and refreshes it in place instead of
                    // reloading the list.
                    mOderBeanList.get(position).setPay_status(3);
                    mAdapter.setGroups(mOderBeanList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showToast(resultBean.getMsg());
                }
            } else {
                mViewHelper.showError();
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            // A failed later page rolls pageIndex back so that page is asked for again on the next
            // scroll. A failed first page or a failed confirmation shows the error view instead.
            if (pageIndex > 1 && "initData".equals(netTag)) {
                pageIndex--;
            } else {
                mViewHelper.showError();
            }
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    /**
     * Appends one page. The orders go to the end of mOderBeanList, and each order's items are
     * copied into a new list stored under its order number, so both structures the adapter reads
     * grow together. The empty view shows only when page 1 has no orders.
     */
    private void initListData(List<MallOderListBean> beanList) {
        Logcat.i("initData----" + beanList.size());
        if (beanList.size()==0&&pageIndex==1){
            mViewHelper.showEmpty();
        }else {
            mViewHelper.showContent();
        }
        mOderBeanList.addAll(beanList);
        for (int i = 0; i < beanList.size(); i++) {
            List<MallOderListBean.CommodityListBean> mOderItemBeanList = new ArrayList<>();
            mOderItemBeanList.addAll(beanList.get(i).getCommodityList());
            mItemListMap.put(beanList.get(i).getOrder_on().toString(), mOderItemBeanList);
        }
        Logcat.i("initData---- mOderBeanList and mItemListMap" + mOderBeanList.size() + "/" + mItemListMap.size());
        // Expanding and refreshing are handed to the handler; it never reads the Bundle placed in
        // obj.
        if (mOderBeanList.size() > 0 && mItemListMap.size() > 0) {
            Message msg = new Message();
            msg.what = NOT_1;
            msg.obj = new Bundle();
            handler.sendMessage(msg);
        }
    }

    /**
     * Handler() with no Looper binds to the Looper of the thread that creates the fragment, so
     * messages are handled on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOT_1:
                    if (mAdapter != null) {
                        if (mAdapter.getGroupCount() > 0) {
                            // Expands every group, including those from earlier pages, so newly
                            // appended orders appear open without a tap.
                            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                                mElvList.expandGroup(i);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
