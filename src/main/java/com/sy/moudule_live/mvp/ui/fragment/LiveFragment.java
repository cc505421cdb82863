/*
 * Fragment for the live-services tab that fills a banner, a grid of head items, a grid of six
 * fixed map shortcuts and a grid of matters, and hosts a map view. initData wires the grids and
 * asks the presenter for matters and ads, and the presenter answers through showDataMatters and
 * showDataAd, which bind the results and their click routes. The map view gets the fragment's
 * create, resume, pause and destroy calls forwarded to it. The map itself is set up lazily in
 * initMap when the fragment is shown after being hidden. Clicks either navigate by router paths or
 * open web pages.
 */
package com.sy.moudule_live.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.moudule_live.databinding.LiveFragmentLiveBinding;
import com.sy.moudule_live.di.component.DaggerLiveComponent;
import com.sy.moudule_live.mvp.contract.LiveContract;
import com.sy.moudule_live.mvp.model.entity.LiveAdBean;
import com.sy.moudule_live.mvp.presenter.LivePresenter;
import com.sy.moudule_live.mvp.ui.adapter.LiveBottomAdapter;
import com.sy.moudule_live.mvp.ui.adapter.LiveHeadAdapter;
import com.sy.moudule_live.mvp.ui.adapter.LiveMapAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterHub.LIVE_LIVEFRAGMENT)
public class LiveFragment extends BaseFragment<LivePresenter, LiveFragmentLiveBinding> implements LiveContract.View {

    private LiveHeadAdapter mLiveHeadAdapter;
    private LiveMapAdapter mLiveMapAdapter;
    private LiveBottomAdapter mLiveBottomAdapter;
    /**
     * Null until initMap first runs; once it is set, initMap does not run its setup again.
     */
    private AMap mAMap;

