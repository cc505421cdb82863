/*
 * Shows an AMap map behind a draggable bottom sheet. The sheet holds either a six-tab ViewPager of
 * NearbyCommonFragment lists or a detail panel. The sheet's peek height doubles as the mode flag:
 * exactly 256dp means list mode, and any other value means detail mode. Back handling, slide
 * effects and state changes all branch on that comparison. Events tagged "nearbynearby" either
 * switch to detail mode or redraw the map markers from a list of ToiletDetailBean. The map view's
 * lifecycle is forwarded from the activity's own callbacks.
 */
package com.sy.module_nearby.mvp.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.util.ScreenUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_nearby.R;
import com.sy.module_nearby.databinding.NearbyActivityNearbyBinding;
import com.sy.module_nearby.di.component.DaggerNearbyComponent;
import com.sy.module_nearby.event.NearbyEvent;
import com.sy.module_nearby.mvp.contract.NearbyContract;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;
import com.sy.module_nearby.mvp.presenter.NearbyPresenter;
import com.sy.module_nearby.mvp.ui.fragment.CommonNearbyDetailFragment;
import com.sy.module_nearby.mvp.ui.fragment.NearbyCommonFragment;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

@Route(path = RouterHub.NEARBY_NEARBYACTIVITY)
public class NearbyActivity extends BaseActivity<NearbyPresenter, NearbyActivityNearbyBinding> implements NearbyContract.View, View.OnClickListener {

    private boolean isSetBottomSheetHeight;
    /**
     * Holds the first measured sheet height. Each later resize subtracts 26dp from this same base
     * instead of from an already shortened height.
     */
    private int mBottomSheetHeight;
    /**
     * Attached in initData. Its peek height is read throughout as the list/detail mode flag.
     */
    private ViewPagerBottomSheetBehavior mBehavior;
    private ViewPagerBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    private ArrayList<Fragment> fragments = new ArrayList();
    /**
     * The array length sets how many fragments and tabs initView creates. Each fragment receives
     * its own index, so the order here matches the index each page is built with.
     */
    private String[] titles = {"公厕", "街道办", "母婴室", "政务中心", "办事大厅", "政务一体机"};
    private ViewPagerAdapter viewPagerAdapter;
    private CommonNearbyDetailFragment mNearbyDetailFragment;
    private AMap mAMap;
    /**
     * Holds the most recently inflated info window; getInfoWindow replaces it on every call.
     */
    private View infoWindow;

