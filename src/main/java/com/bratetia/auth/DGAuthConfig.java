/*
 * Holds auth settings that a Builder collects and then copies into a new config in one step. The
 * Builder constructor first fills the client id, redirect URL, service host, environment and IAM
 * URL from named meta-data keys through AuthHelper.getMetaData. It also sets a bundled error page
 * and a default theme. Any setter called afterward overwrites its value, so the last write wins.
 * The built object has no setters, only getters and public final service fields, and isSuccessful
 * reports whether the three values needed to start are present.
 */
package com.bratetia.auth;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bratetia.auth.core.AuthHelper;
import com.bratetia.auth.service.DGAuthLaunchService;
import com.bratetia.auth.service.DGAuthShareService;
import com.bratetia.auth.service.DGAuthSystemService;
import com.bratetia.auth.uikit.image.IImageLoader;

public final class DGAuthConfig {
    public static final String BRIDGE_SOURCE_HOST = "dg_auth";


    @Nullable
    private String esscEnv;
    @Nullable
    private String serviceHost;
    @Nullable
    private String pageTitle;
    @Nullable
    private String clientId;
    @Nullable
    private String redirectUrl;
    /**
     * Defaults to true because the Builder starts it as true; only setTrustDisable(false) turns it
     * off.
     */
    private boolean trustDisable;

    @Nullable
    private String errorPageUrl;

    public int getPageTheme() {
        return pageTheme;
    }

    /**
     * Defaults to R.style.dg_auth_page_style from the Builder unless setPageTheme replaces it.
     */
    private int pageTheme;

    @Nullable
    public final DGAuthShareService dgAuthShareService;

    @Nullable
    public final DGAuthLaunchService dgAuthLaunchService;

    @Nullable
    public final DGAuthSystemService dgAuthSystemService;


    private boolean debugMode;

    @Nullable
    public final IImageLoader.Factory imageLoaderFactory;

    private boolean notSafetyCheck;

    private String iamUrl;

    /**
     * Final fields must be assigned on every constructor path, so this one sets all four to null.
     * The other fields keep Java defaults of null, false and 0, which makes isSuccessful return
     * false.
     */
    private DGAuthConfig() {
        this.dgAuthLaunchService = null;
        this.dgAuthShareService = null;
        this.dgAuthSystemService = null;
        this.imageLoaderFactory = null;
    }


    /**
     * Values are copied when build runs, so later setter calls on the same Builder do not reach
     * this config; the service and loader objects are shared by reference.
     */
    private DGAuthConfig(Builder builder) {
        this.clientId = builder.clientId;
        this.redirectUrl = builder.redirectUrl;
        this.serviceHost = builder.serviceHost;

        this.esscEnv = builder.esscEnv;
        this.pageTitle = builder.pageTitle;
        this.pageTheme = builder.pageTheme;
        this.errorPageUrl = builder.errorPageUrl;
        this.debugMode = builder.debugMode;
        this.trustDisable = builder.trustDisable;
        this.notSafetyCheck = builder.notSafetyCheck;
        this.iamUrl = builder.iamUrl;
        this.dgAuthShareService = builder.shareService;
        this.dgAuthLaunchService = builder.launchService;
        this.dgAuthSystemService = builder.systemService;
        this.imageLoaderFactory = builder.imageLoaderFactory;
    }

    @Nullable
    public String getClientId() {
        return clientId;
    }

    @Nullable
    public String getErrorPageUrl() {
        return errorPageUrl;
    }


    public String getEsscEnv() {
        return esscEnv;
    }

    @Nullable
    public String getIamUrl() {
        return iamUrl;
    }

    @Nullable
    public String getPageTitle() {
        return pageTitle;
    }

