/*
 * Lets the user pick one authorization option from a single-choice row list and a term from a
 * radio group, then submits both through the presenter. initData reads the "type" extra, fills the
 * rows from mPresenter.getData and asks for the saved setting with getAuthInfo. showData then
 * preselects a row and a term and keeps the license list in mList. Row 1, and any row child, open
 * AuthContentActivity with mList. The two EventBus subscribers turn the result into a row
 * selection through select, which always re-runs isChecked to enable or disable submit.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.module_mine.databinding.MineActivityAuthManageBinding;
import com.sy.module_mine.di.component.DaggerAuthManageComponent;
import com.sy.module_mine.mvp.contract.AuthManageContract;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;
import com.sy.module_mine.mvp.presenter.AuthManagePresenter;
import com.sy.module_mine.mvp.ui.adapter.AuthManageAdapter;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/AuthManageActivity")
public class AuthManageActivity extends BaseActivity<AuthManagePresenter, MineActivityAuthManageBinding> implements AuthManageContract.View, View.OnClickListener {

    /**
     * Sent as a string to getAuthInfo and addAuth. It is 1 when the extra is missing, and stays 0
     * only when there is no intent.
     */
    private int mType;

    /**
     * License entries from showData, later replaced by onEventPart. While null, the content screen
     * cannot be opened.
     */
    private List<AuthContentBean.ElecLicenseBean> mList;

    /**
     * Created with the activity, so it exists before showData or any event can call select.
     */
    private AuthManageAdapter mAdapter = new AuthManageAdapter();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 1);
        }

        setTitle("授权管理");
        mViewbinding.rvMine.setAdapter(mAdapter);
        mViewbinding.rvMine.setNestedScrollingEnabled(false);
        mViewbinding.rvMine.setLayoutManager(new LinearLayoutManager(this));
        // The rows must be in place before getAuthInfo, so that select in showData can index them.
        mAdapter.setNewData(mPresenter.getData());

        initListener();

        mPresenter.getAuthInfo(String.valueOf(mType));
    }

    @Override
    public void showData(AuthContentBean authData, List<AuthContentBean.ElecLicenseBean> data) {
        mList = data;

        if (authData != null) {
            if (authData.getAuthType() != null) {
                // Auth type "0" reveals tvMineSet and maps to -1 below, which clears every row.
                // "1", "2" and "3" select rows 0, 1 and 2; for example "2" selects row 1.
                if ("0".equals(authData.getAuthType())) {
                    mViewbinding.tvMineSet.setVisibility(View.VISIBLE);
                }
                select("1".equals(authData.getAuthType()) ? 0 :
                        ("2".equals(authData.getAuthType()) ? 1 :
                                ("3".equals(authData.getAuthType()) ? 2 : -1)));
            }

            if (authData.getAuthTerm() != null) {
                // Term "0" leaves the radio group untouched. "1" checks three, "2" checks six, and
                // any other non-null value checks permanent.
                if (!"0".equals(authData.getAuthTerm())) {
                    mViewbinding.rgMine.check(("1".equals(authData.getAuthTerm()) ? mViewbinding.rbtnMineThree : ("2".equals(authData.getAuthTerm()) ?
                            mViewbinding.rbtnMineSix : mViewbinding.rbtnMinePermanent)).getId());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastDoubleClick(v.getId())) {
            return;
        } else if (mViewbinding.tvMineSubmit.getId() == v.getId()) {
            // The row index comes from the presenter's getPosition over the adapter data. The term
            // is "1" for three, "2" for six and "3" otherwise, so a group with nothing checked
            // also submits "3".
            mPresenter.addAuth(String.valueOf(mType), mPresenter.getPosition(mAdapter.getData()),
                    mViewbinding.rbtnMineThree.isChecked() ? "1" : (mViewbinding.rbtnMineSix.isChecked() ? "2" : "3"), mList);
        }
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
        mViewbinding.tvMineSubmit.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonItemBean item = mAdapter.getItem(position);
            // Single choice: tapping an unchecked row clears all others and checks it; tapping a
            // checked row leaves it checked.
            if (!item.isChecked()) {
                for (CommonItemBean bean : mAdapter.getData()) {
                    bean.setChecked(false);
                }
                item.setChecked(true);
                mAdapter.notifyDataSetChanged();
                isChecked();
            }
            // Row 1 opens the content screen on every tap, even when it was already checked, but
            // only once mList has been set.
            if (1 == position) {
                if (mList != null) {
                    ARouter.getInstance().build("/mine/AuthContentActivity")
                            .withSerializable("list", (Serializable) mList)
                            .navigation();
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mList != null) {
                ARouter.getInstance().build("/mine/AuthContentActivity")
                        .withSerializable("list", (Serializable) mList)
                        .navigation();
            }
        });
    }

    /**
     * Submit is enabled exactly when some row is checked.
     */
    private void isChecked() {
        boolean isChecked = false;
        for (CommonItemBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                isChecked = true;
                break;
            }
        }

        mViewbinding.tvMineSubmit.setEnabled(isChecked);
    }

    /**
     * Clears every row, then checks the one at position unless it is -1. Any other value must be a
     * valid index into the rows.
     */
    private void select(int position) {
        if (mAdapter != null) {
            for (CommonItemBean bean : mAdapter.getData()) {
                bean.setChecked(false);
            }
            if (-1 != position) {
                mAdapter.getItem(position).setChecked(true);
            }
            mAdapter.notifyDataSetChanged();
            isChecked();
        }
    }

    /**
     * Joins the auth codes of checked entries with commas; for example, checked codes "a" and "c"
     * give "a,c". The result is empty when mList is null or nothing is checked. Only its emptiness
     * is used here.
     */
    private String getAuthContent() {
        if (mList == null) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();
        for (AuthContentBean.ElecLicenseBean bean : mList) {
            if (bean.isChecked()) {
                if (buffer.length() > 0) {
                    buffer.append(",");
                }
                buffer.append(bean.getAuthCode());
            }
        }

        return buffer.toString();
    }

    /**
     * Codes come from AuthContentActivity: 1 (authorize all) selects row 0 and 3 selects row 2.
     * Code 2 (back) selects row 1 if any entry in mList is checked, and no row otherwise. Other
     * values are ignored.
     */
    @Subscriber(tag = "mineauth_content_selection")
    public void onEvent(int position) {
        switch (position) {
            case 1:
                select(0);
                break;
            case 2:
                if (TextUtils.isEmpty(getAuthContent())) {
                    select(-1);
                } else {
                    select(1);
                }
                break;
            case 3:
                select(2);
                break;
            default:
        }
    }

    @Subscriber(tag = "mineauth_content_selection_part")
    public void onEventPart(List<AuthContentBean.ElecLicenseBean> data) {
        if (data != null) {
            // Adopts the partial list so that a later submit and later navigation use it; a null
            // list changes nothing.
            mList = data;
            if (TextUtils.isEmpty(getAuthContent())) {
                select(-1);
            } else {
                select(1);
            }
        }
    }
}
