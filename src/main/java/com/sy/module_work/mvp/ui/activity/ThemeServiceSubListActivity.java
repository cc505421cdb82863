/*
 * Shows a single-column list of ThemeBean.ListBean entries passed in by the caller, with the
 * screen title also taken from the intent. initData first sets up the RecyclerView and adapter,
 * then fills them from the "title" and "list" extras. Finally it routes each tapped row to a web
 * page through ARouterUtils.navigationWeb, using that row's URL. Nothing is loaded through the
 * presenter in this class.
 */
package com.sy.module_work.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_work.databinding.WorkActivityThemeServiceSubListBinding;
import com.sy.module_work.di.component.DaggerThemeServiceSubListComponent;
import com.sy.module_work.mvp.contract.ThemeServiceSubListContract;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.presenter.ThemeServiceSubListPresenter;
import com.sy.module_work.mvp.ui.adapter.ThemeServiceSubListAdapter;

import java.util.List;

/**
 * 主题服务分类列表
 */
@Route(path = RouterHub.WORK_THEMESERVICESUBLISTACTIVITY)
public class ThemeServiceSubListActivity extends BaseActivity<ThemeServiceSubListPresenter, WorkActivityThemeServiceSubListBinding> implements ThemeServiceSubListContract.View {

    /**
     * mTitle holds the "title" extra; it is null when that extra is absent and is passed to
     * setTitle unchanged.
     */
    private String mTitle,mType;
    private List<ThemeBean.ListBean> mList;
    private ThemeServiceSubListAdapter mAdapter;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerThemeServiceSubListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mViewbinding.rvWorkThemeServiceSubList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ThemeServiceSubListAdapter();
        mViewbinding.rvWorkThemeServiceSubList.setAdapter(mAdapter);

        if (getIntent() != null){
            mTitle = getIntent().getStringExtra("title");
            // The unchecked cast requires the caller to put a Serializable List of
            // ThemeBean.ListBean under "list". A missing extra gives null, which is handed to
            // setNewData as is.
            mList = (List<ThemeBean.ListBean>) getIntent().getSerializableExtra("list");
            setTitle(mTitle);
            mAdapter.setNewData(mList);
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The URL comes from the row at the tapped position in the adapter's current data, so
            // it belongs to the entry the user saw.
            ARouterUtils.navigationWeb(ThemeServiceSubListActivity.this,mAdapter.getItem(position).getUrl());
        });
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
