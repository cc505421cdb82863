/*
 * Activity-scoped Dagger component that injects WorkThemeServiceActivity from
 * WorkThemeServiceModule and AppComponent.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_work.di.module.WorkThemeServiceModule;
import com.sy.module_work.mvp.contract.WorkThemeServiceContract;
import com.sy.module_work.mvp.ui.activity.WorkThemeServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = WorkThemeServiceModule.class,
    dependencies = AppComponent.class)
public interface WorkThemeServiceComponent {
    /**
     * Call this on the built component to fill the activity's injected fields.
     */
    void inject(WorkThemeServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's WorkThemeServiceContract.View as an instance. Calling build before
         * both this and appComponent are set throws IllegalStateException.
         */
        @BindsInstance Builder view(WorkThemeServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkThemeServiceComponent build();
    }
}
