/*
 * Builds WorkThemeServiceModel objects for dependency injection: get constructs the model with a
 * repository manager, then sets Gson and Application through the static setters of
 * WorkThemeServiceModel_MembersInjector. No instance is kept, so activity-scoped sharing must come
 * from whatever wraps this factory.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkThemeServiceModel_Factory implements Factory<WorkThemeServiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Providers are stored as given and only resolved inside get.
     */
    public WorkThemeServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkThemeServiceModel get() {
        // newInstance is public so a model can be built with no field injection; its Gson and
        // Application then stay null.
        WorkThemeServiceModel instance = newInstance(repositoryManagerProvider.get());
        // Fields are set after construction, so the constructor cannot use them.
        WorkThemeServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WorkThemeServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WorkThemeServiceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkThemeServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WorkThemeServiceModel newInstance(IRepositoryManager repositoryManager) {
        return new WorkThemeServiceModel(repositoryManager);
    }
}
