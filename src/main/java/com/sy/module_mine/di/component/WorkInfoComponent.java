/*
 * Dagger graph that injects WorkInfoActivity from WorkInfoModule, its bound view and AppComponent.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.WorkInfoModule;
import com.sy.module_mine.mvp.contract.WorkInfoContract;
import com.sy.module_mine.mvp.ui.activity.WorkInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for WorkInfoActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = WorkInfoModule.class, dependencies = AppComponent.class)
public interface WorkInfoComponent {
    void inject(WorkInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorkInfoContract.View view);

        /**
         * Mandatory dependency: without it build() throws IllegalStateException, because the graph
         * takes the bindings AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        WorkInfoComponent build();
    }
}
