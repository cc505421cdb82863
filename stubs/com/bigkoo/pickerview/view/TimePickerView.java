// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker with one wheel for each column that
// setType turns on (year, month, day, hour, minute, second). Columns that are off keep the value of the set date.
// Submit reports the picked date, held inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, ViewGroup decorView, String title,
                          String submitText, boolean outSideCancelable, int textColorCenter, int contentTextSize,
                          boolean[] type, Calendar date, Calendar startDate, Calendar endDate) {
        super(context, decorView, title, submitText, outSideCancelable, textColorCenter, contentTextSize);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                final int column = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    int value = column == 1 ? newVal - 1 : newVal;
                    if (column == 0 || column == 1) {
                        // keeps the day inside the new month
                        int day = this.date.get(Calendar.DAY_OF_MONTH);
                        this.date.set(Calendar.DAY_OF_MONTH, 1);
                        this.date.set(FIELDS[column], value);
                        this.date.set(Calendar.DAY_OF_MONTH, Math.min(day, this.date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        this.date.set(FIELDS[column], value);
                    }
                    refresh();
                });
            }
        }
        setDate(date);
    }

    public void setDate(Calendar date) {
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
        }
        refresh();
    }

    private void refresh() {
        int[][] ranges = {
                {startDate == null ? 1900 : startDate.get(Calendar.YEAR), endDate == null ? 2100 : endDate.get(Calendar.YEAR)},
                {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min = ranges[i][0];
            String[] labels = new String[ranges[i][1] - min + 1];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = (min + j) + UNITS[i];
            }
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            // the wheel's values are the field's values, so the change listener reads them as they are
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setDisplayedValues(labels);
            wheels[i].setValue(Math.max(min, Math.min(value, ranges[i][1])));
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar picked = (Calendar) date.clone();
        if (startDate != null && picked.before(startDate)) {
            picked.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && picked.after(endDate)) {
            picked.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), submitView);
        }
    }
}
