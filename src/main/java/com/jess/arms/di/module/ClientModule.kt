package com.jess.arms.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.jess.arms.http.log.RequestInterceptor
import dagger.Module
import dagger.Provides
import io.rx_cache2.internal.RxCache
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The network and cache objects: OkHttp, Retrofit on the configured base URL, RxCache and the
 * error handler. Each ConfigModule option is applied to its builder last.
 */
@Module
abstract class ClientModule {

    interface RetrofitConfiguration {
        fun configRetrofit(context: Context, builder: Retrofit.Builder)
    }

    interface OkhttpConfiguration {
        fun configOkhttp(context: Context, builder: OkHttpClient.Builder)
    }

    interface RxCacheConfiguration {
        /**
         * Configures the builder; returns the RxCache to use, or null to let the framework build
         * it from the builder.
         */
        fun configRxCache(context: Context, builder: RxCache.Builder): RxCache?
    }

    companion object {
        private const val TIME_OUT_SECONDS = 10L

        @JvmStatic
        @Singleton
        @Provides
        fun provideClient(
            application: Application,
            configuration: OkhttpConfiguration?,
            interceptor: RequestInterceptor
        ): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor)
            configuration?.configOkhttp(application, builder)
            return builder.build()
        }

        @JvmStatic
        @Singleton
        @Provides
        fun provideRetrofit(
            application: Application,
            configuration: RetrofitConfiguration?,
            client: OkHttpClient,
            httpUrl: HttpUrl,
            gson: Gson
        ): Retrofit {
            val builder = Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
            configuration?.configRetrofit(application, builder)
            return builder.build()
        }

        /**
         * The RxCache that the ConfigModule returns, else one kept in the "RxCache" folder of the
         * cache folder, made here when missing (RxCache takes only an existing folder).
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideRxCache(
            application: Application,
            configuration: RxCacheConfiguration?,
            cacheDirectory: File,
            gson: Gson
        ): RxCache {
            val builder = RxCache.Builder()
            configuration?.configRxCache(application, builder)?.let { return it }
            return builder.persistence(File(cacheDirectory, "RxCache").apply { mkdirs() }, gson)
        }

        @JvmStatic
        @Singleton
        @Provides
        fun provideRxErrorHandler(application: Application, listener: ResponseErrorListener): RxErrorHandler =
            RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build()
    }
}
