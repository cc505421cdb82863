/*
 * Injector for UnbindAuthActivity, built from UnbindAuthModule, the given view and the bindings
 * AppComponent exposes.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.UnbindAuthModule;
import com.sy.module_mine.mvp.contract.UnbindAuthContract;
import com.sy.module_mine.mvp.ui.activity.UnbindAuthActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for UnbindAuthActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = UnbindAuthModule.class, dependencies = AppComponent.class)
public interface UnbindAuthComponent {
    void inject(UnbindAuthActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any UnbindAuthContract.View dependency receives this bound instance. Null is refused,
         * and an unset view makes build() throw.
         */
        @BindsInstance
        Builder view(UnbindAuthContract.View view);

        Builder appComponent(AppComponent appComponent);

        UnbindAuthComponent build();
    }
}
