/*
 * Dagger component for WorkLegalFragment, fragment-scoped, built from WorkLegalModule and the
 * AppComponent dependency.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_work.di.module.WorkLegalModule;
import com.sy.module_work.mvp.contract.WorkLegalContract;
import com.sy.module_work.mvp.ui.fragment.WorkLegalFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = WorkLegalModule.class,
    dependencies = AppComponent.class)
public interface WorkLegalComponent {
    void inject(WorkLegalFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding for the contract view, available to any provider in WorkLegalModule.
         * Like appComponent, it must be set before build.
         */
        @BindsInstance Builder view(WorkLegalContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkLegalComponent build();
    }
}
