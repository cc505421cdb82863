/*
 * A single-line, centred text view used as a MagicIndicator title. onSelected and onDeselected
 * switch the text colour, the size (in dp, only when a positive size is set) and the typeface
 * between the selected and normal settings. The onEnter and onLeave hooks do nothing, so these
 * changes jump rather than blend. The content-bound methods report the text's box, horizontally in
 * the parent's coordinates, for indicators that size themselves to the text.
 */
package com.sy.commonres.view.magic_Indicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 标题：选中与未选中分别使用不同的颜色、字号（dp），选中时可加粗。
 */
public class CustomPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    private int selectedColor;
    private int normalColor;
    private float selectedTextSize;
    private float normalTextSize;
    private boolean selectedIsBold;

    public CustomPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10dp of horizontal padding, e.g. 30px at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once so the title shows the normal colour before any selection callback;
        // setSelectedColor has no such immediate effect.
        setTextColor(normalColor);
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setSelectedIsBold(boolean selectedIsBold) {
        this.selectedIsBold = selectedIsBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // A size of 0, the default, leaves the current text size unchanged.
        if (selectedTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
        }
        setTypeface(Typeface.defaultFromStyle(selectedIsBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (normalTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
        }
        // Deselection always resets to normal weight, whatever selectedIsBold is.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private int textWidth() {
        Rect bound = new Rect();
        String text = getText().toString();
        // getTextBounds measures the current text at the paint's current size, so the width
        // changes after onSelected or onDeselected alters the size.
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    @Override
    public int getContentLeft() {
        // Centres the measured text width on the view in parent coordinates: left 200, width 100
        // and text width 40 give 230..270.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Vertical bounds are centred on the view's own height using the font's full top-to-bottom
        // extent, and unlike the horizontal bounds they do not add getTop().
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }
}
