/*
 * Fills the Gson and Application fields of an existing WorkPersonalModel. injectMembers fetches
 * one value from each provider held since construction and passes it to the matching static
 * setter; those setters assign the package-visible fields directly and are reused by
 * WorkPersonalModel_Factory.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPersonalModel_MembersInjector implements MembersInjector<WorkPersonalModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WorkPersonalModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkPersonalModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkPersonalModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkPersonalModel instance) {
        // Neither setter checks for null, so a provider returning null leaves that field null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(WorkPersonalModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkPersonalModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
