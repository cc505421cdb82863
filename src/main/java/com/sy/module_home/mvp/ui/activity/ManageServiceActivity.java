/*
 * Screen reached through the router that, when an intent is present, reads a serializable list of
 * MattersBean under "data" and a string array under "title" into fields. No other work happens in
 * the shown code.
 */
package com.sy.module_home.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_home.databinding.HomeActivityManageServiceBinding;

import java.util.List;

@Route(path = RouterHub.HOME_MANAGESERVICEACTIVITY)
public class ManageServiceActivity extends BaseActivity<IPresenter, HomeActivityManageServiceBinding> {
    private List<MattersBean> mList;
    private String[] mTitle;

    /**
     * The hook is left empty, so no component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The cast is unchecked, so a list holding other element types is not rejected here; a
            // ClassCastException appears only when an element is read as MattersBean.
            mList  = ((List<MattersBean>) getIntent().getSerializableExtra("data"));
            mTitle = getIntent().getStringArrayExtra("title");
        }
    }
}
