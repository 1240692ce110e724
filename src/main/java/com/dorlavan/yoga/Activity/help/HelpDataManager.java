/*
 * Keeps the help-centre catalogue: an ordered list of groups, each holding entries that pair a
 * label with an activity class and a "studied" flag. On first use, the catalogue is built in code
 * and written as JSON to SharedPreferences under "addHelpData". Later constructions read it back
 * from there, so after the first run the stored copy is what gets used. One shared instance is
 * handed out by instance(). Callers read the live list, or flattened lists of the entry classes
 * and their simple names. setChildStudy marks an entry and writes the whole list back.
 */
package com.dorlavan.yoga.Activity.help;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.classroom.ClassroomListActivity;
import com.dorlavan.yoga.Activity.course.TeamCourseAddActivity;
import com.dorlavan.yoga.Activity.coursename.AddShopCourseActivity;
import com.dorlavan.yoga.Activity.coursename.CourseManagementDetailsActivity;
import com.dorlavan.yoga.Activity.coursename.CourseNameListActivity;
import com.dorlavan.yoga.Activity.creditCard.AuthHintActivity;
import com.dorlavan.yoga.Activity.membership.CreatShopMembershipCard;
import com.dorlavan.yoga.Activity.membership.MembershipDetails;
import com.dorlavan.yoga.Activity.reports.ReportsActivity;
import com.dorlavan.yoga.Activity.shop.ShopInfoActivity;
import com.dorlavan.yoga.Activity.teacher.AddTeacherActivity;
import com.dorlavan.yoga.Activity.teacher.TeacherActivity;
import com.dorlavan.yoga.Activity.teacher.TeacherDetailsActivity;
import com.dorlavan.yoga.Activity.user.AddMembershipActvitiy;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.Activity.user.UserListActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardListActivity;
import com.dorlavan.yoga.Activity.workuser.AddWorkUserActivity;
import com.dorlavan.yoga.Activity.workuser.WokerUserDetilsActivity;
import com.dorlavan.yoga.Activity.workuser.WorkUserListActivity;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.bean.HelpBean;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;
import vip.devkit.library.StringUtil;

/**
 * Group and entry positions in mBeanList are the indices that setChildStudy and the help screens
 * share, so the order built in creatorData matters.
 */
public class HelpDataManager {

    /**
     * Created on the first call to instance(). The Context passed then is kept for all later
     * SharedPreferences writes.
     */
    private static HelpDataManager instance;
    Context context;

    /**
     * 帮助中心集合列表
     */
    List<HelpBean> mBeanList = new ArrayList<>();

    /**
     * Starts from the stored JSON when there is any. Otherwise it builds the defaults, which also
     * stores them.
     */
    public HelpDataManager(Context context) {
        this.context = context;
        mBeanList.clear();
        // The empty-string default marks the first run, when nothing has been saved yet.
        String objStr = (String) SharedPreferencesUtils.getSP(context, "addHelpData", "");
        if (StringUtil.isEmpty(objStr)) {
            //初始化
            creatorData();
        } else {
            // Restores the groups and their entries from the stored JSON, along with each entry's
            // studied flag.
            List<HelpBean> helpBeanList = JSON.parseArray(objStr, HelpBean.class);
            mBeanList.addAll(helpBeanList);
        }
    }

    /**
     * Lazy creation with no locking. Any later context argument is ignored once the instance
     * exists.
     */
    public static HelpDataManager instance(Context context) {
        if (instance == null) {
            instance = new HelpDataManager(context);
        }

        return instance;
    }

    /**
     * Returns the internal list itself, not a copy. Callers such as the guide adapter see later
     * changes, and anything they change here is shared.
     */
    public List<HelpBean> getBeanList() {
        return mBeanList;
    }

