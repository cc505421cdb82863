/*
 * Fills LicenseActivity's @Inject fields: set the view and AppComponent on the builder, call
 * build(), then pass the activity to inject().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LicenseModule;
import com.sy.module_mine.mvp.contract.LicenseContract;
import com.sy.module_mine.mvp.ui.activity.LicenseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LicenseActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LicenseModule.class, dependencies = AppComponent.class)
public interface LicenseComponent {
    void inject(LicenseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LicenseContract.View view);

        /**
         * Only what AppComponent exposes through provision methods reaches this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either view() or appComponent() has not been called.
         */
        LicenseComponent build();
    }
}
