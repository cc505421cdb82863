// Stand-in for CalendarView (com.haibin.calendarview): the container of a CalendarView. Expanded, the calendar
// shows its month; shrunk, only the week of the picked day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView == null || calendarView.isMonthView();
    }

    /** Shows the month; false when it was already shown. */
    public boolean expand() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView != null && calendarView.showMonthView(true);
    }

    /** Shows the week only; false when it was already shrunk. */
    public boolean shrink() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView != null && calendarView.showMonthView(false);
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
