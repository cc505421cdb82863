/*
 * Hosts the five-tab home screen and routes incoming requests into it. initData sets up the X5 web
 * core, location, the tab fragments from ARouter routes, intent handling, the update check,
 * presenter requests and the car-code button. It must run before the lifecycle callbacks that use
 * mGdMapLocation. The presenter sends configuration back through showData, which passes it to the
 * work, home and life fragments. Intents can carry a serialized MattersBean under "bean", JSON
 * "params" with a tab "position", or a data URI. Tabs also switch on the "appapp_tag_switch"
 * event, and two Back presses within 2 seconds end the process.
 */
package com.sy.government.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonsdk.amap.GDMapLocation;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TabEntity;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.EncodeUtils;
import com.sy.commonsdk.util.FragmentUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.ThreadUtils;
import com.sy.commonsdk.util.ToastUtils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WeChatHelper;
import com.sy.commonsdk.utils.update.ToastCallback;
import com.sy.government.R;
import com.sy.government.databinding.ActivityMainBinding;
import com.sy.government.di.component.DaggerMainComponent;
import com.sy.government.mvp.contract.MainContract;
import com.sy.government.mvp.presenter.MainPresenter;
import com.sy.module_work.mvp.ui.fragment.WorkFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = RouterHub.APP_MAINACTIVITY)
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainContract.View, CancelAdapt {

    /**
     * Tab titles; index i pairs with mIconSelectIds[i], mIconUnselectIds[i] and mFragments[i], so
     * all four must stay the same length (five) and in the same order.
     */
    private String[] mTitles = {"首页", "资讯", "办事", "生活", "个人"};
    /**
     * Tab fragments in display order: home, news, work, life, mine; initNavigationBar clears and
     * refills it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private WorkFragment mWorkFragment;
    private BaseFragment mHomeFragment;
    private BaseFragment mLiveFragment;

    private int[] mIconSelectIds = {R.drawable.tab_shouye_selected, R.drawable.tab_zixun_selected, R.drawable.tab_work_selected,
            R.drawable.tab_lives_selected, R.drawable.tab_personal_selected};
    private int[] mIconUnselectIds = {R.drawable.tab_shouye_normal, R.drawable.tab_zixun_normal, R.drawable.tab_work_normal,
            R.drawable.tab_lives_normal, R.drawable.tab_personal_normal};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Tab index to show; initNavigationBar applies it and getIntentData updates it from the
     * "position" field of the "params" extra.
     */
    private int mPosition = 0;
    /**
     * Time of the last Back press that showed the exit toast; starting at 0 makes the first press
     * always count as more than 2000 ms later.
     */
    private long exitTime = 0;
    private GDMapLocation mGdMapLocation;
    private IWXAPI api;

    private MattersBean mMattersBean;//外部使用跳转的数据

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * The tab layout is built before getIntentData, because getIntentData can call setCurrentTab,
     * and showData later needs the fragments that initNavigationBar creates.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化腾讯X5
        initX5(getApplication());
        //初始化地图
        initLocation();

        initNavigationBar();
        // Delays URI-based navigation by 2000 ms on first launch, compared with 10 ms in
        // onNewIntent where the screen is already running.
        getIntentData(2000);

        //升级检查
        ToastCallback toastCallback = new ToastCallback(MainActivity.this, false);
        UpdateBuilder.create().setDownloadCallback(toastCallback).setCheckCallback(toastCallback).check();
        mPresenter.getMatterVersion();
        mPresenter.getCodeSwitch();
        mPresenter.getCodeSwitch(4);
        WaUtils.initWii(this);
        initListener();
    }

    @Override
    public void showData(List<ConfigurationBean> data) {
        mWorkFragment.setData(data);
        for (ConfigurationBean configurationBean : data) {
            if (1 == configurationBean.getId()) {
                mHomeFragment.setData(configurationBean);
            } else if (2 == configurationBean.getId()) {
                mLiveFragment.setData(configurationBean);
            }
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntentData and later getIntent() calls read the new
        // request instead of the launch intent.
        setIntent(intent);
        getIntentData(10);
        if (mViewbinding.ctlMain != null) {
            // Re-applies the remembered tab, which getIntentData may just have changed from the
            // "params" extra.
            mViewbinding.ctlMain.setCurrentTab(mPosition);
        }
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
    protected void onRestart() {
        super.onRestart();
        // onRestart guards against null, but onStop, onDestroy and onRequestPermissionsResult rely
        // on initLocation having set mGdMapLocation.
        if (mGdMapLocation != null) mGdMapLocation.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGdMapLocation.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGdMapLocation.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mGdMapLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Any restored tab selection is reset to the first tab, and any exception from the tab
        // layout is swallowed.
        if (mViewbinding.ctlMain != null) {
            try {
                mViewbinding.ctlMain.setCurrentTab(0);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: exitTime 0 and a press at 10000 ms gives a gap over 2000, so the toast
            // shows and exitTime becomes 10000. A press at 11500 (gap 1500) finishes and exits the
            // process. A press at 12500 would show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                //弹出提示，可以有多种方式
                ToastUtils.showLong("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // The Back key-down is consumed here, so the default Back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 监听
     */
    private void initListener() {
        // Car-code button: it ignores rapid repeat taps, records a tracking point with id "1000",
        // and creates the WeChat API once and reuses it. If the "cityCodeSwitch" preference is "1"
        // it opens the in-app city-code matter; otherwise it launches the WeChat mini program.
        mViewbinding.ivMainCar.setOnClickListener(view -> {
            if (isFastDoubleClick(mViewbinding.ivMainCar.getId())) return;
            TangramItemBean tangramItemBean = new TangramItemBean();
            tangramItemBean.setId("1000");
            ARouterHelper.buriedPoint(tangramItemBean);
            if (api == null)
                api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID);
            if ("1".equals(DataHelper.getStringSF(this, "cityCodeSwitch")))
                ARouterUtils.navigationMatter(this, new MattersBean(R.drawable.icon_mine_word, "我的办事", 1, "1", "/city/city_code"));
            else
                WeChatHelper.reqWXLaunchMiniProgram(this, api, WeChatHelper.CAR_CODE, WeChatHelper.CAR_CODE_ID, 0);
        });
    }

    /**
     * 菜单切换
     */
    private void initNavigationBar() {
        // Removes fragments already in the manager and clears both lists first, so running this
        // again does not stack duplicate fragments or tabs.
        FragmentUtils.removeAll(getSupportFragmentManager());
        if (mFragments != null) mFragments.clear();
        if (mTabEntities != null) mTabEntities.clear();

        // Home and life tabs come from two separate navigations of the same route; showData tells
        // them apart by handing each its own configuration (id 1 or 2).
        mHomeFragment = (BaseFragment) ARouter.getInstance().build("/tangram/HomeFragment").navigation();
        mLiveFragment = (BaseFragment) ARouter.getInstance().build("/tangram/HomeFragment").navigation();
        mWorkFragment = (WorkFragment) ARouter.getInstance().build("/work/WorkFragment").navigation();
        //首页
        mFragments.add(mHomeFragment);
        //新闻
        mFragments.add((Fragment) ARouter.getInstance().build("/news/NewsFragment").navigation());
        //办事
        mFragments.add(mWorkFragment);
        //生活
        mFragments.add(mLiveFragment);
        //个人中心
        mFragments.add((Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation());

        // Builds one tab entry per title, taking icons from the same index in the selected and
        // unselected arrays.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // Links the tab bar to the fl_main container, so selecting tab i shows mFragments[i]
        // there.
        mViewbinding.ctlMain.setTabData(mTabEntities, this, R.id.fl_main, mFragments);
        mViewbinding.ctlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
         //默认以前的显示
        mViewbinding.ctlMain.setCurrentTab(mPosition);
    }

    /**
     * 初始化地图
     */
    private void initLocation() {
        // Each location result is saved under "AMapLocation", and the "appapp_location" event is
        // posted only when that save reports success.
        mGdMapLocation = GDMapLocation.getInstance(MainActivity.this, null);
        mGdMapLocation.checkLocationPermission();
        GDMapLocation.setEvevt(aMapLocation -> {
            if (DataHelper.saveDeviceData(MainActivity.this, "AMapLocation", GDMapLocation.changeToAddressBean(aMapLocation))) {
                EventBus.getDefault().post(1, "appapp_location");
            }
        });
    }

    /**
     * 处理通知跳转
     */
    private void getIntentData(int delayMillis) {
        // Handles three kinds of request. A "bean" MattersBean marks its message as read by id,
        // then opens the matter. A non-empty "params" JSON moves to its "position" tab. A data URI
        // is handled after delayMillis.
        if (getIntent() != null) {
            mMattersBean = (MattersBean) getIntent().getSerializableExtra("bean");
            if (mMattersBean != null) {
                mPresenter.readMessage(String.valueOf(mMattersBean.getId()));
                ARouterUtils.navigationMatter(this, mMattersBean);
            }

            String params = getIntent().getStringExtra("params");
            if (!TextUtils.isEmpty(params)) {
                mPosition = JsonUtils.getInt(params, "position");
                mViewbinding.ctlMain.setCurrentTab(mPosition);
            }
        }

        //网页加载数据
        Uri data = getIntent().getData();
        if (data != null) {
            String params = data.toString();
            try {
                // Runs after delayMillis on the UI thread. A "json" query parameter is
                // URL-decoded, parsed as a ModuleBean and opened. Otherwise the first eight
                // characters of the URI string are dropped, and the rest opens as a web page only
                // if it contains "partyConstructionH5". A 12-character URI leaves 4 characters;
                // one shorter than 8 throws, and the inner catch absorbs it.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                            try {
                            LogUtils.debugInfo(params);
                            String json = data.getQueryParameter("json");
                            if (!TextUtils.isEmpty(json))
                                ARouterUtils.navigationMatter(MainActivity.this, GsonUtils.fromJson(EncodeUtils.urlDecode(json), ModuleBean.class));
                            else {
                                String h5 = params.substring(8);
                                if (!TextUtils.isEmpty(h5) && h5.contains("partyConstructionH5"))
                                    ARouterUtils.navigationWeb(MainActivity.this, h5);
                            }
                            } catch (Exception e) {
                            }
                        },
                        delayMillis);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 新手引导
     */
    private void initGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_car_code")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mViewbinding.ivMainCar, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.view_guide_simple, R.id.iv_guide_cancel).setEverywhereCancelable(false))
                .show();
    }

    /**
     * 界面的切换
     *
     * @param position
     */
    @Subscriber(tag = "appapp_tag_switch")
    public void onEvent(int position) {
        // Ignores the tab-switch event while the tab layout is unavailable.
        if (null == mViewbinding.ctlMain) return;
        mViewbinding.ctlMain.setCurrentTab(position);
    }

    private void initX5(Application applicationContext) {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。

                Log.e("XqfApplication:", "MainActivity--初始化状态：" + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
                Log.e("XqfApplication:", "MainActivity--onCoreInitFinished：初始化结束");
            }
        };

        //x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true);
        // Starts X5 with the Application context; both callbacks only log, and on failure the
        // system web core takes over.
        QbSdk.initX5Environment(applicationContext, cb);
    }
}
