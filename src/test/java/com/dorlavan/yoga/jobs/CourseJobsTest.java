package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.Activity.CourseDetails.CourseDetailsActivity;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.appointmentcourse.HelpAppointmentActivity;
import com.dorlavan.yoga.Activity.course.CourseActivity;
import com.dorlavan.yoga.Activity.course.CourseAddActivity;
import com.dorlavan.yoga.Activity.course.TeamCourseAddActivity;
import com.dorlavan.yoga.Activity.course.UpdatePrivateCourseActivity;
import com.dorlavan.yoga.Activity.course.UpdateTeamCourseActivity;
import com.dorlavan.yoga.Activity.poster.PosterPreviewActivity;
import com.dorlavan.yoga.Activity.poster.PosterTemplateActivity;
import com.dorlavan.yoga.Activity.privatecourse.PrivateCourseDetailActivity;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.Activity.share.ShareWeekCourseActivity;
import com.dorlavan.yoga.server.YogaServer;
import com.yoga.widget.datepicker.bean.DateBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Course jobs: bookings of a scheduled course (sign in, cancel, book for a member), adding and
 * editing team and private courses, 权益课, sharing and posters.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class);
        opened.add(c);
        LoginActivity login = c.setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(AppRunner.MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(AppRunner.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        until(login::isFinishing);
    }

    @After
    public void tearDown() {
        // close the screens, so none of them stays subscribed to the app's events in the next test
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        AppRunner.stopServer(server);
    }

    // ---------- a scheduled course's bookings ----------

    /** The booked tab of a team course signs a member in. */
    @Test
    public void teamCourseSignsInABooking() throws Exception {
        AppointmetCourseDetails a = teamCourse("1");
        assertTrue(AppRunner.texts(a).contains("地点: 1号教室"));
        // course 1: 刘芳 (booking 2) is booked, 张小梅 already signed in
        View row = rowWith(a.getWindow().getDecorView(), "刘芳");
        tap(row.findViewById(R.id.btn_sign));
        until(() -> server.store().byId("reservations", "2").getIntValue("sign_status") == 1);
        // the page reloads: 刘芳 moves from the booked tab to the signed-in tab
        until(() -> findRow(tab(a, 1), "刘芳") != null);
        assertEquals(null, findRow(tab(a, 0), "刘芳"));
    }

    /** Two bookings are signed in one after the other, before the page has reloaded. */
    @Test
    public void teamCourseSignsInTwoBookings() throws Exception {
        AppointmetCourseDetails a = teamCourse("7");
        ListView booked = tab(a, 0).findViewById(R.id.lv_list);
        rowWith(booked, "赵强");
        // the first row's 签到, then the second's while the first answer is still on its way
        booked.getChildAt(0).findViewById(R.id.btn_sign).performClick();
        serverUntil(() -> signedIn("6", "7") == 1);
        booked.getChildAt(1).findViewById(R.id.btn_sign).performClick();
        serverUntil(() -> signedIn("6", "7") == 2);
        until(() -> findRow(tab(a, 1), "张小梅") != null && findRow(tab(a, 1), "赵强") != null);
    }

    /** Cancelling a booking gives the card its count back. */
    @Test
    public void teamCourseCancelsABooking() throws Exception {
        AppointmetCourseDetails a = teamCourse("1");
        int before = server.store().byId("memberships", "2").getIntValue("valid_time");
        tap(rowWith(a.getWindow().getDecorView(), "刘芳").findViewById(R.id.btn_cancle));
        until(() -> server.store().byId("reservations", "2").getIntValue("sign_status") == 2);
        assertEquals(before + 1, server.store().byId("memberships", "2").getIntValue("valid_time"));
        until(() -> AppRunner.texts(a).contains("1/20人"));
    }

    /** A cancel the server refuses (the member signed in meanwhile) is told and frees the screen. */
    @Test
    public void teamCourseRefusedCancelClosesTheLoadingDialog() throws Exception {
        AppointmetCourseDetails a = teamCourse("1");
        server.store().byId("reservations", "2").put("sign_status", 1);
        tap(rowWith(a.getWindow().getDecorView(), "刘芳").findViewById(R.id.btn_cancle));
        until(() -> a.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
        AppRunner.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Deleting the course after the confirm dialog. */
    @Test
    public void teamCourseIsDeleted() throws Exception {
        AppointmetCourseDetails a = teamCourse("3");
        tap(a.findViewById(R.id.btn_del_course));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("已有1人预约该课程，确定要删除课程吗？"));
        tap(confirm.findViewById(R.id.tv_sure));
        until(a::isFinishing);
        assertEquals(null, server.store().byId("courses", "3"));
        assertEquals(1, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** Book a member onto the course from the detail page. */
    @Test
    public void helpAppointmentBooksAMember() throws Exception {
        tomorrow("9");
        AppointmetCourseDetails a = teamCourse("9");
        tap(a.findViewById(R.id.btn_help_appointment));
        HelpAppointmentActivity h = next(a);
        ((EditText) in(h, R.id.et_search)).setText("13700000003");
        tap(in(h, R.id.iv_search));
        until(() -> AppRunner.texts(h).contains("赵强"));
        // a card ticked for 赵强 is not kept for the next member searched
        tap(((android.widget.RadioButton) h.findViewById(3)));
        ((EditText) in(h, R.id.et_search)).setText("13700000001");
        tap(in(h, R.id.iv_search));
        until(() -> AppRunner.texts(h).contains("张小梅"));
        tap(h.findViewById(R.id.btn));
        assertEquals("请选择预约的会员卡!", ShadowToast.getTextOfLatestToast());
        ((EditText) in(h, R.id.et_search)).setText("13700000003");
        tap(in(h, R.id.iv_search));
        until(() -> AppRunner.texts(h).contains("赵强"));
        // 赵强's 20次卡 (membership 3) and 储值卡 (membership 4) are offered
        tap(((android.widget.RadioButton) h.findViewById(3)));
        tap(h.findViewById(R.id.btn));
        until(h::isFinishing);
        JSONArray mine = server.store().where("reservations", "user_id", 3);
        JSONObject booking = null;
        for (Object o : mine) {
            if (((JSONObject) o).getIntValue("course_id") == 9) booking = (JSONObject) o;
        }
        assertNotNull(booking);
        assertEquals(3, booking.getIntValue("membership_id"));
        assertEquals(1, shadowOf(h).getResultCode());
    }

    /** A member who is not in the shop is refused with the server's reason. */
    @Test
    public void helpAppointmentUnknownMember() throws Exception {
        AppointmetCourseDetails a = teamCourse("9");
        tap(a.findViewById(R.id.btn_help_appointment));
        HelpAppointmentActivity h = next(a);
        tap(in(h, R.id.iv_search));
        assertEquals("请输入手机号或者会员名称!", ShadowToast.getTextOfLatestToast());
        ((EditText) in(h, R.id.et_search)).setText("13999999999");
        tap(in(h, R.id.iv_search));
        until(() -> "未找到该会员".equals(ShadowToast.getTextOfLatestToast()));
        tap(h.findViewById(R.id.btn));
        assertEquals("请选择预约的会员卡!", ShadowToast.getTextOfLatestToast());
    }

    /** The private course page signs a booked member in. */
    @Test
    public void privateCourseSignsInABooking() throws Exception {
        PrivateCourseDetailActivity a = privateCourse("1");
        View row = rowWith(a.findViewById(R.id.teacher_recyclerview), "刘芳");
        tap(row.findViewById(R.id.bt_userinfo_sign));
        confirm();
        until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().byId("private_reservations", "2").getIntValue("sign_status"));
        // the page reloads and the row shows its status instead of the buttons
        until(() -> findRow(a.findViewById(R.id.teacher_recyclerview), "刘芳") != null
                && texts(findRow(a.findViewById(R.id.teacher_recyclerview), "刘芳")).contains("已签到"));
    }

    /** A cancelled booking is refunded; cancelling a signed-in one is refused. */
    @Test
    public void privateCourseCancelRules() throws Exception {
        PrivateCourseDetailActivity a = privateCourse("1");
        int before = server.store().byId("memberships", "2").getIntValue("valid_time");
        tap(rowWith(a.findViewById(R.id.teacher_recyclerview), "刘芳").findViewById(R.id.bt_userinfo_cancel));
        confirm();
        until(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.store().byId("private_reservations", "2").getIntValue("sign_status"));
        assertEquals(before + 1, server.store().byId("memberships", "2").getIntValue("valid_time"));
        // 张小梅 (booking 1) already signed in: her row offers no cancel
        View signed = rowWith(a.findViewById(R.id.teacher_recyclerview), "张小梅");
        assertEquals(View.GONE, signed.findViewById(R.id.bt_userinfo_cancel).getVisibility());
    }

    /** A private course the studio doesn't have shows the server's reason, and sharing waits for a course. */
    @Test
    public void unknownPrivateCourseIsRefused() throws Exception {
        PrivateCourseDetailActivity a = start(PrivateCourseDetailActivity.class, new Intent().putExtra("privateCourseId", "999"));
        until(() -> "私课不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(a.findViewById(R.id.iv_baseAdd));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // ---------- scheduling ----------

    /** Add a team course from the Lesson tab menu. */
    @Test
    public void teamCourseIsAdded() throws Exception {
        TeamCourseAddActivity a = editor(TeamCourseAddActivity.class);
        int before = server.store().table("courses").size();
        pick(a, R.id.tv_course_name, "流瑜伽");
        pick(a, R.id.tv_teacher_name, null);
        pick(a, R.id.tv_classroom, null);
        ((EditText) a.findViewById(R.id.et_number)).setText("15");
        tap(a.findViewById(R.id.tv_date));
        pickTime(18, 30);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        chooseDay(a.findViewById(R.id.cv_picker), day);
        tap(a.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        until(a::isFinishing);
        JSONArray courses = server.store().table("courses");
        assertEquals(before + 1, courses.size());
        JSONObject added = courses.getJSONObject(courses.size() - 1);
        assertEquals(15, added.getIntValue("number"));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(added.getLongValue("start") * 1000);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        assertEquals(18, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(Calendar.MINUTE));
        assertTrue(a.isFinishing());
    }

    /** The form is refused field by field before anything is sent. */
    @Test
    public void teamCourseAddRefusesMissingFields() throws Exception {
        TeamCourseAddActivity a = editor(TeamCourseAddActivity.class);
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_course_name, null);
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请填写人数", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_number)).setText("15");
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请选择老师", ShadowToast.getTextOfLatestToast());
    }

    /** Add a private course for a date with a weekly cycle. */
    @Test
    public void privateCourseIsAdded() throws Exception {
        CourseAddActivity a = editor(CourseAddActivity.class);
        int before = server.store().table("private_courses").size();
        pick(a, R.id.tv_course_name, null);
        pick(a, R.id.tv_teacher_name, null);
        pick(a, R.id.tv_classroom, null);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        chooseDay(a.findViewById(R.id.yoga_picker), day);
        tap(a.findViewById(R.id.tv_add_cycle));
        Dialog cycle = ShadowDialog.getLatestDialog();
        String[] weekIds = {"cb_sunday", "cb_monday", "cb_tuesday", "cb_wednesday", "cb_thursday", "cb_friday", "cb_saturday"};
        int cb = a.getResources().getIdentifier(weekIds[day.get(Calendar.DAY_OF_WEEK) - 1], "id", a.getPackageName());
        ((CheckBox) cycle.findViewById(cb)).setChecked(true);
        tap(cycle.findViewById(R.id.tv_time_start));
        pickTime(9, 0);
        tap(cycle.findViewById(R.id.tv_time_end));
        pickTime(12, 0);
        tap(cycle.findViewById(R.id.tv_interval));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        tap(cycle.findViewById(R.id.tv_submit));
        tap(a.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        until(a::isFinishing);
        JSONArray all = server.store().table("private_courses");
        assertEquals(before + 1, all.size());
        JSONObject added = all.getJSONObject(all.size() - 1);
        assertEquals(30, added.getIntValue("interval_time"));
        assertEquals(3 * 3600, added.getLongValue("end") - added.getLongValue("start"));
        assertTrue(a.isFinishing());
    }

    /** Without a cycle the course is refused. */
    @Test
    public void privateCourseNeedsACycle() throws Exception {
        CourseAddActivity a = editor(CourseAddActivity.class);
        pick(a, R.id.tv_course_name, null);
        pick(a, R.id.tv_teacher_name, null);
        pick(a, R.id.tv_classroom, null);
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        chooseDay(a.findViewById(R.id.yoga_picker), Calendar.getInstance());
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请添加周期", ShadowToast.getTextOfLatestToast());
    }

    /** The detail page's edit button opens the editor, which saves a new size and keeps the pay option. */
    @Test
    public void teamCourseIsEdited() throws Exception {
        server.store().byId("courses", "5").put("is_pay", 2);
        AppointmetCourseDetails a = teamCourse("5");
        tap(in(a, R.id.iv_baseAdd));
        UpdateTeamCourseActivity u = next(a);
        assertEquals("允许会员卡与付款", ((TextView) u.findViewById(R.id.tv_pay_type)).getText().toString());
        EditText number = u.findViewById(R.id.et_number);
        assertEquals("20", number.getText().toString());
        // a classroom picked before going to add one is kept when the editor reloads its lists
        pick(u, R.id.tv_classroom, "冥想室");
        tap(u.findViewById(R.id.tv_classroom));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_add));
        shadowOf(u).receiveResult(shadowOf(u).getNextStartedActivity(), Activity.RESULT_OK, null);
        AppRunner.settle();
        AppRunner.settle();
        number.setText("25");
        tap(u.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        until(u::isFinishing);
        assertEquals(25, server.store().byId("courses", "5").getIntValue("number"));
        assertEquals(3, server.store().byId("courses", "5").getIntValue("classroom_id"));
        assertEquals(2, server.store().byId("courses", "5").getIntValue("is_pay"));
        // the detail page reloads on the "updata" event
        until(() -> AppRunner.texts(a).contains("1/25人"));
    }

    /** The private course header opens the editor, which saves a new price and keeps 仅付款. */
    @Test
    public void privateCourseIsEdited() throws Exception {
        PrivateCourseDetailActivity a = privateCourse("1");
        RecyclerView list = a.findViewById(R.id.teacher_recyclerview);
        tap(list.getChildAt(0).findViewById(R.id.ll_layout));
        UpdatePrivateCourseActivity u = next(a);
        assertEquals("仅付款", ((TextView) u.findViewById(R.id.tv_pay_type)).getText().toString());
        ((EditText) u.findViewById(R.id.et_pay_sum)).setText("350");
        // the class moves to the picked day (today's course, tomorrow); its hours stay
        tap(u.findViewById(R.id.tv_class_time));
        AppRunner.pickTime(2, 1);
        String day = ((TextView) u.findViewById(R.id.tv_class_time)).getText().toString();
        tap(u.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        until(u::isFinishing);
        long start = server.store().byId("private_courses", "1").getLongValue("start") * 1000;
        assertEquals(day + " 10:00", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start)));
        assertEquals("350", server.store().byId("private_courses", "1").getString("price"));
        assertEquals(1, server.store().byId("private_courses", "1").getIntValue("is_pay"));
    }

    /** The 权益课 list opens a course, whose booking is signed in; its header opens its editor. */
    @Test
    public void marketCourseListAndSignIn() throws Exception {
        CourseActivity list = start(CourseActivity.class, new Intent());
        assertTrue(AppRunner.texts(list).contains("进行中"));
        // course 14 runs today: the first tab lists it, and its row opens the market detail
        View listRow = rowWith(list.getWindow().getDecorView(), "流瑜伽");
        assertTrue(texts(listRow).contains("预约人数:2人"));
        tap(listRow);
        CourseDetailsActivity d = next(list);
        until(() -> AppRunner.texts(d).contains("名称：流瑜伽"));
        View row = rowWith(d.findViewById(R.id.coursedetail_recyclerview), "刘芳");
        TextView sign = row.findViewById(R.id.item_course_sign);
        assertEquals("签到", sign.getText().toString());
        tap(sign);
        until(() -> server.store().byId("reservations", "12").getIntValue("sign_status") == 1);
        // signed-in rows sort after the booked ones: 刘芳 is now the last row
        RecyclerView rows = d.findViewById(R.id.coursedetail_recyclerview);
        rows.scrollToPosition(1);
        until(() -> findRow(rows, "刘芳") != null
                && "已签到".equals(((TextView) findRow(rows, "刘芳").findViewById(R.id.item_course_sign)).getText().toString()));
        AppRunner.settle();
        tap(d.findViewById(R.id.ll_course));
        UpdateTeamCourseActivity u = next(d);
        assertEquals("流瑜伽(60分钟)", ((TextView) u.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("30", ((EditText) u.findViewById(R.id.et_number)).getText().toString());
    }

    /** A 权益课 whose tutor has left the studio still opens. */
    @Test
    public void marketCourseWithoutTutorOpens() throws Exception {
        server.store().delete("tutors", 2);
        CourseActivity list = start(CourseActivity.class, new Intent());
        tap(rowWith(list.getWindow().getDecorView(), "流瑜伽"));
        CourseDetailsActivity d = next(list);
        until(() -> AppRunner.texts(d).contains("教师："));
        assertTrue(AppRunner.texts(d).contains("名称：流瑜伽"));
    }


    /** The week's timetable image is made by the server and shared through WeChat. */
    @Test
    public void weekTimetableIsShared() throws Exception {
        ShareWeekCourseActivity a = start(ShareWeekCourseActivity.class,
                new Intent().putExtra("time", "" + System.currentTimeMillis()));
        tap(a.findViewById(R.id.iv_base_share));
        // WeChat is not installed here: the share stops with its notice
        assertEquals("您还没有安装微信，无法分享", ShadowToast.getTextOfLatestToast());
    }

    /** The course's share sheet opens the share page with an editable title. */
    @Test
    public void courseShareGoesToWeChat() throws Exception {
        AppointmetCourseDetails a = teamCourse("1");
        tap(a.findViewById(R.id.btn_share));
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = sheet.getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ShareActivity s = next(a);
        EditText title = s.findViewById(R.id.et_content);
        assertTrue(title.getText().toString().contains("哈他瑜伽课即将开启"));
        title.setText("周一哈他瑜伽");
        tap(s.findViewById(R.id.tv_share));
        assertEquals("您还没有安装微信，无法分享", ShadowToast.getTextOfLatestToast());
    }

    /** The share sheet's 生成海报 opens the poster templates for the course. */
    @Test
    public void coursePosterFromTheShareSheet() throws Exception {
        AppointmetCourseDetails a = teamCourse("1");
        tap(a.findViewById(R.id.btn_share));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 0);
        Intent poster = shadowOf(a).getNextStartedActivity();
        assertEquals(PosterTemplateActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("course", poster.getStringExtra("action"));
    }

    /** Pick a template from the home tile and save the poster. */
    @Test
    public void posterIsMadeFromATemplate() throws Exception {
        Bundle b = new Bundle();
        b.putString("action", "home");
        PosterTemplateActivity t = start(PosterTemplateActivity.class, new Intent().putExtras(b));
        android.widget.GridView grid = t.findViewById(R.id.gv_child_list);
        until(() -> grid.getAdapter().getCount() > 0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        PosterPreviewActivity p = next(t);
        AppRunner.settle();
        tap(p.findViewById(R.id.tv_save));
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------- helpers ----------

    /**
     * Lets the app's clock run (frames lay out lists) and waits for the server's answers until
     * done holds; a timeout tells the last toast, which is usually why.
     */
    private static void until(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            AppRunner.idle(50);
            Thread.sleep(20);
        }
    }

    /** How many of the bookings are signed in on the server. */
    private int signedIn(String... bookings) {
        int n = 0;
        for (String b : bookings) n += server.store().byId("reservations", b).getIntValue("sign_status") == 1 ? 1 : 0;
        return n;
    }

    /** Waits for the server alone: the app's answers queue up unrun, in the order they came. */
    private static void serverUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
    }

    /** The root view of a booking tab of the course page (0 booked, 1 signed in, 2 cancelled). */
    private static View tab(AppointmetCourseDetails a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_view + ":" + i).getView();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity that from asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        T a = c.setup().get();
        // the first frames (pagers fill their pages) come before the server's answer, as on a phone
        AppRunner.idle(100);
        AppRunner.settle();
        return a;
    }

    /** The detail page as the Lesson tab opens it. */
    private AppointmetCourseDetails teamCourse(String id) throws Exception {
        AppointmetCourseDetails a = start(AppointmetCourseDetails.class,
                new Intent().putExtra("courseId", id).putExtra("courseType", "team"));
        until(() -> ((TextView) a.findViewById(R.id.tv_appointment_count)).length() > 0);
        return a;
    }

    /** The private course page as the Lesson tab's private list opens it. */
    private PrivateCourseDetailActivity privateCourse(String id) throws Exception {
        PrivateCourseDetailActivity a = start(PrivateCourseDetailActivity.class, new Intent().putExtra("privateCourseId", id));
        until(() -> ((TextView) a.findViewById(R.id.tv_privatecourse_title)).length() > 0);
        return a;
    }

    /** A course editor once its choices (courses, tutors, classrooms, pay types) have loaded. */
    private <T extends Activity> T editor(Class<T> cls) throws Exception {
        T a = start(cls, new Intent());
        until(() -> ((TextView) a.findViewById(R.id.tv_pay_type)).length() > 0);
        return a;
    }

    /** Moves a seeded course to tomorrow, so it can still be booked whatever day the test runs. */
    private void tomorrow(String courseId) {
        JSONObject c = server.store().byId("courses", courseId);
        long length = c.getLongValue("end") - c.getLongValue("start");
        c.put("start", System.currentTimeMillis() / 1000 + 86400);
        c.put("end", c.getLongValue("start") + length);
    }

    /** A view of the screen's own layout (the base title bar reuses some ids, e.g. iv_search). */
    private static View in(Activity a, int id) {
        return a.findViewById(R.id.fl_contains).findViewById(id);
    }

    /** Clicks, then lets the main looper run (ButterKnife ignores a second click until it has). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Presses 确定 in the open confirm dialog (the app's AlertDialog is the support one). */
    private static void confirm() {
        clickText(ShadowDialog.getLatestDialog(), "确定");
    }

    /** Opens a choice dialog, ticks the row with the text (or the first row), confirms. */
    private static void pick(Activity a, int field, String text) {
        tap(a.findViewById(field));
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.lv_list);
        int pos = 0;
        for (int i = 0; text != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) pos = i;
        }
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        tap(d.findViewById(R.id.tv_sure));
    }

    /** Turns the wheels of the open time picker to hour:minute and confirms. */
    private static void pickTime(int hour, int minute) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        turn((NumberPicker) wheels.get(0), hour);
        turn((NumberPicker) wheels.get(1), minute);
        clickText(d, "确定");
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Taps the day in the calendar widget. */
    private static void chooseDay(View calendar, Calendar day) {
        List<View> cells = new ArrayList<>();
        collect(calendar, TextView.class, cells);
        for (View v : cells) {
            if (v.getTag() instanceof DateBean) {
                int[] d = ((DateBean) v.getTag()).getSolar();
                if (d[0] == day.get(Calendar.YEAR) && d[1] == day.get(Calendar.MONTH) + 1 && d[2] == day.get(Calendar.DAY_OF_MONTH)) {
                    tap(v);
                    return;
                }
            }
        }
        // the day is in the next month
        clickText(calendar, "›");
        chooseDay(calendar, day);
    }

    private static void clickText(Dialog d, String text) {
        clickText(d.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (View v : all) {
            if (text.equals(((TextView) v).getText().toString())) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The list row (direct child of a list) that shows the text, once the screen shows it. */
    private static View rowWith(View root, String text) throws Exception {
        View[] row = new View[1];
        until(() -> (row[0] = findRow(root, text)) != null);
        return row[0];
    }

    private static View findRow(View root, String text) {
        List<View> lists = new ArrayList<>();
        collect(root, ViewGroup.class, lists);
        for (View l : lists) {
            if (!(l instanceof AdapterView) && !(l instanceof RecyclerView)) continue;
            ViewGroup g = (ViewGroup) l;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (texts(g.getChildAt(i)).contains(text)) return g.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<View> all = new ArrayList<>();
        collect(root, TextView.class, all);
        List<String> out = new ArrayList<>();
        for (View v : all) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }
}
