/*
 * Shows a week-by-week lesson schedule in a ViewPager of 10000 pages that opens at page 5000,
 * where each page is a ViewPagerLessonFragment for the week lying (position − 5000) × 7 days from
 * Globletime. The adapter records each page in fragmentMap as it is instantiated. Refreshes, menu
 * actions and event handlers look pages up there by position and skip any that are absent. The
 * shared state is globletype (the team, private or platform tab) and defaultIndex (a weekday
 * index), which refreshAllView, refreshPreView and refreshNextView push into the current page and
 * its neighbours. The date picker turns a chosen day into a page jump, the header menu opens add
 * or share screens using the current page's start time, and onEvent reacts to week-index and
 * course-created events.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.course.CourseAddActivity;
import com.dorlavan.yoga.Activity.course.TeamCourseAddActivity;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.Activity.share.ShareWeekCourseActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.YogaMenuBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.menu.YogaContextMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.devkit.library.Logcat;

public class LessonFragment2 extends BasicFragment{

    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_team)
    LinearLayout rlTeam;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.view_team)
    TextView viewTeam;
    @BindView(R.id.rl_private)
    LinearLayout rlPrivate;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.view_private)
    TextView viewPrivate;
    @BindView(R.id.rl_platform)
    LinearLayout rlPlatform;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.view_platform)
    TextView viewPlatform;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Selected tab, one of "team", "private" or "platform" as set by inithead; new pages are
     * created with it and refreshAllView pushes it into pages that already exist.
     */
    String globletype = "team";
    /**
     * Reference day for page 5000, in TimeUtils' default string format. Nothing here reassigns it,
     * so the adapter's week offsets and the picker's day spans are both measured from when this
     * fragment was constructed.
     */
    String Globletime = TimeUtils.getNowString();
    /**
     * Position of the shown day within its week, taken from element 7 of getWeekForDays. The
     * picker counts Globletime's own weekday index back to its week's first day and 7 minus that
     * index minus 1 days ahead to its last.
     */
    int defaultIndex;


/**
 * Maps a page position to the instantiated ViewPagerLessonFragment and is filled by
 * LessonAdapter.instantiateItem. Lookups use boxed int keys, so a page never instantiated returns
 * null and callers skip it.
 */
Map fragmentMap = new HashMap();
    @Override
    public void initData() {
        refreshAllView();
    }

    @Override
    public View getSuccessView() {
        // Inflates without a parent, binds the annotated fields and turns off swipe-back for the
        // host activity; init must come after binding because it uses tvChooseDate and viewpager.
        View view = View.inflate(mActivity, R.layout.fragment_lensson, null);
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
        init();

        return view;
    }


    private void init() {
        // The label shows Globletime's month as two digits, e.g. a time in March gives "03月".
        Date date = TimeUtils.string2Date(Globletime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        String showDate = simpleDateFormat.format(date);
        tvChooseDate.setText( showDate+"月");
        // Element 7 of getWeekForDays is parsed as today's weekday index; it is read before the
        // adapter is set, so getItem passes it to the first pages created.
        defaultIndex = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(TimeUtils.getNowString()),"yyyy-MM-dd").get(7));

        viewpager.setAdapter(new LessonAdapter());
        // Starting at 5000 of 10000 pages leaves about 5000 weeks of room in each direction, and
        // page 5000 is Globletime's week.
        viewpager.setCurrentItem(5000);
        // Keeps one page on either side alive, matching the refresh methods, which only touch the
        // current page and its two neighbours.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {// 添加页面更新监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // 页面选中的时候
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling begins once the target page is chosen, so getCurrentItem already names
                // the page being moved to; neighbour pages are configured elsewhere but only
                // loaded here, when they become current.
                if(state == ViewPager.SCROLL_STATE_SETTLING){
                    //滑动结束，即切换完毕或者加载完毕
                    ViewPagerLessonFragment fragment = (ViewPagerLessonFragment) fragmentMap.get(viewpager.getCurrentItem());
                    if(fragment!=null){
                    fragment.loadData();
                        // getStartTime returns epoch milliseconds as a string, so the label shows
                        // the month of the week's start; a week that begins in one month and ends
                        // in the next shows the first month.
                        String d = fragment.getStartTime();
                        Date date = TimeUtils.millis2Date(Long.parseLong(d));
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                        String showDate = simpleDateFormat.format(date);
                        tvChooseDate.setText( showDate+"月");
                    }
                }
            }
        });
    }
    /**
     * The three tab rows switch globletype through inithead; the other two views open the action
     * menu and the date picker.
     */
    @OnClick({R.id.iv_more, R.id.tv_choose_date, R.id.rl_team, R.id.rl_private, R.id.rl_platform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showBottomDialog();
                break;
            case R.id.tv_choose_date:
                 showTimePicker();
                break;
            case R.id.rl_team:
                inithead("team");
                break;
            case R.id.rl_private:
                inithead("private");
                break;
            case R.id.rl_platform:
                inithead("platform");
                break;
        }
    }
