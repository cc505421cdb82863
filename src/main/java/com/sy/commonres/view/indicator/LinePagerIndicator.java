/*
 * Draws a filled rounded bar along the bottom of the view, its horizontal extent following the
 * pager. onPositionDataProvide stores each title's bounds, and onPageScrolled linearly blends the
 * current and next titles' left and right edges into mLineRect. onDraw paints that rectangle. The
 * bar is 3dp high by default and uses the accent colour unless setColor changes it.
 */
package com.sy.commonres.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.sy.commonres.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 圆角条形指示器：铺满标题宽度，贴底绘制，高度 lineHeight、圆角 roundRadius，随翻页平滑移动。
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across frames. It stays empty until the first onPageScrolled, so onDraw paints
     * nothing visible before then.
     */
    private final RectF mLineRect = new RectF();
    private final Interpolator mInterpolator = new LinearInterpolator();
    private List<PositionData> mPositionDataList;
    private float lineHeight;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        // 3dp in pixels, e.g. 9px at density 3.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.public_colorAccent));
    }

    public float getLineHeight() {
        return lineHeight;
    }

    /**
     * Takes effect at the next onPageScrolled, which is where the rectangle's top is recomputed.
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, roundRadius, roundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Clamping to the last index makes both lookups return the same title on the final page,
        // so the bar rests on it.
        PositionData current = mPositionDataList.get(Math.min(position, mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        // The interpolator is linear, so fraction equals positionOffset: offset 0.25 from a title
        // at 0..100 to one at 100..200 gives 25..125.
        float fraction = mInterpolator.getInterpolation(positionOffset);
        mLineRect.left = current.mLeft + (next.mLeft - current.mLeft) * fraction;
        mLineRect.right = current.mRight + (next.mRight - current.mRight) * fraction;
        // Top and bottom are set here rather than in onDraw, so a change in view height shows only
        // after the next scroll event.
        mLineRect.top = getHeight() - lineHeight;
        mLineRect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
