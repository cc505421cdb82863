/*
 * Dagger module that keeps the view given at construction and exposes it and LibraryAuthModel
 * through the LibraryAuthContract interfaces.
 */
package com.mivaza.module_interceptor.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract
import com.mivaza.module_interceptor.mvp.model.LibraryAuthModel
import dagger.Module
import dagger.Provides

@Module
class LibraryAuthModule(private val view: LibraryAuthContract.View) {
    @ActivityScope
    @Provides
    fun provideLibraryAuthView():LibraryAuthContract.View{
        // Returns the same object passed to the constructor.
        return view
    }
    @ActivityScope
    @Provides
    fun provideLibraryAuthModel(model: LibraryAuthModel): LibraryAuthContract.Model {
        // Dagger constructs LibraryAuthModel and binds it to the Model interface. ActivityScope
        // keeps one instance per component.
        return model
    }
}
