/*
 * Builds WorkLegalModel instances in two steps: constructor injection of the repository manager,
 * then field injection of Gson and Application through the static helpers of
 * WorkLegalModel_MembersInjector. get runs both steps on every call, so any scoping or caching
 * must come from whatever wraps this factory.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLegalModel_Factory implements Factory<WorkLegalModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkLegalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkLegalModel get() {
        WorkLegalModel instance = newInstance(repositoryManagerProvider.get());
        // Fields are set only after newInstance returns, so the model's constructor must not touch
        // mGson or mApplication, which are still null there.
        WorkLegalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WorkLegalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WorkLegalModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkLegalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WorkLegalModel newInstance(IRepositoryManager repositoryManager) {
        return new WorkLegalModel(repositoryManager);
    }
}
