/*
 * Shows one bound license in detail. showData renders the LicenseBean from the "bean" extra, or
 * one the presenter supplies later, into a card with issuer, holder, an optional spouse row, a
 * field list and an expiry tip. Clicks open the file preview (decrypting a non-http file address
 * first) or the display screen, or bring up a popup menu that refreshes or unbinds the license
 * through the presenter. mLicenseBean is the shared state: initData, showData and the
 * "minemine_license_detail" event set it, and every click handler reads it and does nothing while
 * it is null.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.BuriedPointHelper;
import com.sy.commonsdk.util.ConvertUtils;
import com.sy.commonsdk.util.DrawableUtils;
import com.sy.commonsdk.util.EncryptUtils;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.ResourceUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityLicenseDetailBinding;
import com.sy.module_mine.di.component.DaggerLicenseDetailComponent;
import com.sy.module_mine.mvp.contract.LicenseDetailContract;
import com.sy.module_mine.mvp.presenter.LicenseDetailPresenter;
import com.sy.module_mine.mvp.ui.adapter.LicenseDetailAdapter;
import com.sy.module_mine.mvp.ui.dialog.LicenseMenuPopupwindow;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.Subscriber;

/**
 * 证照详情页面
 */
@Route(path = "/mine/LicenseDetailActivity")
public class LicenseDetailActivity extends BaseActivity<LicenseDetailPresenter, MineActivityLicenseDetailBinding> implements LicenseDetailContract.View, View.OnClickListener, CancelAdapt {

    private LicenseDetailAdapter mAdapter;

    /**
     * Current license; null until initData finds a "bean" extra or showData or onLicenseEvent
     * supplies one.
     */
    private LicenseBean mLicenseBean;
    /**
     * Created lazily on the first tap of the right icon and then reused, so its item listener is
     * set only once.
     */
    private com.sy.module_mine.mvp.ui.dialog.LicenseMenuPopupwindow mPopupWindow;
    private IWXAPI api;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLicenseDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        mViewbinding.rvMineLicenseDetail.setLayoutManager(new LinearLayoutManager(this));

        // Without a "bean" extra, showData returns at its null check and the card stays unfilled.
        if (getIntent() != null) {
            mLicenseBean = (LicenseBean) getIntent().getSerializableExtra("bean");
            showData(mLicenseBean);
        }

