/*
 * Shows a shop's yoga course schedule one week per page in a 10000-page pager centred on page
 * 5000, which holds the week of Globletime; each page is a VPLessonFragment built for Globletime
 * plus seven days per page of offset. Header tabs set globletype (team, private or platform), and
 * the refresh methods push that type and the weekday index defaultIndex into the live pages found
 * through fragmentMap, which the adapter fills and prunes. The date picker turns a chosen day into
 * a page jump, the settling-swipe handler and onEvent keep the month label in step, and the menu
 * opens add-course and share screens built from the current page's start time.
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
 * A simple {@link Fragment} subclass.
 */
public class LessonFragment1 extends BasicFragment {
    /**
     * Tab header: each of the three tabs has a label, an indicator view and a clickable container;
     * inithead recolours the labels and makes exactly one indicator visible.
     */
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.view_private)
    TextView viewPrivate;
    @BindView(R.id.rl_private)
    RelativeLayout rlPrivate;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.view_team)
    TextView viewTeam;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.view_platform)
    TextView viewPlatform;
    @BindView(R.id.rl_platform)
    LinearLayout rlPlatform;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.viewpager)
    CustomeViewPager viewpager;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Holds "team", "private" or "platform" as set by inithead; it picks which menu
     * showBottomDialog builds and is handed to every page the adapter creates or the refresh
     * methods touch.
     */
    public String globletype = "team";
    /**
     * Anchor time string taken when the fragment is created; the adapter offsets each page's start
     * date from it, and the date picker measures its day span from it.
     */
    String Globletime = TimeUtils.getNowString();
    /**
     * This maps ViewPager position to VPLessonFragment. The adapter's getItem and instantiateItem
     * write it, and destroyItem removes entries.
     */
    Map fragmentMap = new HashMap();

    /**
     * Weekday index given to each VPLessonFragment at creation and later through upWeekIndex; it
     * is first set from today in init, then reset by the date picker and by "upWeekindex" events.
     */
    int defaultIndex;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.text_color)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        // Pushes the current type and index into whichever of the three live pages exist, and
        // loads data only for the shown one.
        refreshAllView();
    }

    @Override
    public View getSuccessView() {
        // Returns null because the layout is inflated directly in onCreateView.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_lensson, container, false);
        ButterKnife.bind(this, mRootView);
        // Turns off swipe-back on the host activity, so a horizontal drag on the week pager cannot
        // also trigger swipe-back.
        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
        // Must run after ButterKnife.bind, because init writes to the bound views and the pager.
        init();
        return mRootView;
    }


    private void init() {
        Date date = TimeUtils.string2Date(Globletime);//默认当前时间
        // The "MM" pattern gives a two-digit month, so March shows as "03月".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        String showDate = simpleDateFormat.format(date);
        tvChooseDate.setText(showDate + "月");
        // The weekday index is the value getWeekForDays yields under Calendar.DAY_OF_WEEK, parsed
        // as an int; a non-numeric value would throw NumberFormatException.
        defaultIndex = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(TimeUtils.getNowString()), "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK));
        viewpager.setNestedpParent((ViewGroup) viewpager.getParent());//需要调用
        viewpager.setAdapter(new LesssonVPAdapter(getChildFragmentManager()));
        // Starting at page 5000, the middle of the adapter's 10000 pages, leaves about 5000 weeks
        // to swipe in either direction; page 5000 is Globletime's week.
        viewpager.setCurrentItem(5000);
        // With a limit of 1 only the shown page and its two neighbours stay alive, so fragmentMap
        // normally holds at most those three, which is all the refresh methods look up.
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

                // The data reload and month label update run
                // when a swipe begins settling on its target page.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Object fragmen = fragmentMap.get(viewpager.getCurrentItem());
                    if (fragmen != null) {
                        ((VPLessonFragment) fragmen).loadData();
                        String d = ((VPLessonFragment) fragmen).getStartTime();
                        // getStartTime must return epoch milliseconds as a decimal string,
                        // otherwise Long.parseLong throws.
                        Date date = TimeUtils.millis2Date(Long.parseLong(d));
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                        String showDate = simpleDateFormat.format(date);
                        tvChooseDate.setText(showDate + "月");
                    }

                }


            }
        });

    }

    @OnClick({R.id.tv_choose_date, R.id.rl_team, R.id.rl_private, R.id.rl_platform, R.id.iv_more})
    public void onViewClicked(View view) {
        // Each id listed in the @OnClick annotation has a case; tab containers switch globletype,
        // the date text opens the picker, the more icon opens the menu.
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

        // Only the team type gets the three-item menu; private and platform both get the two-item
        // private menu and its handler.
        if (globletype.equals("team")) {
            final List<YogaMenuBean> menuItems = new ArrayList<>();
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "新增团课课程"));
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "分享"));
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "生成本周团课课程表分享"));
            final YogaContextMenu contextMenu = new YogaContextMenu(mActivity).addMenuList(menuItems).dimBackground(true);
            contextMenu.setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {
                @Override
                public void onItemSelect(int position) {
                    Logcat.i("点击了菜单：" + menuItems.get(position));
                    // Dispatch is by item text, so the strings added above and the case labels in
                    // MenuItem must match exactly.
                    MenuItem(menuItems, position);
                }
            });
            contextMenu.showMenu(ll_main, 0, 0);
        } else {
            final List<YogaMenuBean> menuItems = new ArrayList<>();
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "新增私课课程"));
            menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "分享"));
            final YogaContextMenu contextMenu = new YogaContextMenu(mActivity).addMenuList(menuItems).dimBackground(true);
            contextMenu.setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {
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
     * Builds the team menu actions; each one first requires a stored shop info bean and shows a
     * not-logged-in toast otherwise.
     */
    private void MenuItem(List<YogaMenuBean> menuItems, int groupPosition) {
        String url = "https://mall.shop.example/mall/yoga/courses?shopid=";
        String type1 = "&type=";
        String bt = "&beginTimestamp=";

        String jsonString = PrefUtils.getBean(mActivity);
        // The parsed login bean is used only for the shop logo in the share bundle.
        LoginBean loginBean = JsonUtil.parseJsonToBean(jsonString, LoginBean.class);

        String time = null;
        // time stays null when the current page has no entry in fragmentMap; otherwise it is that
        // page's start time in epoch milliseconds.
        Object f2 = fragmentMap.get(viewpager.getCurrentItem());
        if (f2 != null) {
            VPLessonFragment afterfragment = (VPLessonFragment) f2;
            time = afterfragment.getStartTime();
        }

        switch (menuItems.get(groupPosition).getText()) {
            case "新增团课课程":
                //判断是否登陆
                if (PrefUtils.getShopInfoBean(mActivity) == null) {
                    ToastUtil.showToast("您还未登录");
                    return;
                } else {

                    Intent intent = new Intent(mActivity, TeamCourseAddActivity.class);
                    // Launched through the host activity with request code 0, so the result is
                    // delivered to the activity's onActivityResult, not to this fragment.
                    mActivity.startActivityForResult(intent, 0);
                }
                break;
            case "分享":
                //判断是否登陆
                if (PrefUtils.getShopInfoBean(mActivity) == null) {
                    ToastUtil.showToast("您还未登录");
                    return;
                } else {

                    Bundle bundle = new Bundle();
                    // type 1 marks the team list; beginTimestamp is in seconds, so for example a
                    // time of 1500000000000 ms becomes 1500000000.
                    bundle.putString("url", url + PrefUtils.getShopId(mActivity) + type1 + "1" + bt + Long.parseLong(time) / 1000);
                    bundle.putString("title", "团课列表   (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp(Long.parseLong(time) / 1000, "yyyy-MM-dd") + "日瑜伽团课课程表已经发布，欢迎学员来学习!)");
                    bundle.putString("description", "点击查看详细课程列表)");
                    bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                    startActivity(ShareActivity.class, bundle);
                }

                break;
            case "生成本周团课课程表分享":
                //判断是否登陆
                if (PrefUtils.getShopInfoBean(mActivity) == null) {
                    ToastUtil.showToast("您还未登录");
                    return;
                } else {
                    // The week-table screen receives the raw millisecond string and is opened only
                    // when a start time was found.
                    if (!TextUtils.isEmpty(time)) {
                        Intent i = new Intent(getActivity(), ShareWeekCourseActivity.class);
                        i.putExtra("time", time);
                        startActivity(i);
                    }
                }
                break;
        }

    }

    /**
     * Same flow as MenuItem for the private menu, but without the login check and with type 2 in
     * the share link.
     */
    private void PrivateCourseMenuItem(List<YogaMenuBean> menuItems, int groupPosition) {
        String url = "https://mall.shop.example/mall/yoga/courses?shopid=";
        String type1 = "&type=";
        String bt = "&beginTimestamp=";


        String jsonString = PrefUtils.getBean(mActivity);
        LoginBean loginBean = JsonUtil.parseJsonToBean(jsonString, LoginBean.class);

        String time = null;
        Object f2 = fragmentMap.get(viewpager.getCurrentItem());
        if (f2 != null) {
            VPLessonFragment afterfragment = (VPLessonFragment) f2;
            time = afterfragment.getStartTime();
        }
        switch (menuItems.get(groupPosition).getText()) {

            case "新增私课课程":
                Intent intent = new Intent(mActivity, CourseAddActivity.class);
                // As with the team add screen, the result returns to the host activity under
                // request code 0.
                mActivity.startActivityForResult(intent, 0);
                break;
            case "分享":
                Bundle bundle = new Bundle();
                bundle.putString("url", url + PrefUtils.getShopId(mActivity) + type1 + "2" + bt + Long.parseLong(time) / 1000);
                bundle.putString("title", "私课列表   (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp(Long.parseLong(time) / 1000, "yyyy-MM-dd") + "日瑜伽私教课课程表已经发布，欢迎学员来学习！)");
                bundle.putString("description", "点击查看详细课程列表)");
                bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                startActivity(ShareActivity.class, bundle);
                break;
        }
    }

    public void showTimePicker() {
        Calendar myCalendar = Calendar.getInstance();
        // Both selectedDate and the bounds start from now; selectedDate is left as today so the
        // picker opens there.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so the range runs from 1 January 1997 to 31 December 2100.
        startDate.set(1997, 0, 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logcat.i("选择的日期：" + date + "/" + DateUtils.getTime(date));

                // Both dates are cut to yyyy-MM-dd so the day span counts whole calendar days,
                // ignoring time of day.
                String chooseTime = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                String newGlobletime = TimeUtils.date2String(TimeUtils.string2Date(Globletime), new SimpleDateFormat("yyyy-MM-dd"));

                LogUtils.i("chooseTime:" + chooseTime + "newGlobletime:" + newGlobletime + "date:" + date + "Globletimedate:" + TimeUtils.string2Date(Globletime));

                int daySpan = TimeUntil.getTimeDifference(chooseTime, newGlobletime);

                // daySpan2 feeds only the log lines; the page jump is computed from daySpan.
                long daySpan2 = TimeUtils.getTimeSpan(chooseTime, newGlobletime, 24 * 3600 * 1000);
                //获取选中日期是星期几
                int index = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(chooseTime, new SimpleDateFormat("yyyy-MM-dd")), "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK));

                LogUtils.i("daySpan:" + daySpan + " " + index);
                // daySpan counts from Globletime, so the jump is measured from its weekday, not the selected one.
                defaultIndex = Integer.parseInt(TimeUntil.getWeekForDays(TimeUtils.string2Date(Globletime), "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK));
                // The sign of daySpan picks the direction: negative moves to lower pages, positive
                // to higher ones, zero stays on page 5000.
                if (daySpan < 0) {
                    int dumpPage;
                    // The first defaultIndex days of the span stay within page 5000; past that,
                    // every started block of 7 days is one more page back. With defaultIndex 3:
                    // span -10 gives 7, exactly 1 page, target 4999; span -11 gives 8, so 8/7+1 =
                    // 2 pages, target 4998; span -2 gives 0 pages.
                    if (Math.abs(daySpan) - defaultIndex <= 0) {
                        dumpPage = 0;
                    } else {
                        if ((Math.abs(daySpan) - defaultIndex) % 7 == 0) {
                            dumpPage = (Math.abs(daySpan) - defaultIndex) / 7;
                        } else {
                            dumpPage = (Math.abs(daySpan) - defaultIndex) / 7 + 1;
                        }
                    }

                    LogUtils.i("daySpan:" + daySpan + "dumpPage:" + dumpPage + "daySpan2:" + daySpan2 + "daySpan / 7 :" + daySpan / 7 + " " + Math.abs(daySpan) + " " + defaultIndex + " " + (Math.abs(daySpan) - defaultIndex));
                    // This must run after dumpPage is computed, because that calculation needs
                    // Globletime's weekday. It must also run before the refresh so pages get the new one.
                    defaultIndex = index;
                    // The target page may already be live beside the shown one: it takes the new
                    // index before the jump loads it.
                    Object target = fragmentMap.get(5000 - dumpPage);
                    if (target != null) {
                        ((VPLessonFragment) target).upWeekIndex(defaultIndex);
                    }
                    // With no page change the shown page itself must reload, so all three pages
                    // are refreshed; otherwise only the shown page and its lower neighbour get the
                    // new index, and because the jump has not happened yet, that neighbour is
                    // still relative to the old page.
                    if (dumpPage == 0) {
                        refreshAllView();
                    } else {
                        refreshPreView();
                    }

                    // Target page is counted from 5000, not from the shown page, because daySpan
                    // is measured from Globletime.
                    viewpager.setCurrentItem(5000 - dumpPage);
                } else {
                    if (daySpan > 0) {
                        int dumpPage;
                        // Mirror of the negative case: the 7 - defaultIndex - 1 days after
                        // Globletime's weekday stay on page 5000. With defaultIndex 3 the
                        // allowance is 3: span 3 gives 0 pages, span 4 gives 1/7+1 = 1 page
                        // (target 5001), span 10 gives 7, exactly 1 page, span 11 gives 2 pages.
                        if (Math.abs(daySpan) - (7 - defaultIndex - 1) <= 0) {
                            dumpPage = 0;
                        } else {
                            if ((Math.abs(daySpan) - (7 - defaultIndex - 1)) % 7 == 0) {
                                dumpPage = (Math.abs(daySpan) - (7 - defaultIndex - 1)) / 7;
                            } else {
                                dumpPage = (Math.abs(daySpan) - (7 - defaultIndex - 1)) / 7 + 1;
                            }
                        }
                        LogUtils.i("daySpan:" + daySpan + "dumpPage:" + dumpPage + "daySpan2:" + daySpan2 + "daySpan / 7 :" + daySpan / 7 + " " + Math.abs(daySpan) + " " + (7 - defaultIndex - 1) + " " + (Math.abs(daySpan) - (7 - defaultIndex - 1)));
                        defaultIndex = index;
                        Object target = fragmentMap.get(dumpPage + 5000);
                        if (target != null) {
                            ((VPLessonFragment) target).upWeekIndex(defaultIndex);
                        }
                        if (dumpPage == 0) {
                            refreshAllView();
                        } else {
                            // Updates the shown page and its upper neighbour before the jump,
                            // matching refreshPreView on the other side.
                            refreshNextView();
                        }
                        viewpager.setCurrentItem(dumpPage + 5000);
                    } else {
                        // A zero span means the chosen day is in Globletime's own day, so the index
                        // changes and the pages refresh before returning to page 5000.
                        defaultIndex = index;
                        refreshAllView();
                        {   //选完时间后滚动到当前周
                            viewpager.setCurrentItem(5000);
                        }
                    }
                }

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                String showDate = simpleDateFormat.format(date);
                // The month label follows the chosen date rather than the target page's start
                // time.
                tvChooseDate.setText(showDate + "月");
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
     * 刷新当前周，上一周，下一周
     */
    public void refreshAllView() {
        // viewpager is null until onCreateView has bound the views, so a call before that does
        // nothing.
        if (viewpager != null) {
            //下一页
            Object f = fragmentMap.get(viewpager.getCurrentItem() + 1);
            if (f != null) {
                VPLessonFragment afterfragment = (VPLessonFragment) f;
                afterfragment.setType(globletype);
                afterfragment.upWeekIndex(defaultIndex);
            }

            //当前页
            Object f2 = fragmentMap.get(viewpager.getCurrentItem());
            if (f2 != null) {
                VPLessonFragment afterfragment = (VPLessonFragment) f2;
                afterfragment.setType(globletype);
                afterfragment.upWeekIndex(defaultIndex);
                afterfragment.loadData();

            }
            //上一页
            Object f1 = fragmentMap.get(viewpager.getCurrentItem() - 1);
            if (f1 != null) {
                VPLessonFragment beforefragment = (VPLessonFragment) f1;
                beforefragment.setType(globletype);
                beforefragment.upWeekIndex(defaultIndex);
            }
        }
    }

    /**
     * Only the weekday index changes here; the lower neighbour and the shown page keep their
     * current type.
     */
    public void refreshPreView() {
        //上一页
        Object f = fragmentMap.get(viewpager.getCurrentItem() - 1);
        if (f != null) {
            VPLessonFragment afterfragment = (VPLessonFragment) f;
            afterfragment.upWeekIndex(defaultIndex);
        }
        Object f2 = fragmentMap.get(viewpager.getCurrentItem());
        if (f2 != null) {
            VPLessonFragment afterfragment = (VPLessonFragment) f2;
            afterfragment.upWeekIndex(defaultIndex);
        }
    }

    /**
     * Counterpart of refreshPreView for the upper neighbour, also without changing type.
     */
    public void refreshNextView() {
        Object f = fragmentMap.get(viewpager.getCurrentItem() + 1);
        if (f != null) {
            VPLessonFragment afterfragment = (VPLessonFragment) f;
            afterfragment.upWeekIndex(defaultIndex);
        }
        Object f2 = fragmentMap.get(viewpager.getCurrentItem());
        if (f2 != null) {
            VPLessonFragment afterfragment = (VPLessonFragment) f2;
            afterfragment.upWeekIndex(defaultIndex);
        }
    }


    public void inithead(String type) {
        // Any value other than "team" or "private" falls through to the platform branch.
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
        // Pushes the new type into the live pages and reloads only the shown one.
        refreshAllView();

    }

    @Override
    public void onEvent(PostResult postResult) {
        LogUtils.i("lessonFragment1:" + postResult.getTag());
        // Tags other than "upWeekindex" and "creatCourse" are ignored.
        if (postResult.getTag().equals("upWeekindex")) {

            // The result is cast to int, so it must be an Integer, or the cast throws
            // ClassCastException.
            defaultIndex = (int) postResult.getResult();
            LogUtils.i("start in event:" + defaultIndex);
            Object fragmen = fragmentMap.get(viewpager.getCurrentItem());
            if (fragmen != null) {
                String d = ((VPLessonFragment) fragmen).getStartTime();
                Date date = TimeUtils.millis2Date(Long.parseLong(d));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                String showDate = simpleDateFormat.format(date);
                tvChooseDate.setText(showDate + "月");

            }
            //下一页
            Object f = fragmentMap.get(viewpager.getCurrentItem() + 1);
            if (f != null) {
                VPLessonFragment afterfragment = (VPLessonFragment) f;
                afterfragment.upWeekIndex(defaultIndex);
            }
            //上一页
            Object f1 = fragmentMap.get(viewpager.getCurrentItem() - 1);
            if (f1 != null) {
                VPLessonFragment beforefragment = (VPLessonFragment) f1;
                beforefragment.upWeekIndex(defaultIndex);
            }
        } else if (postResult.getTag().equals("creatCourse")) {
            //创建课程

            LogUtils.i("creatCourse in event");
            // After a course is created, only the shown week reloads.
            Object fragmen = fragmentMap.get(viewpager.getCurrentItem());
            if (fragmen != null) {
                ((VPLessonFragment) fragmen).loadData();
            }
        }
    }

    /**
     * Returns the type most recently set by inithead, or "team" before any tab click.
     */
    public String getGlobletype() {
        return globletype;
    }

    /**
     * 加载当前一周的课表
     */
    public class LesssonVPAdapter extends FragmentStatePagerAdapter {

        /**
         * The child fragment manager passed in ties the week pages' lifetime to this fragment.
         */
        public LesssonVPAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            final VPLessonFragment fragment;
            // Page offset in weeks from page 5000: position 5002 gives 2, so the date is 14 days
            // after Globletime; position 4999 gives 7 days before.
            int posiionSpan = position - 5000;
            String date = TimeUtils.getString(Globletime, posiionSpan * 7, 24 * 3600 * 1000);
            fragment = VPLessonFragment.newInstance(globletype, date, defaultIndex);
            // Keys are boxed Integer positions, so lookups must pass the int page position, as
            // getCurrentItem does.
            fragmentMap.put(position, fragment);

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment restored from saved state without calling
            // getItem, so the map is filled here too.
            Object fragment = super.instantiateItem(container, position);
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropping destroyed pages keeps fragmentMap to the pages the pager still holds, so
            // lookups for far pages return null.
            fragmentMap.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // 10000 pages give positions 0 to 9999, roughly 5000 weeks either side of page 5000.
            return 10000;
        }
    }

}
