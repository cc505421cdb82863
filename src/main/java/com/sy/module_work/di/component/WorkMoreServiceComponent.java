/*
 * Activity-scoped Dagger component that injects WorkMoreServiceActivity from WorkMoreServiceModule
 * plus the bindings AppComponent exposes.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_work.di.module.WorkMoreServiceModule;
import com.sy.module_work.mvp.contract.WorkMoreServiceContract;
import com.sy.module_work.mvp.ui.activity.WorkMoreServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = WorkMoreServiceModule.class,
    dependencies = AppComponent.class)
public interface WorkMoreServiceComponent {
    void inject(WorkMoreServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The contract view is bound by instance so the module can inject it. build throws if this
         * or appComponent is missing.
         */
        @BindsInstance Builder view(WorkMoreServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkMoreServiceComponent build();
    }
}
