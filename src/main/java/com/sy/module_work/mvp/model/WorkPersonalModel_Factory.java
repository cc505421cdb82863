/*
 * Produces WorkPersonalModel objects: get calls the constructor with the repository manager and
 * then uses WorkPersonalModel_MembersInjector to set the Gson and Application fields. Nothing is
 * cached here, so each get call yields a new model; create and newInstance are static entry points
 * for building the factory or a model without field injection.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPersonalModel_Factory implements Factory<WorkPersonalModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkPersonalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkPersonalModel get() {
        // The repository manager has to go through the constructor because the request methods
        // reach it as mRepositoryManager from the base class.
        WorkPersonalModel instance = newInstance(repositoryManagerProvider.get());
        WorkPersonalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WorkPersonalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WorkPersonalModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkPersonalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WorkPersonalModel newInstance(IRepositoryManager repositoryManager) {
        return new WorkPersonalModel(repositoryManager);
    }
}
