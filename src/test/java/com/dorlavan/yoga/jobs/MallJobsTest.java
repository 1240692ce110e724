/*
 * Robolectric tests of the mall screens, run against a local YogaServer started and logged in to
 * before each test. Most screens are built directly with the extras their caller sends, through
 * start(). The click helpers reset the app's double-tap guards and drop earlier started intents,
 * so AppRunner.next finds the screen a tap opens. Tests seed cart rows straight into the server's
 * store, then check both what the screens show and the rows the server keeps. A WeChat payment
 * stays pending until a test calls the server's notify URL.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.address.AddressListActivity;
import com.dorlavan.yoga.Activity.mall.MallActivity;
import com.dorlavan.yoga.Activity.mall.MallCreateOrderActivity;
import com.dorlavan.yoga.Activity.mall.MallOrderActivity;
import com.dorlavan.yoga.Activity.mall.MallOrderDetailsActivity;
import com.dorlavan.yoga.Activity.mall.MallOrderExpressActivity;
import com.dorlavan.yoga.Activity.mall.MallOrderPayActivity;
import android.support.v4.view.ViewPager;
import java.net.HttpURLConnection;
import java.net.URL;
import com.dorlavan.yoga.Activity.mall.MallComDetailsActivity;
import com.dorlavan.yoga.Activity.mall.MallSearchActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.server.YogaServer;
import com.dorlavan.yoga.util.BtnUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The IDyoga mall jobs: categories and search, commodity details with a SKU choice, the
 * cart, order and WeChat pay, orders by status and shipping addresses, each screen started the way
 * its caller starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /**
     * The server is created per test; its store is both seeded and checked by the tests.
     */
    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        // Every test starts logged in; the one that needs a logged-out start clears the prefs
        // itself.
        AppRunner.login();
    }

    @After
    public void tearDown() throws Exception {
        // Work left queued by the last step runs while the server is still up.
        AppRunner.settle();
        AppRunner.stopServer(server);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        // setClass changes the intent passed in; extra() makes a new one on each call. setup()
        // runs create, start and resume, and settle lets the first load finish.
        T a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        AppRunner.settle();
        return a;
    }

    /**
     * A person's tap, a while after the last one (BtnUtils ignores a second tap within 1 s), with
     * the screens started earlier forgotten so that next() finds the one this tap opens.
     */
    private static void click(Activity a, View v) throws Exception {
        Field last = BtnUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Both static guards are set back to 0, so each tap looks like it comes long after the
        // last one.
        last.set(null, 0L);
        Field noDoubleLast = com.dorlavan.yoga.util.NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        noDoubleLast.setAccessible(true);
        noDoubleLast.set(null, 0L);
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue of
        // started screens.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drop
        }
        // A missing view fails here with an assertion rather than inside performClick.
        assertNotNull(v);
        v.performClick();
        AppRunner.settle();
    }

    private static void click(Activity a, int id) throws Exception {
        click(a, a.findViewById(id));
    }

    /**
     * Read by find(); only tapInDialog sets it, and only for the length of its search.
     */
    private static boolean inDialog;

    /** The shown TextView reading exactly text under root (on screen, unless in a dialog). */
    private static TextView find(View root, String text) {
        // Hidden subtrees are skipped; outside a dialog a view must also have an on-screen
        // rectangle.
        if (!root.isShown() || (!inDialog && !root.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return null;
        }
        // The text is trimmed and must match exactly; the search is depth-first in child order, so
        // the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static TextView find(Activity a, String text) {
        TextView t = find(a.getWindow().getDecorView(), text);
        // On failure, the message lists every text the screen shows.
        assertNotNull("no \"" + text + "\" in " + AppRunner.texts(a), t);
        return t;
    }

    /** The list row (the RecyclerView's child) that holds view. */
    private static View row(View view) {
        View v = view;
        // view must lie inside a RecyclerView; the loop climbs parents until the next one up is
        // that list.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The screen's own view (BaseActivity's title bar has its own et_search, iv_search, ll_back). */
    private static View own(Activity a, int id) {
        // Searching under fl_contains keeps the title bar's views of the same id out of the
        // lookup.
        return a.findViewById(R.id.fl_contains).findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent extra(String key, String value) {
        // A new Intent is made on each call, so setClass in start() never touches another test's
        // intent.
        return new Intent().putExtra(key, value);
    }


    @Test
    public void categoryGridOpensItsGoodsAndSearchNarrowsThem() throws Exception {
        // FindFragment's "IDyoga商城" starts MallActivity; the 分类 tab lists the categories
        MallActivity mall = start(MallActivity.class, new Intent());
        // ll_class switches MallActivity to the category tab.
        click(mall, R.id.ll_class);
        List<String> shown = AppRunner.texts(mall);
        assertTrue(shown.toString(), shown.contains("瑜伽装备") && shown.contains("瑜伽服饰") && shown.contains("瑜伽垫"));
        ListView menu = mall.findViewById(R.id.lv_menu_parent);
        // Clicking position 1 of the parent menu selects the second parent category, whose
        // children replace the first one's.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        AppRunner.settle();
        assertTrue(AppRunner.texts(mall).contains("瑜伽裤"));
        assertFalse(AppRunner.texts(mall).contains("瑜伽垫"));

        click(mall, row(find(mall, "瑜伽裤")));
        // A sub-category row opens the goods list for that category alone.
        MallSearchActivity list = AppRunner.next(mall);
        shown = AppRunner.texts(list);
        assertTrue(shown.toString(), shown.contains("高腰瑜伽裤") && shown.contains("¥129.00"));
        assertFalse(shown.contains("速干瑜伽上衣"));

        // push type 6 / the 瑜伽垫 cell: categorySecondId 11; a search that matches nothing empties the list
        list = start(MallSearchActivity.class, extra("categorySecondId", "11"));
        shown = AppRunner.texts(list);
        assertTrue(shown.toString(), shown.contains("天然橡胶瑜伽垫") && !shown.contains("馆用瑜伽垫（众筹）"));
        ((EditText) own(list, R.id.et_search)).setText("瑜伽砖");
        // own() is needed here because the title bar has its own et_search and iv_search; a search
        // matching nothing clears the rows.
        click(list, own(list, R.id.iv_search));
        assertFalse(AppRunner.texts(list).contains("天然橡胶瑜伽垫"));
        ((EditText) own(list, R.id.et_search)).setText("橡胶");
        click(list, own(list, R.id.iv_search));
        assertTrue(AppRunner.texts(list).contains("天然橡胶瑜伽垫"));

        click(list, row(find(list, "天然橡胶瑜伽垫")));
        // The details intent is only inspected, not built, so its commId extra is read directly.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("1", details.getStringExtra("commId"));
    }


    /** Scrolls the details list past its 720 px banner to the commodity's name and price. */
    private static void scrollPastBanner(Activity a) throws Exception {
        ((RecyclerView) a.findViewById(R.id.rv_list)).scrollBy(0, 600);
        // The list is scrolled 600 px so the name and price rows come into view for find().
        AppRunner.settle();
    }

    /** Opens the SKU dialog with the given button and picks the two values. */
    private static void pickSku(Activity a, int button, String one, String two) throws Exception {
        // The same button both opens the dialog and, with the SKU chosen, leads to submit.
        click(a, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapInDialog(dialog, one);
        tapInDialog(dialog, two);
        AppRunner.settle();
    }

    /** Taps the shown text in the dialog, whose views are off the activity's screen. */
    private static void tapInDialog(Dialog dialog, String text) {
        // The flag is reset in finally, so a failed lookup does not leave later searches in dialog
        // mode.
        inDialog = true;
        try {
            find(dialog.getWindow().getDecorView(), text).performClick();
        } finally {
            inDialog = false;
        }
    }

    @Test
    public void detailsPickSkuAndAddToCart() throws Exception {
        // a mall list row starts the details with the commodity's "commId"
        MallComDetailsActivity details = start(MallComDetailsActivity.class, extra("commId", "1"));
        scrollPastBanner(details);
        List<String> shown = AppRunner.texts(details);
        assertTrue(shown.toString(), shown.contains("天然橡胶瑜伽垫") && shown.contains("¥199.00"));

        pickSku(details, R.id.tv_cart_submit, "紫色", "8mm");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing 紫色 with 8mm raises the price from the base 199.00 to 219.00.
        assertEquals("219.00", ((TextView) dialog.findViewById(R.id.tv_suk_price)).getText().toString());
        // 紫色 tapped off again leaves only 8mm chosen: submit asks for the colour and adds nothing
        tapInDialog(dialog, "紫色");
        click(details, dialog.findViewById(R.id.tv_submit));
        assertEquals("请选择商品属性", toast());
        // Property node 102 is the SKU the test adds; no cart row for it means the refused submit
        // sent nothing.
        assertTrue(server.store().where("carts", "property_node_id", 102).isEmpty());
        tapInDialog(dialog, "紫色");
        click(details, dialog.findViewById(R.id.tv_submit));
        assertEquals("加入购物车成功", toast());
        assertFalse(dialog.isShowing());
        JSONArray carts = server.store().where("carts", "property_node_id", 102);
        assertEquals(1, carts.size());
        // One cart row with sum 1, since the amount was never raised.
        assertEquals(1, carts.getJSONObject(0).getIntValue("sum"));
    }

    @Test
    public void buyNowOpensOrderConfirmWithChosenSkuAndCount() throws Exception {
        MallComDetailsActivity details = start(MallComDetailsActivity.class, extra("commId", "1"));
        pickSku(details, R.id.tv_buy_submit, "蓝色", "6mm");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup amount = dialog.findViewById(R.id.aw_view);
        // The amount widget's third child is tapped twice, taking the count from 1 to 3.
        amount.getChildAt(2).performClick();
        amount.getChildAt(2).performClick();
        click(details, dialog.findViewById(R.id.tv_submit));
        MallCreateOrderActivity create = AppRunner.next(details);
        List<String> shown = AppRunner.texts(create);
        // The order screen shows the count x3 and the price 597.0, which is 3 × 199.0.
        assertTrue(shown.toString(), shown.contains("天然橡胶瑜伽垫") && shown.contains("蓝色  6mm") && shown.contains("x3") && shown.contains("597.0"));
        click(create, R.id.tv_buy_submit);
        // The pay screen receives the same 597.0 total.
        assertEquals("597.0", text(AppRunner.next(create), R.id.tv_pay_num));
        // opened again, the dialog sends the 1 it shows
        pickSku(details, R.id.tv_buy_submit, "蓝色", "6mm");
        click(details, ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertTrue(AppRunner.texts(AppRunner.next(details)).contains("199.0"));
        // the buy-now row is not in the cart
        assertTrue(AppRunner.texts(start(MallActivity.class, extra("FrTag", "F3"))).contains("您的购物车还是空的哦，快去加入购物车吧！"));
    }

    @Test
    public void addToCartAfterLoggingInFromDetails() throws Exception {
        // opened logged out: 加入购物车 sends to the login first; back from it, the add is the admin's
        com.dorlavan.yoga.util.PrefUtils.clearData(RuntimeEnvironment.getApplication());
        MallComDetailsActivity details = start(MallComDetailsActivity.class, extra("commId", "1"));
        click(details, R.id.tv_cart_submit);
        assertEquals("请先去登录", toast());
        // The details screen stays open while the login happens, and the next add uses that login.
        AppRunner.login();
        pickSku(details, R.id.tv_cart_submit, "紫色", "8mm");
        click(details, ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertEquals("加入购物车成功", toast());
        // The cart row belongs to user 1, the user who just logged in.
        assertEquals(1, server.store().where("carts", "property_node_id", 102).getJSONObject(0).getIntValue("user_id"));
    }


    private void putInCart(int commodityId, int propertyId, int sum) {
        // fastjson's ordered JSONObject keeps the fields in insertion order.
        JSONObject c = new JSONObject(true);
        c.put("user_id", 1);
        // brand_id is copied from the goods row, and the cart groups its rows by that brand.
        c.put("brand_id", server.store().byId("mall_goods", commodityId).getIntValue("brand_id"));
        c.put("commodity_id", commodityId);
        c.put("property_node_id", propertyId);
        c.put("sum", sum);
        // buy_now 0 marks a plain cart row, the kind the cart screen lists.
        c.put("buy_now", 0);
        server.store().insert("carts", c);
    }

    /** The cart tab as MallComDetailsActivity's 购物车 opens it (FrTag F3). */
    private MallActivity cart() throws Exception {
        // start() sends the FrTag extra with value F3, which opens MallActivity on its cart tab.
        return start(MallActivity.class, extra("FrTag", "F3"));
    }

    @Test
    public void cartChangesQuantityDeletesAndChecksOut() throws Exception {
        putInCart(1, 101, 1);
        putInCart(3, 302, 1);
        MallActivity mall = cart();
        List<String> shown = AppRunner.texts(mall);
        // The two goods come from different brands, so each gets its own group head.
        assertTrue(shown.toString(), shown.contains("IDyoga自营") && shown.contains("梵音瑜伽用品")
                && shown.contains("天然橡胶瑜伽垫") && shown.contains("高腰瑜伽裤") && shown.contains("紫色  6mm"));

        click(mall, adapterRow(find(mall, "天然橡胶瑜伽垫")).findViewById(R.id.tv_add));
        // tv_add raises the row's stored sum from 1 to 2.
        assertEquals(2, server.store().where("carts", "property_node_id", 101).getJSONObject(0).getIntValue("sum"));
        click(mall, adapterRow(find(mall, "高腰瑜伽裤")).findViewById(R.id.tv_delete));
        assertEquals("删除成功", toast());
        // Deleting removes the row from both the store and the list.
        assertTrue(server.store().where("carts", "property_node_id", 302).isEmpty());
        assertFalse(AppRunner.texts(mall).contains("高腰瑜伽裤"));

        // check-out with nothing ticked is refused, and leaves the cart as it was
        click(mall, R.id.tv_buy_submit);
        assertEquals("请选择要购买的商品", toast());
        click(mall, R.id.cb_all);
        // With only the mat row left (sum 2 at 199.00), ticking all gives ￥398.00.
        assertEquals("￥398.00", text(mall, R.id.tv_total_price));
        click(mall, R.id.tv_buy_submit);
        Intent order = shadowOf(mall).getNextStartedActivity();
        assertEquals(MallCreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the total as the double extra payPrice.
        assertEquals(398.0, order.getDoubleExtra("payPrice", 0), 0.001);
        // the cart reloads with nothing ticked: check-out asks for a choice
        click(mall, R.id.tv_buy_submit);
        assertEquals("请选择要购买的商品", toast());
        // No screen is started by the refused check-out.
        assertTrue(shadowOf(mall).getNextStartedActivity() == null);
    }

    @Test
    @Config(qualifiers = "de")
    public void checkoutOnADeviceWithCommaDecimals() throws Exception {
        putInCart(1, 101, 3);
        MallActivity mall = cart();
        click(mall, R.id.cb_all);
        click(mall, R.id.tv_buy_submit);
        assertEquals(597.0, shadowOf(mall).getNextStartedActivity().getDoubleExtra("payPrice", 0), 0.001);
    }

    @Test
    public void leavingTheCartBeforeACountChangeIsAnsweredDoesNotCrash() throws Exception {
        putInCart(1, 101, 1);
        ActivityController<MallActivity> c = Robolectric.buildActivity(MallActivity.class,
                extra("FrTag", "F3").setClass(RuntimeEnvironment.getApplication(), MallActivity.class)).setup();
        AppRunner.settle();
        adapterRow(find(c.get(), "天然橡胶瑜伽垫")).findViewById(R.id.tv_add).performClick();
        // The screen is destroyed before the count change is answered; settle then lets that
        // answer arrive.
        c.pause().stop().destroy();
        AppRunner.settle();
        // The server still applied the change, taking the sum from 1 to 2.
        assertEquals(2, server.store().where("carts", "property_node_id", 101).getJSONObject(0).getIntValue("sum"));
    }

    /** The list row (the AdapterView's child) that holds view. */
    private static View adapterRow(View view) {
        View v = view;
        // view must lie inside an AdapterView (ListView or ExpandableListView here); the loop
        // climbs until the next parent is one.
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }


    private static void wechatNotifies(YogaServer server, String prepayId) throws Exception {
        // Calls the server's notify URL the way WeChat's callback would, for the given prepay id.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/mall/wxpay/notify?prepayid=" + prepayId).openConnection();
        assertEquals(200, c.getResponseCode());
        // The stream is closed so the connection is released.
        c.getInputStream().close();
    }

    @Test
    public void orderFromCartThenWechatPayOnlyPendsUntilNotified() throws Exception {
        putInCart(2, 202, 2);
        MallActivity mall = cart();
        click(mall, R.id.cb_all);
        click(mall, R.id.tv_buy_submit);
        MallCreateOrderActivity create = AppRunner.next(mall);
        List<String> shown = AppRunner.texts(create);
        // The default address and the total of 138.0 for two of commodity 2 appear on the order
        // screen.
        assertTrue(shown.toString(), shown.contains("珞喻路100号悦心瑜伽馆") && shown.contains("高密度瑜伽砖") && shown.contains("138.0"));

        click(create, R.id.tv_buy_submit);
        JSONArray orders = server.store().where("mall_orders", "status", 1);
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("138.00", order.getString("total"));
        assertEquals(1, order.getIntValue("address_id"));
        assertTrue(server.store().where("carts", "user_id", 1).isEmpty());
        // Placing the order empties the user's cart and closes the order screen.
        assertTrue(create.isFinishing());

        MallOrderPayActivity pay = AppRunner.next(create);
        assertEquals("138.0", text(pay, R.id.tv_pay_num));
        click(pay, R.id.rl_pay_wx);
        JSONArray pays = server.store().where("pay_orders", "type", "mall");
        assertEquals(1, pays.size());
        // Choosing WeChat pay creates one mall pay record at status 0, and the order stays at
        // status 1.
        assertEquals(0, pays.getJSONObject(0).getIntValue("status"));
        assertEquals(1, server.store().byId("mall_orders", order.get("id")).getIntValue("status"));

        wechatNotifies(server, pays.getJSONObject(0).getString("prepay_id"));
        // Only the notify call moves the order to status 2.
        assertEquals(2, server.store().byId("mall_orders", order.get("id")).getIntValue("status"));
    }

    @Test
    public void orderWithoutAddressIsRefused() throws Exception {
        server.store().delete("addresses", 1);
        // Both seeded addresses are removed, leaving the user none.
        server.store().delete("addresses", 2);
        putInCart(2, 201, 1);
        MallActivity mall = cart();
        click(mall, R.id.cb_all);
        click(mall, R.id.tv_buy_submit);
        MallCreateOrderActivity create = AppRunner.next(mall);
        // the 添加收货地址 prompt stands in for the missing address
        assertTrue(create.findViewById(R.id.tv_address_null).isShown());
        click(create, R.id.tv_buy_submit);
        assertEquals("请确认是否选择地址", toast());
        // The table still holds only its 2 seeded orders.
        assertEquals(2, server.store().table("mall_orders").size());
    }


    /** MallOrderActivity as WXPayEntryActivity starts it, on the given status tab. */
    private MallOrderActivity orders(int tab) throws Exception {
        MallOrderActivity orders = start(MallOrderActivity.class, new Intent());
        ((ViewPager) orders.findViewById(R.id.vp_view)).setCurrentItem(tab, false);
        AppRunner.settle();
        return orders;
    }

    @Test
    public void mallMineTabOrdersByStatusDetailsExpressAddressesConfirmAndPay() throws Exception {
        MallActivity mall = start(MallActivity.class, new Intent());
        click(mall, R.id.ll_mine);
        click(mall, R.id.ll_order);
        MallOrderActivity all = AppRunner.next(mall);
        List<String> shown = AppRunner.texts(all);
        assertTrue(shown.toString(), shown.contains("订单编号：M20240001") && shown.contains("订单编号：M20240002"));
        View row = adapterRow(find(all, "订单编号：M20240001"));
        ExpandableListView lv = (ExpandableListView) row.getParent();
        // An ExpandableListView needs the row's flat position, which getPositionForView gives.
        lv.performItemClick(row, lv.getPositionForView(row), 0);
        AppRunner.settle();
        MallOrderDetailsActivity details = AppRunner.next(all);
        assertEquals("快件已到达派送点，正在派送", text(details, R.id.tv_express_status));
        click(details, R.id.rl_express);
        MallOrderExpressActivity express = AppRunner.next(details);
        assertTrue(AppRunner.texts(express).toString(), AppRunner.texts(express).contains("快件已从武汉发出"));
        // The mall screen is still alive, so its address entry can be tapped after the other
        // screens.
        click(mall, R.id.ll_address);
        assertTrue(AppRunner.texts(AppRunner.next(mall)).contains("珞喻路100号悦心瑜伽馆"));

        MallOrderActivity delivered = orders(3);
        shown = AppRunner.texts(delivered);
        assertTrue(shown.toString(), shown.contains("订单编号：M20240001") && !shown.contains("订单编号：M20240002"));
        click(delivered, find(delivered, "确认收货"));
        assertEquals("确认收货成功", toast());
        // Confirming receipt moves order 1 from status 3 to 4, and the row reloads as 已完成.
        assertEquals(4, server.store().byId("mall_orders", 1).getIntValue("status"));
        assertTrue(AppRunner.texts(delivered).contains("已完成"));

        MallOrderActivity unpaid = orders(1);
        click(unpaid, find(unpaid, "立即付款"));
        Intent pay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(MallOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("M20240002", pay.getStringExtra("OrderNo"));
        // The pay screen gets both the order number and the id as strings.
        assertEquals("2", pay.getStringExtra("OrderId"));
    }

    @Test
    public void unpaidTabPaysTheTappedOrderNotTheFirst() throws Exception {
        putInCart(1, 103, 1);
        MallActivity mall = cart();
        click(mall, R.id.cb_all);
        click(mall, R.id.tv_buy_submit);
        // Placing an order first puts a new unpaid order above M20240002.
        click(AppRunner.next(mall), R.id.tv_buy_submit);
        MallOrderActivity unpaid = orders(1);
        List<String> shown = AppRunner.texts(unpaid);
        assertTrue(shown.toString(), shown.contains("订单编号：M20240002"));
        // the newest order comes first; its pay button is the first 立即付款, M20240002's the second
        View second = null;
        for (View v : unpaid.getWindow().getDecorView().getTouchables()) {
            // The loop keeps the last visible 立即付款; with the new order first, that one is
            // M20240002's.
            if (v instanceof TextView && "立即付款".equals(((TextView) v).getText().toString()) && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                second = v;
            }
        }
        click(unpaid, second);
        assertEquals("M20240002", shadowOf(unpaid).getNextStartedActivity().getStringExtra("OrderNo"));
    }

    @Test
    public void detailsConfirmReceiptShowsItAndReloadsTheOrder() throws Exception {
        MallOrderDetailsActivity details = start(MallOrderDetailsActivity.class, extra("OrderNo", "M20240001"));
        assertEquals("待收货", text(details, R.id.tv_order_status));
        click(details, R.id.tv_menu_1);
        assertEquals("确认收货成功", toast());
        assertEquals(4, server.store().byId("mall_orders", 1).getIntValue("status"));
        // After confirming, the screen reloads the order and shows its new status.
        assertEquals("已完成", text(details, R.id.tv_order_status));
    }


    @Test
    public void pickAnotherAddressSetDefaultAndDelete() throws Exception {
        putInCart(2, 201, 1);
        MallActivity mall = cart();
        click(mall, R.id.cb_all);
        click(mall, R.id.tv_buy_submit);
        MallCreateOrderActivity create = AppRunner.next(mall);
        click(create, R.id.ll_address);
        Intent toList = shadowOf(create).peekNextStartedActivityForResult().intent;
        // The address list is started for a result with tag "order".
        assertEquals("order", toList.getStringExtra("tag"));
        AddressListActivity list = AppRunner.next(create);
        List<String> shown = AppRunner.texts(list);
        assertTrue(shown.toString(), shown.contains("珞喻路100号悦心瑜伽馆") && shown.contains("东湖路8号"));

        click(list, adapterRow(find(list, "东湖路8号")).findViewById(R.id.cb_default));
        assertEquals("设置成功", toast());
        assertEquals(1, server.store().byId("addresses", 2).getIntValue("is_default"));
        // Setting a new default clears the flag on the old one.
        assertEquals(0, server.store().byId("addresses", 1).getIntValue("is_default"));

        click(list, adapterRow(find(list, "珞喻路100号悦心瑜伽馆")).findViewById(R.id.ll_delete));
        assertEquals("删除成功", toast());
        assertTrue(server.store().byId("addresses", 1) == null);
        assertFalse(AppRunner.texts(list).contains("珞喻路100号悦心瑜伽馆"));

        ListView lv = list.findViewById(R.id.lv_list);
        // After the delete, row 0 is 东湖路8号; tapping it sets result code 1 and carries the address
        // back.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertEquals(1, shadowOf(list).getResultCode());
        // Robolectric does not send results back on its own, so the list's result is passed to the
        // order screen here.
        shadowOf(create).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppRunner.settle();
        assertEquals("东湖路8号", text(create, R.id.tv_address));
        click(create, R.id.tv_buy_submit);
        JSONArray orders = server.store().where("mall_orders", "status", 1);
        // The new order is stored with address 2, the one just picked.
        assertEquals(2, orders.getJSONObject(orders.size() - 1).getIntValue("address_id"));
    }
}
