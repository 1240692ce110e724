/*
 * Robolectric tests that drive the member screens and card-product screens against a YogaServer
 * started before each test and stopped after it. Each test checks both what the screens show and
 * what the server's store holds afterwards. Screens are built with start, acted on through click,
 * type and pickDate, and followed from screen to screen with AppRunner.next or by replaying the
 * intent a screen asked to start. Every click runs the main looper, so work the click posted
 * finishes before the next step. Shared helpers find views by their text, lay a view tree out at
 * 720 px wide so lists bind their rows, and record the strings a view draws.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.membership.AddTemActivity;
import com.dorlavan.yoga.Activity.membership.ChangeMembershipCardLimitActivity;
import com.dorlavan.yoga.Activity.membership.ChangeSideBodyInfoActivitiy;
import com.dorlavan.yoga.Activity.membership.ChioceChangeLimitNumberActivity;
import com.dorlavan.yoga.Activity.membership.ChioceLimitNumberActivity;
import com.dorlavan.yoga.Activity.membership.CreatCardActivity;
import com.dorlavan.yoga.Activity.membership.CreatShopMembershipCard;
import com.dorlavan.yoga.Activity.membership.MembershipDetails;
import com.dorlavan.yoga.Activity.membership.SearchMembershipActivity;
import com.dorlavan.yoga.Activity.user.AddMembershipActvitiy;
import com.dorlavan.yoga.Activity.integral.RewardActivity;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.Activity.user.UserListActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardDetailsActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardListActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.server.YogaServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Members (会员) and card products (会员卡): list, search, add/edit, profile, selling and operating cards. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    /**
     * Holds the server for one test only: setUp assigns it, tearDown stops it, and assertions read
     * its store().
     */
    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before login, so the login and every later request in the test
        // reach this test's server.
        server = AppRunner.startServer();
        AppRunner.login();
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test's setUp start a fresh one, so no store
        // changes carry over between tests.
        AppRunner.stopServer(server);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        // setClass changes the caller's intent in place so it targets cls, and setup() takes the
        // activity through create, start, resume and visible.
        T a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        // Settles after setup so work the screen began while it was created lands before the test
        // reads any views.
        AppRunner.settle();
        return a;
    }

    /** UserActivity as UserListActivity's row click starts it. */
    private static UserActivity member(String userId) throws Exception {
        // Both extras are put as strings, with the shop always "1".
        return start(UserActivity.class, new Intent().putExtra("userId", userId).putExtra("shopId", "1"));
    }

    /** The view of the pager page that shows a fragment of class cls. */
    private static View page(android.support.v4.app.FragmentActivity a, Class<?> cls) {
        // The first fragment of the class wins, and its view is returned as it is, even if it has
        // not been created yet.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Lets a frame run so lists lay out their rows. */
    private static void draw(View root) {
        // Idles first so pending adapter updates are applied before the measure and layout pass.
        AppRunner.idle(50);
        // The width is exactly 720 and the height at most 4000, so rows that would fall below 4000
        // px are not laid out or bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if no dialog is showing, instead of searching a window that was dismissed.
        assertTrue("a dialog is shown", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Clicks the first shown view whose text is text. */
    private static void clickText(View root, String text) {
        // The search is depth-first in child order, so when two views show the same text, the
        // earlier one in the tree is clicked.
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        click(v);
    }

    private static View find(View v, String text) {
        // Compares the whole text exactly, and buttons match too because they extend TextView.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks and runs what the click posted (ButterKnife lets the next click through only then). */
    private static void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JSONObject user(String id) {
        // Reads the store directly, with no request through the app, so the record's state is
        // whatever the last completed request left.
        return server.store().byId("users", id);
    }

    /** The home tile's member list shows the shop's members under their pinyin initials, A–Z. */
    @Test
    public void listShowsShopMembers() throws Exception {
        UserListActivity list = start(UserListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits until all four members are bound before laying out, so the order check sees every
        // row.
        AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 4);
        draw(list.getWindow().getDecorView());
        List<String> shown = AppRunner.texts(list);
        // The indexOf chain fixes the order of the four names, whose initials are L, S, Z and Z.
        // The last two share Z and are ordered by the rest of their pinyin, where zhang comes
        // before zhao.
        assertTrue(shown.toString(), shown.indexOf("刘芳") < shown.indexOf("孙丽")
                && shown.indexOf("孙丽") < shown.indexOf("张小梅") && shown.indexOf("张小梅") < shown.indexOf("赵强"));
        // A member's phone number is shown in the list as well as the name.
        assertTrue(shown.contains("13700000002"));
        // the group headers drawn over the rows, and the letters of the index bar
        assertEquals(Arrays.asList("L", "S", "Z", "L"), drawnTags(rv));
        // The index bar draws one letter for each initial that has members, with no letters for
        // empty groups.
        assertEquals(Arrays.asList("L", "S", "Z"), drawnTags(list.findViewById(R.id.indexBar)));
    }

    /** The one-string texts a view draws (the index library draws its letters that way). */
    private static List<String> drawnTags(View v) {
        // Only the drawText(String, float, float, Paint) overload is recorded. Text drawn through
        // the char[] or CharSequence overloads is not captured.
        List<String> out = new ArrayList<>();
        // The bitmap is the same 720 by 4000 size that draw measures against, so everything laid
        // out there lands on the canvas.
        v.draw(new Canvas(Bitmap.createBitmap(720, 4000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    /** The list's search bar opens the search; a keyword finds the member. */
    @Test
    public void searchFindsMemberByKeyword() throws Exception {
        UserListActivity list = start(UserListActivity.class, new Intent());
        click(list, R.id.rl_search);
        // Follows the screen that the click on the search bar started, and not a fresh one.
        SearchMembershipActivity search = AppRunner.next(list);
        type(search, R.id.et_search, "刘");
        click(search, R.id.tv_search);
        RecyclerView rv = search.findViewById(R.id.recyclerview);
        // Only one member should match the keyword, and the wait ends once exactly one row is
        // bound.
        AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        draw(search.getWindow().getDecorView());
        assertTrue(AppRunner.texts(search).toString(), AppRunner.texts(search).contains("刘芳"));
        // The search screen keeps its index bar visible next to the results.
        assertEquals(View.VISIBLE, search.findViewById(R.id.indexBar).getVisibility());
    }

    /** The list's add button opens the form; a filled form adds the member. */
    @Test
    public void addMember() throws Exception {
        UserListActivity list = start(UserListActivity.class, new Intent());
        click(list, R.id.iv_baseAdd);
        AddMembershipActvitiy add = AppRunner.next(list);
        type(add, R.id.et_name, "王雪");
        type(add, R.id.et_phone, "13700000009");
        click(add, R.id.rb_male);
        click(add, R.id.tv_birthday);
        // Accepts the birthday picker's default date without turning any wheel.
        clickText(dialogRoot(), "确定");
        click(add, R.id.tv_region);
        // Accepts the region picker as it opens, and the province asserted below is what that
        // default saves.
        clickText(dialogRoot(), "确定");
        click(add, R.id.btn_sumbit);
        // The form finishing marks that the add request went through, and only then is the store
        // queried.
        AppRunner.idleUntil(add::isFinishing);
        JSONArray found = server.store().where("users", "mobile", "13700000009");
        assertEquals(1, found.size());
        assertEquals("王雪", found.getJSONObject(0).getString("name"));
        assertEquals("湖北省", found.getJSONObject(0).getString("province"));
        assertEquals(1, found.getJSONObject(0).getIntValue("sex")); // 1 男, 2 女
        // The form reports result code 1 back to the list that opened it.
        assertEquals(1, shadowOf(add).getResultCode());
    }

    /** Refusals: the form names the first missing field and sends nothing. */
    @Test
    public void addRefusesIncompleteForm() throws Exception {
        AddMembershipActvitiy add = start(AddMembershipActvitiy.class, new Intent());
        // Every submit of an incomplete form shows one toast, naming the first missing field in
        // the order name, then phone format, then birthday.
        click(add, R.id.btn_sumbit);
        assertEquals("请输入名字", toast());
        type(add, R.id.et_name, "王雪");
        // A seven-digit number fails the phone format check before the birthday is checked.
        type(add, R.id.et_phone, "1370000");
        click(add, R.id.btn_sumbit);
        assertEquals("请输入电话的正确格式", toast());
        type(add, R.id.et_phone, "13700000009");
        click(add, R.id.btn_sumbit);
        assertEquals("请选择生日", toast());
        // Settles so any request the refused submits had sent would have landed before the store
        // is counted.
        AppRunner.settle();
        assertEquals(0, server.store().where("users", "mobile", "13700000009").size());
    }

    /** Edit: the profile's 修改 opens the filled form; saving edits the member. */
    @Test
    public void editMemberFromProfile() throws Exception {
        UserActivity profile = member("2");
        click(profile, R.id.btn_change);
        AddMembershipActvitiy edit = AppRunner.next(profile);
        assertEquals("刘芳", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // The edit form opens already filled with the member's stored name and sex.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_female)).isChecked());
        type(edit, R.id.et_remake, "周末班");
        click(edit, R.id.btn_sumbit);
        AppRunner.idleUntil(edit::isFinishing);
        assertEquals("周末班", user("2").getString("remarks"));
        // The member's sex stays the stored value, because the form sends back what it was filled
        // with.
        assertEquals(2, user("2").getIntValue("sex"));
        // Still one user with that mobile, so saving updated the member rather than adding a
        // second one.
        assertEquals(1, server.store().where("users", "mobile", "13700000002").size());
    }

    /** A member's profile shows them; 拉黑 after confirming blacklists them. */
    @Test
    public void profileBlacklistsMember() throws Exception {
        UserActivity profile = member("2");
        assertEquals("刘芳", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("正常", ((TextView) profile.findViewById(R.id.tv_status)).getText().toString());
        click(profile, R.id.btn_delete);
        click(dialogRoot().findViewById(R.id.tv_submit));
        // Waits on the store first, then settles so the profile can redraw from the response
        // before its texts are read.
        AppRunner.idleUntil(() -> user("2").getIntValue("is_deleted") == 1);
        AppRunner.settle();
        // Once blacklisted, both the status label and the button's text flip.
        assertEquals("已拉黑", ((TextView) profile.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("恢复", ((TextView) profile.findViewById(R.id.btn_delete)).getText().toString());
    }

    /** The profile's 开卡 sells the shop's first card to the member. */
    @Test
    public void sellCardToMember() throws Exception {
        UserActivity profile = member("2");
        click(profile, R.id.btn_creat_card);
        CreatCardActivity sell = AppRunner.next(profile);
        assertEquals("刘芳", ((TextView) sell.findViewById(R.id.tv_name)).getText().toString());
        // The paid amount is typed as text, and the store keeps it as the string "2800".
        type(sell, R.id.et_paid, "2800");
        click(sell, R.id.btn_creat_card);
        AppRunner.idleUntil(sell::isFinishing);
        JSONArray cards = server.store().where("memberships", "user_id", 2);
        // Two cards in all and the new one at index 1, so the sale is expected to follow the
        // member's existing card.
        assertEquals(2, cards.size());
        assertEquals("2800", cards.getJSONObject(1).getString("pay"));
        assertEquals("开卡成功", toast());
    }

    private UserCardDetailsActivity openCard(String userId) throws Exception {
        UserActivity profile = member(userId);
        ((ViewPager) profile.findViewById(R.id.vp_view)).setCurrentItem(1);
        AppRunner.settle();
        View page = page(profile, com.dorlavan.yoga.fragment.child.MemberMembershipCardListFragment.class);
        RecyclerView rv = page.findViewById(R.id.lv_list);
        AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        draw(profile.getWindow().getDecorView());
        // findViewById on the list returns the first row's rl_item, so the first card of the
        // member is opened.
        click(rv, R.id.rl_item);
        return AppRunner.next(profile);
    }

    /** From the member's card tab, a card is frozen after confirming; another is put on leave. */
    @Test
    public void freezeOrLeaveMemberCard() throws Exception {
        UserCardDetailsActivity card = openCard("2");
        TextView freeze = card.findViewById(R.id.btn_is_freeze);
        assertEquals("冻结", freeze.getText().toString());
        click(freeze);
        click(dialogRoot().findViewById(R.id.tv_submit));
        // Freezing is confirmed through the dialog, and the wait ends when the card's status is 1.
        AppRunner.idleUntil(() -> server.store().byId("memberships", 2).getIntValue("status") == 1);
        AppRunner.settle();
        assertEquals("解冻", freeze.getText().toString());

        UserCardDetailsActivity term = openCard("1");
        click(term, R.id.btn_is_leave);
        View leave = dialogRoot();
        ((EditText) leave.findViewById(R.id.et_cause)).setText("出差");
        click(leave, R.id.tv_start_time);
        // Months are passed from 1, as the wheel shows them. An end date of the 15th, before the
        // start on the 18th, is refused with a toast.
        pickDate(2029, 12, 18);
        click(leave, R.id.tv_end_time);
        pickDate(2029, 12, 15);
        click(leave, R.id.tv_submit);
        assertEquals("请假时间不正确", toast());
        click(leave, R.id.tv_end_time);
        pickDate(2029, 12, 23);
        click(leave, R.id.tv_submit);
        // With the end moved to the 23rd, leave is accepted. The card's status becomes 3 and
        // leave_days is 23 − 18 = 5.
        AppRunner.idleUntil(() -> server.store().byId("memberships", 1).getIntValue("status") == 3);
        assertEquals(5, server.store().byId("memberships", 1).getIntValue("leave_days"));
        AppRunner.settle();
        assertEquals("销假", ((TextView) term.findViewById(R.id.btn_is_leave)).getText().toString());
    }

    /** Turns the open date picker's wheels (year, month, day) as a finger does, then 确定. */
    private static void pickDate(int... ymd) {
        View picker = dialogRoot();
        // Wheels are collected depth-first and used in that order for year, month and day. Passing
        // more values than there are wheels throws.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        for (int i = 0; i < ymd.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // setValue does not notify the change listener, so the listener is called by hand with
            // the old and new values, as a finger's turn would do.
            wheel.setValue(ymd[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, ymd[i]);
        }
        clickText(picker, "确定");
    }

    private static void collect(View v, List<NumberPicker> out) {
        // A NumberPicker is itself a ViewGroup, but its children are not searched, so its inner
        // views are never collected.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A count card is topped up; a term card is refused and sent to 延期, which extends it. */
    @Test
    public void topUpCountCardOnly() throws Exception {
        UserCardDetailsActivity card = openCard("2");
        // On a count card, the recharge opens a dialog for the number of times to add and a note.
        click(card, R.id.btn_recharge_card);
        View dialog = dialogRoot();
        ((EditText) dialog.findViewById(R.id.et_recharge_numbers)).setText("5");
        ((EditText) dialog.findViewById(R.id.et_note)).setText("赠送");
        click(dialog, R.id.tv_submit);
        // Adding 5 times is expected to raise valid_time to 17, which is 5 above the card's stored
        // count.
        AppRunner.idleUntil(() -> server.store().byId("memberships", 2).getIntValue("valid_time") == 17);

        UserCardDetailsActivity term = openCard("1");
        // On a term card, the same recharge button only shows a toast pointing to 延期, and no
        // dialog opens.
        click(term, R.id.btn_recharge_card);
        assertEquals("期限卡请选择延期!", toast());

        // 延期 by ten days; reopened, the dialog starts from the new expiry and sends nothing unpicked
        long expire = server.store().byId("memberships", 1).getLongValue("expire_time");
        Calendar later = Calendar.getInstance();
        later.setTimeInMillis((expire + 10 * 86400L) * 1000);
        click(term, R.id.btn_delay);
        View delay = dialogRoot();
        click(delay, R.id.tv_choice_delay_time);
        // Calendar months run from 0, so 1 is added to match the picker's month wheel.
        pickDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH) + 1, later.get(Calendar.DAY_OF_MONTH));
        click(delay, R.id.btn_confirm);
        AppRunner.idleUntil(() -> server.store().byId("memberships", 1).getLongValue("expire_time") == expire + 10 * 86400L);
        AppRunner.settle();
        click(term, R.id.btn_delay);
        delay = dialogRoot();
        // The reopened dialog shows the new expiry as yyyy-MM-dd in the device's default time
        // zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(later.getTime()),
                ((TextView) delay.findViewById(R.id.tv_exprie_time)).getText().toString());
        // Confirming without picking a date must leave the stored expiry at the extended value.
        click(delay, R.id.btn_confirm);
        AppRunner.settle();
        assertEquals(expire + 10 * 86400L, server.store().byId("memberships", 1).getLongValue("expire_time"));
    }

    /**
     * The body-data tab's 修改 opens the editor, its extras marshalled as Android does;
     * saving stores the new height.
     */
    @Test
    public void editBodyMeasurements() throws Exception {
        UserActivity profile = member("1");
        ((ViewPager) profile.findViewById(R.id.vp_view)).setCurrentItem(3);
        AppRunner.settle();
        View page = page(profile, com.dorlavan.yoga.fragment.child.MemberInfoFragment.class);
        RecyclerView rows = page.findViewById(R.id.recycleView);
        AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        click(page, R.id.btn_change);
        // The started intent is taken without launching it, then written to a Parcel and read back
        // before it starts the editor, so the editor gets unmarshalled copies of its extras.
        Intent asked = shadowOf(profile).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        asked.writeToParcel(parcel, 0);
        // The Parcel is rewound to 0 before reading, or the read would start past the written
        // data.
        parcel.setDataPosition(0);
        ChangeSideBodyInfoActivitiy edit = start(ChangeSideBodyInfoActivitiy.class, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        draw(edit.getWindow().getDecorView());
        // Finds the row whose label shows the height field, then that row's own input. The label's
        // parent is the row that holds et_info.
        EditText height = ((View) find(edit.getWindow().getDecorView(), "身高").getParent()).findViewById(R.id.et_info);
        assertEquals("165", height.getText().toString());
        height.setText("168");
        click(edit, R.id.btn_change);
        AppRunner.idleUntil(edit::isFinishing);
        // Body values are keyed by strings. Key "1" takes the new height, and key "2" keeps its
        // stored value.
        assertEquals("168", user("1").getJSONObject("body").getString("1"));
        assertEquals("52", user("1").getJSONObject("body").getString("2"));
    }

    /** The profile's 奖励 opens the reward screen; the reward is priced and, WeChat absent, left unpaid. */
    @Test
    public void rewardMemberFromProfile() throws Exception {
        UserActivity profile = member("2");
        click(profile, R.id.btn_reward);
        RewardActivity reward = AppRunner.next(profile);
        type(reward, R.id.et_integral, "1000");
        type(reward, R.id.et_mobile, "13700000002");
        AppRunner.settle();
        // 1000 points are priced at 10.0 on screen, and the stored order holds the same amount
        // with two decimals.
        assertEquals("10.0元", ((TextView) reward.findViewById(R.id.tv_total_price)).getText().toString());
        click(reward, R.id.tv_sure);
        AppRunner.idleUntil(() -> server.store().where("pay_orders", "type", "reward").size() == 1);
        JSONObject order = server.store().where("pay_orders", "type", "reward").getJSONObject(0);
        assertEquals("10.00", order.getString("amount"));
        // The order stays at status 0, because no payment completes in the test.
        assertEquals(0, order.getIntValue("status"));
    }

    /** The home tile's card list shows the shop's cards by type; a row opens its details. */
    @Test
    public void listCardProductsByType() throws Exception {
        UserCardListActivity list = start(UserCardListActivity.class, new Intent());
        // The first fragment of the card list is the page read here, and the test expects one card
        // in it.
        View page = list.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = page.findViewById(R.id.recycleView);
        AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        draw(list.getWindow().getDecorView());
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("20次卡"));
        click(rv, R.id.rl_item);
        // The started intent is inspected instead of launched, and the card id is passed as the
        // string extra "2".
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MembershipDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("cardId"));
    }

    /** A new 次卡 with a lesson limit is created; without one it is refused. */
    @Test
    public void createCardProduct() throws Exception {
        CreatShopMembershipCard form = start(CreatShopMembershipCard.class, new Intent());
        type(form, R.id.et_card_name, "10次卡");
        type(form, R.id.et_content, "三个月内10次团课");
        type(form, R.id.et_card_introduction, "新会员体验");
        click(form, R.id.rl_card_typee_id);
        View dialog = dialogRoot();
        draw(dialog);
        // Clicks the row holding the "次卡" label, not the label itself, so the row's click handler
        // picks the type.
        click((View) find(dialog, "次卡").getParent());
        type(form, R.id.et_card_limit_times, "3");
        type(form, R.id.et_card_times, "10");
        type(form, R.id.et_card_price, "600");
        click(form, R.id.btn_creat_card);
        // All the other fields are filled, so the only refusal left is the missing lesson limit.
        assertEquals("请选择卡限制", toast());

        ExpandableListView shops = form.findViewById(R.id.elv_list);
        draw(form.getWindow().getDecorView());
        // Flat position 0 is the first shop's row in the expandable list, and it opens the lesson
        // picker for a result.
        shops.performItemClick(shops.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Built from the intent as asked, without marshalling, and never shown through start, so
        // no settle runs.
        ChioceLimitNumberActivity limits = Robolectric.buildActivity(ChioceLimitNumberActivity.class, asked.intent).setup().get();
        draw(limits.getWindow().getDecorView());
        ((CheckBox) limits.findViewById(R.id.cb_tag)).setChecked(true);
        click(limits, R.id.iv_base_share);
        // Hands the picker's result code and data back to the form, as the platform would on
        // return.
        shadowOf(form).receiveResult(asked.intent, shadowOf(limits).getResultCode(), shadowOf(limits).getResultIntent());

        click(form, R.id.btn_creat_card);
        AppRunner.idleUntil(form::isFinishing);
        JSONObject card = server.store().where("cards", "name", "10次卡").getJSONObject(0);
        // category_id 2 is what choosing 次卡 saves, and the typed count of 10 is stored as
        // has_time.
        assertEquals(2, card.getIntValue("category_id"));
        assertEquals(10, card.getIntValue("has_time"));
        assertEquals(1, card.getJSONArray("lesson_ids").size());
    }

    /** A card on the third style opens the style screen on it, and confirming keeps that style. */
    @Test
    public void cardStyleStartsOnTheCardsOwn() throws Exception {
        // Puts a style image on the card in the store before the details screen loads it, so the
        // style screen has a known starting style.
        server.store().byId("cards", 2).put("shop_card_image_url", "http://shop.example/shop/shop_card_images/5c3c04e841232.png");
        // The type and cardId extras are both passed as strings.
        MembershipDetails details = start(MembershipDetails.class, new Intent().putExtra("type", "2").putExtra("cardId", "2"));
        click(details, R.id.riv_bg);
        AddTemActivity style = AppRunner.next(details);
        assertTrue(style.findViewById(R.id.iv_tem3).isSelected());
        click(style, R.id.btn_sure_set);
        // The third style comes back as action "2", so styles are numbered from 0 in the result.
        assertEquals("2", shadowOf(style).getResultIntent().getStringExtra("action"));
    }

    /** 修改 sets a lesson's limit; reopening the lesson picker keeps the typed limit, and it is saved. */
    @Test
    public void changeLessonLimit() throws Exception {
        MembershipDetails details = start(MembershipDetails.class, new Intent().putExtra("type", "2").putExtra("cardId", "2"));
        click(details, R.id.btn_change);
        ChangeMembershipCardLimitActivity limit = AppRunner.next(details);
        ExpandableListView shops = limit.findViewById(R.id.elv_list);
        // Waits until the shop list has an adapter, so the item clicks below have rows to hit.
        AppRunner.idleUntil(() -> shops.getExpandableListAdapter() != null);
        // The first round types 5. The second round types nothing and must still read 5, so the
        // limit has to survive the trip through the result and the reopening.
        for (String typed : new String[] {"5", null}) {
            draw(limit.getWindow().getDecorView());
            shops.performItemClick(shops.getChildAt(0), 0, 0);
            ShadowActivity.IntentForResult asked = shadowOf(limit).getNextStartedActivityForResult();
            // The picker gets a marshalled intent, so a kept value can only come back through the
            // result, not through objects shared with the limit screen.
            ChioceChangeLimitNumberActivity picker = start(ChioceChangeLimitNumberActivity.class, marshalled(asked.intent));
            draw(picker.getWindow().getDecorView());
            // Child 1 of the picker's laid-out rows is the input checked in both rounds.
            EditText first = ((RecyclerView) picker.findViewById(R.id.recycleView)).getChildAt(1).findViewById(R.id.et_limit);
            if (typed != null) first.setText(typed);
            assertEquals("5", first.getText().toString());
            click(picker, R.id.iv_base_share);
            // Each round returns the picker's result to the limit screen before the next click
            // reopens the picker.
            shadowOf(limit).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        click(limit, R.id.btn_sure);
        AppRunner.idleUntil(limit::isFinishing);
        // lesson_times is keyed by lesson id as a string, and lesson "1" now holds the limit 5.
        assertEquals(5, server.store().byId("cards", 2).getJSONObject("lesson_times").getIntValue("1"));
    }

    /** The intent as Android hands it to the started screen: its extras marshalled. */
    private static Intent marshalled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start of the written data before the copy is read.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The Parcel is recycled only after the copy has been read out of it.
        parcel.recycle();
        return copy;
    }

    /** A card product is taken off the shelf after confirming. */
    @Test
    public void takeCardOffShelf() throws Exception {
        MembershipDetails details = start(MembershipDetails.class, new Intent().putExtra("type", "2").putExtra("cardId", "2"));
        TextView shelf = details.findViewById(R.id.btn_grounding);
        assertEquals("下架", shelf.getText().toString());
        click(shelf);
        click(dialogRoot().findViewById(R.id.tv_submit));
        // Confirming takes the card off the shelf, and the wait ends when the store sets
        // is_deleted to 1.
        AppRunner.idleUntil(() -> server.store().byId("cards", 2).getIntValue("is_deleted") == 1);
        AppRunner.settle();
        // After the response, the same button offers 上架 to put the card back.
        assertEquals("上架", shelf.getText().toString());
    }
}