    public static LiveFragment newInstance() {
        LiveFragment fragment = new LiveFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the dependency component from the app component and this view, then injects the
        // presenter into this fragment.
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Map setup happens only when the fragment becomes visible again; initData never calls
        // initMap.
        if (!hidden) {
            initMap();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setStatusHeight(getActivity(), mViewbinding.fakeStatusBar);
        SizeUtils.setHeight2Screen(mContext, mViewbinding.bannerLive, 3.2608695f);
        // The map view must get onCreate with the saved state before the forwarded lifecycle calls
        // below and before getMap is used.
        mViewbinding.mvLive.onCreate(savedInstanceState);

        mViewbinding.rvLiveHead.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mLiveHeadAdapter = new LiveHeadAdapter();
        mViewbinding.rvLiveHead.setAdapter(mLiveHeadAdapter);
        mViewbinding.rvLiveHead.setNestedScrollingEnabled(false);
        // Head items come straight from the presenter in this call, unlike matters and ads, which
        // arrive later through callbacks.
        mLiveHeadAdapter.setNewData(mPresenter.getHeadData());

        mViewbinding.rvLiveMap.setNestedScrollingEnabled(false);
        mLiveMapAdapter = new LiveMapAdapter();
        mViewbinding.rvLiveMap.setAdapter(mLiveMapAdapter);
        mViewbinding.rvLiveMap.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The six items are added in the same order as urls, so a click's position (0 to 5)
        // indexes the matching page path. Adding or reordering an item needs the same change in
        // urls.
        mLiveMapAdapter.addData(new CommonItemBean("公厕"));
        mLiveMapAdapter.addData(new CommonItemBean("街道办"));
        mLiveMapAdapter.addData(new CommonItemBean("母婴室"));
        mLiveMapAdapter.addData(new CommonItemBean("政务中心"));
        mLiveMapAdapter.addData(new CommonItemBean("办事大厅"));
        mLiveMapAdapter.addData(new CommonItemBean("政务一体机"));
        mLiveMapAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A click on position 2, the third item, opens urls[2].
            ARouterUtils.navigationWeb(getActivity(), urls[position]);
        });
        initListener();
        // Requests matters of type "7"; the results come back in showDataMatters.
        mPresenter.getMatters("7");
        mPresenter.getLiveAd();
    }

    private int[] ids = {102, 103, 101, 104, 112, 111};

    /**
     * Relative web paths, one per map shortcut, index-aligned with the items added in initData.
     */
    private String[] urls = {
            "/html/socialBusiness/#/toiletMap",
            "/html/socialBusiness/#/streetOperation",
            "/html/socialBusiness/#/maternalInfant",
            "/html/socialBusiness/#/governmentInfo",
            "/html/socialBusiness/#/servericeHall",
            "/html/socialBusiness/#/selfServiceTerminals"};

    @Override
    public void showDataMatters(List<MattersBean> data, MattersBean bean) {
        mViewbinding.rvLiveBottom.setNestedScrollingEnabled(false);
        mViewbinding.rvLiveBottom.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mLiveBottomAdapter = new LiveBottomAdapter(data);
        mViewbinding.rvLiveBottom.setAdapter(mLiveBottomAdapter);
        mLiveBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean item = mLiveBottomAdapter.getItem(position);
            // Ordinary items open the matter's own screen. Header rows navigate only when isMore
            // is true, and other headers ignore the click.
            if (!item.isHeader) {
                ARouterUtils.navigationMatter(getActivity(), item);
            } else {
                if (item.isMore()) {
                    // Passes the bean given with this data, together with the clicked position, to
                    // the more-services screen.
                    ARouter.getInstance().build("/live/LiveMoreServiceActivity")
                            .withSerializable("bean", bean)
                            .withInt("position", position)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void showDataAd(List<LiveAdBean> data) {
        // Each banner slot loads its image URL through the app's shared image loader.
        mViewbinding.bannerLive.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                    CommonImageConfigImpl
                            .builder()
                            .url(model)
                            .imageView(itemView)
                            .build());
        });
        List<String> pics = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        // pics and tips are built in the order of data, so a banner position maps straight back to
        // data.get(position). Every tip is blank, but the two lists stay the same length.
        for (LiveAdBean bean : data) {
            pics.add(bean.getImgUrl());
            tips.add("");
        }
        mViewbinding.bannerLive.setData(pics, tips);
        // A tap opens the web URL of the ad at that banner position.
        mViewbinding.bannerLive.setDelegate((BGABanner.Delegate<ImageView, String>) (banner, itemView, model, position) -> {
            ARouterUtils.navigationWeb(getActivity(), data.get(position).getUrl());
        });
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing it as a snackbar.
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

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded so the map view is destroyed along with the fragment.
        mViewbinding.mvLive.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewbinding.mvLive.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewbinding.mvLive.onPause();
    }

    public void initMap() {
        // Runs the setup only on the first call; later calls do nothing.
        if (mAMap == null) {
            mAMap = mViewbinding.mvLive.getMap();
            // Reads a location cached under the key "AMapLocation". If nothing is cached, or
            // either coordinate is exactly 0, the camera and the address text are left unchanged.
            AddressBean data = (AddressBean) DataHelper.getDeviceData(Utils.getApp(), "AMapLocation");
            if (data != null && 0d != data.getLatitude() && 0d != data.getLongitude()) {
                LatLng target = new LatLng(data.getLatitude(), data.getLongitude());
                mViewbinding.tvLiveAddress.setText(data.getStreet());
                // Centres the map on the cached point at zoom level 11.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 11f));
            }
            // Turns on the map's own location layer whether or not a cached location existed.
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
        }
    }

    private void initListener() {
        mViewbinding.ivLiveSearch.setOnClickListener(v -> {
            ARouter.getInstance().build("/search/SearchActivity").navigation();
        });
        // Head items open the screen for their matter.
        mLiveHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.navigationMatter(getActivity(), mLiveHeadAdapter.getItem(position));
        });
    }
}
