/*
 * Lists the modules of one configuration entry, either as single-column department rows or as a
 * two-column district grid, and opens the matter behind a tapped row. The host has to call setData
 * with a ConfigurationBean before initData runs. initData then picks the layout from the bean's
 * style value, builds the adapter and asks the presenter to load modules for the bean's id. The
 * presenter answers through showData, which fills the adapter or shows an empty placeholder.
 */
package com.sy.module_work.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_work.R;
import com.sy.module_work.databinding.WorkFragmentDepartmentDistrictBinding;
import com.sy.module_work.di.component.DaggerDepartmentDistrictComponent;
import com.sy.module_work.mvp.contract.DepartmentDistrictContract;
import com.sy.module_work.mvp.presenter.DepartmentDistrictPresenter;
import com.sy.module_work.mvp.ui.adapter.DepartmentDistrictAdapter;

import java.util.List;

/**
 * ================================================
 * 部门|区县服务
 *
 * {@link DepartmentDistrictFragment#newInstance}
 * <p>
 * ================================================
 */
public class DepartmentDistrictFragment extends BaseFragment<DepartmentDistrictPresenter, WorkFragmentDepartmentDistrictBinding> implements DepartmentDistrictContract.View {


    /**
     * Supplied by setData; while it is null, initData builds nothing and the screen stays blank.
     */
    private ConfigurationBean mConfigurationBean;
    /**
     * Created in initData; the layout id it is given fixes the row style.
     */
    private DepartmentDistrictAdapter mAdapter;

    public static DepartmentDistrictFragment newInstance() {
        DepartmentDistrictFragment fragment = new DepartmentDistrictFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this view, then injects the
        // presenter into this fragment.
        DaggerDepartmentDistrictComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a bean, no layout manager, adapter, request or click handler is set up.
        if (mConfigurationBean != null){
            // A style value of "09" selects the department row list. Any other value, including
            // null, falls back to the two-column district grid.
            if ("09".equals(mConfigurationBean.getStyleValue())){
                mViewbinding.rvWork.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new DepartmentDistrictAdapter(R.layout.work_item_department);
            }else {
                mViewbinding.rvWork.setLayoutManager(new GridLayoutManager(getActivity(),2));
                mAdapter = new DepartmentDistrictAdapter(R.layout.work_item_district);
            }
            mViewbinding.rvWork.setAdapter(mAdapter);
            // The numeric id is sent as text, so an id of 12 reaches the presenter as "12".
            mPresenter.getData(String.valueOf(mConfigurationBean.getId()));

            // A tap passes the ModuleBean at that position to the shared matter navigation helper.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ARouterUtils.navigationMatter(getActivity(),mAdapter.getItem(position));
            });
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // A null argument leaves any earlier configuration in place. A non-null argument must be a
        // ConfigurationBean, or the cast throws.
        if (data != null){
            mConfigurationBean = (ConfigurationBean) data;
        }
    }

    @Override
    public void showData(List<ModuleBean> moduleBeans) {
        // Null and empty results are treated alike and show the placeholder icon and text.
        if (moduleBeans == null || moduleBeans.isEmpty()){
            mAdapter.setEmptyView(R.drawable.bg_none,"暂无数据");
        }else {
            // setNewData replaces the adapter's whole list with the received modules.
            mAdapter.setNewData(moduleBeans);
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
}
