/*
 * Shows the order confirmation screen for cart items passed in the intent extras, as shop groups
 * under "children" with a precomputed total under "payPrice". initView puts the layout into the
 * base container, filters the groups into a brand-name map of selected items for the expandable
 * list, and then requests the user's addresses. The address request and the order submission share
 * one response handler, and the inherited netTag field, set just before each post, tells it which
 * reply it is handling. A successful order opens MallOrderPayActivity with the order number, id
 * and shown price and closes this screen.
 */
package com.dorlavan.yoga.Activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.address.AddressAddActivity;
import com.dorlavan.yoga.Activity.address.AddressListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallOrderCreateAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.AddressBean;
import com.dorlavan.yoga.bean.mall.MallCreateOrderResultBean;
import com.dorlavan.yoga.bean.mall.MallShopCartBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallCreateOrderActivity extends BaseActivity {
  /**
   * Shop groups from the extras; after initOrderData only groups with at least one commodity
   * remain, but each group still lists its unselected commodities, so RegData checks isSelect
   * again.
   */
  private List<MallShopCartBean> mBuyItemList = new ArrayList<>();
  private MallOrderCreateAdapter mAdapter;
  /**
   * Maps each brand name to the selected commodities of that group; initOrderData builds it for
   * the adapter, and two groups with the same brand name end up sharing the later group's list.
   */
  private Map<String, List<MallShopCartBean.CommodityBean>> mChildrenList = new HashMap<>();
  @BindView(R.id.tv_address_name)
  TextView mTvAddressName;
  @BindView(R.id.tv_address_default)
  TextView mTvAddressDefault;
  @BindView(R.id.tv_address_mobile)
  TextView mTvAddressMobile;
  @BindView(R.id.tv_address)
  TextView mTvAddress;
  @BindView(R.id.ll_address)
  LinearLayout mLlAddress;
  @BindView(R.id.tv_address_null)
  TextView mTvAddressNull;
  @BindView(R.id.iv_address_more)
  ImageView mIvAddressMore;
  @BindView(R.id.rl_ticket)
  RelativeLayout mRlTicket;
  @BindView(R.id.elv_list)
  ExpandableListView mElvList;
  @BindView(R.id.tv_total_price)
  TextView mTvTotalPrice;
  @BindView(R.id.tv_buy_submit)
  TextView mTvBuySubmit;

  private Bundle bundle;
  private Double payPrice;
  /**
   * Id of the address shown in the header, set by initAddress or onActivityResult; while it is
   * blank, RegData refuses to submit.
   */
  private String addressId;
  @Override
  protected void initView() {
    View view = View.inflate(this, R.layout.activity_mall_create, null);
    ButterKnife.bind(this, view);
    bundle = getIntent().getExtras();
    /*填充内容区*/
    flContains.addView(view);
    initOrderData();
    initView(view);//控件初始化
    initAddressData(this);//地址数据初始化
    setListener();
  }
  private void initOrderData() {
    mBuyItemList.clear();
    mChildrenList.clear();
    if (bundle != null) {
      mBuyItemList = bundle.getParcelableArrayList("children");
      payPrice=bundle.getDouble("payPrice");
    } else {
      Logcat.d("参数缺失");
    }
    Logcat.i("--------Create:" + mBuyItemList.size());
    // Removing at i shifts the next group into slot i, so i is stepped back to check that slot
    // again; for sizes [0, 0, 3], index 0 is removed twice and the three-item group is kept.
    for (int i = 0; i < mBuyItemList.size(); i++) {
      if (mBuyItemList.get(i).getCommodity().size() == 0) {
        mBuyItemList.remove(i);
        i--;
      }
    }
    for (int i = 0; i < mBuyItemList.size(); i++) {
      // A copy is filtered so that the group's own commodity list stays whole for RegData.
      List<MallShopCartBean.CommodityBean> mItemBeanList = new ArrayList<>();
      mItemBeanList.addAll(mBuyItemList.get(i).getCommodity());
      for (int j = 0; j < mItemBeanList.size(); j++) {
        if (mItemBeanList.get(j).isSelect() == false) {
          mItemBeanList.remove(j);
          j--;
        }
      }
      mChildrenList.put(mBuyItemList.get(i).getBrand_name(), mItemBeanList);
    }

  }
  private void initView(View view) {
    tvBaseTitle.setText("确认订单");
    // String concatenation prints the Double in Java's default form, e.g. 30.0 shows as "30.0";
    // this text is later forwarded as the pay price.
    mTvTotalPrice.setText(payPrice+"");
    mElvList.clearChoices();
    mElvList.clearFocus();
    mAdapter = new MallOrderCreateAdapter(mBuyItemList, mChildrenList,this);
    mElvList.setAdapter(mAdapter);
    if (mAdapter != null && mAdapter.getGroupCount() > 0) {
      for (int i = 0; i < mAdapter.getGroupCount(); i++) {
        // Every group is expanded so all selected items show without tapping a header.
        mElvList.expandGroup(i);
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  private void setListener() {
  }



  @OnClick({R.id.tv_buy_submit, R.id.ll_address, R.id.iv_address_more, R.id.tv_address_null, R.id.rl_ticket})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_buy_submit:
        RegData(addressId);
        break;
      case R.id.ll_address:
        // The address list is opened with tag "order" for a result under request code 0; a picked
        // address comes back through onActivityResult.
        Bundle bundle=new Bundle();
        bundle.putString("tag","order");
        Intent addressIntent = new Intent(MallCreateOrderActivity.this, AddressListActivity.class);
        addressIntent.putExtras(bundle);
         startActivityForResult(addressIntent, 0);
        break;
      case R.id.iv_address_more:
        startActivity(AddressListActivity.class, new Bundle());
        break;
      case R.id.tv_address_null:
        startActivity(AddressAddActivity.class, new Bundle());
        break;
      case R.id.rl_ticket:
        ToastUtil.showToast("敬请期待");
        break;
    }
  }

  class CartId {
    String cartIdKey;
    String cartIdValue;

    public CartId(String cartIdKey, String cartIdValue) {
      this.cartIdKey = cartIdKey;
      this.cartIdValue = cartIdValue;
    }
  }

  /**
   * Collects the ids of selected commodities from every group of mBuyItemList and posts them with
   * the address and user id; the reply is handled by mOkHttpResponseHandler.
   */
  private void RegData(String addressId) {
    // Without an address, only a toast is shown and nothing is sent.
    if(StringUtil.isBank(addressId)){
      ToastUtil.showToast("请确认是否选择地址");
    }else{
      List<String> cartIdJson = new ArrayList<>();
      for (int i = 0; i < mBuyItemList.size(); i++) {
        for (int j = 0; j < mBuyItemList.get(i).getCommodity().size(); j++) {
          if (mBuyItemList.get(i).getCommodity().get(j).isSelect()) {
            cartIdJson.add(mBuyItemList.get(i).getCommodity().get(j).getId() + "");
          }
        }
      }
      // Setting the tag before posting routes the reply to the order branch of the shared handler.
      netTag="order";
      Map<String,String>map=new HashMap<>();
      map.put("addressId",addressId);
      map.put("userId",PrefUtils.getAdminId(this)+"");
      // cart ids sent as a JSON array without quotes, e.g. [1,2,3]
      map.put("cartId",String.valueOf(JSON.toJSON(cartIdJson)).replaceAll("\"", ""));
       Logcat.i("创建订单提交的参数：" + map);
      HttpHelper.getInstance().post(this, "https://api.example/mall/Mall/addCommodityOrder", map, mOkHttpResponseHandler);
    }


  }

  /**
   * netTag is read when a reply arrives, not when its request was sent, so it reflects whichever
   * request set it last.
   */
  private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {

    @Override
    public void onResponse(Request request, String getJson) {
      super.onResponse(request, getJson);
      Logcat.i("resultBean：", getJson);
      hideLoadDialog();
      ResultBean2 resultBean = JSON.parseObject(getJson,ResultBean2.class);
      // Success means code "1" with non-null data; otherwise the server's message is shown,
      // whichever request the reply belongs to.
      if(resultBean.getCode().equals("1")&&resultBean.getData()!=null){
        if(!StringUtil.isBank(netTag)&&netTag.equals("order")){
          // data holds a JSON string of its own, so it is parsed a second time.
          MallCreateOrderResultBean bean = JSON.parseObject(resultBean.getData(), MallCreateOrderResultBean.class);
          Bundle bundle=new Bundle();
          bundle.putInt("tag",1);
          bundle.putString("OrderNo",bean.getOrderOn().toString());
          bundle.putString("OrderId",bean.getOrderId());
          // The pay price forwarded is the total text shown on screen.
          bundle.putString("PayPrice",mTvTotalPrice.getText().toString());
          startActivity(MallOrderPayActivity.class,bundle);
          // finish() closes this screen once the payment screen is opened.
          finish();
        } else if(!StringUtil.isBank(netTag)&&netTag.equals("address")){
          List<AddressBean> beanList = JSON.parseArray(resultBean.getData(), AddressBean.class);
          initAddress(beanList);
        }
      }else{
        ToastUtil.showToast(resultBean.getMsg());
      }

    }


    @Override
    public void onError(Request request, Exception e) {
      super.onError(request, e);
      hideLoadDialog();
      // A failed request only hides the dialog and shows the network error; netTag is left as it
      // was.
      ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
    }
  };
  /*初始化地址列表*/

  public void initAddressData(Context context) {
    // Tags the request so that its reply is parsed as an address list and reaches initAddress.
    netTag="address";
    Map<String, String> map = new HashMap<>();
    map.put("userId", PrefUtils.getAdminId(this) + "");
    HttpHelper.getInstance().post(this, "https://api.example/mall/Address/getAddressList", map, mOkHttpResponseHandler);
  }

  /**
   * Picks the address to show. An empty list hides the address block, shows the add prompt and
   * leaves addressId unchanged. A single entry is used as is, with the default badge following its
   * flag. With several entries, the first one flagged default wins; otherwise the first entry is
   * shown without the badge.
   */
  private void initAddress(List<AddressBean> beanList) {
    Logcat.i("初始化地址"+beanList.size());
    if (beanList.size() > 0) {
      mLlAddress.setVisibility(View.VISIBLE);
      mTvAddressNull.setVisibility(View.GONE);
      if (beanList.size() == 1) {
        addressId = beanList.get(0).getId() + "";
        mTvAddress.setText(beanList.get(0).getAddress());
        mTvAddressName.setText(beanList.get(0).getUser_name());
        mTvAddressMobile.setText(beanList.get(0).getMobile());
        if (beanList.get(0).getIs_default() == 1) {
          mTvAddressDefault.setVisibility(View.VISIBLE);
        } else {
          mTvAddressDefault.setVisibility(View.GONE);
        }
      } else {
        for (int i = 0; i < beanList.size(); i++) {
          if (beanList.get(i).getIs_default() == 1) {
            addressId = beanList.get(i).getId() + "";
            mTvAddress.setText(beanList.get(i).getAddress());
            mTvAddressName.setText(beanList.get(i).getUser_name());
            mTvAddressMobile.setText(beanList.get(i).getMobile());
            mTvAddressDefault.setVisibility(View.VISIBLE);
            break;
          } else {
            // Each non-default pass refills entry 0, which a later default match overwrites; e.g.
            // flags [0, 0, 1] fill entry 0 twice, then entry 2 with the badge.
            addressId = beanList.get(0).getId() + "";
            mTvAddress.setText(beanList.get(0).getAddress());
            mTvAddressName.setText(beanList.get(0).getUser_name());
            mTvAddressMobile.setText(beanList.get(0).getMobile());
            mTvAddressDefault.setVisibility(View.GONE);
          }

        }
      }
    } else {
      mLlAddress.setVisibility(View.GONE);
      mTvAddressNull.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Logcat.i("接收的resultCode ：" + resultCode + "/" + requestCode);
    // Result code 1 carries the picked address under "addressBean" and updates the header
    // directly; any other result, whatever its request code, reloads the list from the server.
    if (resultCode == 1) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        AddressBean addressBean = bundle.getParcelable("addressBean");
        addressId = addressBean.getId() + "";
        mTvAddress.setText(addressBean.getAddress());
        mTvAddressName.setText(addressBean.getUser_name());
        mTvAddressMobile.setText(addressBean.getMobile());
        if (addressBean.getIs_default() == 1) {
          mTvAddressDefault.setVisibility(View.VISIBLE);
        } else {
          mTvAddressDefault.setVisibility(View.GONE);
        }
      }
    } else if (requestCode == 2) {
      initAddressData(this);
    }else{
      initAddressData(this);
    }

  }

}
