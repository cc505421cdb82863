/*
 * Injector for WorkbenchActivity. Builder needs the view and AppComponent before build(), and
 * inject(activity) then fills the activity's fields.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.WorkbenchModule;
import com.sy.module_mine.mvp.contract.WorkbenchContract;
import com.sy.module_mine.mvp.ui.activity.WorkbenchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for WorkbenchActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = WorkbenchModule.class, dependencies = AppComponent.class)
public interface WorkbenchComponent {
    void inject(WorkbenchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorkbenchContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either required Builder call was skipped; otherwise it
         * returns a new component instance.
         */
        WorkbenchComponent build();
    }
}
