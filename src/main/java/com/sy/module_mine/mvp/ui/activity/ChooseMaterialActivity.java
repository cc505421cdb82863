/*
 * Lists the electronic material files for a client serial number and code taken from the launching
 * Intent, and lets the user pick one. initData reads the extras, binds the RecyclerView and its
 * listeners, and then asks the presenter for data. The presenter answers through showData, which
 * pre-checks the entry whose fileId matches the one passed in. Tapping an unchecked row makes it
 * the only checked entry, posts it on EventBus under "minechoose_electronic_materials" and
 * finishes the page. Tapping a row's child view opens a file preview instead.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityChooseMaterialBinding;
import com.sy.module_mine.di.component.DaggerChooseMaterialComponent;
import com.sy.module_mine.mvp.contract.ChooseMaterialContract;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;
import com.sy.module_mine.mvp.presenter.ChooseMaterialPresenter;
import com.sy.module_mine.mvp.ui.adapter.ChooseMaterialAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 选择电子材料
 * </pre>
 */
@Route(path = "/mine/ChooseMaterialActivity")
public class ChooseMaterialActivity extends BaseActivity<ChooseMaterialPresenter, MineActivityChooseMaterialBinding> implements ChooseMaterialContract.View {

    /**
     * Built in the constructor, so it exists before initData attaches it to the RecyclerView and
     * registers listeners on it.
     */
    private ChooseMaterialAdapter mAdapter;

    /**
     * Filled from the "number" and "id" extras and passed unchanged to the presenter's getData.
     * Both stay null when there is no Intent or the extra is missing.
     */
    private String mClientSerialNumber;
    private String mCode;
    //文件id
    private String mFileId;

    public ChooseMaterialActivity() {
        this.mAdapter = new ChooseMaterialAdapter();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseMaterialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            mClientSerialNumber = getIntent().getStringExtra("number");
            mCode = getIntent().getStringExtra("id");
            mFileId = getIntent().getStringExtra("fileId");
        }
        setTitle("选择材料");
        mViewbinding.rvMine.setAdapter(mAdapter);
        mViewbinding.rvMine.setLayoutManager(new LinearLayoutManager(this));
        initListener();

        // Requested last, after the adapter and listeners are in place, so the result that reaches
        // showData lands in a ready list.
        mPresenter.getData(mClientSerialNumber, mCode);
    }

    @Override
    public void showData(List<MaterialFileBean> materialFileBeans) {
        // Null and empty results both show the empty view, and setNewData is not called, so the
        // adapter's earlier data is not replaced.
        if (materialFileBeans == null || materialFileBeans.isEmpty()) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无电子材料");
        } else {
            // Only the first bean whose fileId equals mFileId is checked. For example, with
            // mFileId "b" and files a, b, b, only the second entry is marked. A null or empty
            // mFileId marks none.
            if (!TextUtils.isEmpty(mFileId)) {
                for (MaterialFileBean materialFileBean : materialFileBeans) {
                    if (mFileId.equals(materialFileBean.getFileId())) {
                        materialFileBean.setChecked(true);
                        break;
                    }
                }
            }
            mAdapter.setNewData(materialFileBeans);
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
        finish();
    }

    private void initListener() {

        //列表子项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MaterialFileBean materialFileBean = mAdapter.getItem(position);
            // Tapping the row that is already checked does nothing. Otherwise every row is cleared
            // before the tapped one is set, so it ends up as the single checked row.
            if (!materialFileBean.isChecked()) {
                List<MaterialFileBean> beans = mAdapter.getData();
                for (MaterialFileBean item : beans) {
                    item.setChecked(false);
                }
                materialFileBean.setChecked(true);
                mAdapter.notifyDataSetChanged();
                // Subscribers to this tag receive the chosen bean, and the page closes right after
                // posting.
                EventBus.getDefault().post(materialFileBean, "minechoose_electronic_materials");
                killMyself();
            }
        });

        //列表子项子控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MaterialFileBean materialFileBean = mAdapter.getItem(position);
            // A child-view tap previews the file by its name and path and leaves the checked state
            // untouched.
            ARouter.getInstance().build("/file/FileDisplayActivity")
                    .withString("title", "文件预览")
                    .withString("name", materialFileBean.getFileName())
                    .withString("url", materialFileBean.getFilePath())
                    .navigation();
        });
    }

}
