/*
 * Shows a paged list of nearby places for one category index, passed in as the "position"
 * argument. When lazy loading fires, it reads the stored "AMapLocation" AddressBean, builds a
 * RequestNearbyBody for page 1 with 20 items, and asks the presenter for data. The presenter
 * answers through showData, which replaces or appends rows, tracks the current and total page, and
 * ends or completes load-more. The current list is posted on EventBus under tag "nearbynearby" as
 * NearbyEvent type 2 after each non-empty load and on every visibility change. Item clicks post
 * type 1. mBody is the request state shared by the initial load, load-more and showData.
 */
package com.sy.module_nearby.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.module_nearby.R;
import com.sy.module_nearby.databinding.NearbyFragmentNearbyCommonBinding;
import com.sy.module_nearby.di.component.DaggerNearbyCommonComponent;
import com.sy.module_nearby.event.NearbyEvent;
import com.sy.module_nearby.mvp.contract.NearbyCommonContract;
import com.sy.module_nearby.mvp.model.entity.NearbyListBean;
import com.sy.module_nearby.mvp.model.entity.RequestNearbyBody;
import com.sy.module_nearby.mvp.presenter.NearbyCommonPresenter;
import com.sy.module_nearby.mvp.ui.NearbyCommonAdapter;

import org.simple.eventbus.EventBus;

public class NearbyCommonFragment extends BaseLazyLoadFragment<NearbyCommonPresenter, NearbyFragmentNearbyCommonBinding> implements NearbyCommonContract.View {
    private NearbyCommonAdapter mNearbyCommonAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page last shown; showData copies it from mBody.getPage(), not from the response.
     */
    private int curpage=1;
    /**
     * Server page count; it stays 0 until the first non-empty response, so load-more does nothing
     * before then.
     */
    private int totalPage;
    /**
     * Stays null when no stored location exists; later code only reads it after a request built
     * from it has been sent.
     */
    private RequestNearbyBody mBody;
    /**
     * Category index forwarded to the presenter on every request; it defaults to 0 when no
     * arguments were set.
     */
    private int mPosition;

    public static NearbyCommonFragment newInstance(int param) {
        NearbyCommonFragment fragment = new NearbyCommonFragment();
        Bundle args = new Bundle();
        // Kept in the fragment arguments so the index survives recreation, and read back in
        // onCreate.
        args.putInt("position",param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPosition=getArguments().getInt("position",0);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNearbyCommonComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

            // The adapter must exist before initListener, which registers both listeners on it.
            mNearbyCommonAdapter = new NearbyCommonAdapter();
            mLinearLayoutManager = new LinearLayoutManager(mContext);
            mViewbinding.rvNearby.setAdapter(mNearbyCommonAdapter);
            ArmsUtils.configRecyclerView(mViewbinding.rvNearby, mLinearLayoutManager);

        initListener();
    }



    @Override
    public void setData(Object data) {
        if(data!=null&&data instanceof Message){
            int what=((Message) data).what;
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
    public void showData(NearbyListBean nearbyListBean) {
        // Turns load-more back on after the listener disabled it while the request was in flight.
        mNearbyCommonAdapter.setEnableLoadMore(true);
        // A null response or a total of 0 shows the empty view instead of touching the list or
        // posting an event.
        if(nearbyListBean!=null&&nearbyListBean.getTotal()!=0) {
            totalPage=nearbyListBean.getPages();
            curpage=mBody.getPage();
            // Page 1 replaces the rows, so a fresh first load clears old data; later pages append.
            if (1==nearbyListBean.getCurrent()) {
                mNearbyCommonAdapter.setNewData(nearbyListBean.getList());
            }else{
                mNearbyCommonAdapter.addData(nearbyListBean.getList());
                // Refreshes the row just before the new block: with 20 old rows and 20 appended,
                // size 40 gives 40-20-1 = 19.
                mNearbyCommonAdapter.notifyItemChanged(mNearbyCommonAdapter.getData().size()-nearbyListBean.getList().size()-1);
            }
            // For example, with curpage 3 and totalPage 3 the footer shows end-of-list; with 2 of
            // 3 it allows another load.
            if (curpage==totalPage){
                mNearbyCommonAdapter.loadMoreEnd();
            } else {
                mNearbyCommonAdapter.loadMoreComplete();
            }
            EventBus.getDefault().post(new NearbyEvent(2, mNearbyCommonAdapter.getData()), "nearbynearby");
        } else {
            mNearbyCommonAdapter.setEmptyView(R.drawable.bg_none,"暂无数据");
        }


    }


    private void initListener() {
        mNearbyCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBus.getDefault().post(new NearbyEvent(1),"nearbynearby");
        });

        // For example, with curpage 1 and totalPage 3, page 2 is requested. Disabling load-more
        // first keeps scrolling from sending a second request before showData re-enables it.
        mNearbyCommonAdapter.setOnLoadMoreListener(() -> {
            if (curpage < totalPage) {
                mNearbyCommonAdapter.setEnableLoadMore(false);
                mBody.setPage(curpage + 1);
                mPresenter.getDataList(mPosition, mBody);
            }
        }, mViewbinding.rvNearby);
    }

    @Override
    protected void lazyLoadData() {
        // With no saved location, no request is made and the list stays empty.
        AddressBean addressBean= (AddressBean) DataHelper.getDeviceData(mContext,"AMapLocation");
        if(addressBean!=null){
            mBody=new RequestNearbyBody();
            // The same coordinates fill both the toilet-prefixed and the plain latitude/longitude
            // fields of the request.
            mBody.setToiletLng(addressBean.getLongitude());
            mBody.setToiletLat(addressBean.getLatitude());
            mBody.setLatitude(addressBean.getLatitude());
            mBody.setLongitude(addressBean.getLongitude());
            mBody.setPage(1);
            mBody.setSize(20);
            mPresenter.getDataList(mPosition,mBody);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before initData has created the adapter, so the post is
        // skipped until it exists.
        if(mNearbyCommonAdapter!=null){
            EventBus.getDefault().post(new NearbyEvent(2, mNearbyCommonAdapter.getData()), "nearbynearby");
        }
    }

    @Override
    public void killMyself() {

    }
}
