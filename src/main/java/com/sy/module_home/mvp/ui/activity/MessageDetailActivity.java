/*
 * Shows one message in one of two layouts chosen by the "type" extra: type 1 renders a push
 * message as HTML in a WebView, and any other type shows a feedback question with its reply text
 * and two image grids. initData reads the extras, asks the presenter for the detail by record id,
 * and, if an id was passed, asks it to mark the message read. The presenter answers through
 * showDataJPushDetail or showDataFeedbackDetail, which also set mTitle. onResume stores a start
 * time, and onPause reports the record id, title and elapsed seconds to the presenter.
 */
package com.sy.module_home.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sy.commonres.view.adapter.decoration.CommonGridItemDecoration;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.utils.GlideEngine;
import com.sy.commonsdk.utils.MyImageGetter;
import com.sy.module_home.R;
import com.sy.module_home.databinding.HomeActivityMessageDetailBinding;
import com.sy.module_home.di.component.DaggerMessageDetailComponent;
import com.sy.module_home.mvp.contract.MessageDetailContract;
import com.sy.module_home.mvp.model.entity.FeedbackDetailBean;
import com.sy.module_home.mvp.model.entity.JPushDetailBean;
import com.sy.module_home.mvp.presenter.MessageDetailPresenter;
import com.sy.module_home.mvp.ui.adapter.MessageDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息、提问消息详情
 */
