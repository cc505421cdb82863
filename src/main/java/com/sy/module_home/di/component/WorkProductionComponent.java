/*
 * Activity-scoped component that injects WorkProductionActivity, with WorkProductionModule mapping
 * the model and AppComponent providing shared dependencies.
 */
package com.sy.module_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_home.di.module.WorkProductionModule;
import com.sy.module_home.mvp.contract.WorkProductionContract;
import com.sy.module_home.mvp.ui.activity.WorkProductionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkProductionModule.class)
public interface WorkProductionComponent {
    void inject(WorkProductionActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * build() requires this view and the AppComponent, and the view given here answers every
         * WorkProductionContract.View request inside the component.
         */
        @BindsInstance
        Builder view(WorkProductionContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkProductionComponent build();
    }
}
