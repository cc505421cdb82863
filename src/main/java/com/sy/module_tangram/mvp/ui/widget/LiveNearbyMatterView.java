/*
 * Builds, in code, a horizontal row that is vertically centered: a text label followed by a fixed
 * next-arrow icon. Only the label changes per cell. postBindView writes "mainName" into it, while
 * the arrow image is set once in init. cellInited makes the whole row the cell's click target and
 * reports exposure.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.sy.module_tangram.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class LiveNearbyMatterView extends LinearLayout implements ITangramViewLifeCycle {

    private TextView mTextView;
    private ImageView mImageView;

    public LiveNearbyMatterView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTextView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With zero margins the label sits flush at the start of the row. The gap before the arrow
        // comes only from the icon's left margin.
        layoutParams.setMargins(0, 0, 0, 0);
        mTextView.setLayoutParams(layoutParams);
        // Applies the module's body text style, which sets the label's look.
        mTextView.setTextAppearance(getContext(), R.style.public_text_body1_black87);
        addView(mTextView, layoutParams);

        mImageView = new ImageView(getContext());
        mImageView.setImageResource(R.drawable.icon_next);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 6 dp left margin, converted to pixels, separates the arrow from the text.
        lParams.setMargins(ArmsUtils.dip2px(getContext(), 6), 0, 0, 0);
        mImageView.setLayoutParams(lParams);
        addView(mImageView, lParams);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The click listener sits on the row, so taps on the label or on the arrow both reach the
        // cell.
        setOnClickListener(cell);
        if (null != cell.serviceManager) {
            ExposureSupport exposureSupport = cell.serviceManager.getService(ExposureSupport.class);
            if (null != exposureSupport) {
                exposureSupport.onTrace(this, cell, cell.type);
            }
        }
    }

    @Override
    public void postBindView(BaseCell cell) {
        // mainName is the only param this view reads; other params of the cell do not change it.
        mTextView.setText(cell.optStringParam("mainName"));

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