@Route(path = RouterHub.HOME_MESSAGEDETAILACTIVITY)
public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter, HomeActivityMessageDetailBinding> implements MessageDetailContract.View {
    private MessageDetailAdapter mIssueAdapter;
    private MessageDetailAdapter mReplyAdapter;
    /**
     * Defaults to 0 when the extra is missing, which selects the feedback layout.
     */
    private int mType;
    /**
     * Sent by MessageCenterActivity only for unread items; when it is empty, no read request is
     * made.
     */
    private String mId;
    /**
     * Stays null until a detail callback arrives, so a pause before then reports a null title.
     */
    private String mTitle;
    private String mRecordId;
    /**
     * Set in every onResume and measured against in onPause, so each visible stretch is reported
     * on its own.
     */
    private long currentTimeMillis;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消息详情");
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            mId = getIntent().getStringExtra("id");
            mRecordId = getIntent().getStringExtra("recordId");
            mPresenter.getMessageDetail(mType, mRecordId);
            if (!TextUtils.isEmpty(mId)) {
                //标为已读
                mPresenter.readMessage(mId);
            }
        }
        // The feedback adapters are created only in the else branch, and showDataFeedbackDetail
        // depends on them.
        if (1 == mType) {
            //html
            mViewbinding.webviewMessageDetail.setVisibility(View.VISIBLE);
        } else {
            //提问反馈
            mViewbinding.tvHomeMassageTitle.setText("您的问题");
            mViewbinding.nsvMessageDetail.setVisibility(View.VISIBLE);
            // One decoration is shared by both grids: 4 columns with 16dp spacing converted to
            // pixels.
            CommonGridItemDecoration commonGridItemDecoration = new CommonGridItemDecoration(4, ArmsUtils.dip2px(this, 16));

            mViewbinding.rvHomeMessageIssue.setLayoutManager(new GridLayoutManager(this, 4));
            // Scrolling is handed to the enclosing nested scroll view, so the grid does not scroll
            // by itself.
            mViewbinding.rvHomeMessageIssue.setNestedScrollingEnabled(false);
            mViewbinding.rvHomeMessageIssue.addItemDecoration(commonGridItemDecoration);
            mIssueAdapter = new MessageDetailAdapter();
            mViewbinding.rvHomeMessageIssue.setAdapter(mIssueAdapter);


            mViewbinding.rvHomeMessageReply.setLayoutManager(new GridLayoutManager(this, 4));
            mViewbinding.rvHomeMessageReply.setNestedScrollingEnabled(false);
            mViewbinding.rvHomeMessageReply.addItemDecoration(commonGridItemDecoration);
            mReplyAdapter = new MessageDetailAdapter();
            mViewbinding.rvHomeMessageReply.setAdapter(mReplyAdapter);
            initListener();
        }
    }


    @Override
    public void showDataFeedbackDetail(FeedbackDetailBean bean) {
        mTitle = bean.getContent();
        mViewbinding.tvHomeMassageTime.setText(bean.getCreateTime());
        mViewbinding.tvHomeMessageIssue.setText(bean.getContent());
        // The reply is rendered only when the feedback status is "1". Its HTML is parsed with an
        // image getter tied to the reply view, and LinkMovementMethod makes its links clickable.
        if ("1".equals(bean.getFeedbackStatus())) {
            MyImageGetter myImageGetter = new MyImageGetter(this, mViewbinding.tvHomeMessageReply);
            String replyContent = bean.getReplyContent();
            mViewbinding.tvHomeMessageReply.setText(Html.fromHtml(replyContent, myImageGetter, null));
            mViewbinding.tvHomeMessageReply.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The question and reply image URL lists replace each grid's data.
        mIssueAdapter.setNewData(bean.getImgUrls());
        mReplyAdapter.setNewData(bean.getReplyImgUrls());
    }

    @Override
    public void showDataJPushDetail(JPushDetailBean bean) {
        mTitle = bean.getTitle();
        // The title and create time are HTML-escaped after String.valueOf, so a null shows as the
        // text "null". The message content is appended after this header without escaping.
        String html = "<div\u00a0style=\"padding:12px;\"><p style=\"margin: 0px; padding: 0px; max-width: 100%; box-sizing: border-box; word-wrap: break-word !important; clear: both; min-height: 1em; caret-color: #3e3e3e; color: #1a1a1a; font-family: -apple-system-font, BlinkMacSystemFont, 'Helvetica Neue', 'PingFang SC', 'Hiragino Sans GB', 'Microsoft YaHei UI', 'Microsoft YaHei', Arial, sans-serif; font-size: 20px; font-style: normal; font-variant-caps: normal; font-weight: 600; letter-spacing: 0.5440000295639038px; orphans: auto; text-align: justify; text-transform: none; white-space: normal; widows: auto; word-spacing: 0px; -webkit-text-size-adjust: auto; -webkit-text-stroke-width: 0px; text-decoration: none;\">" +
                TextUtils.htmlEncode(String.valueOf(bean.getTitle())) +
                "</p><p style=\"margin:8px 0 20px; padding: 0px; max-width: 100%; box-sizing: border-box; word-wrap: break-word !important; clear: both; min-height: 1em; caret-color: #3e3e3e; color: #b3b3b3; font-family: -apple-system-font, BlinkMacSystemFont, 'Helvetica Neue', 'PingFang SC', 'Hiragino Sans GB', 'Microsoft YaHei UI', 'Microsoft YaHei', Arial, sans-serif; font-size: 16px; font-style: normal; font-variant-caps: normal; font-weight: normal; letter-spacing: 0.5440000295639038px; orphans: auto; text-align: justify; text-transform: none; white-space: normal; widows: auto; word-spacing: 0px; -webkit-text-size-adjust: auto; -webkit-text-stroke-width: 0px; text-decoration: none; \">" +
                TextUtils.htmlEncode(String.valueOf(bean.getCreateTime())) +
                "</p></div>";
        initWebView(html + bean.getContent());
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

    @Override
    protected void onResume() {
        super.onResume();
        currentTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (1 == mType) {//消息
            // Seconds are found by integer division, for example resumed at 1,000,000 ms and
            // paused at 1,065,500 ms gives 65. Both branches send the same arguments.
            mPresenter.policyVisits(mRecordId, mTitle, (System.currentTimeMillis() - currentTimeMillis) / 1000);
        } else {//问答
            mPresenter.policyVisits(mRecordId, mTitle, (System.currentTimeMillis() - currentTimeMillis) / 1000);
        }
    }

    private void initListener() {
        // One listener serves both grids and builds the preview list from whichever adapter was
        // tapped. Each item must be a String path, and the preview opens at the tapped position.
        BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, view, position) -> {
            List<LocalMedia> images = new ArrayList<>();
            for (Object o : adapter.getData()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath((String) o);
                images.add(localMedia);
            }
            PictureSelector.create(this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, images);
        };
        mIssueAdapter.setOnItemClickListener(onItemClickListener);
        mReplyAdapter.setOnItemClickListener(onItemClickListener);
    }


    /**
     * Receives HTML markup, not an address. It is prefixed with a head holding a viewport meta tag
     * and a 24px paragraph line height, passed through StringUtils.getHtml, and loaded with the
     * base URL about:blank.
     */
    public void initWebView(String url) {
        LogUtils.debugInfo(url);
        mViewbinding.webviewMessageDetail.clearCache(true);
        mViewbinding.webviewMessageDetail.setDrawingCacheEnabled(true);
        mViewbinding.webviewMessageDetail.buildDrawingCache();
        mViewbinding.webviewMessageDetail.buildLayer();
        mViewbinding.webviewMessageDetail.resumeTimers();
        // Together with overview mode and a wide viewport, scale 1 lets the page fit the screen
        // width.
        mViewbinding.webviewMessageDetail.setInitialScale(1);
        WebSettings webSettings = mViewbinding.webviewMessageDetail.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptEnabled(true);//支持JS,必须
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true); // 开启 database storage API 功能
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setDefaultTextEncodingName("UTF-8");

        // Each setting is applied only on API levels where its method exists: 17 for media
        // autoplay, 21 for mixed content and 19 for debugging.
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= 19) {//只有 Android4.4+ 可以使用
            // Remote WebView debugging is switched on only when the app carries the debuggable
            // flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        mViewbinding.webviewMessageDetail.loadDataWithBaseURL("about:blank", "<head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "        <style type=\"text/css\">p{line-height: 24px;}</style>" +
                "        </head>" + StringUtils.getHtml(this, url), "text/html", "utf-8", null);
    }
}
