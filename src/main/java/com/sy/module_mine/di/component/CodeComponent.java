/*
 * Creates the injection graph for CodeActivity from CodeModule, the bound CodeContract.View and
 * AppComponent, then fills the activity's fields through inject().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.CodeModule;
import com.sy.module_mine.mvp.contract.CodeContract;
import com.sy.module_mine.mvp.ui.activity.CodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for CodeActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = CodeModule.class, dependencies = AppComponent.class)
public interface CodeComponent {
    void inject(CodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        CodeComponent build();
    }
}
