/*
 * Fragment-scoped Dagger component that fills WorkPersonalFragment's injected members using
 * WorkPersonalModule and AppComponent.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_work.di.module.WorkPersonalModule;
import com.sy.module_work.mvp.contract.WorkPersonalContract;
import com.sy.module_work.mvp.ui.fragment.WorkPersonalFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = WorkPersonalModule.class,
    dependencies = AppComponent.class)
public interface WorkPersonalComponent {
    void inject(WorkPersonalFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required instance binding that WorkPersonalModule's providers can receive. build rejects
         * a builder where it or appComponent was never set.
         */
        @BindsInstance Builder view(WorkPersonalContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkPersonalComponent build();
    }
}
