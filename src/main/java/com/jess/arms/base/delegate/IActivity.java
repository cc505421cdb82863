package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * An activity that the framework sets up: when it is created the framework calls
 * {@link #setupActivityComponent(AppComponent)} (which injects it), registers it with the event bus
 * if {@link #useEventBus()}, and registers the ConfigModules' fragment callbacks if
 * {@link #useFragment()}.
 */
public interface IActivity {

    @NonNull
    Cache<String, Object> provideCache();

    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    void initData(@Nullable Bundle savedInstanceState);

    boolean useFragment();
}
