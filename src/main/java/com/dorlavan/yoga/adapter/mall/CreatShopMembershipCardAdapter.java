/*
 * Shows chain shops as expandable groups and each shop's chosen lessons as children, each lesson
 * with its usable count or an unlimited label. Children come from looking up the group's shop name
 * in the map, so two shops with one name share a list, and a shop missing from the map shows no
 * children. Group rows fill the shop name directly. Child rows bind the adapter's annotated fields
 * to the row before filling them.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CreatShopMembershipCardPageInfoBean;
import com.dorlavan.yoga.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 新建会员卡的可用课程：分组为门店，子项为该门店已选的课程和可用次数（空或 0 为无限次）。
 * 点分组由界面打开课程选择页，这里只负责显示。
 */
public class CreatShopMembershipCardAdapter extends BaseExpandableListAdapter {

    /**
     * Bound from the child row each time one is shown; see getChildView.
     */
    @BindView(R.id.tv_lesson_name)
    TextView mTvLessonName;
    @BindView(R.id.tv_lesson_times)
    TextView mTvLessonTimes;

    private List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean> groups;
    /**
     * Chosen lessons keyed by shop name. A shop with nothing chosen may have no entry.
     */
    private Map<String, List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>> children;
    private Context mContext;

    public CreatShopMembershipCardAdapter(List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean> groups, Map<String, List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing map entry gives 0, so the list asks getChild only for shops that have a list;
        // getChild itself assumes the list exists.
        List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX> childs = children.get(groups.get(groupPosition).getName());
        return childs == null ? 0 : childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getName()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so nothing depends on ids staying the same
        // across data changes.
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
        // With false here, the list does not let child rows be selected or clicked.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a row that cannot be recycled is inflated; a recycled row is reused as it is
            // and just gets the new shop name.
            convertView = View.inflate(mContext, R.layout.item_card_limit_group, null);
        }
        CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean group = (CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean) getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_shop_name)).setText(group.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_card_limit_child, null);
        }
        // The fields point at this row's views until the next row is bound.
        ButterKnife.bind(this, convertView);
        CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX lesson = (CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX) getChild(groupPosition, childPosition);
        mTvLessonName.setText(lesson.getName());
        // This adapter reads the lesson's times value, where the change-card adapter reads
        // getHasTime.
        String times = lesson.getTimes();
        // E.g. "3" shows as 3次, while "0", or a value StringUtil.isBank flags, shows 无限次; only the
        // exact text "0" counts as zero.
        if (StringUtil.isBank(times) || "0".equals(times)) {
            mTvLessonTimes.setText("无限次");
        } else {
            mTvLessonTimes.setText(times + "次");
        }
        return convertView;
    }
}
