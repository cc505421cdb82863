/*
 * Shows theme services as a three-column grid built from a JSON string in the "data" extra, with a
 * fixed title and a count line. initData reads the extras first, then prepares the grid, divider
 * and adapter, and only then parses mData, so the adapter exists before setNewData is called.
 * Tapped items go to ARouterUtils.navigationMatter. The contract's showData method has an empty
 * body here.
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
import com.sy.module_work.databinding.WorkActivityWorkThemeServiceBinding;
import com.sy.module_work.di.component.DaggerWorkThemeServiceComponent;
import com.sy.module_work.mvp.contract.WorkThemeServiceContract;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.presenter.WorkThemeServicePresenter;
import com.sy.module_work.mvp.ui.adapter.WorkThemeServiceAdapter;

import java.util.List;

/**
 * 主题服务
 */
@Route(path = RouterHub.WORK_WORKTHEMESERVICEACTIVITY)
public class WorkThemeServiceActivity extends BaseActivity<WorkThemeServicePresenter, WorkActivityWorkThemeServiceBinding> implements WorkThemeServiceContract.View {

    /**
     * Both fields stay null when the intent lacks the extras; a null or empty mData skips parsing
     * and leaves the grid and the count text unset.
     */
    private String mType,mData;
    private WorkThemeServiceAdapter mWorkThemeServiceAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkThemeServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("主题服务");

        if (getIntent() != null){
            mData = getIntent().getStringExtra("data");
            mType = getIntent().getStringExtra("type");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mViewbinding.rvWork.setLayoutManager(gridLayoutManager);
        // The divider is 1dp converted to pixels and drawn in the window background colour, so the
        // three columns read as separate cells.
        mViewbinding.rvWork.addItemDecoration(new GridDividerItemDecoration(ArmsUtils.dip2px(this,1), ContextCompat.getColor(this,R.color.public_windowBackground)));
        mWorkThemeServiceAdapter = new WorkThemeServiceAdapter();
        mViewbinding.rvWork.setAdapter(mWorkThemeServiceAdapter);

        if (!TextUtils.isEmpty(mData)){
            // The anonymous TypeToken subclass carries List<TangramItemBean> as the target type so
            // Gson yields typed items. For example, a JSON array of 6 objects fills six cells in
            // two rows of three.
            List<TangramItemBean> list = GsonUtils.fromJson(mData,new TypeToken<List<TangramItemBean>>(){}.getType());
            mWorkThemeServiceAdapter.setNewData(list);
            // String.format puts the list size in place of %d, so 6 items give "全部6项服务".
            mViewbinding.tvWorkCount.setText(String.format("全部%d项服务",list.size()));
        }

        // The item is looked up by position in the adapter's current data, which is the list
        // parsed above.
        mWorkThemeServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.navigationMatter(WorkThemeServiceActivity.this,mWorkThemeServiceAdapter.getItem(position));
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

    @Override
    public void showData(List<ThemeBean> list) {

    }
}
