/*
 * Hosts a configurable column page whose content is a JSON layout rendered by a Tangram engine
 * into a RecyclerView, with a toolbar for going back and for adding or removing the page as a
 * favourite. initData registers one view class for each style-type string, attaches
 * card-background and click handlers, binds the engine to the list, then asks the presenter for
 * data and, when the user is logged in, for the favourite status. The presenter answers through
 * the View callbacks: showData fixes the header type, styles the toolbar and feeds the JSON array
 * to the engine, while isCollect, addCollect and deleteCollect keep the checkbox and mCollectId in
 * step. The scroll listener reads mData, which stays null until showData runs, so it does nothing
 * before the first data arrives.
 */
package com.sy.module_tangram.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonres.view.tangram.RatioImageMatterView;
import com.sy.commonres.view.tangram.RoundRatioImageMatterView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.module.ConfigurationContentBean;
import com.sy.commonsdk.util.ARouterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.BuriedPointHelper;
import com.sy.commonsdk.util.DrawableUtils;
import com.sy.commonsdk.util.ResourceUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.module_tangram.R;
import com.sy.module_tangram.databinding.TangramActivityTangramBinding;
import com.sy.module_tangram.di.component.DaggerTangramComponent;
import com.sy.module_tangram.mvp.contract.TangramContract;
import com.sy.module_tangram.mvp.presenter.TangramPresenter;
import com.sy.module_tangram.mvp.ui.dialog.LibraryAuthDialogFragement;
import com.sy.module_tangram.mvp.ui.widget.CommonBannerView;
import com.sy.module_tangram.mvp.ui.widget.FooterMoreView;
import com.sy.module_tangram.mvp.ui.widget.HomeFixView;
import com.sy.module_tangram.mvp.ui.widget.LiveNearbyMatterView;
import com.sy.module_tangram.mvp.ui.widget.Page0100View;
import com.sy.module_tangram.mvp.ui.widget.Page01TextView;
import com.sy.module_tangram.mvp.ui.widget.Page01View;
import com.sy.module_tangram.mvp.ui.widget.Page02View;
import com.sy.module_tangram.mvp.ui.widget.Page03View;
import com.sy.module_tangram.mvp.ui.widget.Page05View;
import com.sy.module_tangram.mvp.ui.widget.Page06HeaderView;
import com.sy.module_tangram.mvp.ui.widget.Page06View;
import com.sy.module_tangram.mvp.ui.widget.Page07HeaderView;
import com.sy.module_tangram.mvp.ui.widget.Page07View;
import com.sy.module_tangram.mvp.ui.widget.Page08View;
import com.sy.module_tangram.mvp.ui.widget.Page12View;
import com.sy.module_tangram.mvp.ui.widget.PageBg01View;
import com.sy.module_tangram.mvp.ui.widget.PageBg04View;
import com.sy.module_tangram.mvp.ui.widget.PageBg05View;
import com.sy.module_tangram.mvp.ui.widget.PageBottom01View;
import com.sy.module_tangram.mvp.ui.widget.PageHeader01View;
import com.sy.module_tangram.mvp.ui.widget.PageHeader02View;
import com.sy.module_tangram.mvp.ui.widget.PageJg03View;
import com.sy.module_tangram.mvp.ui.widget.PageWz01HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz01View;
import com.sy.module_tangram.mvp.ui.widget.PageWz02HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz02NewView;
import com.sy.module_tangram.mvp.ui.widget.PageWz03HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz03View;
import com.sy.module_tangram.mvp.ui.widget.PageWz04View;
import com.sy.module_tangram.mvp.ui.widget.PageWz05FooterView;
import com.sy.module_tangram.mvp.ui.widget.PageWz05HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz06View;
import com.sy.module_tangram.mvp.ui.widget.PageWz07View;
import com.sy.module_tangram.mvp.ui.widget.PageWz08View;
import com.sy.module_tangram.mvp.ui.widget.PageWz09View;
import com.sy.module_tangram.mvp.ui.widget.PageWz10View;
import com.sy.module_tangram.mvp.ui.widget.PageWz11View;
import com.sy.module_tangram.mvp.ui.widget.PageWz12View;
import com.sy.module_tangram.mvp.ui.widget.PageWz13View;
import com.sy.module_tangram.mvp.ui.widget.PageWz14View;
import com.sy.module_tangram.mvp.ui.widget.PageWz15View;
import com.sy.module_tangram.mvp.ui.widget.PageWz16View;
import com.sy.module_tangram.mvp.ui.widget.PageWz18View;
import com.sy.module_tangram.mvp.ui.widget.PageWz19HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz19View;
import com.sy.module_tangram.mvp.ui.widget.PageWz21View;
import com.sy.module_tangram.mvp.ui.widget.PageWz22View;
import com.sy.module_tangram.mvp.ui.widget.PageWz23HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz23View;
import com.sy.module_tangram.mvp.ui.widget.PageWz24View;
import com.sy.module_tangram.mvp.ui.widget.PageWz25View;
import com.sy.module_tangram.mvp.ui.widget.PageWz2601View;
import com.sy.module_tangram.mvp.ui.widget.PageWz26HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWz27View;
import com.sy.module_tangram.mvp.ui.widget.PageWz2801View;
import com.sy.module_tangram.mvp.ui.widget.PageWz2802View;
import com.sy.module_tangram.mvp.ui.widget.PageWz29View;
import com.sy.module_tangram.mvp.ui.widget.PageWz30View;
import com.sy.module_tangram.mvp.ui.widget.PageWz32View;
import com.sy.module_tangram.mvp.ui.widget.PageWz33View;
import com.sy.module_tangram.mvp.ui.widget.PageWz34View;
import com.sy.module_tangram.mvp.ui.widget.PageWz3501View;
import com.sy.module_tangram.mvp.ui.widget.PageWz35View;
import com.sy.module_tangram.mvp.ui.widget.PageWz36View;
import com.sy.module_tangram.mvp.ui.widget.PageWz37View;
import com.sy.module_tangram.mvp.ui.widget.PageWz38HeaderView;
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader02View;
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader03View;
import com.sy.module_tangram.mvp.ui.widget.PageWzHeaderIconView;
import com.sy.module_tangram.mvp.ui.widget.TangramFixMultiView;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.tmall.wireless.tangram.util.IInnerImageSetter;

