/*
 * Hosts a two-page work screen, plus a service button and a search icon. Both pages come from the
 * same routed page type and differ only by the configuration each one receives. initData builds
 * the pages once, binds them to the pager and the tab strip, and wires the clicks. setData splits
 * a list of configuration entries by id: id 3 goes to the first page, id 4 to the second, and id 5
 * is kept for the service button. onClick opens the department and district service screen with
 * the kept entry, or opens the search screen.
 */
package com.sy.module_work.mvp.ui.fragment;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.module_work.databinding.WorkFragmentWorkBinding;
import com.sy.module_work.di.component.DaggerWorkComponent;
import com.sy.module_work.mvp.contract.WorkContract;
import com.sy.module_work.mvp.presenter.WorkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 办事
 * <p>
 * {@link WorkFragment#newInstance}
 * <p>
 * ================================================
 */
@Route(path = RouterHub.WORK_WORKFRAGMENT)
public class WorkFragment extends BaseFragment<WorkPresenter, WorkFragmentWorkBinding> implements WorkContract.View,View.OnClickListener {

    /**
     * Pages shown by the pager, in the same order as titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One title per page: index 0 labels the first page and index 1 the second.
     */
    private String[] titles = {"个人办事","企业办事"};
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Created in initData; setData hands it the entry with id 3.
     */
    private BaseFragment mWorkPersonalFragment;
    /**
     * Created in initData; setData hands it the entry with id 4.
     */
    private BaseFragment mWorkLegalFragment;
    /**
     * The entry with id 5, set by setData; the service button does nothing while it is null.
     */
    private ConfigurationBean mConfigurationBean;

    public static WorkFragment newInstance() {
        WorkFragment fragment = new WorkFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the placeholder view at the top to the status bar height.
        StatusBarUtil.setStatusHeight(getActivity(), mViewbinding.fakeStatusBar);
        mViewbinding.vpWork.setScroll(false);

        // Because of this empty check, a second initData call reuses the existing pages instead of
        // adding two more. That keeps exactly two pages, in step with the two titles.
        if (fragments.isEmpty()) {
            mWorkPersonalFragment = (BaseFragment) ARouter.getInstance().build("/tangram/HomeFragment").navigation();
            mWorkLegalFragment = (BaseFragment) ARouter.getInstance().build("/tangram/HomeFragment").navigation();

            fragments.add(mWorkPersonalFragment);
            fragments.add(mWorkLegalFragment);
        }

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),fragments,titles);
        mViewbinding.vpWork.setAdapter(viewPagerAdapter);
        mViewbinding.stlWork.setViewPager(mViewbinding.vpWork);

        initListener();
    }


    @Override
    public void setData(@Nullable Object data) {
        if (data != null){
            // The argument must be a list of ConfigurationBean, and entries with any other id are
            // skipped. A repeated id is applied again each time it appears, so the last entry with
            // id 5 is the one kept.
            List<ConfigurationBean> list = (List<ConfigurationBean>) data;
            for (ConfigurationBean item : list){
                if (3 == item.getId()){
                    mWorkPersonalFragment.setData(item);
                }else if (4 == item.getId()){
                    mWorkLegalFragment.setData(item);
                }else if (5 == item.getId()){
                    mConfigurationBean = item;
                }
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
    public void killMyself() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mViewbinding.tvWorkService.getId()){
            if (mConfigurationBean != null){
                // The kept entry travels as a Serializable extra under the key "bean".
                ARouter.getInstance().build("/work/DepartmentAndDistrictServiceActivity").withSerializable("bean",mConfigurationBean).navigation();
            }
        }else if (v.getId() == mViewbinding.ivWorkSearch.getId()){
            ARouter.getInstance().build("/search/SearchActivity").navigation();
        }
    }

    private void initListener() {
        mViewbinding.tvWorkService.setOnClickListener(this);
        mViewbinding.ivWorkSearch.setOnClickListener(this);
    }
}
