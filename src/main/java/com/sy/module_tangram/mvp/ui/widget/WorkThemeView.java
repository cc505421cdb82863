/*
 * Shows up to two theme icons with labels, built from a list parsed out of the cell's extras.
 * postBindView converts the extras JSON to a TangramItemBean and fills the first slot from item 0.
 * It fills the second slot from item 1 only when the list has exactly two items. Each icon gets
 * its own listener that marks its item as old and navigates with ARouterUtils.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.module_tangram.databinding.TangramViewWorkThemeBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.List;

public class WorkThemeView extends LinearLayout implements ITangramViewLifeCycle {
    private TangramViewWorkThemeBinding mViewBinding;
    public WorkThemeView(Context context) {
        super(context);

        mViewBinding = TangramViewWorkThemeBinding.inflate(LayoutInflater.from(context),this,true);

    }

    @Override
    public void cellInited(BaseCell baseCell) {
        // Clicks are handled on the individual icons in postBindView
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }

    }

    @Override
    public void postBindView(BaseCell baseCell) {

        String cellValue = baseCell.extras.toString();

        // The list must hold at least one item, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        List<TangramItemBean> list = GsonUtils.fromJson(cellValue, TangramItemBean.class).getList();

        mViewBinding.tvTragramView.setText(list.get(0).getMainName());
        GlideUtils.loadImage(getContext(),list.get(0).getModuleIconUrl(),mViewBinding.ivTangramView);
        mViewBinding.ivTangramView.setOnClickListener(v -> {
            TangramItemBean tangramItemBean = list.get(0);
            // The flag is set on the item object held in the captured list, so it stays set if the
            // same icon is tapped again.
            tangramItemBean.setOld(true);
            ARouterUtils.navigationMatter(getContext(),tangramItemBean);

        });

        // The check is for exactly two, so a list of three or more also falls to the else branch
        // and shows only the first item.
        if (list.size()==2){
            mViewBinding.tv1TragramView.setVisibility(VISIBLE);
            mViewBinding.iv1TangramView.setVisibility(VISIBLE);
            mViewBinding.tv1TragramView.setText(list.get(1).getMainName());
            GlideUtils.loadImage(getContext(),list.get(1).getModuleIconUrl(),mViewBinding.iv1TangramView);
            mViewBinding.iv1TangramView.setOnClickListener(v -> {

                TangramItemBean tangramItemBean = list.get(1);
                tangramItemBean.setOld(true);
                ARouterUtils.navigationMatter(getContext(),tangramItemBean);

            });
        } else {
            // Hiding the second slot and clearing its listener undoes any earlier two-item bind on
            // this recycled view. Without this, the view would keep showing and opening the old
            // second item.
            mViewBinding.tv1TragramView.setVisibility(GONE);
            mViewBinding.iv1TangramView.setVisibility(GONE);
            mViewBinding.iv1TangramView.setOnClickListener(null);
        }
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }
}
