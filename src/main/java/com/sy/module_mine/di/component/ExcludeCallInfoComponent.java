/*
 * Builds a graph from ExcludeCallInfoModule, the bound view and AppComponent so that inject() can
 * fill ExcludeCallInfoActivity's @Inject fields; both builder inputs must be set first.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.ExcludeCallInfoModule;
import com.sy.module_mine.mvp.contract.ExcludeCallInfoContract;
import com.sy.module_mine.mvp.ui.activity.ExcludeCallInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for ExcludeCallInfoActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = ExcludeCallInfoModule.class, dependencies = AppComponent.class)
public interface ExcludeCallInfoComponent {
    void inject(ExcludeCallInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExcludeCallInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExcludeCallInfoComponent build();
    }
}
