/*
 * Injects CodeTypeActivity: give the builder the view and the AppComponent, call build(), then
 * call inject() with the activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.CodeTypeModule;
import com.sy.module_mine.mvp.contract.CodeTypeContract;
import com.sy.module_mine.mvp.ui.activity.CodeTypeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for CodeTypeActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = CodeTypeModule.class, dependencies = AppComponent.class)
public interface CodeTypeComponent {
    void inject(CodeTypeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes its own binding for CodeTypeModule and the activity; null is rejected
         * with NullPointerException because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(CodeTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        CodeTypeComponent build();
    }
}
