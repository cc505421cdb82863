/*
 * Gives LoginSetActivity its dependencies: set the view and AppComponent on the builder, call
 * build(), then hand the activity to inject().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LoginSetModule;
import com.sy.module_mine.mvp.contract.LoginSetContract;
import com.sy.module_mine.mvp.ui.activity.LoginSetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LoginSetActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LoginSetModule.class, dependencies = AppComponent.class)
public interface LoginSetComponent {
    void inject(LoginSetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginSetContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginSetComponent build();
    }
}
