/*
 * Hosts the nearby detail view on the MVP base fragment: setupFragmentComponent builds a Dagger
 * component from the app-wide AppComponent plus this view, and its inject call fills in the
 * presenter. showMessage and launchActivity reject null arguments, then hand off to ArmsUtils.
 */
package com.sy.module_nearby.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_nearby.databinding.NearbyFragmentCommonNearbyDetailBinding;
import com.sy.module_nearby.di.component.DaggerCommonNearbyDetailComponent;
import com.sy.module_nearby.mvp.contract.CommonNearbyDetailContract;
import com.sy.module_nearby.mvp.presenter.CommonNearbyDetailPresenter;

public class CommonNearbyDetailFragment extends BaseFragment<CommonNearbyDetailPresenter, NearbyFragmentCommonNearbyDetailBinding> implements CommonNearbyDetailContract.View {

    public static CommonNearbyDetailFragment newInstance() {
        CommonNearbyDetailFragment fragment = new CommonNearbyDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Both appComponent and view must be supplied before build; inject then runs
        // CommonNearbyDetailFragment_MembersInjector, which stores the presenter in the base class
        // field.
        DaggerCommonNearbyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }



    @Override
    public void showMessage(String message) {
        // A null message throws here, so no snackbar is shown with empty text.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
