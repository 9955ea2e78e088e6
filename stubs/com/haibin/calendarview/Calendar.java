// Stand-in for CalendarView's day (com.haibin:calendarview), which no registry serves.
package com.haibin.calendarview;

/**
 * One day of the calendar; month runs 1-12.
 */
public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
