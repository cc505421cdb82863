/*
 * Builds WorkProductionModel instances on demand from three providers. Each get() call runs the
 * constructor with the repository manager. It then sets the Gson and Application fields through
 * WorkProductionModel_MembersInjector, so those fields are still null while the constructor runs.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkProductionModel_Factory implements Factory<WorkProductionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkProductionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkProductionModel get() {
        // A new model is made on every call, and nothing here caches it.
        WorkProductionModel workProductionModel = newInstance(repositoryManagerProvider.get());
        // The providers are asked for their values here, once per get(), not when the factory is
        // created.
        WorkProductionModel_MembersInjector.injectMGson(workProductionModel, mGsonProvider.get());
        WorkProductionModel_MembersInjector.injectMApplication(workProductionModel, mApplicationProvider.get());
        return workProductionModel;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them.
     */
    public static WorkProductionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkProductionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WorkProductionModel newInstance(IRepositoryManager repositoryManager) {
        return new WorkProductionModel(repositoryManager);
    }
}
