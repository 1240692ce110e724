/*
 * Test screen that turns a fixed JSON list of SKU rows into grouped option lists for a
 * YogaSkuAdapter, and that lets the user pick images and share them. initData parses the JSON and
 * builds one SkuItem per option group in mSkuItems. initView parses the JSON again, inflates the
 * layout into flContains, binds it and creates the adapter over mSkuItems and mList. Tapping
 * tv_tag opens the image grid, and onActivityResult turns the returned picks into file Uris for
 * sharing.
 */
package com.dorlavan.yoga.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.suk.SkuBean;
import com.dorlavan.yoga.wight.suk.SkuItem;
import com.dorlavan.yoga.wight.suk.YogaSkuAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class TestActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.tv_tag)
    TextView mTag;
    @Override
    protected void initData() {
        super.initData();
        // Both initData and initView assign mList from the same JSON. Whichever runs later
        // replaces it, and the adapter keeps the object that was current when it was created.
        mList = JSON.parseArray(json, SkuBean.class);

        Logcat.i("json:" + mList.size());
        // Collects the first and second property of every row, duplicates included; the embedded
        // JSON gives seven entries in each list.
        for (int i = 0; i < mList.size(); i++) {
            mSkuA.add(mList.get(i).getPropertyInfoOne());
            mSkuB.add(mList.get(i).getPropertyInfoTwo());
        }
        map.put("颜色：", mSkuA);
        map.put("尺寸：", mSkuB);
        Logcat.i("map:" + map.toString());
        // HashMap iteration order, not insertion order, decides which group comes first in
        // mSkuItems.
        for (String key : map.keySet()) {
            SkuItem item = new SkuItem();
            item.setTabName(key);
            List<SkuItem.SkuListBean> itemList = new ArrayList<>();
            List<String> values = map.get(key);
            // drop duplicate values
            Set set = new HashSet();
            // values is the same list object held in map, so mSkuA and mSkuB are deduplicated in
            // place, and the HashSet does not keep the original order. On the embedded JSON, the
            // seven colours reduce to three and the seven sizes (M, L, XL, M, XXL, M, L) reduce to
            // four.
            set.addAll(values);
            values.clear();
            values.addAll(set);
            for (int i = 0; i < values.size(); i++) {
                itemList.add(new SkuItem.SkuListBean(values.get(i).toString()));
            }
            item.setSkuList(itemList);
            mSkuItems.add(item);
        }
        Logcat.i("list:" + mSkuItems.toString() + "JSON:" + JSON.toJSONString(mSkuItems));

    }

    List<SkuBean> mList = new ArrayList<>();
    List<SkuItem> mSkuItems = new ArrayList<>();
    private List<String> mSkuA = new ArrayList<>();
    private List<String> mSkuB = new ArrayList<>();
    private Map<String, List<String>> map = new HashMap<>();
    /**
     * Seven rows sharing id 21, each with a colour in propertyInfoOne and a size in
     * propertyInfoTwo.
     */
    String json = "[{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"白色\",\"propertyInfoTwo\":\"M\"},{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"白色\",\"propertyInfoTwo\":\"L\"},{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"白色\",\"propertyInfoTwo\":\"XL\"},{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"黑色\",\"propertyInfoTwo\":\"M\"},{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"白色\",\"propertyInfoTwo\":\"XXL\"},{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"藏青色\",\"propertyInfoTwo\":\"M\"},{\"id\":21,\"money\":\"0.00\",\"inventory\":0,\"propertyInfoOne\":\"藏青色\",\"propertyInfoTwo\":\"L\"}]";

    @Override
    protected void initView() {
        mList = JSON.parseArray(json, SkuBean.class);
        View view = View.inflate(this, R.layout.test_activity, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
        setListener();
    }
    YogaSkuAdapter mAdapter;
    private void initView(View view) {
        // The adapter receives the mSkuItems list object itself, which only initData fills.
        mAdapter = new YogaSkuAdapter(this, mSkuItems, mList, R.layout.item_dialog_sku);
        mLvList.setAdapter(mAdapter);
    }

    private void setListener() {

    }

    @OnClick(R.id.tv_tag)
    public void onViewClicked() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Started for a result so the picked images come back through onActivityResult with
        // request code PHOTO_PICKER.
        startActivityForResult(intent, PHOTO_PICKER);
    }

    /**
     * Request codes that tell onActivityResult which branch handles a result.
     */
    private static final int PHOTO_PICKER = 0x101;
    private static final int CAMERA_PICKER = 0x102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE_ITEMS is handled. Any other result, including a cancel, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case PHOTO_PICKER: {
                    if (null != data) {
                        // Picked images arrive as ImageItem objects under ImagePicker.EXTRA_RESULT_ITEMS.
                        // Each path becomes a file Uri, and all of them are shared in one call.
                        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        Logcat.i("选择的图片数据：PHOTO_PICKER" + Arrays.toString(items.toArray()));
                        ArrayList<Uri> imageUris = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            imageUris.add(Uri.fromFile(new File(items.get(i).path)));
                        }
                        AppShareUtil.shareImages(TestActivity.this, "测试分享", imageUris);
                    } else {
                        // A successful result code that arrives with no intent asks the user to
                        // pick again.
                        ToastUtil.showToast("请重新选择");
                    }
                    break;
                }
                // This branch only logs the returned items and shares nothing.
                case CAMERA_PICKER: {
                    if (null != data) {
                        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        Logcat.i("选择的图片数据：CAMERA_PICKER" + Arrays.toString(items.toArray()));
                    } else {
                        ToastUtil.showToast("请重新选择");
                    }
                    break;
                }
            }
        }
    }
}
