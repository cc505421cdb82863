/*
 * Shows a vertical list of items parsed from the cell's extras JSON and forwards item taps over
 * EventBus. postBindView turns the extras into a TangramItemBean, builds a fresh
 * LinearLayoutManager and ViewFixMultiAdapter, hands the list to the adapter and installs the
 * click handler. cellInited only reports exposure, so the view as a whole has no cell click.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.module_tangram.databinding.TangramViewMultFixBinding;
import com.sy.module_tangram.mvp.ui.adapter.ViewFixMultiAdapter;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.List;

import org.simple.eventbus.EventBus;

public class TangramFixMultiView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewMultFixBinding mViewBinding;

    public TangramFixMultiView(Context context) {
        super(context);

        mViewBinding = TangramViewMultFixBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void cellInited(BaseCell baseCell) {
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        // The whole extras object is turned back into text so that GsonUtils can map it onto
        // TangramItemBean. Only its list property is used.
        String cellValue = baseCell.extras.toString();

        List<TangramItemBean> list = GsonUtils.fromJson(cellValue, TangramItemBean.class).getList();

        mViewBinding.rvTangramView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new adapter is created on every bind, replacing whatever the recycled view held
        // before.
        ViewFixMultiAdapter fixMultiAdapter = new ViewFixMultiAdapter();
        mViewBinding.rvTangramView.setAdapter(fixMultiAdapter);

        fixMultiAdapter.setNewData(list);

        fixMultiAdapter.setOnItemClickListener((adapter, view, position) -> {

            TangramItemBean tangramItemBean = fixMultiAdapter.getItem(position);
            // Posts the tapped item with the tag tangrampage, so only subscribers registered for
            // that tag receive it.
            EventBus.getDefault().post(tangramItemBean,"tangrampage");

        });

    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }
}
