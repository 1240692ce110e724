package com.dorlavan.yoga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.server.YogaServer;
import com.dorlavan.yoga.util.BtnUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;

/**
 * Runs the app as Android would under Robolectric: the backend stand-in behind the yoga.server
 * setting, activities started from the intents the app sends, and the main looper idled until
 * HTTP callbacks have arrived.
 */
public final class AppRunner {

    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    private AppRunner() {
    }

    public static YogaServer startServer() {
        YogaServer server = YogaServer.start();
        System.setProperty("yoga.server", server.baseUrl());
        return server;
    }

    public static void stopServer(YogaServer server) {
        System.clearProperty("yoga.server");
        server.stop();
    }

    /** Lets the app's clock run for ms, running what it posts. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper, waiting for answers from the server, until done holds (10 s at most). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Gives the server's answers to requests already sent time to arrive. A test's next tap is a
     * new one, so the app's guard against double taps (1 s on the wall clock) is cleared too.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Field last = BtnUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Starts the activity that from asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Logs the seeded owner in through the app's own login screen. */
    public static void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(login::isFinishing);
        settle();
    }

    /** Launches the manifest's launcher and lets the splash timer run. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        settle();
        idle(2500);
        return next(splash);
    }

    /** In the open picker dialog, turns one wheel by delta, then taps 确定. */
    public static void pickTime(int wheel, int delta) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker w = views(dialog.getWindow().getDecorView(), NumberPicker.class).get(wheel);
        int old = w.getValue();
        w.setValue(old + delta);
        shadowOf(w).getOnValueChangeListener().onValueChange(w, old, old + delta);
        for (TextView t : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        settle();
    }

    /** The image picker a has just started returns one photo, as ImageGridActivity does. */
    public static void pickPhoto(Activity a) throws Exception {
        Intent asked = shadowOf(a).getNextStartedActivity();
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        item.name = f.getName();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(a).receiveResult(asked, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        settle();
    }

    /** Every view of type cls under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root)) {
            out.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return out;
    }

    /** Every text of the screen that is shown, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
