/*
 * Header with a title from mainName and an icon from moduleIconUrl. The layout is inflated once in
 * the constructor. cellInited hands click handling to the cell and reports exposure, and
 * postBindView refreshes the title and icon from the cell currently bound. The title key is
 * mainName, not headerName, so the cell data must supply that key.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.databinding.TangramViewWorkCommonHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class WorkCommonHeaderView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewWorkCommonHeaderBinding mViewBinding;

    public WorkCommonHeaderView(Context context) {
        super(context);

        mViewBinding = TangramViewWorkCommonHeaderBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void cellInited(BaseCell baseCell) {
        setOnClickListener(baseCell);
        // This lookup is guarded: without a service manager or a registered ExposureSupport, no
        // exposure event is sent.
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }


    }

    @Override
    public void postBindView(BaseCell baseCell) {
        mViewBinding.tvTangramTitleView.setText(baseCell.optStringParam("mainName"));
        GlideUtils.loadImage(getContext(), baseCell.optStringParam("moduleIconUrl"), mViewBinding.ivTangramView);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
