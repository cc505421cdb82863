/*
 * Shows a license's name and authorization code from the LicenseBean in the "bean" extra, and
 * draws scannable codes for it. Two catalog codes ask the presenter for a code, the driving
 * licence with no arguments and the vehicle licence with plate fields, and reveal the bottom
 * panel; the answer arrives in showQRCode, which draws only the QR image. Any other license shows
 * a barcode and a QR code built locally from the auth code. For one catalog code, an empty auth
 * code is first filled from a qrCodeStr field in the license detail JSON.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.utils.RxBarCode;
import com.sy.module_mine.databinding.MineActivityLicenseShowBinding;
import com.sy.module_mine.di.component.DaggerLicenseShowComponent;
import com.sy.module_mine.mvp.contract.LicenseShowContract;
import com.sy.module_mine.mvp.presenter.LicenseShowPresenter;
import com.tamsiree.rxfeature.tool.RxQRCode;

/**
 * Describe: 授权二维码
 */
@Route(path = "/mine/LicenseShowActivity")
public class LicenseShowActivity extends BaseActivity<LicenseShowPresenter, MineActivityLicenseShowBinding> implements LicenseShowContract.View {
    /**
     * Read in initData; its auth code may be overwritten there by the detail fallback.
     */
    private LicenseBean mLicenseBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLicenseShowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("授权二维码");
        if (getIntent() != null) {
            // Used without a null check on the next line, so the "bean" extra is required.
            mLicenseBean = (LicenseBean) getIntent().getSerializableExtra("bean");
            mViewbinding.tvLicenseShowName.setText(mLicenseBean.getName());
            // Set before the fallback below, so the label keeps the original code even when a
            // derived one is drawn.
            mViewbinding.tvLicenseShowCode.setText(mLicenseBean.getAuthCode());
            if ("100000003".equals(mLicenseBean.getLicenseCatalogCode())) {  //驾驶证
                mPresenter.getDriverCode();
                mViewbinding.llMineBottom.setVisibility(View.VISIBLE);
            } else if ("100000004".equals(mLicenseBean.getLicenseCatalogCode())) {  //行驶证
                // hphm and hpzl are passed as stored in the bean.
                mPresenter.getVehicleCode(mLicenseBean.getHphm(), mLicenseBean.getHpzl());
                mViewbinding.llMineBottom.setVisibility(View.VISIBLE);
            } else {  //一般证照
                mViewbinding.ivLicenseShowBarCode.setVisibility(View.VISIBLE);
                // The fallback applies only when the auth code is empty and the catalog code is
                // 100000005; it reads "qrCodeStr" from the license detail.
                if (TextUtils.isEmpty(mLicenseBean.getAuthCode())) {
                    if ("100000005".equals(mLicenseBean.getLicenseCatalogCode())) {
                        mLicenseBean.setAuthCode(JsonUtils.getString(mLicenseBean.getLicenseDetail(), "qrCodeStr"));
                    }
                }
                // With no code, both images stay blank although the barcode view is already
                // visible.
                if (TextUtils.isEmpty(mLicenseBean.getAuthCode())) {
                    return;
                }
                // A back colour of 0 is fully transparent as an ARGB int, so the barcode sits on
                // the layout's background.
                new RxBarCode.Builder(mLicenseBean.getAuthCode())
                        .backColor(0)
                        .codeColor(Color.BLACK)
                        .into(mViewbinding.ivLicenseShowBarCode);
                // The same text is encoded again as a QR code on white with a border of 1.
                new RxQRCode.Builder(mLicenseBean.getAuthCode())
                        .backColor(Color.WHITE)   //背景色
                        .codeColor(Color.BLACK)   //二维码颜色
                        .codeBorder(1)    //边框大小
                        .into(mViewbinding.ivLicenseShowQrCode);
            }
        }
    }

    @Override
    public void showQRCode(String authCode) {
        // A null or empty code leaves whatever the QR view already shows.
        if (!TextUtils.isEmpty(authCode)) {
            new RxQRCode.Builder(authCode)
                    .backColor(Color.WHITE)   //背景色
                    .codeColor(Color.BLACK)   //二维码颜色
                    .codeBorder(1)    //边框大小
                    .into(mViewbinding.ivLicenseShowQrCode);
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
}
