/*
 * Performs field injection for WorkMoreServiceModel, writing a Gson and an Application into an
 * instance created elsewhere. create wraps the two providers; injectMembers resolves each once per
 * call and delegates to the static setters, which this model's factory also calls directly.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMoreServiceModel_MembersInjector implements MembersInjector<WorkMoreServiceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WorkMoreServiceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkMoreServiceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkMoreServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkMoreServiceModel instance) {
        // Each call re-reads the providers, so injecting the same model twice may replace its
        // fields with different objects if the providers are unscoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(WorkMoreServiceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkMoreServiceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
