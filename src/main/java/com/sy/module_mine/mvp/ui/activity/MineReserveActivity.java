/*
 * Hosts the reservation screen as a two-page pager with a tab strip, reservation records first and
 * reservation inquiry second. initData builds both fragments, wraps them together with the titles
 * in a ViewPagerAdapter, and binds the tab strip to the pager. No presenter calls are made in the
 * code here.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.module_mine.databinding.MineActivityMineReserveBinding;
import com.sy.module_mine.di.component.DaggerMineReserveComponent;
import com.sy.module_mine.mvp.contract.MineReserveContract;
import com.sy.module_mine.mvp.presenter.MineReservePresenter;
import com.sy.module_mine.mvp.ui.fragment.ReserveInquireFragment;
import com.sy.module_mine.mvp.ui.fragment.ReserveRecordFragment;

import java.util.ArrayList;

@Route(path = "/mine/MineReserveActivity")
public class MineReserveActivity extends BaseActivity<MineReservePresenter, MineActivityMineReserveBinding> implements MineReserveContract.View {

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Fragment order must match the titles array: index 0 is the records page, index 1 the inquiry
     * page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[]{
            "预约记录","预约查询"
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter.
        DaggerMineReserveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的预约");
        fragments.add(ReserveRecordFragment.newInstance());
        fragments.add(ReserveInquireFragment.newInstance());
        // The adapter pairs each fragment with the title at the same index.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewbinding.vpReserveAdd.setAdapter(viewPagerAdapter);
        // The tab strip is bound after the pager has its adapter, so it can read the pages and
        // titles.
        mViewbinding.stlReserveAdd.setViewPager(mViewbinding.vpReserveAdd);
        initListener();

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
    public void killMyself() {
        finish();
    }

    /**
     * Registers no listeners; called once from initData.
     */
    private void initListener() {

    }
}