    /**
     * Builds the module component from the app-wide component with this activity bound as the
     * view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNearbyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here. The pager needs its adapter before BottomSheetUtils wires it to the
        // sheet. mBehavior must exist before initListener, whose callback reads the peek height
        // when it is created.
        initView();
        BottomSheetUtils.setupViewPager(mViewbinding.vpNearby);
        mBehavior = ViewPagerBottomSheetBehavior.from(mViewbinding.llNearbyBottomSheet);
        initListener();
        initMap(savedInstanceState);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle forwarded by hand, so onResume, onPause,
        // onSaveInstanceState and onDestroy each pass it on.
        mViewbinding.mapviewNaarby.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewbinding.mapviewNaarby.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewbinding.mapviewNaarby.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own teardown runs.
        mViewbinding.mapviewNaarby.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once per layout mode: switchDetail(true) clears the flag, so the next focus change
        // sets the height again from the first measured height. Example: at density 3, 26dp is
        // 78 px, so a 1200 px sheet becomes 1122 px.
        if (!isSetBottomSheetHeight) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mViewbinding.llNearbyBottomSheet.getLayoutParams();
            if (mBottomSheetHeight == 0) {
                // Before layout, getHeight returns 0. In that case the cache stays empty and the
                // next pass measures again.
                mBottomSheetHeight = mViewbinding.llNearbyBottomSheet.getHeight();
            }
            lp.height = mBottomSheetHeight - ArmsUtils.dip2px(this, 26);
            int height = lp.height;
            mViewbinding.llNearbyBottomSheet.setLayoutParams(lp);
            isSetBottomSheetHeight = true;
        }
    }

    private void initView() {

        setTitle("身边服务");

        for (int i = 0; i < titles.length; i++) {
            // Creates one fragment per title, each built with its tab index.
            NearbyCommonFragment fragment = NearbyCommonFragment.newInstance(i);
            this.fragments.add(fragment);
        }
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With six pages, a limit of 6 keeps every other page retained, so switching tabs does not
        // rebuild a list page.
        mViewbinding.vpNearby.setOffscreenPageLimit(6);
        mViewbinding.vpNearby.setAdapter(viewPagerAdapter);
        // The tab strip is bound only after the adapter is set, so it can read the page titles.
        mViewbinding.stlNearby.setViewPager(mViewbinding.vpNearby);
    }

    private void initListener() {
        mViewbinding.tvNearbyBack.setOnClickListener(this);
        mViewbinding.tvNearbySearch.setOnClickListener(this);
        mViewbinding.llNearbyDetail.setOnClickListener(this);

        // The callback serves both modes, which it tells apart by peek height. slideLimit is
        // computed once, from the peek height at the moment this callback is built.
        mBottomSheetCallback = new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            // sheet top above which the search bar starts moving with the sheet
            int slideLimit = ScreenUtils.getAppScreenHeight() - mBehavior.getPeekHeight() - DeviceUtils.getbaseStatusBarHeight(getApplicationContext());

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // In detail mode every state change is pushed back to collapsed, which pins the
                // sheet at its two-thirds-screen peek.
                if (ArmsUtils.dip2px(getApplicationContext(), 256) != mBehavior.getPeekHeight()) {
                    mBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                }
                // In list mode the sheet may not stay hidden; a hide snaps it back to collapsed.
                if (newState == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
                    mBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Slide effects apply only in list mode.
                if (ArmsUtils.dip2px(getApplicationContext(), 256) != mBehavior.getPeekHeight()) {
                    return;
                }
                if (bottomSheet.getTop() < slideLimit) {
                    // The search bar follows the sheet once its top passes slideLimit. Example:
                    // screen 1920, peek 768 and status bar 72 give a slideLimit of 1080. A sheet
                    // top of 900 then moves the bar up 180 px.
                    mViewbinding.llNearbySearch.setTranslationY(bottomSheet.getTop() - slideLimit);
                    if (bottomSheet.getTop() < ArmsUtils.dip2px(getApplicationContext(), 70)) {
                        // Near the top of the screen, the toolbar and the handle image are pushed
                        // down by the gap between the sheet top and 70dp. At density 3, 70dp is
                        // 210 px, so a sheet top of 150 gives a 60 px shift.
                        mViewbinding.clNearbyToolbar.setTranslationY(-bottomSheet.getTop() + ArmsUtils.dip2px(getApplicationContext(), 70));
                        mViewbinding.ivNearbyBottomSheet.setTranslationY(-bottomSheet.getTop() + ArmsUtils.dip2px(getApplicationContext(), 70));
                    } else {
                        mViewbinding.ivNearbyBottomSheet.setTranslationY(0);
                        mViewbinding.clNearbyToolbar.setTranslationY(0);
                    }
                } else {
                    // Below slideLimit, all three views go back to their resting offsets, so a
                    // fling back down leaves none of them displaced.
                    mViewbinding.ivNearbyBottomSheet.setTranslationY(0);
                    mViewbinding.llNearbySearch.setTranslationY(0);
                    mViewbinding.clNearbyToolbar.setTranslationY(0);
                }
            }
        };

        mBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

    @Override
    public void onClick(View v) {
        // In detail mode, the back button returns to the list; in list mode it closes the
        // activity. This is the same rule the hardware back key follows in onKeyDown.
        if (mViewbinding.tvNearbyBack.getId() == v.getId()) {
            if (ArmsUtils.dip2px(getApplicationContext(), 256) != mBehavior.getPeekHeight()) {
                switchDetail(false);
            } else {
                finish();
            }
        } else if (mViewbinding.tvNearbySearch.getId() == v.getId()) {
        }
    }

    private void switchDetail(boolean isDetail) {
        // Ignores calls that arrive before initData has created the behavior or when the binding
        // is missing.
        if (mBehavior == null || mViewbinding == null) {
            return;
        }
        if (isDetail) {
            // Clearing the flag makes the next window focus change recompute the sheet height for
            // detail mode.
            isSetBottomSheetHeight = false;
            mViewbinding.ivNearbyBottomSheet.setVisibility(View.GONE);
            mViewbinding.vpNearby.setVisibility(View.GONE);
            mViewbinding.stlNearby.setVisibility(View.GONE);
            mViewbinding.llNearbyDetail.setVisibility(View.VISIBLE);
            mViewbinding.tvNearbySearch.setVisibility(View.GONE);
            // The new peek height is no longer 256dp, which is what marks detail mode to the other
            // methods. Example: a 1920 px screen gives 1280 px.
            mBehavior.setPeekHeight(ScreenUtils.getScreenHeight() * 2 / 3);
        } else {
            mViewbinding.tvNearbySearch.setVisibility(View.VISIBLE);
            mViewbinding.ivNearbyBottomSheet.setVisibility(View.VISIBLE);
            mViewbinding.vpNearby.setVisibility(View.VISIBLE);
            mViewbinding.stlNearby.setVisibility(View.VISIBLE);
            mViewbinding.llNearbyDetail.setVisibility(View.GONE);
            // The mode checks compare against exactly 256dp, so list mode must restore this same
            // value.
            mBehavior.setPeekHeight(ArmsUtils.dip2px(this, 256));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the down event of the back key and returns true, so the default back
        // handling is skipped for it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (ArmsUtils.dip2px(getApplicationContext(), 256) != mBehavior.getPeekHeight()) {
                switchDetail(false);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives events posted with this tag. Type 1 opens the detail panel, type 2 replaces the map
     * markers, and other types are ignored.
     */
    @Subscriber(tag = "nearbynearby")
    public void onEvent(NearbyEvent event){
        switch (event.getType()) {
            case 1:
                switchDetail(true);
                break;
            case 2:

                // Clearing first removes the markers of any earlier list. An empty list leaves the
                // map with no markers.
                mAMap.clear();
                ArrayList<MarkerOptions> list = new ArrayList<>();


                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                for (int i = 0; i < event.getNearbyListBean().size(); i++) {
                    ToiletDetailBean listBean = event.getNearbyListBean().get(i);
                    MarkerOptions options = new MarkerOptions();
                    options.position(new LatLng(listBean.getToiletLat(), listBean.getToiletLng()));
                    // The marker title is the toilet name, which getInfoWindow later shows.
                    options.title(listBean.getToiletName());
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_nearby_multpoint));
                    list.add(options);
                    boundsBuilder.include(new LatLng(listBean.getToiletLat(), listBean.getToiletLng()));
                }
                // Adds all markers in one call; the true argument asks the map to move to them.
                mAMap.addMarkers(list, true);
                mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Returning false leaves the click unconsumed, so the map's default marker
                        // handling still runs.
                        return false;
                    }
                });
                break;
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // onCreate must receive the saved state before getMap is called. It is the counterpart of
        // the onSaveInstanceState forwarding.
        mViewbinding.mapviewNaarby.onCreate(savedInstanceState);

        mAMap = mViewbinding.mapviewNaarby.getMap();

        AddressBean addressBean = (AddressBean) DataHelper.getDeviceData(Utils.getApp(), "AMapLocation");

        // Uses the cached location only when it is present and neither coordinate is 0, treating 0
        // as unset. Otherwise the camera keeps its default position.
        if (null != addressBean && 0 != addressBean.getLatitude() && 0 != addressBean.getLongitude()) {
            LatLng latLng = new LatLng(addressBean.getLatitude(), addressBean.getLongitude());
            // Centres on the cached location at zoom level 11.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationStyle(myLocationStyle.myLocationType(5));// 设置定位蓝点的Style

        // Turns on the device-location layer, styled with the same MyLocationStyle object set
        // above.
        mAMap.setMyLocationEnabled(true);

        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        mAMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });

        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Inflates a new view on every call and fills it with the marker's title and
                // snippet.
                infoWindow = getLayoutInflater().inflate(R.layout.nearby_info_window, null);
                TextView tvAddresss = infoWindow.findViewById(R.id.tv_order_track_address_info_window);
                TextView tvTime = infoWindow.findViewById(R.id.tv_order_track_time_info_window);
                tvAddresss.setText(marker.getTitle());
                tvTime.setText(marker.getSnippet());
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });



    }


}