/**
 * The team tab gets three actions, including the weekly timetable share; every other tab, private
 * or platform, gets the two-item menu that PrivateCourseMenuItem handles.
 */
public void showBottomDialog() {



    if(globletype.equals("team")){
        final List<YogaMenuBean> menuItems = new ArrayList<>();
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "新增团课课程"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "分享"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "生成本周团课课程表分享"));

        YogaContextMenu contextMenu = new YogaContextMenu(mActivity).addMenuList(menuItems).dimBackground(true).setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                Logcat.i("点击了菜单：" + menuItems.get(position));
                MenuItem(menuItems, position);

            }
        });
        contextMenu.showMenu(ll_main, 0, 0);
    }else {
        final List<YogaMenuBean> menuItems = new ArrayList<>();
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "新增私课课程"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "分享"));

        YogaContextMenu contextMenu = new YogaContextMenu(mActivity).addMenuList(menuItems).dimBackground(true).setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                Logcat.i("点击了菜单：" + menuItems.get(position));
                PrivateCourseMenuItem(menuItems, position);

            }
        });
        contextMenu.showMenu(ll_main, 0, 0);
    }


}
    /**
     * Dispatches on the item's label text, so renaming a label in showBottomDialog means renaming
     * the matching case here. time stays null when the current page is not registered, and both
     * share cases then do nothing.
     */
    private void MenuItem(List<YogaMenuBean> menuItems, int position) {
        String shareUrl = "https://mall.studio.example/mall/yoga/courses?shopid=";
        String shareType = "&type=";

        String shareTime = "&beginTimestamp=";
        // Login data is read from preferences as JSON; only the share case dereferences it, after
        // the shop-info check.
        String json = PrefUtils.getBean(mActivity);
        LoginBean loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);
        String time = null;
        ViewPagerLessonFragment afterfragment;
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            afterfragment = (ViewPagerLessonFragment) currentFragment;
            time = afterfragment.getStartTime();
        }
        switch (menuItems.get(position).getText()) {
            case "新增团课课程":
                // A null shop info is treated as not logged in for every item. The add screen is
                // started through the host activity, so the result for request code 0 goes to that
                // activity's result handler.
                if(PrefUtils.getShopInfoBean(mActivity)==null){
                    ToastUtil.showToast("您还未登录");
                }else {
                    Intent intent = new Intent(mActivity, TeamCourseAddActivity.class);
                    mActivity.startActivityForResult(intent, 0);
                }
                break;
            case "分享":
                // Sharing needs both a login and a start time; without the time nothing happens
                // and no toast is shown.
                if(PrefUtils.getShopInfoBean(mActivity)==null){
                    ToastUtil.showToast("您还未登录");
                }else if (!TextUtils.isEmpty(time)) {
                    Bundle bundle = new Bundle();
                    // Share type 1 marks team courses. The begin timestamp is the page's start
                    // time converted from milliseconds to seconds, e.g. 604800000 becomes 604800.
                    bundle.putString("url", shareUrl + PrefUtils.getShopId(mActivity) + shareType + "1" + shareTime + Long.parseLong(time) / 1000);
                    bundle.putString("title", "团课列表  " + " (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp((Long.parseLong(time)) / 1000, "yyyy-MM-dd") + "日瑜伽团课课程表已经发布，欢迎学员来学习!" + ")");
                    bundle.putString("description", "点击查看详细课程列表" + ")");
                    bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                    startActivity(ShareActivity.class, bundle);
                }
                break;
            case "生成本周团课课程表分享":
                if(PrefUtils.getShopInfoBean(mActivity)==null){
                    ToastUtil.showToast("您还未登录");
                }else {
                    // The week timetable screen receives the raw millisecond string, not seconds.
                    if (!TextUtils.isEmpty(time) && PrefUtils.getShopInfoBean(mActivity) != null) {
                        Intent i = new Intent(getActivity(), ShareWeekCourseActivity.class);
                        i.putExtra("time", time);
                        startActivity(i);
                    }
                }
                break;

        }


    }
    /**
     * Same page lookup and label dispatch as MenuItem, but with no login check and share type 2,
     * used for both the private and platform tabs.
     */
    private void PrivateCourseMenuItem(List<YogaMenuBean> menuItems, int position) {
        String shareUrl = "https://mall.studio.example/mall/yoga/courses?shopid=";
        String shareType = "&type=";

        String shareTime = "&beginTimestamp=";
        String json = PrefUtils.getBean(mActivity);
        LoginBean loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);
        String time = null;
        ViewPagerLessonFragment afterfragment;
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            afterfragment = (ViewPagerLessonFragment) currentFragment;
            time = afterfragment.getStartTime();
        }
        switch (menuItems.get(position).getText()) {
            case "新增私课课程":
                Intent intent = new Intent(mActivity, CourseAddActivity.class);
                mActivity.startActivityForResult(intent, 0);
                break;
            case "分享":
                if (TextUtils.isEmpty(time)) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl + PrefUtils.getShopId(mActivity) + shareType + "2" + shareTime + Long.parseLong(time) / 1000);
                bundle.putString("title", "私课列表  " + " (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp((Long.parseLong(time)) / 1000, "yyyy-MM-dd") + "日瑜伽私教课课程表已经发布，欢迎学员来学习！" + ")");
                bundle.putString("description", "点击查看详细课程列表" + ")");
                bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                startActivity(ShareActivity.class, bundle);


                break;

        }


    }
    /**
     * 显示日期选择器
     */
    public void showTimePicker() {

        Calendar.getInstance();
        // The picker opens on today, not on the week being shown, and its setType flags keep only
        // the year, month and day columns.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so the range runs from 1 January 1997 to 31 December
        // 2100.
        startDate.set(1997, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                // Both dates are cut to yyyy-MM-dd, so the span counts calendar days whatever the
                // time of day held in Globletime.
                String chooseTime = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                String newGlobletime = TimeUtils.date2String(TimeUtils.string2Date(Globletime), new SimpleDateFormat("yyyy-MM-dd"));
                int dumpPage;
                LogUtils.i("chooseTime:"+chooseTime+"newGlobletime:"+newGlobletime+"date:"+date+"Globletimedate:"+TimeUtils.string2Date(Globletime));
                 // The branches below treat a negative daySpan as a picked date before Globletime,
                 // which moves to lower pages, and a positive one as after it; daySpan2 is only
                 // logged.
                 int daySpan = TimeUntil.getTimeDifference(chooseTime, newGlobletime);
                 long daySpan2 = TimeUtils.getTimeSpan(chooseTime, newGlobletime, 24 * 60 * 60 * 1000);
                // index is the picked day's weekday position and baseIndex is Globletime's, both
                // parsed from element 7 of getWeekForDays.
                int index = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(chooseTime,new SimpleDateFormat("yyyy-MM-dd")),"yyyy-MM-dd").get(7));
                int baseIndex = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(Globletime),"yyyy-MM-dd").get(7));
                LogUtils.i("daySpan:"+daySpan+" "+index);
                // Days beyond the week's first day are rounded up to whole weeks. With
                // baseIndex 2 and daySpan -10: 10 - 2 = 8, 8 % 7 != 0, so 8 / 7 + 1 = 2 pages
                // back. A span of at most baseIndex days stays on page 5000.
                if (daySpan < 0) {
                    if(Math.abs(daySpan)-baseIndex<=0){
                        dumpPage = 0;
                    }else
                    if((Math.abs(daySpan)-baseIndex)%7==0){
                        dumpPage = (Math.abs(daySpan)-baseIndex) / 7;
                    }else {
                        dumpPage = (Math.abs(daySpan)-baseIndex) / 7 + 1;
                    }
                    LogUtils.i("daySpan:"+daySpan+"dumpPage:"+dumpPage+"daySpan2:"+daySpan2+"daySpan / 7 :"+daySpan / 7+" "+Math.abs(daySpan)+" "+defaultIndex+" "+(Math.abs(daySpan)-defaultIndex));

                    // The picked date's weekday index becomes the reference for page refreshes.
                    defaultIndex = index;

                    // If the target page is already instantiated it gets the new index before the
                    // jump; otherwise getItem will create it with the updated defaultIndex.
                    Object target = fragmentMap.get(5000 - (dumpPage));
                    if (target != null) {
                        ((ViewPagerLessonFragment) target).upWeekIndex(defaultIndex);
                    }
                    // These refreshes run before setCurrentItem, so they act on the page that is
                    // still current. A zero jump reloads it through refreshAllView; otherwise only
                    // it and its lower neighbour get the new index.
                    if(dumpPage==0){
                        refreshAllView();
                    }else {
                        refreshPreView();
                    }
                    // A non-zero jump scrolls to the target, and the settling listener then loads
                    // that page and relabels the month.
                    viewpager.setCurrentItem(5000 - (dumpPage));
                }else if(daySpan>0){
                    // Forward spans count from the week's last day, 7 - baseIndex - 1 days
                    // away. With baseIndex 2 and daySpan 5: 5 - 4 = 1, rounded up to 1 page
                    // forward. A span of 4 or less stays.
                    if(Math.abs(daySpan)-(7-baseIndex-1)<=0){
                        dumpPage = 0;
                    }else
                    if((Math.abs(daySpan)-(7-baseIndex-1))%7==0){
                        dumpPage = (Math.abs(daySpan)-(7-baseIndex-1)) / 7;
                    }else {
                        dumpPage = (Math.abs(daySpan)-(7-baseIndex-1)) / 7 + 1;
                    }
                    LogUtils.i("daySpan:"+daySpan+"dumpPage:"+dumpPage+"daySpan2:"+daySpan2+"daySpan / 7 :"+daySpan / 7+" "+Math.abs(daySpan)+" "+(7-defaultIndex-1)+" "+(Math.abs(daySpan)-(7-defaultIndex-1)));

                    defaultIndex = index;

                    // Mirrors the backward case, using the higher page and refreshNextView.
                    Object target = fragmentMap.get(dumpPage +5000);
                    if (target != null) {
                        ((ViewPagerLessonFragment) target).upWeekIndex(defaultIndex);
                    }
                    if(dumpPage==0){
                        refreshAllView();
                    }else {
                        refreshNextView();
                    }

                    viewpager.setCurrentItem(dumpPage +5000);
                }else {
                    // Same calendar day: only the index changes and the pager returns to page
                    // 5000, with no page refreshed or reloaded here.
                    defaultIndex = index;

                    viewpager.setCurrentItem(5000);
                }

                // The label follows the picked date, not the start of the week the pager lands on.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                String showDate = simpleDateFormat.format(date);
                tvChooseDate.setText( showDate+"月");
            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        pvTime.show();
    }

    /**
     * Pushes tab and index into the current page and both neighbours, but only the current page
     * reloads; neighbours load when the settling listener makes them current. Called after a tab
     * change, on a zero-page picker jump and from initData.
     */
    public void refreshAllView() {

        Object fragment;

        fragment = fragmentMap.get(viewpager.getCurrentItem()+1);
        if(fragment != null){
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment)fragment;
            afterfragment.setType(globletype);
            afterfragment.upWeekIndex(defaultIndex);
        }

         fragment = fragmentMap.get(viewpager.getCurrentItem());
        if(fragment != null){
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment)fragment;
            afterfragment.setType(globletype);
            afterfragment.upWeekIndex(defaultIndex);
            afterfragment.loadData();
        }

        fragment = fragmentMap.get(viewpager.getCurrentItem()-1);
        if(fragment != null){
            ViewPagerLessonFragment beforefragment = (ViewPagerLessonFragment)fragment;
            beforefragment.setType(globletype);
            beforefragment.upWeekIndex(defaultIndex);
        }
    }
    /**
     * Moving back only changes the week index of the current page and the one before it; the tab
     * type stays as it was and nothing is reloaded.
     */
    public void refreshPreView() {


        Object fragment;

        fragment = fragmentMap.get(viewpager.getCurrentItem()-1);
        if(fragment != null){
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment)fragment;
            afterfragment.upWeekIndex(defaultIndex);
        }


        fragment = fragmentMap.get(viewpager.getCurrentItem());
        if(fragment != null){
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment)fragment;
            afterfragment.upWeekIndex(defaultIndex);
        }

    }

    /**
     * Forward counterpart of refreshPreView, touching the current page and the one after it.
     */
    public void refreshNextView() {


        Object fragment;

        fragment = fragmentMap.get(viewpager.getCurrentItem()+1);
        if(fragment != null){
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment)fragment;
            afterfragment.upWeekIndex(defaultIndex);
        }


        fragment = fragmentMap.get(viewpager.getCurrentItem());
        if(fragment != null){
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment)fragment;
            afterfragment.upWeekIndex(defaultIndex);
        }

    }
    /**
     * Any value other than "team" or "private" selects the platform tab. After recolouring the
     * labels and indicators, refreshAllView applies the new type and reloads the current page.
     */
    public void inithead(String type) {
        if (type.equals("team")) {
            globletype = "team";
            tvTeam.setTextColor(getResources().getColor(R.color.lesson_head));
            tvPrivate.setTextColor(getResources().getColor(R.color.text_color));
            tvPlatform.setTextColor(getResources().getColor(R.color.text_color));
            viewTeam.setVisibility(View.VISIBLE);
            viewPrivate.setVisibility(View.INVISIBLE);
            viewPlatform.setVisibility(View.INVISIBLE);

        } else if (type.equals("private")) {
            globletype = "private";
            tvTeam.setTextColor(getResources().getColor(R.color.text_color));
            tvPrivate.setTextColor(getResources().getColor(R.color.lesson_head));
            tvPlatform.setTextColor(getResources().getColor(R.color.text_color));
            viewTeam.setVisibility(View.INVISIBLE);
            viewPrivate.setVisibility(View.VISIBLE);
            viewPlatform.setVisibility(View.INVISIBLE);


        } else {
            globletype = "platform";
            tvTeam.setTextColor(getResources().getColor(R.color.text_color));
            tvPrivate.setTextColor(getResources().getColor(R.color.text_color));
            tvPlatform.setTextColor(getResources().getColor(R.color.lesson_head));
            viewTeam.setVisibility(View.INVISIBLE);
            viewPrivate.setVisibility(View.INVISIBLE);
            viewPlatform.setVisibility(View.VISIBLE);

        }
        refreshAllView();
    }
    /**
     * Handles two tags and ignores any other.
     */
    @Override
    public void onEvent(PostResult postResult) {
        LogUtils.i("lessonFragment1:" + postResult.getTag());
        if (postResult.getTag().equals("upWeekindex")) {
            // The event's result must be a boxed int; it becomes the shared index for pages
            // created afterwards.
            defaultIndex = (int) postResult.getResult();
            LogUtils.i("start in event:"+ defaultIndex);
            // Only the month label is taken from the current page; the new index is then pushed to
            // the two neighbours, not to the current page.
            ViewPagerLessonFragment fragment;
            fragment = (ViewPagerLessonFragment) fragmentMap.get(viewpager.getCurrentItem());
            if(fragment!=null){
                String d = fragment.getStartTime();
                Date date = TimeUtils.millis2Date(Long.parseLong(d));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                String showDate = simpleDateFormat.format(date);
                tvChooseDate.setText( showDate+"月");
            }
            ViewPagerLessonFragment afterfragment;
            Object currentFragment = fragmentMap.get(viewpager.getCurrentItem()+1);
            if (currentFragment != null) {
                afterfragment = (ViewPagerLessonFragment) currentFragment;
                afterfragment.upWeekIndex(defaultIndex);
            }



            ViewPagerLessonFragment beforefragment;
            currentFragment = fragmentMap.get(viewpager.getCurrentItem()-1);
            if (currentFragment != null) {
                beforefragment = (ViewPagerLessonFragment) currentFragment;
                beforefragment.upWeekIndex(defaultIndex);
            }
        }else if(postResult.getTag().equals("creatCourse")){
            LogUtils.i("creatCourse in event");
            ViewPagerLessonFragment fragment;
            // A created course reloads only the current page; neighbours show fresh data when the
            // settling listener loads them.
            fragment = (ViewPagerLessonFragment) fragmentMap.get(viewpager.getCurrentItem());
            if(fragment!=null){
                fragment.loadData();
            }

        }

    }

    /**
     * FragmentPagerAdapter的适配器
     *
     */
    class LessonAdapter extends FragmentPagerAdapter {


        /**
         * The child fragment manager ties the week pages to this fragment's lifecycle rather than
         * the activity's.
         */
        public LessonAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position ) {
            return ViewPagerLessonFragment.newInstance(globletype, TimeUtils.getString(Globletime, (position - 5000) * 7, 24 * 60 * 60 * 1000), defaultIndex);
        }

        @Override
        public int getCount() {
            return 10000;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

           // Every call, including when an existing page is reattached, records the returned
           // fragment under its position and replaces any earlier entry.
           Object object = super.instantiateItem(container, position);
             fragmentMap.put(position,object);
            return object;
        }
    }
public class FrPagerAdapter extends PagerAdapter {


        /**
         * Page views keyed by position; getCount reports the size of this map.
         */
        private Map<Integer, View> mViewMap; // 页视图结构集合
        @Override
        public int getCount() {
            return mViewMap != null ? mViewMap.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself, so a page object matches its view
            // by identity.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(getActivity(), R.layout.viewpager_fragment_lesson, null);

            container.addView(view);
            mViewMap.put(position, view);
            return mViewMap.get(position);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewMap.get(position));
        }



    }
}
