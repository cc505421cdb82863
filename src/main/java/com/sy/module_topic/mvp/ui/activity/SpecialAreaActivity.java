/*
 * Screen that shows one topic area. It reads an id from the launching intent, asks the
 * TopicPresenter for that topic's detail, and in showData sets the title and cover, flattens the
 * two-level children into one list and attaches a SpecialAreaAdatper. The presenter calls back
 * into isCollect, addCollectResponse and deleteCollectResponse, which keep the favorite checkbox
 * and mRowKey in step; onClick reads both to decide whether to add or remove the favorite. The
 * favorite check, the list click listener and the checkbox listener are set up only once a detail
 * with children has arrived.
 */
package com.sy.module_topic.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_topic.R;
import com.sy.module_topic.databinding.TopicActivitySpecialAreaBinding;
import com.sy.module_topic.di.component.DaggerSpecialAreaComponent;
import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.model.entity.CollectBean;
import com.sy.module_topic.mvp.presenter.TopicPresenter;
import com.sy.module_topic.mvp.ui.adapter.SpecialAreaAdatper;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区
 */
@Route(path = RouterHub.TOPIC_SPECIALAREAACTIVITY)
public class SpecialAreaActivity extends BaseActivity<TopicPresenter, TopicActivitySpecialAreaBinding> implements TopicContract.View, View.OnClickListener {


    /**
     * Builds the Dagger component from the app component and this view, then injects this activity
     * so that mPresenter is set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSpecialAreaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private SpecialAreaAdatper mAdapter;
    /**
     * Topic id from the intent extra "id", or 0 when it is absent; it is sent as a string to both
     * the detail request and the favorite-status request.
     */
    private int mId;
    /**
     * Key of the current favorite record as returned by the presenter; it is needed to delete the
     * favorite, and deleteCollectResponse leaves it unchanged.
     */
    private String mRowKey;
    /**
     * Detail saved by showData only when it has children; onClick builds the favorite request from
     * it.
     */
    private MattersBean mData;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
            mPresenter.getTopicDetail(String.valueOf(mId));
        }
        mViewbinding.ivTopicBack.setOnClickListener(this);
    }

    @Override
    public void showData(MattersBean data) {
        mViewbinding.tvTopicToolbar.setText(data.getMainName());
        //封面
        GlideUtils.loadImage(this, data.getBannerUrl(), mViewbinding.ivTopic);
        mViewbinding.ivTopic.setBackgroundResource(R.color.public_white);
        // With no children the method stops here, after the title and cover are set. mData then
        // stays null and only the back button, set in initData, has a click listener.
        if (data.getChildren() == null || data.getChildren().isEmpty()) return;
        mData = data;
        //标题和事项
        List<MattersBean> list = new ArrayList<>();
        // Flattens two levels: each top-level child is marked as a header and followed by its own
        // children. Example: children A (with a1, a2) and B (with none) give [A header, a1, a2, B
        // header].
        for (int i = 0; i < data.getChildren().size(); i++) {
            MattersBean item = data.getChildren().get(i);
            item.isHeader = true;
            list.add(item);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                for (MattersBean bean : item.getChildren()) {
                    list.add(bean);
                }
            }
        }
        mViewbinding.rvTopic.setNestedScrollingEnabled(false);
        mViewbinding.rvTopic.setLayoutManager(new LinearLayoutManager(this));
        // Round-trips the list through JSON to turn the MattersBean items into TangramItemBean
        // items for the adapter; the click listener below reads isHeader on the converted items.
        mAdapter = new SpecialAreaAdatper(GsonUtils.fromJson(GsonUtils.toJson(list), new TypeToken<List<TangramItemBean>>() {}.getType()));
        mViewbinding.rvTopic.setAdapter(mAdapter);

        initListener();
        // The favorite status is requested only here, after a non-empty detail, and only for a
        // logged-in user; the last argument "2" matches the specialType used when adding.
        if (UserHelper.isLogin()) {
            mPresenter.isCollect("1", String.valueOf(mId), "2");
        }
    }

    /**
     * 是否收藏的回调
     */
    @Override
    public void isCollect(CollectBean data) {

        if (data != null) {
            mRowKey = data.getRowkey();
            mViewbinding.cbTopicToolbarRight.setChecked(true);
        }
    }

    @Override
    public void addCollectResponse(CollectBean data) {
        if (data != null) {
            mViewbinding.cbTopicToolbarRight.setChecked(true);
            mRowKey = data.getRowkey();
            showMessage("收藏成功");
        }
    }

    @Override
    public void deleteCollectResponse() {
        mViewbinding.cbTopicToolbarRight.setChecked(false);
        showMessage("取消收藏成功");
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastDoubleClick reports as repeats for the same view id are dropped.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.ivTopicBack.getId() == v.getId()) {
            killMyself();
        } else if (mViewbinding.cbTopicToolbarRight.getId()==v.getId()) {
            // The checkbox has already flipped itself by the time this listener runs; this undoes
            // the flip so the checked state changes only through the presenter callbacks, and the
            // tests below read the state from before the tap.
            mViewbinding.cbTopicToolbarRight.setChecked(!mViewbinding.cbTopicToolbarRight.isChecked());
            if(!UserHelper.isLogin()){
                ARouterUtils.navigation(this, "/login/LoginActivity");
                return;
            }
            // Unchecked before the tap means there is no favorite yet, so an add request is built
            // from mData. Checked means an existing favorite, which is removed only after the user
            // confirms and only if mRowKey is known.
            if (!mViewbinding.cbTopicToolbarRight.isChecked()) {
                CollectBean bean = new CollectBean();
                bean.setItemId(mData.getId());
                bean.setItemType("1");
                bean.setMatter(mData.getMainName());
                bean.setParams(mData.getParams());
                bean.setPath(mData.getUrl());
                bean.setSpecialType("2");
                mPresenter.addCollect(bean);
            } else {
                if(!TextUtils.isEmpty(mRowKey)){
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("是否取消收藏", "取消收藏", "暂不取消");
                    iosDialogFragement.setOnPositiveClickListener(() -> mPresenter.deleteCollect(mRowKey));
                    iosDialogFragement.show(getSupportFragmentManager(), getClass().getName());
                }
            }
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
        // Header rows are section titles and do nothing on tap; all other rows open their matter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TangramItemBean item = mAdapter.getItem(position);
            if (!item.isHeader) ARouterUtils.navigationMatter(this, item);

        });
        mViewbinding.ivTopicBack.setOnClickListener(this);
        mViewbinding.cbTopicToolbarRight.setOnClickListener(this);
    }
}
