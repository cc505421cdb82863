/*
 * Shows the user's queue-call details. initData sets the title and asks the injected presenter for
 * data, and the presenter delivers its result through showData. showData either reveals the empty
 * layout or fills one text view with the queue details. mPresenter is only set once the Dagger
 * component built in setupActivityComponent has injected this activity, so that call has to happen
 * before initData touches mPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.core.RouterHub;
import com.sy.module_mine.databinding.MineActivityExcludeCallInfoBinding;
import com.sy.module_mine.di.component.DaggerExcludeCallInfoComponent;
import com.sy.module_mine.mvp.contract.ExcludeCallInfoContract;
import com.sy.module_mine.mvp.model.entity.QueueInfoBean;
import com.sy.module_mine.mvp.presenter.ExcludeCallInfoPresenter;

/**
 * Registered under the RouterHub path, so other modules open this screen through ARouter by that
 * path and never reference the class directly.
 */
@Route(path = RouterHub.MINE_EXCLUDE_CALL_INFO_ACTIVITY)
public class ExcludeCallInfoActivity extends BaseActivity<ExcludeCallInfoPresenter, MineActivityExcludeCallInfoBinding>
        implements ExcludeCallInfoContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app-wide component plus this view, and inject then sets
        // mPresenter through the activity's members injector.
        DaggerExcludeCallInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("排队叫号信息");
        // The data is not returned here; it arrives later when showData is called on this view.
        mPresenter.getData();
    }

    @Override
    public void showData(QueueInfoBean queueInfoBean) {
        // Each branch only makes its own layout visible and neither hides the other, so the view
        // is expected to start with both layouts hidden.
        if (null == queueInfoBean) {
            mViewbinding.llMineEmpty.setVisibility(View.VISIBLE);
        } else {
            mViewbinding.llMineData.setVisibility(View.VISIBLE);
            // The five getters fill the %s slots in order: queue name, person name, window id,
            // queue number and wait count; String.format prints a null getter value as "null".
            mViewbinding.tvMineInfo.setText(String.format("【%s】业务；预约姓名：%s；办理窗口为%s；排队号为：%s，当前等待人数：%s；请留意LED显示屏和电视屏幕叫号信息。",
                    queueInfoBean.getQueueName(),
                    queueInfoBean.getPersonName(),
                    queueInfoBean.getWinId(),
                    queueInfoBean.getQueueno(),
                    queueInfoBean.getWaitCount()));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
}
