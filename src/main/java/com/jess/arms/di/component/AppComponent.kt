package com.jess.arms.di.component

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.module.AppModule
import com.jess.arms.di.module.ClientModule
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.integration.cache.Cache
import dagger.BindsInstance
import dagger.Component
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.OkHttpClient
import javax.inject.Named
import javax.inject.Singleton

/**
 * The application-wide objects. The screens' components depend on it and take from it what their
 * presenters and models inject.
 */
@Singleton
@Component(modules = [AppModule::class, ClientModule::class, GlobalConfigModule::class])
interface AppComponent {
    fun application(): Application

    fun appManager(): AppManager

    fun repositoryManager(): IRepositoryManager

    fun rxErrorHandler(): RxErrorHandler

    fun imageLoader(): ImageLoader

    fun okHttpClient(): OkHttpClient

    fun gson(): Gson

    /**
     * Values any part of the app may share.
     */
    fun extras(): Cache<String, Any>

    fun cacheFactory(): Cache.Factory

    /**
     * The address of the backend's socket server.
     */
    @Named("apiSocketUrl")
    fun apiSocketUrl(): String

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun globalConfigModule(globalConfigModule: GlobalConfigModule): Builder

        fun build(): AppComponent
    }
}