        initListener();

    }

    @Override
    public void showData(LicenseBean licenseBean) {
        if (licenseBean == null)
            return;
        this.mLicenseBean = licenseBean;
        //不是社保证和公积金
        if (!(licenseBean.getName().contains("社保") || licenseBean.getName().contains("公积金"))) {
            mViewbinding.ivLicenseDetailRight.setVisibility(View.VISIBLE);
        }

        setTitle(licenseBean.getName());
        if (!TextUtils.isEmpty(licenseBean.getIssueOrgName())) { //证件的IssueOrgName参数不为空
            mViewbinding.tvMineLicenseDetailIssueName.setText(licenseBean.getIssueOrgName());
            mViewbinding.tvMineLicenseDetailIssueName.setVisibility(View.VISIBLE);
        } else
            mViewbinding.tvMineLicenseDetailIssueName.setVisibility(View.GONE);

        // The name match is checked first, so a birth-certificate name wins over either catalog
        // code. Code 100000005 also overwrites the issuer text set above with a field from the
        // detail JSON.
        if (licenseBean.getName().contains("出生")) //根据证件种类，给予显示不同的HolderName
            mViewbinding.tvMineLicenseDetailHolderName.setText(JsonUtils.getString(licenseBean.getLicenseDetail(), "XSRXM"));
        else if ("100000004".equals(mLicenseBean.getLicenseCatalogCode())) {
            mViewbinding.tvMineLicenseDetailHolderName.setText(licenseBean.getHphm());
        } else if ("100000005".equals(mLicenseBean.getLicenseCatalogCode())) {
            mViewbinding.tvMineLicenseDetailHolderName.setText(JsonUtils.getString(licenseBean.getLicenseDetail(), "userNameDe"));
            mViewbinding.tvMineLicenseDetailIssueName.setText(JsonUtils.getString(licenseBean.getLicenseDetail(), "grantOrg"));
        } else
            mViewbinding.tvMineLicenseDetailHolderName.setText(licenseBean.getHolderName());

        // The presenter's style decides both the card look and the adapter mode. A null style
        // gives the default background, fixed text colors and mode 1. Otherwise the card gets an
        // 8dp rounded background in the style color and the drawable named hint plus "_bg", e.g.
        // hint "x" loads "x_bg", with mode 2.
        CommonItemBean styleBean = mPresenter.getStyle(licenseBean);
        if (styleBean == null) { //证件样式判断

            mViewbinding.clMineLicenseDetail.setBackgroundResource(R.drawable.public_sp4_winbg_winbg);//背景
            mViewbinding.tvMineLicenseDetailIssueName.setTextColor(ContextCompat.getColor(this, R.color.public_reduce_text));
            mViewbinding.tvMineLicenseDetailHolderName.setTextColor(ContextCompat.getColor(this, R.color.public_black87));

            mAdapter = new LicenseDetailAdapter(1);
        } else {

            mViewbinding.clMineLicenseDetail.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(this, 8), ContextCompat.getColor(this, styleBean.getColor()), true, 10));

            mViewbinding.ivMineLicenseDetail.setImageResource(ResourceUtils.getDrawableIdByName(styleBean.getHint() + "_bg"));
            mAdapter = new LicenseDetailAdapter(2);
        }

        // For marriage or divorce names, an empty detail returns here, so the adapter, field list
        // and expiry tip below are not set on that call. Otherwise the spouse name and both sides'
        // labels are read from the detail JSON, with "--" as fallback, e.g. a value "男" shows as
        // "(男方)".
        if(licenseBean.getName().contains("结婚") || licenseBean.getName().contains("离婚")){
            if(TextUtils.isEmpty(licenseBean.getLicenseDetail()))
                return;
            mViewbinding.llLicenseDetailMarry.setVisibility(View.VISIBLE);
            mViewbinding.tvMineLicenseDetailHolderWoman.setText(JsonUtils.getString(licenseBean.getLicenseDetail(), "POXM","--"));
            mViewbinding.tvLicenseDetailMarryLeft.setText(String.format("(%1$s方)",JsonUtils.getString(licenseBean.getLicenseDetail(), "CZRXB","--")));
            mViewbinding.tvLicenseDetailMarryRight.setText(String.format("(%1$s方)",JsonUtils.getString(licenseBean.getLicenseDetail(), "POXB","--")));
        }

        // A new adapter is built on every showData call and filled with the presenter's field list
        // for this bean.
        mViewbinding.rvMineLicenseDetail.setAdapter(mAdapter);
        mAdapter.setNewData(mPresenter.getData(licenseBean));


        //tips
        int startColor = Color.parseColor("#F3DDE0");

        // Warn status "1" or "9" reveals the tip with its own start color and texts. Any other
        // value leaves the tip's visibility as it was and keeps the default color.
        if("1".equals(licenseBean.getLicenseWarnStatus())){//即将过期
            mViewbinding.clMineTips.setVisibility(View.VISIBLE);
            startColor = Color.parseColor("#EDD8C7");
            mViewbinding.tvMineStatus.setText("即将过期");
            mViewbinding.tvMineTips.setText("当前证照即将过期，请关注您的实体证照有效期情况");
        }
        else if("9".equals(licenseBean.getLicenseWarnStatus())){//已过期
            mViewbinding.clMineTips.setVisibility(View.VISIBLE);
            startColor = Color.parseColor("#F3DDE0");
            mViewbinding.tvMineStatus.setText("已过期");
            mViewbinding.tvMineTips.setText("当前证照已过期，请关注您的实体证照有效期情况");
        }

        // The tip background fades left to right from startColor to white, with corner radii 6, 6,
        // 0, 0 passed to the helper.
        mViewbinding.viewMineTipsBg.setBackground(DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{startColor,Color.WHITE},new float[]{6,6,0,0}));
    }

    @Override
    public void showUnbindDialog() {
        // It is shown with state loss allowed, so it can appear even after the activity state is
        // saved. Confirming unbinds by catalog code.
        IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("您当前已无该证件，将为您解绑。", "确定");
        iosDialogFragement.setOnPositiveClickListener(() -> {
            mPresenter.unbindLicense(mLicenseBean.getLicenseCatalogCode());
        });
        iosDialogFragement.showAllowingStateLoss(getSupportFragmentManager(),getClass().getName());
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps and a missing license are ignored before any branch runs.
        if (isFastDoubleClick(v.getId()))
            return;
        if (mLicenseBean == null)
            return;
        if (mViewbinding.tvMineLicenseDetailExamine.getId() == v.getId()) {
            if (TextUtils.isEmpty(mLicenseBean.getFileData())) {
                showMessage("暂无证照文件");
                return;
            }
            // The raw file value is recorded as crash-report user data before any decryption runs.
            CrashReport.putUserData(this, "license_file_data",mLicenseBean.getFileData());

            String url = mLicenseBean.getFileData();

            //非http地址为AES加密的十六进制串，需先解密
            if(!url.startsWith("http")){
                // The hex string is decrypted with AES in ECB mode with PKCS5 padding and no IV,
                // then the bytes are converted back into the URL string.
                byte[] urlBytes = EncryptUtils.decryptHexStringAES(url, "AES_KEY_16_BYTES".getBytes(), "AES/ECB/PKCS5Padding", null);
                url = ConvertUtils.bytes2String(urlBytes);
            }
            // The preview screen receives the bean, the resolved URL and a fixed title.
            ARouter.getInstance().build("/file/FileDisplayActivity").withString("title", "证照预览").withSerializable("bean", mLicenseBean).withString("url",url).navigation();

            BuriedPointHelper.INSTANCE.buriedPointMatterId(mLicenseBean.getLicenseCatalogCode(),null,"SHB0120508");//证照文件预览：SHB0120508

        } else if (mViewbinding.tvMineLicenseDetailShow.getId() == v.getId()) {
            ARouter.getInstance().build("/mine/LicenseShowActivity").withSerializable("bean", mLicenseBean).navigation();

            BuriedPointHelper.INSTANCE.buriedPointMatterId(mLicenseBean.getLicenseCatalogCode(),null,"SHB0120509");//证件展示：SHB0120509
        } else if (mViewbinding.ivLicenseDetailRight.getId() == v.getId()) {


            if (mPopupWindow == null) {
                mPopupWindow = new com.sy.module_mine.mvp.ui.dialog.LicenseMenuPopupwindow(this);

                // Item 0 asks to refresh, then rebinds with the first argument true and the
                // license's code, catalog code and owner type. Item 1 asks to unbind by catalog
                // code. mLicenseBean is read when the dialog button is pressed, so it reflects any
                // later update.
                mPopupWindow.setOnClickItemListener(position -> {
                    if (position == 0) {
                        if (mLicenseBean != null) {
                            IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("是否更新个人信息?","上次更新时间: " +(!TextUtils.isEmpty(mLicenseBean.getBindDate()) ? mLicenseBean.getBindDate() :"--") ,"更新","取消");
                            iosDialogFragement.setOnPositiveClickListener(() -> {
                                mPresenter.bindLicense(true, mLicenseBean.getLicenseCode(), mLicenseBean.getLicenseCatalogCode(), mLicenseBean.getEnterpriseOrPersonal());
                            });
                            iosDialogFragement.show(getSupportFragmentManager(),getClass().getName());
                        }
                    } else if (position == 1) {
                        if (mLicenseBean != null) {
                            IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("是否解除绑定?","解绑后,电子证照相关信息将不在显示,后续可重新绑定。","解除","取消", R.color.public_red_e84744);
                            iosDialogFragement.setOnPositiveClickListener(() -> {
                                mPresenter.unbindLicense(mLicenseBean.getLicenseCatalogCode());
                            });
                            iosDialogFragement.show(getSupportFragmentManager(),getClass().getName());
                        }
                    }
                });
            }
            // Every tap re-applies bottom gravity and wrap-content width and anchors the popup to
            // the icon.
            mPopupWindow.setPopupGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).showPopupWindow(mViewbinding.ivLicenseDetailRight);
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
        mViewbinding.tvMineLicenseDetailExamine.setOnClickListener(this);
        mViewbinding.tvMineLicenseDetailShow.setOnClickListener(this);
        mViewbinding.ivLicenseDetailRight.setOnClickListener(this);
    }

    // EventBus
    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        if (event.getType() == VerifiedEvent.TYPE_SIGN) {
            AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size()-event.getType());
        }

    }

    @Subscriber(tag = "minemine_license_detail")
    public void onLicenseEvent(LicenseBean licenseBean) {
        // Replaces the bean used by later clicks without calling showData, so the visible card is
        // not redrawn.
        mLicenseBean = licenseBean;
    }
}
