/*
 * Sets WorkProductionModel's two injected fields, either together through injectMembers or one at
 * a time through the static methods that the factory calls. The static methods assign the fields
 * directly, so those fields must stay visible within this package.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkProductionModel_MembersInjector implements MembersInjector<WorkProductionModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkProductionModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkProductionModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkProductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkProductionModel instance) {
        // Each call asks both providers again and overwrites whatever the fields held before.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * There is no null check, so a null Gson is stored as given.
     */
    public static void injectMGson(WorkProductionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkProductionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