    /**
     * 初始化数据源
     */
    private void creatorData() {
        // Clears the list so the four groups below are its only contents.
        mBeanList.clear();
        HelpBean basicBean = new HelpBean();
        basicBean.setGroupName("基本操作");
        List<HelpBean.HelpChildBean> helpBeanList1 = new ArrayList<>();
        // Each entry pairs the label shown in the list with the activity class whose simple name
        // picks the help video.
        HelpBean.HelpChildBean basicBeanMy = new HelpBean.HelpChildBean("基本信息", ShopInfoActivity.class);
        helpBeanList1.add(basicBeanMy);
        basicBean.setChildBeans(helpBeanList1);
        //店铺模块
        HelpBean shopBean = new HelpBean();
        shopBean.setGroupName("店铺管理");
        List<HelpBean.HelpChildBean> shopList = new ArrayList<>();
        //报表查询
        HelpBean.HelpChildBean shopBean1 = new HelpBean.HelpChildBean("报表查询", ReportsActivity.class);
        //会员列表
        HelpBean.HelpChildBean shopBean2 = new HelpBean.HelpChildBean("会员列表", UserListActivity.class);
        // Entries in the same group are added in the order declared, so their child positions run
        // 0 to 18 in this group.
        HelpBean.HelpChildBean shopBean3 = new HelpBean.HelpChildBean("会员详情", UserActivity.class);
        HelpBean.HelpChildBean shopBean4 = new HelpBean.HelpChildBean("会员新增", AddMembershipActvitiy.class);
        //课程列表
        HelpBean.HelpChildBean shopBean5 = new HelpBean.HelpChildBean("课程列表", CourseNameListActivity.class);
        HelpBean.HelpChildBean shopBean6 = new HelpBean.HelpChildBean("课程详情", CourseManagementDetailsActivity.class);
        HelpBean.HelpChildBean shopBean7 = new HelpBean.HelpChildBean("课程新增", AddShopCourseActivity.class);
        //课室列表
        HelpBean.HelpChildBean shopBean8 = new HelpBean.HelpChildBean("课室列表", ClassroomListActivity.class);
        // Details and add entries both map to AddClassroomActivity, so getClassNameList returns
        // that simple name twice.
        HelpBean.HelpChildBean shopBean9 = new HelpBean.HelpChildBean("课室详情", AddClassroomActivity.class);
        HelpBean.HelpChildBean shopBean10 = new HelpBean.HelpChildBean("课室新增", AddClassroomActivity.class);
        //导师列表
        HelpBean.HelpChildBean shopBean11 = new HelpBean.HelpChildBean("导师列表", TeacherActivity.class);
        HelpBean.HelpChildBean shopBean12 = new HelpBean.HelpChildBean("导师详情", TeacherDetailsActivity.class);
        HelpBean.HelpChildBean shopBean13 = new HelpBean.HelpChildBean("导师新增", AddTeacherActivity.class);
        //人员列表
        HelpBean.HelpChildBean shopBean14 = new HelpBean.HelpChildBean("人员列表", WorkUserListActivity.class);
        HelpBean.HelpChildBean shopBean15 = new HelpBean.HelpChildBean("人员详情", WokerUserDetilsActivity.class);
        HelpBean.HelpChildBean shopBean16 = new HelpBean.HelpChildBean("人员新增", AddWorkUserActivity.class);
        //会员卡列表
        HelpBean.HelpChildBean shopBean17 = new HelpBean.HelpChildBean("会员卡列表", UserCardListActivity.class);
        HelpBean.HelpChildBean shopBean18 = new HelpBean.HelpChildBean("会员卡详情", MembershipDetails.class);
        HelpBean.HelpChildBean shopBean19 = new HelpBean.HelpChildBean("会员卡新增", CreatShopMembershipCard.class);

        // Add order fixes the child position that setChildStudy receives from the list; reordering
        // these lines changes which entry a stored flag belongs to.
        shopList.add(shopBean1);

        shopList.add(shopBean2);
        shopList.add(shopBean3);
        shopList.add(shopBean4);

        shopList.add(shopBean5);
        shopList.add(shopBean6);
        shopList.add(shopBean7);

        shopList.add(shopBean8);
        shopList.add(shopBean9);
        shopList.add(shopBean10);

        shopList.add(shopBean11);
        shopList.add(shopBean12);
        shopList.add(shopBean13);

        shopList.add(shopBean14);
        shopList.add(shopBean15);
        shopList.add(shopBean16);

        shopList.add(shopBean17);
        shopList.add(shopBean18);
        shopList.add(shopBean19);

        shopBean.setChildBeans(shopList);
        //排课教学
        HelpBean studyBean = new HelpBean();
        studyBean.setGroupName("排课教学");
        List<HelpBean.HelpChildBean> studyList = new ArrayList<>();
        // List and private-class entries both point at MainActivity, so they resolve to the same
        // simple name.
        HelpBean.HelpChildBean studyBean1 = new HelpBean.HelpChildBean("团课列表", MainActivity.class);
        HelpBean.HelpChildBean studyBean2 = new HelpBean.HelpChildBean("团课详情", AppointmetCourseDetails.class);
        HelpBean.HelpChildBean studyBean3 = new HelpBean.HelpChildBean("团课排期", TeamCourseAddActivity.class);
        HelpBean.HelpChildBean studyBean4 = new HelpBean.HelpChildBean("私课教学", MainActivity.class);

        studyList.add(studyBean1);
        studyList.add(studyBean2);
        studyList.add(studyBean3);
        studyList.add(studyBean4);

        studyBean.setChildBeans(studyList);
        //瑜伽馆权益
        HelpBean shopIBean = new HelpBean();
        shopIBean.setGroupName("瑜伽馆权益");
        List<HelpBean.HelpChildBean> shopIList = new ArrayList<>();
        HelpBean.HelpChildBean shopIBean1 = new HelpBean.HelpChildBean("权益卡分期", AuthHintActivity.class);
        shopIList.add(shopIBean1);
        shopIBean.setChildBeans(shopIList);

        //数据赋值
        mBeanList.add(basicBean);
        mBeanList.add(shopBean);

        mBeanList.add(studyBean);
        mBeanList.add(shopIBean);
        //保存进SP
        SharedPreferencesUtils.setSP(context, "addHelpData", JSON.toJSONString(mBeanList));

    }

