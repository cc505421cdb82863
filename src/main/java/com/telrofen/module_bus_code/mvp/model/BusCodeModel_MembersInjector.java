/*
 * Fills the two injected fields of a BusCodeModel that already exists. injectMembers reads the
 * Gson and Application providers and passes each value to a static setter that writes the field
 * directly. BusCodeModel_Factory also calls these static setters on their own, right after
 * construction.
 */
package com.telrofen.module_bus_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusCodeModel_MembersInjector implements MembersInjector<BusCodeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BusCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BusCodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BusCodeModel instance) {
        // Gson is set before Application. Neither setter checks for null, so a null from a
        // provider is stored unchanged.
        injectMGson(instance,  mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, which compiles only while mGson is not private to BusCodeModel.
     */
    public static void injectMGson(BusCodeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }
    public static void injectMApplication(BusCodeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
