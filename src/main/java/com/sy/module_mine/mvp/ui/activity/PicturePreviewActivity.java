/*
 * Displays one bitmap, taken from the launching intent's "data" extra, in an image view and closes
 * the screen when the close view is tapped. setupActivityComponent builds the Dagger component so
 * the presenter is injected. initData then reads the extra and wires the close listener. Messages
 * go to a snackbar, and activity launches are passed to ArmsUtils.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_mine.databinding.MineActivityPicturePreviewBinding;
import com.sy.module_mine.di.component.DaggerPicturePreviewComponent;
import com.sy.module_mine.mvp.contract.PicturePreviewContract;
import com.sy.module_mine.mvp.presenter.PicturePreviewPresenter;

@Route(path = "/mine/PicturePreviewActivity")
public class PicturePreviewActivity extends BaseActivity<PicturePreviewPresenter, MineActivityPicturePreviewBinding> implements PicturePreviewContract.View {
    /**
     * Holds the bitmap read from the intent, so the shown image stays referenced for the
     * activity's lifetime.
     */
    private Bitmap mBitmap;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) sets the presenter inherited from BaseActivity, as
        // PicturePreviewActivity_MembersInjector does through injectMPresenter.
        DaggerPicturePreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getIntent()!=null){
            // getParcelableExtra returns null when "data" is absent, and setImageBitmap(null) then
            // leaves the image view empty rather than failing.
            mBitmap= getIntent().getParcelableExtra("data");
            mViewbinding.ivMinePicturePreview.setImageBitmap(mBitmap);
        }
        // Closing goes through killMyself, so the close view and the contract's own close request
        // end the screen the same way.
        mViewbinding.ivMinePicturePreviewColse.setOnClickListener(v -> {
            killMyself();
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
