/*
 * Assigns Gson and Application to an already constructed WebViewModel by writing its
 * package-private fields directly, which is why it lives in the model's package. injectMembers
 * pulls a value from each provider on every call. The static setters let the factory inject values
 * it has already obtained.
 */
package com.sy.module_web.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebViewModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WebViewModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WebViewModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Overwrites any existing value, including a null left by onDestroy.
     */
    public static void injectMGson(WebViewModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WebViewModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
