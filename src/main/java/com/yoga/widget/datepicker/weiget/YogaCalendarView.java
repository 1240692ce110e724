/*
 * Draws one month into 42 reusable day cells and keeps all state as plain numbers: months as
 * year*12+(month-1) so paging is plus or minus one, dates as yyyyMMdd ints so range checks are
 * integer compares, and chosen dates in a LinkedHashMap keyed by unpadded "y.m.d" strings. Builder
 * setters only store values; init clamps the shown month into the page range and redraws. Every
 * later change (paging, taps, cleanMultiDate, updateMultiDate) ends in refresh, which rebuilds
 * each cell's text, tag, clickability and colours from that state. Taps go through onDayClick,
 * which edits the map, redraws, then calls the listener.
 */
package com.yoga.widget.datepicker.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yoga.widget.datepicker.bean.DateBean;
import com.yoga.widget.datepicker.listener.OnMultiChooseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 月历：一次显示一个月（周日在前，上方的星期栏见 WeekView），用 ‹ › 切换月份。
 * 日期用 "年.月.日" 字符串（如 "2018.3.5"，补不补零都可以）设置。
 * setMultiDate 之后为多选：点日期切换选中；否则单选。每次点击都回调 OnMultiChooseListener。
 * 可选范围（setDisableStartEndDate）之外的日期灰显，不能点。
 * 用法：setStartEndDate(...).setDisableStartEndDate(...).setInitDate(...).setMultiDate(...).init()
 */
public class YogaCalendarView extends LinearLayout {
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLE = Color.parseColor("#CCCCCC");
    private static final int COLOR_CHOOSE = Color.parseColor("#0AAADC");
    private static final int COLOR_TODAY = Color.parseColor("#0AAADC");

    /**
     * 可翻到的月份范围，year * 12 + (month - 1)
     */
    private int mStartMonth = 1900 * 12, mEndMonth = 2100 * 12 + 11;
    /**
     * 可选日期范围，yyyyMMdd
     */
    private int mEnableStart = 0, mEnableEnd = Integer.MAX_VALUE;
    /**
     * 当前显示的月份，year * 12 + (month - 1)
     */
    private int mShowMonth;
    /**
     * Set only by setMultiDate and never cleared; while false, choosing a new day drops the
     * previous one.
     */
    private boolean mMulti;
    /**
     * 选中的日期，key 为不补零的 "y.m.d"
     */
    private final Map<String, DateBean> mChosen = new LinkedHashMap<>();
    private OnMultiChooseListener mListener;

    private TextView mTitle, mPrev, mNext;
    /**
     * Six rows of seven fit any month: at most 6 leading blanks plus 31 days is 37 cells.
     */
    private final TextView[] mCells = new TextView[42];

    public YogaCalendarView(Context context) {
        this(context, null);
    }

