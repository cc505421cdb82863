/*
 * News card whose background cycles through four drawables based on the cell's position, with a
 * title from "mainName" and a subtitle from "subName". cellInited makes the card the click target
 * and reports exposure. postBindView picks the background and sets both texts.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.sy.module_tangram.R;
import com.sy.module_tangram.databinding.TangramViewNewsBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.ArrayList;

public class NewView extends LinearLayout implements ITangramViewLifeCycle {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TangramViewNewsBinding mViewBinding;

    public NewView(Context context) {
        super(context);
        mViewBinding = TangramViewNewsBinding.inflate(LayoutInflater.from(context), this, true);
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
        // The remainder rotates the artwork every four cards. For example, pos 0 gives b, 1 gives
        // c, 2 gives d, 3 gives a, and 5 gives c again. A negative pos gives a negative remainder
        // in Java, matches no case, and leaves the previous background in place.
        switch (cell.pos % 4) {
            case 0:
                mViewBinding.llTangramView.setBackgroundResource(R.drawable.icon_news_b);
                break;
            case 1:
                mViewBinding.llTangramView.setBackgroundResource(R.drawable.icon_news_c);
                break;
            case 2:
                mViewBinding.llTangramView.setBackgroundResource(R.drawable.icon_news_d);
                break;
            case 3:
                mViewBinding.llTangramView.setBackgroundResource(R.drawable.icon_news_a);
                break;
        }

        // The title and subtitle are set on every bind, so a reused card always shows the current
        // cell's texts.
        mViewBinding.tvTangramView.setText(cell.optStringParam("mainName"));
        mViewBinding.tvTangramViewSubtitle.setText(cell.optStringParam("subName"));
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
