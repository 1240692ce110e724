/*
 * Shows the help-centre catalogue from HelpDataManager as an expandable list with every group
 * open. A tapped entry opens HelpVideoActivity with the entry's class simple name, and the entry
 * is marked as studied. A checkbox stores "open" or "close" under "HelpTag" in SharedPreferences
 * and posts the same value on EventBus. When a started screen returns result 200, the view is
 * rebuilt and listeners are attached again so the list shows the new flags. Leaving this screen
 * sets result 900.
 */
package com.dorlavan.yoga.Activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.HelpBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.StringUtil;

import de.greenrobot.event.EventBus;

import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;

/**
 * 导航帮助中心
 */
public class HelpGuideActivity extends BaseActivity {

    @BindView(R.id.elv_list)
    ExpandableListView mElvList;

    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;

    @BindView(R.id.cb_switch)
    CheckBox mCbSwitch;

    @BindView(R.id.rl_first_study)
    RelativeLayout mRlFirstStudy;


    /**
     * Built in initView and read by the child-click listener; setOnListener must run after
     * initView.
     */
    HelpGuideAdapter mAdapter;

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        // The screen's content is inflated into the base activity's flContains container, so
        // ButterKnife binds against this inflated view.
        View view = View.inflate(this, R.layout.fragment_help_guide, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
    }

    private void initView(View view) {

        // Only the stored value "open" checks the box; a missing, blank or other value leaves it
        // unchecked.
        String tag = (String) SharedPreferencesUtils.getSP(this, "HelpTag", "");
        if (!StringUtil.isBank(tag)) {
            if (tag.equals("open")) {
                mCbSwitch.setChecked(true);
            } else {
                mCbSwitch.setChecked(false);
            }
        } else {
            mCbSwitch.setChecked(false);
        }

        //隐藏统一的操作栏
        rlBaseAction.setVisibility(View.GONE);
        mTvBaseTitle.setText("帮助中心");
        mIvBaseAdd.setVisibility(View.GONE);

        // Stops the list from taking focus.
        mElvList.clearFocus();
        mElvList.setFocusable(false);

        // Hands the adapter the manager's live list, so flags set by setChildStudy reach the same
        // objects the adapter shows.
        mAdapter = new HelpGuideAdapter(
                this,
                R.layout.item_help_guide_group,
                R.layout.item_help_guide_child,
                HelpDataManager.instance(this).getBeanList()
        );

        mElvList.setAdapter(mAdapter);
        //展开所有的父列表
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mElvList.expandGroup(i);
            }
        }
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        // Reads the entry through the adapter's group object, so childPosition indexes that
        // group's child list.
        mElvList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            HelpBean group = (HelpBean) mAdapter.getGroup(groupPosition);
            //点击某一个明细跳转到相应视频界面
            Bundle bundle = new Bundle();
            // The video screen receives only the target class's simple name, not the label.
            bundle.putString("classSimpleName", group.getChildBeans().get(childPosition).getHelpClass().getSimpleName());
            Logcat.i("点击了：" + group.getChildBeans().get(childPosition).getChildName());
            //跳转到视频页面，并标记为已学习
            Intent intent = new Intent(HelpGuideActivity.this, HelpVideoActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 200);
            // Called after startActivityForResult, so the flag is saved while the video screen
            // opens; the list shows it once it is rebuilt on result 200.
            HelpDataManager.instance(this).setChildStudy(groupPosition, childPosition);
            // Returning false reports the click as not consumed.
            return false;
        });

        // SharedPreferences keeps the choice for the next visit. The EventBus post tells any
        // current subscriber about it straight away.
        mCbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Logcat.i("帮助悬浮按钮是否打开：" + isChecked);
            if (isChecked) {
                // 保存进sp
                SharedPreferencesUtils.setSP(this, "HelpTag", "open");
                // 改变广播，通知帮助悬浮变量
                EventBus.getDefault().post(new PostResult("HelpTag", "open"));
            } else {
                // 改变广播，通知帮助悬浮变量
                EventBus.getDefault().post(new PostResult("HelpTag", "close"));
                // 保存帮助标签保存进SP
                SharedPreferencesUtils.setSP(this, "HelpTag", "close");
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Result 900 tells the caller that this screen was left. The back icon sends the same
        // code. It is set before super finishes the activity, which sends the result.
        setResult(900);
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.iv_baseBack, R.id.rl_first_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                // Same 900 result as the back key, then closes without going through
                // onBackPressed.
                setResult(900);
                finish();
                break;
            case R.id.rl_first_study:

                Bundle bundle = new Bundle();
                bundle.putString("classSimpleName", "123");
                // Opens HelpGuideActivity2 without extras.
                startActivity(HelpGuideActivity2.class);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //通过onActivityResult的方法获取返回数据
    // requestCode ： 请求码
    //resultCode : 结果码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("onActivityResult:" + requestCode + "/" + resultCode);
        //返回的时候刷新下界面
        if (resultCode == 200) {
            // Rebuilds the view and adapter from the manager's list, then attaches the listeners
            // to the new views.
            initView();
            setOnListener();
        }
    }

}
