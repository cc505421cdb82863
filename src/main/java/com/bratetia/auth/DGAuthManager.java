/*
 * Serves as the process-wide entry point of the auth SDK, with all state held on the one instance
 * from SingletonHolder. init stores a config and validates it. It then sets a per-process WebView
 * data directory suffix and brings up, in order, a service binding, the HTTP client, the JS
 * bridge, the UI kit, an optional native SDK, the core and storage, reporting once through the
 * listener. The login, verify and openUrl entry points read the config through getAuthConfig, so
 * init has to run first. Each of them passes checkAuthEnable, then hands off to the AuthSession
 * taken from DGAuthCore; logout and clearAuthCache skip that gate.
 */
package com.bratetia.auth;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface;

import com.bratetia.auth.core.AuthSession;
import com.bratetia.auth.core.BridgeConfig;
import com.bratetia.auth.core.BridgeHostManager;
import com.bratetia.auth.core.CookieJarAdapter;
import com.bratetia.auth.core.DGAuthCore;
import com.bratetia.auth.core.GsonJsonCodec;
import com.bratetia.auth.core.LoggingInterceptor;
import com.bratetia.auth.core.OkHttpRequestManager;
import com.bratetia.auth.core.StorageConfig;
import com.bratetia.auth.core.StorageManager;
import com.bratetia.auth.core.UiKit;
import com.bratetia.auth.core.UiKitConfig;
import com.bratetia.auth.uikit.image.GlideImageLoader;
import com.bratetia.auth.uikit.image.IImageLoader;
import com.bratetia.auth.utils.HeaderInterceptor;
import com.bratetia.auth.utils.HeaderProvider;
import com.bratetia.auth.utils.Logger;
import com.bratetia.network.okhttp.cookie.store.PersistentCookieStore;

import hc.mhis.paic.com.essclibrary.EsscSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * 功能: 载体管理
 */
public final class DGAuthManager {

    /**
     * Set when an initialisation attempt starts and not cleared if a later step throws; null
     * before the first attempt.
     */
    private Application mApplication;
    /**
     * Listener from the most recent init call that passed the config check; handlerInitResult
     * reports through it, and each such call replaces it.
     */
    private IAuthInitListener mIAuthInitListener;
    /**
     * Replaced on every init call, even after initialisation. Subsystems built earlier keep values
     * read from the first config, such as the debug flag baked into the HTTP client.
     */
    private DGAuthConfig mAuthConfig;
    /**
     * volatile so other threads calling isInitialized see it. It is set to true before the
     * subsystems start, so it reads true while an init is running and returns to false if any step
     * throws.
     */
    private volatile boolean isInit;
    /**
     * Opaque value passed through setLastJumpRspData; the reference is stored as given, with no
     * locking.
     */
    private Object mLastJumpRspData;

    /**
     * Called at most once per init call: false with a message when the config check fails or a
     * step throws, otherwise true with "Success".
     */
    public interface IAuthInitListener {
        void onResult(boolean isSuccess, String msg);
    }


    public static DGAuthManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance once, thread-safely, when getInstance first
     * touches this class, with no locking on later calls.
     */
    private static final class SingletonHolder {
        private static final DGAuthManager instance = new DGAuthManager();
    }

    /**
     * Builds a DGAuthConfig from the builder's defaults for this context and delegates, so it
     * follows the same path and locking as the three-argument init.
     */
    public synchronized void init(Context context, IAuthInitListener listener) {
        DGAuthConfig config = new DGAuthConfig.Builder(context).build();
        init(context, config, listener);
    }

    /**
     * auth SDK static 初始化
     *
     * @param context       context
     * @param authConfig    authConfig
     * @param iInitListener 初始化监听
     */
    public synchronized void init(Context context, DGAuthConfig authConfig,
                                  IAuthInitListener iInitListener) {
        // Stored before checkAndInit because that method reads the config through getAuthConfig
        // rather than taking it as an argument.
        mAuthConfig = authConfig;
        checkAndInit(context, iInitListener);
    }

