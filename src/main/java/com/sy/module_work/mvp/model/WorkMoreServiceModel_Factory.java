/*
 * Supplies WorkMoreServiceModel objects: each get builds a model through newInstance with a
 * repository manager, then fills Gson and Application using the static setters of
 * WorkMoreServiceModel_MembersInjector. The factory keeps no instance, so repeated get calls give
 * separate models.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkMoreServiceModel_Factory implements Factory<WorkMoreServiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * The three providers are stored unresolved; nothing is fetched from them until get runs.
     */
    public WorkMoreServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkMoreServiceModel get() {
        // newInstance is also public for callers that want a model without field injection.
        WorkMoreServiceModel instance = newInstance(repositoryManagerProvider.get());
        // Fields are written after construction, so the constructor sees them as null.
        WorkMoreServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WorkMoreServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WorkMoreServiceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkMoreServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WorkMoreServiceModel newInstance(IRepositoryManager repositoryManager) {
        return new WorkMoreServiceModel(repositoryManager);
    }
}