    public YogaCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is already 0-based, so March 2018 gives 2018*12+2 = 24218.
        mShowMonth = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH);
        buildViews(context);
    }

    /**
     * 可翻到的月份范围，如 "2000.1", "2050.12"
     */
    public YogaCalendarView setStartEndDate(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        // A missing or unparsable value leaves the previous bound; only year and month are used,
        // so "2000.1.15" counts as January 2000.
        if (s != null && s.length >= 2) {
            mStartMonth = s[0] * 12 + s[1] - 1;
        }
        if (e != null && e.length >= 2) {
            mEndMonth = e[0] * 12 + e[1] - 1;
        }
        return this;
    }

    /**
     * 可选的日期范围（含两端），如 "2018.1.1", "2100.1.1"；范围外的日期不能选
     */
    public YogaCalendarView setDisableStartEndDate(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        // Needs all three parts; for example "2018.1.1" becomes 20180101, and because month and
        // day each take two digits, integer order matches date order.
        if (s != null && s.length >= 3) {
            mEnableStart = s[0] * 10000 + s[1] * 100 + s[2];
        }
        if (e != null && e.length >= 3) {
            mEnableEnd = e[0] * 10000 + e[1] * 100 + e[2];
        }
        return this;
    }

    /**
     * 初始显示的日期所在月份，如 "2018.03.05"
     */
    public YogaCalendarView setInitDate(String date) {
        int[] d = parse(date);
        if (d != null && d.length >= 2) {
            // Any day part is ignored; init later clamps the month into the page range.
            mShowMonth = d[0] * 12 + d[1] - 1;
        }
        return this;
    }

    /**
     * 开启多选，并以 dates 为初始选中的日期
     */
    public YogaCalendarView setMultiDate(List<String> dates) {
        mMulti = true;
        // Replaces any earlier selection instead of adding to it.
        mChosen.clear();
        addDates(dates);
        return this;
    }

    /**
     * 按设置显示
     */
    public void init() {
        // Clamps the shown month: with a range of 2000.1 to 2050.12 and an initial 1999.6, January
        // 2000 is shown.
        mShowMonth = Math.max(mStartMonth, Math.min(mEndMonth, mShowMonth));
        refresh();
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        mListener = listener;
    }

    /**
     * 选中的日期（按选中的先后）
     */
    public List<DateBean> getMultiDate() {
        // A copy in insertion order; a date that is unchosen and chosen again moves to the end.
        return new ArrayList<>(mChosen.values());
    }

    /**
     * 取消这些日期的选中
     */
    public void cleanMultiDate(List<String> dates) {
        if (dates != null) {
            for (String date : dates) {
                int[] d = parse(date);
                if (d != null && d.length >= 3) {
                    // Keys hold unpadded numbers, so "2018.03.05" removes the entry stored as
                    // "2018.3.5".
                    mChosen.remove(key(d[0], d[1], d[2]));
                }
            }
        }
        refresh();
    }

    /**
     * 把选中的日期换成 dates（不存在的日期忽略）
     */
    public void updateMultiDate(List<String> dates) {
        mChosen.clear();
        addDates(dates);
        refresh();
    }

    private void addDates(List<String> dates) {
        if (dates == null) {
            return;
        }
        for (String date : dates) {
            int[] d = parse(date);
            // isValid drops impossible days such as 2018.2.30; the selectable range is not checked
            // here, so preset dates outside it still show as chosen.
            if (d != null && d.length >= 3 && isValid(d[0], d[1], d[2])) {
                mChosen.put(key(d[0], d[1], d[2]), new DateBean(d[0], d[1], d[2]));
            }
        }
    }

    private void buildViews(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mPrev = headerText(context, "‹");
        mTitle = headerText(context, "");
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mNext = headerText(context, "›");
        header.addView(mPrev, new LayoutParams(dp(48), dp(44)));
        header.addView(mTitle, new LayoutParams(0, dp(44), 1));
        header.addView(mNext, new LayoutParams(dp(48), dp(44)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first allowed month; refresh greys the arrow there.
                if (mShowMonth > mStartMonth) {
                    mShowMonth--;
                    refresh();
                }
            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowMonth < mEndMonth) {
                    mShowMonth++;
                    refresh();
                }
            }
        });

        // The 42 cells are created once; refresh only changes their text, tag and look.
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(v);
                    }
                });
                LayoutParams lp = new LayoutParams(0, dp(38), 1);
                lp.setMargins(dp(2), dp(1), dp(2), dp(1));
                line.addView(cell, lp);
                // Row-major index, for example row 2, column 3 is cell 17.
                mCells[row * 7 + col] = cell;
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Draws the current month so the view is filled even before init; init redraws with the
        // builder settings.
        refresh();
    }

    private TextView headerText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(COLOR_TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private void onDayClick(View v) {
        Object tag = v.getTag();
        // Blank cells carry no tag, so taps on them are ignored.
        if (!(tag instanceof DateBean)) {
            return;
        }
        int[] d = ((DateBean) tag).getSolar();
        if (!isEnable(d[0], d[1], d[2])) {
            return;
        }
        String key = key(d[0], d[1], d[2]);
        boolean choose;
        // Tapping a chosen day unchooses it, in single mode too, which leaves nothing chosen.
        if (mChosen.containsKey(key)) {
            mChosen.remove(key);
            choose = false;
        } else {
            // Single mode keeps at most one entry by clearing before adding.
            if (!mMulti) {
                mChosen.clear();
            }
            mChosen.put(key, new DateBean(d[0], d[1], d[2]));
            choose = true;
        }
        // The map is updated and the grid redrawn before the listener runs; the listener gets a
        // new DateBean, not the stored one.
        refresh();
        if (mListener != null) {
            mListener.onMultiChoose(v, new DateBean(d[0], d[1], d[2]), choose);
        }
    }

    /**
     * 按当前月份和选中状态重画
     */
    private void refresh() {
        // Decodes the month index: 24218 gives year 2018 and month 24218 % 12 + 1 = 3.
        int year = mShowMonth / 12, month = mShowMonth % 12 + 1;
        mTitle.setText(year + "年" + month + "月");
        mPrev.setTextColor(mShowMonth > mStartMonth ? COLOR_TEXT : COLOR_DISABLE);
        mNext.setTextColor(mShowMonth < mEndMonth ? COLOR_TEXT : COLOR_DISABLE);

        Calendar c = Calendar.getInstance();
        int todayKey = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        // Clearing resets all fields before day 1 of the shown month is set, so weekday and month
        // length come from that date alone.
        c.clear();
        c.set(year, month - 1, 1);
        // Column of day 1, from 0 for Sunday to 6 for Saturday; a month starting on a Wednesday
        // gives 4 - 1 = 3.
        int firstWeekday = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            // With firstWeekday 3, cells 0 to 2 stay blank and cell 3 shows day 1; cells past the
            // month's last day are blanked too.
            int day = i - firstWeekday + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundDrawable(null);
                cell.setClickable(false);
                continue;
            }
            cell.setText(String.valueOf(day));
            cell.setTag(new DateBean(year, month, day));
            boolean enable = isEnable(year, month, day);
            boolean chosen = mChosen.containsKey(key(year, month, day));
            // Out-of-range days keep their number but ignore taps.
            cell.setClickable(enable);
            // A chosen day is drawn as a filled circle even when it lies outside the selectable
            // range.
            if (chosen) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(COLOR_CHOOSE);
                cell.setBackgroundDrawable(bg);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackgroundDrawable(null);
                int dateKey = year * 10000 + month * 100 + day;
                // Colour order: out-of-range grey first, then today, then normal text.
                cell.setTextColor(!enable ? COLOR_DISABLE : dateKey == todayKey ? COLOR_TODAY : COLOR_TEXT);
            }
        }
    }

    private boolean isEnable(int year, int month, int day) {
        // Same yyyyMMdd encoding as the range bounds, for example 2018.3.5 gives 20180305.
        int k = year * 10000 + month * 100 + day;
        return k >= mEnableStart && k <= mEnableEnd;
    }

    private static boolean isValid(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Uses the real month length, for example 28 for February 2019 and 29 for February 2020.
        return day <= c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String key(int year, int month, int day) {
        return year + "." + month + "." + day;
    }

    /**
     * 把 "2018.03.05" / "2018.3" 拆成整数；格式不对时为 null
     */
    private static int[] parse(String date) {
        if (date == null) {
            return null;
        }
        // Accepts '.', '-' or '/' as separators, so "2018-03-05" gives {2018, 3, 5} and "2018.3"
        // gives two parts; any part that is not an integer, including an empty one, returns null.
        String[] parts = date.trim().split("[.\\-/]");
        int[] result = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                result[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return result;
    }

    private int dp(int value) {
        // Converts dp to pixels rounded to the nearest whole pixel, for example 38 dp at density
        // 2.0 is 76 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
