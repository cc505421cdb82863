/*
 * Tab strip header for a news section. cellInited wires clicks and exposure, and installs a tab
 * listener that stores the chosen tab in cell.pos before forwarding it. postBindView parses the
 * "list" param as JSON items and builds one tab title per item. It binds the strip to a new
 * ViewPager with one empty Fragment per title, selects the tab from the "position" param, and then
 * replaces the tab listener with one that posts the index on EventBus. The outside listener from
 * setOnTabSelectListener is optional, and both internal listeners forward to it.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.entity.TabEntity;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.module_tangram.databinding.TangramViewNewsHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NewHeaderView extends LinearLayout implements ITangramViewLifeCycle {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TangramViewNewsHeaderBinding mViewBinding;
    /**
     * Optional outside listener; may be null, and both internal listeners check for that before
     * calling it.
     */
    private OnTabSelectListener onTabSelectListener;

    public NewHeaderView(Context context) {
        super(context);
        mViewBinding = TangramViewNewsHeaderBinding.inflate(LayoutInflater.from(context), this, true);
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
        mViewBinding.stlTangramView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (null != onTabSelectListener) {
                    // cell.pos is written only when an outside listener is set, and before it is
                    // told about the change.
                    cell.pos = position;
                    onTabSelectListener.onTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (null != onTabSelectListener) {
                    onTabSelectListener.onTabReselect(position);
                }
            }
        });

    }

    @Override
    public void postBindView(BaseCell cell) {
        // Logs the raw JSON of the "list" param before it is parsed.
        LogUtils.debugInfo(cell.optStringParam("list"));
        // The anonymous TypeToken keeps the generic element type, so Gson builds TangramItemBean
        // objects rather than generic maps.
        List<TangramItemBean> list = new Gson().fromJson(cell.optStringParam("list"), new TypeToken<List<TangramItemBean>>() {
        }.getType());
        // One title per item, in list order; for example, three items give three titles, three tab
        // entities and three fragments.
        String[] mTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mTitles[i] = list.get(i).getMainName();
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (String mTitle : mTitles) {
            // Empty Fragment instances, one per title, because setViewPager takes a fragment list
            // that matches the titles.
            mFragments.add(new Fragment());
        }
        // This cast requires the view to be created with a FragmentActivity context; any other
        // context throws ClassCastException here.
        FragmentActivity mActivity = (FragmentActivity) getContext();
        // The ViewPager is created here and not added to any layout in this class; the strip uses
        // it for its tab wiring.
        mViewBinding.stlTangramView.setViewPager(new ViewPager(getContext()), mTitles, mActivity, mFragments);
        // Selects the tab whose index is given by the cell's "position" param.
        mViewBinding.stlTangramView.setCurrentTab(cell.optIntParam("position"));
        // Replaces the listener installed in cellInited, so after a bind, taps post to EventBus
        // instead of updating cell.pos.
        mViewBinding.stlTangramView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Subscribers registered for the "tangramnew" tag receive the selected index.
                EventBus.getDefault().post(position, "tangramnew");
                if (null != onTabSelectListener) {
                    onTabSelectListener.onTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (null != onTabSelectListener) {
                    onTabSelectListener.onTabReselect(position);
                }
            }
        });

    }

    /**
     * Set from outside; it takes effect at the next tab tap because both internal listeners read
     * the field at call time.
     */
    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
