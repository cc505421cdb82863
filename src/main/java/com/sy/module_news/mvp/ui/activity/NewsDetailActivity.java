/*
 * Shows one news item or campus announcement as a title, a time line and an HTML body rendered in
 * a WebView. initData chooses the source from the launching Intent. A serialized HtmlPreviewBean
 * comes first, then a JSON string parsed as an announcement, and otherwise an id is sent to the
 * presenter, which later calls back one of the showData overloads. Each showData cuts the screen
 * title to eight characters plus an ellipsis, asks the presenter to wrap the title, time text and
 * body into HTML, and passes that to initWebView.
 */
package com.sy.module_news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.module.HtmlPreviewBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_news.databinding.NewsActivityNewsDetailBinding;
import com.sy.module_news.di.component.DaggerNewsDetailComponent;
import com.sy.module_news.mvp.contract.NewsDetailContract;
import com.sy.module_news.mvp.model.entity.AnnouncementDetailBean;
import com.sy.module_news.mvp.model.entity.NewsDetailBean;
import com.sy.module_news.mvp.presenter.NewsDetailPresenter;

/**
 * <pre>
 *     desc   :消息详情
 * </pre>
 */
@Route(path = RouterHub.NEWS_NEWSDETAILACTIVITY)
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter, NewsActivityNewsDetailBinding> implements NewsDetailContract.View {

    /**
     * Raw JSON string from the params extra; when it is non-empty, its id field is used instead of
     * the plain id extra.
     */
    private String mParams;
    private int mType;//1：获取校园公告详情，其他：获取新闻详情
    private String mJson;//直接包含json的数据

    /**
     * Set only on the fetch path; it stays null when a preview bean or JSON was passed, because
     * nothing is requested then.
     */
    private String mId;//Id
    /**
     * Read from the extra keyed by HtmlPreviewBean's class name; when present it is used ahead of
     * every other extra.
     */
    private HtmlPreviewBean mHtmlPreviewBean;

    /**
     * Builds the Dagger component from the app component and this view, then injects it; this
     * fills mPresenter, which initData and every showData overload use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an Intent nothing is loaded and the screen stays empty.
        if (null != getIntent()) {
            mParams = getIntent().getStringExtra("params");
            // A missing type defaults to 0, which selects the news request below.
            mType = getIntent().getIntExtra("type", 0);
            mJson = getIntent().getStringExtra("json");
            mHtmlPreviewBean = (HtmlPreviewBean) getIntent().getSerializableExtra(HtmlPreviewBean.class.getName());
            // Order of sources: preview bean, then inline JSON, then a fetch by id; only the first
            // one present is used.
            if (mHtmlPreviewBean != null) {
                showData(mHtmlPreviewBean);
            } else if (!TextUtils.isEmpty(mJson)) {
                // Inline JSON is parsed as an announcement and shown without a network request;
                // the announcement overload then shows its update time as given, without
                // converting it.
                showData(GsonUtils.fromJson(mJson, AnnouncementDetailBean.class));
            } else {
                if (!TextUtils.isEmpty(mParams)) {
                    // An id inside params takes priority over the plain id extra.
                    mId = JsonUtils.getString(mParams, "id");
                } else {
                    mId = getIntent().getStringExtra("id");
                }
                // Only type 1 requests an announcement; any other value, including the default 0,
                // requests news.
                if (1 == mType) {
                    /* 获取校园公告详情 */
                    mPresenter.getAnnouncementDetail(mId);
                } else {
                    /* 获取新闻详情 */
                    mPresenter.getNewsDetail(mId);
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

    /**
     * Used for previews passed in the Intent. For example, a 12-character title appears as its
     * first 8 characters plus "...", and an 8-character title appears whole. The time is used as
     * given, and the header TextViews are not filled; only the HTML shows title and time.
     */
    public void showData(HtmlPreviewBean htmlPreviewBean) {
        if (htmlPreviewBean.getTitle().length() > 8) {
            setTitle(htmlPreviewBean.getTitle().substring(0, 8) + "...");
        } else {
            setTitle(htmlPreviewBean.getTitle());
        }
        //加载网页数据
        initWebView(mPresenter.getHtml(htmlPreviewBean.getTitle(), "时间：" + htmlPreviewBean.getTime(), htmlPreviewBean.getContent()));
    }

    @Override
    public void showData(NewsDetailBean newsBean) {
        // Release channel "2" marks an external link: the channel URL opens through the web route
        // and this screen closes without rendering anything.
        if ("2".equals(newsBean.getReleaseChannel())) {//外链：查看外链详情
            ARouterUtils.navigationWeb(Utils.getApp(), newsBean.getChannelUrl());
            killMyself();
        } else {
            if (newsBean.getTitle().length() > 8) {
                setTitle(newsBean.getTitle().substring(0, 8) + "...");
            } else {
                setTitle(newsBean.getTitle());
            }
            mViewbinding.tvNewsDetailTitle.setText(newsBean.getTitle());
            // The TextView separates time and source with tabs, while the HTML copy below uses
            // &nbsp; because HTML would collapse ordinary whitespace.
            mViewbinding.tvNewsDetailTime.setText("时间：" + TimeUtils.getFriendlyTimeSpanByNow(TimeUtils.string2Millis(newsBean.getUpdateTime())) + "\t\t来源：" + newsBean.getAuthor());
            String time = "时间：" + TimeUtils.getFriendlyTimeSpanByNow(TimeUtils.string2Millis(newsBean.getUpdateTime())) + "&nbsp;&nbsp;来源：" + newsBean.getAuthor();
            //加载网页数据
            initWebView(mPresenter.getHtml(newsBean.getTitle(), time, newsBean.getContent()));
        }
    }

    @Override
    public void showData(AnnouncementDetailBean announcementDetailBean) {
        if (announcementDetailBean.getName().length() > 8) {
            setTitle(announcementDetailBean.getName().substring(0, 8) + "...");
        } else {
            setTitle(announcementDetailBean.getName());
        }
        mViewbinding.tvNewsDetailTitle.setText(announcementDetailBean.getName());
        String time;
        // A non-empty mJson means the bean came from the Intent's JSON, whose update time is shown
        // as given; a fetched bean's time is turned into a span relative to now.
        if (!TextUtils.isEmpty(mJson)) {
            time = announcementDetailBean.getUpdateTime();
        } else {
            time = TimeUtils.getFriendlyTimeSpanByNow(TimeUtils.string2Millis(announcementDetailBean.getUpdateTime()));
        }
        mViewbinding.tvNewsDetailTime.setText("时间：" + time);
        String times = "时间：" + time;
        initWebView(mPresenter.getHtml(announcementDetailBean.getName(), times, announcementDetailBean.getDetail()));
    }

    /**
     * Logs the HTML, clears the cache, applies the settings below, then loads the string with
     * about:blank as its base URL rather than a server address.
     */
    public void initWebView(String html) {
        LogUtils.debugInfo(html);
        mViewbinding.webviewNews.clearCache(true);
        mViewbinding.webviewNews.setDrawingCacheEnabled(true);
        mViewbinding.webviewNews.buildDrawingCache();
        mViewbinding.webviewNews.buildLayer();
        mViewbinding.webviewNews.resumeTimers();
        // Together with overview mode and the wide viewport below, a minimal initial scale lets
        // the page start zoomed out to fit the screen width.
        mViewbinding.webviewNews.setInitialScale(1);

        WebSettings webSettings = mViewbinding.webviewNews.getSettings();
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //设置可使用js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // File access is switched off; the content arrives as an in-memory string, so it needs no
        // local files.
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        //设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置文件编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Remote debugging of web content follows the app's debuggable flag, so it is on only in
        // debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //加载网页数据
        mViewbinding.webviewNews.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
    }

    /**
     * Stores the title through super, then copies getTitle() into a view named toolbar_title when
     * the current layout has one; the view is looked up by name twice.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // 有些activity title位于toolbar，因此标题在toolbar时进行赋值
        if (ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title") != null) {
            ((TextView) ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title")).setText(getTitle());
        }
    }
}
