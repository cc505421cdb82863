/*
 * Shows a single entry that opens the appointment-inquiry web page through
 * ARouterUtils.navigationWeb. Apart from Dagger injection and the standard snackbar and
 * activity-launch helpers, the View callbacks do nothing.
 */
package com.sy.module_mine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_mine.databinding.MineFragmentReserveInquireBinding;
import com.sy.module_mine.di.component.DaggerReserveInquireComponent;
import com.sy.module_mine.mvp.contract.ReserveInquireContract;
import com.sy.module_mine.mvp.presenter.ReserveInquirePresenter;

/**
 * ================================================
 * 预约查询
 *
 * ================================================
 */
public class ReserveInquireFragment extends BaseFragment<ReserveInquirePresenter, MineFragmentReserveInquireBinding> implements ReserveInquireContract.View {

    public static ReserveInquireFragment newInstance() {
        return new ReserveInquireFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReserveInquireComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The ${accessToken}, ${realName} and ${idCard} tokens are passed on as literal text; this
        // class fills in none of them.
        mViewbinding.tvReserveInquire.setOnClickListener(v -> ARouterUtils.navigationWeb(getActivity(), "/html/appointmentInquiry/#/appointmentInquiry/SearchSelect?token=${accessToken}&name=${realName}&cardNo=${idCard}&type=appointmentInquiry"));

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must be non-null; the check throws on null before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent must be non-null; it is started through ArmsUtils rather than this fragment's
        // own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
