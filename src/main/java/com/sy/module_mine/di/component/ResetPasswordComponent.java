/*
 * Provides ResetPasswordActivity's dependencies from ResetPasswordModule, the activity's view and
 * AppComponent. The component must be built and inject called before any injected member is used.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.ResetPasswordModule;
import com.sy.module_mine.mvp.contract.ResetPasswordContract;
import com.sy.module_mine.mvp.ui.activity.ResetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for ResetPasswordActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = ResetPasswordModule.class, dependencies = AppComponent.class)
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance; the generated builder rejects a null argument.
         */
        @BindsInstance
        Builder view(ResetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResetPasswordComponent build();
    }
}
