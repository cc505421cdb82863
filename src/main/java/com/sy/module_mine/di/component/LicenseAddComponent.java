/*
 * Gives LicenseAddActivity its dependencies from LicenseAddModule, the bound view and
 * AppComponent; the builder must receive both inputs before build() creates the graph.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LicenseAddModule;
import com.sy.module_mine.mvp.contract.LicenseAddContract;
import com.sy.module_mine.mvp.ui.activity.LicenseAddActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LicenseAddActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LicenseAddModule.class, dependencies = AppComponent.class)
public interface LicenseAddComponent {
    void inject(LicenseAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as its own type; a null argument throws NullPointerException
         * because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(LicenseAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        LicenseAddComponent build();
    }
}
