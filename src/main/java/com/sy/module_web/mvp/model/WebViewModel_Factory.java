/*
 * Builds WebViewModel instances in two steps. Constructor injection supplies the repository
 * manager, then the members injector's static setters assign Gson and Application to the fields.
 * Each get() call asks every provider afresh and returns a new instance.
 */
package com.sy.module_web.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebViewModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WebViewModel get() {
        // The fields are assigned after construction, so they are still null while the constructor
        // runs.
        WebViewModel instance =
                newInstance(repositoryManagerProvider.get());
        WebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WebViewModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WebViewModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * newInstance performs only constructor injection; callers using it directly must set mGson
     * and mApplication themselves.
     */
    public static WebViewModel newInstance(IRepositoryManager repositoryManager) {
        return new WebViewModel(repositoryManager);
    }
}
