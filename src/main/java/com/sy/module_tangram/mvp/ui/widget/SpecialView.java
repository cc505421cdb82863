/*
 * Shows one special item as a title from mainName with an icon from moduleIconUrl. The binding is
 * created once in the constructor. cellInited routes taps to the cell and reports exposure, and
 * postBindView rewrites both the text and the image each time the view is reused for another cell.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.databinding.TangramViewSpecialBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class SpecialView extends LinearLayout implements ITangramViewLifeCycle {
    private TangramViewSpecialBinding mViewBinding;

    public SpecialView(Context context) {
        super(context);

        mViewBinding = TangramViewSpecialBinding.inflate(LayoutInflater.from(context), this, true);
    }


    @Override
    public void cellInited(BaseCell baseCell) {
        // Set here rather than in the constructor because the listener must be the cell currently
        // attached, and that changes as views are recycled.
        setOnClickListener(baseCell);
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }

    }

    @Override
    public void postBindView(BaseCell baseCell) {
        mViewBinding.tvTangramView.setText(baseCell.optStringParam("mainName"));
        GlideUtils.loadImage(getContext(), baseCell.optStringParam("moduleIconUrl"), mViewBinding.ivTangramView);

    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
