/*
 * Gives CodeSelectorActivity its dependencies: the builder gathers the view and the AppComponent,
 * build() assembles them with CodeSelectorModule, and inject() writes the results into the
 * activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.CodeSelectorModule;
import com.sy.module_mine.mvp.contract.CodeSelectorContract;
import com.sy.module_mine.mvp.ui.activity.CodeSelectorActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for CodeSelectorActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = CodeSelectorModule.class, dependencies = AppComponent.class)
public interface CodeSelectorComponent {
    void inject(CodeSelectorActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CodeSelectorContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters above are required; omitting either makes this throw IllegalStateException
         * instead of returning a component.
         */
        CodeSelectorComponent build();
    }
}
