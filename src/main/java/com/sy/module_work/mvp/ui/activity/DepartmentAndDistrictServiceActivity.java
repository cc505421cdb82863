/*
 * Shows a two-page tab screen whose pages are two DepartmentDistrictFragment instances, fed from a
 * ConfigurationBean passed in the intent extra "bean". It also shows a list filled from the
 * presenter's getData(). initData reads mPresenter, which is set only once setupActivityComponent
 * has injected it. initData builds the tab entities, fragments and pager adapter, then hands the
 * bean's two children to the fragments and routes list clicks to ARouterUtils.navigationMatter.
 * initListener keeps the tab bar and the ViewPager in step in both directions.
 */
package com.sy.module_work.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.TabEntity;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_work.R;
import com.sy.module_work.databinding.WorkActivityDepartmentAndDistrictServiceBinding;
import com.sy.module_work.di.component.DaggerDepartmentAndDistrictServiceComponent;
import com.sy.module_work.mvp.contract.DepartmentAndDistrictServiceContract;
import com.sy.module_work.mvp.presenter.DepartmentAndDistrictServicePresenter;
import com.sy.module_work.mvp.ui.adapter.DistrictAdapter;
import com.sy.module_work.mvp.ui.fragment.DepartmentDistrictFragment;

import java.util.ArrayList;

/**
 * 部门及区级服务
 */
@Route(path = RouterHub.WORK_DEPARTMENTANDDISTRICTSERVICEACTIVITY)
public class DepartmentAndDistrictServiceActivity extends BaseActivity<DepartmentAndDistrictServicePresenter, WorkActivityDepartmentAndDistrictServiceBinding> implements DepartmentAndDistrictServiceContract.View {
    /*tab*/
    private String[] mTitles = {"区级服务", "部门服务"};
    /**
     * Both icon arrays are read by the same index i as mTitles, up to mTitles.length, so they must
     * keep its length and order; a shorter array would throw ArrayIndexOutOfBoundsException in
     * initData.
     */
    private int[] mIconUnselectIds = {
            R.drawable.tab_icon_quji_unselected,
            R.drawable.tab_icon_bumen_unselected
    };
    private int[] mIconSelectIds = {
            R.drawable.tab_icon_quji_selected,
            R.drawable.tab_icon_bumen_selected
    };
    /**
     * Filled in initData with one entry per title; running initData a second time would append a
     * duplicate set of tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /*fragment*/
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Two separate instances of one fragment class; which data each shows depends on the order
     * they are added to mFragments and on which child each is given in initData.
     */
    private DepartmentDistrictFragment mDepartmentFragment, mDistrictFragment;
    private DistrictAdapter mAdapter;

    /*接收数据*/
    private ConfigurationBean mConfigurationBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDepartmentAndDistrictServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds one TabEntity per title; for example, i = 0 pairs the first title with the first
        // selected icon and the first unselected icon.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDepartmentFragment = DepartmentDistrictFragment.newInstance();
        mDistrictFragment = DepartmentDistrictFragment.newInstance();

        // Page order follows insertion order: mDistrictFragment is page 0 and mDepartmentFragment
        // is page 1, matching the order of mTitles and the tab entities.
        mFragments.add(mDistrictFragment);
        mFragments.add(mDepartmentFragment);

        mViewbinding.ctlWork.setTabData(mTabEntities);
        // The adapter receives mTitles as page titles, so a page index, a tab index and a title
        // index all refer to the same entry.
        mViewbinding.vpWork.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mViewbinding.rvWork.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DistrictAdapter();
        mViewbinding.rvWork.setAdapter(mAdapter);
        // The list is the presenter's return value at this moment; nothing in this class reloads
        // it later.
        mAdapter.setNewData(mPresenter.getData());

        /*接收数据给fragment赋值*/
        if (getIntent() != null) {
            mConfigurationBean = (ConfigurationBean) getIntent().getSerializableExtra("bean");
            // Fragments receive data only when the bean has exactly two children; with any other
            // count both stay without data, yet the tabs and pages are still shown. Child 0 goes
            // to mDepartmentFragment (page 1) and child 1 goes to mDistrictFragment (page 0).
            if (mConfigurationBean != null && mConfigurationBean.getChildren().size() == 2) {
                mDepartmentFragment.setData(mConfigurationBean.getChildren().get(0));
                mDistrictFragment.setData(mConfigurationBean.getChildren().get(1));
            }
            // The title is set whenever the bean is present, even when the two-children check
            // above did not pass.
            if (mConfigurationBean != null) {
                setTitle(mConfigurationBean.getModuleName());
            }
        }

        // The click position indexes the adapter's current data, so the routed item is whatever
        // getData() placed at that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouterUtils.navigationMatter(DepartmentAndDistrictServiceActivity.this, mAdapter.getItem(position)));

        initListener();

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

    /**
     * Two listeners form a two-way link: swiping the pager moves the tab highlight, and tapping a
     * tab moves the pager. Only selection events matter, so the scroll and reselect callbacks are
     * left empty.
     */
    private void initListener() {
        mViewbinding.vpWork.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewbinding.ctlWork.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewbinding.ctlWork.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewbinding.vpWork.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
