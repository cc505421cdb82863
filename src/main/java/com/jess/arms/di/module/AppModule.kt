package com.jess.arms.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.integration.RepositoryManager
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.cache.IntelligentCache
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

/**
 * The application-wide objects that do not depend on the network set-up.
 */
@Module
abstract class AppModule {

    @Binds
    abstract fun bindRepositoryManager(repositoryManager: RepositoryManager): IRepositoryManager

    interface GsonConfiguration {
        fun configGson(context: Context, builder: GsonBuilder)
    }

    companion object {
        @JvmStatic
        @Singleton
        @Provides
        fun provideGson(application: Application, configuration: GsonConfiguration?): Gson {
            val builder = GsonBuilder()
            configuration?.configGson(application, builder)
            return builder.create()
        }

        @JvmStatic
        @Singleton
        @Provides
        fun provideAppManager(application: Application): AppManager = AppManager.getAppManager().init(application)

        /**
         * Builds each cache as an [IntelligentCache] of the type's size.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideCacheFactory(): Cache.Factory = Cache.Factory { type -> IntelligentCache<Any>(type.maxSize) }

        /**
         * Values any part of the app may share, see [IntelligentCache.getKeyOfKeep].
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Singleton
        @Provides
        fun provideExtras(cacheFactory: Cache.Factory): Cache<String, Any> =
            cacheFactory.build(CacheType.EXTRAS) as Cache<String, Any>

        /**
         * Where the caches keep their files: the app's cache folder.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideCacheFile(application: Application): File = application.cacheDir
    }
}
