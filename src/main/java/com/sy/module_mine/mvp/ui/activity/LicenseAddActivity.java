/*
 * Hosts the add-license screen. It picks which license fragment to show from the current version
 * and puts it in a ViewPager with tabs, then asks the presenter for the licenses of the bound data
 * passed in the "data" extra. The presenter answers through showDataAllLicense, which keeps the
 * full list for searching and hands the personal and legal sublists to their fragments. The search
 * icon forwards that kept list and the current tab to the search screen. The all-bind link opens
 * the all-bound-licenses screen.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_mine.databinding.MineActivityLicenseAddBinding;
import com.sy.module_mine.di.component.DaggerLicenseAddComponent;
import com.sy.module_mine.mvp.contract.LicenseAddContract;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;
import com.sy.module_mine.mvp.presenter.LicenseAddPresenter;
import com.sy.module_mine.mvp.ui.fragment.LegalLicenseAddFragment;
import com.sy.module_mine.mvp.ui.fragment.PersonalLicenseAddFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单独添加证件页面
 */
@Route(path = "/mine/LicenseAddActivity")
public class LicenseAddActivity extends BaseActivity<LicenseAddPresenter, MineActivityLicenseAddBinding> implements LicenseAddContract.View,View.OnClickListener {

        private ViewPagerAdapter viewPagerAdapter;

        /**
         * Raw "data" intent extra, passed unchanged to the presenter's getAllLicense; null when
         * the extra is absent.
         */
        private String mBindData;

        private ArrayList<Fragment> fragments = new ArrayList<>();//fragment
        private String[] titles={"个人证照", "企业证照"};//tab
        /**
         * Full list from the last showDataAllLicense call; while it is null the search icon does
         * nothing.
         */
        private List<AllLicenseBean> mAllLicenseBeanList;
        private String mCurrentLicenseName;
        private PersonalLicenseAddFragment mPersonalLicenseAddFragment;
        private LegalLicenseAddFragment mLegalLicenseAddFragment;
        private IWXAPI api;

        @Override
        public void setupActivityComponent(AppComponent appComponent) {
                DaggerLicenseAddComponent
                    .builder()
                    .appComponent(appComponent)
                    .view(this)
                    .build()
                    .inject(this);
        }

        @Override
        public void initData(Bundle savedInstanceState) {
                api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
                setTitle("添加证照");

                if(getIntent() != null) mBindData = getIntent().getStringExtra("data");
                // The all-bind link is made visible only for versions 1 and 3; for other versions
                // it keeps the layout's visibility.
                if(1 == GlobalHelper.INSTANCE.getCurrentVersion() || 3 == GlobalHelper.INSTANCE.getCurrentVersion())
                    mViewbinding.tvMineAllBind.setVisibility(View.VISIBLE);
                mPersonalLicenseAddFragment = PersonalLicenseAddFragment.newInstance();//个人证照Fragment
                mLegalLicenseAddFragment = LegalLicenseAddFragment.newInstance(); // 法人证照Fragment

                // One fragment is added for versions 1, 2 and 3: personal for 1 and 3, legal for
                // 2. Any other version leaves the pager empty. Both fragments are still created so
                // showDataAllLicense can feed them.
                if(1 == GlobalHelper.INSTANCE.getCurrentVersion() || 3 == GlobalHelper.INSTANCE.getCurrentVersion())
                        fragments.add(mPersonalLicenseAddFragment);
                else if(2 == GlobalHelper.INSTANCE.getCurrentVersion())
                        fragments.add(mLegalLicenseAddFragment);

                viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments,titles);
                mViewbinding.vpLicenseAdd.setAdapter(viewPagerAdapter);
                mViewbinding.stlLicenseAdd.setViewPager(mViewbinding.vpLicenseAdd);
                // Version 2 selects tab index 1; every other version selects index 0.
                mViewbinding.stlLicenseAdd.setCurrentTab(2 == GlobalHelper.INSTANCE.getCurrentVersion() ? 1 : 0); //法人版默认显示第二个

                // Listeners go on before the request, and a search tap before the list arrives is
                // dropped by the null check in onClick.
                initListener();

                mPresenter.getAllLicense(mBindData);
        }

        // 所有证件列表
        @Override
        public void showDataAllLicense(List<AllLicenseBean> allLicenses, List<AllLicenseBean> personalLicenses, List<AllLicenseBean> legalLicenses) {

                mAllLicenseBeanList = allLicenses;

                // Once initData has run, both fragments are set and both receive data, including
                // the one not added to the pager.
                if (mPersonalLicenseAddFragment != null)//把证件列表传给绑定的个人证件Fragment
                        mPersonalLicenseAddFragment.setData(personalLicenses);

                if (mLegalLicenseAddFragment != null)//把证件列表传给绑定的企业证件Fragment
                        mLegalLicenseAddFragment.setData(legalLicenses);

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
        public void onClick(View v) {
                // Taps on the same view id that isFastDoubleClick flags as repeats are dropped.
                if(isFastDoubleClick(v.getId()))
                        return;
                if(v.getId() == mViewbinding.ivLicenseAddSearch.getId()){
                        // The list travels as a Serializable extra, so the cast needs the
                        // presenter's List to be a serializable implementation such as ArrayList.
                        // Position is the selected tab index, e.g. 1 when version 2 selects the
                        // second tab.
                        if(mAllLicenseBeanList != null)
                                ARouter.getInstance().build("/mine/LicenseSearchActivity")
                                        .withSerializable("list", (Serializable) mAllLicenseBeanList)
                                        .withInt("position",mViewbinding.stlLicenseAdd.getCurrentTab())
                                        .navigation();
                }else if(v.getId() == mViewbinding.tvMineAllBind.getId()){
                        ARouterUtils.navigation(this,"/mine/AllBindLicenseActivity");
                }

        }

        /**
         * Both views share this activity as listener, and onClick tells them apart by id.
         */
        private void initListener() {
                mViewbinding.ivLicenseAddSearch.setOnClickListener(this);
                mViewbinding.tvMineAllBind.setOnClickListener(this);
        }



}
