/*
 * Shows a file given by URL or local path. initData reads the intent extras, asks the presenter to
 * resolve the file type and name, and picks which panels are visible. displayFile then opens a
 * cached download record from DBFileHelper, shows a DownloadDialog, or opens a local path
 * directly. The File overload sends images to Glide and other displayable types to the TBS reader
 * inside flFileContent. With the license-preview title, the download, share and update controls
 * follow the LicenseBean, and share and download need a SignAuth round trip until isWii is true.
 */
package com.sy.module_fille_display.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.database.DBFileHelper;
import com.sy.commonsdk.util.ConvertUtils;
import com.sy.commonsdk.util.DrawableUtils;
import com.sy.commonsdk.util.EncryptUtils;
import com.sy.commonsdk.util.FileUtils;
import com.sy.commonsdk.util.PathUtils;
import com.sy.commonsdk.utils.ShareUtils;
import com.sy.module_fille_display.databinding.FileActivityFileDisplayBinding;
import com.sy.module_fille_display.di.component.DaggerFileDisplayComponent;
import com.sy.module_fille_display.mvp.contract.FileDisplayContract;
import com.sy.module_fille_display.mvp.presenter.FileDisplayPresenter;
import com.sy.module_fille_display.mvp.ui.dialog.DownloadDialog;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;

@Route(path = RouterHub.FILE_FILEDISPLAYACTIVITY)
public class FileDisplayActivity extends BaseActivity<FileDisplayPresenter, FileActivityFileDisplayBinding> implements FileDisplayContract.View {
    /**
     * Base download directory; DownloadDialog writes to this plus FileUtils.getDirPath() plus the
     * resolved file name.
     */
    private static String destFileDir = PathUtils.getFilePath();
    private String mUrl;
    private String mFileType;
    private String mFileNames;
    private String mTitle;

    /**
     * Set by closeFileReader, so the reader is closed once even though onPause and onDestroy can
     * both call it.
     */
    private boolean isDestroyed = false;
    private int errorCount;
    /**
     * Gates share and download: when false, a click first launches SignAuth for a result; when
     * true, the action runs at once. initData sets it for non-license titles and onActivityResult
     * sets it after an OK result.
     */
    private boolean isWii;
    private LicenseBean mLicenseBean;
    private TbsReaderView mTbsReaderView;

