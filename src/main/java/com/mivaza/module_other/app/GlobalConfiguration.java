/*
 * Gives this module's settings to the framework's ConfigModule hooks. applyOptions tunes the
 * shared global config builder with the base URL, image loader, HTTP handler, error listener and
 * Gson, OkHttp and RxCache settings. Each of the three inject methods appends one lifecycle
 * callback to a list the framework passes in. The class keeps no state of its own.
 */
package com.mivaza.module_other.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.sy.commonsdk.core.ActivityLifecycleCallbacksImpl;
import com.sy.commonsdk.core.FragmentLifecycleCallbacksImpl;
import com.sy.commonsdk.core.GlobalHttpHandlerImpl;
import com.sy.commonsdk.core.ResponseErrorListenerImpl;
import com.sy.commonsdk.http.Api;
import com.mivaza.module_other.BuildConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * The log level follows LOG_DEBUG, which is false in this module's BuildConfig, so HTTP
     * logging is NONE here.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        //如果 BuildConfig.LOG_DEBUG 为 true, 意味着当前是调试模式
        builder.printHttpLogLevel(BuildConfig.LOG_DEBUG ? RequestInterceptor.Level.ALL : RequestInterceptor.Level.NONE);

        // Gson writes null fields instead of leaving them out and encodes maps with complex keys
        // as arrays of key-value pairs. OkHttp limits writes to 10 seconds. RxCache serves expired
        // cached data when the loader cannot supply fresh data.
        builder
                .baseurl(Api.APP_DOMAIN).imageLoaderStrategy(new GlideImageLoaderStrategy())
                //Http 全局处理器
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                //接口错误异常监听器
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((appContext, gsonBuilder) -> {
                    //这里可以自己自定义配置Gson的参数
                    gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((appContext, retrofitBuilder) -> {
                    //这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration((appContext, okhttpBuilder) -> {
                    //这里可以自己自定义配置Okhttp的参数

                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                })
                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {
                    //这里可以自己自定义配置RxCache的参数
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });

    }

    /**
     * 这里可以给 {@code Application} 的生命周期内增加一个回调, 可以按需求扩展多个
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Adding to the given list keeps any callbacks it already holds. The same holds for the
        // activity and fragment lists below.
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * 这里可以给 {@code Activity} 的生命周期内增加一个回调, 可以按需求扩展多个
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    /**
     * 这里可以给 {@code Fragment} 的生命周期内增加一个回调, 可以按需求扩展多个
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
