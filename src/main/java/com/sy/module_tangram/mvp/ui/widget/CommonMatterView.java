/*
 * Renders a service entry, icon plus title, from an inflated layout binding. cellInited makes the
 * cell the click target and reports exposure. postBindView sets the title from "mainName", then
 * branches on the title now displayed: one fixed title tags the item row, and another replaces the
 * remote icon with a bundled drawable.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.R;
import com.sy.module_tangram.databinding.TangramItemCommonMatterBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class CommonMatterView extends LinearLayout implements ITangramViewLifeCycle {

    private TangramItemCommonMatterBinding mViewBinding;

    public CommonMatterView(Context context) {
        super(context);
        // Passing true attaches the inflated layout as a child of this view, so the binding's
        // views are in place before any cell is bound.
        mViewBinding = TangramItemCommonMatterBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(BaseCell cell) {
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
        // The check reads the TextView after setText, so it follows whatever mainName held; a null
        // mainName matches neither literal.
        if ("集体码".equals(mViewBinding.tvHomeHeadTitleItem.getText())) {
            mViewBinding.llHomeItem.setTag("collective_code");
        } else {
            // Clearing the tag keeps a reused view from carrying the "collective_code" tag from an
            // earlier cell.
            mViewBinding.llHomeItem.setTag(null);
        }
        if ("更多".equals(mViewBinding.tvHomeHeadTitleItem.getText())) {
            // For this title a bundled drawable is shown and moduleIconUrl is not read.
            mViewBinding.ivHomeHeadItem.setImageResource(R.drawable.ic_home_common_matter_more);
        } else {
            GlideUtils.loadImage(getContext(), cell.optStringParam("moduleIconUrl"), mViewBinding.ivHomeHeadItem);
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
