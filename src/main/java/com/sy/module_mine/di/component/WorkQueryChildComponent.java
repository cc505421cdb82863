/*
 * Fragment-scoped injector for WorkQueryChildFragment. The caller sets the view and AppComponent
 * on Builder, builds, and calls inject.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.WorkQueryChildModule;
import com.sy.module_mine.mvp.contract.WorkQueryChildContract;
import com.sy.module_mine.mvp.ui.fragment.WorkQueryChildFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for WorkQueryChildFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = WorkQueryChildModule.class, dependencies = AppComponent.class)
public interface WorkQueryChildComponent {
    void inject(WorkQueryChildFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorkQueryChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkQueryChildComponent build();
    }
}
