/*
 * Injects Gson and Application into a WorkThemeServiceModel built elsewhere. The providers passed
 * to create are kept, injectMembers resolves each once per call and hands the result to a static
 * setter, and WorkThemeServiceModel_Factory calls the same setters right after it constructs a
 * model.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkThemeServiceModel_MembersInjector implements MembersInjector<WorkThemeServiceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    public WorkThemeServiceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkThemeServiceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkThemeServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkThemeServiceModel instance) {
        // Running this again overwrites both fields with whatever the providers return at that
        // moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(WorkThemeServiceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkThemeServiceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
