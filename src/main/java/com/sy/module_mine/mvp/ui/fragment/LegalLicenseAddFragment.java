/*
 * Shows the list of licenses a user can still add and reacts to taps on it. initData builds the
 * adapter and installs the item click handler, and setData later swaps the list into that adapter.
 * A tap on the social security or housing fund entry opens its matter page through the router. Any
 * other entry has its license code saved in mCurrentLicenseCode and handed to the presenter to
 * bind. The fragment also listens on the event bus for verification events tagged "loginverified".
 */
package com.sy.module_mine.mvp.ui.fragment;

import android.app.Activity;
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
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineFragmentLegalLicenseAddBinding;
import com.sy.module_mine.di.component.DaggerLegalLicenseAddComponent;
import com.sy.module_mine.mvp.contract.LegalLicenseAddContract;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;
import com.sy.module_mine.mvp.presenter.LegalLicenseAddPresenter;
import com.sy.module_mine.mvp.ui.adapter.LicenseAddListAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class LegalLicenseAddFragment extends BaseFragment<LegalLicenseAddPresenter, MineFragmentLegalLicenseAddBinding> implements LegalLicenseAddContract.View {

    private IWXAPI api;

    private LicenseAddListAdapter mAdapter;
    //当前点击的证件code
    private String mCurrentLicenseCode;
    /**
     * Tracks the last value given to setUserVisibleHint, so that event handlers can tell whether
     * the page is currently shown.
     */
    private boolean mIsVisibleToUser;

    public static LegalLicenseAddFragment newInstance() {
        return new LegalLicenseAddFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder takes the app component and this view, and inject then fills mPresenter,
        // which the click handler below relies on.
        DaggerLegalLicenseAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        mAdapter = new LicenseAddListAdapter();
        mViewbinding.rvLicenseAdd.setAdapter(mAdapter);
        mViewbinding.rvLicenseAdd.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The match is on the exact display name, so an entry whose name differs in any way falls
        // through to the bind branch.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            AllLicenseBean item = mAdapter.getItem(i);
            if("社保卡".equals(item.getLicenseName())){//社保卡
                ARouterUtils.navigationMatter(getActivity(),new MattersBean(R.drawable.icon_shebao_1,"社保卡",1, "2","SocialCard"));
            }else if("公积金".equals(item.getLicenseName())){//公积金
                ARouterUtils.navigationMatter(getActivity(),new MattersBean(R.drawable.icon_gongjijin,"公积金卡",1, "2","MyGoldCard"));
            }else {
                // The code is saved in a field before the presenter call, so the tapped license is
                // still known after the request is sent.
                mCurrentLicenseCode = mAdapter.getItem(i).getLicenseCode();
                mPresenter.bindLicense(mCurrentLicenseCode);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // setData can arrive before initData has created the adapter, and this guard drops the
        // data in that case instead of throwing.
        if (mAdapter != null) {
            // The cast assumes the caller always passes a List of AllLicenseBean; the adapter's
            // previous items are replaced, not merged.
            mAdapter.setNewData((List<AllLicenseBean>) data);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is attempted.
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
        getActivity().finish();
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        if (event.getType() == VerifiedEvent.TYPE_SIGN) {
            // Counts back from the end of AppManager's activity list by the event's type value, so
            // the check below passes only when that activity hosts this fragment.
            Activity activity = AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - event.getType());
            if (activity == getActivity()) {
               if(mIsVisibleToUser){

               }
            }

        }
    }
}
