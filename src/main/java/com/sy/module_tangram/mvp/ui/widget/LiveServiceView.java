/*
 * Builds, in code, a centered vertical tile: a 34 dp square icon above a caption. The icon has a
 * 22 dp top margin, the caption has a 4 dp top and 22 dp bottom margin, so the tile is 82 dp tall
 * plus the text height. postBindView fills the caption from "mainName" and the icon from
 * "moduleIconUrl". cellInited makes the tile the click target and reports exposure.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class LiveServiceView extends LinearLayout implements ITangramViewLifeCycle {

    /**
     * Both child views are created once in init and only their contents change per bind.
     */
    private ImageView mImageView;
    private TextView mTextView;

    public LiveServiceView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        mImageView = new ImageView(getContext());
        // The fixed 34 dp square means remote icons of any pixel size are drawn into the same box.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 34));
        // The 22 dp top margin is the space above the icon, converted to pixels for the density.
        layoutParams.setMargins(0, ArmsUtils.dip2px(getContext(), 22), 0, 0);
        mImageView.setLayoutParams(layoutParams);
        addView(mImageView, layoutParams);

        mTextView = new TextView(getContext());
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 4 dp separates the caption from the icon, and 22 dp below it matches the space above the
        // icon, so the content sits evenly in the tile.
        lParams.setMargins(0, ArmsUtils.dip2px(getContext(), 4), 0, ArmsUtils.dip2px(getContext(), 22));
        mTextView.setLayoutParams(lParams);
        // Applies the caption text style from the module's resources.
        mTextView.setTextAppearance(getContext(), R.style.public_text_caption_black87);
        addView(mTextView, lParams);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The whole tile, icon and caption together, sends its clicks to the cell.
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
        mTextView.setText(cell.optStringParam("mainName"));
        // The icon is reloaded on every bind, so a reused tile shows the current cell's image.
        GlideUtils.loadImage(getContext(), cell.optStringParam("moduleIconUrl"), mImageView);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
