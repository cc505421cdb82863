/*
 * Injects LicenseSearchActivity from a graph made of LicenseSearchModule, the bound view and
 * AppComponent; the builder must receive both before build().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LicenseSearchModule;
import com.sy.module_mine.mvp.contract.LicenseSearchContract;
import com.sy.module_mine.mvp.ui.activity.LicenseSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LicenseSearchActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LicenseSearchModule.class, dependencies = AppComponent.class)
public interface LicenseSearchComponent {
    void inject(LicenseSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view under its contract type so it can be injected; passing null throws
         * NullPointerException because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(LicenseSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        LicenseSearchComponent build();
    }
}
