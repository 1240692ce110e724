/*
 * Shows the help guide as an expandable list with every group expanded, opens a help video for a
 * tapped entry, and keeps a help on/off switch stored under the SharedPreferences key "HelpTag".
 * getSuccessView binds the views first. initView then restores the switch and fills the list from
 * HelpDataManager, and only after that does setListener attach handlers, so restoring the switch
 * posts no event. Tapping an entry starts HelpVideoActivity for a result and marks the entry as
 * studied. onActivityResult refreshes the list and, for request 9999 from the app-details settings
 * screen, sets the switch from whether the app may draw overlays.
 */
package com.dorlavan.yoga.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.help.HelpDataManager;
import com.dorlavan.yoga.Activity.help.HelpGuideAdapter;
import com.dorlavan.yoga.Activity.help.HelpVideoActivity;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.HelpBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.SettingsCompat;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;

import de.greenrobot.event.EventBus;

import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;

public class HelpVideoFragment extends BasicFragment {

    @BindView(R.id.elv_list)
    ExpandableListView mElvList;
    @BindView(R.id.rl_first_study)
    RelativeLayout mRlFirstStudy;
    @BindView(R.id.cb_switch)
    CheckBox mCbSwitch;
    /**
     * Set in getSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Created in initView; the child-click listener and onActivityResult both read it.
     */
    HelpGuideAdapter mAdapter;


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View rootView = View.inflate(mActivity, R.layout.fragment_help_guide, null);
        // Fills the @BindView fields and click hooks; initView and setListener use those fields,
        // so they must run after this.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        setListener();
        return rootView;
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void initView(View rootView) {
        // Defaults to an empty string when nothing is stored; only the exact value "open" checks
        // the switch, and empty, "close" or any other value leaves it off.
        String state = (String) SharedPreferencesUtils.getSP(mActivity, "HelpTag", "");
        if (!StringUtil.isBank(state) && state.equals("open")) {
            mCbSwitch.setChecked(true);
        } else {
            mCbSwitch.setChecked(false);
        }
        mElvList.clearFocus();
        mElvList.setFocusable(false);

        // Wraps the bean list held by HelpDataManager's instance; onChildClick reads entries back
        // through getGroup.
        mAdapter = new HelpGuideAdapter(mActivity, R.layout.item_help_guide_group, R.layout.item_help_guide_child, HelpDataManager.instance(mActivity).getBeanList());
        mElvList.setAdapter(mAdapter);
        // Expands each group so all entries show at once; with zero groups nothing is expanded.
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mElvList.expandGroup(i);
            }
        }

    }

    /**
     * The switch click only logs whether settings can be written, while its checked state is
     * handled by the listener in setListener.
     */
    @OnClick({R.id.cb_switch, R.id.rl_first_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_switch:
                Logcat.i("-------------" + SettingsCompat.canWriteSettings(mActivity));
                break;
            case R.id.rl_first_study:
                Bundle bundle = new Bundle();
                // Sends a fixed classSimpleName rather than one taken from a guide entry.
                bundle.putString("classSimpleName", "123");
                startActivity(HelpVideoActivity.class, bundle);
                break;
        }
    }

    private void setListener() {
        mElvList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // childPosition indexes the group's child list, so the adapter's groups must be
                // HelpBean objects whose child lists match the rows shown.
                HelpBean helpBean = (HelpBean) mAdapter.getGroup(groupPosition);
                String classSimpleName = helpBean.getChildBeans().get(childPosition).getHelpClass().getSimpleName();

                Bundle bundle = new Bundle();
                // Several entries point at the same activity, so the child name picks the tag. For
                // example, a MainActivity entry named "私课教学" gets "private", and an entry matching
                // none of the four pairs gets no tag.
                if (classSimpleName.equals(MainActivity.class.getSimpleName()) && helpBean.getChildBeans().get(childPosition).getChildName().equals("团课列表")) {
                    bundle.putString("tag", "team");
                } else if (classSimpleName.equals(MainActivity.class.getSimpleName()) && helpBean.getChildBeans().get(childPosition).getChildName().equals("私课教学")) {
                    bundle.putString("tag", "private");
                } else if (classSimpleName.equals(AddClassroomActivity.class.getSimpleName()) && helpBean.getChildBeans().get(childPosition).getChildName().equals("课室新增")) {
                    bundle.putString("tag", "room_creator");
                } else if (classSimpleName.equals(AddClassroomActivity.class.getSimpleName()) && helpBean.getChildBeans().get(childPosition).getChildName().equals("课室详情")) {
                    bundle.putString("tag", "room_update");
                }

                bundle.putString("classSimpleName", classSimpleName);
                Logcat.i("点击了：" + helpBean.getGroupName() + "/" + helpBean.getChildBeans().get(childPosition).getChildName() + "/" + helpBean.getChildBeans().get(childPosition).getHelpClass().getSimpleName());

                Intent intent = new Intent(mActivity, HelpVideoActivity.class);
                intent.putExtras(bundle);
                // Request code 200 routes the return through onActivityResult, which redraws the
                // list so the studied mark set on the next line shows.
                startActivityForResult(intent, 200);
                HelpDataManager.instance(mActivity).setChildStudy(groupPosition, childPosition);
                // Returning false reports the click as not consumed.
                return false;
            }
        });

        mCbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the state and posts a PostResult on the default EventBus for subscribers.
                // The following setChecked repeats the current state, and CompoundButton does not
                // notify again for an unchanged state, so it does not recurse.
                if (isChecked) {
                    SharedPreferencesUtils.setSP(mActivity, "HelpTag", "open");
                    EventBus.getDefault().post(new PostResult("HelpTag", "open"));
                    mCbSwitch.setChecked(true);
                } else {
                    EventBus.getDefault().post(new PostResult("HelpTag", "close"));
                    SharedPreferencesUtils.setSP(mActivity, "HelpTag", "close");
                    mCbSwitch.setChecked(false);
                }
            }
        });
    }

    Dialog dialog;

    /**
     * Shows a dialog that cannot be dismissed by back or an outside touch. Cancel closes it, and
     * sure opens this app's system details page with request 9999; a toast asks for manual setup
     * if that screen cannot start. The dialog is kept in a field so onActivityResult can dismiss
     * it.
     */
    private void showP() {
        dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_help_tips);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                try {
                    startActivityForResult(intent, 9999);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("请手动设置");
                }
            }
        });

    }

    /**
     * Needs API 23 because Settings.canDrawOverlays exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code, so returning from a help video redraws entries just marked
        // as studied.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        Logcat.i("--------------------权限回调" + requestCode + "/" + resultCode);
        if (requestCode == 9999) {
            Logcat.i("--------------------权限申请" + Settings.canDrawOverlays(mActivity));
            // When the state changes, setChecked fires the switch listener, which writes the same
            // preference again and posts the matching HelpTag event.
            if (Settings.canDrawOverlays(mActivity)) {
                SharedPreferencesUtils.setSP(mActivity, "HelpTag", "open");
                mCbSwitch.setChecked(true);
            } else {
                SharedPreferencesUtils.setSP(mActivity, "HelpTag", "close");
                mCbSwitch.setChecked(false);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears bound views and click hooks, which relies on getSuccessView having set unbinder.
        unbinder.unbind();
    }
}
