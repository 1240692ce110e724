/*
 * Robolectric tests that drive the money screens the way a user reaches them and then check both
 * what the screens show and what the in-process YogaServer stored. Each test starts the server and
 * logs in before anything else, and stops the server afterwards. Most screens are reached by
 * tapping a tab on a freshly built MainActivity, and each later screen is taken from
 * AppRunner.next on the screen that launched it. Tests change shop 1's record before a screen asks
 * for it, and afterwards read the store's shops, withdrawals, pay_orders, integral_recharges and
 * users tables. Pay orders stay at status 0 until wechatPaid calls the backend's notify address.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.MeIntegralActivity;
import com.dorlavan.yoga.Activity.integral.GiveRecordActivity;
import com.dorlavan.yoga.Activity.mall.MallActivity;
import com.dorlavan.yoga.Activity.integral.IntegralGiveActivity;
import com.dorlavan.yoga.Activity.integral.IntegralRechargeActivity;
import com.dorlavan.yoga.Activity.integral.RechargeRecordActivity;
import com.dorlavan.yoga.Activity.integral.RewardActivity;
import com.dorlavan.yoga.Activity.creditCard.AuthHintActivity;
import com.dorlavan.yoga.Activity.creditCard.CreditMainActivity;
import com.dorlavan.yoga.Activity.creditCard.IncomeRecordActivity;
import com.dorlavan.yoga.Activity.withdraw.BalanceActivity;
import com.dorlavan.yoga.Activity.withdraw.WithdrawApplyActivity;
import com.dorlavan.yoga.Activity.withdraw.WithdrawRecordActivity;
import com.dorlavan.yoga.Activity.withdraw.WithdrawTipsActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.server.YogaServer;
import com.dorlavan.yoga.util.BtnUtils;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Money jobs: the IDyoga mall, shop points, cash-out and installment collection, each started the
 * way its caller starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Set fresh for each test in setUp and stopped in tearDown, so no table changes carry over
     * from one test to the next.
     */
    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before login, because login goes through it.
        server = AppRunner.startServer();
        AppRunner.login();
    }

    @After
    public void tearDown() {
        AppRunner.stopServer(server);
    }

    /**
     * Shop 1 in the server store, the one the logged-in account works with. Tests change it with
     * put and remove before a screen asks for it, and read balance and integral from it
     * afterwards.
     */
    private JSONObject shop() {
        return server.store().byId("shops", "1");
    }

    /** The main screen on the given bottom tab (llHome, llMakting, llMine). */
    private MainActivity main(int tab) throws Exception {
        // setup() takes the activity through create, start and resume, so the bottom tabs exist
        // before one of them is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        // Lets the tab's fragment load its data before the caller reads or taps anything on it.
        AppRunner.settle();
        return main;
    }

    /**
     * A person's tap, a while after the last one: the app ignores a tap that opens a screen within
     * 1 s of the last (BtnUtils, on the wall clock), so that time is taken as passed. Screens asked
     * for earlier and already started are forgotten, so that next() finds the one this tap opens.
     */
    private static void click(Activity a, int id) throws Exception {
        // lastClickTime is static, so writing 0 through reflection makes the guard see the last
        // tap as long past, with no wall-clock wait.
        Field last = BtnUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        // Each call pops one queued start intent, so the empty loop runs until the queue is empty.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drop
        }
        a.findViewById(id).performClick();
        // Runs whatever the tap posted, including server calls, before the caller asserts.
        AppRunner.settle();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView or a subclass of it.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String toast() {
        // Only the most recent toast is returned, so a test that expects none cannot tell this one
        // from an older one.
        return ShadowToast.getTextOfLatestToast();
    }

    // ---------- mall ----------

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void mallHomeListsNewAndHotGoods() throws Exception {
        // FindFragment's "IDyoga商城" head item: startActivity(MallActivity.class)
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)).setup().get();
        AppRunner.settle();
        // Every text the screen currently shows, gathered by AppRunner; the message prints the
        // whole list if the check fails.
        List<String> shown = AppRunner.texts(mall);
        assertTrue(shown.toString(), shown.contains("新品推荐") && shown.contains("天然橡胶瑜伽垫"));
    }

    // ---------- cash-out ----------

    @Test
    public void mineWithdrawRowShowsBalanceAndIncome() throws Exception {
        // what a withdrawal of 345.67 leaves
        shop().put("balance", new java.math.BigDecimal("12534.33"));
        MainActivity main = main(R.id.llMine);
        click(main, R.id.ll_withdraw);
        BalanceActivity balance = AppRunner.next(main);
        assertEquals("12534.33", text(balance, R.id.tv_balance));
        assertEquals("360.00", text(balance, R.id.tv_today_income));
        assertEquals("56800.00", text(balance, R.id.tv_total_income));
    }

    @Test
    public void withdrawWithSmsCodeLowersBalanceAndRecordsIt() throws Exception {
        MainActivity main = main(R.id.llMine);
        click(main, R.id.ll_withdraw);
        BalanceActivity balance = AppRunner.next(main);
        click(balance, R.id.tv_apply);
        WithdrawApplyActivity apply = AppRunner.next(balance);
        assertEquals("王悦", text(apply, R.id.tv_name));
        click(apply, R.id.btn_send_smsCode);
        assertEquals("验证码发送成功", toast());
        type(apply, R.id.et_price, "100");
        type(apply, R.id.et_smsCode, "123456");
        click(apply, R.id.tv_apply);
        AppRunner.idleUntil(apply::isFinishing);
        // compareTo ignores scale, so a stored 12780.00 still matches 12780 (equals would not).
        // That is the 12880 seen on the records screen minus the 100 withdrawn.
        assertEquals(0, shop().getBigDecimal("balance").compareTo(new java.math.BigDecimal("12780")));
        JSONArray rows = server.store().where("withdrawals", "shop_id", 1);
        // Takes the last matching row as the one just created. The amount comes back with two
        // decimals, "100.00", although "100" was typed.
        assertEquals("100.00", rows.getJSONObject(rows.size() - 1).getString("withdraw_money"));
    }

    @Test
    public void formRefusesBadAmountsAndMissingCodeBeforeSending() throws Exception {
        MainActivity main = main(R.id.llMine);
        click(main, R.id.ll_withdraw);
        BalanceActivity balance = AppRunner.next(main);
        click(balance, R.id.tv_apply);
        WithdrawApplyActivity apply = AppRunner.next(balance);
        int before = server.store().table("withdrawals").size();
        // Each row is typed amount, typed code and expected toast: empty amount; 1.5, below the
        // two-yuan minimum; 20000, above the balance; and 50 with no code.
        String[][] cases = {{"", "123456", "请输入提现金额"}, {"1.5", "123456", "最低提现两元"},
                {"20000", "123456", "输入金额大于可提现金额"}, {"50", "", "请输入验证码"}};
        for (String[] c : cases) {
            type(apply, R.id.et_price, c[0]);
            type(apply, R.id.et_smsCode, c[1]);
            click(apply, R.id.tv_apply);
            // The loop does not re-open the screen, so each case also checks that the previous
            // refusal left the form open.
            assertEquals(c[2], toast());
        }
        // a code never sent is refused by the server and the screen stays
        type(apply, R.id.et_price, "50");
        type(apply, R.id.et_smsCode, "123456");
        click(apply, R.id.tv_apply);
        // This message comes from the server, unlike the four above, which are refused on the
        // screen before any request.
        assertEquals("请先获取验证码", toast());
        assertTrue(!apply.isFinishing());
        // The row count taken before the cases shows that no refused attempt stored a withdrawal.
        assertEquals(before, server.store().table("withdrawals").size());
    }

    @Test
    public void recordsListTheWithdrawals() throws Exception {
        MainActivity main = main(R.id.llMine);
        click(main, R.id.ll_withdraw);
        BalanceActivity balance = AppRunner.next(main);
        click(balance, R.id.tv_title_right);
        WithdrawRecordActivity records = AppRunner.next(balance);
        List<String> shown = AppRunner.texts(records);
        // the seeded ones: 2000 paid out, 500 refused with the reason
        assertTrue(shown.toString(), shown.contains("-2000.00") && shown.contains("余额：12880.00"));
        assertTrue(shown.toString(), shown.contains("提现失败") && shown.contains("银行卡信息有误"));
    }

    @Test
    public void homeCashTileOpensChecklistWhenShopHasNoWithdrawInfo() throws Exception {
        // With withdraw_name gone, the home cash tile opens the checklist screen instead of the
        // balance screen.
        shop().remove("withdraw_name");
        MainActivity main = main(R.id.llHome);
        click(main, R.id.ll_cash);
        WithdrawTipsActivity tips = AppRunner.next(main);
        assertTrue(AppRunner.texts(tips).contains("开通代收功能"));
    }

    // ---------- points ----------

    /** The points hub as MineFragment's rl_point opens it. */
    private MeIntegralActivity points() throws Exception {
        // The points hub is reached only through Mine's rl_point, and that is the caller that
        // starts it.
        MainActivity main = main(R.id.llMine);
        click(main, R.id.rl_point);
        return AppRunner.next(main);
    }

    /** WeChat's server telling the backend that a pay order was paid. */
    private void wechatPaid(String prepayId) throws Exception {
        // The prepay id picks the pay order. getResponseCode sends the request and waits for the
        // answer.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/mall/wxpay/notify?prepayid=" + prepayId).openConnection();
        assertEquals(200, c.getResponseCode());
        // Closing the stream ends the exchange, so the connection is not left open.
        c.getInputStream().close();
    }

    private JSONObject onlyPayOrder(String type) {
        JSONArray orders = server.store().where("pay_orders", "type", type);
        // Exactly one order of the type must exist; the message prints every matching row if not.
        assertEquals(orders.toString(), 1, orders.size());
        return orders.getJSONObject(0);
    }

    @Test
    public void rechargeGoesToWeChatWhichIsAbsentThenPaidNoticeCreditsAndShowsInRecords() throws Exception {
        MeIntegralActivity hub = points();
        assertEquals("5000", text(hub, R.id.tv_integral));
        click(hub, R.id.rl_recharge);
        IntegralRechargeActivity recharge = AppRunner.next(hub);
        assertEquals("5000积分", text(recharge, R.id.tv_point));
        type(recharge, R.id.et_point_num, "1000");
        // The price follows from the typed points: 1000 points show as 10.00元, one yuan per 100
        // points.
        assertEquals("10.00元", text(recharge, R.id.tv_price));
        // Counted before paying, so the later check shows that no recharge record appears while
        // the order is unpaid.
        int records = server.store().table("integral_recharges").size();
        click(recharge, R.id.tv_pay);
        // the order waits for WeChat, which is not installed: nothing is paid and the screen stays
        JSONObject order = onlyPayOrder("integral");
        assertEquals(0, order.getIntValue("status"));
        assertEquals("10.00", order.getString("amount"));
        // The shop still has 5000 while the order is at status 0. The notify below raises it by
        // the 1000 bought, to 6000.
        assertEquals(5000, shop().getIntValue("integral"));
        assertEquals(records, server.store().table("integral_recharges").size());
        assertTrue(!recharge.isFinishing());
        // WeChat's server reports the payment: the points arrive and the record lists it
        wechatPaid(order.getString("prepay_id"));
        assertEquals(6000, shop().getIntValue("integral"));
        click(recharge, R.id.tv_record);
        RechargeRecordActivity list = AppRunner.next(recharge);
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("实付：¥10.00"));
    }

    @Test
    public void rechargeRefusesNoAmountAndLessThan500() throws Exception {
        MeIntegralActivity hub = points();
        click(hub, R.id.rl_recharge);
        IntegralRechargeActivity recharge = AppRunner.next(hub);
        click(recharge, R.id.tv_pay);
        assertEquals("请选择或输入需充值积分", toast());
        type(recharge, R.id.et_point_num, "499");
        click(recharge, R.id.tv_pay);
        assertEquals("最低充值积分500", toast());
        // Neither refusal reached the server, since no pay order of any type exists.
        assertTrue(server.store().table("pay_orders").isEmpty());
    }

    @Test
    public void giveToMemberFoundByMobileWithSmsCode() throws Exception {
        MeIntegralActivity hub = points();
        click(hub, R.id.rl_give);
        IntegralGiveActivity give = AppRunner.next(hub);
        type(give, R.id.et_mobile, "13700000001");
        // Lets the lookup started by typing the mobile come back and fill in the member's name.
        AppRunner.settle();
        assertTrue(AppRunner.texts(give).contains("张小梅"));
        type(give, R.id.et_integral, "300");
        // changed to a number that is no member: 确定 looks it up again instead of giving to 张小梅
        type(give, R.id.et_mobile, "13799999999");
        AppRunner.settle();
        click(give, R.id.tv_pay);
        // 确定 checks the current number again instead of reusing the name shown earlier.
        assertEquals("该手机号还不是用户", toast());
        type(give, R.id.et_mobile, "13700000001");
        AppRunner.settle();
        click(give, R.id.tv_pay);
        assertEquals("验证码发送成功", toast());
        // The SMS code dialog opened by the successful 确定 is the latest dialog.
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.et_code)).setText("123456");
        sms.findViewById(R.id.tv_sure).performClick();
        AppRunner.idleUntil(give::isFinishing);
        assertEquals("奖励成功", toast());
        // 300 points move from the shop's 5000, leaving 4700, to user 1's 1200, making 1500.
        assertEquals(4700, shop().getIntValue("integral"));
        assertEquals(1500, server.store().byId("users", "1").getIntValue("integral"));
        // The gift record lists it
        click(hub, R.id.rl_give_record);
        // The hub is still open under the finished give screen, so its gift-record row can be
        // tapped.
        GiveRecordActivity gifts = AppRunner.next(hub);
        assertTrue(AppRunner.texts(gifts).toString(), String.join(" ", AppRunner.texts(gifts)).contains("张小梅"));
    }

    @Test
    public void rewardMemberGoesToWeChatWhichIsAbsentNothingCredited() throws Exception {
        MeIntegralActivity hub = points();
        click(hub, R.id.rl_reward);
        RewardActivity reward = AppRunner.next(hub);
        type(reward, R.id.et_integral, "1000");
        type(reward, R.id.et_mobile, "13700000001");
        AppRunner.settle();
        assertTrue(AppRunner.texts(reward).contains("张小梅"));
        // an equity member pays the discounted price
        assertEquals("8.00元", text(reward, R.id.tv_total_price));
        // changed to a number that is no member: 张小梅 is not rewarded in its place
        type(reward, R.id.et_mobile, "13799999999");
        AppRunner.settle();
        click(reward, R.id.tv_sure);
        assertEquals("请输入奖励的会员", toast());
        // Refused on the screen, so no pay order was created.
        assertTrue(server.store().table("pay_orders").isEmpty());
        type(reward, R.id.et_mobile, "13700000001");
        AppRunner.settle();
        click(reward, R.id.tv_sure);
        JSONObject order = onlyPayOrder("reward");
        assertEquals(0, order.getIntValue("status"));
        assertEquals("8.00", order.getString("amount"));
        // User 1 keeps 1200 while the order is unpaid; the notify adds the 1000 rewarded, giving
        // 2200.
        assertEquals(1200, server.store().byId("users", "1").getIntValue("integral"));
        wechatPaid(order.getString("prepay_id"));
        assertEquals(2200, server.store().byId("users", "1").getIntValue("integral"));
    }

    // ---------- installment collection ----------

    @Test
    public void openShopShowsQrThenIncomeRecords() throws Exception {
        // With staging_open set, the installment tile opens CreditMainActivity. The next test
        // leaves it as seeded and gets the checklist instead.
        shop().put("staging_open", 1);
        MainActivity main = main(R.id.llHome);
        click(main, R.id.ll_by_stages);
        CreditMainActivity credit = AppRunner.next(main);
        // The QR address reaches the screen as an intent extra, and it ends in an image name that
        // carries the shop's id.
        assertTrue(credit.getIntent().getStringExtra("qrCode").endsWith("/img/staging_qr_1.png"));
        assertTrue(AppRunner.texts(credit).contains("悦心瑜伽馆"));
        // The income records, unsettled first
        click(credit, R.id.btn_income_record);
        IncomeRecordActivity income = AppRunner.next(credit);
        List<String> shown = AppRunner.texts(income);
        // The first check looks for the whole "¥4180.00" text; the second looks for a record
        // number and a "+"-signed amount.
        assertTrue(shown.toString(), shown.contains("¥4180.00"));
        assertTrue(shown.toString(), shown.contains("FQ202400010001") && shown.contains("+2980.00"));
        assertTrue(shown.toString(), !shown.contains("FQ202400010003"));
    }

    @Test
    public void shopNotOpenShowsActivationChecklist() throws Exception {
        MainActivity main = main(R.id.llHome);
        click(main, R.id.ll_by_stages);
        AuthHintActivity hint = AppRunner.next(main);
        // Without staging_open set, the same tile opens AuthHintActivity.
        assertTrue(AppRunner.texts(hint).contains("开通信用卡收款"));
    }
}
