/*
 * Dagger component for ThemeServiceSubListActivity, living for one activity scope and drawing on
 * ThemeServiceSubListModule and AppComponent.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_work.di.module.ThemeServiceSubListModule;
import com.sy.module_work.mvp.contract.ThemeServiceSubListContract;
import com.sy.module_work.mvp.ui.activity.ThemeServiceSubListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = ThemeServiceSubListModule.class,
    dependencies = AppComponent.class)
public interface ThemeServiceSubListComponent {
    /**
     * Populates the activity's injected fields. The component must first be built with both a view
     * and an AppComponent.
     */
    void inject(ThemeServiceSubListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(ThemeServiceSubListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ThemeServiceSubListComponent build();
    }
}
