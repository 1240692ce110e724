/*
 * Serves an ExpandableListView from the HelpBean list given to the constructor: groups are the
 * list's entries and children are each entry's child beans. Row views are inflated from the two
 * layout ids passed in, reused when convertView is supplied, and filled by id, so those layouts
 * must contain tv_group_name, or tv_child_name and tv_study.
 */
package com.dorlavan.yoga.Activity.help;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dorlavan.yoga.bean.HelpBean;
import com.dorlavan.yoga.R;

import java.util.List;

/**
 * 帮助中心列表：分组为功能模块，子项为各个帮助视频，已看过的子项显示"已学习"。
 */
public class HelpGuideAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private int mGroupLayoutId;
    private int mChildLayoutId;
    /**
     * The caller's list itself is stored; later changes to it show up once the adapter is notified
     * of them.
     */
    private List<HelpBean> mBeanList;

    public HelpGuideAdapter(Context context, int groupLayoutId, int childLayoutId, List<HelpBean> beanList) {
        this.mContext = context;
        this.mGroupLayoutId = groupLayoutId;
        this.mChildLayoutId = childLayoutId;
        this.mBeanList = beanList;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the list is never asked for a group.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<HelpBean.HelpChildBean> childBeans = mBeanList.get(groupPosition).getChildBeans();
        // A null child list counts as zero children.
        return childBeans == null ? 0 : childBeans.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes childPosition is below getChildrenCount, so the child list is non-null here.
        return mBeanList.get(groupPosition).getChildBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child clicks open the help video.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the root's layout params from XML are not applied.
            convertView = View.inflate(mContext, mGroupLayoutId, null);
        }
        TextView tvGroupName = (TextView) convertView.findViewById(R.id.tv_group_name);
        tvGroupName.setText(mBeanList.get(groupPosition).getGroupName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, mChildLayoutId, null);
        }
        HelpBean.HelpChildBean childBean = mBeanList.get(groupPosition).getChildBeans().get(childPosition);
        TextView tvChildName = (TextView) convertView.findViewById(R.id.tv_child_name);
        TextView tvStudy = (TextView) convertView.findViewById(R.id.tv_study);
        tvChildName.setText(childBean.getChildName());
        // Both texts are set on every call, so a reused row never keeps the label of another
        // child.
        tvStudy.setText(childBean.isStudy() ? "已学习" : "未学习");
        return convertView;
    }
}