    @Nullable
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getServiceHost() {
        return serviceHost;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isNotSafetyCheck() {
        return notSafetyCheck;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty. With clientId and redirectUrl set but
     * serviceHost "", this returns false. Other fields, such as esscEnv or iamUrl, are not
     * checked.
     */
    public boolean isSuccessful() {
        if (TextUtils.isEmpty(clientId)
                || TextUtils.isEmpty(redirectUrl)
                || TextUtils.isEmpty(serviceHost)) {
            return false;
        }
        return true;
    }

    public boolean isTrustDisable() {
        return trustDisable;
    }


    public static final class Builder {
        /**
         * Used only by setPageTitle(int) to turn a string resource id into text.
         */
        private final Context context;
        @Nullable
        private DGAuthShareService shareService;
        @Nullable
        private DGAuthLaunchService launchService;

        @Nullable
        private DGAuthSystemService systemService;
        @Nullable
        private String clientId;
        @Nullable
        private String redirectUrl;
        @Nullable
        private String esscEnv;
        @Nullable
        private String iamUrl;
        @Nullable
        private String pageTitle;
        @Nullable
        private String errorPageUrl;
        @Nullable
        private IImageLoader.Factory imageLoaderFactory;
        private String serviceHost;
        private boolean trustDisable = true;
        private int pageTheme;
        private boolean debugMode;
        private boolean notSafetyCheck;

        /**
         * Meta-data is read here once, so setters must be called after construction to override
         * it. Until replaced, errorPageUrl points at a file under the app's assets and pageTheme
         * at a bundled style.
         */
        public Builder(Context context) {
            this.context = context;
            this.clientId = AuthHelper.getMetaData(context, "DG_AUTH_CLIENT_ID");
            this.redirectUrl = AuthHelper.getMetaData(context, "DG_AUTH_REDIRECT_URL");
            this.serviceHost = AuthHelper.getMetaData(context, "DG_AUTH_SERVICE_HOST");
            this.esscEnv = AuthHelper.getMetaData(context, "DG_AUTH_ESSC_ENV");
            this.iamUrl = AuthHelper.getMetaData(context, "DG_AUTH_IAM_URL");
            this.errorPageUrl = "file:///android_asset/dgauth/dg_auth_error.html";
            this.pageTheme = R.style.dg_auth_page_style;
        }

        /**
         * 构建DgAuthConfig
         *
         * @return DgAuthConfig
         */
        public DGAuthConfig build() {
            // Does no validation, so a config missing required values can be built; callers can
            // check isSuccessful. Each call returns a separate object.
            return new DGAuthConfig(this);
        }

        /**
         * 设置baseUrl
         *
         * @param baseServiceUrl
         * @return DgAuthConfig.Builder
         * @Deprecated 请使用setServiceHost或key为DG_AUTH_SERVICE_HOST的meta-data替换
         */
        @Deprecated
        public Builder setBaseServiceUrl(String baseServiceUrl) {
            // Writes the same field as setServiceHost, so whichever of the two is called last
            // wins, including over the DG_AUTH_SERVICE_HOST meta-data.
            this.serviceHost = baseServiceUrl;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * @param launchService DGAuthLaunchService
         * @return DgAuthConfig.Builder
         */
        public Builder setDGAuthLaunchService(DGAuthLaunchService launchService) {
            this.launchService = launchService;
            return this;
        }

        /**
         * @param shareService DGAuthShareService
         * @return DgAuthConfig.Builder
         */
        public Builder setDGAuthShareService(DGAuthShareService shareService) {
            this.shareService = shareService;
            return this;
        }

        /**
         * 系统服务注册
         *
         * @param systemService DGAuthSystemService
         * @return DgAuthConfig.Builder
         */
        public Builder setDGAuthSystemService(DGAuthSystemService systemService) {
            this.systemService = systemService;
            return this;
        }


        /**
         * @param debugMode
         * @return DgAuthConfig.Builder
         */
        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * @param errorPageUrl html文件远程地址或加载 assets 的 html文件 地址 例如:"file:///android_asset/dgauth/dg_auth_error.html"
         * @return DgAuthConfig.Builder
         */

        public Builder setErrorPageUrl(String errorPageUrl) {
            // Replaces the default asset page; per the parameter doc the value may be a remote
            // page or a page bundled in assets.
            this.errorPageUrl = errorPageUrl;
            return this;
        }


        public Builder setEsscEnv(String esscEnv) {
            this.esscEnv = esscEnv;
            return this;
        }

        public Builder setIamUrl(String iamUrl) {
            this.iamUrl = iamUrl;
            return this;
        }



        /**
         * 注册图片加载接口
         *
         * @param imageLoaderFactory IImageLoader.Factory
         * @return DgAuthConfig.Builder
         */
        public Builder setImageLoaderFactory(IImageLoader.Factory imageLoaderFactory) {
            this.imageLoaderFactory = imageLoaderFactory;
            return this;
        }

        /**
         * 取消安全校验 -默认校验
         *
         * @param notSafetyCheck
         * @return DgAuthConfig.Builder
         */
        public Builder setNotSafetyCheck(boolean notSafetyCheck) {
            // Defaults to false; per the doc comment, true turns the safety check off.
            this.notSafetyCheck = notSafetyCheck;
            return this;
        }


        /**
         * @param pageTheme styles.xml dg_auth_page_style 中自定义
         * @return DgAuthConfig.Builder
         */
        public Builder setPageTheme(int pageTheme) {
            this.pageTheme = pageTheme;
            return this;
        }

        public Builder setPageTitle(int resId) {
            // Resolves the text immediately through the stored Context, so an unknown id throws
            // Resources.NotFoundException here rather than at build time.
            this.pageTitle = context.getResources().getString(resId);
            return this;
        }

        /**
         * Shares the pageTitle field with the resource-id overload; the later call wins.
         */
        public Builder setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return this;
        }

        /**
         * @param redirectUrl
         * @return DgAuthConfig.Builder
         */
        public Builder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public Builder setServiceHost(String serviceHost) {
            this.serviceHost = serviceHost;
            return this;
        }

        /**
         * @param trustDisable
         * @return DgAuthConfig.Builder
         * @Deprecated
         */
        @Deprecated
        public Builder setTrustDisable(boolean trustDisable) {
            // The only path that changes the default of true.
            this.trustDisable = trustDisable;
            return this;
        }


    }

}
