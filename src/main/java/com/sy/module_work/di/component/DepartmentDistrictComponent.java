/*
 * Fragment-scoped Dagger component that injects DepartmentDistrictFragment from
 * DepartmentDistrictModule and the AppComponent dependency.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_work.di.module.DepartmentDistrictModule;
import com.sy.module_work.mvp.contract.DepartmentDistrictContract;
import com.sy.module_work.mvp.ui.fragment.DepartmentDistrictFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
        modules = DepartmentDistrictModule.class,
        dependencies = AppComponent.class)
public interface DepartmentDistrictComponent {
    void inject(DepartmentDistrictFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's contract view enters the graph here as an instance. Dagger's build throws
         * IllegalStateException if it or appComponent is left unset.
         */
        @BindsInstance Builder view(DepartmentDistrictContract.View view);

        Builder appComponent(AppComponent appComponent);

        DepartmentDistrictComponent build();
    }
}
