/*
 * Supplies LicenseDisplayActivity's injected fields: the builder receives the view and the
 * AppComponent, build() joins them with LicenseDisplayModule, and inject() writes the results into
 * the activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LicenseDisplayModule;
import com.sy.module_mine.mvp.contract.LicenseDisplayContract;
import com.sy.module_mine.mvp.ui.activity.LicenseDisplayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LicenseDisplayActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LicenseDisplayModule.class, dependencies = AppComponent.class)
public interface LicenseDisplayComponent {
    void inject(LicenseDisplayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LicenseDisplayContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters are required; if either was skipped this throws
         * IllegalStateException rather than returning a component.
         */
        LicenseDisplayComponent build();
    }
}
