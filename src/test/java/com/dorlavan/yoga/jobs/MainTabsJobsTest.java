package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.Activity.MeIntegralActivity;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.coursename.CourseNameListActivity;
import com.dorlavan.yoga.Activity.mall.MallActivity;
import com.dorlavan.yoga.Activity.mall.MallComDetailsActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.fragment.LessonFragment1;
import com.dorlavan.yoga.fragment.VPLessonFragment;
import com.dorlavan.yoga.server.YogaServer;
import com.dorlavan.yoga.util.PrefUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main tabs: Home (tiles, news, shop switch), Lesson (week timetable), Find, Mine (balance, points, share). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    private YogaServer server;
    private MainActivity main;

    /** Logs in through LoginActivity with the seeded owner, then opens the main screen. */
    @Before
    public void loginAndOpenMain() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        pause();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.stopServer(server);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife re-enables clicks that way). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's taps are guarded against double clicks within a second; a user pauses between them. */
    private static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** Turns a picker wheel to value as a user's swipe does (the wheel reports the change). */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    private static List<NumberPicker> wheels(View view) {
        List<NumberPicker> out = new ArrayList<>();
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Clicks the picker dialog's 确定. */
    private static void confirm(Dialog dialog) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /** Lets the screen draw its frames for a while, as a phone does: the pager's scroll runs to its end. */
    private void frames() {
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            AppRunner.idle(16);
            screen.draw(canvas);
        }
    }

    /** The shown day page of the Lesson tab. */
    private VPLessonFragment shownDay() {
        LessonFragment1 lesson = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LessonFragment1) {
                lesson = (LessonFragment1) f;
            }
        }
        for (Fragment f : lesson.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return (VPLessonFragment) f;
            }
        }
        return null;
    }

    /** The seeded shop's team courses (not 权益课) on the day holding millis, as lesson names. */
    private List<String> teamCoursesOn(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long from = day.getTimeInMillis() / 1000;
        List<String> names = new ArrayList<>();
        for (Object o : server.store().where("courses", "shop_id", 1)) {
            JSONObject c = (JSONObject) o;
            long start = c.getLongValue("start");
            if (c.getIntValue("is_market") != 1 && start >= from && start < from + 86400) {
                names.add(server.store().byId("lessons", c.get("lesson_id")).getString("name"));
            }
        }
        return names;
    }

    // Home shows the tiles and the studio news; a news row opens its article, a tile its screen.
    @Test
    public void homeShowsTilesAndNews() throws Exception {
        JSONArray articles = server.store().table("articles");
        JSONObject first = articles.getJSONObject(0);
        List<String> shown = AppRunner.texts(main);
        assertTrue(shown.contains("扫一扫"));
        assertTrue(shown.contains("课程管理"));
        click(main.findViewById(R.id.ll_class));
        assertEquals(CourseNameListActivity.class.getName(), started(main));

        // the news rows follow the four fixed rows
        RecyclerView rv = main.findViewById(R.id.rv);
        rv.scrollToPosition(4);
        pause();
        AppRunner.idleUntil(() -> AppRunner.texts(main).contains(first.getString("sourceTitle")));
        View newsRow = null;
        ArrayList<View> rows = new ArrayList<>();
        rv.findViewsWithText(rows, first.getString("title"), View.FIND_VIEWS_WITH_TEXT);
        for (View v : rows) {
            if (v.getId() == R.id.tv_title) {
                newsRow = (View) v.getParent();
            }
        }
        click(newsRow);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(YogaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(first.getString("url"), web.getStringExtra("getUrl"));
    }

    // Switch to the other chain shop; Home shows its name and the app keeps its id.
    @Test
    public void switchChainShop() throws Exception {
        JSONObject branch = server.store().byId("shops", 2);
        click(main.findViewById(R.id.ll_option_shop));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = wheels(picker.getWindow().getDecorView()).get(0);
        assertEquals(branch.getString("name"), wheel.getDisplayedValues()[1]);
        turn(wheel, 1);
        confirm(picker);
        AppRunner.idleUntil(() -> branch.getString("name").equals(PrefUtils.getShopInfoBean(main).getName()));

        assertEquals(branch.getString("name"), text(R.id.tv_shop_name));
        assertEquals("2", PrefUtils.getShopId(main));
        assertEquals(2, server.store().byId("admins", 1).getIntValue("shop_id"));
    }

    // The Lesson tab lists today's seeded team courses; a row opens the course's bookings.
    @Test
    public void lessonTabListsTodaysCourses() throws Exception {
        click(main.findViewById(R.id.llLesson));
        AppRunner.settle();
        List<String> today = teamCoursesOn(System.currentTimeMillis());
        assertTrue(today.size() > 0);
        AppRunner.idleUntil(() -> AppRunner.texts(main).containsAll(today));

        ArrayList<View> rows = new ArrayList<>();
        shownDay().getView().findViewsWithText(rows, today.get(0), View.FIND_VIEWS_WITH_TEXT);
        click(((View) rows.get(0).getParent()));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmetCourseDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("team", details.getStringExtra("courseType"));
    }

    // Whatever day is selected, picking a date turns to its week, selects it and lists its courses.
    @Test
    public void pickDateTurnsToItsWeek() throws Exception {
        click(main.findViewById(R.id.llLesson));
        AppRunner.settle();
        Calendar today = Calendar.getInstance();
        // 六 (五 when today is Saturday), then that day of last week, then today
        boolean saturday = today.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
        click(shownDay().getView().findViewById(saturday ? R.id.rl_friday : R.id.rl_saturday));
        Calendar lastWeek = (Calendar) today.clone();
        lastWeek.add(Calendar.DAY_OF_MONTH, (saturday ? Calendar.FRIDAY : Calendar.SATURDAY) - today.get(Calendar.DAY_OF_WEEK) - 7);
        pickDate(lastWeek);
        pickDate(today);

        // two weeks back by swipes, then another weekday of the week between, which has a course
        ViewPager weeks = main.findViewById(R.id.viewpager);
        for (int i = 0; i < 2; i++) {
            weeks.setCurrentItem(weeks.getCurrentItem() - 1);
            frames();
        }
        Calendar other = (Calendar) today.clone();
        other.add(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : -8);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (Object o : server.store().table("courses")) {
            JSONObject c = (JSONObject) o;
            if (day.format(other.getTime()).equals(day.format(new Date((c.getLongValue("start") - 7 * 86400) * 1000)))) {
                c.put("start", c.getLongValue("start") - 7 * 86400);
                c.put("end", c.getLongValue("end") - 7 * 86400);
            }
        }
        assertTrue(teamCoursesOn(other.getTimeInMillis()).size() > 0);
        pickDate(other);
    }

    private void pickDate(Calendar target) throws Exception {
        pause();
        click(main.findViewById(R.id.tv_choose_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> ymd = wheels(picker.getWindow().getDecorView());
        turn(ymd.get(0), target.get(Calendar.YEAR));
        turn(ymd.get(1), target.get(Calendar.MONTH) + 1);
        turn(ymd.get(2), target.get(Calendar.DAY_OF_MONTH));
        confirm(picker);
        frames();
        AppRunner.settle();

        assertEquals(String.format("%02d月", target.get(Calendar.MONTH) + 1), text(R.id.tv_choose_date));
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(Long.parseLong(shownDay().getStartTime()));
        assertEquals(target.get(Calendar.DAY_OF_YEAR), shown.get(Calendar.DAY_OF_YEAR));
        List<String> courses = teamCoursesOn(target.getTimeInMillis());
        AppRunner.idleUntil(() -> AppRunner.texts(main).containsAll(courses));
    }

    // The discover tab shows the mall goods; a good opens its details, 更多 on IDyoga商城 the mall.
    @Test
    public void findShowsGoodsAndOpensMall() throws Exception {
        click(main.findViewById(R.id.llMakting));
        JSONArray goods = server.store().one("discover").getJSONArray("commodityList");
        RecyclerView rv = main.findViewById(R.id.rv_card);
        AppRunner.idleUntil(() -> rv.getAdapter() != null);
        // the goods follow the banner, the picture grid and the financial products
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppRunner.idleUntil(() -> AppRunner.texts(main).contains(goods.getJSONObject(goods.size() - 1).getString("name")));

        JSONObject good = goods.getJSONObject(goods.size() - 1);
        ArrayList<View> found = new ArrayList<>();
        rv.findViewsWithText(found, good.getString("name"), View.FIND_VIEWS_WITH_TEXT);
        click((View) found.get(0).getParent());
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MallComDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(good.getString("id"), details.getStringExtra("commId"));

        // the IDyoga商城 head sits just above the goods
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1 - goods.size());
        AppRunner.idleUntil(() -> AppRunner.texts(main).contains("IDyoga商城"));
        found.clear();
        rv.findViewsWithText(found, "IDyoga商城", View.FIND_VIEWS_WITH_TEXT);
        View mallHead = (View) found.get(0).getParent();
        pause();
        click(mallHead.findViewById(R.id.tv_more));
        assertEquals(MallActivity.class.getName(), started(main));
    }

    // Mine shows the studio, its balance, and the points on the points page.
    @Test
    public void mineShowsBalanceAndPoints() throws Exception {
        JSONObject shop = server.store().byId("shops", 1);
        click(main.findViewById(R.id.llMine));
        AppRunner.idleUntil(() -> (shop.getString("balance") + "元").equals(text(R.id.tv_money_reward)));
        assertEquals(shop.getString("name"), text(R.id.tvMine_name));
        assertEquals("账号:" + shop.getString("mobile"), text(R.id.tvMine_phone_num));

        click(main.findViewById(R.id.rl_point));
        Activity points = AppRunner.next(main);
        assertTrue(points instanceof MeIntegralActivity);
        assertEquals(shop.getString("integral"), ((TextView) points.findViewById(R.id.tv_integral)).getText().toString());
    }

    // Recommending the app to a WeChat friend goes through the WeChat SDK, which answers that WeChat is absent.
    @Test
    public void shareAppTellsWeChatIsAbsent() throws Exception {
        click(main.findViewById(R.id.llMine));
        click(main.findViewById(R.id.rl_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.iv_wx));
        AppRunner.settle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!share.isShowing());
    }
}
