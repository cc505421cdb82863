/*
 * Shows a map above a two-column grid of nearby service entries, plus a tips link that opens a
 * dialog. The constructor inflates the binding, sets up the map through initMap and ties the
 * MapView's destroy to the hosting lifecycle. Window attach and detach drive the map's resume and
 * pause. postBindView parses the cell's extras into a list of TangramItemBean, fills the grid with
 * a new adapter and sends item taps to ARouterUtils.navigationMatter.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_tangram.databinding.TangramItemLiveNearbyBinding;
import com.sy.module_tangram.mvp.ui.adapter.ViewNearbyAdapter;
import com.sy.module_tangram.mvp.ui.dialog.NucleicTestingDialog;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.List;

public class LiveNearbyView extends LinearLayout implements ITangramViewLifeCycle {

    private TangramItemLiveNearbyBinding mViewBinding;
    private ImageView mImageView;
    private TextView mTextView;
    /**
     * Taken from the MapView once; the null check in initMap keeps it from being fetched and set
     * up a second time.
     */
    private AMap mAMap;
    /**
     * Created on the first tips tap and kept, so later taps show the same dialog.
     */
    private NucleicTestingDialog dialog;

    public LiveNearbyView(Context context) {
        super(context);
        mViewBinding = TangramItemLiveNearbyBinding.inflate(LayoutInflater.from(context), this, true);
        // Runs after inflation because initMap reads mvTangramView from the binding.
        initMap();
        // The map is created once per view, so it is destroyed with the screen that shows it.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                // Only ON_DESTROY is handled here; pause and resume follow window detach and
                // attach instead.
                if (event == Lifecycle.Event.ON_DESTROY) mViewBinding.mvTangramView.onDestroy();
            });
        }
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
        // The whole extras JSON, not one named param, is parsed as a TangramItemBean, and its list
        // becomes the grid data.
        List<TangramItemBean> list = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean.class).getList();
        // The layout manager and adapter are replaced on every bind, so the grid is rebuilt for
        // each cell with a span of 2 columns.
        mViewBinding.rvLiveMap.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ViewNearbyAdapter adapter = new ViewNearbyAdapter();
        mViewBinding.rvLiveMap.setAdapter(adapter);
        adapter.setNewData(list);
        // The listener is reassigned on each bind; only the latest one is active.
        mViewBinding.tvLiveTips.setOnClickListener(v -> {
            if (dialog == null) {
                dialog = new NucleicTestingDialog(getContext());
            }
            dialog.showPopupWindow();
        });
        // The tapped position indexes the adapter's current data, and that bean is passed to the
        // router.
        adapter.setOnItemClickListener((adapter1, view, position) -> ARouterUtils.navigationMatter(getContext(), adapter.getItem(position)));

    }

    /**
     * The MapView must get onCreate before getMap. Null is passed as saved state, so the map
     * starts with no restored state.
     */
    public void initMap() {
        /**
         * 设置amap属性
         */
        mViewBinding.mvTangramView.onCreate(null);
        if (mAMap == null) {
            mAMap = mViewBinding.mvTangramView.getMap();
            AddressBean addressBean = (AddressBean) DataHelper.getDeviceData(Utils.getApp(), "AMapLocation");
            // A zero latitude or longitude counts as no stored fix, and the camera then keeps its
            // default view. For example, latitude 31.2 and longitude 121.5 move the camera there
            // at zoom 11.
            if (null != addressBean && 0.0 != addressBean.getLatitude() && 0.0 != addressBean.getLongitude()) {
                LatLng latLng = new LatLng(addressBean.getLatitude(), addressBean.getLongitude());
                // moveCamera jumps to the target without animation.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0f));
            }
            // Turns on the map's own my-location layer.
            mAMap.setMyLocationEnabled(true);
            UiSettings settings = mAMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setCompassEnabled(true);
            settings.setZoomControlsEnabled(false);
            mAMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                }
            });
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the map whenever the view enters a window, such as when it scrolls into a list.
        mViewBinding.mvTangramView.onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The map is paused before super runs, while the view is still attached.
        mViewBinding.mvTangramView.onPause();
        super.onDetachedFromWindow();
    }
}
