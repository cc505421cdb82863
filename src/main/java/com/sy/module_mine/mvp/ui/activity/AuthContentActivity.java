/*
 * Shows a checklist of electronic license entries received through the "list" intent extra and
 * reports the user's choice back over EventBus under the tags "mineauth_content_selection" and
 * "mineauth_content_selection_part". Each tap on a row or on the select-all control changes the
 * checked flags on the beans and refreshes the adapter. It then runs isChecked and isAllChecked,
 * so the submit button's enabled state and both labels follow the data. Entries whose type is 20
 * are skipped by select-all and by both checks. Going back posts 2, the toolbar's right control
 * posts 3, and submit posts either the list or 1 before finishing.
 */
package com.sy.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityAuthContentBinding;
import com.sy.module_mine.databinding.MineDialogElectronicMaterialsHintBinding;
import com.sy.module_mine.di.component.DaggerAuthContentComponent;
import com.sy.module_mine.mvp.contract.AuthContentContract;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;
import com.sy.module_mine.mvp.presenter.AuthContentPresenter;
import com.sy.module_mine.mvp.ui.adapter.AuthContentAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/mine/AuthContentActivity")
public class AuthContentActivity extends BaseActivity<AuthContentPresenter, MineActivityAuthContentBinding> implements AuthContentContract.View, View.OnClickListener {

    private AuthContentAdapter mAdapter;

    /**
     * Built lazily on the first tap of a row's hint icon and reused for every later tap.
     */
    private BasePopupWindow mBasePopupWindow;

    /**
     * Entries from the intent. It stays null when there is no intent or no "list" extra; in that
     * case the adapter stays empty and the buttons are not updated at start.
     */
    private List<AuthContentBean.ElecLicenseBean> mList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthContentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Unchecked cast: the extra must be a serializable list of ElecLicenseBean, which is
            // how AuthManageActivity sends it under "list".
            mList = (List<AuthContentBean.ElecLicenseBean>) getIntent().getSerializableExtra("list");
        }

        setTitle("授权内容");
        // The adapter starts with no data; rows are set below only when mList exists.
        mAdapter = new AuthContentAdapter(null);
        mViewbinding.rvMine.setAdapter(mAdapter);
        mViewbinding.rvMine.setLayoutManager(new LinearLayoutManager(this));

        // The listeners refer to mAdapter, so they must be attached after it is built.
        initListener();

        if (mList != null) {
            mAdapter.setNewData(mList);
            // Both checks run here so the initial button state and labels match the checked flags
            // that arrived with the list.
            isChecked();
            isAllChecked();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Code 2 tells AuthManageActivity to select its row 1 if any entry in its own list is
        // still checked, and to clear the selection otherwise.
        EventBus.getDefault().post(2, "mineauth_content_selection");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The same code is posted when the back key goes down, before the default key handling
            // runs.
            EventBus.getDefault().post(2, "mineauth_content_selection");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The fast double-click guard is bypassed for the select-all control, so quick repeated
        // toggles still register; every other control returns early on a fast repeat.
        if (isFastDoubleClick(v.getId()) && mViewbinding.tvMineAllCheck.getId() != v.getId()) {
            return;
        } else if (mViewbinding.tvMineToolbarRight.getId() == v.getId()) {
            EventBus.getDefault().post(3, "mineauth_content_selection");
            killMyself();
        } else if (mViewbinding.tvMineAllCheck.getId() == v.getId()) {
            for (AuthContentBean.ElecLicenseBean bean : mAdapter.getData()) {
                if (20 != bean.getType()) {
                    // The label acts as the current mode. While it reads "全选" (select all), every
                    // eligible bean is checked; otherwise every eligible bean is unchecked.
                    // isAllChecked then flips the label.
                    bean.setChecked(mViewbinding.tvMineAllCheck.getText().toString().equals("全选"));
                }
            }
            // The whole list is refreshed because any number of rows may have changed.
            mAdapter.notifyDataSetChanged();
            isChecked();
            isAllChecked();
        } else if (mViewbinding.tvMineSubmit.getId() == v.getId()) {
            // "全选" means not every eligible entry is checked, so the partial selection is sent as
            // the list itself. Otherwise 1 is posted, which AuthManageActivity maps to its row 0.
            // Example: three eligible entries with two checked gives label "全选", so the list is
            // posted.
            if (mViewbinding.tvMineAllCheck.getText().toString().equals("全选")) {
                EventBus.getDefault().post(mList, "mineauth_content_selection_part");
            } else {
                EventBus.getDefault().post(1, "mineauth_content_selection");
            }
            killMyself();
        }
    }

    /**
     * Left empty: this screen gets its data only from the intent.
     */
    @Override
    public void showData(List<AuthContentBean.ElecLicenseBean> data) {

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

    private void initListener() {
        mViewbinding.tvMineAllCheck.setOnClickListener(this);
        mViewbinding.tvMineSubmit.setOnClickListener(this);
        mViewbinding.tvMineToolbarRight.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AuthContentBean.ElecLicenseBean item = mAdapter.getItem(position);
            // Row taps toggle any entry, including type-20 ones, which the two checks ignore.
            item.setChecked(!item.isChecked());

            // Only the tapped row needs redrawing, so only that position is refreshed.
            mAdapter.notifyItemChanged(position);
            isChecked();
            isAllChecked();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_mine_value_item) {
                ARouterUtils.navigation(this, "/mine/WorkInfoActivity");
            } else if (view.getId() == R.id.iv_mine_hint_item) {
                if (mBasePopupWindow == null) {
                    mBasePopupWindow = new BasePopupWindow(this) {
                        @Override
                        public View onCreateContentView() {
                            MineDialogElectronicMaterialsHintBinding binding = MineDialogElectronicMaterialsHintBinding.inflate(LayoutInflater.from(getContext()));
                            return binding.getRoot();
                        }
                    };

                    mBasePopupWindow.setBackgroundColor(Color.TRANSPARENT);
                    mBasePopupWindow.setPopupGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }

                // The popup is anchored to the tapped hint icon and placed to its right,
                // vertically centered.
                mBasePopupWindow.showPopupWindow(view);
            }
        });
    }

    /**
     * Enables submit only when at least one entry that is not type 20 is checked. An empty list,
     * or one with only type-20 entries, leaves submit disabled.
     */
    private void isChecked() {
        boolean isChecked = false;
        for (AuthContentBean.ElecLicenseBean bean : mAdapter.getData()) {
            if (20 != bean.getType()) {
                if (bean.isChecked()) {
                    isChecked = true;
                    break;
                }
            }
        }

        mViewbinding.tvMineSubmit.setEnabled(isChecked);
    }

    private void isAllChecked() {
        // Starts true, so an empty list or a list with only type-20 entries counts as all checked
        // and shows "取消全选" with "全部授权并提交".
        boolean isAllChecked = true;
        for (AuthContentBean.ElecLicenseBean bean : mAdapter.getData()) {
            if (20 != bean.getType()) {
                if (!bean.isChecked()) {
                    isAllChecked = false;
                    break;
                }
            }
        }

        if (isAllChecked) {
            mViewbinding.tvMineAllCheck.setText("取消全选");
            mViewbinding.tvMineSubmit.setText("全部授权并提交");
        } else {
            mViewbinding.tvMineAllCheck.setText("全选");
            mViewbinding.tvMineSubmit.setText("提交部分授权内容");
        }
    }
}
