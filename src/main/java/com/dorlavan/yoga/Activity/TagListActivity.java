/*
 * Lets the user pick tags from a list handed in by the caller, then returns the updated list as
 * the activity result. onCreate binds the views, styles the status bar and calls init. init reads
 * the serialized TagListBean list from the intent, shows each bean's name as a tag in mFlowLayout
 * and preselects the beans already checked. Confirm runs backData, which rewrites every bean's
 * checked flag from the flow layout's selection and sends the list back; back only finishes.
 */
package com.dorlavan.yoga.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.TagListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import vip.devkit.view.common.bar.ImmersionBar;

/**
 * 选择标签
 */
public class TagListActivity extends AppCompatActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.tv_tag_type)
    TextView tv_tag_type;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    /**
     * Shared between init and backData: the same list is displayed, updated in place and returned,
     * so selection indices map directly to its positions.
     */
    List<TagListBean> beanList;
    @BindView(R.id.tag)
    vip.devkit.view.common.suklib.view.FlowLayout.TagFlowLayout tag;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    TagAdapter<TagListBean> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_list);
        ButterKnife.bind(this);
        initImmersionBar();
        initdrawable();
        init();

    }

    private void init() {
        tvTitle.setText("导师标签");
        // The caller must put a Bundle under "bundle" holding the list under "dataBean". If either
        // is missing, dereferencing null here or in the size loop below throws a
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        beanList = (List<TagListBean>) bundle.getSerializable("dataBean");
        String type = getIntent().getStringExtra("type");
        tv_tag_type.setText(type + "/标签");
        final LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayout.setAdapter(mAdapter = new TagAdapter<TagListBean>(beanList) {
            @Override
            public View getView(FlowLayout parent, int position, TagListBean mTag) {
                // Inflated against mFlowLayout without attaching, so the item takes its layout
                // parameters from that parent while the flow layout adds the view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.taglist_tv, mFlowLayout, false);
                tv.setText(mTag.getName());
                return tv;
            }
        });
        // Collects the positions of checked beans, kept in ascending order by the TreeSet. For
        // example, checked flags false, true, true give {1, 2}.
        Set<Integer> set = new TreeSet<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getChecked()) {
                set.add(i);
            }
            mAdapter.setSelectedList(set);
        }
    }

    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.flymeOSStatusBarFontColor("#333333").statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @OnClick({R.id.tv_back, R.id.tv_comfirm, R.id.tv_add_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_comfirm:
                backData();
                break;
            case R.id.tv_add_tag:
                break;
        }
    }

    public void backData() {
        // Each selected index is a position in beanList. For example, a selection of {0, 3} leaves
        // only beans 0 and 3 checked after the clearing loop below.
        Set<Integer> set = mFlowLayout.getSelectedList();
        LogUtils.i("set:" + set);
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setChecked(false);
        }
        for (Integer i : set) {
            beanList.get(i).setChecked(true);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Uses the same bundle shape as the input, under result code 1, so the caller can read the
        // result the same way it built the request.
        bundle.putSerializable("dataBean", (Serializable) beanList);
        intent.putExtra("bundle", bundle);
        setResult(1, intent);
        finish();
    }

    public void initdrawable() {
    }
}