import org.json.JSONArray;
import org.simple.eventbus.Subscriber;

/**
 * Reached through ARouter at this path; callers pass an int "id" and an optional boolean "old",
 * and both are read in initData.
 */
@Route(path = "/tangram/TangramActivity")
public class TangramActivity extends BaseActivity<TangramPresenter, TangramActivityTangramBinding> implements TangramContract.View, View.OnClickListener {
    private int mId; // 专栏id
    /**
     * Read from the "old" intent extra (false when absent) and only passed on to the presenter's
     * getData call.
     */
    private boolean old;
    /**
     * Last configuration received in showData; null until then, and the scroll listener checks it
     * before reading the header type.
     */
    private ConfigurationContentBean mData;
    /**
     * Created in initData and used there to bind the list; showData later hands it the JSON array,
     * and onDestroy releases it.
     */
    private TangramEngine mEngine;
    /**
     * Favourite record id returned by the server; isCollect and addCollect set it, and a non-empty
     * value lets onClick offer removal.
     */
    private String mCollectId;

    /**
     * Builds the Dagger component from the app-wide component and this activity as the view, then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTangramComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent over the content and switches it to light mode, so dark
     * status icons sit over the light toolbar.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing "id" extra gives 0, which is then sent to the presenter as the string "0".
        mId = getIntent().getIntExtra("id", 0);
        old = getIntent().getBooleanExtra("old", false);

        // Sizes the toolbar's status-bar area with a 44dp base height, so the toolbar clears the
        // transparent status bar set in setStatusBar.
        StatusBarUtil.setStatusViewHeight(this, mViewbinding.toolbar, ArmsUtils.dip2px(this, 44));
        //初始化Tangram
        TangramBuilder.init(this, new IInnerImageSetter() {
            // Every image that Tangram loads by URL goes through Glide, with no placeholder or
            // transformation.
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view, @Nullable String imageUrl) {
                Glide.with(view).load(imageUrl).into(view);
            }
        }, ImageView.class);
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(this);
        //注册banner 卡片
        builder.registerCell("CommonBannerCell", CommonBannerView.class);
        // Each string is the type name that appears in the layout JSON, mapped to the view class
        // that renders it; one class can serve several types, e.g. RatioImageMatterView backs
        // style_common_image, BG-03, WZ-05 and all GG types, so changing such a class changes
        // every type that uses it.
        builder.registerCell("style_common_image", RatioImageMatterView.class);
        builder.registerCell("FooterMoreCell", FooterMoreView.class);
        builder.registerCell("BG-01", PageBg01View.class);
        builder.registerCell("BG-02", RoundRatioImageMatterView.class);
        builder.registerCell("BG-03", RatioImageMatterView.class);
        builder.registerCell("BG-04", PageBg04View.class);
        builder.registerCell("BG-05", PageBg05View.class);
        builder.registerCell("JG-03", PageJg03View.class);
        builder.registerCell("WZ_HEADER_01", PageWzHeader03View.class);
        builder.registerCell("WZ_HEADER_02", PageWzHeader02View.class);
        builder.registerCell("WZ_HEADER_03", PageWzHeader03View.class);
        builder.registerCell("WZ_HEADER_ICON", PageWzHeaderIconView.class);
        builder.registerCell("WZ_01_HEADER", PageWz01HeaderView.class);
        builder.registerCell("WZ_02_HEADER", PageWz03HeaderView.class);
        builder.registerCell("WZ-01", PageWz01View.class);
        builder.registerCell("WZ-02", PageWz02NewView.class);
        builder.registerCell("WZ_03_HEADER", PageWz02HeaderView.class);
        builder.registerCell("WZ-03", PageWz03View.class);
        builder.registerCell("WZ-04", PageWz04View.class);
        builder.registerCell("WZ-05", RatioImageMatterView.class);
        builder.registerCell("WZ_05_HEADER", PageWz05HeaderView.class);
        builder.registerCell("WZ_05_FOOTER", PageWz05FooterView.class);
        builder.registerCell("WZ-06", PageWz06View.class);
        builder.registerCell("WZ-07", PageWz07View.class);
        builder.registerCell("WZ-08", PageWz08View.class);
        builder.registerCell("WZ-09", PageWz09View.class);
        builder.registerCell("WZ-10", PageWz10View.class);
        builder.registerCell("WZ-11", PageWz11View.class);
        builder.registerCell("WZ-12", PageWz12View.class);
        builder.registerCell("WZ-13", PageWz13View.class);
        builder.registerCell("WZ-14", PageWz14View.class);
        builder.registerCell("WZ-15", PageWz15View.class);
        builder.registerCell("WZ-16", PageWz16View.class);
        builder.registerCell("WZ-17", PageWz16View.class);
        builder.registerCell("WZ-18", PageWz18View.class);
        builder.registerCell("WZ-19", PageWz19View.class);
        builder.registerCell("WZ-19_HEADER", PageWz19HeaderView.class);
        builder.registerCell("WZ-20", PageWz01View.class);
        builder.registerCell("WZ-21", PageWz21View.class);
        builder.registerCell("WZ-22", PageWz22View.class);
        builder.registerCell("WZ-23", PageWz23View.class);
        builder.registerCell("WZ-23_HEADER", PageWz23HeaderView.class);
        builder.registerCell("WZ-38_HEADER", PageWz38HeaderView.class);
        builder.registerCell("WZ-24", PageWz24View.class);
        builder.registerCell("WZ-25", PageWz25View.class);
        builder.registerCell("enterprise_home_lifecycle_header", PageWz26HeaderView.class);
        builder.registerCell("WZ-26-01", PageWz2601View.class);
        builder.registerCell("WZ-26-02", PageWz16View.class);
        builder.registerCell("WZ-27", PageWz27View.class);
        builder.registerCell("WZ-27-01", PageWz2801View.class);
        builder.registerCell("WZ-27-02", PageWz2802View.class);
        builder.registerCell("WZ-29", PageWz29View.class);
        builder.registerCell("WZ-34", PageWz30View.class);
        builder.registerCell("WZ-34-01", PageWz15View.class);
        builder.registerCell("WZ-31", PageWz21View.class);
        builder.registerCell("WZ-32", PageWz32View.class);
        builder.registerCell("WZ-32-01", PageWz30View.class);
        builder.registerCell("WZ-33", PageWz33View.class);
        builder.registerCell("WZ-30", PageWz34View.class);
        builder.registerCell("WZ-35", PageWz35View.class);
        builder.registerCell("WZ-35-01", PageWz3501View.class);
        builder.registerCell("WZ-36", PageWz36View.class);
        builder.registerCell("WZ-37", PageWz37View.class);
        builder.registerCell("WZ-38", PageWz16View.class);
        // 广告组件
        builder.registerCell("GG-01", RatioImageMatterView.class);
        // All advertising types share the same ratio image view, so they differ only in the data
        // each cell carries.
        builder.registerCell("GG-02", RatioImageMatterView.class);
        builder.registerCell("GG-03", RatioImageMatterView.class);
        builder.registerCell("GG-04", RatioImageMatterView.class);
        builder.registerCell("GG-05", RatioImageMatterView.class);

        // 数据区组件
        builder.registerCell("headre_01", PageHeader01View.class);
        // Data-area type names are bare strings such as "01" or "0100"; they must match the
        // server's style codes exactly, including leading zeros.
        builder.registerCell("headre_02", PageHeader02View.class);
        builder.registerCell("01", Page01View.class);
        builder.registerCell("02", Page02View.class);
        builder.registerCell("03", Page03View.class);
        builder.registerCell("04", Page01TextView.class);
        builder.registerCell("05", Page05View.class);
        builder.registerCell("page_06", Page06View.class);
        builder.registerCell("07", Page07View.class);
        builder.registerCell("08", Page08View.class);
        builder.registerCell("12", Page12View.class);
        builder.registerCell("0100", Page0100View.class);
        builder.registerCell("006", Page06HeaderView.class);
        builder.registerCell("007", Page07HeaderView.class);
        builder.registerCell("text_01", Page01TextView.class);
        builder.registerCell("bottom_01", PageBottom01View.class);
        builder.registerCell("13", TangramFixMultiView.class);
        builder.registerCell("XF-01", HomeFixView.class);

        // build() turns the registrations above into the engine; the later registerCell for "06"
        // is made on the built engine instead of the builder.
        mEngine = builder
                .build();

        // 卡片背景：自定义取色、网络图片或本地资源
        mEngine.register(CardSupport.class, new CardSupport() {
            // Fills a card's background view from card.style.bgImgUrl in one of three ways: a
            // value with "sp_custom" takes a colour from an image, a value with "http" or
            // "group1/" is loaded as an image, and any other value is looked up as a drawable
            // resource name.
            @Override
            public void onBindBackgroundView(@NonNull final View layoutView, @Nullable Card card) {
                // Only ImageView background views with a non-null style and URL are handled; any
                // other card keeps its default background.
                if (layoutView instanceof ImageView && card != null && card.style != null && card.style.bgImgUrl != null) {
                    try {
                        // An "sp_custom" value is split on ";;" and its second part is the image
                        // URL; a value with no ";;" gives fewer than two parts and the method
                        // leaves the background as it is.
                        if (card.style.bgImgUrl.contains("sp_custom")) {
                            String[] split = card.style.bgImgUrl.split(";;");
                            if (split.length < 2) {
                                return;
                            }
                            // preload() loads the bitmap without showing it; the bitmap is only
                            // sampled for a colour in the listener below.
                            String bgImgUrl = split[1];
                            Glide.with(TangramActivity.this)
                                    .asBitmap()
                                    .load(ARouterHelper.checkUrl(bgImgUrl))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            // Palette picks the light vibrant colour of the
                                            // bitmap, with white as fallback when none is found,
                                            // and that colour fills a rounded-rect drawable set as
                                            // the view's background.
                                            Palette.Builder builder = Palette.from(resource);
                                            Palette palette = builder.generate();
                                            int color = palette.getLightVibrantColor(Color.WHITE);
                                            layoutView.setBackground(DrawableUtils.getRoundRectDrawable(6, Color.WHITE, 6, color));
                                            // Returning false lets Glide finish the request
                                            // normally after the colour has been applied.
                                            return false;
                                        }
                                    })
                                    .preload();
                        } else if (card.style.bgImgUrl.contains("http") ||
                                card.style.bgImgUrl.contains("group1/")) {
                            // Network images are drawn into the view at up to 1000 by 500 pixels
                            // with no fade animation.
                            Glide.with(TangramActivity.this)
                                    .load(ARouterHelper.checkUrl(card.style.bgImgUrl))
                                    .apply(new RequestOptions().dontAnimate())
                                    .override(1000, 500)
                                    .into((ImageView) layoutView);
                        } else {
                            // Any other value is treated as a drawable resource name; if no
                            // resource matches, the exception is caught below and only logged.
                            layoutView.setBackground(ContextCompat.getDrawable(Utils.getApp(), ResourceUtils.getDrawableIdByName(card.style.bgImgUrl)));
                        }
                    } catch (Exception e) {
                        // Errors while decoding the background are logged at debug level and not
                        // rethrown, so one bad card style cannot crash binding.
                        LogUtils.debugInfo(e.toString());
                    }

                }
            }
        });
        // Registered after build(), so "06" is added directly to the engine instead of through the
        // builder like the other types.
        mEngine.registerCell("06", LiveNearbyMatterView.class);
        // Handles a click on any cell: the cell's extras JSON is parsed into a TangramItemBean and
        // routed to login-check, topic list or the generic matter navigation.
        mEngine.addSimpleClickSupport(new SimpleClickSupport() {
            @Override
            public void defaultClick(View targetView, BaseCell cell, int type) {
                // Repeated taps on the same cell position are dropped, so one quick double tap
                // opens one page.
                if (isFastDoubleClick(cell.position)) {
                    return;
                }
                LogUtils.debugInfo("您点击了组件，bean="+ cell.extras.toString()+", pos=" + cell.pos);
                // The extras are turned into a string and parsed back with Gson, so only fields
                // present in TangramItemBean survive.
                TangramItemBean bean = new Gson().fromJson(cell.extras.toString(), TangramItemBean.class);
                // On the page with mId 38, a user with no library reader id is sent to the
                // presenter's library check with the bean, before any navigation.
                if (38 == mId && TextUtils.isEmpty(UserHelper.getLibraryUserInfoBean().getRdid())) {
                    mPresenter.libraryIsAuth(bean);
                } else if (bean != null) {
                    // Cells whose subName is "更多" get special handling; all other cells go
                    // straight to navigationMatter.
                    if ("更多".equals(cell.optStringParam("subName"))) { // 跳转下一级topic页面
                        // With no URL and not a page, the cell's own "list" and "mainName" params
                        // open TopicMoreActivity; otherwise the bean is routed like a normal cell.
                        if (TextUtils.isEmpty(bean.getUrl()) && !bean.isPage()) {
                            ARouter.getInstance().build("/topic/TopicMoreActivity")
                                    .withSerializable("data", cell.optStringParam("list"))
                                    .withString("title", cell.optStringParam("mainName"))
                                    .navigation();
                        } else {
                            ARouterUtils.navigationMatter(TangramActivity.this, bean);
                        }
                    } else {
                        ARouterUtils.navigationMatter(TangramActivity.this, bean);
                    }
                }
            }
        });

        //绑定recyclerview和engine之间关系
        mEngine.bindView(mViewbinding.rvTangram);
        // Fades the toolbar as the list scrolls, but only for header type "1", where no top margin
        // is added and the list starts under the toolbar.
        mViewbinding.rvTangram.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll distance in pixels over which the toolbar goes from transparent to opaque
            // white.
            int maxHeight = 200;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Before showData runs, or for any header type other than "1", the toolbar is left
                // as showData styled it.
                if (mData == null || !"1".equals(mData.getHeaderTypeValue())) {
                    return;
                }
                // Uses the engine's own scrolled offset, made positive, instead of the dy of each
                // callback.
                int scrollY = mEngine.scrolledY;
                scrollY = Math.abs(scrollY);
                // The fading style holds while scrollY is below 175 (200 - 25); from 175 on the
                // toolbar switches to solid white with dark text and icons.
                if (maxHeight - scrollY > 25) {
                    // Alpha is scrollY / 200 of white's alpha; e.g. scrollY 100 gives 0.5, so
                    // alpha 127 (255 * 0.5 = 127.5, truncated), while text and icons stay white.
                    mViewbinding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), scrollY / (float)maxHeight));
                    mViewbinding.tvTopicToolbar.setTextColor(ContextCompat.getColor(TangramActivity.this, R.color.public_white));
                    mViewbinding.ivTopicBack.setImageResource(R.drawable.icon_back_white);
                    mViewbinding.cbTopicToolbarRight.setButtonDrawable(R.drawable.public_cb_selector_collect_white);
                } else {
                    // Fully scrolled state: opaque white toolbar with black text, back arrow and
                    // favourite icon so they stay visible.
                    mViewbinding.toolbar.setBackgroundColor(ContextCompat.getColor(TangramActivity.this, R.color.public_white));
                    mViewbinding.tvTopicToolbar.setTextColor(ContextCompat.getColor(TangramActivity.this, R.color.public_black87));
                    mViewbinding.ivTopicBack.setImageResource(R.drawable.icon_back_black);
                    mViewbinding.cbTopicToolbarRight.setButtonDrawable(R.drawable.public_cb_selector_collect);
                }
            }
        });

        // Starts the data request; the reply arrives through showData, which hands the JSON to the
        // engine bound above.
        mPresenter.getData(String.valueOf(mId), old);
        // Favourite status is only asked for a logged-in user, so a guest's checkbox stays
        // unchecked and mCollectId stays null.
        if (UserHelper.isLogin()) {
            mPresenter.isCollect(String.valueOf(mId));
        }
        initListener();
    }

    /**
     * The back arrow and the favourite checkbox both route to onClick, which tells them apart by
     * view id.
     */
    private void initListener() {
        mViewbinding.ivTopicBack.setOnClickListener(this::onClick);
        mViewbinding.cbTopicToolbarRight.setOnClickListener(this);
    }