    /**
     * Flattens every group's entries into one class list, in group order and then entry order.
     * With the defaults that is 1 + 19 + 4 + 1 = 25 items. Each group must have a non-null child
     * list, or the inner loop throws.
     */
    public List<Class> getClassList() {
        Logcat.i("mBeanList:" + mBeanList.size());
        List<Class> list = new ArrayList<>();
        if (!ListUtil.isEmpty(mBeanList)) {
            for (int i = 0; i < mBeanList.size(); i++) {
                for (HelpBean.HelpChildBean helpChildBean : mBeanList.get(i).getChildBeans()) {
                    list.add(helpChildBean.getHelpClass());
                }
            }
        }
        return list;
    }

    /**
     * Same walk as getClassList, but returns Class.getSimpleName() for each entry. Duplicate
     * classes give duplicate names.
     */
    public List<String> getClassNameList() {
        Logcat.i("mBeanList:" + mBeanList.size());
        List<String> list = new ArrayList<>();
        if (!ListUtil.isEmpty(mBeanList)) {
            for (int i = 0; i < mBeanList.size(); i++) {
                for (HelpBean.HelpChildBean helpChildBean : mBeanList.get(i).getChildBeans()) {
                    list.add(helpChildBean.getHelpClass().getSimpleName());
                }
            }
        }
        return list;
    }

    /**
     * 设置点了视频的标签
     */
    public void setChildStudy(int groupId, int childId) {
        // groupId and childId are list positions. Values out of range throw
        // IndexOutOfBoundsException before anything is saved. After marking the entry, the whole
        // list is written back so the flag survives a restart.
        mBeanList.get(groupId).getChildBeans().get(childId).setStudy(true);
        //保存进SP
        SharedPreferencesUtils.setSP(context, "addHelpData", JSON.toJSONString(mBeanList));
    }


}
