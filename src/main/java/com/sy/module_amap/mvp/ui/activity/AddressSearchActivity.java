/*
 * Lets the user pick an address on an AMap map by panning it, by tapping a keyword search result
 * or by jumping back to the device position, then posts the choice on EventBus under the
 * "amapsearch" tag and finishes. initData sets up the list, then the map, then the listeners, then
 * location; the listeners need mAmap, so the map must come first. When a camera move finishes, a
 * reverse-geocode runs, and its first POI fills the bottom card through setAddress, unless
 * isListSelected shows that the list or the locate button already filled it. poiItem holds the
 * shown choice; resetData clears it, so confirming while a lookup is pending shows a failure
 * message.
 */
package com.sy.module_amap.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.amap.GDMapLocation;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.util.ConvertUtils;
import com.sy.commonsdk.util.KeyboardUtils;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_amap.R;
import com.sy.module_amap.databinding.AmapActivityAddressSearchBinding;
import com.sy.module_amap.di.component.DaggerAddressSearchComponent;
import com.sy.module_amap.mvp.contract.AddressSearchContract;
import com.sy.module_amap.mvp.presenter.AddressSearchPresenter;
import com.sy.module_amap.mvp.ui.adapter.AddressSearchAdapter;
import com.sy.module_amap.utils.DataConversionUtils;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under the module's address-search path, so other modules open it through
 * the router.
 */
