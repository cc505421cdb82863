/*
 * Fills the two field-injected dependencies of a ThemeServiceSubListModel, a Gson and an
 * Application, from the providers it holds. Callers either run injectMembers on an existing
 * instance, which pulls one value from each provider, or call the static inject methods directly
 * with values they already have.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeServiceSubListModel_MembersInjector implements MembersInjector<ThemeServiceSubListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ThemeServiceSubListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ThemeServiceSubListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ThemeServiceSubListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ThemeServiceSubListModel instance) {
        // Each call asks the providers anew, so whether the model shares one Gson with others
        // depends on how those providers are scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ThemeServiceSubListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ThemeServiceSubListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
