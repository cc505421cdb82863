/*
 * Lists the licences a user can add and starts the matching binding flow when one is tapped.
 * initData creates an IWXAPI handle, the adapter and its click handler. setData fills the adapter
 * with a List of AllLicenseBean once the adapter exists. A tap picks one of three presenter calls
 * by the item's licence name, and setUserVisibleHint keeps the visibility flag that the event
 * handler checks.
 */
package com.sy.module_mine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.module_mine.databinding.MineFragmentPersonalLicenseAddBinding;
import com.sy.module_mine.di.component.DaggerPersonalLicenseAddComponent;
import com.sy.module_mine.mvp.contract.PersonalLicenseAddContract;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;
import com.sy.module_mine.mvp.presenter.PersonalLicenseAddPresenter;
import com.sy.module_mine.mvp.ui.adapter.LicenseAddListAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 添加证照
 */
public class PersonalLicenseAddFragment extends BaseFragment<PersonalLicenseAddPresenter, MineFragmentPersonalLicenseAddBinding> implements PersonalLicenseAddContract.View {

    private LicenseAddListAdapter mAdapter;
    private String mCurrentLicenseCode;
    /**
     * Last value passed to setUserVisibleHint; it stays false until the host first calls that
     * method.
     */
    private boolean mIsVisibleToUser;
    private IWXAPI api;

    public static PersonalLicenseAddFragment newInstance() {
        return new PersonalLicenseAddFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalLicenseAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID_PLACEHOLDER");
        mAdapter = new LicenseAddListAdapter();
        mViewbinding.rvLicenseAdd.setAdapter(mAdapter);
        mViewbinding.rvLicenseAdd.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Items named 社保卡 (social security card) and 公积金 (housing provident fund) go to dedicated
        // presenter calls that take no code. Every other item passes its licence code, which is
        // also kept in mCurrentLicenseCode.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            AllLicenseBean licenseBean = mAdapter.getItem(position);
            if ("社保卡".equals(licenseBean.getLicenseName())) {
                mPresenter.bindSocial();
            } else if ("公积金".equals(licenseBean.getLicenseName())) {
                mPresenter.bindFund();
            } else {
                mCurrentLicenseCode = mAdapter.getItem(position).getLicenseCode();
                mPresenter.bindLicense(mCurrentLicenseCode);
            }

        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Data that arrives before initData has created the adapter is dropped. The unchecked cast
        // expects a List of AllLicenseBean; any other element type shows up as a
        // ClassCastException when items are read.
        if (mAdapter != null) {
            mAdapter.setNewData((List<AllLicenseBean>) data);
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

        // Finishes the whole host activity, not just this fragment, so it must only be called
        // while the fragment is attached and getActivity() is non-null.
        getActivity().finish();
    }

    /**
     * Receives VerifiedEvent posts tagged "loginverified". Only TYPE_SIGN events go further; the
     * host activity is then compared with the entry counted back from the end of the app's
     * activity list by the event's type value.
     */
    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent verifiedEvent) {

        if (verifiedEvent.getType() == VerifiedEvent.TYPE_SIGN) {

            if (AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - verifiedEvent.getType())
                    == getActivity()) {
                if (mIsVisibleToUser) {
                }
            }
        }
    }

}
