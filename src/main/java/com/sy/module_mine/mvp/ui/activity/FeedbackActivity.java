/*
 * Feedback form with a text box capped at 200 characters and a four-column grid of up to four
 * picked images, where a trailing item with an empty path acts as the add cell. On submit with no
 * images, the body is sent at once. Otherwise each image is uploaded as a multipart part, and
 * uploadRespones collects the returned strings in mPictures. When their count equals the number of
 * selected images, the joined list is submitted with the text, version name and OS.
 * submitFeedbackRespones shows a message and closes the screen.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.utils.GlideEngine;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_mine.databinding.MineActivityFeedbackBinding;
import com.sy.module_mine.di.component.DaggerFeedbackComponent;
import com.sy.module_mine.mvp.contract.FeedbackContract;
import com.sy.module_mine.mvp.model.entity.SubmitFeedbackBody;
import com.sy.module_mine.mvp.presenter.FeedbackPresenter;
import com.sy.module_mine.mvp.ui.adapter.FeedBackPictureAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
@Route(path = "/mine/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter, MineActivityFeedbackBinding>
        implements FeedbackContract.View, View.OnClickListener {

    /**
     * Upload responses for the current submit; cleared at each image submit and compared against
     * getSelectPictures to spot the last response.
     */
    private List<String>              mPictures = new ArrayList<>();
    private FeedBackPictureAdapter    mFeedBackPictureAdapter;
    /**
     * File of the image most recently queued in the upload loop.
     */
    private File                      file;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
        mFeedBackPictureAdapter = new FeedBackPictureAdapter();
        mViewbinding.rvMineFeedback.setAdapter(mFeedBackPictureAdapter);
        // Four columns match the picker's maxSelectNum of 4.
        mViewbinding.rvMineFeedback.setLayoutManager(new GridLayoutManager(this, 4));

        initListener();
    }

    @Override
    public void uploadRespones(String respones) {
        mPictures.add(respones);

        // Example: with 3 images selected, the first two responses only grow the list; the third
        // makes both sizes 3 and sends the feedback.
        if (getSelectPictures().size() == mPictures.size()) {
            String imgUrls = StringUtils.list2String(mPictures);
            SubmitFeedbackBody submitFeedbackBody = new SubmitFeedbackBody();
            submitFeedbackBody.setContent(mViewbinding.etMineFeedback.getText().toString());
            submitFeedbackBody.setImgUrls(imgUrls);
            submitFeedbackBody.setVersion(AppUtils.getAppVersionName());
            submitFeedbackBody.setOs("Android");
            mPresenter.submitFeedback(submitFeedbackBody);
        }
    }

    @Override
    public void submitFeedbackRespones() {
        showMessage("提交成功");
        killMyself();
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

    @Override
    public void onClick(View view) {
        if (mViewbinding.tvMineFeedbackSubmit.getId() == view.getId()) {

            // With no images, imgUrls is never set on the body.
            if (getSelectPictures().isEmpty()) {
                SubmitFeedbackBody submitFeedbackBody = new SubmitFeedbackBody();
                submitFeedbackBody.setContent(mViewbinding.etMineFeedback.getText().toString());
                submitFeedbackBody.setVersion(AppUtils.getAppVersionName());
                submitFeedbackBody.setOs("Android");
                mPresenter.submitFeedback(submitFeedbackBody);
            } else {
                // Clearing first stops responses from an earlier submit counting toward this one.
                mPictures.clear();
                for (LocalMedia localMedia : getSelectPictures()) {
                    // Uses getAndroidQToPath when it is non-empty, otherwise getPath.
                    if (TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                        file = new File(localMedia.getPath());
                    } else {
                        file = new File(localMedia.getAndroidQToPath());
                    }
                    // Every part is sent as image/jpeg under form field "file", whatever the
                    // picked image's real type.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", localMedia.getFileName(), requestBody);
                    mPresenter.uploadPicture(body);
                }
            }

        }
    }

    private void initListener() {
        mFeedBackPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last grid cell reacts, and only while its path is empty, meaning it is the
            // add cell rather than a picture.
            if (position == (mFeedBackPictureAdapter.getItemCount() - 1)) {
                if (TextUtils.isEmpty(mFeedBackPictureAdapter.getItem(position)
                    .getPath())) {
                    // Up to four images, with the current pictures minus the add cell passed as
                    // preselected so the picker reopens with them.
                    PictureSelector.create(FeedbackActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(4)
                        .minSelectNum(1)
                        .isReturnEmpty(true)
                        .closeAndroidQChangeWH(true)
                        .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionData(mFeedBackPictureAdapter.getData().subList(0, mFeedBackPictureAdapter.getItemCount() - 1))
                        .forResult(new MyResultCallback(mFeedBackPictureAdapter));
                }
            }

        });

        mFeedBackPictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // After a removal, an add cell is appended only if the new last item has a path, so at
            // most one add cell trails the list; e.g. four pictures and a delete leaves three plus
            // a restored add cell.
            mFeedBackPictureAdapter.remove(position);
            if (!TextUtils.isEmpty(mFeedBackPictureAdapter.getItem(mFeedBackPictureAdapter.getItemCount() - 1)
                .getPath())) {
                mFeedBackPictureAdapter.addData(new LocalMedia());
            }
        });

        mViewbinding.etMineFeedback.addTextChangedListener(new SimpleTextWatcher() {
            int maxNum = 200;//最大数量
            int start  = 0;
            int count  = 0;

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Records where the latest edit began and how many characters it inserted, for
                // afterTextChanged.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the text is non-empty.
                mViewbinding.tvMineFeedbackSubmit.setEnabled(!TextUtils.isEmpty(s));

                if (s.length() > maxNum) {
                    //超出最大范围，将增加的字数删除
                    int over = s.length() - maxNum;
                    // Cuts the excess from the end of the inserted span: with 195 chars and a
                    // 10-char paste at 195, length is 205, over is 5, and chars 200 to 205 are
                    // deleted, leaving 200.
                    s.delete(start + (count - over), start +
                        (count - over) + over);
                }
                //刷新字数显示
                mViewbinding.tvMineFeedbackCount.setText(s.length() + " / " + maxNum);
            }
        });

        mViewbinding.tvMineFeedbackSubmit.setOnClickListener(this);
    }

    private List<LocalMedia> getSelectPictures() {
        List<LocalMedia> selectPictures = new ArrayList<>();
        // An empty-path last item is the add cell and is left out; otherwise every item is a real
        // picture.
        if (TextUtils.isEmpty(mFeedBackPictureAdapter.getItem(mFeedBackPictureAdapter.getItemCount() - 1)
            .getPath())) {
            selectPictures.addAll(mFeedBackPictureAdapter.getData().subList(0, mFeedBackPictureAdapter.getItemCount() - 1));
        } else {
            selectPictures.addAll(mFeedBackPictureAdapter.getData());
        }

        return selectPictures;
    }


    /**
     * Static and holding the adapter weakly, so a late picker result keeps neither the activity
     * nor the adapter alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<FeedBackPictureAdapter> mAdapterWeakReference;

        public MyResultCallback(FeedBackPictureAdapter adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                // An add cell is appended when fewer than four images come back; with four the
                // grid has none.
                if (result != null && result.size() < 4) {
                    result.add(new LocalMedia());
                }
                // Replaces the adapter's whole data set, so the picker's result becomes the full
                // selection.
                mAdapterWeakReference.get()
                    .setNewData(result);
            }
        }

        @Override
        public void onCancel() {
            Log.i(this.getClass()
                .getName(), "PictureSelector Cancel");

        }
    }
}
