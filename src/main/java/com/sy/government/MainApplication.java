/*
 * Application entry point that initialises the app's helpers and configures the update plugin.
 * attachBaseContext initialises Utils before onCreate runs. onCreate then sets the static
 * instance, initialises ARouter and the auth helper, and calls initUpdate, which reads
 * Utils.getApp() and Api.APP_DOMAIN. The update parser turns the server's JSON into an Update only
 * in production builds.
 */
package com.sy.government;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.UpdateBean;
import com.sy.commonsdk.http.Api;
import com.sy.commonsdk.sdk.dgauth.DGAuthHelper;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.update.NotificationDownloadCreator;
import com.sy.commonsdk.utils.update.SimpleNotificationInstallCreator;
import com.sy.commonsdk.utils.update.SimpleUpdateNotifier;
import com.sy.commonsdk.utils.update.ToastCallback;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

public class MainApplication extends BaseApplication {

    private static MainApplication mainApplication;
    private ToastCallback callback;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate() so that code run by the base class can already reach
        // the instance through getApplication().
        mainApplication = this;
        super.onCreate();
        ARouter.init(this);
        DGAuthHelper.INSTANCE.init(this);
        initUpdate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The ConfigModules read Api, whose domain asks Utils for the application
        Utils.init(this);
    }

    public static MainApplication getApplication() {
        // If onCreate has not run yet, this creates a bare instance with no base context attached.
        if (mainApplication == null) {
            mainApplication = new MainApplication();
        }
        return mainApplication;
    }

    private void initUpdate() {
        // A single ToastCallback serves as both the download callback and the check callback.
        callback = new ToastCallback(Utils.getApp());
        UpdateConfig.getConfig()
                .setUrl(Api.APP_DOMAIN + "/webplatform/mgmtversion/findLatestAppVersionByPlatformType/1")
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String check) throws Exception {
                        // Outside production this returns null rather than an Update; inside
                        // production, a null data section gives an empty Update instead.
                        if (ArmsUtils.isProduce()) {
                            UpdateBean metadata = new Gson().fromJson(check, UpdateBean.class);
                            Update update = new Update();
                            UpdateBean.DataBean data = metadata.getData();
                            if (data == null) {
                                return update;
                            }

                            update.setUpdateUrl(TextUtils.isEmpty(data.getSetUpPackage()) ? "" : data.getSetUpPackage());

                            // 版本号不是数字时忽略
                            try {
                                // A non-numeric or null version leaves the Update's default
                                // version code in place.
                                update.setVersionCode(Integer.parseInt(data.getVersion()));
                            } catch (Exception e) {
                            }
                            update.setVersionName(data.getVersionName());
                            update.setUpdateContent(!TextUtils.isEmpty(data.getUpdateContent()) ? data.getUpdateContent() : "");
                            int forceUpdate = data.getForceUpdate();
                            // The update is forced when the server flag is 1 or the minimum
                            // version is above the installed version code. With 353 installed,
                            // perVersion "360" forces the update and "350" does not. Ignoring is
                            // allowed unless the flag is 1.
                            update.setForced(1 == forceUpdate || getPerVersion(data.getPerVersion()) > AppUtils.getAppVersionCode());
                            update.setIgnore(1 == forceUpdate ? false : true);
                            return update;
                        }
                        return null;
                    }
                })
                .setDownloadCallback(callback)
                .setCheckCallback(callback)
                .setDownloadNotifier(new NotificationDownloadCreator())
                .setInstallNotifier(new SimpleNotificationInstallCreator())
                .setCheckNotifier(new SimpleUpdateNotifier())
                .setUpdateStrategy(new UpdateStrategy() {
                    // Installation is never automatic, and both the update dialog and the download
                    // dialog are always shown.
                    @Override
                    public boolean isAutoInstall() {
                        return false;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }
                });

    }

    /**
     * Null or non-numeric input yields 0, which cannot exceed any positive installed version code.
     */
    private int getPerVersion(String perVersion) {
        try {
            return Integer.parseInt(perVersion);
        } catch (Exception ea) {
            return 0;
        }
    }

    private static void initializeFlipper(Context context) {
    }
}
