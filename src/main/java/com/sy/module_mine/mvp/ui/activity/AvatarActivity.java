/*
 * Shows the user's current avatar and replaces it with a picked or captured image. Tapping
 * tvMineAvatar requests camera and storage permissions, then opens PictureSelector for one image
 * cropped 1:1. onActivityResult uploads the cropped file as multipart through the presenter.
 * uploadRespones shows the url it receives and passes it to updateInfo. httpRespones confirms the
 * change, posts refresh events and closes the screen.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.PermissionUtils;
import com.sy.commonsdk.utils.GlideEngine;
import com.sy.module_mine.databinding.MineActivityAvatarBinding;
import com.sy.module_mine.di.component.DaggerAvatarComponent;
import com.sy.module_mine.mvp.contract.AvatarContract;
import com.sy.module_mine.mvp.presenter.AvatarPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/AvatarActivity")
public class AvatarActivity extends BaseActivity<AvatarPresenter, MineActivityAvatarBinding> implements AvatarContract.View {

    /**
     * Set in initData from the app component; onActivityResult skips the upload while it is null.
     */
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAvatarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的头像");

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).imageLoader();
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            // With no or an empty "url" extra, the image view keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(url)) {
                mImageLoader.loadImage(getApplicationContext(),
                        CommonImageConfigImpl
                                .builder()
                                .url(url)
                                .isCropCircle(true)
                                .imageView(mViewbinding.ivMineAvatar)
                                .build());
            }
        }

        mViewbinding.tvMineAvatar.setOnClickListener(v -> PermissionUtils.permission("CAMERA", "STORAGE").rationale((activity, request) -> {
            // Rationale dialog shown after a refusal: the positive button passes true to
            // request.again and the negative button passes false.
            IOSDialogFragement fragement = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消");
            fragement.setOnPositiveClickListener(() -> request.again(true));
            fragement.setOnNegativeClickListener(() -> request.again(false));
            fragement.show(activity.getSupportFragmentManager(), activity.getClass().getName());
        }).callback((allGranted, granted, denied, deniedForever) -> {
            // The picker opens only when every requested permission is granted; a partial grant
            // does nothing.
            if (allGranted) {
                // Single image, with a camera entry, crop enabled at ratio 1:1, and the result
                // delivered under PictureConfig.CHOOSE_REQUEST, which onActivityResult matches.
                PictureSelector
                        .create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isReturnEmpty(true)
                        .closeAndroidQChangeWH(true)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .isZoomAnim(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }).request());
    }

    @Override
    public void httpRespones() {
        showMessage("更换头像成功！");
        // Posts 1 to "minemine_info" and 2 to "loginlogin_success", so subscribers to those tags
        // can refresh, then finishes.
        EventBus.getDefault().post(1, "minemine_info");
        EventBus.getDefault().post(2, "loginlogin_success");
        killMyself();
    }

    @Override
    public void uploadRespones(String url) {
        // The new image is displayed before updateInfo is called, so the screen shows it while the
        // profile update is still in flight.
        mImageLoader.loadImage(getApplicationContext(),
                CommonImageConfigImpl
                        .builder()
                        .url(url)
                        .isCropCircle(true)
                        .imageView(mViewbinding.ivMineAvatar)
                        .build());
        mPresenter.updateInfo(url);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty() && mImageLoader != null) {
                LocalMedia media = selectList.get(0);

                // Uses the crop output path because crop is enabled. The part is sent under form
                // field "file" with the media's file name and type image/jpeg, whatever the real
                // format.
                File file = new File(media.getCutPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", media.getFileName(), requestBody);
                mPresenter.uploadPicture(multipartBody);
            }
        }
    }
}
