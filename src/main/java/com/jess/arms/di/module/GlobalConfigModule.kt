/*
 * Collects the options a ConfigModule sets on a Builder into one Dagger module that the
 * AppComponent's builder takes. Each Builder setter stores one value and returns the same builder
 * so calls chain. build() copies the values into this module's read-only fields. The provide
 * methods hand each value to the graph in one of two ways: the configurations as they are,
 * nullable, so AppModule and ClientModule can skip an unset one, or with a fallback for the log
 * level and the error listener. A missing base URL fails only when something first needs the URL.
 */
package com.jess.arms.di.module

import android.util.Log
import com.jess.arms.http.GlobalHttpHandler
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.log.RequestInterceptor
import dagger.Module
import dagger.Provides
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import okhttp3.HttpUrl
import javax.inject.Named
import javax.inject.Singleton

/**
 * The options that the ConfigModules set through [Builder], handed to the AppComponent.
 */
@Module
class GlobalConfigModule private constructor(builder: Builder) {
    /**
     * Copied once from the builder, so later calls on the same Builder do not change a module
     * already built.
     */
    private val apiUrl: HttpUrl? = builder.apiUrl
    private val loaderStrategy: BaseImageLoaderStrategy<*>? = builder.loaderStrategy
    private val handler: GlobalHttpHandler? = builder.handler
    private val errorListener: ResponseErrorListener? = builder.responseErrorListener
    private val gsonConfiguration: AppModule.GsonConfiguration? = builder.gsonConfiguration
    private val retrofitConfiguration: ClientModule.RetrofitConfiguration? = builder.retrofitConfiguration
    private val okhttpConfiguration: ClientModule.OkhttpConfiguration? = builder.okhttpConfiguration
    private val rxCacheConfiguration: ClientModule.RxCacheConfiguration? = builder.rxCacheConfiguration
    private val printHttpLogLevel: RequestInterceptor.Level? = builder.printHttpLogLevel

    /**
     * The base URL of every Retrofit service.
     */
    @Singleton
    @Provides
    fun provideBaseUrl(): HttpUrl = apiUrl
        ?: throw IllegalStateException("No base URL: a ConfigModule must call GlobalConfigModule.Builder#baseurl")

    /**
     * The address of the backend's socket server, which is the API host.
     */
    @Singleton
    @Provides
    @Named("apiSocketUrl")
    fun provideApiSocketUrl(baseUrl: HttpUrl): String = baseUrl.toString()

    /**
     * A null strategy is accepted here; it is reported only when ImageLoader.loadImage is first
     * called.
     */
    @Singleton
    @Provides
    fun provideImageLoader(): ImageLoader = ImageLoader(loaderStrategy)

    /**
     * Null when no handler was set; RequestInterceptor takes it as nullable and then skips both
     * hooks.
     */
    @Singleton
    @Provides
    fun provideGlobalHttpHandler(): GlobalHttpHandler? = handler

    /**
     * The listener of the RxErrorHandler; without one, errors are logged.
     */
    @Singleton
    @Provides
    fun provideResponseErrorListener(): ResponseErrorListener = errorListener
        ?: ResponseErrorListener { _, t -> Log.w("RxErrorHandler", "unhandled error", t) }

    /**
     * These four may return null; AppModule and ClientModule call them with ?., so an unset one
     * leaves their builders' defaults as they are.
     */
    @Singleton
    @Provides
    fun provideGsonConfiguration(): AppModule.GsonConfiguration? = gsonConfiguration

    @Singleton
    @Provides
    fun provideRetrofitConfiguration(): ClientModule.RetrofitConfiguration? = retrofitConfiguration

    @Singleton
    @Provides
    fun provideOkhttpConfiguration(): ClientModule.OkhttpConfiguration? = okhttpConfiguration

    @Singleton
    @Provides
    fun provideRxCacheConfiguration(): ClientModule.RxCacheConfiguration? = rxCacheConfiguration

    /**
     * An unset level means ALL, so requests and responses are both logged unless a ConfigModule
     * chooses otherwise.
     */
    @Singleton
    @Provides
    fun providePrintHttpLogLevel(): RequestInterceptor.Level = printHttpLogLevel ?: RequestInterceptor.Level.ALL

    /**
     * The constructor is internal, so Java code outside the module gets a Builder through
     * builder(); calling a setter twice keeps the last value.
     */
    class Builder internal constructor() {
        internal var apiUrl: HttpUrl? = null
        internal var loaderStrategy: BaseImageLoaderStrategy<*>? = null
        internal var handler: GlobalHttpHandler? = null
        internal var responseErrorListener: ResponseErrorListener? = null
        internal var gsonConfiguration: AppModule.GsonConfiguration? = null
        internal var retrofitConfiguration: ClientModule.RetrofitConfiguration? = null
        internal var okhttpConfiguration: ClientModule.OkhttpConfiguration? = null
        internal var rxCacheConfiguration: ClientModule.RxCacheConfiguration? = null
        internal var printHttpLogLevel: RequestInterceptor.Level? = null

        /**
         * HttpUrl.parse gives null for a string with no http or https scheme, so a bad URL throws
         * here while configuring, not later when Retrofit is built.
         */
        fun baseurl(baseUrl: String): Builder = apply {
            apiUrl = HttpUrl.parse(baseUrl) ?: throw IllegalArgumentException("Not an http(s) URL: $baseUrl")
        }

        fun imageLoaderStrategy(loaderStrategy: BaseImageLoaderStrategy<*>): Builder = apply { this.loaderStrategy = loaderStrategy }

        fun globalHttpHandler(handler: GlobalHttpHandler): Builder = apply { this.handler = handler }

        fun responseErrorListener(listener: ResponseErrorListener): Builder = apply { this.responseErrorListener = listener }

        fun gsonConfiguration(configuration: AppModule.GsonConfiguration): Builder = apply { this.gsonConfiguration = configuration }

        fun retrofitConfiguration(configuration: ClientModule.RetrofitConfiguration): Builder =
            apply { this.retrofitConfiguration = configuration }

        fun okhttpConfiguration(configuration: ClientModule.OkhttpConfiguration): Builder =
            apply { this.okhttpConfiguration = configuration }

        fun rxCacheConfiguration(configuration: ClientModule.RxCacheConfiguration): Builder =
            apply { this.rxCacheConfiguration = configuration }

        fun printHttpLogLevel(level: RequestInterceptor.Level): Builder = apply { this.printHttpLogLevel = level }

        /**
         * The module constructor reads the builder's fields straight away.
         */
        fun build(): GlobalConfigModule = GlobalConfigModule(this)
    }

    companion object {
        /**
         * Lets Java ConfigModules call GlobalConfigModule.builder() without going through the
         * companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
