/*
 * Starts the server, launches the app, goes through the first-run guide if it appears, and logs in
 * unless start.mobile is empty. Each screen reached is printed as its class name and texts, and
 * the last one is drawn to target/start.png. The server is stopped in the finally block even when
 * a step throws.
 */
package com.dorlavan.yoga;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.dorlavan.yoga.Activity.GuideActivity;
import com.dorlavan.yoga.server.YogaServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (run by ./start.sh, not by the test suite): the backend stand-in, then the launcher as
 * Android starts it; through the first-run guide to the main screen, logged in with the account
 * given in start.mobile / start.password (the seeded owner by default). Prints the screen and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        YogaServer server = AppRunner.startServer();
        try {
            Activity shown = AppRunner.launch();
            show(shown);
            if (shown instanceof GuideActivity) {
                ViewPager pager = shown.findViewById(R.id.vp_guide);
                // Jumps to the pager's last page before pressing enter; with 3 pages the index set
                // is 2.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shown.findViewById(R.id.btn_enter).performClick();
                shown = AppRunner.next(shown);
                show(shown);
            }
            String mobile = System.getProperty("start.mobile", AppRunner.MOBILE);
            // An empty start.mobile skips the login, so the main screen is printed and drawn
            // logged out.
            if (!mobile.isEmpty()) {
                // logged out, a home tile asks for the login screen
                shown.findViewById(R.id.ll_member).performClick();
                Activity login = AppRunner.next(shown);
                ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
                ((EditText) login.findViewById(R.id.et_password)).setText(System.getProperty("start.password", AppRunner.PASSWORD));
                login.findViewById(R.id.btn_login).performClick();
                AppRunner.settle();
                AppRunner.settle();
                // A finishing login screen means the login went through, so the screen under it is
                // shown. Otherwise the login screen stays and becomes the one drawn.
                show(login.isFinishing() ? shown : login);
                shown = login.isFinishing() ? shown : login;
            }
            View root = shown.getWindow().getDecorView().getRootView();
            // 720x1280 pixels is the configured 360x640dp screen at xhdpi, which is 2x. The root
            // is measured and laid out by hand so that draw has a size to fill.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/start.png");
        } finally {
            // Runs on success or failure, so the server never outlives the run.
            AppRunner.stopServer(server);
        }
    }

    /**
     * Prints the class name, then each text AppRunner.texts finds, indented by three spaces.
     */
    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : AppRunner.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
