/*
 * Footer cell whose content comes entirely from its inflated layout, with no cell data read. The
 * constructor inflates and attaches the layout, and cellInited makes the footer clickable through
 * the cell and reports exposure. Both bind callbacks are empty, so every instance looks the same
 * whatever cell it serves.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.module_tangram.databinding.TangramViewWorkCommonFooterBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class WorkCommonFooterView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewWorkCommonFooterBinding mViewBinding;

    public WorkCommonFooterView(Context context) {
        super(context);

        mViewBinding = TangramViewWorkCommonFooterBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void cellInited(BaseCell baseCell) {
        setOnClickListener(baseCell);
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }

    }

    /**
     * Nothing needs refreshing here because the layout holds no fields that depend on the cell.
     */
    @Override
    public void postBindView(BaseCell baseCell) {



    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
