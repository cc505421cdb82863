/*
 * Assembles LicenseDetailModule, the bound LicenseDetailContract.View and the AppComponent
 * dependency into one graph, which inject() uses to populate LicenseDetailActivity's fields.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LicenseDetailModule;
import com.sy.module_mine.mvp.contract.LicenseDetailContract;
import com.sy.module_mine.mvp.ui.activity.LicenseDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LicenseDetailActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LicenseDetailModule.class, dependencies = AppComponent.class)
public interface LicenseDetailComponent {
    void inject(LicenseDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LicenseDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LicenseDetailComponent build();
    }
}
