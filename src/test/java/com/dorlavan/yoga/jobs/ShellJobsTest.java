package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.ChangePwActivity;
import com.dorlavan.yoga.Activity.GuideActivity;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.Activity.SettingActvity;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.mall.MallOrderActivity;
import com.dorlavan.yoga.Activity.settting.AboutActivity;
import com.dorlavan.yoga.Activity.settting.OpinionActivity;
import com.dorlavan.yoga.Activity.user.UserListActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.SplashActivity;
import com.dorlavan.yoga.bean.WxPayAction;
import com.dorlavan.yoga.fragment.FindFragment;
import com.dorlavan.yoga.fragment.HomePagerFragment;
import com.dorlavan.yoga.fragment.LessonFragment1;
import com.dorlavan.yoga.fragment.MineFragment;
import com.dorlavan.yoga.push.YogaPushMessageReceiver;
import com.dorlavan.yoga.server.YogaServer;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.devkit.library.SharedPreferencesUtils;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

/** The start and the shell: launch, guide, main tabs, login/logout, password reset, push, WeChat pay return, update check, about, feedback. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private YogaServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        // the app ignores a tap within a second of the previous one (the last test's)
        pause();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.stopServer(server);
    }

    /** The real login: type the seeded account into LoginActivity and wait until it closes. */
    private static void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, AppRunner.MOBILE);
        type(login, R.id.et_password, AppRunner.PASSWORD);
        click(login.findViewById(R.id.btn_login));
        AppRunner.idleUntil(login::isFinishing);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The fragment the main pager shows (FragmentPagerAdapter marks it user-visible). */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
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

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // First launch shows the guide, its last page enters the main tabs; later launches go straight to main.
    @Test
    public void launchShowsGuideThenMainTabs() throws Exception {
        Activity guide = AppRunner.launch();
        assertTrue(guide instanceof GuideActivity);
        // the splash cached the region tree for the address pickers
        assertTrue(((String) SharedPreferencesUtils.getSP(app, "addressJson", "")).contains("湖北"));

        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(View.GONE, guide.findViewById(R.id.btn_enter).getVisibility());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_enter).getVisibility());
        click(guide.findViewById(R.id.btn_enter));
        MainActivity main = AppRunner.next(guide);
        assertTrue(guide.isFinishing());

        ViewPager tabs = main.findViewById(R.id.viewPager);
        assertTrue(shownTab(main) instanceof HomePagerFragment);
        int[] ids = {R.id.llLesson, R.id.llMakting, R.id.llMine, R.id.llHome};
        Class<?>[] shown = {LessonFragment1.class, FindFragment.class, MineFragment.class, HomePagerFragment.class};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            AppRunner.settle();
            assertEquals(positions[i], tabs.getCurrentItem());
            assertTrue(shown[i].getSimpleName(), shown[i].isInstance(shownTab(main)));
        }
        assertTrue(main.findViewById(R.id.tvHome).isSelected());

        // the second launch skips the guide
        assertTrue(AppRunner.launch() instanceof MainActivity);
        // the splash closes behind the screen it opens, so back does not return to it
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRunner.idle(1500);
        assertTrue(splash.isFinishing());
    }

    // Logged out, a Home tile asks for the login; after it Home shows the studio and the tile opens its screen.
    @Test
    public void loginFromHomeTileShowsStudio() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        assertEquals("首页", text(main, R.id.tv_shop_name));

        click(main.findViewById(R.id.ll_member));
        Activity login = AppRunner.next(main);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.et_phone, AppRunner.MOBILE);
        type(login, R.id.et_password, AppRunner.PASSWORD);
        click(login.findViewById(R.id.btn_login));
        AppRunner.idleUntil(login::isFinishing);
        AppRunner.settle();

        assertEquals(server.store().byId("shops", 1).getString("name"), text(main, R.id.tv_shop_name));
        pause();
        click(main.findViewById(R.id.ll_member));
        assertEquals(UserListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // A wrong password is refused with the server's message; empty fields are refused before asking.
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_login));
        assertEquals("请填写手机号!", toast());

        type(login, R.id.et_phone, AppRunner.MOBILE);
        type(login, R.id.et_password, "654321");
        click(login.findViewById(R.id.btn_login));
        AppRunner.idleUntil(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(PrefUtils.getIsLogin(login));
        assertNull(PrefUtils.getShopInfoBean(login));
    }

    // Log out from settings; Home and Mine show logged out and a tile asks for the login again.
    @Test
    public void logoutFromSettings() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        click(main.findViewById(R.id.llMine));
        AppRunner.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_user_info).getVisibility());

        click(main.findViewById(R.id.rl_setting));
        Activity settings = AppRunner.next(main);
        assertTrue(settings instanceof SettingActvity);
        click(settings.findViewById(R.id.tv_logout));
        assertEquals("已退出登录", toast());
        assertTrue(settings.isFinishing());
        AppRunner.idleUntil(() -> main.findViewById(R.id.rl_for_login).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, main.findViewById(R.id.rl_user_info).getVisibility());
        assertEquals("首页", text(main, R.id.tv_shop_name));
        assertFalse(PrefUtils.getIsLogin(main));
        click(main.findViewById(R.id.llHome));
        pause();
        click(main.findViewById(R.id.ll_member));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // Reset the password with the SMS code; a wrong code is refused; then the login screen has the phone.
    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_pw));
        Activity reset = AppRunner.next(login);
        assertTrue(reset instanceof ChangePwActivity);

        type(reset, R.id.et_phone, AppRunner.MOBILE);
        click(reset.findViewById(R.id.btn_send_match_code));
        AppRunner.idleUntil(() -> "验证码已发送".equals(toast()));
        assertFalse(reset.findViewById(R.id.btn_send_match_code).isEnabled());

        type(reset, R.id.et_match_code, "000000");
        type(reset, R.id.et_pw, "abc12345");
        type(reset, R.id.et_pw_again, "abc12345");
        click(reset.findViewById(R.id.btn_change_pw));
        AppRunner.idleUntil(() -> "验证码错误".equals(toast()));
        assertEquals(AppRunner.PASSWORD, server.store().byId("admins", 1).getString("password"));

        type(reset, R.id.et_match_code, "123456");
        click(reset.findViewById(R.id.btn_change_pw));
        AppRunner.idleUntil(() -> "密码修改成功".equals(toast()));
        assertEquals("abc12345", server.store().byId("admins", 1).getString("password"));
        Activity back = AppRunner.next(reset);
        assertTrue(back instanceof LoginActivity);
        assertEquals(AppRunner.MOBILE, text(back, R.id.et_phone));
    }

    // A clicked push notification opens the screen its type names; an unknown type, or none, while logged out opens main and asks to log in.
    @Test
    public void pushNotificationOpensItsScreen() throws Exception {
        push(null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先去登录", toast());

        push("{\"type\":\"9\"}");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先去登录", toast());

        login();
        JSONObject course = server.store().byId("courses", 3);
        JSONObject content = new JSONObject();
        content.put("type", "2");
        content.put("shopId", "1");
        content.put("courseId", course.getString("id"));
        push(content.toJSONString());

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppointmetCourseDetails.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("courseId"));
        assertEquals("team", started.getStringExtra("courseType"));
        Activity details = Robolectric.buildActivity(AppointmetCourseDetails.class, started).setup().get();
        String lesson = server.store().byId("lessons", course.get("lesson_id")).getString("name");
        AppRunner.idleUntil(() -> AppRunner.texts(details).contains(lesson));
    }

    /** Delivers a notification click to the app's push receiver, as the push service does. */
    private void push(String customContent) {
        Intent intent = new Intent(YogaPushMessageReceiver.ACTION_NOTIFICATION_CLICK);
        intent.setComponent(new ComponentName(app, YogaPushMessageReceiver.class));
        intent.putExtra(YogaPushMessageReceiver.EXTRA_TITLE, "瑜伽管家");
        intent.putExtra(YogaPushMessageReceiver.EXTRA_DESCRIPTION, "您有新的消息");
        intent.putExtra(YogaPushMessageReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        app.sendBroadcast(intent);
        AppRunner.idle(100);
    }

    // WeChat returns a cancelled mall payment; the screen says so and opens the mall orders.
    @Test
    public void weChatPayReturnOpensMallOrders() throws Exception {
        WxPayAction.setAction("mallOrder");
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // the SDK's own channel builds the intent WeChat sends back (content, checksum, command type)
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        assertEquals("取消支付", toast());
        assertEquals(MallOrderActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    // The update check in settings; the server's version record decides, 立即更新 downloads it.
    @Test
    public void updateCheckFollowsServerVersion() throws Exception {
        SettingActvity settings = Robolectric.buildActivity(SettingActvity.class).setup().get();
        click(settings.findViewById(R.id.rl_check_update));
        AppRunner.idleUntil(() -> "当前版本已经是最新版".equals(toast()));
        assertNull(ShadowDialog.getLatestDialog());

        JSONObject version = server.store().one("version");
        version.put("newVersionCode", "2");
        version.put("newVersion", "1.1");
        version.put("constraint", "true");
        click(settings.findViewById(R.id.rl_check_update));
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // a mandatory update has no 取消, and the back key does not close it
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertEquals(version.getString("title"), ((TextView) dialog.findViewById(R.id.tv_app)).getText().toString());
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals(version.getString("content"), ((TextView) dialog.findViewById(R.id.tv_updata_log)).getText().toString());
        // 立即更新: the announced apk comes from the server into the idyoga folder, then is offered for install
        click(dialog.findViewById(R.id.tv_sure));
        assertFalse(dialog.isShowing());
        File apk = new File(Environment.getExternalStorageDirectory(), "idyoga/" + app.getPackageName() + "2.apk");
        AppRunner.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(Uri.fromFile(apk), shadowOf(settings).getNextStartedActivity().getData());
        assertEquals(version.getLongValue("apkSize"), apk.length());
    }

    // About from settings shows the installed version and the download QR image.
    // (Saving the image needs the QR bitmap, which Glide loads through a ParcelFileDescriptor: under
    // JDK 17 that needs --add-opens java.base/java.io in the test JVM, so the save is not run here.)
    @Test
    public void aboutShowsInstalledVersion() throws Exception {
        SettingActvity settings = Robolectric.buildActivity(SettingActvity.class).setup().get();
        click(settings.findViewById(R.id.rl_about));
        Activity about = AppRunner.next(settings);
        assertTrue(about instanceof AboutActivity);
        assertTrue(AppRunner.texts(about).contains("关于我们"));
        assertEquals("1.0", text(about, R.id.tv_app_version));
    }

    // Feedback from Mine: empty text is refused, the counter follows the text, submitting only says it is not ready.
    @Test
    public void feedbackCountsTextAndIsNotSentYet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.llMine));
        click(main.findViewById(R.id.rl_opinion));
        Activity opinion = AppRunner.next(main);
        assertTrue(opinion instanceof OpinionActivity);

        click(opinion.findViewById(R.id.tv_submission));
        assertEquals("请先输入你遇到的问题或建议", toast());
        type(opinion, R.id.et_content, "希望课表能按教室筛选");
        assertEquals("10/400", text(opinion, R.id.tv_edit_num));
        click(opinion.findViewById(R.id.tv_submission));
        assertEquals("功能开发中,敬请期待", toast());

        // a tap on the add tile opens the photo picker
        View tile = ((RecyclerView) opinion.findViewById(R.id.rlv_images)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tile.getWidth() / 2f, tile.getHeight() / 2f, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, tile.getWidth() / 2f, tile.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageGridActivity.class.getName(), shadowOf(opinion).getNextStartedActivity().getComponent().getClassName());
    }
}
