/*
 * Fragment-scoped Dagger component that injects WorkFragment with bindings from WorkModule and
 * AppComponent.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_work.di.module.WorkModule;
import com.sy.module_work.mvp.contract.WorkContract;
import com.sy.module_work.mvp.ui.fragment.WorkFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = WorkModule.class,
    dependencies = AppComponent.class)
public interface WorkComponent {
    void inject(WorkFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the fragment's WorkContract.View to the graph. Leaving out this or the app
         * component makes build throw.
         */
        @BindsInstance Builder view(WorkContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkComponent build();
    }
}