    /**
     * Shows the presenter's message in a snackbar; a null message fails the precondition check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Starts the given intent through ArmsUtils after a non-null check.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes this page; the back arrow reaches it through onClick.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Receives the page configuration and its layout JSON from the presenter, fixes the header
     * type, styles the toolbar for it and renders the layout.
     */
    @Override
    public void showData(ConfigurationContentBean data, JSONArray jsonArray) {
        // 首先将头部类型强制转换
        if (data.getNormalLayoutList() != null && !data.getNormalLayoutList().isEmpty()) {
            // Only the first layout in normalLayoutList decides the override; an empty or null
            // list keeps the server's header type unchanged.
            ConfigurationContentBean.NormalLayoutListBean firstLayout = data.getNormalLayoutList().get(0);
            String typeValue = data.getHeaderTypeValue();
            // A first layout whose style code contains "BG" forces header type "2", so a
            // background block at the top always gets the offset toolbar below.
            if (!TextUtils.isEmpty(firstLayout.getStyleCodeValue()) && firstLayout.getStyleCodeValue().contains("BG")) {
                typeValue = "2";
            }
            // Written back into data before mData is set, so the scroll listener sees the
            // corrected type.
            data.setHeaderTypeValue(typeValue);
        }
        // From here on the scroll listener has data and starts acting for header type "1".
        mData = data;
        // Type "1" needs no setup here because the scroll listener styles the toolbar; types "2",
        // "4", "5" and "6" get a fixed toolbar and a list pushed below it.
        if ("1".equals(data.getHeaderTypeValue())) {
        } else if ("2".equals(data.getHeaderTypeValue()) || "4".equals(data.getHeaderTypeValue()) || "5".equals(data.getHeaderTypeValue()) || "6".equals(data.getHeaderTypeValue())) {
            // Posted so the toolbar has been laid out and getHeight returns its real height; read
            // earlier it could still be 0 and the list would slide under the toolbar.
            mViewbinding.toolbar.post(() -> {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewbinding.rvTangram.getLayoutParams();
                layoutParams.setMargins(0, mViewbinding.toolbar.getHeight(), 0, 0);
                mViewbinding.rvTangram.setLayoutParams(layoutParams);
            });

            // Type "6" keeps the toolbar transparent over the content; "2", "4" and "5" make it
            // white, all with dark text and icons.
            mViewbinding.toolbar.setBackgroundColor(ContextCompat.getColor(TangramActivity.this, "6".equals(data.getHeaderTypeValue()) ? R.color.public_transparent :R.color.public_white));
            mViewbinding.tvTopicToolbar.setTextColor(ContextCompat.getColor(TangramActivity.this, R.color.public_black87));
            mViewbinding.ivTopicBack.setImageResource(R.drawable.ic_keyboard_arrow_left_black_24dp);
            mViewbinding.cbTopicToolbarRight.setButtonDrawable(R.drawable.public_cb_selector_collect);
        }
        // Titles longer than 8 characters are cut: a 10-character name shows its first 8
        // characters followed by "...".
        mViewbinding.tvTopicToolbar.setText(data.getMainName().length() > 8 ? (data.getMainName().substring(0, 8) + "...") : data.getMainName());
        // Handing the array to the engine makes it build cards with the view classes registered in
        // initData.
        mEngine.setData(jsonArray);
    }

