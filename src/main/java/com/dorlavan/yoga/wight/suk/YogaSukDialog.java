/*
 * Builds and shows a dialog anchored to the bottom of the screen, where a buyer picks one value
 * per attribute row and a quantity, then submits. initData turns the SkuBean pairs into one
 * SkuItem row of distinct values per side. initDialog inflates and binds the layout, sizes the
 * window, then calls initView and setListener, which need the bound views and the built rows.
 * Selection callbacks from YogaSkuAdapter update the code, price and stock text. Submit sends a
 * YogaSkuResultBean through YogaSukResponse and dismisses. initViewData and initBooData must be
 * called before initDialog, because it reads their values.
 */
package com.dorlavan.yoga.wight.suk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.suklib.SukDialog;

public class YogaSukDialog {

    private static final String _TAG = SukDialog.class.getSimpleName();
    private static SukDialog single = null;
    /**
     * getInstance无参方法
     */
    public static SukDialog getInstance() {
        if (single == null) {
            single = new SukDialog();
        }
        return single;
    }


    @BindView(R.id.tv_suk_code)
    TextView mTvSukCode;
    @BindView(R.id.tv_suk_price)
    TextView mTvSukPrice;
    @BindView(R.id.tv_suk_price_type)
    TextView mTvSukPriceType;
    Dialog mDialog;
    @BindView(R.id.iv_sku_img)
    ImageView mIvSkuImg;
    @BindView(R.id.tv_inventory)
    TextView mTvComInventory;
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.aw_view)
    YogaAmountView mAwView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Last code from the adapter's listener; submit requires it to be non-zero, which happens only
     * with two or more distinct names selected.
     */
    int getCode;


    /**
     * Order matters here: initData rebuilds the rows before any view exists, ButterKnife.bind must
     * run before initView and setListener dereference the bound views, and setListener needs the
     * adapter that initView creates.
     */
    public Dialog initDialog(Context mContext, String tag1, String tag2, String unit, List<SkuBean> skuBeans, YogaSukResponse yogaSukResponse) {
        this.unit = unit;
        initData(tag1, tag2, skuBeans);
        mDialog = new Dialog(mContext, R.style.quick_option_dialog);
        View view = View.inflate(mContext, R.layout.dialog_suk, null);
        ButterKnife.bind(this, view);
        mDialog.setContentView(view);
        //将属性设置给窗体
        WindowManager.LayoutParams lay = new WindowManager.LayoutParams();
        lay.copyFrom(mDialog.getWindow().getAttributes());
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is half plus a third of the screen height, about five sixths: a 1920 px screen
        // gives 960 + 640 = 1600 px, with each part truncated by integer division.
        lay.height = ViewUtil.getScreenHeight(mContext) / 2 + ViewUtil.getScreenHeight(mContext) / 3;
        mDialog.getWindow().setAttributes(lay);
        //设置显示的方位在底部
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //弹出框背景全透明
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the flag from initBooData; it defaults to false, so taps outside the dialog do not
        // close it.
        mDialog.setCanceledOnTouchOutside(isClose);
        mDialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
        mDialog.show();
        initView(mContext);
        setListener(yogaSukResponse);
        return mDialog;

    }

    /**
     * show and dismiss do nothing before initDialog has created the dialog.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void setListener(YogaSukResponse yogaSukResponse) {
        mAwView.setOnAmountChangeListener(new YogaAmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                mAwView.setAmount(amount);
                // Quantity kept for the result bean; it starts at 1 and initClearCache resets it
                // to 1.
                getAmount = amount;
            }


        });
        mSkuAdapter.setSkuSelectListener(new YogaSkuAdapter.SkuSelectListener() {
            @Override
            public void onSelect(int code, List list) {
                // Code 0 comes with fewer than two names; with none it restores the defaults.
                // Code 1 comes with two or more names.
                getCode = code;
                // beanList is replaced with the adapter's distinct names, whose order comes from a
                // HashSet, so the pair lookup below tries both orders.
                beanList.clear();
                beanList.addAll(list);
                if (beanList.size() == 0) {
                    mTvSukCode.setText("请选择商品属性");
                    mTvSukPrice.setText("" + mDefaultPrice);
                    mTvComInventory.setText("库存：" + mDefaultStock);
                    mAwView.setGoods_storage(mDefaultStock);
                } else if (beanList.size() == 1) {
                    // With one name, the price and stock keep whatever was shown before.
                    mTvSukCode.setText("已选：" + beanList.get(0));
                } else if (beanList.size() == 2) {

                    mTvSukCode.setText("已选：" + beanList.get(0) + " " + beanList.get(1));
                    // Scans every pair; a match in either order sets the price, stock text and the
                    // amount view's storage from that pair, and with no match the previous values
                    // stay.
                    for (int i = 0; i < mSkuBeanList.size(); i++) {
                        SkuBean bean = mSkuBeanList.get(i);
                        if (beanList.get(0).equals(bean.getPropertyInfoOne()) && beanList.get(1).equals(bean.getPropertyInfoTwo())) {
                            mTvSukPrice.setText(bean.getMoney());
                            mTvComInventory.setText("库存：" + bean.getInventory() + " " + unit);
                            mAwView.setGoods_storage(bean.getInventory());
                        } else if (beanList.get(1).equals(bean.getPropertyInfoOne()) && beanList.get(0).equals(bean.getPropertyInfoTwo())) {
                            mTvComInventory.setText("库存：" + bean.getInventory() + " " + unit);
                            mTvSukPrice.setText(bean.getMoney());
                            mAwView.setGoods_storage(bean.getInventory());
                        }
                    }
                }
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logcat.i("beanList:" + beanList.size());
                // With no attribute rows, the default price and current quantity are returned with
                // empty attribute strings.
                if (mSkuItems.size() == 0) {

                    yogaSukResponse.onResponse(1, new YogaSkuResultBean("", "", "", "", getAmount, mDefaultPrice));
                    dismiss();

                } else {
                    // Submit needs code 1 and as many distinct names as there are rows; for
                    // example, two rows with one value chosen in each gives 2 == 2.
                    if (getCode != 0 && beanList.size() == mSkuItems.size()) {
                        CheckData(yogaSukResponse);
                    } else {
                        ToastUtil.showToast("请选择商品属性");
                    }
                }
            }
        });
    }

    /**
     * Calls onResponse once with an empty string first. Then, for each pair matching the chosen
     * names, it calls onResponse again with a result bean and dismisses. The single-name branch
     * matches only a pair whose two values both equal that name. Double.valueOf throws
     * NumberFormatException if the pair's money is not numeric.
     */
    private void CheckData(YogaSukResponse yogaSukResponse) {
        yogaSukResponse.onResponse(1, "");
        for (int i = 0; i < mSkuBeanList.size(); i++) {
            SkuBean bean = mSkuBeanList.get(i);
            if (beanList.size() == 1) {

                if (beanList.get(0).equals(bean.getPropertyInfoOne()) && beanList.get(0).equals(bean.getPropertyInfoTwo())) {

                    String mSkuId = "" + mSkuBeanList.get(i).getId();

                    yogaSukResponse.onResponse(1, new YogaSkuResultBean(mSkuId, beanList.get(0), null, null, getAmount, Double.valueOf(bean.getMoney())));
                    dismiss();
                } else if (beanList.get(0).equals(bean.getPropertyInfoOne()) && beanList.get(0).equals(bean.getPropertyInfoTwo())) {
                    String mSkuId = "" + mSkuBeanList.get(i).getId();

                    yogaSukResponse.onResponse(1, new YogaSkuResultBean(mSkuId, beanList.get(0), null, null, getAmount, Double.valueOf(bean.getMoney())));
                    dismiss();
                }
            } else if ((beanList.get(0).equals(bean.getPropertyInfoOne()) && beanList.get(1).equals(bean.getPropertyInfoTwo()))) {

                String mSkuId = "" + mSkuBeanList.get(i).getId();

                yogaSukResponse.onResponse(1, new YogaSkuResultBean(mSkuId, beanList.get(0), beanList.get(1), null, getAmount, Double.valueOf(bean.getMoney())));
                dismiss();
            } else if ((beanList.get(1).equals(bean.getPropertyInfoOne()) && beanList.get(0).equals(bean.getPropertyInfoTwo()))) {


                String mSkuId = "" + mSkuBeanList.get(i).getId();

                // For a reversed match the names are swapped back, so in both branches attrs1 is
                // the pair's first property and attrs2 its second.
                yogaSukResponse.onResponse(1, new YogaSkuResultBean(mSkuId, beanList.get(1), beanList.get(0), null, getAmount, Double.valueOf(bean.getMoney())));
                dismiss();
            }
        }
    }

    /**
     * The adapter receives the same mSkuItems and mSkuBeanList objects, so a later initClearCache
     * also empties the adapter's data.
     */
    private void initView(Context mContext) {
        Logcat.i("mSkuItems：" + mSkuItems.size() + "/" + mSkuBeanList.size());

        mSkuAdapter = new YogaSkuAdapter(mContext, mSkuItems, mSkuBeanList, R.layout.item_dialog_sku);
        mLvList.setAdapter(mSkuAdapter);
        mSkuAdapter.notifyDataSetChanged();

        // Glide shows the app icon if the image fails to load.
        Glide.with(mContext).load(mImageUrl).error(R.mipmap.icon).into(mIvSkuImg);
        mAwView.setGoods_storage(mDefaultStock);
        mTvComInventory.setText("库存 " + mDefaultStock + " " + unit);
        mTvSukPrice.setText("" + mDefaultPrice);

    }


    private boolean isDefaultSelect = false;    //默认属性属性

    /**
     * Whether a tap outside closes the dialog; applied in initDialog.
     */
    private boolean isClose = false;
    private String mGoodsName = "商品名称";
    private String mImageUrl = "";
    private double mDefaultPrice = 0;
    /**
     * Default stock shown and passed to the amount view until a pair is chosen; replaced by
     * initViewData.
     */
    private int mDefaultStock = 100;

    private String unit = "";

    /**
     * Empties all per-dialog state so a reused instance starts fresh; initData calls it first.
     * Because the adapter shares these lists, calling it while the dialog is open empties the
     * adapter's rows too.
     */
    public void initClearCache() {
        beanList.clear();
        mSkuBeanList.clear();
        mSkuItems.clear();
        map.clear();
        mSkuA.clear();
        mSkuB.clear();
        getAmount = 1;
    }


    /**
     * Distinct selected names from the latest adapter callback; submit reads them.
     */
    List<String> beanList = new ArrayList<>();
    List<SkuBean> mSkuBeanList = new ArrayList<>();
    List<SkuItem> mSkuItems = new ArrayList<>();
    YogaSkuAdapter mSkuAdapter;


    /**
     * Every first and every second property of the pairs, repeats included; the repeats are
     * removed in place while the rows are built.
     */
    private List<String> mSkuA = new ArrayList<>();
    private List<String> mSkuB = new ArrayList<>();
    /**
     * Row title to values; as a HashMap it does not fix the order in which the rows appear.
     */
    private Map<String, List<String>> map = new HashMap<>();

    /**
     * Clears state, copies the pairs, collects each side's values and builds one SkuItem per
     * non-empty side holding that side's distinct values. The two loops each add every value, and
     * the set pass removes the repeats: pairs (Red, S) and (Red, M) give rows {Red} and {S, M}.
     */
    private void initData(String tag1, String tag2, List<SkuBean> skuBeans) {
        initClearCache();
        mSkuBeanList.addAll(skuBeans);
        Logcat.i("json:" + mSkuBeanList.size());
        for (int i = 0; i < mSkuBeanList.size(); i++) {
            mSkuA.add(mSkuBeanList.get(i).getPropertyInfoOne());
            mSkuB.add(mSkuBeanList.get(i).getPropertyInfoTwo());
        }

        for (int i = 0; i < mSkuBeanList.size(); i++) {
            Logcat.i("beanList:" + mSkuBeanList.get(i).getPropertyInfoOne() + mSkuBeanList.get(i).getPropertyInfoTwo());
            mSkuA.add(mSkuBeanList.get(i).getPropertyInfoOne());
            mSkuB.add(mSkuBeanList.get(i).getPropertyInfoTwo());
        }
        if (mSkuA.size() > 0) {
            // The key is the tag plus a full-width colon and becomes the row title; if tag1 equals
            // tag2, the second put replaces the first row.
            map.put(tag1 + "：", mSkuA);
        }
        if (mSkuB.size() > 0) {
            map.put(tag2 + "：", mSkuB);
        }
        Logcat.i("map:" + map.toString());


        for (String key : map.keySet()) {
            SkuItem skuItem = new SkuItem();
            skuItem.setTabName(key);

            List<SkuItem.SkuListBean> listBeans = new ArrayList<>();
            List<String> mSkuListTest = map.get(key);
            // The HashSet removes repeats and the list is refilled in set order, so values within
            // a row do not keep their input order.
            Set<String> set = new HashSet<>();
            set.addAll(mSkuListTest);
            mSkuListTest.clear();
            mSkuListTest.addAll(set);

            for (int i = 0; i < mSkuListTest.size(); i++) {
                listBeans.add(new SkuItem.SkuListBean(mSkuListTest.get(i).toString()));
            }   //end for
            skuItem.setSkuList(listBeans);

            mSkuItems.add(skuItem);

        }
        Logcat.i("list:" + mSkuItems.toString() + "JSON:" + JSON.toJSONString(mSkuItems));
    }


    /**
     * Stores the outside-tap flag, which initDialog reads, so it must be called before initDialog.
     */
    public void initBooData(boolean isSelect, boolean isClose) {

        this.isClose = isClose;
        this.isDefaultSelect = isSelect;
    }

    private int getAmount = 1;

    /**
     * Sets the name, image URL, default price and default stock that initView reads; call it
     * before initDialog.
     */
    public void initViewData(String name, String imageUrl, double price, int storage) {
        mGoodsName = name;
        mDefaultPrice = price;
        mDefaultStock = storage;
        mImageUrl = imageUrl;
    }
}
