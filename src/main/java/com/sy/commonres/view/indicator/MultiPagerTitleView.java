/*
 * Pager title view whose reported content bounds fit the widest line of a multi-line title, so a
 * content-sized indicator matches it. Left and right are the view's horizontal centre minus or
 * plus half the pixel width of the longest line. Top and bottom centre one font line inside the
 * view. The selection and scroll callbacks are empty, so paging never changes its look.
 */
package com.sy.commonres.view.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 设置内容支持多行显示的TextView
 */
public class MultiPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    public MultiPagerTitleView(Context context) {
        super(context);
    }

    public MultiPagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPagerTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String mText;
        // Only the longest line by character count is measured; on a tie the earlier line wins,
        // and text with no characters measures zero width.
        if (getText().toString().contains("\n")) {
            String[] texts = getText().toString().split("\\n");
            String maxText = "";
            for (String text : texts) {
                if (text.length() > maxText.length()) {
                    maxText = text;
                }
            }
            mText = maxText;
        } else {
            mText = getText().toString();
        }

        getPaint().getTextBounds(mText, 0, mText.length(), bound);
        int contentWidth = bound.width();
        // Example: left 100, width 200 and content width 80 give 100 + 100 - 40 = 160.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // Height is font bottom minus top, the height of a single line, and the result is relative
        // to this view, not offset by getTop().
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String mText;
        if (getText().toString().contains("\n")) {
            String[] texts = getText().toString().split("\\n");
            String maxText = "";
            for (String text : texts) {
                if (text.length() > maxText.length()) {
                    maxText = text;
                }
            }
            mText = maxText;
        } else {
            mText = getText().toString();
        }
        getPaint().getTextBounds(mText, 0, mText.length(), bound);
        int contentWidth = bound.width();
        // Mirrors getContentLeft; the same numbers give 240, so the span equals the measured
        // width.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }
}
