/*
 * Dagger component, scoped per activity, that injects DepartmentAndDistrictServiceActivity using
 * bindings from DepartmentAndDistrictServiceModule plus those exported by AppComponent.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_work.di.module.DepartmentAndDistrictServiceModule;
import com.sy.module_work.mvp.contract.DepartmentAndDistrictServiceContract;
import com.sy.module_work.mvp.ui.activity.DepartmentAndDistrictServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = DepartmentAndDistrictServiceModule.class,
    dependencies = AppComponent.class)
public interface DepartmentAndDistrictServiceComponent {
    void inject(DepartmentAndDistrictServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given contract view into the graph so module providers can depend on it. build
         * fails if this or appComponent was not set.
         */
        @BindsInstance Builder view(DepartmentAndDistrictServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        DepartmentAndDistrictServiceComponent build();
    }
}
