/*
 * Screen for a topic page. initData reads an id from the intent, asks the TopicPresenter for its
 * detail and, for a logged-in user, its favorite status. showData fills a header with the cover,
 * icon and shortened title, puts up to three matters from the first child into fixed top slots,
 * and turns the remaining children into a typed list for TopicAdatper. The favorite callbacks keep
 * the checkbox and mRowKey in step, and onClick uses them to add or remove the favorite.
 * initListener runs only when the detail has children; it fades the toolbar with scrolling and
 * wires the list's item and child clicks.
 */
package com.sy.module_topic.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_topic.R;
import com.sy.module_topic.databinding.TopicActivityTopicBinding;
import com.sy.module_topic.di.component.DaggerTopicComponent;
import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.model.entity.CollectBean;
import com.sy.module_topic.mvp.presenter.TopicPresenter;
import com.sy.module_topic.mvp.ui.adapter.TopicAdatper;

import com.sy.commonsdk.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专题活动界面
 */
@Route(path = RouterHub.TOPIC_TOPICACTIVITY)
public class TopicActivity extends BaseActivity<TopicPresenter, TopicActivityTopicBinding> implements TopicContract.View, View.OnClickListener {

    /**
     * Builds the Dagger component from the app component and this view, then injects this activity
     * so that mPresenter is set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTopicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private TopicAdatper mAdapter;
    private int mId;
    /**
     * Set by isCollect and addCollectResponse and left unchanged by deleteCollectResponse; the
     * delete dialog is offered only when it is non-empty.
     */
    private String mRowKey;//收藏key
    /**
     * Detail from showData, stored before any checks so that onClick and the child-click listener
     * can use it even when it has no children.
     */
    private MattersBean mData;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
            mPresenter.getTopicDetail(String.valueOf(mId));
            // Unlike the special-area screen, this one requests the favorite status right away;
            // the last argument "1" matches the specialType used when adding.
            if (UserHelper.isLogin()) {
                mPresenter.isCollect("1", String.valueOf(mId), "1");
            }

        }
        mViewbinding.ivTopicBack.setOnClickListener(this);
        mViewbinding.cbTopicToolbarRight.setOnClickListener(this);
        mViewbinding.ivTopicFeedback.setOnClickListener(this);
    }

    /**
     * Replaces the base status-bar setup with StatusBarUtil.setTransparentForImageView for this
     * screen.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void showData(MattersBean data) {
        this.mData = data;
        // The feedback icon is shown only when the name contains 社保 (checked first) or else 公积金;
        // onClick uses the same tests to pick its target.
        if (data.getMainName().contains("社保")) {
            mViewbinding.ivTopicFeedback.setVisibility(View.VISIBLE);
            mViewbinding.ivTopicFeedback.setImageResource(R.drawable.icon_topic_board);
        } else if (data.getMainName().contains("公积金")) {
            mViewbinding.ivTopicFeedback.setVisibility(View.VISIBLE);
            mViewbinding.ivTopicFeedback.setImageResource(R.drawable.bg_tag);
        }
        // Names longer than 8 characters are cut to the first 8 plus "...", so a 10-character name
        // becomes 11 characters.
        mViewbinding.tvTopicToolbar.setText(data.getMainName().length() > 8 ? data.getMainName().substring(0, 8) + "..." : data.getMainName());
        //封面
        GlideUtils.loadImage(this, data.getBannerUrl(), mViewbinding.ivTopicHead);
        //头像
        GlideUtils.loadImage(this, data.getPicUrl(), mViewbinding.ivTopicIcon);
        // With no children, the list and the scroll effect are never set up.
        if (data.getChildren() == null || data.getChildren().isEmpty()) return;
        View[] llTops = {mViewbinding.llTopicTopLeft, mViewbinding.llTopicTopMiddle, mViewbinding.llTopicTopRight};
        ImageView[] ivTops = {mViewbinding.ivTopicTopLeft, mViewbinding.ivTopicTopMiddle, mViewbinding.ivTopicTopRight};
        TextView[] tvTops = {mViewbinding.tvTopicTopLeft, mViewbinding.tvTopicTopMiddle, mViewbinding.tvTopicTopRight};
        //顶部图标设置
        if (data.getChildren().get(0).getChildren() != null && !data.getChildren().get(0).getChildren().isEmpty()) {
            for (int i = 0; i < data.getChildren().get(0).getChildren().size(); i++) {
                if (i > 2) {
                    break;
                }
                MattersBean matter = data.getChildren().get(0).getChildren().get(i);
                llTops[i].setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this, matter.getPicUrl(), ivTops[i]);
                tvTops[i].setText(matter.getMainName());
                // Each lambda captures its own matter, so every slot opens the matter shown in it.
                llTops[i].setOnClickListener(v -> {
                    ARouterUtils.navigationMatter(TopicActivity.this, matter);
                });
            }
        }
        //标题和事项
        List<MattersBean> list = new ArrayList<>();
        // Starts at index 1 because the first child was used for the top slots and is left out of
        // the list.
        for (int i = 1; i < data.getChildren().size(); i++) {
            MattersBean item = data.getChildren().get(i);
            item.setType(1);
            // A section whose children outnumber maxCount gets the subtitle 查看更多.
            if (item.getChildren() != null && item.getChildren().size() > item.getMaxCount()) {
                item.setSubName("查看更多");
            }
            list.add(item);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                // styleType "1" gives the children type 2 and anything else gives type 3; the
                // section itself is type 1, which the item click listener skips.
                boolean isOneRow = "1".equals(item.getStyleType());
                for (int j = 0; j < item.getChildren().size(); j++) {
                    MattersBean bean = item.getChildren().get(j);
                    bean.setType(isOneRow ? 2 : 3);
                    list.add(bean);
                    // Stops after maxCount children: with maxCount 4 and six children, indices 0
                    // to 3 are added. With maxCount 0 the index never equals -1, so all children
                    // are added and the section still gets 查看更多.
                    if (j == item.getMaxCount() - 1) {
                        break;
                    }
                }
            }
        }
        mViewbinding.rvTopic.setNestedScrollingEnabled(false);
        mViewbinding.rvTopic.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TopicAdatper(list);
        mViewbinding.rvTopic.setAdapter(mAdapter);

        initListener();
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
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == mViewbinding.ivTopicBack.getId()) {
            killMyself();
        } else if (v.getId() == mViewbinding.cbTopicToolbarRight.getId()) {
            // The checkbox has already flipped itself by the time this runs; this restores the
            // pre-tap state, so the branches below read the state from before the tap and only the
            // presenter callbacks change it.
            mViewbinding.cbTopicToolbarRight.setChecked(!mViewbinding.cbTopicToolbarRight.isChecked());
            if (!UserHelper.isLogin()) {
                ARouterUtils.navigation(this, "/login/LoginActivity");
                return;
            }
            // Unchecked before the tap means add: the request is built from mData, including
            // picUrl, and is skipped until the detail has arrived. Checked means remove, offered
            // through a confirm dialog only when mRowKey is known.
            if (!mViewbinding.cbTopicToolbarRight.isChecked()) {
                if (mData == null) return;
                CollectBean bean = new CollectBean();
                bean.setItemId(mData.getId());
                bean.setItemType("1");
                bean.setMatter(mData.getMainName());
                bean.setParams(mData.getParams());
                bean.setPath(mData.getUrl());
                bean.setSpecialType("1");
                bean.setPicUrl(mData.getPicUrl());
                mPresenter.addCollect(bean);
            } else {
                if (!TextUtils.isEmpty(mRowKey)) {
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("是否取消收藏", "取消收藏", "暂不取消");
                    iosDialogFragement.setOnPositiveClickListener(() -> mPresenter.deleteCollect(mRowKey));
                    iosDialogFragement.show(getSupportFragmentManager(), getClass().getName());
                }
            }
        } else if (mViewbinding.ivTopicFeedback.getId() == v.getId()) {
            // Each target first records a JAnalytics count event and then opens a web page; if the
            // name has neither keyword, or no detail has arrived yet, the tap does nothing.
            if (mData != null && mData.getMainName().contains("社保")) {

                CountEvent countEvent = new CountEvent("social_insurance_guide");
                countEvent.addKeyValue("social_insurance_guide", "社保-办事指南");
                JAnalyticsInterface.onEvent(this, countEvent);    //数据上传

                ARouterUtils.navigationWeb(this, "/html/others/#/12345/guide?token=${accessToken}");
            } else if (mData != null && mData.getMainName().contains("公积金")) {

                CountEvent countEvent = new CountEvent("public_reserve_fund_question");
                countEvent.addKeyValue("public_reserve_fund_question", "公积金-常见问题");
                JAnalyticsInterface.onEvent(this, countEvent);    //数据上传

                ARouterUtils.navigationWeb(this, "https://xcx12345.gzonline.gov.cn/aibot/onlineIndex.html");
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
        mViewbinding.ivTopicFeedback.setOnClickListener(this);
        mViewbinding.nsvTopic.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Scroll distance in pixels over which the toolbar fades in.
            int fadeDistance = 200;

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                y = Math.abs(y);
                // While 200 - y > 25, that is while y is below 175, the toolbar is white with
                // alpha y/200 and the text and icons are white. From 175 on, the toolbar is opaque
                // white with dark text and icons. For an opaque color, y = 100 gives fraction 0.5
                // and alpha 127.
                if (fadeDistance - y > 25) {
                    mViewbinding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), (float) y / fadeDistance));
                    mViewbinding.tvTopicToolbar.setTextColor(ContextCompat.getColor(TopicActivity.this, R.color.public_white));
                    mViewbinding.ivTopicBack.setImageResource(R.drawable.icon_back_white);
                    mViewbinding.cbTopicToolbarRight.setButtonDrawable(R.drawable.public_cb_selector_collect_white);
                } else {
                    mViewbinding.toolbar.setBackgroundColor(ContextCompat.getColor(TopicActivity.this, R.color.public_white));
                    mViewbinding.tvTopicToolbar.setTextColor(ContextCompat.getColor(TopicActivity.this, R.color.public_black87));
                    mViewbinding.ivTopicBack.setImageResource(R.drawable.ic_keyboard_arrow_left_black_24dp);
                    mViewbinding.cbTopicToolbarRight.setButtonDrawable(R.drawable.public_cb_selector_collect);
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            MattersBean item = mAdapter.getItem(position);
            // Type 1 rows are section titles and do nothing; type 2 and type 3 rows open their
            // matter.
            if (1 != item.getType()) ARouterUtils.navigationMatter(this, item);
        });
        // Finds the top-level child whose name equals the clicked row's name and opens
        // TopicMoreActivity with that child's full children list as JSON and the name as the
        // title. The first match wins, and no match does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (MattersBean bean : mData.getChildren()) {
                if (mAdapter.getItem(position).getMainName().equals(bean.getMainName())) {
                    ARouter.getInstance().build("/topic/TopicMoreActivity")
                            .withString("data", GsonUtils.toJson(bean.getChildren()))
                            .withString("title", mAdapter.getItem(position).getMainName()).navigation();
                    break;
                }
            }
        });
    }


    /**
     * Keeps red, green and blue and scales the color's own alpha by fraction, truncating the
     * result: alpha 255 with fraction 0.5 gives 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

}