    /**
     * 检查非认证情况下的配置
     */
    private synchronized void checkAndInit(Context context, IAuthInitListener iInitListener) {

        // An invalid config ends here. The passed listener hears false, no listener is stored and
        // isInit is untouched, so a later call with a fixed config can still initialise.
        if (!getAuthConfig().isSuccessful()) {//基础配置有问题
            final String info = "初始化失败，请检查配置是否正确！";
            if (iInitListener != null)
                iInitListener.onResult(false, info);
            return;
        }

        // Only logged; a missing READ_EXTERNAL_STORAGE grant does not stop initialisation.
        if (!checkRequiredPermissions(context)) {
            Logger.log("缺少必要权限，需要用户授权 READ_EXTERNAL_STORAGE");
        }

        //解决多进程显示webview时 报错 Using WebView from more than one process at once with the same data directory is not supported
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // setDataDirectorySuffix needs a value that differs per process. The process name is
            // sought from three sources, each tried only while the name is still empty.
            String processName = null;
            try {
                // /proc/<pid>/cmdline holds the process name padded with NUL bytes, which trim
                // removes, e.g. "app:worker\0\0" becomes "app:worker". An empty file makes
                // readLine return null, and the resulting exception lands in the catch.
                File fname = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
                BufferedReader reader = new BufferedReader(new FileReader(fname));
                String cmdline = reader.readLine();
                processName = cmdline.trim();
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(processName)) {

                try {
                    android.app.ActivityManager activityManager =
                            (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                    List<android.app.ActivityManager.RunningAppProcessInfo>
                            procInfos = activityManager.getRunningAppProcesses();
                    // Second source: the running-process list, matched on this process's pid.
                    if (null != procInfos && procInfos.size() != 0) {
                        int myPid = android.os.Process.myPid();
                        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                            if (appProcess.pid == myPid && null != appProcess.processName) {
                                processName = appProcess.processName;
                                break;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            if (TextUtils.isEmpty(processName)) {
                processName = "";
                try {
                    // Last source: reflection through the Application's loaded-apk and
                    // activity-thread objects. Any failure leaves processName as the empty string
                    // set just above.
                    Application application = (Application) (context instanceof Application
                            ? context : context.getApplicationContext());
                    Field mLoadedApkField = application.getClass().getField("mLoadedApk");
                    mLoadedApkField.setAccessible(true);
                    Object obLoadedApk = mLoadedApkField.get(application);
                    Field mActivityThreadField = obLoadedApk.getClass().getDeclaredField("mActivityThread");
                    mActivityThreadField.setAccessible(true);
                    Object mActivityThread = mActivityThreadField.get(obLoadedApk);

                    Method getProcessNameM = mActivityThread.getClass().getDeclaredMethod("getProcessName");
                    processName = (String) getProcessNameM.invoke(mActivityThread);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // The platform throws if a WebView was already used in this process before the
                // suffix is set. That exception is swallowed, so init continues with the default
                // data directory.
                WebView.setDataDirectorySuffix(processName);
            } catch (Exception ignored) {
            }
        }
        // Stored before the init steps because handlerInitResult reads this field rather than the
        // parameter.
        mIAuthInitListener = iInitListener;

        //避免多次进行初始化工作
        if (!isInit) {
            // Set before the steps run; the catch below resets it, so a failed init can be retried
            // by calling init again.
            isInit = true;
            // Needed before the steps: fastInit binds through it, initNetwork builds the cookie
            // store from it, and initBridge and initUikit pass it on.
            mApplication = (Application) context.getApplicationContext();
            try {
                // An exception from any step skips the remaining ones and reaches the catch. This
                // includes initNetwork's IllegalStateException and initBridge's
                // IllegalArgumentException; initRsSDK handles its own.
                fastInit(context);
                initNetwork();
                initBridge();
                initUikit();
                checkInstallRsSDK();

                DGAuthCore.getInstance().init(mApplication, mAuthConfig);
                StorageManager.INSTANCE.initialize(mApplication,
                        new StorageConfig.ComponentInitBuilder(mApplication).build());
                // Reported synchronously on the calling thread before init returns. The service
                // bound in fastInit may connect only after this.
                handlerInitResult(true, "Success");
            } catch (Exception e) {
                isInit = false;
                handlerInitResult(false, "init fail "+e.getMessage());
            }
        } else {
            //多次调用初始化接口,则回调成功状态
            handlerInitResult(true, "Success");
        }
    }

    /**
     * bridge 初始化
     */
    private void initBridge() {
        // One debug flag drives both bridge debuggability and Logger output.
        boolean isDebug = getAuthConfig().isDebugMode();
        BridgeHostManager.getInstance().setDebuggable(isDebug);
        Logger.setDebug(getAuthConfig().isDebugMode());
        BridgeConfig config = new BridgeConfig.Builder2(
                getContext(), "dg_auth")
                .addConverter(GsonJsonCodec.create())
                .setUserAgent(HeaderProvider.getUserAgent())
                .setCallbackPrefix("dgauth/dg_auth_bridge_api.js")
                .addWhitelist(new String[]{"dg_auth"})
                .addBlacklist(new String[]{"dg_auth"})
                .build();
        // The host manager is initialised before any host config is added to it.
        BridgeHostManager.getInstance().init(mApplication.getApplicationContext());
        for (BridgeConfig con : new BridgeConfig[]{config}) {
            // The IllegalArgumentException reaches checkAndInit's catch, which resets isInit and
            // reports "init fail " followed by this message.
            if (TextUtils.isEmpty(con.name)) {
                throw new IllegalArgumentException("BridgeConfig#bridgeSourceHost 需指定值");
            }
            BridgeHostManager.getInstance().addHostConfig(con);
        }
    }

    /**
     * 初始化网络框架
     */
    private void initNetwork() {
        try {
            // Each timeout is 60 * 1000 ms, i.e. 60 s. Cookies persist through a
            // PersistentCookieStore bound to the application, and every request passes
            // HeaderInterceptor with headers from HeaderProvider.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)//与服务器建立连接的时长
                    .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)//写入服务器的超时时长
                    .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)//读取服务器返回数据的超时时长
                    .cookieJar(new CookieJarAdapter(new PersistentCookieStore(mApplication, false)))//用于自动管理服务器返回的cookie
                    .addInterceptor(new HeaderInterceptor(HeaderProvider.getInstance()));

            if (getAuthConfig().isDebugMode()) {
                // Added after HeaderInterceptor, so in OkHttp's application interceptor chain it
                // runs second and sees the request with those headers.
                builder.addInterceptor(new LoggingInterceptor("DGNetworkHelper", true));
            }
            OkHttpClient okHttpClient = builder.build();
            // Passes the built client to OkHttpRequestManager.getInstance; the returned object is
            // not kept here.
            OkHttpRequestManager.getInstance(okHttpClient);
        } catch (NoClassDefFoundError e) {

            // A failure here is rethrown as an Exception carrying this message, which
            // checkAndInit's catch reports to the listener once.
            throw new IllegalStateException("找不到类，请检查是否引入OKHttp依赖包", e);
        } catch (Exception e) {

            // Any other failure while building is wrapped the same way, keeping the cause.
            throw new IllegalStateException("初始化请求失败，请检查错误信息", e);
        }
    }

    /**
     * 清除认证缓存
     */
    public void clearAuthCache() {
        AuthSession authSession =
                (AuthSession) DGAuthCore.getInstance().getNavigationController();
        try {
            Context context = getInstance().getContext();
            // The context stays null until init has started; in that case nothing is cleared.
            if (context != null) {
                CookieManager cookieManager = CookieManager.getInstance();
                // With null callbacks the removals complete without notice, so this method can
                // return before they finish.
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookies(null);
                WebViewDatabase wvDatabase = WebViewDatabase.getInstance(context);
                wvDatabase.clearHttpAuthUsernamePassword();
                wvDatabase.clearFormData();
                WebStorage webStorage = WebStorage.getInstance();
                webStorage.deleteAllData();
                // A throwaway WebView exists only to reach clearCache(true), which also deletes
                // disk files, and is destroyed right after. Any exception here is swallowed, so
                // the call never reports failure.
                WebView webView = new WebView(context);
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.destroy();
            }
        } catch (Exception ignored) {
        }


    }

    private boolean checkAuthEnable(@Nullable IDGAuthCallback callback) {
        // The active session is checked first, so a running SDK page yields IS_IN_AUTH_STATUS even
        // if the config is also invalid. With a null callback the method just returns false.
        if (((AuthSession) DGAuthCore.getInstance().getNavigationController()).hasActiveSession()) {
            if (callback != null)
                callback.onAuthResult(DGAuthCode.IS_IN_AUTH_STATUS.code, "当前已唤起SDK页面，不能重复唤起", null);
            return false;
        }
        if (!getAuthConfig().isSuccessful()) {
            if (callback != null)
                callback.onAuthResult(DGAuthCode.NOT_YET_IMPLEMENTED.code, "认证配置有问题", null);
            return false;
        }
        return true;
    }

    /**
     * 无密码认证接口
     *
     * @param tType        登录模式
     * @param tAuthContent 业务关联数据
     * @param dgAuthCallback      监控结果的回调函数
     */
    public void loginWithMode(@NonNull String tType, @Nullable JSONObject tAuthContent, IDGAuthCallback dgAuthCallback) {
        // Defaults: no URL and the dg_auth_page_style theme.
        if (checkAuthEnable(dgAuthCallback)) {
            ((AuthSession) DGAuthCore.getInstance().getNavigationController()).startLogin(tType, tAuthContent, null, R.style.dg_auth_page_style, dgAuthCallback);
        }
    }

    /**
     * 无密码认证接口
     *
     * @param tType        登录模式
     * @param tAuthContent 业务关联数据
     * @param theme        UI设置
     * @param dgAuthCallback         监控结果的回调函数
     */
    public void loginWithMode(@NonNull String tType, @Nullable JSONObject tAuthContent, int theme, IDGAuthCallback dgAuthCallback) {
        // Same as the two-argument form, but with the caller's theme.
        if (checkAuthEnable(dgAuthCallback)) {
            ((AuthSession) DGAuthCore.getInstance().getNavigationController()).startLogin(tType, tAuthContent, null, theme, dgAuthCallback);
        }
    }

    /**
     * 无密码认证接口
     *
     * @param tType   登录模式
     * @param tUrl    跳转的URL, 可为空
     * @param dgAuthCallback 监控结果的回调函数
     */
    public void loginWithMode(@NonNull String tType, @Nullable JSONObject tAuthContent, @Nullable String tUrl, IDGAuthCallback dgAuthCallback) {
        // The given URL with the default dg_auth_page_style theme.
        if (checkAuthEnable(dgAuthCallback)) {
            ((AuthSession) DGAuthCore.getInstance().getNavigationController()).startLogin(tType, tAuthContent, tUrl, R.style.dg_auth_page_style, dgAuthCallback);
        }
    }

    /**
     * 无密码认证接口
     *
     * @param tType   登录模式
     * @param tUrl    跳转的URL, 可为空
     * @param theme   UI样式
     * @param dgAuthCallback 监控结果的回调函数
     */
    public void loginWithMode(@NonNull String tType, @Nullable JSONObject tAuthContent, @Nullable String tUrl, int theme, IDGAuthCallback dgAuthCallback) {
        // Fullest login overload; the others fill in defaults and reach the same startLogin call.
        if (checkAuthEnable(dgAuthCallback)) {
            ((AuthSession) DGAuthCore.getInstance().getNavigationController()).startLogin(tType, tAuthContent, tUrl, theme, dgAuthCallback);
        }
    }

    /**
     * 校验认证方式
     *
     * @param runtime 验证方式
     * @param cipher  验证数据
     * @param theme   UI设置
     * @param dgAuthCallback  回调
     */
    public void verifyWithRouteType(@NonNull String runtime, @NonNull JSONObject cipher, int theme, IDGAuthCallback dgAuthCallback) {
        if (checkAuthEnable(dgAuthCallback)) {
            AuthSession authSession =
                    (AuthSession) DGAuthCore.getInstance().getNavigationController();
            // No auth content in this overload, so null fills that slot of startRoute.
            authSession.startRoute(runtime, cipher, null, theme, dgAuthCallback);
        }
    }

    /**
     * 校验认证方式
     *
     * @param runtime      验证方式
     * @param cipher       验证数据
     * @param authContent  认证附加业务数据
     * @param dgAuthCallback         回调函数
     */
    public void verifyWithRouteType(@NonNull String runtime, @NonNull JSONObject cipher, @Nullable JSONObject authContent, IDGAuthCallback dgAuthCallback) {
        if (checkAuthEnable(dgAuthCallback)) {
            AuthSession authSession =
                    (AuthSession) DGAuthCore.getInstance().getNavigationController();
            // Uses the default dg_auth_page_style theme.
            authSession.startRoute(runtime, cipher, authContent != null ? authContent : null, R.style.dg_auth_page_style, dgAuthCallback);
        }
    }

    /**
     * 校验认证方式
     *
     * @param runtime      验证方式
     * @param cipher       验证数据
     * @param authContent  认证附加业务数据
     * @param theme        UI设置
     * @param dgAuthCallback         回调函数
     */
    public void verifyWithRouteType(@NonNull String runtime, @NonNull JSONObject cipher, @Nullable JSONObject authContent, int theme, IDGAuthCallback dgAuthCallback) {
        if (checkAuthEnable(dgAuthCallback)) {
            AuthSession authSession =
                    (AuthSession) DGAuthCore.getInstance().getNavigationController();
            authSession.startRoute(runtime, cipher, authContent != null ? authContent : null, theme, dgAuthCallback);
        }
    }

    /**
     * 打开任意URL页面
     *
     * @param url         跳转URL
     * @param dgAuthCallback 认证回调函数
     */
    public void openUrl(@NonNull String url, IDGAuthCallback dgAuthCallback) {
        // Chain: null auth content, then the default theme, then the gated four-argument form.
        openUrl(url, null, dgAuthCallback);
    }

    /**
     * 打开任意URL页面
     *
     * @param url         跳转URL
     * @param authContent 认证附加业务数据
     * @param dgAuthCallback 认证回调函数
     */
    public void openUrl(@NonNull String url, JSONObject authContent, IDGAuthCallback dgAuthCallback) {
        openUrl(url, authContent, R.style.dg_auth_page_style, dgAuthCallback);
    }

    /**
     * 打开任意URL页面
     *
     * @param url         跳转URL
     * @param authContent 认证附加业务数据
     * @param theme       UI设置
     * @param dgAuthCallback 认证回调函数
     */
    public void openUrl(@NonNull String url, JSONObject authContent, int theme, IDGAuthCallback dgAuthCallback) {
        // Gated like login and verify; an active session or bad config yields a callback and no
        // page.
        if (checkAuthEnable(dgAuthCallback)) {
            ((AuthSession) DGAuthCore.getInstance().getNavigationController()).startUrl(url, authContent, theme, dgAuthCallback);
        }
    }

    /**
     * 登出
     *
     * @param dgAuthCallback 认证回调函数
     */
    public void logout(IDGAuthCallback dgAuthCallback) {
        ((AuthSession) DGAuthCore.getInstance().getNavigationController()).logout(dgAuthCallback);
    }

    /**
     * 获取应用上下文
     */
    public Context getContext() {
        // Null until the first init attempt reaches the initialisation steps.
        return mApplication;
    }

    public DGAuthConfig getAuthConfig() {
        return mAuthConfig;
    }

    public void setLastJumpRspData(Object jumpRspData) {
        this.mLastJumpRspData = jumpRspData;
    }

    public Object getLastJumpRspData() {
        return this.mLastJumpRspData;
    }

    /**
     * Returns true while an init is running and after it succeeds; false before and after a failed
     * attempt.
     */
    public boolean isInitialized() {
        return isInit;
    }

    private void initUikit() {
        UiKitConfig.Builder2 uiConfigBuilder = new UiKitConfig.Builder2();
        // A factory on the config wins. Otherwise Glide is used only if its class is on the
        // classpath; with neither, no factory is set.
        if (mAuthConfig.imageLoaderFactory != null) {
            uiConfigBuilder.setImageLoaderFactory(mAuthConfig.imageLoaderFactory);
        } else {
            //检测是否引入Glide库, 引入基于v4.12.0实现的GlideImageLoader
            Logger.log("检测是否引入Glide库, 引入基于v4.12.0实现的GlideImageLoader");
            try {
                Class.forName("com.bumptech.glide.Glide");
                // The constructor reference serves as the factory, so each request for a loader
                // creates a new GlideImageLoader.
                uiConfigBuilder.setImageLoaderFactory(GlideImageLoader::new);
                Logger.log("使用GlideImageLoader");
            } catch (ClassNotFoundException e) {
                Logger.log("未引入gilde库，默认不加载图片");
            }
        }
        // Runs whichever branch was taken, with or without an image loader factory.
        UiKit.getInstance().init(mApplication, uiConfigBuilder.build());
    }

    private void fastInit(Context context) {
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Converts the binder to the AIDL interface; only a debug log follows.
                IWiiAuthAidlInterface iWiiAuthAidlInterface = IWiiAuthAidlInterface.Stub.asInterface(service);
                Logger.debug("fastInit onServiceConnected");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Setting the host's own package limits resolution to services in this app.
        // BIND_AUTO_CREATE starts the service if needed, and the connection arrives asynchronously
        // after this method returns.
        Intent intent = new Intent("android.intent.action.wiiauth.service");
        intent.setPackage(context.getPackageName());
        mApplication.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Logger.debug("fastInit bind end");
    }

    /**
     * Reports to the stored listener, not to the init parameter; nothing happens if it is null.
     */
    private void handlerInitResult(boolean success, String msg) {
        if (mIAuthInitListener != null) {
            mIAuthInitListener.onResult(success, msg);
        }
    }

    /**
     * The SDK is probed by class name and initialised only when present. When absent, a log line
     * is written and init still succeeds.
     */
    private void checkInstallRsSDK() {
        try {
            Class.forName("hc.mhis.paic.com.essclibrary.EsscSDK");
            initRsSDK();
        } catch (ClassNotFoundException e) {
            Logger.log("load ESSC SDK error");
        }
    }

    private void initRsSDK() {
        try {
            // The native library is loaded before EsscSDK.init; if loading fails, the error is
            // logged below and the SDK is skipped.
            System.loadLibrary("nllvm1673407073628");
            String surl;
            String envFlag = mAuthConfig.getEsscEnv();
            // Only the exact value "URL_TEST" selects the test server; null or any other value
            // selects production.
            if (envFlag != null && "URL_TEST".equals(envFlag)) {
                surl= "https://test-ssc.mohrss.gov.cn"; //测试环境
            } else {
                surl="https://ssc.mohrss.gov.cn"; //生产环境
            }
            EsscSDK.init(mApplication, surl);
        }catch (UnsatisfiedLinkError e) {
            // Errors here are logged, not rethrown, so checkAndInit still reports success.
            Log.e("DGAuthLog", "Failed to load native library", e);
        }catch (IllegalArgumentException e) {
            Logger.error(e, "Invalid argument for SDK initialization");
        }catch (Exception e) {
            Logger.error(e, "initRsSDK error");
        }

    }
    /**
     * 检查必要权限
     *
     * @return 是否已授予读取外部存储权限
     */
    private boolean checkRequiredPermissions(Context context) {
        boolean result=true;
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Runtime permissions began with Android M. Below it the method returns true; on M and
        // later it returns true only when the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)) {
            result=false;
        }
        return result;
    }
}
