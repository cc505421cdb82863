package com.sy.module_home.mvp.ui.fragment;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.utils.SPHelper;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_home.R;
import com.sy.module_home.databinding.HomeFragmentHomeBinding;
import com.sy.module_home.di.component.DaggerHomeComponent;
import com.sy.module_home.mvp.contract.HomeContract;
import com.sy.module_home.mvp.model.entity.CommonItemBean;
import com.sy.module_home.mvp.model.entity.HomeAdBean;
import com.sy.module_home.mvp.model.entity.ServicesBean;
import com.sy.module_home.mvp.model.entity.WeatherBean;
import com.sy.module_home.mvp.presenter.HomePresenter;
import com.sy.module_home.mvp.ui.adapter.HomeFeaturesAdapter;
import com.sy.module_home.mvp.ui.adapter.HomeHeadAdapter;
import com.sy.module_home.mvp.ui.adapter.HomeNewServiceAdapter;
import com.sy.module_home.mvp.ui.adapter.HomeServiceAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = RouterHub.HOME_HOMEFRAGMENT)
public class HomeFragment extends BaseFragment<HomePresenter, HomeFragmentHomeBinding> implements HomeContract.View, View.OnClickListener {
    private IWXAPI api;
    private boolean isCreate;
    private ImageLoader mImageLoader;
    private HomeServiceAdapter mHomeServiceAdapter;
    private HomeFeaturesAdapter mHomeFeaturesAdapter;
    private HomeHeadAdapter mHomeHeadAdapter;
    private HomeNewServiceAdapter mHomeNewServiceAdapter;
    private List<MattersBean> mNewServiceList = new ArrayList<>();
    private List<MattersBean> mLikeServiceList = new ArrayList<>();

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SizeUtils.setHeight2Screen(mContext, mViewbinding.bannerHome, 2.6785714f);

        isCreate = true;

        StatusBarUtil.setStatusHeight(getActivity(), mViewbinding.fakeStatusBar);
        api = WXAPIFactory.createWXAPI(getActivity(), Constants.WECHAT_APP_ID);

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mPresenter.getHomeAd();

        mViewbinding.rvHomeHead.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mHomeHeadAdapter = new HomeHeadAdapter();
        mViewbinding.rvHomeHead.setAdapter(mHomeHeadAdapter);
        mViewbinding.rvHomeHead.setNestedScrollingEnabled(false);

        mHomeHeadAdapter.setNewData(SPHelper.getMineService());
        mHomeHeadAdapter.addData(new MattersBean(R.drawable.icon_more, "更多", 1));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewbinding.rvHomeNewService.setLayoutManager(linearLayoutManager);
        mHomeNewServiceAdapter = new HomeNewServiceAdapter();
        mViewbinding.rvHomeNewService.setAdapter(mHomeNewServiceAdapter);
        mViewbinding.rvHomeNewService.setNestedScrollingEnabled(false);

        mViewbinding.rvHomeService.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHomeServiceAdapter = new HomeServiceAdapter();

        mViewbinding.rvHomeService.setAdapter(mHomeServiceAdapter);
        mViewbinding.rvHomeService.setNestedScrollingEnabled(false);
        mHomeServiceAdapter.setNewData(mPresenter.getServiceList());

        mHomeFeaturesAdapter = new HomeFeaturesAdapter();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewbinding.rvHomeFeatures.setLayoutManager(linearLayoutManager2);
        mViewbinding.rvHomeFeatures.setAdapter(mHomeFeaturesAdapter);

        initListener();
        mPresenter.getMatters("2");
        mPresenter.getMatters("3");
        mPresenter.getMatters("4");
        mPresenter.getServices();