    /**
     * A non-empty data string means the page is already a favourite; that string is kept as the
     * favourite id for removal.
     */
    @Override
    public void isCollect(HttpResponse<String> httpResponse) {
        if (httpResponse != null) {
            // A null response leaves both the checkbox and mCollectId unchanged.
            mViewbinding.cbTopicToolbarRight.setChecked(!TextUtils.isEmpty(httpResponse.getData()));
            mCollectId = httpResponse.getData();
        }
    }

    /**
     * After a successful add, the returned id is kept so a later tap can offer removal.
     */
    @Override
    public void addCollect(HttpResponse<String> httpResponse) {
        if (httpResponse != null) {
            mViewbinding.cbTopicToolbarRight.setChecked(true);
            mCollectId = httpResponse.getData();
            showMessage("收藏成功");
        }
    }

    /**
     * Unchecks the box and shows a message; mCollectId is not changed here.
     */
    @Override
    public void deleteCollect() {
        mViewbinding.cbTopicToolbarRight.setChecked(false);
        showMessage("取消收藏成功");
    }

    /**
     * View callback that opens the library authorisation dialog for the given bean.
     */
    @Override
    public void showLibraryDialog(TangramItemBean bean) {
        LibraryAuthDialogFragement fragement = LibraryAuthDialogFragement.newInstance();
        // Confirming the dialog asks the presenter to authorise with the same bean that was
        // clicked.
        fragement.setOnPositiveClickListener(() -> mPresenter.libraryAuth(bean));
        fragement.show(getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Handles both toolbar controls; other view ids fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        // Quick repeat taps on the same view id are ignored.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.cbTopicToolbarRight.getId() == v.getId()) {
            // A CheckBox toggles itself before its click listener runs, so this second toggle
            // restores the state from before the tap; the checks below therefore see whether the
            // page was already a favourite.
            mViewbinding.cbTopicToolbarRight.setChecked(!mViewbinding.cbTopicToolbarRight.isChecked());
            if (!UserHelper.isLogin()) {
                ARouterUtils.navigation(this, "/login/LoginActivity");
                return;
            }
            // Already a favourite: removal needs a stored id and a confirmation; not a favourite:
            // add it right away.
            if (mViewbinding.cbTopicToolbarRight.isChecked()) {
                // With no stored id no dialog opens, so the tap does nothing.
                if (!TextUtils.isEmpty(mCollectId)) {
                    IOSDialogFragement fragement = IOSDialogFragement.newInstance("是否取消收藏", "取消收藏", "暂不取消");
                    fragement.setOnPositiveClickListener(() -> mPresenter.deleteCollect(mCollectId));
                    fragement.show(getSupportFragmentManager(), getClass().getName());
                }
            } else {
                // The add request sends the page id; addCollect then checks the box and stores the
                // new id.
                mPresenter.addCollect(String.valueOf(mId));
            }
        } else if (mViewbinding.ivTopicBack.getId() == v.getId()) {
            // The back arrow closes the page through the View contract's killMyself.
            killMyself();
        }
    }

    /**
     * @param color 颜色值
     * @param fraction  百分比
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps red, green and blue and scales only alpha; e.g. white with fraction 0.25 gives
        // alpha 63 (255 * 0.25 = 63.75, truncated).
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The fraction is not clamped, so values above 1 or below 0 give an alpha outside 0 to
        // 255.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Receives TangramItemBean events posted on the EventBus tag "tangrampage" and routes them
     * like a cell click.
     */
    @Subscriber(tag = "tangrampage")
    public void onEvent(TangramItemBean bean) {
        // Uses the same mId 38 library check as the cell click handler, applied only when the bean
        // is not null.
        if (bean != null && 38 == mId && TextUtils.isEmpty(UserHelper.getLibraryUserInfoBean().getRdid())) {
            mPresenter.libraryIsAuth(bean);
        } else {
            // Every other event, null bean included, goes to navigationMatter.
            ARouterUtils.navigationMatter(this, bean);
        }
    }

    /**
     * Releases the engine and the page id before the base class teardown.
     */
    @Override
    public void onDestroy() {
        mEngine.destroy();
        BuriedPointHelper.INSTANCE.removePageId();
        super.onDestroy();

    }
}
