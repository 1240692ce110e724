/*
 * Robolectric tests that drive the studio management screens against a local test server and check
 * both the stored records and what the screens show afterwards. Each test starts the server and
 * logs in before it runs, then stops the server after settling pending work, so every test begins
 * from the same seeded store. The tests click views, type into fields, pick photos and pass
 * results between screens with the helpers below, then read the server's store by table and id.
 * Screens opened from another screen are fetched with AppRunner.next, and their results are handed
 * back through giveBack.
 */
package com.dorlavan.yoga.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.Activity.TagListActivity;
import com.dorlavan.yoga.Activity.activityNotice.AcitivityNoticeActivity;
import com.dorlavan.yoga.Activity.activityNotice.AddActivityNoticeActivity;
import com.dorlavan.yoga.Activity.coursename.AddShopCourseActivity;
import com.dorlavan.yoga.Activity.coursename.CourseManagementDetailsActivity;
import com.dorlavan.yoga.Activity.coursename.CourseNameListActivity;
import com.dorlavan.yoga.Activity.coursename.CourseTagListActivity;
import com.dorlavan.yoga.Activity.photoWall.AddWallPhotoActivity;
import com.dorlavan.yoga.Activity.photoWall.ImageDetailsActivity;
import com.dorlavan.yoga.Activity.photoWall.PhotoWallActivity;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.Activity.teacher.AddTeacherActivity;
import com.dorlavan.yoga.Activity.teacher.TeacherActivity;
import com.dorlavan.yoga.Activity.teacher.TeacherDetailsActivity;
import com.dorlavan.yoga.Activity.workuser.AddWorkUserActivity;
import com.dorlavan.yoga.Activity.workuser.WokerUserDetilsActivity;
import com.dorlavan.yoga.Activity.workuser.WorkUserListActivity;
import com.dorlavan.yoga.Activity.classroom.AddClassroomActivity;
import com.dorlavan.yoga.Activity.classroom.ClassroomListActivity;
import com.dorlavan.yoga.AppRunner;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.server.YogaServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

/** The studio's base data: classrooms, tutors, catalogue courses, staff, notices and the photo wall. */
@RunWith(RobolectricTestRunner.class)
public class StudioJobsTest {

    /**
     * Started fresh for each test by login and stopped by stop; its store is what the assertions
     * read to see what the screens sent.
     */
    private YogaServer server;

    @Before
    public void login() throws Exception {
        // The server must be up before login, which presumably talks to it.
        server = AppRunner.startServer();
        AppRunner.login();
    }

    @After
    public void stop() throws Exception {
        // The finally block makes sure the server stops even when settling throws, so the next
        // test can start its own.
        try {
            // runs what the last click posted (ButterKnife re-enables clicks app-wide that way)
            AppRunner.settle();
        } finally {
            AppRunner.stopServer(server);
        }
    }

    /**
     * Builds the activity through its full setup lifecycle with the given intent, then settles so
     * work posted during startup, such as the first list load, has run before the test looks at
     * it.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppRunner.settle();
        return activity;
    }

    /**
     * Same as above with an empty intent, for screens that need no extras.
     */
    private static <T extends Activity> T start(Class<T> cls) throws Exception {
        return start(cls, new Intent());
    }

    /**
     * Gives the RecyclerView a fixed 720 by 2000 pixel size and lays it out, because nothing lays
     * views out on its own under Robolectric. Only rows inside that height get view holders, so a
     * row below 2000 px would come back null from findViewHolderForAdapterPosition and rowOf would
     * skip it.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        return rv;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The preceding click must have started the image picker, which the first check confirms
     * before AppRunner chooses a photo. The idle and settle afterwards give the screen time to
     * take in the result, for example compressing it and adding it to an album.
     */
    private void pick(Activity activity) throws Exception {
        assertEquals(ImageGridActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        AppRunner.pickPhoto(activity);
        AppRunner.idle(1000);
        AppRunner.settle();
    }

    /** Opens a row's swipe menu and clicks its (only) right-side item, as the user swipes and taps 删除. */
    private static void swipeDelete(Activity activity, int listId, int position) throws Exception {
        // Laying out first makes sure the row at this position has a view holder before its menu
        // is opened.
        SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) list(activity, listId);
        rv.smoothOpenRightMenu(position);
        AppRunner.idle(500);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        row.computeScroll(); // the menu's scroller moves on frames, which nothing draws here
        // Index 0 is the menu's first item; rightMenu returns the first SwipeMenuView with at
        // least one item, so an empty menu side is passed over.
        rightMenu(row).getChildAt(0).performClick();
        AppRunner.settle();
    }

