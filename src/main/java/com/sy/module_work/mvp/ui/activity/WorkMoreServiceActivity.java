/*
 * Shows a three-column grid of services decoded from a JSON string in the intent extra "data",
 * with a fixed title and a count line above the grid. initData sets up the grid, a 1dp divider and
 * the adapter, then parses the JSON into TangramItemBean items with Gson. A tapped item is sent to
 * ARouterUtils.navigationMatter. The presenter is injected but not called in this class.
 */
package com.sy.module_work.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.decoration.GridDividerItemDecoration;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.module_work.R;
import com.sy.module_work.databinding.WorkActivityWorkMoreServiceBinding;
import com.sy.module_work.di.component.DaggerWorkMoreServiceComponent;
import com.sy.module_work.mvp.contract.WorkMoreServiceContract;
import com.sy.module_work.mvp.presenter.WorkMoreServicePresenter;
import com.sy.module_work.mvp.ui.adapter.WorkMoreServiceAdatper;

import java.util.List;

@Route(path = RouterHub.WORK_WROKMORESERVICEACTIVITY)
public class WorkMoreServiceActivity extends BaseActivity<WorkMoreServicePresenter, WorkActivityWorkMoreServiceBinding> implements WorkMoreServiceContract.View {

    /**
     * Raw JSON text of the item list, kept after parsing; an empty or missing extra leaves both
     * the grid and the count text untouched.
     */
    private String mData;
    private WorkMoreServiceAdatper mWorkMoreServiceAdatper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkMoreServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("更多专题");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mViewbinding.rvWork.setLayoutManager(gridLayoutManager);
        // The divider thickness is 1dp converted to pixels, for example 3 px at a screen density
        // of 3.0. It is painted in the window background colour, so the cells appear separated by
        // gaps.
        mViewbinding.rvWork.addItemDecoration(new GridDividerItemDecoration(ArmsUtils.dip2px(this, 1), ContextCompat.getColor(this, R.color.public_windowBackground)));
        mWorkMoreServiceAdatper = new WorkMoreServiceAdatper();
        mViewbinding.rvWork.setAdapter(mWorkMoreServiceAdatper);
        if (getIntent() != null) {
            mData = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(mData)) {
                // The anonymous TypeToken keeps the generic element type at runtime, so Gson
                // builds TangramItemBean objects rather than untyped maps.
                List<TangramItemBean> list = GsonUtils.fromJson(mData, new TypeToken<List<TangramItemBean>>() {
                }.getType());
                mWorkMoreServiceAdatper.setNewData(list);
                // The count text uses the parsed list size; for example, 12 items give "全部12项服务".
                mViewbinding.tvWorkCount.setText(String.format("全部%d项服务",list.size()));
            }

        }
        // The item is looked up by position in the adapter's current data, which is the parsed
        // list.
        mWorkMoreServiceAdatper.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.navigationMatter(WorkMoreServiceActivity.this,mWorkMoreServiceAdatper.getItem(position));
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
