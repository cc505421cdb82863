/*
 * Implements MagicIndicator's IPagerIndicator by stretching a Drawable between a left and a right
 * edge that follow the pager's scroll. onPositionDataProvide stores each title's PositionData.
 * onPageScrolled blends the edges of the current and the next title by the scroll offset, each
 * edge through its own interpolator. onDraw places the drawable against the bottom of the view,
 * raised by yOffset. The mode picks which edges are used: the title's full bounds, its text
 * bounds, or a fixed drawableWidth centred on the title.
 */
package com.sy.commonres.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 以 Drawable 作为指示器，贴底居中在标题下方，随翻页移动；起点与终点分别用 startInterpolator、endInterpolator 插值。
 * mode：MODE_MATCH_EDGE 宽同标题、MODE_WRAP_CONTENT 宽同文字、MODE_EXACTLY 宽为 drawableWidth。
 * 尺寸既可传 int 也可传 float（px）。
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    /**
     * The mode values must stay contiguous from 0 to 2, because setMode range-checks against the
     * first and last.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Drawable indicatorDrawable;
    /**
     * A value of 0 or less makes onDraw use the view's full height.
     */
    private float drawableHeight;
    private float drawableWidth;
    /**
     * Pixels the drawable is lifted above the view's bottom edge.
     */
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<PositionData> mPositionDataList;
    /**
     * Current edges in view coordinates. Both stay 0 until the first scroll event, so nothing is
     * drawn before then.
     */
    private float mLeft;
    private float mRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public Number getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(Number drawableHeight) {
        this.drawableHeight = drawableHeight.floatValue();
    }

    public Number getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(Number drawableWidth) {
        this.drawableWidth = drawableWidth.floatValue();
    }

    public Number getYOffset() {
        return yOffset;
    }

    public void setYOffset(Number yOffset) {
        this.yOffset = yOffset.floatValue();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null argument restores linear interpolation, so onPageScrolled never meets a null
        // interpolator; the same holds for setEndInterpolator.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    private float left(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft;
            case MODE_EXACTLY:
                // Centres drawableWidth on the title: a title spanning 100..200 with drawableWidth
                // 40 gives left 130 here and right 170 in right().
                return data.mLeft + (data.mRight - data.mLeft - drawableWidth) / 2;
            default:
                return data.mLeft;
        }
    }

    private float right(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight;
            case MODE_EXACTLY:
                return data.mLeft + (data.mRight - data.mLeft + drawableWidth) / 2;
            default:
                return data.mRight;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Indexes are clamped to the last entry, so on the last page current and next are the same
        // title and the indicator stays put.
        PositionData current = mPositionDataList.get(Math.min(position, mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        // With offset 0.5 and linear interpolators, moving from a title at 0..100 to one at
        // 100..200 gives edges 50..150.
        mLeft = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(positionOffset);
        mRight = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(positionOffset);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without a drawable, or when the edges have met or crossed, as they do
        // before the first scroll.
        if (indicatorDrawable == null || mRight <= mLeft) {
            return;
        }
        // For view height 48, drawableHeight 6 and yOffset 4, bottom is 44 and the bounds run from
        // 38 to 44 vertically.
        float height = drawableHeight > 0 ? drawableHeight : getHeight();
        int bottom = (int) (getHeight() - yOffset);
        indicatorDrawable.setBounds((int) mLeft, (int) (bottom - height), (int) mRight, bottom);
        indicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the list reference itself, which onPageScrolled reads on every call.
        mPositionDataList = dataList;
    }
}
