// Stand-in for the SwipeBackHelper library (com.jude.swipbackhelper), written for this app: only the members the app calls.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑返回：每个 Activity 一个 SwipeBackPage，onCreate 时登记，onDestroy 时移除。
 */
public class SwipeBackHelper {

    private static final List<SwipeBackPage> PAGES = new ArrayList<>();

    public static void onCreate(Activity activity) {
        if (findPage(activity) == null) {
            PAGES.add(new SwipeBackPage(activity));
        }
    }

    public static void onPostCreate(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            page.attach();
        }
    }

    public static void onDestroy(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            PAGES.remove(page);
        }
    }

    /** 当前 Activity 的页面，未登记（没调 onCreate）时为 null */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        return findPage(activity);
    }

    private static SwipeBackPage findPage(Activity activity) {
        for (SwipeBackPage page : PAGES) {
            if (page.activity == activity) {
                return page;
            }
        }
        return null;
    }
}
