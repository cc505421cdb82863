/*
 * Shows a tile with an icon and a title, using an inflated layout binding. cellInited makes the
 * cell the click target and reports exposure. postBindView writes "mainName" into the title and
 * loads "moduleIconUrl" into the icon.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.databinding.TangramViewLiveMatterBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class LiveMatterView extends LinearLayout implements ITangramViewLifeCycle {

    private TangramViewLiveMatterBinding mViewBinding;

    public LiveMatterView(Context context) {
        super(context);
        // The layout is attached to this view here, once per instance, so binds only update the
        // text and the image.
        mViewBinding = TangramViewLiveMatterBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The whole tile is the click target, and the cell receives the click.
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
        mViewBinding.tvHomeHeadTitleItem.setText(cell.optStringParam("mainName"));
        // The same ImageView is reloaded on every bind, so a reused view shows the new cell's
        // icon.
        GlideUtils.loadImage(getContext(), cell.optStringParam("moduleIconUrl"), mViewBinding.ivHomeHeadItem);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
