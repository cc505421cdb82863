/*
 * Screen at route /mine/WorkQueryActivity with three WorkQueryChildFragment pages in a ViewPager
 * bound to a tab strip. initData builds the pages in order, each with its own string argument, and
 * pairs them by index with titles through ViewPagerAdapter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.module_mine.databinding.MineActivityWorkQueryBinding;
import com.sy.module_mine.di.component.DaggerWorkQueryComponent;
import com.sy.module_mine.mvp.contract.WorkQueryContract;
import com.sy.module_mine.mvp.presenter.WorkQueryPresenter;
import com.sy.module_mine.mvp.ui.fragment.WorkQueryChildFragment;

import java.util.ArrayList;

@Route(path = "/mine/WorkQueryActivity")
public class WorkQueryActivity extends BaseActivity<WorkQueryPresenter, MineActivityWorkQueryBinding> implements WorkQueryContract.View {

    /**
     * Its order must match titles: index 0, 1 and 2 pair a fragment with a title.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * One title per fragment. A page added without a matching title would break that pairing.
     */
    private String[] titles = {"所有办事","已受理","已出件"};
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkQueryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("办事查询");
        // Each child gets its argument as given: empty for the first page, then "15" and "109".
        fragments.add(WorkQueryChildFragment.newInstance(""));
        fragments.add(WorkQueryChildFragment.newInstance("15"));
        fragments.add(WorkQueryChildFragment.newInstance("109"));
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments,titles);
        mViewbinding.vpMine.setAdapter(viewPagerAdapter);
        // The strip is bound after setAdapter, so the adapter already exists when the strip reads
        // the pager.
        mViewbinding.stlMine.setViewPager(mViewbinding.vpMine);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a fragment.
        mViewbinding.vpMine.setOffscreenPageLimit(3);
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
}
