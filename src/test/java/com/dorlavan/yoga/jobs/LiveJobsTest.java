/*
 * Robolectric tests of the live-streaming screens, run against a local YogaServer that each test
 * starts, logs in to and stops. Each test opens the live list through the app's launcher entry,
 * then taps views, waiting on the main looper after every tap. Rows are read by building each one
 * from the list's adapter. A child screen's result is handed back to the list by hand with
 * receiveResult, and the list reloads from that. Assertions check toasts, row states and the rows
 * the server stores.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.live.AddLiveVideoActivity;
import com.dorlavan.yoga.Activity.live.LiveRoomActivity;
import com.dorlavan.yoga.Activity.live.LiveVideoListActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.server.YogaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Live streaming, started from the app's 直播 launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * A new server is created for each test; tests read its store directly to check what the app
     * sent.
     */
    private YogaServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login();
        // Waits 1100 ms after logging in before the test body runs.
        AppRunner.idle(1100);
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's setUp start a new server.
        AppRunner.stopServer(server);
    }

    @Test
    public void listsTheShopsLives() throws Exception {
        // launch() returns only once the list has rows, so states can be read at once; a title the
        // list doesn't show gives null.
        ListView rows = launch().findViewById(R.id.lv_list);
        assertEquals("待开始", state(rows, "晨间流瑜伽"));
        assertEquals("直播中", state(rows, "肩颈舒缓"));
        assertEquals("已结束", state(rows, "阴瑜伽冥想"));
        assertNull(state(rows, "东湖店普拉提"));
    }

    @Test
    public void addsLiveWithPickedDuration() throws Exception {
        LiveVideoListActivity list = launch();
        // Looking iv_baseAdd up from srl_refresh's parent searches only that subtree of the
        // screen.
        View content = (View) list.findViewById(R.id.srl_refresh).getParent();
        tap(content.findViewById(R.id.iv_baseAdd));
        // The request intent is kept before next() takes the started screen, so that the add
        // screen's result can later be delivered against it.
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        AddLiveVideoActivity add = AppRunner.next(list);
        tap(add.findViewById(R.id.tv_submit));
        // Submitting with every field empty is refused on the title first.
        assertEquals("请输入直播主题", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_title)).setText("午间瑜伽");
        ((EditText) add.findViewById(R.id.et_price)).setText("9.9");
        ((EditText) add.findViewById(R.id.et_Introduction)).setText("二十分钟唤醒练习");
        ((EditText) add.findViewById(R.id.et_anchor)).setText("上班族");
        tap(add.findViewById(R.id.tv_live_time));
        AppRunner.pickTime(0, 1);
        tap(add.findViewById(R.id.tv_submit));
        // With only the live time picked, submit stops on the missing duration.
        assertEquals("请选择直播时长", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.tv_valid_time));
        // The duration picked here, pickTime(0, 2), is what the server later stores as has_time
        // 120.
        AppRunner.pickTime(0, 2);
        tap(add.findViewById(R.id.iv_add));
        AppRunner.pickPhoto(add);
        tap(add.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The add screen finishes only after the confirm dialog's request has been handled, so the
        // store is read after this.
        AppRunner.idleUntil(add::isFinishing);

        JSONArray lives = server.store().table("lives");
        // New lives are appended, so the last row of the table is the one just added.
        JSONObject live = lives.getJSONObject(lives.size() - 1);
        assertEquals("午间瑜伽", live.getString("title"));
        assertEquals(120, live.getIntValue("has_time"));
        // The list only reloads when the result arrives; idleUntil then polls until the new row
        // shows 待开始.
        shadowOf(list).receiveResult(asked, shadowOf(add).getResultCode(), null);
        ListView rows = list.findViewById(R.id.lv_list);
        AppRunner.idleUntil(() -> "待开始".equals(state(rows, "午间瑜伽")));
    }

    @Test
    public void pushesFromTheRoomThenEndsTheLive() throws Exception {
        LiveVideoListActivity list = launch();
        // Granting audio and camera up front lets the room start pushing without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ListView rows = list.findViewById(R.id.lv_list);
        shadowOf(rows).performItemClick(row(rows, "晨间流瑜伽"));
        // The row click starts the room a little later, so this waits until a for-result start is
        // queued.
        AppRunner.idleUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        LiveRoomActivity room = AppRunner.next(list);

        tap(room.findViewById(R.id.tv_live_state));
        assertEquals("结束直播", ((TextView) room.findViewById(R.id.tv_live_state)).getText().toString());
        // No stream server listens on the local rtmp address, so the push only shows up as this
        // log line.
        AppRunner.idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("no stream server reachable: rtmp://127.0.0.1:")));
        // After the push is started, the server's live 1 row has is_deleted set to 2.
        assertEquals(2, server.store().byId("lives", 1).getIntValue("is_deleted"));

        tap(room.findViewById(R.id.iv_camera_switch));
        tap(room.findViewById(R.id.iv_share));
        // Sharing with no WeChat app installed ends in this toast.
        assertEquals("您还没有安装微信，无法分享", ShadowToast.getTextOfLatestToast());

        tap(room.findViewById(R.id.tv_live_state));
        // Ending the live asks for confirmation in a dialog first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppRunner.idleUntil(room::isFinishing);
        shadowOf(list).receiveResult(asked, shadowOf(room).getResultCode(), null);
        // Once the room's result is delivered, the list reloads and the row reads 已结束.
        AppRunner.idleUntil(() -> "已结束".equals(state(rows, "晨间流瑜伽")));
    }

    // ---------- helpers ----------

    /** Starts the manifest's MAIN / LAUNCHER entry labelled 直播, as the phone's launcher does. */
    private static LiveVideoListActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Restricting the query to the app's own package keeps other launchers out of the results.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            // loadLabel returns a CharSequence, hence contentEquals instead of equals.
            if ("直播".contentEquals(entry.loadLabel(pm))) {
                assertEquals(LiveVideoListActivity.class.getName(), entry.activityInfo.name);
                Intent intent = new Intent(main).setClassName(app, entry.activityInfo.name);
                // setup() takes the activity through create, start and resume with the launcher's
                // intent.
                LiveVideoListActivity list = Robolectric.buildActivity(LiveVideoListActivity.class, intent).setup().get();
                AppRunner.idleUntil(() -> ((ListView) list.findViewById(R.id.lv_list)).getCount() > 0);
                AppRunner.settle();
                return list;
            }
        }
        // Reached when no launcher entry carries the 直播 label.
        throw new AssertionError("no 直播 launcher entry");
    }

    /** The list position of the row with this title, or -1. */
    private static int row(ListView rows, String title) {
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is built from the adapter with no convertView, so rows that are off screen
            // are found too; the first match wins.
            View v = rows.getAdapter().getView(i, null, rows);
            if (title.contentEquals(((TextView) v.findViewById(R.id.tv_title)).getText())) {
                return i;
            }
        }
        return -1;
    }

    /** The state (待开始 / 直播中 / 已结束) the list's row with this title shows, or null. */
    private static String state(ListView rows, String title) {
        int i = row(rows, title);
        // The row is built a second time from the adapter just to read its tv_state text.
        return i < 0 ? null : ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_state)).getText().toString();
    }

    private static void tap(View v) throws Exception {
        v.performClick();
        // settle runs what the click queued before the test reads the result.
        AppRunner.settle();
    }
}
