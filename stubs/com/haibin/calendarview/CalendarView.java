// Stand-in for CalendarView (com.haibin.calendarview): a calendar grid of text cells that shows either the whole
// month (month view) or the week of the picked day (week view). A tap picks a day; scrollToPre / scrollToNext
// move by a month or by a week. CalendarLayout switches the view and the change is reported to the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final Calendar selected = Calendar.getInstance();
    private boolean monthView = true;
    private OnViewChangeListener onViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    /**
     * smoothScroll is ignored: the grid is rebuilt at once, without the page animation of the
     * library's pagers.
     */
    public void scrollToPre(boolean smoothScroll) {
        selected.add(monthView ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, -1);
        render();
    }

    public void scrollToNext(boolean smoothScroll) {
        selected.add(monthView ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, 1);
        render();
    }

    public boolean isMonthView() {
        return monthView;
    }

    /** Switches between month view and week view; false when it already shows that view. */
    boolean showMonthView(boolean monthView) {
        if (this.monthView == monthView) {
            return false;
        }
        this.monthView = monthView;
        render();
        if (onViewChangeListener != null) {
            onViewChangeListener.onViewChange(monthView);
        }
        return true;
    }

    private void render() {
        removeAllViews();
        LinearLayout header = new LinearLayout(getContext());
        for (String day : WEEK_DAYS) {
            header.addView(cell(day, Color.GRAY, false));
        }
        addView(header);
        Calendar day = (Calendar) selected.clone();
        if (monthView) {
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        int month = selected.get(Calendar.MONTH);
        do {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                boolean inMonth = day.get(Calendar.MONTH) == month;
                boolean isSelected = day.get(Calendar.YEAR) == selected.get(Calendar.YEAR)
                        && day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR);
                TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)),
                        inMonth || !monthView ? Color.BLACK : Color.LTGRAY, isSelected);
                final long time = day.getTimeInMillis();
                // A tap only redraws the grid; no listener hears of the pick, as the library's
                // OnCalendarSelectListener would.
                cell.setOnClickListener(v -> {
                    selected.setTimeInMillis(time);
                    render();
                });
                row.addView(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(row);
        } while (monthView && day.get(Calendar.MONTH) == month);
    }

    /**
     * Colours and padding are fixed here, where the library reads them from the view's XML
     * attributes.
     */
    private TextView cell(String text, int color, boolean selected) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(selected ? Color.WHITE : color);
        if (selected) {
            cell.setBackgroundColor(0xFF3A7BF0);
        }
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