    @Override
    protected void onPause() {
        super.onPause();
        // Closing here while finishing releases the reader before onDestroy; the isDestroyed flag
        // turns the later call into a no-op.
        if (isFinishing()) {
            closeFileReader();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearReaderView();
        closeFileReader();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFileDisplayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra("url");
            mFileType = getIntent().getStringExtra("type");
            mFileNames = getIntent().getStringExtra("name");
            mTitle = getIntent().getStringExtra("title");
            mLicenseBean = (LicenseBean) getIntent().getSerializableExtra("bean");
            // An empty URL ends the screen early; the return skips displayFile, so it never runs
            // with a null or empty mUrl.
            if (TextUtils.isEmpty(mUrl)) {
                showMessage("文件地址为空");
                killMyself();
                return;
            }
            // The type is resolved first because getFileName receives the already resolved type.
            mFileType = mPresenter.getFileType(mUrl, mFileNames, mFileType);
            mFileNames = mPresenter.getFileName(mUrl, mFileNames, mFileType);
            setTitle(TextUtils.isEmpty(mTitle) ? mFileNames : mTitle);
            LogUtils.debugInfo("FileDisplayActivity---url=" + mUrl + ";mfileType=" + mFileType + ";fileName=" + mFileNames);
        }

        // Non-displayable types show the file-name panel; displayable non-images reveal the reader
        // container; images leave both hidden, because displayFile(File) shows pvFile for them.
        if (mPresenter.isDisplay(mFileType)) {
            if (!mPresenter.isImage(mFileType)) {
                mViewbinding.flFileContent.setVisibility(View.VISIBLE);
            }
        } else {
            mViewbinding.llFileUnDisplay.setVisibility(View.VISIBLE);
            mViewbinding.tvFileName.setText(mFileNames);
        }
        initListener();
        displayFile();
        // License preview: FLAG_SECURE blocks screenshots and recording. Download stays enabled
        // when there is no bean or getIsDownLoad() is anything but 0; a value of 0 disables it,
        // shows the tip and hides share.
        if ("证照预览".equals(mTitle)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            if (mLicenseBean == null || mLicenseBean.getIsDownLoad() != 0) {
                mViewbinding.tvFileDownload.setEnabled(true);
                mViewbinding.tvFileTips.setVisibility(View.GONE);
                mViewbinding.tvFileShare.setVisibility(View.VISIBLE);
            } else {
                mViewbinding.tvFileDownload.setEnabled(false);
                mViewbinding.tvFileTips.setVisibility(View.VISIBLE);
                mViewbinding.tvFileShare.setVisibility(View.GONE);
            }
            mViewbinding.tvFileDownload.setVisibility(View.VISIBLE);
            mViewbinding.llFileUpdate.setVisibility(View.VISIBLE);
            mViewbinding.tvFileUpdate.setBackground(DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#F8C488"), Color.parseColor("#FAB364")}, 2));

        } else {
            // Any other title skips the SignAuth step for share and download.
            isWii = true;
        }
    }

    @Override
    public void showData(LicenseBean licenseBean) {
        mLicenseBean = licenseBean;
        String newUrl;
        // A value starting with "http" is used as the URL as is; otherwise it is read as a hex
        // string, AES/ECB decrypted, and the bytes are turned into the URL. The screen then
        // reopens itself as a license preview carrying the bean and finishes this instance.
        if(mLicenseBean.getFileData().startsWith("http")){
            newUrl = mLicenseBean.getFileData();
        }else {
            newUrl = ConvertUtils.bytes2String(EncryptUtils.decryptHexStringAES(mLicenseBean.getFileData(),"PLACEHOLDER_KEY!".getBytes(),"AES/ECB/PKCS5Padding",null));
        }
        ARouter.getInstance().build("/file/FileDisplayActivity")
                .withString("title", "证照预览")
                .withSerializable("bean", mLicenseBean)
                .withString("url", newUrl)
                .navigation();
        killMyself();
    }

    @Override
    public void showUnbindDialog() {
        IOSDialogFragement dialogFragement = IOSDialogFragement.newInstance("您当前已无该证件，将为您解绑。","确定");
        // On confirm, the presenter unbinds the current bean's catalog code; showAllowingStateLoss
        // lets the dialog show even after the instance state has been saved.
        dialogFragement.setOnPositiveClickListener(() -> mPresenter.unbindLicense(mLicenseBean.getLicenseCatalogCode()));
        dialogFragement.showAllowingStateLoss(getSupportFragmentManager(), getClass().getName());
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

    private void openFile(String path, String fileType) {
        ITbsReaderCallback callback = (actionType, args, result) -> {
            LogUtils.debugInfo("actionType=" + actionType + "，args=" + args + "，result=" + result);
            // Only action 7000 with a Bundle whose typeId is 1 finishes the activity; every other
            // reader event is only logged.
            if (7000 == actionType && (args instanceof Bundle) && (1 == ((Bundle) args).getInt("typeId"))) {
                finish();
            }
        };
        Bundle b = new Bundle();
        b.putString("filePath", path);
        b.putString("fileExt", fileType);
        b.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());
        // The reader needs the container's measured height, so wait until layout
        mViewbinding.flFileContent.post(() -> {
            b.putInt("set_content_view_height", mViewbinding.flFileContent.getHeight());
            boolean ret = TbsFileInterfaceImpl.getInstance().openFileReader(this, b, callback, mViewbinding.flFileContent);
            LogUtils.debugInfo("ret---+" + ret);
        });
    }

    /**
     * Stops the held reader view, if there is one, and drops the reference so a second call does
     * nothing.
     */
    private void clearReaderView() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            mTbsReaderView = null;
        }
    }

    private DownloadDialog mDownloadDialog;

    private void displayFile() {
        // A URL containing "http" is looked up in DBFileHelper. A hit opens the stored path. A
        // miss shows the DownloadDialog, which is created once and reused; its listener displays
        // the downloaded file. Any other value is treated as a local path.
        if (mUrl.contains("http")) {
            DBFileHelper.INSTANCE.getFile(mUrl, (dbFileBean) -> {
                if (dbFileBean == null) {
                    if (mDownloadDialog == null) {
                        mDownloadDialog = new DownloadDialog(this, mUrl, destFileDir + FileUtils.getDirPath() + mFileNames);
                        mDownloadDialog.setListener((file) -> {
                            displayFile(file);
                            return null;
                        });
                    }
                    mDownloadDialog.showPopupWindow();
                } else {
                    displayFile(new File(dbFileBean.getPath()));
                }
                return null;
            });

        } else {
            displayFile(new File(mUrl));
        }

    }

    private void displayFile(File file) {
        // Types the presenter does not display are skipped here because initData already showed
        // their panel; non-image types the TBS reader cannot open fall back to the file-name
        // panel.
        if (mPresenter.isDisplay(mFileType)) {
            if (mPresenter.isImage(mFileType)) {
                mViewbinding.pvFile.setVisibility(View.VISIBLE);
                Glide.with(this).load(Uri.fromFile(file)).into(mViewbinding.pvFile);
            } else {
                if (TbsFileInterfaceImpl.canOpenFileExt(mFileType)) {
                    openFile(file.getPath(), mFileType);
                } else {
                    mViewbinding.llFileUnDisplay.setVisibility(View.VISIBLE);
                    mViewbinding.tvFileName.setText(mFileNames);
                }

            }
        }
    }

    private String getFileType(String mUrl) {
        // With no explicit type, this returns everything after the first dot of the name from
        // FileUtils.getFileName, so "a.tar.gz" gives "tar.gz", and a name with no dot comes back
        // whole. An explicit ".pdf" becomes "pdf".
        if (TextUtils.isEmpty(mFileType)) {
            String fileName = FileUtils.getFileName(mUrl);
            return fileName.substring(fileName.indexOf(".") + 1);
        } else {
            return mFileType.startsWith(".") ? mFileType.substring(1) : mFileType;
        }
    }

    private void initListener() {
        mViewbinding.tvFileUpdate.setOnClickListener(view -> {
            // Without a bean the click does nothing. Otherwise it asks for confirmation and shows
            // the last bind date, or "--" when that is empty; then it calls bindLicense with true
            // as the first argument and the bean's codes.
            if (mLicenseBean != null) {
                IOSDialogFragement dialogFragement = IOSDialogFragement.newInstance("是否更新个人信息?","上次更新时间: " + (!TextUtils.isEmpty(mLicenseBean.getBindDate()) ? mLicenseBean.getBindDate() : "--"),"更新","取消");
                dialogFragement.setOnPositiveClickListener(() -> {
                    mPresenter.bindLicense(true, mLicenseBean.getLicenseCode(), mLicenseBean.getLicenseCatalogCode(), mLicenseBean.getEnterpriseOrPersonal());
                });
                dialogFragement.show(getSupportFragmentManager(), getClass().getName());
            }

        });
        mViewbinding.tvFileShare.setOnClickListener(view -> {
            if (isWii) {
                // Remote files are shared only when a download record exists, so a click before
                // the download finishes does nothing; local paths are shared directly.
                if (mUrl.startsWith("http")) {
                    DBFileHelper.INSTANCE.getFile(mUrl, (dbFileBean) -> {
                        if (dbFileBean != null) {
                            ShareUtils.getInstance(this).shareWechatFriend(this, new File(dbFileBean.getPath()));
                        }
                        return null;
                    });
                } else {
                    ShareUtils.getInstance(this).shareWechatFriend(this, new File(mUrl));
                }
            } else {
                // Request code 100 maps back to the share click in onActivityResult.
                ARouter.getInstance().build("/wii/SignAuth").navigation(this, 100);
            }
        });

        mViewbinding.tvFileDownload.setOnClickListener(view -> {
            if (isWii) {
                // A local path that already exists reports success at once. Otherwise the cached
                // download gets a fresh modification time and is passed to
                // FileUtils.notifySystemToScan; a missing record reports failure.
                if (FileUtils.isFileExists(mUrl)) {
                    showMessage("下载成功");
                    return;
                }
                DBFileHelper.INSTANCE.getFile(mUrl, (dbFileBean) -> {
                    if (dbFileBean != null) {
                        File file = new File(dbFileBean.getPath());
                        file.setLastModified(System.currentTimeMillis());
                        FileUtils.notifySystemToScan(file);
                        showMessage("下载成功");
                    } else {
                        showMessage("下载失败");
                    }
                    return null;
                });
            } else {
                // Request code 200 maps back to the download click in onActivityResult.
                ARouter.getInstance().build("/wii/SignAuth").navigation(this, 200);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isWii is set before performClick, so the replayed click takes the direct branch instead
        // of launching SignAuth again; non-OK results change nothing.
        if (RESULT_OK == resultCode) {
            isWii = true;
            switch (requestCode) {
                case 200:
                    mViewbinding.tvFileDownload.performClick();
                    break;
                case 100:
                    mViewbinding.tvFileShare.performClick();
                    break;
            }
        }
    }

    /**
     * Empties the reader container and closes the TBS reader; only the first call does anything,
     * because isDestroyed is then set.
     */
    private void closeFileReader() {
        if (isDestroyed) {
            return;
        }
        mViewbinding.flFileContent.removeAllViews();
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }
}
