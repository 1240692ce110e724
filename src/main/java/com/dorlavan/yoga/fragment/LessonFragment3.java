/*
 * Shows a studio's courses one week per page in a pager that is, in practice, endless, filtered by
 * one of three course types chosen from the header tabs. Page 5000 is the week of the time
 * captured when the fragment was created, and every other page is offset from it by whole weeks.
 * Each page fragment the adapter creates is stored in fragmentMap by position. The header, the
 * date picker, the menus and posted events use that map to reach the visible page and its
 * neighbours. Changing the type, the weekday index or the date pushes the new values into pages
 * that already exist, while pages built later read globletype and defaultIndex when they are
 * created.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

/**
 * 课程页：团课/私课/平台课三类，按周分页显示
 */
public class LessonFragment3 extends BasicFragment {
    @BindView(R.id.rl_team)
    LinearLayout rlTeam;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.view_team)
    TextView viewTeam;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.view_private)
    TextView viewPrivate;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.view_platform)
    TextView viewPlatform;
    @BindView(R.id.viewpager)
    CustomeViewPager viewpager;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.rl_private)
    LinearLayout rlPrivate;
    @BindView(R.id.rl_platform)
    LinearLayout rlPlatform;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Course type handed to each page: "team", "private" or "platform". It is set by inithead and
     * read when the pager creates a page, so pages built after a tab switch get the new type
     * directly.
     */
    String globletype = "team";
    /**
     * Creation time string. Nothing in this class changes it, so it anchors page 5000 and the week
     * offsets in getItem, and the date picker measures its day span from it.
     */
    String Globletime = TimeUtils.getNowString();
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;


    /**
     * This is the week index passed to page fragments. The picker works out its jump from today's
     * weekday before replacing it.
     */
    int defaultIndex;

    /**
     * Page fragments keyed by their pager position and filled in getItem; a recreated page
     * overwrites its key. Lookups use getCurrentItem() and ±1, may return null for pages not yet
     * built, and every caller checks for that.
     */
    Map fragmentMap = new HashMap();

    @Override
    public void initData() {
        // Reapplies type and index to the visible page and its neighbours and reloads the visible
        // one; if no page has been stored yet it does nothing.
        refreshAllView();
    }

    @Override
    public View getSuccessView() {
        // The view is built in onCreateView instead, so no success view is supplied to the base
        // class.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_lensson, container, false);
        ButterKnife.bind(this, mRootView);
        // Turns off swipe-back for the host page, leaving horizontal drags to the week pager.
        SwipeBackHelper.getCurrentPage(getActivity())
                .setSwipeBackEnable(false);
        // init uses the bound views, so it must run after ButterKnife.bind.
        init();
        return mRootView;
    }

    private void init() {
        Date date = TimeUtils.string2Date(Globletime);
        SimpleDateFormat format = new SimpleDateFormat("MM");
        String time = format.format(date);
        tvChooseDate.setText(time + "月");
        // Weekday index for today. It is read from the entry under the Calendar.DAY_OF_WEEK key of
        // the TimeUntil result, and pages created by the adapter receive it.
        defaultIndex = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(TimeUtils.getNowString()), "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK));
        viewpager.setNestedpParent((ViewGroup) viewpager.getParent());//父容器
        viewpager.setAdapter(new LesssonVPAdapter(getChildFragmentManager()));
        // Starts in the middle of the 10000 pages, so about 5000 weeks are reachable in each
        // direction; position 5000 maps to offset zero in getItem.
        viewpager.setCurrentItem(5000);
        // Keeps one page on each side, which matches the refresh methods: they only touch the
        // current position and ±1.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The target page loads and the month
                // label changes once the swipe is released, not on every scroll frame.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
                    if (currentFragment != null) {
                        ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
                        afterfragment.loadData();
                        String startTime = afterfragment.getStartTime();
                        // Page start times are epoch milliseconds held as strings; the label shows
                        // the month in which that week starts.
                        Date date = TimeUtils.millis2Date(Long.parseLong(startTime));
                        SimpleDateFormat format = new SimpleDateFormat("MM");
                        String time = format.format(date);
                        tvChooseDate.setText(time + "月");
                    }
                }
            }
        });
    }


    /**
     * The header tabs switch the course type, the date label opens the picker and the more icon
     * opens the action menu.
     */
    @OnClick({R.id.rl_private, R.id.rl_team, R.id.rl_platform, R.id.tv_choose_date, R.id.iv_more})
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

    public void showBottomDialog() {
        // The team type gets three actions, including the weekly timetable; private and platform
        // both get the two-item private menu.
        if (globletype.equals("team")) {
            final List<YogaMenuBean> menuItems = new ArrayList<YogaMenuBean>();
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "新增团课课程"));
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "分享"));
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "生成本周团课课程表分享"));
            final YogaContextMenu menuWindow = new YogaContextMenu(mActivity)
                    .addMenuList(menuItems)
                    .dimBackground(true)
                    .setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {

                        @Override
                        public void onItemSelect(int pos) {
                            Logcat.i("点击了菜单：" + menuItems.get(pos));
                            // Dispatch is by the item's text, so these labels must match the case
                            // strings in MenuItem exactly.
                            MenuItem(menuItems, pos);
                        }
                    });
            menuWindow.showMenu(ll_main, 0, 0);
        } else {
            final List<YogaMenuBean> menuItems = new ArrayList<YogaMenuBean>();
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "新增私课课程"));
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "分享"));
            final YogaContextMenu menuWindow = new YogaContextMenu(mActivity)
                    .addMenuList(menuItems)
                    .dimBackground(true)
                    .setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {

                        @Override
                        public void onItemSelect(int pos) {
                            Logcat.i("点击了菜单：" + menuItems.get(pos));
                            // Same text-based dispatch, matched against the cases in
                            // PrivateCourseMenuItem.
                            PrivateCourseMenuItem(menuItems, pos);
                        }
                    });
            menuWindow.showMenu(ll_main, 0, 0);
        }
    }

    /**
     * Handles a team menu pick. The visible page's start time is read first; it stays null when no
     * page is stored at the current position, and the two share actions then do nothing. Adding
     * and both share actions need shop info in preferences; without it a not-logged-in toast is
     * shown.
     */
    private void MenuItem(List<YogaMenuBean> menuItems, int pos) {
        String shareUrl = "https://mall.studio.example/mall/yoga/courses?shopid=";
        String shareType = "&type=";
        String shareTime = "&beginTimestamp=";
        String bean = PrefUtils.getBean(mActivity);
        // Login data is parsed from the stored JSON, and its shop logo path becomes the share
        // image.
        LoginBean loginBean = JsonUtil.parseJsonToBean(bean, LoginBean.class);
        String time = null;
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
            time = afterfragment.getStartTime();
        }
        switch (menuItems.get(pos).getText()) {
            case "新增团课课程":
                if (PrefUtils.getShopInfoBean(mActivity) == null) {
                    ToastUtil.showToast("您还未登录");
                    break;
                }
                Intent intent1 = new Intent(mActivity, TeamCourseAddActivity.class);
                // Started through the host activity, so the result goes to the activity rather
                // than to this fragment.
                mActivity.startActivityForResult(intent1, 0);
                break;
            case "分享":
                if (PrefUtils.getShopInfoBean(mActivity) == null) {
                    ToastUtil.showToast("您还未登录");
                    break;
                }
                if (TextUtils.isEmpty(time)) {
                    break;
                }
                Bundle bundle = new Bundle();
                // Example: shop id 12 and start time "1500000000000" give
                // ...?shopid=12&type=1&beginTimestamp=1500000000, so the timestamp is sent in
                // seconds and type 1 is sent for team courses.
                bundle.putString("url", shareUrl + PrefUtils.getShopId(mActivity) + shareType + "1" + shareTime + Long.parseLong(time) / 1000);
                bundle.putString("title", "团课列表   (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(Long.parseLong(time) / 1000), "yyyy-MM-dd") + "日瑜伽团课课程表已经发布，欢迎学员来学习!)");
                bundle.putString("description", "点击查看详细课程列表)");
                bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                startActivity(ShareActivity.class, bundle);
                break;
            case "生成本周团课课程表分享":
                if (PrefUtils.getShopInfoBean(mActivity) == null) {
                    ToastUtil.showToast("您还未登录");
                    break;
                }
                if (!TextUtils.isEmpty(time)) {
                    Intent intent = new Intent(getActivity(), ShareWeekCourseActivity.class);
                    // Passes the raw millisecond string, not seconds.
                    intent.putExtra("time", time);
                    startActivity(intent);
                }
                break;
        }
    }

    //    私课菜单
    private void PrivateCourseMenuItem(List<YogaMenuBean> menuItems, int pos) {
        // Same flow as MenuItem for the private menu, except that nothing here checks shop info
        // before adding or sharing, and type 2 is sent in the share URL.
        String shareUrl = "https://mall.studio.example/mall/yoga/courses?shopid=";
        String shareType = "&type=";
        String shareTime = "&beginTimestamp=";
        String bean = PrefUtils.getBean(mActivity);
        LoginBean loginBean = JsonUtil.parseJsonToBean(bean, LoginBean.class);
        String time = null;
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
            time = afterfragment.getStartTime();
        }
        switch (menuItems.get(pos).getText()) {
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
                bundle.putString("title", "私课列表   (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(Long.parseLong(time) / 1000), "yyyy-MM-dd") + "日瑜伽私教课课程表已经发布，欢迎学员来学习！)");
                bundle.putString("description", "点击查看详细课程列表)");
                bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                startActivity(ShareActivity.class, bundle);
                break;
        }
    }

    /**
     * Opens a year-month-day picker. On selection it turns the day distance from the anchor date
     * into a number of whole weeks to jump, gives the target page the chosen weekday index and
     * moves the pager.
     */
    public void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so the range runs from 1 Jan 1997 to 31 Dec 2100.
        startDate.set(1997, 0, 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));
                String chooseTime = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                String newGlobletime = TimeUtils.date2String(TimeUtils.string2Date(Globletime), new SimpleDateFormat("yyyy-MM-dd"));
                LogUtils.i("chooseTime:" + chooseTime + "newGlobletime:" + newGlobletime + "date:" + date + "Globletimedate:" + TimeUtils.string2Date(Globletime));
                // Signed day distance between the chosen date and the anchor. The negative branch
                // jumps to lower pages, the positive branch to higher ones, and zero returns to
                // page 5000.
                int daySpan = TimeUntil.getTimeDifference(chooseTime, newGlobletime);
                long daySpan2 = TimeUtils.getTimeSpan(chooseTime, newGlobletime, 24 * 60 * 60 * 1000);
                // This is the selected date's index. It becomes defaultIndex only after the jump
                // has been computed from today's index.
                int index = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(chooseTime, new SimpleDateFormat("yyyy-MM-dd")), "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK));
                LogUtils.i("daySpan:" + daySpan + " " + index);
                // The anchor's weekday index is recomputed on each pick because the previous pick
                // overwrote defaultIndex.
                defaultIndex = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(Globletime), "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK));
                int dumpPage;
                if (daySpan < 0) {//选择的日期在当前周之前
                    // Days before the anchor that still fall in its week are absorbed by
                    // defaultIndex, and the rest are rounded up to whole weeks. Example:
                    // defaultIndex 3 and daySpan -12 give 12-3=9 with 9%7=2, so dumpPage is
                    // 9/7+1=2 and the pager goes to 4998. daySpan -3 gives 0 and stays in the same
                    // week.
                    if ((Math.abs(daySpan) - defaultIndex) <= 0) {
                        dumpPage = 0;
                    } else {
                        if ((Math.abs(daySpan) - defaultIndex) % 7 == 0) {
                            dumpPage = (Math.abs(daySpan) - defaultIndex) / 7;
                        } else {
                            dumpPage = ((Math.abs(daySpan) - defaultIndex) / 7) + 1;
                        }
                    }
                    LogUtils.i("daySpan:" + daySpan + "dumpPage:" + dumpPage + "daySpan2:" + daySpan2 + "daySpan / 7 :" + daySpan / 7 + " " + Math.abs(daySpan) + " " + defaultIndex + " " + (Math.abs(daySpan) - defaultIndex));
                    // Assigned after dumpPage so that the week math above uses the index of
                    // today.
                    defaultIndex = index;
                    // If the target page already exists it receives the chosen weekday index. If
                    // it does not, getItem builds it later with defaultIndex, which is already set
                    // above.
                    Object target = fragmentMap.get(5000 - dumpPage);
                    if (target != null) {
                        ((ViewPagerLessonFragment) target).upWeekIndex(defaultIndex);
                    }
                    if (dumpPage == 0) {//当前周与选择日期为同一周
                        refreshAllView();
                    } else {
                        // Runs before setCurrentItem, so it updates the page being left and the
                        // one before it, not the target.
                        refreshPreView();//上者刷新
                    }
                    viewpager.setCurrentItem(5000 - dumpPage);
                } else if (daySpan > 0) {//选择的日期在当前周之后
                    // The days left in the anchor week are 7 - defaultIndex - 1. Example:
                    // defaultIndex 3 leaves 3. daySpan 10 gives 10-3=7, a multiple of 7, so
                    // dumpPage is 1 and the pager goes to 5001; daySpan 11 gives 8, so dumpPage is
                    // 8/7+1=2.
                    if ((Math.abs(daySpan) - (7 - defaultIndex - 1)) <= 0) {
                        dumpPage = 0;
                    } else {
                        if ((Math.abs(daySpan) - (7 - defaultIndex - 1)) % 7 == 0) {
                            dumpPage = (Math.abs(daySpan) - (7 - defaultIndex - 1)) / 7;
                        } else {
                            dumpPage = ((Math.abs(daySpan) - (7 - defaultIndex - 1)) / 7) + 1;
                        }
                    }
                    LogUtils.i("daySpan:" + daySpan + "dumpPage:" + dumpPage + "daySpan2:" + daySpan2 + "daySpan / 7 :" + daySpan / 7 + " " + Math.abs(daySpan) + " " + (7 - defaultIndex - 1) + " " + (Math.abs(daySpan) - (7 - defaultIndex - 1)));
                    defaultIndex = index;
                    Object target = fragmentMap.get(dumpPage + 5000);
                    if (target != null) {
                        ((ViewPagerLessonFragment) target).upWeekIndex(defaultIndex);
                    }
                    if (dumpPage == 0) {//当前周与选择日期为同一周
                        refreshAllView();
                    } else {
                        // Also runs before the jump, so it touches the current page and the one
                        // after it.
                        refreshNextView();//后者刷新
                    }
                    viewpager.setCurrentItem(dumpPage + 5000);
                } else {
                    // Same day as the anchor: only the index is reset and the pager returns to
                    // page 5000, with no refresh call.
                    defaultIndex = index;
                    viewpager.setCurrentItem(5000);
                }
                SimpleDateFormat format = new SimpleDateFormat("MM");
                String time1 = format.format(date);
                // The label shows the picked date's month, not the start of the target page.
                tvChooseDate.setText(time1 + "月");
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBackgroundId(0x66000000)
                .build();

        pvTime.show();
    }

    /**
     * Pager adapter over 10000 virtual weeks. Each call creates a fresh page and records it in
     * fragmentMap.
     */
    public class LesssonVPAdapter extends FragmentStatePagerAdapter {
        public LesssonVPAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            int posiionSpan = position - 5000;
            // Example: position 4998 gives -2, so the page starts from Globletime shifted by -14
            // units of one day in milliseconds.
            String time = TimeUtils.getString(Globletime, posiionSpan * 7, 24 * 60 * 60 * 1000);

            // Type and index are copied at creation, so later changes reach this page only through
            // setType and upWeekIndex.
            ViewPagerLessonFragment fragment = ViewPagerLessonFragment.newInstance(globletype, time, defaultIndex);
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return 10000;
        }
    }

    /**
     * Pushes globletype and defaultIndex to the next, current and previous pages. Only the current
     * one reloads; the neighbours keep the new values until they load when a swipe settles.
     */
    public void refreshAllView() {
        Object afterFragment = fragmentMap.get(viewpager.getCurrentItem() + 1);
        if (afterFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) afterFragment;
            afterfragment.setType(globletype);
            afterfragment.upWeekIndex(defaultIndex);
        }
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
            afterfragment.setType(globletype);
            afterfragment.upWeekIndex(defaultIndex);
            afterfragment.loadData();
        }
        Object beforeFragment = fragmentMap.get(viewpager.getCurrentItem() - 1);
        if (beforeFragment != null) {
            ViewPagerLessonFragment beforefragment = (ViewPagerLessonFragment) beforeFragment;
            beforefragment.setType(globletype);
            beforefragment.upWeekIndex(defaultIndex);
        }
    }

    /**
     * Index-only update for the previous and current pages; their type is left unchanged.
     */
    public void refreshPreView() {
        Object beforeFragment = fragmentMap.get(viewpager.getCurrentItem() - 1);
        if (beforeFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) beforeFragment;
            afterfragment.upWeekIndex(defaultIndex);
        }
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
            afterfragment.upWeekIndex(defaultIndex);
        }
    }

    /**
     * Index-only update for the next and current pages.
     */
    public void refreshNextView() {
        Object afterFragment = fragmentMap.get(viewpager.getCurrentItem() + 1);
        if (afterFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) afterFragment;
            afterfragment.upWeekIndex(defaultIndex);
        }
        Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
        if (currentFragment != null) {
            ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
            afterfragment.upWeekIndex(defaultIndex);
        }
    }

    /**
     * Any name other than "team" or "private" selects platform. The chosen tab gets the highlight
     * colour and a visible underline, then refreshAllView applies the type.
     */
    public void inithead(String name) {

        if (name.equals("team")) {
            globletype = "team";
            tvTeam.setTextColor(getResources().getColor(R.color.lesson_head));
            tvPrivate.setTextColor(getResources().getColor(R.color.text_color));
            tvPlatform.setTextColor(getResources().getColor(R.color.text_color));
            viewTeam.setVisibility(View.VISIBLE);
            viewPrivate.setVisibility(View.INVISIBLE);
            viewPlatform.setVisibility(View.INVISIBLE);
        } else if (name.equals("private")) {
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
     * Handles posted results by tag. "upWeekindex" stores the new weekday index, relabels the
     * month from the visible page and passes the index to both neighbours. "creatCourse" reloads
     * the visible page. Other tags are only logged.
     */
    @Override
    public void onEvent(PostResult postResult) {
        LogUtils.i("lessonFragment1:" + postResult.getTag());

        if (postResult.getTag().equals("upWeekindex")) {
            // The result is unboxed through the int cast, so the posted value must be an Integer.
            defaultIndex = (int) postResult.getResult();
            LogUtils.i("start in event:" + defaultIndex);
            Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
            if (currentFragment != null) {
                ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
                String startTime = afterfragment.getStartTime();
                Date date = TimeUtils.millis2Date(Long.parseLong(startTime));
                SimpleDateFormat format = new SimpleDateFormat("MM");
                String time = format.format(date);
                tvChooseDate.setText(time + "月");
            }
            Object afterFragment = fragmentMap.get(viewpager.getCurrentItem() + 1);
            if (afterFragment != null) {
                ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) afterFragment;
                afterfragment.upWeekIndex(defaultIndex);
            }
            Object beforeFragment = fragmentMap.get(viewpager.getCurrentItem() - 1);
            if (beforeFragment != null) {
                ViewPagerLessonFragment beforefragment = (ViewPagerLessonFragment) beforeFragment;
                beforefragment.upWeekIndex(defaultIndex);
            }
        } else if (postResult.getTag().equals("creatCourse")) {
            LogUtils.i("creatCourse in event");
            Object currentFragment = fragmentMap.get(viewpager.getCurrentItem());
            if (currentFragment != null) {
                ViewPagerLessonFragment afterfragment = (ViewPagerLessonFragment) currentFragment;
                afterfragment.loadData();
            }
        }

    }

}
