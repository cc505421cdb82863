/*
 * Screen at route /mine/WorkInfoActivity that lists work columns in two modes chosen by the
 * pageType extra. With pageType 2 it loads by the id extra, and a child click opens a file preview
 * of the column's value alias. With any other value it loads by the type extra, and a child click
 * opens the address detail route with the address from showData. The presenter fills the list
 * through showData, and an EventBus event tagged minework_info_address reloads by type.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_mine.databinding.MineActivityWorkInfoBinding;
import com.sy.module_mine.di.component.DaggerWorkInfoComponent;
import com.sy.module_mine.mvp.contract.WorkInfoContract;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.presenter.WorkInfoPresenter;
import com.sy.module_mine.mvp.ui.adapter.WorkInfoAdatper;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/WorkInfoActivity")
public class WorkInfoActivity extends BaseActivity<WorkInfoPresenter, MineActivityWorkInfoBinding> implements WorkInfoContract.View{

    /**
     * Starts with no data. It is replaced as a whole by setNewData in showData.
     */
    private WorkInfoAdatper mAdapter;
    /**
     * 页面类型 1 常用办事信息  2 办事信息
     */
    private int mPageType;
    /**
     * Defaults to 1. It is used to load in non-2 modes and for the event reload.
     */
    private int mType;
    /**
     * Read only when mPageType is 2. It is null if the extra is absent.
     */
    private String mId;
    /**
     * Last address passed to showData. It is null until the first result and is forwarded as is to
     * the detail route.
     */
    private MineAddressBean mMineAddressBean;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A launch without extras gives pageType 1 and type 1, which is the common-info mode
        // loading type 1.
        if(getIntent()!= null){
            mPageType = getIntent().getIntExtra("pageType",1);
            mType = getIntent().getIntExtra("type",1);
            mId = getIntent().getStringExtra("id");
        }
        mAdapter = new WorkInfoAdatper(null);
        mViewbinding.rvMine.setAdapter(mAdapter);
        mViewbinding.rvMine.setLayoutManager(new LinearLayoutManager(this));
        // The overload is chosen by argument type. For example, pageType 2 with id "a" calls
        // getData(String), while pageType 1 or 3 calls getData(int) with mType.
        if(2 == mPageType){
            setTitle("办事信息");
            mPresenter.getData(mId);
        }else {
            setTitle("常用办事信息");
            mPresenter.getData(mType);
        }
        initListener();
    }

    @Override
    public void showData(MineAddressBean mineAddressBean, List<WorkDetailBean.ItemColumnsBean> data) {
        mMineAddressBean = mineAddressBean;
        mAdapter.setNewData(data);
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
    private void initListener () {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkDetailBean.ItemColumnsBean bean = mAdapter.getItem(position);
        });
        // Child clicks branch on the same page type that initData used.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorkDetailBean.ItemColumnsBean bean = mAdapter.getItem(position);
            if(2 == mPageType){
                // An empty value alias does nothing. No preview is opened.
                if(!TextUtils.isEmpty(bean.getValueAlias())){
                    ARouter.getInstance().build("/file/FileDisplayActivity")
                            .withString("title", "文件预览")
                            .withString("url",bean.getValueAlias())
                            .navigation();
                }
            }else {
                // The type value 3 and the current address bean go to the detail screen whatever
                // the position clicked.
                ARouter.getInstance().build("/mine/AddressDetailActivity")
                        .withInt("type",3)
                        .withSerializable("bean",mMineAddressBean).navigation();
            }
        });
    }

    @Subscriber(tag = "minework_info_address")
    public void onEvent(MineAddressBean bean){
        // A null event is ignored. Otherwise the list is reloaded by mType.
        if(bean != null){
            mPresenter.getData(mType);
        }
    }
}