        AddressBean addressBean = (AddressBean) DataHelper.getDeviceData(getActivity(), "AMapLocation");
        if (addressBean != null){
            mPresenter.getWeather(addressBean.getLatitude(), addressBean.getLongitude());
            mViewbinding.tvHomeCity.setText(addressBean.getCity().replace("市", ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserHelper.isLogin()){
            if (!isCreate){
                mPresenter.getMessageUnreadNum();
            }else {
                isCreate = false;
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (UserHelper.isLogin()){
                mPresenter.getMessageUnreadNum();
            }
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showDataAd(List<HomeAdBean> list) {
        mViewbinding.bannerHome
                .setAdapter(new BGABanner.Adapter<ImageView, String>() {

                              @Override
                              public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                                  ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                                          .loadImage(getActivity(), CommonImageConfigImpl
                                                  .builder()
                                                  .url(model)
                                                  .imageView(itemView)
                                                  .build());
                              }
                          }
                );
        List<String> pics = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (HomeAdBean bean : list) {
            pics.add(bean.getImgUrl());
            titles.add("");
        }
        mViewbinding.bannerHome.setData(pics, titles);
        mViewbinding.bannerHome
                .setDelegate((banner, itemView, model, position) ->
                        ARouterUtils.navigationWeb(getActivity(), list.get(position).getUrl())
                );
    }

    @Override
    public void showDataMatters(String type, MattersBean result) {
        if (result.getChildren() == null || result.getChildren().isEmpty()){
            return;
        }
        if ("2".equals(type)){
            if (!TextUtils.isEmpty(result.getChildren().get(0).getPicUrl())){
                mImageLoader.loadImage(getActivity(), CommonImageConfigImpl
                        .builder()
                        .url(result.getChildren().get(0).getPicUrl())
                        .imageView(mViewbinding.ivHomeFeatures)
                        .build());
                mViewbinding.ivHomeFeatures.setOnClickListener(view -> ARouterUtils.navigationMatter(getActivity(),
                        result.getChildren().get(0)));
            }
            mHomeFeaturesAdapter.setNewData(result.getChildren().subList(1, result.getChildren().size()));
        }else if ("3".equals(type)){
            mNewServiceList.addAll(result.getChildren());
            mHomeNewServiceAdapter.setNewData(result.getChildren());
        }else if ("4".equals(type)){
            mLikeServiceList.addAll(result.getChildren());
        }
    }

    @Override
    public void showDataServices(ServicesBean result) {
        if (result == null || result.getList() == null || result.getList().isEmpty()){
            return;
        }
        for (CommonItemBean itemBean : mHomeServiceAdapter.getData()){
            for (CommonItemBean bean : result.getList()){
                if (bean.getItemName().contains(itemBean.getTitle())){
                    itemBean.setId(bean.getId());
                    break;
                }
            }
        }
    }

    @Override
    public void showDataMessageUnreadNum(String result) {
        if (!TextUtils.isEmpty(result) && !"0".equals(result)){
            mViewbinding.tvHomeUnreadNum.setVisibility(View.VISIBLE);
            mViewbinding.tvHomeUnreadNum.setText(result);
        }else {
            mViewbinding.tvHomeUnreadNum.setVisibility(View.GONE);
            mViewbinding.tvHomeUnreadNum.setText("");
        }
    }

    @Override
    public void showDataWeather(WeatherBean result) {
        mViewbinding.tvHomeTemperature.setText(result.getTemp() + "℃");
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data != null){
            ConfigurationBean configurationBean = (ConfigurationBean) data;
            for (ConfigurationBean bean : configurationBean.getChildren()){
                LogUtils.debugInfo(bean.getModuleName());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }



    @Override
    public void onClick(View v) {
        if (isFastDoubleClick(v.getId())) return;
        if (v.getId() == mViewbinding.tvHomeCity.getId()
                || v.getId() == mViewbinding.tvHomeTemperature.getId()) {
            ARouter.getInstance().build("/web/WebViewActivity")
                    .withString("url", "http://www.tqyb.com.cn/pda")
                    .navigation();
        } else if (v.getId() == mViewbinding.tvHomeCamera.getId()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_your_miniprogram_id";
            req.path = "pages/treaty/treaty?page=index&pageCont=xd_data";               //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

            api.sendReq(req);
        } else if (v.getId() == mViewbinding.flHomeNotice.getId()) {
            if (!UserHelper.isLogin()){
                ARouterUtils.navigation(getActivity(), "/login/LoginActivity");
            }else {
                ARouterUtils.navigation(getActivity(), "/home/MessageCenterActivity");
            }

        } else if (v.getId() == mViewbinding.tvHomeSearch.getId()) {
            ARouter.getInstance().build("/search/SearchActivity")
                    .navigation();
        }else if (v.getId() == mViewbinding.ivHomeScaner.getId()) {
            ARouter.getInstance().build("/code/ScanerCodeActivity")
                    .withInt("type",1)
                    .navigation();
        }
    }

    @Subscriber(tag = "homehome")
    public void onEvent(int message) {
        if (1 == message) {
            if (mHomeHeadAdapter != null){
                mHomeHeadAdapter.setNewData(SPHelper.getMineService());
                mHomeHeadAdapter.addData(new MattersBean(R.drawable.icon_more, "更多", 1));
            }
        }
    }

    private void initListener() {

        mViewbinding.rgHome.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rbtn_home_new_service){
                mHomeNewServiceAdapter.setNewData(mNewServiceList);
                mViewbinding.rbtnHomeNewService.setTextSize(16f);
                mViewbinding.rbtnHomeLike.setTextSize(14f);
            }else if (checkedId == R.id.rbtn_home_like){
                mHomeNewServiceAdapter.setNewData(mLikeServiceList);
                mHomeNewServiceAdapter.notifyDataSetChanged();
                mViewbinding.rbtnHomeNewService.setTextSize(14f);
                mViewbinding.rbtnHomeLike.setTextSize(16f);
            }

        });

        mHomeHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean matter = mHomeHeadAdapter.getItem(position);
            if ("更多".equals(mHomeHeadAdapter.getItem(position).getMainName())){
                ARouter.getInstance().build("/home/MoreServicesActivity")
                        .navigation();
            } else {
                ARouterUtils.navigationMatter(getActivity(), matter);
            }
        });
        mHomeServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonItemBean matter = mHomeServiceAdapter.getItem(position);
            MattersBean bean = new MattersBean(false, matter.getTitle());
            bean.setMainName(matter.getTitle());
            bean.setLinkType("1");
            bean.setSpecialType(1);
            bean.setSpecialId(matter.getId());
            ARouterUtils.navigationMatter(getActivity(), bean);
        });
        mHomeFeaturesAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean item = mHomeFeaturesAdapter.getItem(position);
            ARouterUtils.navigationMatter(getActivity(), item);
        });
        mHomeNewServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean item = mHomeNewServiceAdapter.getItem(position);
            ARouterUtils.navigationMatter(getActivity(), item);
        });
        mViewbinding.tvHomeCity.setOnClickListener(this);
        mViewbinding.tvHomeTemperature.setOnClickListener(this);
        mViewbinding.tvHomeCamera.setOnClickListener(this);
        mViewbinding.flHomeNotice.setOnClickListener(this);
        mViewbinding.tvHomeSearch.setOnClickListener(this);
        mViewbinding.ivHomeScaner.setOnClickListener(this);
    }

    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
}