    /**
     * Depth-first search in child order for the first SwipeMenuView that has children. Returns
     * null when the tree has none, which makes swipeDelete fail with a NullPointerException.
     */
    private static SwipeMenuView rightMenu(View view) {
        if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() > 0) {
            return (SwipeMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuView found = rightMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first adapter position whose row shows this text exactly, after trimming.
     * Positions with no laid-out holder are skipped, so the list must be laid out first, as list
     * does.
     */
    private static int rowOf(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && textsOf(holder.itemView).contains(text)) {
                return i;
            }
        }
        // Names the missing text so a failing test shows what it looked for.
        throw new AssertionError(text + " not in the list");
    }

    /**
     * Collects the trimmed text of every TextView in the tree in pre-order, so the order of the
     * result follows the order of views on screen. EditText, Button and RadioButton extend
     * TextView, so typed input and button labels are included too.
     */
    private static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Hands the result a started screen set back to the screen that asked for it, through a
     * Parcel as Android does (the screens hand lists back and forth in their extras).
     */
    private static void giveBack(Activity from, Activity started) throws Exception {
        // The result intent is null when the started screen set only a result code; in that case
        // no copy is made and null is passed on.
        Intent result = shadowOf(started).getResultIntent();
        if (result != null) {
            // Writing the intent to a Parcel and reading it back rebuilds its extras as new
            // objects, as a real process boundary would, so the receiving screen can't share list
            // objects with the one that sent them.
            Parcel parcel = Parcel.obtain();
            result.writeToParcel(parcel, 0);
            // The read must start from the beginning of what was just written.
            parcel.setDataPosition(0);
            result = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        // Robolectric matches the started screen's intent against the intents sent with
        // startActivityForResult to recover the request code, then calls onActivityResult on the
        // asking screen.
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), result);
        AppRunner.settle();
    }

    /** Every text of a list's rows, the list laid out tall enough to show them all. */
    private static List<String> rows(Activity activity, int listId) {
        // Laying the list out at 2000 px tall before collecting gives holders to every row these
        // short seeded lists have.
        return textsOf(list(activity, listId));
    }

    /** Taps the tag with this name in a TagFlowLayout. */
    private static void tapTag(Activity activity, int flowId, String name) {
        // Only direct children of the flow layout are checked, each with all the texts inside it,
        // and the first child that shows the name is clicked.
        ViewGroup flow = activity.findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (textsOf(flow.getChildAt(i)).contains(name)) {
                flow.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not among the tags " + textsOf(flow));
    }

    /** Clicks the row's view with this id, in the row that shows text. */
    private static void clickInRow(Activity activity, int listId, String text, int viewId) {
        RecyclerView rv = list(activity, listId);
        // A viewId of 0 clicks the row itself instead of a view inside it, as the photo-wall test
        // does.
        View row = rv.findViewHolderForAdapterPosition(rowOf(rv, text)).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** Clicks the text in the dialog shown last. */
    private static void clickInDialog(String text) throws Exception {
        // The dialog is whichever one ShadowDialog saw shown last; settling afterwards lets the
        // click's work run.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        AppRunner.settle();
    }

    /**
     * Compares the full text without trimming, unlike textsOf, so a label with extra spaces would
     * not match. Stops at the first match found in depth-first order and reports whether it
     * clicked anything.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void classroomListShowsAndDeletes() throws Exception {
        // The row is found by its text instead of a fixed position, so the test doesn't depend on
        // the order in which the server returns the rows.
        ClassroomListActivity screen = start(ClassroomListActivity.class);
        assertTrue(AppRunner.texts(screen).toString(), AppRunner.texts(screen).contains("空中瑜伽室"));

        RecyclerView rv = list(screen, R.id.recycleView);
        swipeDelete(screen, R.id.recycleView, rowOf(rv, "空中瑜伽室"));

        // The classroom with that name is seeded with id 2, so this shows that the swipe sent a
        // delete for it.
        assertNull(server.store().byId("classrooms", 2));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Checking that the deleted room is gone and another room remains shows the list was
        // reloaded rather than emptied.
        assertFalse(rows(screen, R.id.recycleView).contains("空中瑜伽室"));
        assertTrue(rows(screen, R.id.recycleView).contains("冥想室"));
    }

    @Test
    public void addClassroomWithPhoto() throws Exception {
        ClassroomListActivity list = start(ClassroomListActivity.class);
        list.findViewById(R.id.iv_baseAdd).performClick();
        // The add button must have started the form, which AppRunner.next returns.
        AddClassroomActivity add = AppRunner.next(list);

        type(add, R.id.et_name, "阴瑜伽室");
        add.findViewById(R.id.iv).performClick();
        // The picker is opened from the image view, and a chosen photo has to be in place before
        // submitting.
        pick(add);
        add.findViewById(R.id.btn_sumbit).performClick();
        // Waits for the form to close itself, which it does after the save succeeds.
        AppRunner.idleUntil(add::isFinishing);

        JSONObject room = (JSONObject) server.store().where("classrooms", "name", "阴瑜伽室").get(0);
        // The new room is stored under shop 1, the shop whose rows the other tests count.
        assertEquals(1, room.getIntValue("shop_id"));
        // The photo ends up saved as an http URL, not a local path.
        assertTrue(room.getString("image"), room.getString("image").startsWith("http"));
        // Result code 1 is what the form hands back to the list after a save.
        assertEquals(1, shadowOf(add).getResultCode());
    }

    // Edit: a row opens the form filled in; saving changes that classroom
    @Test
    public void editClassroomFromItsRow() throws Exception {
        ClassroomListActivity list = start(ClassroomListActivity.class);
        RecyclerView rv = list(list, R.id.recycleView);
        // Clicking the row's ll_main view opens the form in edit mode for that room.
        rv.findViewHolderForAdapterPosition(rowOf(rv, "冥想室")).itemView.findViewById(R.id.ll_main).performClick();
        AddClassroomActivity edit = AppRunner.next(list);
        assertEquals("冥想室", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());

        type(edit, R.id.et_name, "静心冥想室");
        edit.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.idleUntil(edit::isFinishing);

        // The room with id 3 is the one just edited; the name change lands on that record.
        assertEquals("静心冥想室", server.store().byId("classrooms", 3).getString("name"));
        // The shop still has three classrooms, so saving updated the existing row instead of
        // inserting a new one.
        assertEquals(3, server.store().where("classrooms", "shop_id", 1).size());
    }

    // No name, no request
    @Test
    public void classroomNeedsAName() throws Exception {
        // Started with no extras, the form opens empty.
        AddClassroomActivity add = start(AddClassroomActivity.class);
        add.findViewById(R.id.btn_sumbit).performClick();
        // The refusal is shown as a toast and the form stays open.
        AppRunner.settle();
        assertEquals("请输入教室名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Three seeded classrooms remain, so nothing was sent.
        assertEquals(3, server.store().where("classrooms", "shop_id", 1).size());
    }

    // The list shows, deletes, and its search box keeps the tutors whose name or phone match
    @Test
    public void tutorListShowsSearchesAndDeletes() throws Exception {
        TeacherActivity screen = start(TeacherActivity.class);
        List<String> shown = AppRunner.texts(screen);
        // One row shows the tutor's name, phone and style together.
        assertTrue(shown.toString(), shown.contains("李静") && shown.contains("13900000001") && shown.contains("阿斯汤加"));

        swipeDelete(screen, R.id.recycleView, rowOf(list(screen, R.id.recycleView), "陈晨"));

        // Tutor id 2 is the one swiped away.
        assertNull(server.store().byId("tutors", 2));
        assertFalse(rows(screen, R.id.recycleView).contains("陈晨"));
        assertTrue(rows(screen, R.id.recycleView).contains("周雅"));

        // The search field is looked up inside the ll_hint view, and it has to be focusable so the
        // user can type into it.
        EditText search = screen.findViewById(R.id.ll_hint).findViewById(R.id.et_search);
        assertTrue(search.isFocusable());
        // Setting the text and then clicking the field runs the search; the result checks that
        // only matching tutors remain, searching by phone here.
        search.setText("13900000003");
        search.performClick();
        AppRunner.settle();
        assertFalse(rows(screen, R.id.recycleView).contains("李静"));
        assertTrue(rows(screen, R.id.recycleView).contains("周雅"));
        // Clearing the text and clicking again brings back the full list.
        search.setText("");
        search.performClick();
        AppRunner.settle();
        assertTrue(rows(screen, R.id.recycleView).contains("李静"));
    }

    @Test
    public void tutorDetailsShowAndDelete() throws Exception {
        TeacherActivity list = start(TeacherActivity.class);
        // rl_main is the row's body; clicking it opens the details screen for that tutor.
        clickInRow(list, R.id.recycleView, "李静", R.id.rl_main);
        TeacherDetailsActivity details = AppRunner.next(list);

        // Reads every text on the whole window so that fields outside any list are included, such
        // as the email, the experience and both tag groups.
        List<String> shown = textsOf(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "李静", "13900000001", "lijing@yoga.example", "流瑜伽、哈他瑜伽", "8年教学经验", "哈他", "阿斯汤加")));

        // Deleting from the details screen sends the request straight away, without the confirm
        // dialog the course details use, and the screen closes after it.
        details.findViewById(R.id.btn_del).performClick();
        AppRunner.idleUntil(details::isFinishing);
        assertNull(server.store().byId("tutors", 1));
        // The closed details screen hands result code 1 back to the list.
        assertEquals(1, shadowOf(details).getResultCode());
    }

    @Test
    public void addTutorWithPhotoCoursesAndStyles() throws Exception {
        TeacherActivity list = start(TeacherActivity.class);
        list.findViewById(R.id.iv_baseAdd).performClick();
        AddTeacherActivity add = AppRunner.next(list);

        type(add, R.id.et_name, "林夕");
        type(add, R.id.et_phone, "13900000009");
        // The female radio button is stored as sex 2, as checked below.
        add.findViewById(R.id.rb_female).performClick();
        type(add, R.id.et_tutor_introduction, "流瑜伽导师");
        add.findViewById(R.id.iv_choose_head).performClick();
        pick(add);

        // Opens the shared tag list screen for the courses the tutor teaches.
        add.findViewById(R.id.tv_choose_lesson).performClick();
        TagListActivity lessons = AppRunner.next(add);
        // The tag screen shows its title from the extras, which tells it that it is picking
        // courses and not styles.
        assertEquals("擅长课程/标签", text(lessons, R.id.tv_tag_type));
        tapTag(lessons, R.id.flowlayout, "阴瑜伽");
        // Confirming sets the result, and giveBack delivers it to the form, which then shows the
        // chosen names.
        lessons.findViewById(R.id.tv_comfirm).performClick();
        giveBack(add, lessons);
        assertEquals("阴瑜伽", text(add, R.id.tv_choose_lesson));

        // The same tag screen is used for styles, with its own request.
        add.findViewById(R.id.tv_choose_mainstream).performClick();
        TagListActivity styles = AppRunner.next(add);
        tapTag(styles, R.id.flowlayout, "艾扬格");
        styles.findViewById(R.id.tv_comfirm).performClick();
        giveBack(add, styles);

        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.idleUntil(add::isFinishing);

        JSONObject tutor = (JSONObject) server.store().where("tutors", "name", "林夕").get(0);
        assertEquals("13900000009", tutor.getString("mobile"));
        assertEquals(2, tutor.getIntValue("sex")); // 1 男, 2 女
        // One tag was picked, and its id is stored as a JSON array, so a single pick with id 3 is
        // saved as "[3]".
        assertEquals("[3]", tutor.getString("lesson_ids"));
        assertEquals("[3]", tutor.getString("mainstream_ids"));
        assertTrue(tutor.getString("image").startsWith("http"));
        assertEquals(1, shadowOf(add).getResultCode());
    }

    // Edit from the details: the form comes filled in, courses and styles kept
    @Test
    public void editTutorFromDetails() throws Exception {
        // The details screen reads the tutor id from the extra, given as a string.
        TeacherDetailsActivity details = start(TeacherDetailsActivity.class, new Intent().putExtra("tutorId", "1"));
        details.findViewById(R.id.btn_change).performClick();
        AddTeacherActivity edit = AppRunner.next(details);
        // The edit form fills itself in after it starts, so the test waits and settles before
        // reading its fields.
        AppRunner.idle(1000);
        AppRunner.settle();
        assertEquals("李静", text(edit, R.id.et_name));
        // The submit button changes its label in edit mode.
        assertEquals("修改", text(edit, R.id.btn_sumbit));
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_female)).isChecked());

        type(edit, R.id.et_name, "李静怡");
        edit.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.idleUntil(edit::isFinishing);

        JSONObject tutor = server.store().byId("tutors", 1);
        assertEquals("李静怡", tutor.getString("name"));
        // Courses and styles the test left alone come back unchanged as "[1,2]", so the edit form
        // resends the tutor's existing selections.
        assertEquals("[1,2]", tutor.getString("lesson_ids"));
        assertEquals("[1,2]", tutor.getString("mainstream_ids"));
        // Handing the form's result back makes the details screen reload and show the new name.
        giveBack(details, edit);
        assertTrue(textsOf(details.getWindow().getDecorView()).contains("李静怡"));
    }

    // A photo that can't be compressed leaves the album with its add tile
    @Test
    public void albumKeepsItsAddTileWhenAPhotoFails() throws Exception {
        AddTeacherActivity add = start(AddTeacherActivity.class);
        // Before any photo is added, the album holds a single item, the add tile, at child 0.
        RecyclerView album = list(add, R.id.recyclerview);
        // Clicking the add tile starts the image picker; its intent is consumed below by
        // getNextStartedActivity.
        album.getChildAt(0).performClick();
        ImageItem gone = new ImageItem();
        // The path points into the cache directory at a file the test never creates, so
        // compressing it fails.
        gone.path = new File(add.getCacheDir(), "gone.jpg").getPath();
        gone.name = "gone.jpg";
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(gone));
        // The picked item is delivered directly as the picker's result, without going through
        // pick.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        AppRunner.idleUntil(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast the album still has one item, only the add tile, so a failed
        // photo adds no entry.
        assertEquals(1, album.getAdapter().getItemCount());
    }

    // Name and phone are required
    @Test
    public void tutorNeedsNameAndPhone() throws Exception {
        AddTeacherActivity add = start(AddTeacherActivity.class);
        add.findViewById(R.id.btn_sumbit).performClick();
        // This toast is checked without settling, so the name check runs right away during the
        // click.
        assertEquals("请输入老师名字", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "林夕");
        // Between two clicks on the same button, the posted work that re-enables clicks has to
        // run, which is why the test idles here.
        AppRunner.idle(1000);
        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.settle();
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        // Still three tutors in the shop, so neither click reached the server.
        assertEquals(3, server.store().where("tutors", "shop_id", 1).size());
    }

    @Test
    public void catalogueListShowsAndDeletes() throws Exception {
        CourseNameListActivity screen = start(CourseNameListActivity.class);
        // The list shows the duration as "时长:75分钟", formatted differently from the details screen
        // below.
        assertTrue(AppRunner.texts(screen).toString(), AppRunner.texts(screen).contains("时长:75分钟"));

        swipeDelete(screen, R.id.recycleView, rowOf(list(screen, R.id.recycleView), "哈他瑜伽"));

        // The course swiped away is lesson id 2.
        assertNull(server.store().byId("lessons", 2));
        assertFalse(rows(screen, R.id.recycleView).contains("哈他瑜伽"));
        assertTrue(rows(screen, R.id.recycleView).contains("流瑜伽"));
    }

    @Test
    public void catalogueCourseDetailsShareAndDelete() throws Exception {
        CourseNameListActivity list = start(CourseNameListActivity.class);
        clickInRow(list, R.id.recycleView, "流瑜伽", R.id.rl_main);
        CourseManagementDetailsActivity details = AppRunner.next(list);
        List<String> shown = textsOf(details.getWindow().getDecorView());
        // The details show the name, the duration without a colon, and the full introduction.
        assertTrue(shown.toString(), shown.contains("流瑜伽") && shown.contains("时长60分钟")
                && shown.contains("串联体式、配合呼吸的动态练习，适合有一定基础的会员。"));

        details.findViewById(R.id.btn_share).performClick();
        AppRunner.settle();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The shared link is the server's base URL followed by /lesson/ and the course id, here 1.
        assertEquals(server.baseUrl() + "/lesson/1", share.getStringExtra("url"));
        assertEquals("流瑜伽", share.getStringExtra("title"));

        details.findViewById(R.id.btn_del).performClick();
        AppRunner.settle();
        // The first click only shows a confirm dialog; the course still exists until "确定" is
        // clicked.
        assertTrue(server.store().byId("lessons", 1) != null);  // asks first
        clickInDialog("确定");
        AppRunner.idleUntil(details::isFinishing);
        assertNull(server.store().byId("lessons", 1));
        // Handing the finished details back to the list makes the list reload without the deleted
        // course.
        giveBack(list, details);
        assertFalse(rows(list, R.id.recycleView).contains("流瑜伽"));
    }

    @Test
    public void addCatalogueCourseWithCoverTagsAndGender() throws Exception {
        CourseNameListActivity list = start(CourseNameListActivity.class);
        list.findViewById(R.id.iv_baseAdd).performClick();
        AddShopCourseActivity add = AppRunner.next(list);

        type(add, R.id.et_course_name, "普拉提");
        type(add, R.id.et_time, "45");
        type(add, R.id.et_introduction, "核心力量训练");
        add.findViewById(R.id.rl_add_gender).performClick();
        // The gender choice is made in a dialog; the female button and then "确定" set the shown
        // text to "女" and the stored sex_limit to 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_female).performClick();
        clickInDialog("确定");
        assertEquals("女", text(add, R.id.tv_choose_gender));

        // The album's first position is the add tile, which opens the picker.
        list(add, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(add);
        // Once the photo is added, the album holds two items, the photo and the add tile.
        AppRunner.idleUntil(() -> list(add, R.id.recyclerview).getAdapter().getItemCount() == 2);

        add.findViewById(R.id.rl_add_signs).performClick();
        CourseTagListActivity tags = AppRunner.next(add);
        // The tag screen loads its tags after it opens, so the test waits until all six seeded
        // tags are shown before tapping.
        AppRunner.idleUntil(() -> ((ViewGroup) tags.findViewById(R.id.flowlayout)).getChildCount() == 6);
        tapTag(tags, R.id.flowlayout, "燃脂");
        tapTag(tags, R.id.flowlayout, "放松");
        tags.findViewById(R.id.tv_comfirm).performClick();
        giveBack(add, tags);
        // The chosen tags are joined with a comma in the order they were tapped.
        assertEquals("燃脂,放松", text(add, R.id.tv_choose_mainstream));

        add.findViewById(R.id.btn_save).performClick();
        AppRunner.idleUntil(add::isFinishing);

        JSONObject lesson = (JSONObject) server.store().where("lessons", "name", "普拉提").get(0);
        assertEquals(45, lesson.getIntValue("time"));
        assertEquals(2, lesson.getIntValue("sex_limit"));
        // The two tags tapped are stored by id as "[1,4]".
        assertEquals("[1,4]", lesson.getString("label_ids"));
        assertTrue(lesson.getString("image").startsWith("http"));
        giveBack(list, add);
        assertTrue(rows(list, R.id.recycleView).contains("普拉提"));
    }

    // The checks before saving, in order
    @Test
    public void catalogueCourseNeedsNameTimeGenderAndIntro() throws Exception {
        // The action extra "add" opens the form for a new course.
        AddShopCourseActivity add = start(AddShopCourseActivity.class, new Intent().putExtra("action", "add"));
        // The checks run in this order; each pass clicks save, expects the next refusal, then
        // fills in the field just refused so the following click reaches the next check.
        String[] refusals = {"请填写课程名称", "请填写课程时长", "请选择课程性别限定", "请填写课程简介"};
        for (int i = 0; i < refusals.length; i++) {
            add.findViewById(R.id.btn_save).performClick();
            // Idling between clicks lets the posted work run that re-enables clicks for the next
            // save.
            AppRunner.idle(1000);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                type(add, R.id.et_course_name, "普拉提");
            } else if (i == 1) {
                type(add, R.id.et_time, "45");
            } else if (i == 2) {
                add.findViewById(R.id.rl_add_gender).performClick();
                // Choosing rb_all sets the gender limit to "不限".
                ShadowDialog.getLatestDialog().findViewById(R.id.rb_all).performClick();
                clickInDialog("确定");
                assertEquals("不限", text(add, R.id.tv_choose_gender));
            }
        }
        // The introduction is left empty, so after the fourth refusal nothing has been saved.
        assertTrue(server.store().where("lessons", "name", "普拉提").isEmpty());
    }

    @Test
    public void staffListShowsAndDeletes() throws Exception {
        WorkUserListActivity screen = start(WorkUserListActivity.class);
        // The row shows each staff member's phone.
        assertTrue(AppRunner.texts(screen).toString(), AppRunner.texts(screen).contains("13800000002"));

        swipeDelete(screen, R.id.recycleView, rowOf(list(screen, R.id.recycleView), "马超"));

        // The staff member swiped away is id 3 in the staff table.
        assertNull(server.store().byId("staff", 3));
        assertFalse(rows(screen, R.id.recycleView).contains("马超"));
        assertTrue(rows(screen, R.id.recycleView).contains("何佳"));
    }

    @Test
    public void staffDetailsShowAndDelete() throws Exception {
        WorkUserListActivity list = start(WorkUserListActivity.class);
        clickInRow(list, R.id.recycleView, "何佳", R.id.rl_main);
        WokerUserDetilsActivity details = AppRunner.next(list);
        // Uses AppRunner.texts on the screen to see the name, the phone and the role note.
        List<String> shown = AppRunner.texts(details);
        assertTrue(shown.toString(), shown.contains("何佳") && shown.contains("13800000002") && shown.contains("前台"));

        details.findViewById(R.id.btn_del).performClick();
        // Like the tutor details, deleting from this screen asks no confirmation and closes the
        // screen.
        AppRunner.idleUntil(details::isFinishing);
        assertNull(server.store().byId("staff", 2));
        giveBack(list, details);
        assertFalse(rows(list, R.id.recycleView).contains("何佳"));
    }

    @Test
    public void addStaffWithPhoto() throws Exception {
        WorkUserListActivity list = start(WorkUserListActivity.class);
        list.findViewById(R.id.iv_baseAdd).performClick();
        AddWorkUserActivity add = AppRunner.next(list);

        type(add, R.id.et_name, "赵琳");
        type(add, R.id.et_phone, "13800000009");
        add.findViewById(R.id.rb_female).performClick();
        // The introduction field is stored as the staff member's remarks, as the edit test checks.
        type(add, R.id.et_tutor_introduction, "前台");
        add.findViewById(R.id.iv_choose_head).performClick();
        pick(add);
        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.idleUntil(add::isFinishing);

        // Staff are stored with their name in nickname, not name.
        JSONObject staff = (JSONObject) server.store().where("staff", "nickname", "赵琳").get(0);
        assertEquals("13800000009", staff.getString("mobile"));
        assertEquals(2, staff.getIntValue("sex")); // 1 男, 2 女
        assertTrue(staff.getString("image").startsWith("http"));
        giveBack(list, add);
        assertTrue(rows(list, R.id.recycleView).contains("赵琳"));
    }

    // Edit from the details: the phone can't be changed, the rest is saved
    @Test
    public void editStaffFromDetails() throws Exception {
        // The details screen takes the staff id as a string in the extra "wokerUserId".
        WokerUserDetilsActivity details = start(WokerUserDetilsActivity.class, new Intent().putExtra("wokerUserId", "2"));
        details.findViewById(R.id.btn_change).performClick();
        AddWorkUserActivity edit = AppRunner.next(details);
        assertEquals("何佳", text(edit, R.id.et_name));
        // In edit mode the phone field is disabled, so only the other fields can change.
        assertFalse(edit.findViewById(R.id.et_phone).isEnabled());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_female)).isChecked());

        type(edit, R.id.et_tutor_introduction, "店长助理");
        edit.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.idleUntil(edit::isFinishing);

        // The new introduction lands in remarks on staff id 2.
        assertEquals("店长助理", server.store().byId("staff", 2).getString("remarks"));
        giveBack(details, edit);
        assertTrue(textsOf(details.getWindow().getDecorView()).contains("店长助理"));
    }

    // A phone number must look like one; the server refuses a phone already used
    @Test
    public void staffPhoneIsChecked() throws Exception {
        AddWorkUserActivity add = start(AddWorkUserActivity.class);
        type(add, R.id.et_name, "赵琳");
        // A number too short to be a phone is refused on the screen before anything is sent.
        type(add, R.id.et_phone, "1380000");
        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.settle();
        assertEquals("请输入电话的正确格式", ShadowToast.getTextOfLatestToast());

        // A well-formed number that a seeded staff member already has passes the screen's check;
        // the server refuses it, and its message is shown as the toast.
        type(add, R.id.et_phone, "13800000002");
        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.settle();
        assertEquals("该手机号已是员工", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Both refusals leave the shop with its three seeded staff.
        assertEquals(3, server.store().where("staff", "shop_id", 1).size());
    }

    @Test
    public void noticeListShowsAndDeletes() throws Exception {
        AcitivityNoticeActivity screen = start(AcitivityNoticeActivity.class);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(shown.toString(), shown.contains("会员日全场8折") && shown.contains("新会员免费体验一次"));

        // Notice rows have their own delete view, tv_del; there is no swipe menu and no
        // confirmation.
        clickInRow(screen, R.id.recyclerView, "会员日全场8折", R.id.tv_del);
        AppRunner.settle();

        // Notice id 1 is the one deleted.
        assertNull(server.store().byId("notices", 1));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(rows(screen, R.id.recyclerView).contains("会员日全场8折"));
        assertTrue(rows(screen, R.id.recyclerView).contains("空中瑜伽体验周"));
    }

    @Test
    public void publishNotice() throws Exception {
        AcitivityNoticeActivity list = start(AcitivityNoticeActivity.class);
        list.findViewById(R.id.iv_baseAdd).performClick();
        AddActivityNoticeActivity add = AppRunner.next(list);

        type(add, R.id.et_title, "周末亲子瑜伽");
        type(add, R.id.et_rule, "每组家庭限两人");
        type(add, R.id.et_content, "周末开设亲子瑜伽课，欢迎报名。");
        // Each date field opens a picker dialog whose default is today; clicking "确定" keeps that
        // date.
        add.findViewById(R.id.et_start_time).performClick();
        clickInDialog("确定");
        add.findViewById(R.id.et_end_time).performClick();
        clickInDialog("确定");
        // Today's date is formatted in the default time zone, the same zone used when reading back
        // the stored time.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, text(add, R.id.et_start_time));
        add.findViewById(R.id.tv_submit).performClick();
        AppRunner.idleUntil(add::isFinishing);

        JSONObject notice = (JSONObject) server.store().where("notices", "title", "周末亲子瑜伽").get(0);
        assertEquals("每组家庭限两人", notice.getString("introduce"));
        // start_time is stored in seconds; multiplying by 1000 turns it into the milliseconds Date
        // expects before comparing it with today.
        assertEquals(today, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(notice.getLongValue("start_time") * 1000)));
        giveBack(list, add);
        assertTrue(rows(list, R.id.recyclerView).contains("周末亲子瑜伽"));
    }

    // Edit from a row: the form comes filled in and saving changes that notice
    @Test
    public void editNoticeFromItsRow() throws Exception {
        AcitivityNoticeActivity list = start(AcitivityNoticeActivity.class);
        // tv_edit on the row opens the form in edit mode for that notice.
        clickInRow(list, R.id.recyclerView, "空中瑜伽体验周", R.id.tv_edit);
        AddActivityNoticeActivity edit = AppRunner.next(list);
        assertEquals("空中瑜伽体验周", text(edit, R.id.et_title));
        // Reads the stored start time before the edit so the test can show below that changing
        // only the title leaves it as it was.
        long start = server.store().byId("notices", 2).getLongValue("start_time");

        type(edit, R.id.et_title, "空中瑜伽体验月");
        edit.findViewById(R.id.tv_submit).performClick();
        AppRunner.idleUntil(edit::isFinishing);

        JSONObject notice = server.store().byId("notices", 2);
        assertEquals("空中瑜伽体验月", notice.getString("title"));
        assertEquals(start, notice.getLongValue("start_time"));
    }

    // The title, the rule, the content and the dates are required, in that order
    @Test
    public void noticeNeedsTitleRuleAndContent() throws Exception {
        AddActivityNoticeActivity add = start(AddActivityNoticeActivity.class);
        // The three text fields are checked in this order; each pass fills in the field just
        // refused so the next click reaches the next check.
        String[] refusals = {"请填写公告标题!", "请填写公告规则介绍!", "请填写公告内容!"};
        int[] fields = {R.id.et_title, R.id.et_rule, R.id.et_content};
        for (int i = 0; i < refusals.length; i++) {
            add.findViewById(R.id.tv_submit).performClick();
            AppRunner.idle(1000);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            type(add, fields[i], "周末亲子瑜伽");
        }
        // With all text filled in, the start time is the next thing refused.
        add.findViewById(R.id.tv_submit).performClick();
        AppRunner.idle(1000);
        assertEquals("请选择开始时间!", ShadowToast.getTextOfLatestToast());
        // Two notices remain in the shop, so nothing was published.
        assertEquals(2, server.store().where("notices", "shop_id", 1).size());
    }

    @Test
    public void photoWallShowsNewestFirst() throws Exception {
        PhotoWallActivity wall = start(PhotoWallActivity.class);
        List<String> shown = AppRunner.texts(wall);
        // Both photos are shown, the first one listed above the second, so the wall lists the
        // newest first.
        assertTrue(shown.toString(), shown.indexOf("会员生日会") >= 0 && shown.indexOf("会员生日会") < shown.indexOf("晨练合影"));
        // This seeded photo must not be listed on this shop's wall.
        assertFalse(shown.contains("东湖店开业"));
    }

    @Test
    public void uploadPhotoToWall() throws Exception {
        PhotoWallActivity wall = start(PhotoWallActivity.class);
        wall.findViewById(R.id.iv_baseAdd).performClick();
        AddWallPhotoActivity add = AppRunner.next(wall);

        type(add, R.id.et_title, "阴瑜伽结课");
        add.findViewById(R.id.iv).performClick();
        pick(add);
        ((android.widget.CheckBox) add.findViewById(R.id.cb)).setChecked(true);
        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.idleUntil(add::isFinishing);

        JSONObject photo = (JSONObject) server.store().where("student_mien", "title", "阴瑜伽结课").get(0);
        assertTrue(photo.getString("image_url").startsWith("http"));
        assertEquals(1, photo.getIntValue("status"));
        giveBack(wall, add);
        List<String> shown = rows(wall, R.id.recyclerView);
        // The new photo's title is the very first text in the reloaded list, so it sits at the
        // top.
        assertEquals(shown.toString(), 0, shown.indexOf("阴瑜伽结课"));
    }

    // No picture, nothing sent
    @Test
    public void photoNeedsAPicture() throws Exception {
        AddWallPhotoActivity add = start(AddWallPhotoActivity.class);
        type(add, R.id.et_title, "阴瑜伽结课");
        add.findViewById(R.id.btn_sumbit).performClick();
        AppRunner.settle();
        // A title without a picture is refused before anything is sent.
        assertEquals("请选择图片!", ShadowToast.getTextOfLatestToast());
        // The shop still has its three seeded photos.
        assertEquals(3, server.store().where("student_mien", "shop_id", 1).size());
    }

    @Test
    public void renameAndDeletePhoto() throws Exception {
        PhotoWallActivity wall = start(PhotoWallActivity.class);
        // Passing 0 clicks the row itself, which opens the photo's details.
        clickInRow(wall, R.id.recyclerView, "会员生日会", 0);
        ImageDetailsActivity details = AppRunner.next(wall);
        // The title shows the photo's place and the total, here the first of three.
        assertEquals("1/3", text(details, R.id.tv_baseTitle));
        assertEquals("会员生日会", text(details, R.id.tv));

        // Making the photo the cover first lets the test check below that renaming it keeps the
        // cover status.
        menu(details, "设为封面");
        menu(details, "编辑照片描述");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_title)).setText("会员生日派对");
        clickInDialog("确定");
        // The photo shown first is id 3 in the student_mien table.
        assertEquals("会员生日派对", server.store().byId("student_mien", 3).getString("title"));
        assertEquals(1, server.store().byId("student_mien", 3).getIntValue("status"));  // still the cover
        assertEquals("会员生日派对", text(details, R.id.tv));

        menu(details, "删除");
        assertNull(server.store().byId("student_mien", 3));
        // After the delete the screen moves on and shows one of the two photos left.
        assertEquals("1/2", text(details, R.id.tv_baseTitle));
        // Result code 1 tells the wall that something changed.
        assertEquals(1, shadowOf(details).getResultCode());
    }

    /** Opens the details' top-right menu and picks the item with this text. */
    private static void menu(Activity activity, String item) throws Exception {
        activity.findViewById(R.id.iv_baseAdd).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Each row is built fresh through the adapter with no recycled view, just to read its
            // texts.
            View row = items.getAdapter().getView(i, null, items);
            if (textsOf(row).contains(item)) {
                // Clicks the row at position i, passing i as the id too.
                items.performItemClick(row, i, i);
                AppRunner.settle();
                return;
            }
        }
        // Names the missing item so a failing test shows what it looked for.
        throw new AssertionError(item + " not in the menu");
    }

    /**
     * Depth-first search for the first ListView in the popup's content view; returns null when
     * there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
