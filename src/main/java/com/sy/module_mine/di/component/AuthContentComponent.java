/*
 * Supplies AuthContentActivity's injected fields: the builder takes the AuthContentContract.View
 * and the AppComponent, and the built graph combines them with AuthContentModule's bindings.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.AuthContentModule;
import com.sy.module_mine.mvp.contract.AuthContentContract;
import com.sy.module_mine.mvp.ui.activity.AuthContentActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AuthContentActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = AuthContentModule.class, dependencies = AppComponent.class)
public interface AuthContentComponent {
    void inject(AuthContentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthContentContract.View view);

        Builder appComponent(AppComponent appComponent);

        AuthContentComponent build();
    }
}
