// Stand-in for CalendarView (com.haibin:calendarview), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month grid, Sunday first, one TextView per day whose text is the day number and whose tag is
 * that number as an Integer. It opens on today's month with today selected.
 */
public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFFDAAA63;

    private final LinearLayout rows;
    private int year;
    private int month;
    private int day;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        day = today.get(java.util.Calendar.DAY_OF_MONTH);
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /**
     * There is only the month view, so the view never changes and the listener is never told.
     */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    /**
     * Shows the month of the given day and selects it; month runs 1-12.
     */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        this.year = year;
        this.month = month;
        this.day = day;
        showMonth();
        if (selectListener != null) {
            selectListener.onCalendarSelect(new Calendar(year, month, day), isClick);
        }
    }

    private void showMonth() {
        rows.removeAllViews();
        LinearLayout row = newRow();
        for (String name : WEEK) {
            row.addView(cell(name), cellParams());
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = newRow();
            }
            if (i < blanks) {
                row.addView(cell(""), cellParams());
                continue;
            }
            int d = i - blanks + 1;
            TextView cell = cell(String.valueOf(d));
            cell.setTag(d);
            if (d == day) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(v -> select(year, month, d, true));
            row.addView(cell, cellParams());
        }
        // Pads the last week so its days keep the column width.
        while (row.getChildCount() < 7) {
            row.addView(cell(""), cellParams());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private static LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was tapped; this calendar has no range. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true for a tap, false when the day was selected by code. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        /** isMonthView is true when the month view shows. */
        void onViewChange(boolean isMonthView);
    }
}
