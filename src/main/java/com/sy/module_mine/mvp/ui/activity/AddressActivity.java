/*
 * Lists the user's mailing addresses and opens the detail screen for adding or editing one.
 * initData builds the adapter, wires the listeners and asks the presenter for the list. The
 * presenter answers through showData. The list also reloads on pull-to-refresh and on events
 * posted under the "minemine_address_list" tag.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityAddressBinding;
import com.sy.module_mine.di.component.DaggerAddressComponent;
import com.sy.module_mine.mvp.contract.AddressContract;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.presenter.AddressPresenter;
import com.sy.module_mine.mvp.ui.adapter.MineAddressAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/AddressActivity")
public class AddressActivity extends BaseActivity<AddressPresenter, MineActivityAddressBinding> implements AddressContract.View {


    private MineAddressAdapter mMineAddressAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("通讯地址");

        // Must be created before initListener, which attaches the item-child click handler to this
        // adapter.
        mMineAddressAdapter = new MineAddressAdapter();

        mViewbinding.rvMineAddress.setLayoutManager(new LinearLayoutManager(this));
        mViewbinding.rvMineAddress.setAdapter(mMineAddressAdapter);

        initListener();

        mPresenter.getAddressList();
    }

    /**
     * The add button opens the detail screen with type 1 and no id. A child click on a row opens
     * it with type 2 and that row's id.
     */
    private void initListener() {
        mViewbinding.srlMineAddress.setOnRefreshListener(refreshLayout -> {

            mPresenter.getAddressList();

            // Ends the refresh indicator right after the request is issued, not when showData
            // receives the result.
            mViewbinding.srlMineAddress.finishRefresh();
        });

        mViewbinding.tvMineNicknameAdd.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/AddressDetailActivity")
                    .withInt("type", 1)
                    .navigation();
        });


        /**
         * 修改地址
         */
        mMineAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/mine/AddressDetailActivity")
                .withInt("type", 2)
                .withString("id", mMineAddressAdapter.getItem(position).getId())
                .navigation());
    }

    /**
     * 列表刷新
     */
    @Subscriber(tag = "minemine_address_list")
    public void onEvent(int msg) {
        // Lets another screen trigger a reload by posting under this tag, for example after an
        // address is saved.
        mPresenter.getAddressList();
    }


    @Override
    public void showData(List<MineAddressBean> list) {
        // The old rows are removed first, so an empty or null result leaves no stale entries
        // behind the empty view.
        if (mMineAddressAdapter != null) {
            mMineAddressAdapter.clear();
        }

        if (list == null || list.isEmpty()) {
            mMineAddressAdapter.setEmptyView(R.drawable.icon_mine_address_empty, "暂无通讯地址！");
            return;
        }
        // Replaces the adapter's data with the new list.
        mMineAddressAdapter.setNewData(list);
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
}
