/*
 * Dagger module that keeps the view given at construction and exposes it and
 * VersionInterceptorModel through the VersionInterceptorContract interfaces, scoped per activity.
 */
package com.mivaza.module_interceptor.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract
import com.mivaza.module_interceptor.mvp.model.VersionInterceptorModel
import dagger.Module
import dagger.Provides

@Module
class VersionInterceptorModule(private val view: VersionInterceptorContract.View) {

    @ActivityScope
    @Provides
    fun provideVersionInterceptorView():VersionInterceptorContract.View{
        // Returns the same object passed to the constructor.
        return view
    }
    @ActivityScope
    @Provides
    fun provideVersionInterceptorModel(model: VersionInterceptorModel): VersionInterceptorContract.Model {
        // Dagger constructs VersionInterceptorModel and binds it to the Model interface.
        // ActivityScope keeps one instance per component.
        return model
    }
}
