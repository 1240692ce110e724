/*
 * Shows a fixed list of help questions and opens HelpFaqActivity with the tapped question as its
 * title. getSuccessView binds the views, fills the list, attaches the adapter and sets the click
 * listener, in that order, because the adapter needs the list and both steps need the bound
 * ListView. onDestroyView releases the bindings.
 */
package com.dorlavan.yoga.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlavan.yoga.Activity.help.HelpFaqActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class HelpFaqFragment extends BasicFragment {
    Unbinder unbinder;
    @BindView(R.id.lv_list)
    ListView mLvList;

    /**
     * Filled in initData and read by the adapter; each entry is also the exact text that
     * HelpFaqActivity receives as its title.
     */
    List<String> mBeanList;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View rootView = View.inflate(mActivity, R.layout.fragment_faq, null);
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        setListener();
        return rootView;
    }

    @Override
    public void initData() {
        super.initData();
        mBeanList=new ArrayList<>();
        mBeanList.add("如何将课程表添加到软件中？");
        mBeanList.add("如何对课表信息进行管理？");
        mBeanList.add("如何查找课程表里的课程？");
        mBeanList.add("如何对课程进行管理？");
        mBeanList.add("如何对导师进行管理？");
        mBeanList.add("如何对人员进行管理？");
        mBeanList.add("如何对课室进行管理？");
        mBeanList.add("如何对会员卡进行管理？");
        mBeanList.add("什么是权益课？");

    }

    private void initView(View rootView) {
        // convert fills each row's tv_name with its question, using item_help_qfa as the row
        // layout.
        mLvList.setAdapter(new CommonAdapter<String>(mActivity,mBeanList,R.layout.item_help_qfa) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_name,item);
            }
        });
    }

    private void setListener() {
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each adapter item is the question string itself, so toString yields the text
                // that is passed on as "title".
                Logcat.i("点击了："+position+"/"+parent.getAdapter().getItem(position).toString());
                Bundle bundle = new Bundle();
                bundle.putString("title",parent.getAdapter().getItem(position).toString());

                startActivity(HelpFaqActivity.class,bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in getSuccessView once the fragment's view is destroyed.
        unbinder.unbind();
    }
}
