/*
 * Robolectric tests that drive the flash-sale, group-buy and report screens against a local
 * YogaServer, checking both the text the screens show and the rows the server's store holds. Each
 * test starts a fresh server and logs in through setUp. It then opens a screen with open or show,
 * moves through it with tab, tap and clickText, and follows each started intent into the next
 * screen with next. Tests seed or read tables through server.store() directly. show lays the
 * window out before the settle call, so pager pages exist by the time the server's answers arrive.
 * tearDown stops the server after every test.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.collage.AddCollageActivity;
import com.dorlavan.yoga.Activity.collage.AddCourseCollageActivity;
import com.dorlavan.yoga.Activity.collage.CollageActivity;
import com.dorlavan.yoga.Activity.collage.CollageDetailsActivity;
import com.dorlavan.yoga.Activity.collage.CollageOrderDetailsActivity;
import com.dorlavan.yoga.Activity.collage.EditDetailsActivity;
import com.dorlavan.yoga.Activity.reports.ReportsActivity;
import com.dorlavan.yoga.Activity.reports.ReportsListActivity;
import com.dorlavan.yoga.Activity.reports.ReportsMembershipListActivity;
import com.dorlavan.yoga.Activity.reports.ReportsPrivateCourseListActivity;
import com.dorlavan.yoga.Activity.reports.ReportsTeamCourseListActivity;
import com.dorlavan.yoga.Activity.seckill.AddSecKillActivity1;
import com.dorlavan.yoga.Activity.seckill.ChooseGoodsTypeActivity;
import com.dorlavan.yoga.Activity.seckill.EditPartSecKillActivity;
import com.dorlavan.yoga.Activity.seckill.SecKillActivity;
import com.dorlavan.yoga.Activity.seckill.SecKillDetailsActivity1;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.fragment.EditCollageRuleDetailsFragment;
import com.dorlavan.yoga.fragment.reports.MembershipCardFragment;
import com.dorlavan.yoga.fragment.reports.MembershipFragment;
import com.dorlavan.yoga.fragment.reports.PrivateCourseFragment;
import com.dorlavan.yoga.fragment.reports.TeamCourseFragment;
import com.dorlavan.yoga.server.YogaServer;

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
import org.robolectric.util.ReflectionHelpers;

/** Flash sales, group-buys and business reports. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    /**
     * The server for the current test; tests both seed its store before opening screens and read
     * it after a submit to see what the app sent.
     */
    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before login, and the login and 1100 ms idle complete before any
        // test body opens a screen.
        server = AppRunner.startServer();
        AppRunner.login();
        // 1100 ms is just over one second, the same wait this file uses wherever the app acts a
        // second later.
        AppRunner.idle(1100);
    }

    @After
    public void tearDown() {
        AppRunner.stopServer(server);
    }

    // ---------- flash sales ----------

    @Test
    public void listsFlashSalesByStatus() throws Exception {
        // Texts read before any tab call come from the page the screen opens on, which openSale
        // also relies on.
        SecKillActivity list = open(SecKillActivity.class);
        List<String> running = AppRunner.texts(list);
        // The texts list is the failure message, so a failing check prints everything that was on
        // screen; most assertions here follow this pattern.
        assertTrue(running.toString(), running.contains("20次卡") && running.contains("¥899.00"));
        tab(list, 0);
        // Texts are read again after each tab switch because the pager shows different rows per
        // status.
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("¥29.90"));
        tab(list, 2);
        List<String> ended = AppRunner.texts(list);
        assertTrue(ended.toString(), ended.contains("1000元储值卡") && ended.contains("已结束"));
    }

    @Test
    public void createsFlashSaleForACard() throws Exception {
        SecKillActivity list = open(SecKillActivity.class);
        // The add icon starts the goods-type chooser, which next then opens from the recorded
        // intent.
        tap(list.findViewById(R.id.iv_baseAdd));
        ChooseGoodsTypeActivity type = next(list);
        pickGoods(type, 0, "20次卡");
        // Waits just over a second between picking the goods and submitting, as after every
        // pickGoods call in this file.
        AppRunner.idle(1100);
        tap(type.findViewById(R.id.btn_submit));
        AddSecKillActivity1 add = next(type);
        assertEquals("20次卡", text(add, R.id.tv_goods_name));
        ((EditText) add.findViewById(R.id.et_promotion_price)).setText("699");
        ((EditText) add.findViewById(R.id.et_promotion_num)).setText("10");
        pickStartAndEnd(add);
        tap(add.findViewById(R.id.btn_submit));
        // After submit, the settle call lets the request to the local server complete before the
        // dialog is looked for.
        AppRunner.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        // The latest toast is the message, so if the success dialog never came, the failure shows
        // the toast the app raised instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), done.findViewById(R.id.tv_msg));
        assertEquals("新建活动成功", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());
        tap(done.findViewById(R.id.tv_sure));
        AppRunner.settle();

        // The new sale is taken as the last row of activities, since last reads the row at size -
        // 1.
        JSONObject sale = last("activities");
        // is_ms 1 marks the row as a flash sale; goods_id "2" must be the card picked by name, and
        // the price is stored as the typed string "699".
        assertEquals(1, sale.getIntValue("is_ms"));
        assertEquals("2", sale.getString("goods_id"));
        assertEquals("699", sale.getString("pp_price"));
        assertEquals(10, sale.getIntValue("goods_stock"));
        assertTrue(add.isFinishing());
        // Confirming the dialog closes the add screen and the list shows the new price with its
        // currency sign.
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("¥699"));
    }

    @Test
    public void showsFlashSaleThenTakesItOfflineAndDeletesIt() throws Exception {
        // Store row 1 of activities is the sale opened here by its name.
        SecKillDetailsActivity1 details = openSale("20次卡");
        assertTrue(AppRunner.texts(details).toString(), AppRunner.texts(details).contains("899.00"));
        // Page 2 of the details pager lists the buyers.
        tab(details, 2);
        assertTrue(AppRunner.texts(details).toString(), AppRunner.texts(details).contains("张小梅"));

        tap(details.findViewById(R.id.tv_offline));
        AppRunner.settle();
        // is_sx 2 is the stored state after going offline, and the button turns into the go-online
        // action.
        assertEquals(2, server.store().byId("activities", 1).getIntValue("is_sx"));
        assertEquals("活动上线", text(details, R.id.tv_offline));

        tap(details.findViewById(R.id.tv_del));
        // Deleting asks for confirmation first; tv_submit is the dialog's confirm button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        AppRunner.settle();
        // Deletion is soft: the row stays in the store with is_deleted set to 1, and the screen
        // finishes with result code 1.
        assertEquals(1, server.store().byId("activities", 1).getIntValue("is_deleted"));
        assertTrue(details.isFinishing());
        assertEquals(1, shadowOf(details).getResultCode());
    }

    @Test
    public void showsABuyerWhoCameAfterAnEmptyList() throws Exception {
        // Removing order rows 1 and 2 empties the sale's buyer list, so the empty-list text
        // appears first.
        server.store().delete("activity_orders", 1);
        server.store().delete("activity_orders", 2);
        SecKillDetailsActivity1 details = openSale("20次卡");
        tab(details, 2);
        assertTrue(AppRunner.texts(details).toString(), AppRunner.texts(details).contains("暂无人参与秒杀"));
        JSONObject order = new JSONObject();
        order.put("activity_id", 1);
        order.put("user_id", 4);
        order.put("money", "899.00");
        // Times in the store are Unix seconds, hence the division by 1000.
        order.put("create_time", System.currentTimeMillis() / 1000);
        server.store().insert("activity_orders", order);
        // pulls the details down to refresh them
        View pull = details.findViewById(R.id.srl_refresh);
        // All three events share the down time t, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        // A 390-pixel downward drag from y 10 to y 400 over 100 ms, ending with the finger lifted,
        // triggers the pull-to-refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        AppRunner.settle();
        List<String> texts = AppRunner.texts(details);
        // The refresh must both add the new buyer (user 4) and remove the empty-list text.
        assertTrue(texts.toString(), texts.contains("孙丽") && !texts.contains("暂无人参与秒杀"));
    }

    @Test
    public void editsFlashSaleEndTime() throws Exception {
        SecKillDetailsActivity1 details = openSale("20次卡");
        // The stored end time is read before editing so the saved value can be compared with it.
        long end = server.store().byId("activities", 1).getLongValue("end_time");
        tap(details.findViewById(R.id.tv_edit));
        EditPartSecKillActivity edit = next(details);
        assertEquals("¥899.00", text(edit, R.id.tv_activity_price));
        tap(edit.findViewById(R.id.tv_choose_finish_time));
        // The picker's second year column is chosen, about one year after the first.
        AppRunner.pickTime(0, 1);
        tap(edit.findViewById(R.id.btn_sumbit));
        AppRunner.settle();

        JSONObject sale = server.store().byId("activities", 1);
        // 300 days is 300 * 86400 = 25,920,000 seconds, a lower bound that still holds when the
        // picked year is a little short of a full year away.
        assertTrue(sale.getLongValue("end_time") > end + 300 * 86400);
        // After the end-time edit, the stored stock of sale 1 must read 18.
        assertEquals(18, sale.getIntValue("goods_stock"));
        assertTrue(edit.isFinishing());
        // A successful save finishes the edit screen with result code 1.
        assertEquals(1, shadowOf(edit).getResultCode());
    }

    @Test
    public void addSecKill_refusesMissingFields() throws Exception {
        // The goods arrive as extras, so the form opens without going through the type chooser.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSecKillActivity1.class)
                .putExtra("goodsId", "2").putExtra("goodsType", "card").putExtra("goodsName", "20次卡").putExtra("goodsPrice", "1200.00");
        // setup() without show is enough here, because only toasts and form fields are checked.
        AddSecKillActivity1 add = Robolectric.buildActivity(AddSecKillActivity1.class, intent).setup().get();
        // The row count is taken first so the test can show that no rejected submit stored
        // anything.
        int before = server.store().table("activities").size();
        tap(add.findViewById(R.id.btn_submit));
        // Each later step supplies one more field, so the test also pins the order of the checks:
        // price missing, price zero, count below 1, start time missing.
        assertEquals("请输入活动价", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_promotion_price)).setText("0");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("活动价必须大于零", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_promotion_price)).setText("699");
        ((EditText) add.findViewById(R.id.et_promotion_num)).setText("0");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("促销量不能小于1", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_promotion_num)).setText("5");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择活动开始时间", ShadowToast.getTextOfLatestToast());
        AppRunner.settle();
        assertEquals(before, server.store().table("activities").size());
    }

    // ---------- group-buys ----------

    @Test
    public void listsGroupBuysByStatus() throws Exception {
        CollageActivity list = open(CollageActivity.class);
        // The default page of the group-buy list shows the annual card; page 0 shows the 20-visit
        // card; page 2 must not show the annual card.
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("年卡"));
        tab(list, 0);
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("20次卡"));
        tab(list, 2);
        assertTrue(AppRunner.texts(list).toString(), !AppRunner.texts(list).contains("年卡"));
    }

    @Test
    public void createsLadderGroupBuyForACard() throws Exception {
        CollageActivity list = open(CollageActivity.class);
        tap(list.findViewById(R.id.iv_baseAdd));
        ChooseGoodsTypeActivity type = next(list);
        // The same chooser screen serves both flows; its title here names a new group-buy.
        assertEquals("新增团购活动", text(type, R.id.tv_title));
        pickGoods(type, 0, "20次卡");
        AppRunner.idle(1100);
        tap(type.findViewById(R.id.btn_submit));
        AddCollageActivity add = next(type);
        // The ladder container holds one child row per price tier, so tier n is child n.
        ViewGroup tiers = add.findViewById(R.id.ll_add_ladder_item);
        ((EditText) tiers.getChildAt(0).findViewById(R.id.tv_end_num)).setText("3");
        ((EditText) tiers.getChildAt(0).findViewById(R.id.et_ladder_price)).setText("880");
        // The add-tier button appends a second row; here the first row has its end count and
        // price, which lets the add go ahead.
        tap(add.findViewById(R.id.ll_add_laader));
        ((EditText) tiers.getChildAt(1).findViewById(R.id.tv_end_num)).setText("8");
        // a cleared start count is asked for again, not parsed
        ((EditText) tiers.getChildAt(1).findViewById(R.id.tv_start_num)).setText("");
        // The second row's start count is empty, so this tap is refused with a toast asking for
        // the group sizes first.
        tap(add.findViewById(R.id.ll_add_laader));
        assertEquals("请先填写完拼团人数", ShadowToast.getTextOfLatestToast());
        ((EditText) tiers.getChildAt(1).findViewById(R.id.tv_start_num)).setText("4");
        ((EditText) tiers.getChildAt(1).findViewById(R.id.et_ladder_price)).setText("820");
        ((EditText) add.findViewById(R.id.et_collage_price)).setText("100");
        pickStartAndEnd(add);
        // The group-buy form's submit button id is btn_sumbit, unlike the flash-sale form's
        // btn_submit.
        tap(add.findViewById(R.id.btn_sumbit));
        AppRunner.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("新建活动成功", ((TextView) done.findViewById(R.id.tv_note)).getText().toString());
        JSONObject tier = last("activities").getJSONArray("jt").getJSONObject(0);
        // Only the first tier's end (3) was typed, yet its stored range is 1 - 3, so the first
        // tier starts at 1. Min and max are joined into one string so a failure shows both.
        assertEquals("1 - 3", tier.getString("min_number") + " - " + tier.getString("max_number"));

        CollageDetailsActivity details = openGroupBuy(1, "20次卡");
        tab(details, 1);
        // The texts are joined with spaces in view order, so a tier's count range, label and price
        // read as one searchable line.
        String rule = String.join(" ", AppRunner.texts(details));
        assertTrue(rule, rule.contains("1 - 3 本档价格（元） 880") && rule.contains("4 - 8 本档价格（元） 820"));
    }

    @Test
    public void createsGroupBuyForATeamCourse() throws Exception {
        // The course starts two days ahead (2 * 86400 = 172,800 s), lasts 3600 s and has 15
        // places; it must be the course the picker then finds by name.
        long start = System.currentTimeMillis() / 1000 + 2 * 86400;
        JSONObject course = new JSONObject();
        course.put("shop_id", 1);
        course.put("lesson_id", 5);
        course.put("tutor_id", 1);
        course.put("classroom_id", 1);
        course.put("start", start);
        course.put("end", start + 3600);
        course.put("number", 15);
        course.put("price", "60.00");
        server.store().insert("courses", course);
        CollageActivity list = open(CollageActivity.class);
        tap(list.findViewById(R.id.iv_baseAdd));
        ChooseGoodsTypeActivity type = next(list);
        // Row 1 of the type dialog is courses, so the chooser lists courses instead of cards.
        pickGoods(type, 1, "孕产瑜伽");
        AppRunner.idle(1100);
        tap(type.findViewById(R.id.btn_submit));
        AddCourseCollageActivity add = next(type);
        ((EditText) add.findViewById(R.id.tv_price)).setText("45");
        ((EditText) add.findViewById(R.id.tv_end_num)).setText("3");
        ((EditText) add.findViewById(R.id.et_collage_time)).setText("24");
        // The course form uses the same start and end time views as the other forms, so
        // pickStartAndEnd works here too.
        pickStartAndEnd(add);
        tap(add.findViewById(R.id.btn_sumbit));
        AppRunner.settle();
        assertEquals("新建活动成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_note)).getText().toString());

        JSONObject buy = last("activities");
        // stype 3 is the stored type asserted for a course group-buy.
        assertEquals(3, buy.getIntValue("stype"));
        // Relies on the store's insert writing the new id back into this same object, since
        // course's id is never set here.
        assertEquals(course.getString("id"), buy.getString("goods_id"));
        // one fixed group of 3, not one per place
        assertEquals(1, buy.getJSONArray("gd").size());
        // gd_number is the typed group size 3.
        assertEquals(3, buy.getJSONArray("gd").getJSONObject(0).getIntValue("gd_number"));
    }

    @Test
    public void showsGroupBuyOrdersAndTakesItOffline() throws Exception {
        // Pager page 1 of the list holds the annual-card group-buy, which is store row 4.
        CollageDetailsActivity details = openGroupBuy(1, "年卡");
        assertTrue(AppRunner.texts(details).toString(), AppRunner.texts(details).contains("2380.00"));
        tab(details, 2);
        List<String> orders = AppRunner.texts(details);
        // The orders page must show both a completed and an in-progress group.
        assertTrue(orders.toString(), orders.contains("张小梅") && orders.contains("拼团成功") && orders.contains("拼团中"));
        // The first matching details link in view order belongs to user 1.
        clickText(details, "详情");
        // getNextStartedActivity removes the intent, so it is checked here without starting the
        // member screen.
        Intent member = shadowOf(details).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("1", member.getStringExtra("userId"));

        tab(details, 0);
        // For this running group-buy the header button reads share; for the coming one in
        // editsComingGroupBuyDeposit it reads edit.
        assertEquals("分享", text(details, R.id.iv_base_share));
        clickText(details, "活动下线");
        AppRunner.settle();
        assertEquals(2, server.store().byId("activities", 4).getIntValue("is_sx"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void collageOrderDetails_showsLadderGroupAndMembers() throws Exception {
        // id "3" is an order row; the screen loads it itself, so settle runs before the texts are
        // read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageOrderDetailsActivity.class).putExtra("id", "3");
        CollageOrderDetailsActivity a = Robolectric.buildActivity(CollageOrderDetailsActivity.class, intent).setup().get();
        AppRunner.settle();
        List<String> texts = AppRunner.texts(a);
        assertTrue(texts.toString(), texts.contains("年卡") && texts.contains("3人团") && texts.contains("共3参团") && texts.contains("拼团成功"));
    }

    @Test
    public void editsComingGroupBuyDeposit() throws Exception {
        // Pager page 0 of the list holds the coming 20-visit card group-buy, store row 5.
        CollageDetailsActivity details = openGroupBuy(0, "20次卡");
        assertEquals("编辑", text(details, R.id.iv_base_share));
        tap(details.findViewById(R.id.iv_base_share));
        EditDetailsActivity edit = next(details);
        // The form lives in EditCollageRuleDetailsFragment, so its views are found through the
        // fragment's view and not through the activity.
        View rule = fragment(edit, EditCollageRuleDetailsFragment.class).getView();
        EditText deposit = rule.findViewById(R.id.et_collage_price);
        assertEquals("100.00", deposit.getText().toString());
        deposit.setText("150");
        tap(rule.findViewById(R.id.btn_sumbit));
        AppRunner.settle();

        JSONObject buy = server.store().byId("activities", 5);
        assertEquals("150", buy.getString("pp_price"));
        JSONArray jt = buy.getJSONArray("jt");
        // The saved deposit goes both to pp_price and to the third of the three stored tiers.
        assertEquals(3, jt.size());
        assertEquals("150", jt.getJSONObject(2).getString("deposit"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editorTakesARunningGroupBuyOffline() throws Exception {
        // as the details' 编辑 opens it for a running group-buy before its goods tab has loaded
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDetailsActivity.class)
                .putExtra("name", "年卡").putExtra("ms_group_goods_id", "4");
        // show is used instead of plain setup so the fragment's layout exists when the button text
        // is read.
        EditDetailsActivity edit = show(EditDetailsActivity.class, intent);
        View rule = fragment(edit, EditCollageRuleDetailsFragment.class).getView();
        // For a running group-buy the form's button turns into an offline action.
        assertEquals("下线", ((TextView) rule.findViewById(R.id.btn_sumbit)).getText().toString());
        tap(rule.findViewById(R.id.btn_sumbit));
        AppRunner.settle();
        // Going offline here changes only is_sx; the stored price keeps its earlier value.
        assertEquals(2, server.store().byId("activities", 4).getIntValue("is_sx"));
        assertEquals("2380.00", server.store().byId("activities", 4).getString("pp_price"));
    }

    // ---------- reports ----------

    @Test
    public void showsMonthlyIncomeFromTheStore() throws Exception {
        ReportsActivity report = openReport();
        // The title lives inside rl_title, so the search is limited to that header.
        assertEquals("悦心瑜伽馆报表", ((TextView) report.findViewById(R.id.rl_title).findViewById(R.id.tv_title)).getText().toString());
        // Both totals are parsed as numbers before the purchase is added, so the check is against
        // a change and not a fixed sum.
        double total = Double.parseDouble(text(report, R.id.tv_tatal_income));
        double cards = Double.parseDouble(text(report, R.id.tv_membership_card_income));
        JSONObject bought = new JSONObject();
        bought.put("shop_id", 1);
        bought.put("user_id", 4);
        bought.put("card_id", 2);
        bought.put("pay", "500.00");
        bought.put("create_time", System.currentTimeMillis() / 1000);
        // A 500.00 card purchase by user 4 made now falls in the current month.
        server.store().insert("memberships", bought);
        // the month picker asks for the chosen month again
        tap(report.findViewById(R.id.rl_time));
        // Picking column 0 again keeps the same month; the asked-for reload must then include the
        // new purchase.
        AppRunner.pickTime(0, 0);
        AppRunner.settle();
        // For example, a total of 1200 must read 1700 after the reload, within 0.001.
        assertEquals(total + 500, Double.parseDouble(text(report, R.id.tv_tatal_income)), 0.001);
        assertEquals(cards + 500, Double.parseDouble(text(report, R.id.tv_membership_card_income)), 0.001);
        // switching the shop reloads a second later; leaving at once must not reload the closed screen
        tap(report.findViewById(R.id.tv_title));
        AppRunner.pickTime(0, 0);
        tap(report.findViewById(R.id.ll_back));
        assertTrue(report.isFinishing());
        // finish alone leaves the activity undestroyed here, so the destroy is run by reflection
        // before the one-second delay passes.
        ReflectionHelpers.callInstanceMethod(Activity.class, report, "performDestroy");
        // 1100 ms outlasts the shop switch's one-second delay; the test passes if that delayed
        // reload does nothing that throws.
        AppRunner.idle(1100);
    }

    @Test
    public void drillsIntoTodaysCardSales() throws Exception {
        ReportsActivity report = openReport();
        tab(report, 0);
        // Page 0 holds card sales; the today row opens that day's card sales list.
        clickText(fragment(report, MembershipCardFragment.class).getView(), "今天");
        ReportsListActivity list = next(report);
        List<String> texts = AppRunner.texts(list);
        assertTrue(texts.toString(), texts.contains("赵强") && texts.contains("20次卡") && texts.contains("1000元储值卡"));
    }

    @Test
    public void drillsIntoTodaysNewMembers() throws Exception {
        ReportsActivity report = openReport();
        // Page 4 holds new members; the today list must include the member added today and leave
        // out an older one.
        tab(report, 4);
        clickText(fragment(report, MembershipFragment.class).getView(), "今天");
        ReportsMembershipListActivity list = next(report);
        List<String> texts = AppRunner.texts(list);
        assertTrue(texts.toString(), texts.contains("赵强") && !texts.contains("张小梅"));
    }

    @Test
    public void drillsIntoTodaysTeamCourseSales() throws Exception {
        // A team-course booking paid today gives page 2's today row an entry for user 4.
        book("reservations", "course_id", 2, "88.00");
        ReportsActivity report = openReport();
        tab(report, 2);
        clickText(fragment(report, TeamCourseFragment.class).getView(), "今天");
        ReportsTeamCourseListActivity list = next(report);
        List<String> texts = AppRunner.texts(list);
        assertTrue(texts.toString(), texts.contains("孙丽"));
    }

    @Test
    public void drillsIntoTodaysPrivateCourseSales() throws Exception {
        // Private bookings use the using_course_id key and their own table, otherwise the same as
        // a team booking.
        book("private_reservations", "using_course_id", 1, "300.00");
        ReportsActivity report = openReport();
        tab(report, 3);
        clickText(fragment(report, PrivateCourseFragment.class).getView(), "今天");
        ReportsPrivateCourseListActivity list = next(report);
        List<String> texts = AppRunner.texts(list);
        assertTrue(texts.toString(), texts.contains("孙丽"));
    }

    // ---------- helpers ----------

    /** As HomePagerFragment's tiles start a screen. */
    private static <T extends Activity> T open(Class<T> cls) throws Exception {
        // SINGLE_TOP is set as the home tiles set it, and show then lays the screen out.
        return show(cls, new Intent(RuntimeEnvironment.getApplication(), cls).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** Starts the activity that from asked for last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // The intent is removed from the shadow's queue, so each started screen can be followed
        // once. The assert message names the screen that started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        // The class comes from the intent's component by name; the unchecked cast trusts the
        // caller's T.
        return show((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Starts an activity and lays its window out before the server's answers are handled, as a
     * device draws the first frame long before a network answer comes (pager pages exist then).
     */
    private static <T extends Activity> T show(Class<T> cls, Intent intent) throws Exception {
        // Only create through resume runs first, so the window can be attached and laid out by
        // hand before postResume and before any queued server answer is handled.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
        // The window is given the ordinary application window type before it is shown.
        c.get().getWindow().getAttributes().type = android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        // mDecor is set so that makeVisible finds the decor view and adds it to the window.
        ReflectionHelpers.setField(Activity.class, c.get(), "mDecor", c.get().getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, c.get(), "makeVisible");
        // The decor's parent is the view root; running performTraversals there measures and lays
        // out every view now, so pager pages exist.
        ReflectionHelpers.callInstanceMethod(c.get().getWindow().getDecorView().getParent(), "performTraversals");
        // The rest of the lifecycle runs only after layout, and window focus is given as on a
        // device.
        c.postResume().visible().windowFocusChanged(true);
        // Only now are queued tasks, among them the server's answers, let run.
        AppRunner.settle();
        return c.get();
    }

    private static ReportsActivity openReport() throws Exception {
        // The extras bundle is present but holds no keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtras(new android.os.Bundle());
        ReportsActivity report = show(ReportsActivity.class, intent);
        // the pager takes the first page's height half a second after the start
        Thread.sleep(600);
        AppRunner.settle();
        return report;
    }

    /** A paid booking made today by 孙丽 (user 4). */
    private void book(String table, String courseKey, int courseId, String pay) {
        // now is in seconds; the appointment is now, so it counts as today, and the class starts
        // one day (86400 s) later.
        long now = System.currentTimeMillis() / 1000;
        JSONObject b = new JSONObject();
        b.put(courseKey, courseId);
        b.put("user_id", 4);
        b.put("sign_status", 0);
        b.put("payment_type", 1);
        b.put("pay", pay);
        b.put("appointment_time", now);
        b.put("start_time", now + 86400);
        server.store().insert(table, b);
    }

    /** From the 活动中 flash-sale tab, opens the sale's details as its row does. */
    private static SecKillDetailsActivity1 openSale(String name) throws Exception {
        // No tab call is made, so the row must be on the page the list opens on.
        SecKillActivity list = open(SecKillActivity.class);
        clickText(list, name);
        return next(list);
    }

    /**
     * tab is the pager page to show before the row with the given name is clicked.
     */
    private static CollageDetailsActivity openGroupBuy(int tab, String name) throws Exception {
        CollageActivity list = open(CollageActivity.class);
        tab(list, tab);
        clickText(list, name);
        return next(list);
    }

    /** Picks the goods-type row (0 会员卡, 1 课程), then the goods with this name, as the user does; returns the pick. */
    private static Intent pickGoods(ChooseGoodsTypeActivity type, int row, String name) throws Exception {
        // Tapping the goods-name field opens the type dialog with its list of goods types.
        tap(type.findViewById(R.id.tv_goods_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf((ListView) dialog.findViewById(R.id.lv_list)).performItemClick(row);
        tap(dialog.findViewById(R.id.tv_sure));
        // The request is peeked, not removed, because next removes it and receiveResult needs the
        // same intent.
        Intent asked = shadowOf(type).peekNextStartedActivityForResult().intent;
        Activity choose = next(type);
        clickText(choose, name);
        // The header's right button confirms the chosen goods, and the chooser finishes with its
        // result.
        tap(choose.findViewById(R.id.iv_base_share));
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        // The chooser's result code and intent are handed back to the type screen by hand, as the
        // system would.
        shadowOf(type).receiveResult(asked, shadowOf(choose).getResultCode(), result);
        assertEquals(name, text(type, R.id.tv_goods_name));
        return result;
    }

    /** Start keeps the picker's first year, end is one year on. */
    private static void pickStartAndEnd(Activity add) throws Exception {
        // Both pickers are opened by tapping their fields; start takes year column 0, end year
        // column 1.
        tap(add.findViewById(R.id.tv_start_time));
        AppRunner.pickTime(0, 0);
        tap(add.findViewById(R.id.tv_end_time));
        AppRunner.pickTime(0, 1);
    }

    private static void tab(Activity a, int index) throws Exception {
        // The first ViewPager in the window is switched without animation; 100 ms of idle then
        // lets the new page's work run.
        AppRunner.views(a.getWindow().getDecorView(), ViewPager.class).get(0).setCurrentItem(index, false);
        AppRunner.settle();
        AppRunner.idle(100);
    }

    private static void clickText(Activity a, String text) throws Exception {
        // Searches the whole window, whose decor view has no View parent, so only shown text
        // counts.
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown text's nearest clickable view (a row, a cell, a button). */
    private static void clickText(View root, String text) throws Exception {
        try {
            // Waits until the text appears, for pages whose data arrives later.
            AppRunner.idleUntil(() -> has(root, text));
        } catch (AssertionError e) {
            // The wait's AssertionError is replaced with one that names the missing text.
            throw new AssertionError("no shown text " + text);
        }
        for (TextView t : AppRunner.views(root, TextView.class)) {
            // A root with a View parent, such as a fragment's view, also accepts views that are
            // not shown, such as offscreen pager pages; an activity's decor accepts shown views
            // only.
            if ((t.isShown() || root.getParent() instanceof View) && text.contentEquals(t.getText())) {
                View v = t;
                // Climbs from the text to the nearest ancestor with a click listener; if none is
                // found below the root, the root itself is clicked.
                while (!v.hasOnClickListeners() && v != root) {
                    v = (View) v.getParent();
                }
                // Only the first match in view order is clicked.
                v.performClick();
                AppRunner.settle();
                return;
            }
        }
        // Reached when the text was found during the wait but is no longer there at the scan.
        throw new AssertionError("no shown text " + text);
    }

    /**
     * Same match rule as clickText, so the wait and the click agree on what counts.
     */
    private static boolean has(View root, String text) {
        for (TextView t : AppRunner.views(root, TextView.class)) {
            if ((t.isShown() || root.getParent() instanceof View) && text.contentEquals(t.getText())) {
                return true;
            }
        }
        return false;
    }

    /** Taps a view and lets the app run (ButterKnife's listeners take one tap per looper turn). */
    private static void tap(View v) throws Exception {
        // Every tap is followed by a settle, so its effects have run before the next step.
        v.performClick();
        AppRunner.settle();
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Returns the first fragment of the class among those held by the activity's own support
        // manager; nested child fragments are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private JSONObject last(String table) {
        JSONArray rows = server.store().table(table);
        // Takes the row at position size - 1, so an empty table makes the lookup throw.
        return rows.getJSONObject(rows.size() - 1);
    }
}
