/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, plus a "read all"
 * button. initData builds one request body and asks the presenter for page 1, and the presenter
 * answers through showData, showDataMessageUnreadNum and readAllResponse. Refresh and load-more
 * reuse that body and change only its page number, while curpage and totalPage come from the last
 * shown response. The button is enabled only while a loaded item is unread, which setEnable
 * recomputes after every local read change. Tapping an item marks it read locally and either
 * routes by its jump data or opens MessageDetailActivity.
 */
package com.sy.module_home.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_home.R;
import com.sy.module_home.databinding.HomeActivityMessageCenterBinding;
import com.sy.module_home.di.component.DaggerMessageCenterComponent;
import com.sy.module_home.mvp.contract.MessageCenterContract;
import com.sy.module_home.mvp.model.entity.MassageListBean;
import com.sy.module_home.mvp.model.entity.RequestMessageListBody;
import com.sy.module_home.mvp.presenter.MessageCenterPresenter;
import com.sy.module_home.mvp.ui.adapter.MassageListAdapter;

import org.simple.eventbus.EventBus;

@Route(path = RouterHub.HOME_MESSAGECENTERACTIVITY)
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter, HomeActivityMessageCenterBinding> implements MessageCenterContract.View, View.OnClickListener {

    //当前页面
    private int curpage = 1;
    //总页数
    private int totalPage;
    private MassageListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Shared by the first load, refresh and load-more; only the page number changes between
     * requests.
     */
    private RequestMessageListBody mRequestBody;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消息中心");
        mLinearLayoutManager = new LinearLayoutManager(this);
        mViewbinding.rvHomeMessage.setLayoutManager(mLinearLayoutManager);
        mAdapter = new MassageListAdapter();
        mViewbinding.rvHomeMessage.setAdapter(mAdapter);
        initListener();
        mRequestBody = new RequestMessageListBody();
        // The first request asks for page 1 with 10 items per page.
        mRequestBody.setPageNum(1);
        mRequestBody.setPageSize(10);
        RequestMessageListBody.QueryBean queryBean = new RequestMessageListBody.QueryBean();
        //版本类型：企业版为"2"，否则为"1"
        queryBean.setVersionType(GlobalHelper.INSTANCE.isEnterpriseVersion() ? "2" : "1");
        mRequestBody.setQuery(queryBean);
        mPresenter.getMassageList(mRequestBody);
    }

    @Override
    public void showData(MassageListBean bean) {
        // Turns paging back on, because the load-more listener disables it while a page request is
        // in flight.
        mAdapter.setEnableLoadMore(true);
        // A null response or a total of 0 shows the empty view and disables the button; curpage
        // and totalPage keep their old values.
        if (bean == null || 0 == bean.getTotal()) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据");
            mViewbinding.tvHomeMessage.setEnabled(false);
        } else {
            totalPage = bean.getPages();
            // curpage is read from the request body, which was set before the request, so it only
            // advances once a response is shown; a request that never reaches showData leaves
            // curpage unchanged and the next load-more asks for the same page again.
            curpage = mRequestBody.getPageNum();
            // The response's own page number decides between replacing the list and appending, so
            // a refresh that returns page 1 clears earlier pages.
            if (1 == bean.getPageNum()) {
                //第一页数据
                mAdapter.setNewData(bean.getList());
            } else {
                //非第一页数据
                mAdapter.addData(bean.getList());
                // Redraws the last item of the previous pages, for example 10 old items plus 10
                // new gives 20 − 10 − 1 = 9.
                mAdapter.notifyItemChanged(mAdapter.getData().size() - bean.getList().size() - 1);
            }
            // With 3 pages, showing page 3 ends loading for good; pages 1 and 2 only finish the
            // current load.
            if (curpage == totalPage) {
                mAdapter.loadMoreEnd();
            } else
                mAdapter.loadMoreComplete();
            setEnable();
        }
    }

    @Override
    public void showDataMessageUnreadNum(String bean) {
        // An empty count or "0" disables the button, and any other string enables it.
        if (TextUtils.isEmpty(bean) || "0".equals(bean)) {
            mViewbinding.tvHomeMessage.setEnabled(false);
        } else {
            mViewbinding.tvHomeMessage.setEnabled(true);
        }
    }

    @Override
    public void readAllResponse() {
        mViewbinding.tvHomeMessage.setEnabled(false);
        if(mAdapter==null){
            return;
        }
        for (MassageListBean.ListBean bean : mAdapter.getData()) {
            bean.setIsRead(1);
        }
        mAdapter.notifyDataSetChanged();
        // Posts the value 2 under the tag "homehome" for any EventBus subscriber listening to that
        // tag.
        EventBus.getDefault().post(Integer.valueOf(2), "homehome");
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are dropped, so one tap sends at most one
        // read-all request.
        if (isFastDoubleClick(v.getId())) return;
        if (mViewbinding.tvHomeMessage.getId() == v.getId()) {
            mPresenter.readAll();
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

        mViewbinding.tvHomeMessage.setOnClickListener(this);
        //刷新
        mViewbinding.srlHomeMessage.setOnRefreshListener(refreshLayout -> {
            if (null != mPresenter && null != mRequestBody) {
                mRequestBody.setPageNum(1);
                mPresenter.getMassageList(mRequestBody);
                mViewbinding.srlHomeMessage.finishRefresh();
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, with curpage 1 and totalPage 3 this requests page 2 and blocks further
            // load-more until showData turns it back on.
            if (curpage < totalPage) {
                mAdapter.setEnableLoadMore(false);
                mRequestBody.setPageNum(curpage + 1);
                mPresenter.getMassageList(mRequestBody);
            }
        }, mViewbinding.rvHomeMessage);
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MassageListBean.ListBean item = mAdapter.getItem(position);
            // Items whose jump is "1" need two taps when unread: the first only tells the
            // presenter to mark the item read and updates it locally, and a later tap on the read
            // item routes through ARouterUtils using its title, jump type, route and params.
            if ("1".equals(item.getJump())) {
                if (item.getIsRead() == 0) {//0：未读,1:已读
                    //更新未读状态为已读状态
                    mPresenter.readMessage(item.getId(), item);
                    mAdapter.getItem(position).setIsRead(1);
                    mAdapter.notifyItemChanged(position);
                    setEnable();
                } else {
                    MattersBean bean = new MattersBean();
                    bean.setMainName(item.getTitle());
                    bean.setRouteType(String.valueOf(item.getJumpType()));
                    bean.setUrl(item.getRoute());
                    bean.setParams(item.getParam());
                    ARouterUtils.navigationMatter(this, bean);
                }
            } else {
                // Other items always open the detail screen, and only unread ones pass "id", which
                // makes MessageDetailActivity ask its presenter to mark the message read.
                if (item.getIsRead() == 0) {//0：未读,1:已读
                    //更新未读状态为已读状态
                    mAdapter.getItem(position).setIsRead(1);
                    mAdapter.notifyItemChanged(position);
                    setEnable();
                    ARouter.getInstance().build("/home/MessageDetailActivity")
                            .withString("id", item.getId())
                            .withString("recordId", item.getRecordId())
                            .withInt("type", item.getType())
                            .navigation();
                } else {
                    //跳转消息详情，不必访问该信息置为已读的接口
                    ARouter.getInstance().build("/home/MessageDetailActivity")
                            .withString("recordId", item.getRecordId())
                            .withInt("type", item.getType())
                            .navigation();
                }
            }
        });
    }

    /**
     * Enables the button if any loaded item has isRead 0, stopping at the first one found; unread
     * items on pages not yet loaded are not counted.
     */
    public void setEnable() {
        if(mAdapter==null){
            return;
        }
        boolean enable = false;
        for (MassageListBean.ListBean bean : mAdapter.getData()) {
            if (bean.getIsRead() == 0) {
                enable = true;
                break;
            }
        }
        mViewbinding.tvHomeMessage.setEnabled(enable);
    }
}
