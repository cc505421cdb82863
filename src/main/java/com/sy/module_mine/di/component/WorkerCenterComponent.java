/*
 * Dagger graph that injects WorkerCenterActivity from WorkerCenterModule, the bound view and the
 * bindings AppComponent exposes.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.WorkerCenterModule;
import com.sy.module_mine.mvp.contract.WorkerCenterContract;
import com.sy.module_mine.mvp.ui.activity.WorkerCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for WorkerCenterActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = WorkerCenterModule.class, dependencies = AppComponent.class)
public interface WorkerCenterComponent {
    /**
     * Call once the component is built, before reading any injected field.
     */
    void inject(WorkerCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required and non-nullable: null throws at once, and skipping this call makes build()
         * throw IllegalStateException.
         */
        @BindsInstance
        Builder view(WorkerCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkerCenterComponent build();
    }
}
