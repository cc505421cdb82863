/*
 * Shows a PDF named by the "url" extra in the binding's PDF view under an optional "title" extra,
 * and lets the user share it to a WeChat friend. initData reads the extras, sets the title with a
 * fallback, and hands the url to the presenter's displayPDF. displayFile, declared by the view
 * contract, renders a path on disk and attaches the share button to that same file. If rendering
 * fails, the file is deleted and displayPDF is called again with the url kept in mUrl, so a bad
 * local copy is fetched again.
 */
package com.sy.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.util.FileUtils;
import com.sy.commonsdk.util.PathUtils;
import com.sy.commonsdk.utils.ShareUtils;
import com.sy.module_mine.databinding.MineActivityLicenseDisplayBinding;
import com.sy.module_mine.di.component.DaggerLicenseDisplayComponent;
import com.sy.module_mine.mvp.contract.LicenseDisplayContract;
import com.sy.module_mine.mvp.presenter.LicenseDisplayPresenter;

import java.io.File;

/**
 * Describe: 证照展示
 */
@Route(path = RouterHub.MINE_LICENSEDISPLAYACTIVITY)
public class LicenseDisplayActivity extends BaseActivity<LicenseDisplayPresenter, MineActivityLicenseDisplayBinding> implements LicenseDisplayContract.View {
    private String mTitle;  //标题
    private String mUrl;  //文件路径
    /**
     * Resolved once when the class loads, so every instance shares the same directory.
     */
    private static String destFileDir = PathUtils.getFilePath(); //pdf缓存地址

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter; initData relies on mPresenter being set here.
        DaggerLicenseDisplayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("title");
            mUrl = getIntent().getStringExtra("url");
            // A missing or empty title falls back to a fixed default heading.
            if(TextUtils.isEmpty(mTitle)){
                setTitle("证件照片");
            }else {
                setTitle(mTitle);
            }
            // Without a url nothing is loaded; the user only sees a message.
            if (!TextUtils.isEmpty(mUrl)){
                mPresenter.displayPDF(mUrl);
            }else {
                showMessage("暂无数据");
            }
        }
    }

    @Override
    public void displayFile(String url) {
        // Here url is a path on disk, unlike mUrl, which is what displayPDF was given.
        File file = new File(url);
        mViewbinding.pdfMine.fromFile(file)
                .onError(t->{
                    FileUtils.delete(file);
                    mPresenter.displayPDF(mUrl);
                })
                .enableAnnotationRendering(true)
                .load();
        // The listener is set again on every displayFile call and shares the file at this call's
        // path.
        mViewbinding.tvMineShare.setOnClickListener(v->{
            ShareUtils.getInstance(this).shareWechatFriend(this, new File(url));
        });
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
