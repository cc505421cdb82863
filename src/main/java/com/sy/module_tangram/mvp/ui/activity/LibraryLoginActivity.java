/*
 * Shows a login screen with mobile and password fields for the item passed in the launching
 * intent, and sends a submit tap to the presenter. initData reads the item, sets the title and
 * wires the listeners. A shared text watcher enables the submit button only while both fields are
 * non-empty. The View contract methods route presenter messages to a snackbar, start activities
 * and close the screen.
 */
package com.sy.module_tangram.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_tangram.databinding.TangramActivityLibraryLoginBinding;
import com.sy.module_tangram.di.component.DaggerLibraryLoginComponent;
import com.sy.module_tangram.mvp.contract.LibraryLoginContract;
import com.sy.module_tangram.mvp.presenter.LibraryLoginPresenter;

@Route(path = "/tangram/LibraryLoginActivity")
public class LibraryLoginActivity extends BaseActivity<LibraryLoginPresenter, TangramActivityLibraryLoginBinding> implements
        LibraryLoginContract.View, View.OnClickListener {

    /**
     * Read from the "bean" intent extra. It stays null when the intent has no such extra and is
     * handed to the presenter unchanged.
     */
    private TangramItemBean mBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the module component with this activity as its View and injects the presenter
        // that onClick later calls.
        DaggerLibraryLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            mBean = (TangramItemBean) getIntent().getSerializableExtra("bean");
        }
        setTitle("登录");
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Drops a repeated tap on the same view id inside the base class's double-click window, so
        // one press does not send two login requests.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.tvTangramSubmit.getId() == v.getId()) {
            mPresenter.libraryLogin(mBean,mViewbinding.etTangramMobile.getText().toString(), mViewbinding.etTangramPassword.getText().toString());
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
        // Both fields share one watcher, so editing either field re-checks both.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        };
        mViewbinding.etTangramMobile.addTextChangedListener(watcher);
        mViewbinding.etTangramPassword.addTextChangedListener(watcher);
        mViewbinding.tvTangramSubmit.setOnClickListener(this::onClick);
    }


    private void setBtnEnabled() {
        if (!TextUtils.isEmpty(mViewbinding.etTangramMobile.getText()) && !TextUtils.isEmpty(mViewbinding.etTangramPassword.getText())) {
            mViewbinding.tvTangramSubmit.setEnabled(true);
        } else {
            mViewbinding.tvTangramSubmit.setEnabled(false);
        }
    }
}
