/*
 * Drives the owner-facing screens end to end under Robolectric against a local YogaServer started
 * for each test. Each test logs in through the real login screen, builds an activity from an
 * intent, taps views as a user would, and then checks toasts, dialogs, started intents or the rows
 * the server stored. The `server` field and the main looper are the shared state: `click` idles
 * the looper after every tap so that debounced handlers re-arm, and `tearDown` idles it once more
 * before stopping the server. Helpers at the end search a view tree by label or type, force a
 * fixed-size layout so list children exist, and turn a picker wheel through reflection.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.Activity.creditCard.AuthFinishHintActivity;
import com.dorlavan.yoga.Activity.help.HelpFaqActivity;
import com.dorlavan.yoga.Activity.help.HelpGuideActivity;
import com.dorlavan.yoga.Activity.help.HelpGuideActivity2;
import com.dorlavan.yoga.Activity.help.HelpVideoActivity;
import com.dorlavan.yoga.Activity.qrc.SaoErWeiMaActivity;
import com.dorlavan.yoga.Activity.shop.CreatShopActivity;
import com.dorlavan.yoga.Activity.shop.OperateTimeActivity;
import com.dorlavan.yoga.Activity.shop.ShopAuthenticationActivity;
import com.dorlavan.yoga.Activity.shop.ShopInfoActivity;
import com.dorlavan.yoga.Activity.user.UserListActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.server.YogaServer;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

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

import java.util.ArrayList;

import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.ui.ImagePreviewDelActivity;

/**
 * Studio info, certification and branches, the help centre, the QR scan and the in-app web page, run
 * as the owner uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be up before `login`, because the login screen posts to it and
        // `idleUntil` waits for that round trip to finish the activity.
        server = AppRunner.startServer();
        login();
    }

    @After
    public void tearDown() {
        // ButterKnife re-enables clicks through a posted runnable: let it run
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The server is stopped only after the looper has drained, so work already posted during
        // the test runs while the server is still up.
        AppRunner.stopServer(server);
    }

    // ---------- studio info, certification and branches ----------

    @Test
    public void shopInfoIsSavedAfterTheSmsCode() throws Exception {
        // MineFragment rl_user_layout: startActivity(ShopInfoActivity.class)
        ShopInfoActivity a = start(ShopInfoActivity.class, null);
        // The field is filled asynchronously from the server. The test waits until it shows the
        // seeded name, because editing earlier would leave the typed text open to being
        // overwritten when the load arrives.
        EditText name = a.findViewById(R.id.et_shop_name);
        AppRunner.idleUntil(() -> "悦心瑜伽馆".equals(name.getText().toString()));
        assertEquals("湖北省 武汉市 洪山区", text(a, R.id.tv_pca));

        name.setText("悦心瑜伽馆（光谷店）");
        ((EditText) a.findViewById(R.id.et_hot_mobile)).setText("027-66668888");
        // Tapping the region row opens the options dialog that `pickerConfirm` drives; index 1 on
        // the first wheel yields the region asserted next.
        click(a.findViewById(R.id.tv_pca));
        pickerConfirm(1);  // 广东省 广州市 天河区
        assertEquals("广东省 广州市 天河区", text(a, R.id.tv_pca));
        // Submit does not save directly; it opens the SMS dialog, and the save only happens after
        // a code is confirmed there.
        click(a.findViewById(R.id.tv_submit));
        Dialog sms = ShadowDialog.getLatestDialog();
        click(sms.findViewById(R.id.btn_get_code));
        // Requesting a code makes the server record it on shop 1, so the test polls the store
        // until that exact code is present before typing it.
        AppRunner.idleUntil(() -> "123456".equals(server.store().byId("shops", 1).getString("sms_code")));
        ((EditText) sms.findViewById(R.id.et_smsCode)).setText("123456");
        click(sms.findViewById(R.id.btn_confirm_action));
        // The success toast is the signal that the save round trip is done; the stored row is read
        // only after it appears.
        AppRunner.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject shop = server.store().byId("shops", 1);
        assertEquals("悦心瑜伽馆（光谷店）", shop.getString("name"));
        assertEquals("027-66668888", shop.getString("hotline"));
        assertEquals("广东省", shop.getString("province_name"));
        assertEquals("天河区", shop.getString("area_name"));
        // the two studio photos were downloaded and sent again in place of the old ones
        assertEquals(2, shop.getJSONArray("images").size());
        // On success the SMS dialog is dismissed, unlike the wrong-code case below where it stays
        // open.
        assertFalse(sms.isShowing());
    }

    @Test
    public void shopInfoRefusesABlankFieldAndAWrongCode() throws Exception {
        ShopInfoActivity a = start(ShopInfoActivity.class, null);
        EditText manager = a.findViewById(R.id.et_manager);
        AppRunner.idleUntil(() -> "王悦".equals(manager.getText().toString()));

        // A single space is refused like an empty field, so the value must be trimmed before the
        // blank check; the toast comes synchronously, before any dialog or request.
        manager.setText(" ");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请填写瑜伽馆负责人", ShadowToast.getTextOfLatestToast());

        manager.setText("李静");
        click(a.findViewById(R.id.tv_submit));
        Dialog sms = ShadowDialog.getLatestDialog();
        click(sms.findViewById(R.id.btn_get_code));
        // `settle` is enough here, because the typed code is deliberately different from whatever
        // the server stored.
        AppRunner.settle();
        ((EditText) sms.findViewById(R.id.et_smsCode)).setText("654321");
        click(sms.findViewById(R.id.btn_confirm_action));
        AppRunner.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The stored manager name is still the seeded one, which shows that a refused code writes
        // nothing.
        assertEquals("王悦", server.store().byId("shops", 1).getString("admin_user_name"));
        assertTrue(sms.isShowing());

        // the wrong code is not kept: submitting again asks for a code again
        click(sms.findViewById(R.id.btn_cancel_action));
        click(a.findViewById(R.id.tv_submit));
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog instance with a code field appears, which means the earlier code entry is
        // not reused by the next submit.
        assertTrue(again != sms && again.isShowing() && again.findViewById(R.id.et_smsCode) != null);
    }

    @Test
    public void shopPhotoPreviewKeepsItsPlaceAndDeletionsWhenRebuilt() throws Exception {
        ShopInfoActivity a = start(ShopInfoActivity.class, null);
        RecyclerView photos = a.findViewById(R.id.recyclerview);
        // Tapping needs the view holder at position 0, which exists only once the adapter has
        // loaded both photos.
        AppRunner.idleUntil(() -> photos.getAdapter().getItemCount() == 3);  // two photos and the add tile
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        Parcel sent = Parcel.obtain();  // the intent as the system keeps it
        shadowOf(a).getNextStartedActivity().writeToParcel(sent, 0);
        sent.setDataPosition(0);
        ActivityController<ImagePreviewDelActivity> preview =
                Robolectric.buildActivity(ImagePreviewDelActivity.class, Intent.CREATOR.createFromParcel(sent)).setup();
        // Moves to the second photo before recreating, so the "2/2" counter proves that the
        // current page survives the configuration change.
        AppRunner.views(preview.get().getWindow().getDecorView(), ViewPager.class).get(0).setCurrentItem(1);
        preview.recreate();  // the phone is turned
        assertTrue(AppRunner.texts(preview.get()).contains("2/2"));

        // The delete control is found by its label rather than by an id, and every matching
        // TextView is tapped.
        for (TextView t : AppRunner.views(preview.get().getWindow().getDecorView(), TextView.class)) {
            if ("删除".contentEquals(t.getText())) {
                click(t);
            }
        }
        // Deletion asks for confirmation; only the positive button actually removes the photo.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // State is saved and then a brand-new controller is built from the original intent plus
        // that bundle. This imitates a process restart, so "1/1" shows the deletion was kept in
        // saved state rather than in the intent.
        Bundle saved = new Bundle();
        preview.saveInstanceState(saved);
        sent.setDataPosition(0);  // the app was stopped in the background and is rebuilt
        preview = Robolectric.buildActivity(ImagePreviewDelActivity.class, Intent.CREATOR.createFromParcel(sent)).setup(saved);
        assertTrue(AppRunner.texts(preview.get()).contains("1/1"));
        preview.get().onBackPressed();
        Intent back = shadowOf(preview.get()).getResultIntent();
        // Back returns the remaining list as the result: two photos minus one deleted leaves 1
        // item.
        assertEquals(1, ((ArrayList<?>) back.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS)).size());
    }

    @Test
    public void certificationIsSubmittedWithFourPhotosAndTheSmsCode() throws Exception {
        // The seeded shop is certified; it is reset to 0 before the screen starts so that the
        // state row stays hidden and the form can be submitted.
        server.store().byId("shops", 1).put("is_verify", 0);
        // MineFragment iv_authen: startActivityForResult(new Intent(.., ShopAuthenticationActivity.class), 0)
        ShopAuthenticationActivity a = start(ShopAuthenticationActivity.class, null);
        assertEquals(View.GONE, a.findViewById(R.id.rl_a_state).getVisibility());
        ((EditText) a.findViewById(R.id.et_corporation)).setText("王悦");
        ((EditText) a.findViewById(R.id.et_idCard)).setText("111111111111111110");
        ((EditText) a.findViewById(R.id.et_bank_name)).setText("招商银行武汉光谷支行");
        ((EditText) a.findViewById(R.id.et_bank_num)).setText("6225880212345678");
        // All four photo slots must be filled; each tap opens the picker and `AppRunner.pickPhoto`
        // completes it for that slot.
        for (int id : new int[]{R.id.iv_card_a, R.id.iv_card_b, R.id.iv_certificates, R.id.iv_bank_card}) {
            click(a.findViewById(id));
            AppRunner.pickPhoto(a);
        }
        click(a.findViewById(R.id.tv_submit));
        Dialog sms = ShadowDialog.getLatestDialog();
        click(sms.findViewById(R.id.btn_get_code));
        // The dialog shows the account mobile masked, keeping only its first three and last four
        // digits.
        assertEquals("138****0000", ((TextView) sms.findViewById(R.id.tv_mobile)).getText().toString());
        // Any stored code is enough to proceed; the value typed next is the one the server
        // accepts.
        AppRunner.idleUntil(() -> server.store().byId("shops", 1).getString("sms_code") != null);
        ((EditText) sms.findViewById(R.id.et_smsCode)).setText("123456");
        click(sms.findViewById(R.id.btn_confirm_action));
        // The screen finishes on success, and the toast, the stored row and the follow-up screen
        // are checked only after that.
        AppRunner.idleUntil(a::isFinishing);

        assertEquals("提交认证成功", ShadowToast.getTextOfLatestToast());
        JSONArray rows = server.store().where("shop_verifies", "shop_id", 1);
        assertEquals(1, rows.size());
        assertEquals("111111111111111110", rows.getJSONObject(0).getString("legalIdCard"));
        assertEquals("6225880212345678", rows.getJSONObject(0).getString("bankNumber"));
        assertEquals(1, server.store().byId("shops", 1).getIntValue("is_verify"));
        assertEquals(AuthFinishHintActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certificationRefusesABadIdNumberAndAnAlreadyVerifiedShop() throws Exception {
        ShopAuthenticationActivity a = start(ShopAuthenticationActivity.class, null);
        ((EditText) a.findViewById(R.id.et_corporation)).setText("王悦");
        ((EditText) a.findViewById(R.id.et_idCard)).setText("111111111111111111");
        ((EditText) a.findViewById(R.id.et_bank_name)).setText("招商银行");
        ((EditText) a.findViewById(R.id.et_bank_num)).setText("6225880212345678");
        // Photos are checked before the ID number: with no photos the photo toast appears even
        // though the ID is also invalid.
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请上传身份证照片正面", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.iv_card_a, R.id.iv_card_b, R.id.iv_certificates, R.id.iv_bank_card}) {
            click(a.findViewById(id));
            AppRunner.pickPhoto(a);
        }
        click(a.findViewById(R.id.tv_submit));
        // The ID number differs from the accepted one only in its last digit, yet it is refused
        // locally before any SMS dialog opens.
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());

        // the seeded studio is already certified (is_verify 2)
        ((EditText) a.findViewById(R.id.et_idCard)).setText("111111111111111110");
        click(a.findViewById(R.id.tv_submit));
        Dialog sms = ShadowDialog.getLatestDialog();
        click(sms.findViewById(R.id.btn_get_code));
        AppRunner.settle();
        ((EditText) sms.findViewById(R.id.et_smsCode)).setText("123456");
        click(sms.findViewById(R.id.btn_confirm_action));
        // With the shop still certified in the seed data, the server refuses the submit after the
        // code step, and the screen stays open.
        AppRunner.idleUntil(() -> "门店已认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // No verification row is stored when the server refuses.
        assertEquals(0, server.store().table("shop_verifies").size());
    }

    @Test
    public void branchShopIsCreated() throws Exception {
        // HomePagerFragment "+" popup tv_pp_create: startActivityForResult(new Intent(.., CreatShopActivity.class), 0)
        CreatShopActivity a = start(CreatShopActivity.class, null);
        // An empty name is refused first, with a toast and no request.
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入分馆名字!", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_name)).setText("悦心瑜伽馆（汉口店）");
        ((EditText) a.findViewById(R.id.et_phone)).setText("027-85556666");
        ((EditText) a.findViewById(R.id.et_shop_address)).setText("武汉市江汉区解放大道1号");
        click(a.findViewById(R.id.tv_submit));
        AppRunner.idleUntil(a::isFinishing);

        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The new branch is stored as a shop whose `chain_of` points at shop 1, and exactly one
        // such row exists.
        JSONArray branches = server.store().where("shops", "chain_of", 1);
        assertEquals(1, branches.size());
        JSONObject b = branches.getJSONObject(0);
        assertEquals("悦心瑜伽馆（汉口店）", b.getString("name"));
        assertEquals("027-85556666", b.getString("hotline"));
        assertEquals("武汉市江汉区解放大道1号", b.getString("address"));
        // The cached login bean is updated locally after creation: the list grows to 3 entries,
        // with the new branch last at index 2.
        LoginBean saved = JsonUtil.parseJsonToBean(PrefUtils.getBean(a), LoginBean.class);
        assertEquals(3, saved.getData().getChainShopList().size());
        assertEquals("悦心瑜伽馆（汉口店）", saved.getData().getChainShopList().get(2).getName());
    }

    @Test
    public void businessHoursAndCycleAreChosen() throws Exception {
        // orphan screen: nothing in the tree starts it; Android reaches it through the manifest
        OperateTimeActivity a = start(OperateTimeActivity.class, null);
        click(a.findViewById(R.id.rl_to_word));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(text(a, R.id.tv_to_word).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*"));

        click(a.findViewById(R.id.rl_cycle));
        Dialog cycle = ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView rv = cycle.findViewById(R.id.rv_cycle);
        // View holders exist only after layout, so the dialog's list is measured and laid out
        // before position 0 is looked up.
        layout(rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root));
        // Laying out again after the first tap makes the holder at position 2 available in its
        // current state.
        layout(rv);
        click(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_root));
        click(cycle.findViewById(R.id.tv_sure));
        // Choosing the first and third entries shows their day labels joined in list order.
        assertEquals("星期一、星期三", text(a, R.id.tv_cycle));
    }

    // ---------- help centre ----------

    @Test
    public void helpCentreShowsVideoTopicsAndFaqAndTurnsTheHelpButtonOn() throws Exception {
        // MineFragment rl_help: startActivity(HelpGuideActivity2.class)
        HelpGuideActivity2 a = start(HelpGuideActivity2.class, null);
        assertTrue(AppRunner.texts(a).contains("教学视频"));
        assertTrue(AppRunner.texts(a).contains("常见问题"));
        ExpandableListView topics = a.findViewById(R.id.elv_list);
        assertTrue(topics.getExpandableListAdapter().getGroupCount() > 0);

        android.widget.CheckBox sw = a.findViewById(R.id.cb_switch);
        // The help switch starts off, and one tap stores the open value under the HelpTag
        // preference.
        assertFalse(sw.isChecked());
        click(sw);
        assertEquals("open", vip.devkit.library.SharedPreferencesUtils.getSP(a, "HelpTag", ""));
    }

    @Test
    public void faqAnswerIsShownFromResources() throws Exception {
        // HelpFaqActivity reads only resources (texts and FAQ pictures)
        HelpGuideActivity2 a = start(HelpGuideActivity2.class, null);
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_view)).setCurrentItem(1);
        AppRunner.settle();
        ListView faq = a.findViewById(R.id.lv_list);
        layout(faq);
        // `getChildAt(3)` matches position 3 only because nothing has been scrolled, so on-screen
        // index and adapter position are the same.
        faq.performItemClick(faq.getChildAt(3), 3, 3);
        HelpFaqActivity answer = AppRunner.next(a);
        String content = text(answer, R.id.tv_content);
        // The answer text comes from resources, so this checks the pairing of list position and
        // content rather than anything from the server.
        assertTrue(content, content.startsWith("问题：如何对课程进行管理？"));
        assertTrue(content.contains("点击首页>课程管理"));
        assertTrue(AppRunner.texts(answer).contains("常见问题"));
    }

    @Test
    public void helpVideoOfATopicPlaysItsOwnClip() throws Exception {
        HelpGuideActivity2 a = start(HelpGuideActivity2.class, null);
        ExpandableListView topics = a.findViewById(R.id.elv_list);
        layout(topics);
        // Converts group 0, child 0 into a flat list position. `getChildAt` counts only on-screen
        // rows, so the first visible position is subtracted; for example, flat position 1 with
        // nothing scrolled gives child index 1.
        int child = topics.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        topics.performItemClick(topics.getChildAt(child - topics.getFirstVisiblePosition()), child, 0);
        // Peeking leaves the intent queued, so `AppRunner.next` can still build the video screen
        // from it.
        Intent intent = shadowOf(a).peekNextStartedActivityForResult().intent;
        String cls = intent.getStringExtra("classSimpleName");
        HelpVideoActivity video = AppRunner.next(a);
        String uri = shadowOf((android.widget.VideoView) video.findViewById(R.id.vv_view)).getVideoURIString();
        // The clip resource name is the topic's class name, lowercased, behind a fixed prefix; for
        // example, UserListActivity gives a raw resource named v_help_userlistactivity.
        int raw = video.getResources().getIdentifier("v_help_" + cls.toLowerCase(), "raw", video.getPackageName());
        assertTrue(cls, raw != 0);
        // The video URI ends with that raw resource's numeric id, which ties the played clip to
        // the topic that was tapped.
        assertTrue(uri, uri.endsWith("/" + raw));

        click(video.findViewById(R.id.btn_cancel));
        // Cancel finishes with result code 200.
        assertEquals(200, shadowOf(video).getResultCode());
        assertTrue(video.isFinishing());
    }

    // The floating button opens the help of the screen it is on
    @Test
    public void helpButtonFollowsTheSwitchOnListedScreens() throws Exception {
        HelpGuideActivity2 help = start(HelpGuideActivity2.class, null);
        // Turns the help switch on first, because the floating button only appears on later
        // screens while it is on.
        click(help.findViewById(R.id.cb_switch));
        // 会员列表 is one of the help topics: its button plays that screen's video
        UserListActivity listed = start(UserListActivity.class, null);
        Intent video = tapHelp(listed);
        assertEquals(HelpVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("UserListActivity", video.getStringExtra("classSimpleName"));
        // on Home it opens 帮助中心, on the Lesson tab (team) the team-course video
        MainActivity main = start(MainActivity.class, null);
        // The Home tab opens the help centre itself instead of a video.
        assertEquals(HelpGuideActivity2.class.getName(), tapHelp(main).getComponent().getClassName());
        click(main.findViewById(R.id.llLesson));
        Intent team = tapHelp(main);
        assertEquals(HelpVideoActivity.class.getName(), team.getComponent().getClassName());
        // After switching to the lesson tab, the same button starts a video tagged as team, so the
        // button follows the current tab.
        assertEquals("team", team.getStringExtra("tag"));
        OperateTimeActivity unlisted = start(OperateTimeActivity.class, null);
        // A screen that is not in the topic list gets no floating button even with help switched
        // on.
        assertNull(unlisted.getWindow().getDecorView().findViewWithTag("DebugTools.help"));

        click(help.findViewById(R.id.cb_switch));
        assertEquals("close", vip.devkit.library.SharedPreferencesUtils.getSP(help, "HelpTag", ""));
        // Switching off stores the closed value and also removes the button from a listed screen
        // that was already open.
        assertNull(listed.getWindow().getDecorView().findViewWithTag("DebugTools.help"));
    }

    @Test
    public void studyGuideOpensATopicVideo() throws Exception {
        // orphan screen (only HelpManager's class list names it)
        HelpGuideActivity a = start(HelpGuideActivity.class, null);
        // This screen lists topics under its own headings, and its first child entry opens a video
        // for a named screen.
        assertTrue(AppRunner.texts(a).contains("店铺管理"));
        ExpandableListView topics = a.findViewById(R.id.elv_list);
        layout(topics);
        int child = topics.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        topics.performItemClick(topics.getChildAt(child - topics.getFirstVisiblePosition()), child, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(HelpVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("classSimpleName"));
    }

    // ---------- QR scan and web page ----------

    @Test
    public void scannedSignInCodeOpensThePageWithTheAdmin() throws Exception {
        // HomePagerFragment ll_scan, once the camera may be used: startActivity(SaoErWeiMaActivity.class)
        grantScanPermissions();
        SaoErWeiMaActivity a = start(SaoErWeiMaActivity.class, null);
        CaptureFragment capture = (CaptureFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // Feeds a decoded text straight to the capture fragment, so no camera frame is needed.
        capture.handleDecode("https://api-test.example/sign/index?sign=abc123", null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(YogaWebActivity.class.getName(), web.getComponent().getClassName());
        // A sign-in link on the app's API host gets the logged-in admin id appended as a further
        // query parameter, and the scan screen then finishes.
        assertEquals("https://api-test.example/sign/index?sign=abc123&adminId=1", web.getStringExtra("getUrl"));
        assertTrue(a.isFinishing());
    }

    /** A sign-in code on another host opens as it is, without the admin. */
    @Test
    public void scannedSignInCodeOfAnotherHostGetsNoAdmin() throws Exception {
        grantScanPermissions();
        SaoErWeiMaActivity a = start(SaoErWeiMaActivity.class, null);
        CaptureFragment capture = (CaptureFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        capture.handleDecode("https://h5.example/sign/index?sign=abc123", null);
        // A sign-in link on any other host is passed through unchanged.
        assertEquals("https://h5.example/sign/index?sign=abc123", shadowOf(a).getNextStartedActivity().getStringExtra("getUrl"));
    }

    @Test
    public void scannedPlainTextIsShownNotOpened() throws Exception {
        grantScanPermissions();
        SaoErWeiMaActivity a = start(SaoErWeiMaActivity.class, null);
        CaptureFragment capture = (CaptureFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        capture.handleDecode("会员卡号 10086", null);
        // Text that is not a link is shown as a toast and opens nothing.
        assertEquals("会员卡号 10086", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        capture.handleDecode("", null);
        // An empty decode result gets the failure toast instead of an empty toast.
        assertEquals("扫描失败,请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageShowsTitleLoadsTheUrlAndOffersShare() throws Exception {
        // HomePagerFragment news row: getUrl, title, isOpenShare, shareImg
        Bundle b = new Bundle();
        // These are the same four extras the news row sends; a true share flag is what makes the
        // share icon visible.
        b.putString("getUrl", server.baseUrl() + "/article/1");
        b.putString("title", "瑜伽馆经营之道");
        b.putBoolean("isOpenShare", true);
        b.putString("shareImg", server.baseUrl() + "/img/a1.png");
        YogaWebActivity a = start(YogaWebActivity.class, b);
        assertEquals("瑜伽馆经营之道", text(a, R.id.tv_web_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_web_share).getVisibility());
        // The WebView is searched for inside the container, because the shown code gives it no id
        // of its own.
        WebView web = findWebView(a.findViewById(R.id.container));
        assertEquals(server.baseUrl() + "/article/1", shadowOf(web).getLastLoadedUrl());

        click(a.findViewById(R.id.iv_web_close));
        // The close icon finishes the page without going back through its history.
        assertTrue(a.isFinishing());
    }

    // ---------- helpers ----------

    private static void login() throws Exception {
        // Logs in through the real screen, so the preferences and session the other screens read
        // are filled exactly as in use.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(AppRunner.MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(AppRunner.PASSWORD);
        click(login.findViewById(R.id.btn_login));
        // Waits for the login screen to finish, which marks the end of the login round trip.
        AppRunner.idleUntil(login::isFinishing);
    }

    /**
     * `extras` may be null for screens that need none. `setup` runs create, start and resume, and
     * `settle` lets the first loads finish before the test looks at the views.
     */
    private static <T extends Activity> T start(Class<T> cls, Bundle extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppRunner.settle();
        return a;
    }

    /** Taps the floating 帮助 button; the screen it asked for. */
    private static Intent tapHelp(Activity a) {
        View button = a.getWindow().getDecorView().findViewWithTag("DebugTools.help");
        // Checks the label, so the view found by tag is the help button and not some other view
        // tagged the same way.
        assertEquals("帮助", ((TextView) button).getText().toString());
        click(button);
        // Returns null if the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void grantScanPermissions() {
        // The scan screen needs camera and storage permissions granted before it is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A tap; ButterKnife's click debouncing re-arms on the next looper turn. */
    private static void click(View v) {
        v.performClick();
        // Idling after each tap runs the posted runnable that re-enables clicks, so two taps in a
        // row are both accepted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The options picker: turns the first wheel to position first, then 确定. */
    private static void pickerConfirm(int first) throws Exception {
        // Settling first makes sure the picker dialog is showing before it is looked up as the
        // latest dialog.
        AppRunner.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        android.widget.NumberPicker wheel = findFirst(d.getWindow().getDecorView(), android.widget.NumberPicker.class);
        // turning the wheel as a finger does: the value-change listener runs
        java.lang.reflect.Method m = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        // The public `setValue` does not notify listeners, so the internal setter is called with
        // notify set to true. This lets the dependent wheels update just as they would after a
        // swipe.
        m.invoke(wheel, first, true);
        clickText(d, "确定");
    }

    private static void clickText(Dialog d, String label) {
        // Fails with the label as its message if no view shows it, instead of failing later with a
        // null pointer.
        View v = findText(d.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        click(v);
    }

    /**
     * A depth-first, pre-order search for the first TextView whose whole text equals the label; it
     * returns null if none matches.
     */
    private static View findText(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V> V findFirst(View v, Class<V> cls) {
        // The same depth-first search, but by type: the root itself is returned if it matches,
        // otherwise the first match in child order, otherwise null.
        if (cls.isInstance(v)) {
            return (V) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = findFirst(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static WebView findWebView(View root) {
        return findFirst(root, WebView.class);
    }

    /**
     * A fixed 720 by 2560 layout gives lists room to create their rows, so `getChildAt` and
     * `findViewHolderForAdapterPosition` have views to return.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 2560);
    }
}
