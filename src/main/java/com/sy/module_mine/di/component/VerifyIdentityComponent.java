/*
 * Creates VerifyIdentityActivity's dependencies. The required order is view and appComponent on
 * Builder, then build(), then inject(activity).
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.VerifyIdentityModule;
import com.sy.module_mine.mvp.contract.VerifyIdentityContract;
import com.sy.module_mine.mvp.ui.activity.VerifyIdentityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for VerifyIdentityActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = VerifyIdentityModule.class, dependencies = AppComponent.class)
public interface VerifyIdentityComponent {
    void inject(VerifyIdentityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VerifyIdentityContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifyIdentityComponent build();
    }
}
