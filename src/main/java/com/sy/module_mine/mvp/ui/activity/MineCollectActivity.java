/*
 * Lists the user's saved items. The presenter loads them on start and on pull-to-refresh, and they
 * are shown through MineCollectAdapter. An item is removed either with the single button of its
 * right swipe menu or with a child view click; both call the presenter's deleteCollect with the
 * item id. Tapping a row opens the item's details through ARouterUtils.navigationMatter. The
 * presenter returns the list through showData, where a null or empty list clears the adapter and
 * shows a fixed empty message.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityMineCollectBinding;
import com.sy.module_mine.di.component.DaggerMineCollectComponent;
import com.sy.module_mine.mvp.contract.MineCollectContract;
import com.sy.module_mine.mvp.presenter.MineCollectPresenter;
import com.sy.module_mine.mvp.ui.adapter.MineCollectAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

/**
 * 个人中心-我的收藏
 */

@Route(path = "/mine/MineCollectActivity")
public class MineCollectActivity extends BaseActivity<MineCollectPresenter, MineActivityMineCollectBinding> implements MineCollectContract.View {
    private MineCollectAdapter mMineCollectAdapter;
    private LinearLayoutManager mLayoutManager;

    //列表右滑弹框
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The creator reads the adapter's data, so it must run only after initData has created
            // the adapter. With no rows there is nothing to delete, so no menu item is added.
            if (mMineCollectAdapter.getData().size() == 0) return; //没有数据时不显示右滑删除
            // The button is public_margin_58 wide and fills the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.public_margin_58);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext())
                    .setBackgroundColor(Color.parseColor("#ff4747"))
                    .setWidth(width)
                    .setText("取消\n收藏")
                    .setTextSize(14)
                    .setTextColor(Color.parseColor("#ffffff"))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };
    //右滑删除点击
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu before acting on the tap.
            menuBridge.closeMenu(); //默认关闭
            int direction = menuBridge.getDirection(); //左右
            int menuPosition = menuBridge.getPosition(); //按钮下标
            // Direction -1 is the right menu, and index 0 is the one button the creator adds to
            // it.
            if (direction == -1) { //右侧菜单
                if (menuPosition == 0) { //右滑删除收藏
                    mPresenter.deleteCollect(mMineCollectAdapter.getItem(adapterPosition).getId());
                }
            }
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的收藏");

        // Created before the swipe creator is attached, because the creator checks its data size.
        mMineCollectAdapter = new MineCollectAdapter();
        mLayoutManager = new LinearLayoutManager(this);
        mViewbinding.rvMineCollect.setLayoutManager(mLayoutManager);
        /**
         * 设置右滑菜单
         */
        mViewbinding.rvMineCollect.setSwipeMenuCreator(mSwipeMenuCreator);
        /**
         * 菜单点击
         */
        mViewbinding.rvMineCollect.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mViewbinding.rvMineCollect.setAdapter(mMineCollectAdapter);

        initListener();
        // Starts the load whose result comes back through showData.
        mPresenter.getCollectList();
    }

    @Override
    public void showData(List<ModuleBean> moduleBeans) {
        // Null and empty lists are treated alike: old rows are removed and the empty view shows a
        // fixed message.
        if (moduleBeans == null || moduleBeans.isEmpty()) {
            mMineCollectAdapter.clear();
            mMineCollectAdapter.setEmptyView("暂无收藏");
        } else {
            // setNewData replaces the whole list instead of appending to it.
            mMineCollectAdapter.setNewData(moduleBeans);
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
        // finishRefresh runs right after the request starts, so the refresh indicator stops
        // without waiting for the result.
        mViewbinding.srlMineCollect.setOnRefreshListener(refreshLayout -> {
            mPresenter.getCollectList();
            mViewbinding.srlMineCollect.finishRefresh();
        });

        //删除收藏
        mMineCollectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child view click that the adapter reports deletes that row's item.
            mPresenter.deleteCollect(mMineCollectAdapter.getItem(position).getId());
        });

        //跳转事项详情
        mMineCollectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ModuleBean bean = mMineCollectAdapter.getItem(position);
            // Sets jump page type "2" on the list item itself before navigating.
            bean.setJumpPageTypeValue("2");
            ARouterUtils.navigationMatter(this, bean);
        });
    }


}
