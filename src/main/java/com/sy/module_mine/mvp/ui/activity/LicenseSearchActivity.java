/*
 * Lets the user filter licenses by name and bind the chosen one. The list comes from the "list"
 * extra or, when that is missing, from the presenter's getAllLicense, whose result lands in
 * showDataAllLicense. Every edit of the search box rebuilds the adapter from mList. Tapping a
 * result sends social security card and housing fund items to their own presenter calls and all
 * others to bindLicense with the position taken from the intent. The cancel button closes the
 * screen.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityLicenseSearchBinding;
import com.sy.module_mine.di.component.DaggerLicenseSearchComponent;
import com.sy.module_mine.mvp.contract.LicenseSearchContract;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;
import com.sy.module_mine.mvp.presenter.LicenseSearchPresenter;
import com.sy.module_mine.mvp.ui.adapter.LicenseAddListAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Describe: 搜索证照
 */
@Route(path = "/mine/LicenseSearchActivity")
public class LicenseSearchActivity extends BaseActivity<LicenseSearchPresenter, MineActivityLicenseSearchBinding> implements LicenseSearchContract.View, View.OnClickListener {
    /**
     * Source searched by the text watcher; replaced as a whole by the intent extra or by
     * showDataAllLicense.
     */
    private List<AllLicenseBean> mList = new ArrayList<>();
    /**
     * Target slot from the "position" extra, default 0, passed unchanged to bindLicense.
     */
    private int mPosition;
    private LicenseAddListAdapter mAdapter;
    /**
     * Code of the last tapped license, kept in a field so it outlives the click.
     */
    private String mCurrentLicenseCode;
    private IWXAPI api;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLicenseSearchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("搜索证照");
        if (getIntent() != null) {
            // Unchecked cast; a missing extra gives null, which makes initData load the list at
            // its end.
            mList = (List<AllLicenseBean>) getIntent().getSerializableExtra("list");
            mPosition = getIntent().getIntExtra("position", 0);
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mAdapter = new LicenseAddListAdapter();
        mViewbinding.rvLicenseAdd.setAdapter(mAdapter);
        mViewbinding.rvLicenseAdd.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AllLicenseBean obj = mAdapter.getItem(position);
            // Items are matched by display name; putting the constant first avoids a
            // NullPointerException when a name is null.
            if ("社保卡".equals(obj.getLicenseName())) {
                mPresenter.bindSocial();
            } else if ("公积金".equals(obj.getLicenseName())) {
                mPresenter.bindFund();
            } else {
                mCurrentLicenseCode = mAdapter.getItem(position).getLicenseCode();
                if (mPosition == 0) {
                    mPresenter.bindLicense(mCurrentLicenseCode, mPosition);
                } else {  //添加到其他位置
                    mPresenter.bindLicense(mCurrentLicenseCode, mPosition);
                }
            }
        });
        // Listeners are attached after the adapter exists, so the watcher's null check only guards
        // early text events.
        initListener();
        // Only a missing extra triggers loading; an empty list passed in is kept as is.
        if (mList == null) {
            mPresenter.getAllLicense("");
        }
    }

    @Override
    public void showDataAllLicense(List<AllLicenseBean> licenseBeanList, List<AllLicenseBean> personalALLLisence, List<AllLicenseBean> enterpriseALLLisence) {
        // Only one of the two scoped lists is kept, chosen by whether the app runs as the
        // enterprise version.
        if (GlobalHelper.INSTANCE.isEnterpriseVersion()) {
            mList = enterpriseALLLisence;
        } else {
            mList = personalALLLisence;
        }
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view id are dropped before any action.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == mViewbinding.tvLicenseSearchCancel.getId()) {
            killMyself();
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

    /**
     * 初始化监听
     */
    private void initListener() {
        mViewbinding.tvLicenseSearchCancel.setOnClickListener(this);
        mViewbinding.etLicenseSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mAdapter == null) {
                    return;
                }
                // Clearing first means an emptied box leaves no stale results.
                mAdapter.clear();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Plain substring match on the name, for example typing "证" keeps every license
                // whose name contains that character.
                for (AllLicenseBean bean : mList) {
                    if (bean.getLicenseName().contains(s)) {
                        // A match is added if the user's version is 1, or if the current version
                        // is 2 and the bean's isMechanism is 1; the two checks read different
                        // getters.
                        if (GlobalHelper.INSTANCE.getCurrentVersionFromUser() == 1 || (GlobalHelper.INSTANCE.getCurrentVersion() == 2 && bean.getIsMechanism() == 1)) {
                            mAdapter.addData(bean);
                        }
                    }
                }
                mAdapter.setmUserInput(s.toString());
                // Reached only for a non-empty query, so the empty view means a search with no
                // hits, not a blank box.
                if (mAdapter.getData().size() == 0) { //没有对应搜索的数据
                    mAdapter.setEmptyView(R.drawable.icon_license_emtpy, "未搜索到相关证照");
                }
            }
        });
    }

    /**
     * Receives VerifiedEvent posts tagged "loginverified" through the simple EventBus; only
     * TYPE_SIGN events pass the check.
     */
    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent verifiedEvent) {
        if (verifiedEvent.getType() == VerifiedEvent.TYPE_SIGN) {
            List<Activity> activityList = AppManager.getAppManager().getActivityList();
            Activity mineActivity = activityList.get(activityList.size() - verifiedEvent.getType());
        }
    }

}
