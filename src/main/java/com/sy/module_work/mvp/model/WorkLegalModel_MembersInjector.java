/*
 * Sets the Gson and Application fields of a WorkLegalModel that already exists. The static inject
 * methods write the package-visible fields directly, which is why they sit in the same package;
 * WorkLegalModel_Factory calls them right after construction, while injectMembers pulls fresh
 * values from the held providers.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkLegalModel_MembersInjector implements MembersInjector<WorkLegalModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WorkLegalModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkLegalModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkLegalModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkLegalModel instance) {
        // Gson is set before Application; neither depends on the other, so the order has no
        // effect.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(WorkLegalModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkLegalModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
