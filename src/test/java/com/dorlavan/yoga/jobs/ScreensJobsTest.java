/*
 * Robolectric tests of screen layout at 720×1280 px (360×640 dp at xhdpi): how many rows are
 * drawn, their height, whether stray buttons sit in list rows, and text contrast. Each test starts
 * the in-process server and logs in first. Screens are either built straight from an intent with
 * start or taken from AppRunner.next after a click. Helpers walk the view tree to find a label or
 * a visible Button.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.integral.GiveRecordActivity;
import com.dorlavan.yoga.Activity.mall.MallActivity;
import com.dorlavan.yoga.Activity.membership.ChioceLimitNumberActivity;
import com.dorlavan.yoga.Activity.membership.CreatShopMembershipCard;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardDetailsActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.server.YogaServer;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screens drawn at 720×1280 show their rows one after another, their headers and readable labels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensJobsTest {

    /**
     * Started before and stopped after each test, so rows inserted by one test do not reach the
     * next.
     */
    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login();
    }

    @After
    public void tearDown() {
        AppRunner.stopServer(server);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        // setClass points the given intent at the activity, so callers pass only the extras.
        T a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        AppRunner.settle();
        return a;
    }

    private static void click(View v) {
        v.performClick();
        // Runs only what the tap posted to the main looper. Unlike AppRunner.settle, it does not
        // wait for server calls.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     * Returns null if there is none, and the caller would then fail with a NullPointerException.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * True if the subtree holds a Button whose own visibility is VISIBLE. Parents are not checked,
     * so a visible button inside a hidden parent still counts.
     */
    private static boolean holdsButton(View v) {
        if (v instanceof Button && v.getVisibility() == View.VISIBLE) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holdsButton(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static double luminance(int c) {
        double[] rgb = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) {
            // sRGB to linear light: channels at or below 0.03928 are divided by 12.92, and higher
            // ones use the 2.4 power curve.
            rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        }
        // Weights the linear channels into relative luminance, from 0 for black to 1 for white.
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    /** 积分明细 (MeIntegralActivity's gift record row) lists the gifts one after another. */
    @Test
    public void pointsRecordsShowSeveralOnScreen() throws Exception {
        for (int i = 0; i < 2; i++) {
            // Copies of gift 1 with id removed and the amount set to 300 and then 301, so each
            // inserted row can be told apart on screen.
            JSONObject g = (JSONObject) server.store().byId("integral_gifts", 1).clone();
            g.remove("id");
            g.put("gift_integral", 300 + i);
            server.store().insert("integral_gifts", g);
        }
        GiveRecordActivity gifts = start(GiveRecordActivity.class, new Intent());
        // Waits until exactly three texts equal 奖励, one per gift row drawn.
        AppRunner.idleUntil(() -> Collections.frequency(AppRunner.texts(gifts), "奖励") == 3);
        List<String> shown = AppRunner.texts(gifts);
        assertTrue(shown.toString(), shown.contains("300") && shown.contains("301") && shown.contains("200"));
    }

    /** Member › 会员卡 › a card: the header shows the card, and its rows hold no stray buttons. */
    @Test
    public void memberCardDetailsShowHeaderAndPlainRows() throws Exception {
        UserActivity profile = start(UserActivity.class, new Intent().putExtra("userId", "2").putExtra("shopId", "1"));
        ((ViewPager) profile.findViewById(R.id.vp_view)).setCurrentItem(1);
        AppRunner.settle();
        RecyclerView cards = null;
        for (android.support.v4.app.Fragment f : profile.getSupportFragmentManager().getFragments()) {
            // The card list lives in the pager's second fragment, found by type among the attached
            // fragments.
            if (f instanceof com.dorlavan.yoga.fragment.child.MemberMembershipCardListFragment) cards = f.getView().findViewById(R.id.lv_list);
        }
        RecyclerView list = cards;
        // Waits for the list's server data before its first row is tapped.
        AppRunner.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        AppRunner.texts(profile);
        click(list.findViewById(R.id.rl_item));
        UserCardDetailsActivity card = AppRunner.next(profile);
        AppRunner.idleUntil(() -> AppRunner.texts(card).contains("20次卡"));
        List<String> shown = AppRunner.texts(card);
        assertTrue(shown.toString(), shown.contains("12次") && shown.contains("¥1200.00元")
                && String.join(" ", shown).contains("有效期:"));
        RecyclerView rows = card.findViewById(R.id.recycleView);
        assertTrue(rows.getChildCount() > 1);
        // Index 0 is left out; every row from index 1 on must hold no visible Button.
        for (int i = 1; i < rows.getChildCount(); i++) {
            assertTrue("row " + i + " holds a button", !holdsButton(rows.getChildAt(i)));
        }
    }

    /** The card form's lesson-limit picker shows its lessons as rows, not a screen each. */
    @Test
    public void lessonLimitPickerRowsAreRowSized() throws Exception {
        CreatShopMembershipCard form = start(CreatShopMembershipCard.class, new Intent());
        ExpandableListView shops = form.findViewById(R.id.elv_list);
        AppRunner.texts(form);
        // Clicking the first group asks for the picker with a result. Its intent is taken from the
        // shadow and used to build the picker directly.
        shops.performItemClick(shops.getChildAt(0), 0, 0);
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        ChioceLimitNumberActivity limits = Robolectric.buildActivity(ChioceLimitNumberActivity.class, asked).setup().get();
        AppRunner.settle();
        RecyclerView rows = limits.findViewById(R.id.recycleView);
        AppRunner.texts(limits);
        assertTrue("rows shown: " + rows.getChildCount(), rows.getChildCount() > 2);
        for (int i = 1; i < rows.getChildCount(); i++) {
            int h = rows.getChildAt(i).getHeight();
            // At xhdpi, under 200 px is under 100 dp, so a row that takes a whole screen fails.
            assertTrue("row " + i + " is " + h + " px high", h > 0 && h < 200);
        }
    }

    /** The mall's bottom tabs read clearly on the white bar, selected or not. */
    @Test
    public void mallTabLabelsContrastWithTheBar() throws Exception {
        MallActivity mall = start(MallActivity.class, new Intent());
        for (String tab : new String[] {"首页", "分类", "购物车", "我的"}) {
            TextView label = find(mall.getWindow().getDecorView(), tab);
            double l = luminance(label.getCurrentTextColor());
            // Contrast against a white bar, whose luminance is 1. Gray #777777 has l ≈ 0.1845,
            // giving 1.05/0.2345 ≈ 4.48, just under the 4.5 required; black text gives 21.
            double ratio = (1.0 + 0.05) / (l + 0.05);
            assertTrue(tab + " contrast " + ratio, ratio >= 4.5);
        }
    }
}
