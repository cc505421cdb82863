// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels. The second column
// shows the list of the first column's pick, the third that of the first two; items are shown by toString().
// Submit reports the picked positions.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends T> options1Items = Collections.emptyList();
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, ViewGroup decorView, String title,
                             String submitText, boolean outSideCancelable, int textColorCenter, int contentTextSize,
                             int option1, int option2, int option3) {
        super(context, decorView, title, submitText, outSideCancelable, textColorCenter, contentTextSize);
        this.listener = listener;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            this.option1 = newVal;
            refresh();
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            this.option2 = newVal;
            refresh();
        });
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> this.option3 = newVal);
        refresh();
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        refresh();
    }

    /** Fills the wheels from the lists, keeping each picked position inside its column. */
    private void refresh() {
        option1 = clamp(option1, options1Items.size());
        fill(wheel1, labels(options1Items), option1);
        List<? extends T> column2 = options2Items == null || options1Items.isEmpty() || options2Items.size() <= option1
                ? null : options2Items.get(option1);
        option2 = clamp(option2, column2 == null ? 0 : column2.size());
        fill(wheel2, labels(column2), option2);
        List<? extends List<? extends T>> level3 = options3Items == null || options1Items.isEmpty() || options3Items.size() <= option1
                ? null : options3Items.get(option1);
        List<? extends T> column3 = level3 == null || level3.size() <= option2 ? null : level3.get(option2);
        option3 = clamp(option3, column3 == null ? 0 : column3.size());
        fill(wheel3, labels(column3), option3);
    }

    private static int clamp(int position, int size) {
        return Math.max(0, Math.min(position, size - 1));
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, option3, submitView);
        }
    }
}
