/*
 * Builds WorkQueryActivity's dependencies from WorkQueryModule, the given view and AppComponent,
 * and writes them into the activity on inject(activity).
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.WorkQueryModule;
import com.sy.module_mine.mvp.contract.WorkQueryContract;
import com.sy.module_mine.mvp.ui.activity.WorkQueryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for WorkQueryActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = WorkQueryModule.class, dependencies = AppComponent.class)
public interface WorkQueryComponent {
    void inject(WorkQueryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as the graph's WorkQueryContract.View; passing null fails at once.
         */
        @BindsInstance
        Builder view(WorkQueryContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkQueryComponent build();
    }
}
