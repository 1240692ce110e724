/*
 * Shows the shopping cart as an expandable list grouped by brand name, where the user can tick
 * items, change quantities and delete entries, and sends the ticked items to the order screen.
 * getData asks the server for the cart, and the shared mOkHttpResponseHandler parses every reply,
 * choosing its branch from netTag, which the most recent request set. A getData reply fills
 * mGroupsList and mChildrenList, and the adapter reads them. The adapter calls back into
 * checkGroup, checkChild, doIncrease, doDecrease and childDelete. Tick changes recompute the
 * totals at once through calculate, while quantity changes and deletions send a request first and
 * recompute when the reply arrives.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.mall.MallCreateOrderActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallShopCartAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallShopCartBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

/**
 * 购物车
 */
public class ShopCartFragment extends BasicFragment implements MallShopCartAdapter.CheckInterface, MallShopCartAdapter
        .ModifyCountInterface {
    @BindView(R.id.elv_list)
    ExpandableListView mElvList;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_buy_submit)
    TextView mTvBuySubmit;
    @BindView(R.id.id_ll_normal_all_state)
    LinearLayout mIdLlNormalAllState;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.id_ll_editing_all_state)
    LinearLayout mIdLlEditingAllState;
    @BindView(R.id.id_rl_foot)
    RelativeLayout mIdRlFoot;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout mRlLayout;

    private int flag = 0;
    //    总价
    private int totalCount = 0;
    private double totalPrice = 0.00;

    /**
     * One entry per brand group, in server order. initView passes this same list object to the
     * adapter, and initEmpty and initData clear and refill it in place.
     */
    private List<MallShopCartBean> mGroupsList = new ArrayList<>();
    /**
     * Maps each group's brand name to that group's items. Every lookup goes through getBrand_name,
     * so two groups with the same brand name share one entry, and initData keeps the later group's
     * items.
     */
    private Map<String, List<MallShopCartBean.CommodityBean>> mChildrenList = new HashMap<>();
    private MallShopCartAdapter mAdapter;
    private YogaViewHelper mViewHelper;
    private List<MallShopCartBean> mBuyItemList = new ArrayList<>();


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * onHiddenChanged also calls this, so the cart is reloaded from the server each time the
     * fragment is shown again.
     */
    @Override
    public void initData() {
        super.initData();
        getData();
    }

    /**
     * fragment 隐藏/显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload only when the fragment becomes visible; hiding it does nothing.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_mall_shop_cart, null);
        // Binding must happen before initView and getData, because both use bound views such as
        // mElvList and mCbAll.
        ButterKnife.bind(this, view);

        mViewHelper = new YogaViewHelper(mActivity, view);
        mActivity.setBar(View.GONE);//隐藏主标题栏

        // initView sets the main title bar visible again, which undoes the hide on the line above.
        initView();
        setListener();
        // getData starts with initEmpty, which resets the bound select-all box and price texts, so
        // it must run after the binding.
        getData();
        return view;
    }

    private void setListener() {
    }

    /** ============================================ 初始化 ============================================ */
    private void initView() {
        // Creates an adapter over mGroupsList and mChildrenList, registers this fragment for tick
        // and count callbacks, and expands every group. It runs from getSuccessView and again from
        // initData when there is no adapter or the adapter has no groups.
        mActivity.setBar(View.VISIBLE);//显示主标题栏

        /*设置适配器*/
        mAdapter = new MallShopCartAdapter(mGroupsList, mChildrenList, mActivity);
        mElvList.setAdapter(mAdapter);
        mAdapter.setCheckInterface(this);//关键步骤1,设置复选框接口
        mAdapter.setModifyCountInterface(this);//关键步骤2,设置数量增减接口

       /*展开所有item*/
        if (null != mAdapter && mAdapter.getGroupCount() > 0) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mElvList.expandGroup(i);
            }
        }

    }

    /** ============================================ 点击事件 ============================================ */
    @OnClick({R.id.tv_buy_submit, R.id.tv_save, R.id.tv_delete, R.id.cb_all})
    public void onViewClicked(View view) {
        // cb_all toggles its own checked state before the click is delivered, so doCheckAll reads
        // the new state.
        switch (view.getId()) {
            case R.id.tv_buy_submit:// 提交订单，结算
                confirmData();
                break;
            case R.id.cb_all://全选
                doCheckAll();
                break;
        }

    }

    /**
     * 构造出要购买的商品
     */
    private void confirmData() {
        // Each group is copied with a copy of its items from mChildrenList, so the removals below
        // leave the cart's own lists as they are.
        List<MallShopCartBean> mBuyItemList = new ArrayList<>();
        mBuyItemList.clear();
        for (MallShopCartBean group : mGroupsList) {
            MallShopCartBean buyGroup = new MallShopCartBean();
            buyGroup.setBrand_name(group.getBrand_name());
            buyGroup.setCommodity(new ArrayList<>(mChildrenList.get(group.getBrand_name())));
            mBuyItemList.add(buyGroup);
        }

        // Sums money times sum over the ticked items in the cart, rounded to two decimals. For
        // example, 19.9 x 2 plus 5 x 1 gives 44.8. It reads mChildrenList, not the copies, and the
        // copies hold the same ticks, so running it before the removals gives the same result.
        Double payPrice = calculatePrice();

        /*剔除不必要的布局，构造要购买的商品列表*/
        for (Iterator<MallShopCartBean> iterator = mBuyItemList.iterator(); iterator.hasNext(); ) {
            MallShopCartBean group = iterator.next();
            if (group.getCommodity().size() > 0) {
                for (Iterator<MallShopCartBean.CommodityBean> beanIterator = group.getCommodity().iterator(); beanIterator.hasNext(); ) {
                    MallShopCartBean.CommodityBean commodityBean = beanIterator.next();
                    Logcat.i("删除操作：" + commodityBean.isSelect());
                    if (!commodityBean.isSelect()) {
                        beanIterator.remove();
                    }
                }

            } else {
                iterator.remove();
            }
        }

        // Groups whose items were all unticked are now empty and are removed here. i-- keeps the
        // index on the element that shifted into the freed slot. For sizes [0,2,0]: index 0 is
        // removed, i returns to 0 and finds 2, and the last 0, now at index 1, is removed.
        for (int i = 0; i < mBuyItemList.size(); i++) {
            if (mBuyItemList.get(i).getCommodity().size()==0){
                mBuyItemList.remove(i);
                i--;
            }
        }

        for (int i = 0; i < mBuyItemList.size(); i++) {
            Logcat.i("1选择操作的list:" + mBuyItemList.size() + "/" + mBuyItemList.get(i).getCommodity().size());
        }

        // Nothing is sent to the order screen when no item is ticked.
        if (mBuyItemList.size() == 0){
            ToastUtil.showToast("请选择要购买的商品");
        }else {
        /*去订单页，提交订单*/
            Logcat.i("--------confirmData:" + mBuyItemList.size() + "/ payPrice:" + payPrice);
            Bundle bundle = new Bundle();
            bundle.putDouble("payPrice",payPrice);
            // The order screen receives the rounded total as payPrice and the trimmed groups as
            // children. The raw cast is needed because putParcelableArrayList takes an ArrayList.
            bundle.putParcelableArrayList("children", (ArrayList) mBuyItemList);
            startActivity(MallCreateOrderActivity.class, bundle);
            // Reloads the cart from the server, which clears the ticks.
            onHiddenChanged(false);
        }
    }


    @Override
    public void onDestroy() {
        // Clears the cart lists and totals and releases the adapter. Any reply that arrives
        // afterwards finds mAdapter null and skips the delete and quantity branches of the
        // response handler.
        super.onDestroy();
        mAdapter = null;
        mGroupsList.clear();
        totalPrice = 0.00;
        totalCount = 0;
        mChildrenList.clear();
    }


    /** 以下是全选、反选、删除、修改商品属性、店铺属性 */
    /** ==========================================设置选中效果，数据计算========================================== */

    /**
     * 商家店铺全选按钮,实现group与item关联
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Sets every item of the tapped group to the group's new state, then syncs the select-all
        // box and the totals. The group's own flag is not changed here.
        MallShopCartBean group = mGroupsList.get(groupPosition);
        List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(group.getBrand_name());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setSelect(isChecked);
        }
        // isAllCheck scans every item of every group, so the select-all box follows the whole cart
        // and not just this group.
        if (isAllCheck()) {
            mCbAll.setChecked(true);
        } else {
            mCbAll.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 商品选中与否,实现group与item关联
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // childPosition is not used. The loop compares each item of the group with isChecked,
        // including the tapped one, by its stored flag. For example, items [ticked, unticked] with
        // isChecked true: the second item differs, so the group box is cleared.
        boolean allChildSameState = true;//判断该组下面的所有子元素是否处于同一状态
        MallShopCartBean group = mGroupsList.get(groupPosition);
        List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(group.getBrand_name());
        for (int i = 0; i < childs.size(); i++) {
            //不选全中
            if (childs.get(i).isSelect() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            //如果全中
            group.setSelect(isChecked);//将组元素的选中状态设为该子元素的状态
        } else {
            //没全中
            group.setSelect(false);//将组元素的选中与否取消
        }
        // 如果条目全部选择或者全部都不选择
        if (isAllCheck()) {
            mCbAll.setChecked(true);
        } else {
            mCbAll.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 商品数量增加
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, String num, boolean isChecked) {
        // Parses the displayed count from num, so num must be a decimal integer string or
        // Integer.valueOf throws. The count is raised by one, stored on the item and shown at
        // once, and the totals are recomputed only when the updateSum reply arrives.
        MallShopCartBean.CommodityBean product = (MallShopCartBean.CommodityBean) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = Integer.valueOf(num);
        currentCount++;
        product.setSum(currentCount);
        ((TextView) showCountView).setText(currentCount + "");

        // The server receives the item's cart id and the new absolute count, not a change of one.
        updateSum((mChildrenList.get(mGroupsList.get(groupPosition).getBrand_name()).get(childPosition).getId())+"",currentCount);


    }

    /**
     * 商品数量减少
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, String num, boolean isChecked) {
        MallShopCartBean.CommodityBean product = (MallShopCartBean.CommodityBean) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = Integer.valueOf(num);

        // 1 is the lower limit: at 1 the method returns without a request, so this path never
        // takes a quantity below 1.
        if (currentCount == 1) {
            return;
        }
        currentCount--;
        product.setSum(currentCount);
        ((TextView) showCountView).setText(currentCount + "");

        updateSum((mChildrenList.get(mGroupsList.get(groupPosition).getBrand_name()).get(childPosition).getId())+"",currentCount);

    }

    /**
     * 待删除条目的位置
     */
    int childPosition = -1;
    /**
     * Positions of the item whose delete request was sent last. The childDelete branch of the
     * reply uses them to remove that item locally. Both start at -1 and keep their last values
     * afterwards.
     */
    int groupPosition = -1;

    /**
     * 删除操作
     */
    @Override
    public void childDelete(final int groupPosition, final int childPosition) {
        // The parameters shadow these fields, hence the this prefix. The positions are saved
        // because the reply is handled later in mOkHttpResponseHandler. The local list is changed
        // only when the server answers.
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        mActivity.showLoadDialog("删除处理中...");
        netTag = "childDelete";

        Map map = new HashMap<>();
        map.put("userId", PrefUtils.getAdminId(mActivity) + "");
        map.put("cookieId", PrefUtils.getSerial(mActivity) + "");
        // cartId is the item's getId turned into a string.
        map.put("cartId", (mChildrenList.get(mGroupsList.get(groupPosition).getBrand_name()).get(childPosition).getId()) + "");
        HttpHelper.getInstance().get(mActivity, "https://mall.example/mall/Cart/deleteCart", map,
                mOkHttpResponseHandler);
    }


    /**
     * 计算钱数
     */
    private Double calculatePrice() {
        // Only the returned value is used, by confirmData. Example: ticked items 12.5 x 2 and 3 x
        // 1 give 28.0.
        totalPrice = 0.00;
        for (int i = 0; i < mGroupsList.size(); i++) {
            MallShopCartBean group = mGroupsList.get(i);
            List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(group.getBrand_name());
            for (int j = 0; j < childs.size(); j++) {
                MallShopCartBean.CommodityBean product = childs.get(j);
                if (product.isSelect()) {
                    totalCount++;
                    // getMoney is parsed as a double, so a money string that is not numeric throws
                    // NumberFormatException.
                    totalPrice += Double.valueOf(product.getMoney()) * product.getSum();
                }
            }
        }
        // Formatting with Locale.US keeps a dot as the decimal separator, so Double.valueOf can
        // parse the rounded text back.
        String price = String.format(Locale.US,"%.2f",totalPrice);
        return Double.valueOf(price);
    }

    /**
     * 计算钱数
     */
    private void calculate() {

        // Recomputes the ticked count and price from zero, then writes them to the total text, the
        // buy button and the title bar. Every tick change, and every successful delete or quantity
        // reply, ends here.
        totalCount = 0;
        totalPrice = 0.00;

        for (int i = 0; i < mGroupsList.size(); i++) {
            MallShopCartBean group = mGroupsList.get(i);
            List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(group.getBrand_name());
            for (int j = 0; j < childs.size(); j++) {
                MallShopCartBean.CommodityBean product = childs.get(j);
                if (product.isSelect()) {
                    totalCount++;
                    totalPrice += Double.valueOf(product.getMoney()) * product.getSum();
                }
            }
        }


        // Uses the device locale because this text is only displayed. Some locales give a comma
        // separator here, unlike calculatePrice.
        String price = String.format(Locale.getDefault(),"%.2f",totalPrice);

        mTvTotalPrice.setText("￥" + price);
        mTvBuySubmit.setText("结算(" + totalCount + ")");

        // With nothing ticked, the title shows the number of items in the cart instead. For
        // example, 3 items with none ticked gives 购物车(3).
        if (totalCount == 0){
            setCartNum();
        }else {
            mActivity.setBarTitle("购物车("+totalCount+")");
        }
    }

    /**
     * 全选与反选
     */
    private void doCheckAll() {
        // Copies the select-all state onto every group and item flag. After cb_all is ticked,
        // isAllCheck stays true until something is unticked.
        for (int i = 0; i < mGroupsList.size(); i++) {
            mGroupsList.get(i).setSelect(mCbAll.isChecked());
            MallShopCartBean group = mGroupsList.get(i);
            List<MallShopCartBean.CommodityBean> childBeans = mChildrenList.get(group.getBrand_name());
            for (int j = 0; j < childBeans.size(); j++) {
                childBeans.get(j).setSelect(mCbAll.isChecked());
            }
        }
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 判断是否全选
     *
     * @return
     */
    private boolean isAllCheck() {
        // Returns false at the first unticked item. An empty cart, with no groups, counts as fully
        // ticked.
        for (int i = 0; i < mGroupsList.size(); i++) {
            List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(mGroupsList.get(i).getBrand_name());
            for (MallShopCartBean.CommodityBean bean : childs) {
                if (!bean.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    private void setCartNum() {
        // Counts every item whatever its tick, and copies the select-all state onto each group
        // flag along the way.
        int count = 0;
        for (int i = 0; i < mGroupsList.size(); i++) {
            mGroupsList.get(i).setSelect(mCbAll.isChecked());
            MallShopCartBean group = mGroupsList.get(i);
            List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(group.getBrand_name());
            for (MallShopCartBean.CommodityBean bean : childs) {
                count++;
            }
        }

        // An empty cart sets the title to zero and hides rl_layout through clearCart.
        if (count == 0) {
            clearCart();
        } else {
            mActivity.setBarTitle("购物车("+count+")");
        }
    }

    /**
     * 清空购物车
     */
    private void clearCart() {
        mActivity.setBarTitle("购物车(0)");
        mRlLayout.setVisibility(View.GONE);

    }


    /***============================================== loadData =====================================================*/
    public void getData() {
        // initEmpty clears the ticks, totals and lists before the request, so the reply fills
        // empty lists instead of adding to old ones.
        initEmpty();
        mActivity.showLoadDialog("加载中...");
        // netTag chooses the branch that mOkHttpResponseHandler takes for the reply; each request
        // overwrites it.
        netTag = "getData";

        Map map = new HashMap<>();
        map.put("userId", PrefUtils.getAdminId(mActivity) + "");
        map.put("cookieId", PrefUtils.getSerial(mActivity) + "");
        HttpHelper.getInstance().get(mActivity, "https://mall.example/mall/Cart/getCartList", map,
                mOkHttpResponseHandler);
    }

    /**
     * Resets the select-all box, the displayed totals, both totals fields and both lists. It then
     * refreshes the adapter if one exists, so the list shows empty while the reload is pending.
     */
    private void initEmpty() {
        mCbAll.setChecked(false);
        mTvTotalPrice.setText("￥" + 0.0);
        mTvBuySubmit.setText("结算(" + 0 + ")");

        totalPrice = 0.00;
        totalCount = 0;

        mGroupsList.clear();
        mChildrenList.clear();

        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    //修改条目数量
    public void updateSum(String cartId,int sum) {
        // Sends one cart id with its new count; the reply recomputes the totals and refreshes the
        // list.
        mActivity.showLoadDialog("更新数量中...");
        netTag = "updateSum";

        Map map = new HashMap<>();
        map.put("userId", PrefUtils.getAdminId(mActivity) + "");
        map.put("cookieId", PrefUtils.getSerial(mActivity) + "");
        map.put("cartId", cartId);
        map.put("sum", sum + "");
        HttpHelper.getInstance().get(mActivity, "https://mall.example/mall/Cart/editCartSum", map,
                mOkHttpResponseHandler);
    }

    /** ===================================================== 返回数据处理解析 ================================== */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        // Every request of this fragment lands here. The loading dialog is hidden first, and then
        // the JSON is parsed into ResultBean2.
        @Override
        public void onResponse(Request request, String getJson) {
            super.onResponse(request, getJson);
            Logcat.i("resultBean：", getJson);
            mActivity.hideLoadDialog();
            /* 开始解析 */
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            // For every request type, a code other than "1" or missing data counts as failure and
            // shows the error view with the server's message.
            if (!resultBean.getCode().equals("1") || resultBean.getData() == null) { //请求失败
                mViewHelper.showError();
                ToastUtil.showToast(resultBean.getMsg());
            } else {
                if (!StringUtil.isBank(netTag) && netTag.equals("getData")) {
                    // getData's data is a JSON array of groups. An empty array shows the empty
                    // view and leaves the lists empty.
                    List<MallShopCartBean> itemBeanList = JSON.parseArray(resultBean.getData(), MallShopCartBean.class);
                    if (itemBeanList.size() > 0) {
                        initData(itemBeanList);
                    } else {
                        mViewHelper.showEmpty("您的购物车还是空的哦，快去加入购物车吧！");
                    }

                } else if (!StringUtil.isBank(netTag) && netTag.equals("childDelete") && mAdapter != null) {
                    ToastUtil.showToast(resultBean.getMsg());
                    // Uses the positions saved by childDelete. The item is removed from the map's
                    // list, and its group leaves mGroupsList once that list is empty.
                    List<MallShopCartBean.CommodityBean> childs = mChildrenList.get(mGroupsList.get(groupPosition).getBrand_name());
                    childs.remove(childPosition);

                    // calculate runs while the emptied group is still in mGroupsList; its list is
                    // empty, so it adds nothing to the totals.
                    calculate();

                    if (mChildrenList.get(mGroupsList.get(groupPosition).getBrand_name()).size() == 0){
                        mGroupsList.remove(groupPosition);
                    }
                    mAdapter.notifyDataSetChanged();

                }else if (!StringUtil.isBank(netTag) && netTag.equals("updateSum") && mAdapter != null) {
                    ToastUtil.showToast(resultBean.getMsg());
                    calculate();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        // A network failure only hides the dialog and shows a message. A count already changed
        // locally by doIncrease or doDecrease stays as it was set.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };


    /**
     * Appends the groups and, for each group, a copy of its items keyed by brand name. It then
     * expands every group, or builds the adapter through initView when there is none or it has no
     * groups. It appends rather than replaces, so it depends on getData's initEmpty having cleared
     * the lists.
     */
    private void initData(List<MallShopCartBean> itemBeanList) {
        if (itemBeanList.size() == 0 && itemBeanList.size() == 1) {
            mViewHelper.showEmpty("您的购物车列表为空哦\n快去加入购物车吧！");
        } else {
            Logcat.i("initData----------:" + itemBeanList.size());

            mGroupsList.addAll(itemBeanList);

            for (int i = 0; i < itemBeanList.size(); i++) {
                List<MallShopCartBean.CommodityBean > mItemBeanList = new ArrayList<>();
                // Because of this copy, a removal in the childDelete reply changes the map's list
                // and leaves the group's own commodity list as it was.
                mItemBeanList.addAll(itemBeanList.get(i).getCommodity());
                mChildrenList.put(itemBeanList.get(i).getBrand_name(), mItemBeanList);
            }

            Logcat.i("initData---- mOderBeanList and mItemListMap" + mGroupsList.size() + "/" + mChildrenList.size());


            if (null != mAdapter && mAdapter.getGroupCount() > 0) {
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mElvList.expandGroup(i);
                }
            } else {
                initView();
            }

            mAdapter.notifyDataSetChanged();


        }

    }


}
