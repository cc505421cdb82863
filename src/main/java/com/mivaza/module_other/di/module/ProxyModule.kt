/*
 * Supplies the proxy screen's view and model to its Dagger component. The view is the instance
 * handed to the constructor, and the model is a ProxyModel that Dagger builds through its
 * injectable constructor.
 */
package com.mivaza.module_other.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_other.mvp.contract.ProxyContract
import com.mivaza.module_other.mvp.model.ProxyModel

import dagger.Module
import dagger.Provides

@Module
class ProxyModule (private val view: ProxyContract.View) {

    // 提供ProxyView
    @ActivityScope
    @Provides
    fun provideProxyView(): ProxyContract.View = view

    // 提供ProxyModel
    @ActivityScope
    @Provides
    fun provideProxyModel(model: ProxyModel): ProxyContract.Model = model
}