@Route(path = RouterHub.AMAP_ADDRESSSEARCHACTIVITY)
public class AddressSearchActivity extends BaseActivity<AddressSearchPresenter, AmapActivityAddressSearchBinding>
        implements AddressSearchContract.View {

    private AMap mAmap;
    private GDMapLocation mGdMapLocation;
    /**
     * 搜索
     */
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    /**
     * Township code and name from the latest reverse-geocode; they are copied into the posted
     * AddressBean on confirm.
     */
    private String mStreetCode, mStreet;
    private AddressSearchAdapter mAdapter;
    /**
     * Address currently shown in the bottom card; null means there is nothing to confirm yet.
     */
    private PoiItem poiItem;
    /**
     * Latest device fix, used as the origin for the "距你" distance; both stay 0 until the first
     * location callback.
     */
    private double curlat, curlng;
    /**
     * Set when the card was filled from the list or the locate button, so the next reverse-geocode
     * result does not overwrite it; that result clears it again.
     */
    private boolean isListSelected = false;
    private boolean isUseAddressName = true;
    private boolean mDestroyed;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListener, mOnPoiSearchMoveListener;

    private GeocodeSearch search;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressSearchComponent //如找不到该类,请编译一下项目
                    .builder()
                    .appComponent(appComponent)
                    .view(this)
                    .build()
                    .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewbinding.rvAmap.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressSearchAdapter();
        mViewbinding.rvAmap.setAdapter(mAdapter);
        // Must run before initListener, which attaches camera and click listeners to mAmap.
        initMap(savedInstanceState);
        initListener();
        initLocation();
    }

    @Override
    public void showMessage(String message) {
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
    protected void onDestroy() {
        super.onDestroy();
        // The MapView has to get its own onDestroy call to release the map.
        if (mViewbinding.mapAmap != null) {
            mViewbinding.mapAmap.onDestroy();
        }
        if (mGdMapLocation != null) {
            mGdMapLocation.onDestroy();
        }

        if (mPoiSearch != null) {
            mPoiSearch = null;
        }
        mDestroyed = true;
    }

    /**
     * Called once from initData and again on each locate-button tap; each call registers a new
     * callback through the static setEvevt.
     */
    private void initLocation() {
        mGdMapLocation = GDMapLocation.getInstance(this, null);
        mGdMapLocation.checkLocationPermission();
        GDMapLocation.setEvevt(aMapLocation -> {
            PoiItem poiItem = DataConversionUtils.changeToPoiItem(aMapLocation);
            // Stored before setAddress so the distance is measured from this same fix, giving
            // about 0 m for the user's own spot.
            curlat = aMapLocation.getLatitude();
            curlng = aMapLocation.getLongitude();

            setAddress(poiItem);

            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Moves to the fix at zoom 17; the finished camera move then triggers a
            // reverse-geocode of that point.
            mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            mAmap.setMyLocationEnabled(true);

        });
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView has to get onCreate with the saved state before getMap is used.
        mViewbinding.mapAmap.onCreate(savedInstanceState);
        // The null check keeps the UI settings and location style from being applied twice if this
        // is called again.
        if (mAmap == null) {
            mAmap = mViewbinding.mapAmap.getMap();
            //显示指南针
            mAmap.getUiSettings().setCompassEnabled(true);
            //关闭显示缩放控件
            mAmap.getUiSettings().setZoomControlsEnabled(false);
            //设置一些地图需要初始化的事情
            mAmap.setMyLocationEnabled(false);
            setMyLocationStyle();

            search = new GeocodeSearch(this);

            mAmap.setMapCustomEnable(true);
        }
    }

    private void getAddressInfoByLatLong(double latitude, double longtitude) {

        // When isListSelected is set, the card already shows the chosen POI, so it is not reset to
        // "搜索中...".
        if (!isListSelected) {
            resetData();
        }
        /**
         * 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
         */
        GeocodeSearch search = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longtitude);
        // Queries with a range of 300000 in AMap's own coordinate system; the answer arrives in
        // mOnGeocodeSearchListener.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 300000, GeocodeSearch.AMAP);
        search.getFromLocationAsyn(query);
        search.setOnGeocodeSearchListener(mOnGeocodeSearchListener);

    }

    /**
     * Each call replaces mQuery, so the listener can drop results that belong to an earlier
     * keyword.
     */
    protected void doSearchQuery(String keywords, String cityCode, LatLonPoint latLonPoint) {

        resetData();

        mQuery = new PoiSearch.Query(keywords, "", cityCode);
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        // A null point means no area bound; the text watcher always passes null, so searches are
        // limited only by the city code.
        if (latLonPoint != null) {
            // Restricts results to 1000 around the point when a point is given.
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000, true));
        }
        //开始搜索
        mPoiSearch.searchPOIAsyn();
    }

    private void initListener() {
        // Resets the card and sets isListSelected, so the reverse-geocode after the camera move
        // keeps the card that the location callback fills.
        mViewbinding.ivAmapLocation.setOnClickListener(view -> {
            resetData();
            isListSelected = true;
            initLocation();
        });

        mViewbinding.tvAmapToolbarRight.setOnClickListener(view -> {
            // poiItem is null before any address is shown, and again after resetData while a
            // lookup is pending.
            if (poiItem == null) {
                showMessage("定位失败");
            } else {
                AddressBean mAddress = DataConversionUtils.changeToAddress(poiItem);
                // Street data comes from the latest reverse-geocode, not from the POI itself.
                mAddress.setStreet(mStreet);
                mAddress.setStreetNum(mStreetCode);
                // Subscribers must use the "amapsearch" tag to receive this AddressBean.
                EventBus.getDefault().post(mAddress, "amapsearch");
                killMyself();
            }
        });


        // Shows the tapped POI and moves to it at zoom 16; isListSelected stops the
        // reverse-geocode after the move from replacing it with the nearest POI.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            resetData();
            isListSelected = true;
            PoiItem item = mAdapter.getItem(position);
            setAddress(item);
            LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            mAdapter.clear();
            // Clearing the text reaches afterTextChanged with empty input, which skips the search,
            // so the cleared list stays empty.
            mViewbinding.etHomeSearch.setText("");
            mViewbinding.etHomeSearch.clearFocus();
            KeyboardUtils.hideSoftInput(this);

        });

        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // Hides the bottom card while the soft keyboard is open (height above 0) and shows it
            // again when the keyboard closes.
            mViewbinding.clAmapBottom.setVisibility(height > 0 ? View.GONE : View.VISIBLE);
        });


        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == 1000) {//表示获取成功。
                    if (result != null) {

                        LogUtils.debugInfo(result.getRegeocodeAddress().getFormatAddress() + result.getRegeocodeAddress().getPois().size() + "poi");

                        // Street fields are updated even when isListSelected keeps the shown POI.
                        mStreetCode = result.getRegeocodeAddress().getTowncode();
                        mStreet = result.getRegeocodeAddress().getTownship();
                        if (!isListSelected) {
                            if (!result.getRegeocodeAddress().getPois().isEmpty()) {
                                // Uses the nearest returned POI as the address for a point the
                                // user panned to; when no POIs come back the card keeps "搜索中...".
                                setAddress(result.getRegeocodeAddress().getPois().get(0));
                            }
                        } else {
                            // The flag covers only one lookup, so the next pan picks a POI again.
                            isListSelected = false;
                        }

                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        };


        mViewbinding.etHomeSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // Each non-empty edit starts a new search; emptied text starts none and leaves the
                // list as it is.
                if (!TextUtils.isEmpty(editable)) {
                    mAdapter.setmUserInput(editable.toString());
                    doSearchQuery(editable.toString(), "", null);
                }
            }
        });

        //设置POI检索监听者
        mOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Logs size 0 when the result is null, so the log line does not throw on a null
                // result.
                LogUtils.debugInfo("mOnPoiSearchListener" + rCode + "size="
                        + (poiResult == null ? 0 : poiResult.getPois().size()));
                if (rCode == 1000) {//表示获取成功。
                    // Only results for the latest mQuery replace the list; a slower reply for an
                    // older keyword is dropped.
                    if (poiResult != null && poiResult.getQuery() != null
                            && poiResult.getQuery().equals(mQuery)) {// 是否是同一条

                        mAdapter.setNewData(poiResult.getPois());

                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        };


        mAmap.setOnMapClickListener(latLng -> {

        });

        mAmap.setOnMyLocationChangeListener(location -> {
        });

        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every finished pan, zoom or programmatic move starts a reverse-geocode of the
                // new map centre.
                getAddressInfoByLatLong(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    /**
     * <p>方法说明:设置自定义定位蓝点</p>
     */
    private void setMyLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //定位一次,且将视角移动到地图中心点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Uses the module's own drawable in place of the default location marker.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.icon_wdwz));
        myLocationStyle.strokeWidth(2f);
        mAmap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 显示距离和地址
     */
    private void setAddress(PoiItem item) {

        // Stored first, so the confirm button posts whatever the card shows.
        poiItem = item;
        // Straight-line distance from the POI to the last fix; before any fix this is measured
        // from latitude 0, longitude 0.
        float distance = AMapUtils.calculateLineDistance(
                new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()),
                new LatLng(curlat, curlng));
        LogUtils.debugInfo("getDistance=" + item.getDistance());
        // The distance is cut to whole metres before getFriendlyLength formats it for display.
        String distanceStr = ConvertUtils.getFriendlyLength((int) distance);
        mViewbinding.tvAmapAddress.setText(item.getTitle());
        mViewbinding.tvAmapAddressDetail.setText(item.getSnippet());
        mViewbinding.tvAmapDistance.setText("距你" + distanceStr);
    }

    /**
     * 重置显示的地址信息
     */
    private void resetData() {
        // Clearing poiItem makes a confirm tap show the failure message until a new address is
        // set.
        poiItem = null;
        mViewbinding.tvAmapAddress.setText("搜索中...");
        mViewbinding.tvAmapDistance.setText("--");
        mViewbinding.tvAmapAddressDetail.setText("--");
    }

}
