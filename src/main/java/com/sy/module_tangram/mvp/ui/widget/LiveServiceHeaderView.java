/*
 * Section header with a title and an optional hint. The "subName" param controls two things:
 * whether the header is clickable, set in cellInited, and whether the hint is visible, set in
 * postBindView. A header with an empty subName therefore shows no hint and has no click listener.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.module_tangram.databinding.TangramViewLiveServiceHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class LiveServiceHeaderView extends LinearLayout implements ITangramViewLifeCycle {

    private TangramViewLiveServiceHeaderBinding mViewBinding;

    public LiveServiceHeaderView(Context context) {
        super(context);
        mViewBinding = TangramViewLiveServiceHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // An empty or missing subName means there is nothing to navigate to, so only headers with
        // a hint get the cell as their listener.
        if (!TextUtils.isEmpty(cell.optStringParam("subName"))) {
            setOnClickListener(cell);
        } else {
            // Clears any listener left over from a previous cell when this view is reused.
            setOnClickListener(null);
        }
        if (null != cell.serviceManager) {
            ExposureSupport exposureSupport = cell.serviceManager.getService(ExposureSupport.class);
            if (null != exposureSupport) {
                exposureSupport.onTrace(this, cell, cell.type);
            }
        }
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The title is always set from mainName, whatever subName holds.
        mViewBinding.tvTangramTitleView.setText(cell.optStringParam("mainName"));
        String subName = cell.optStringParam("subName");
        if (!TextUtils.isEmpty(subName)) {
            mViewBinding.tvTangramHintItem.setVisibility(VISIBLE);
            mViewBinding.tvTangramHintItem.setText(subName);
        } else {
            // GONE rather than INVISIBLE, so the missing hint takes up no space.
            mViewBinding.tvTangramHintItem.setVisibility(GONE);
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
