/*
 * Builds BridgeWebviewModel instances in two steps. Constructor injection supplies the repository
 * manager, then the members injector's static setters assign Gson and Application to the fields.
 * Each get() call asks every provider afresh and returns a new instance.
 */
package com.sy.module_web.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgeWebviewModel_Factory implements Factory<BridgeWebviewModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BridgeWebviewModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BridgeWebviewModel get() {
        // The fields are assigned after construction, so they are still null while the constructor
        // runs.
        BridgeWebviewModel instance =
                newInstance(repositoryManagerProvider.get());
        BridgeWebviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BridgeWebviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BridgeWebviewModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BridgeWebviewModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * newInstance performs only constructor injection; callers using it directly must set mGson
     * and mApplication themselves.
     */
    public static BridgeWebviewModel newInstance(IRepositoryManager repositoryManager) {
        return new BridgeWebviewModel(repositoryManager);
    }
}
