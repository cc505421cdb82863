/*
 * Dagger component, scoped to an activity, that injects NearbyActivity using NearbyModule and the
 * bindings AppComponent exports. The builder must get the view and the AppComponent before build()
 * succeeds.
 */
package com.sy.module_nearby.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_nearby.di.module.NearbyModule;
import com.sy.module_nearby.mvp.contract.NearbyContract;
import com.sy.module_nearby.mvp.ui.activity.NearbyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NearbyModule.class, dependencies = AppComponent.class)
public interface NearbyComponent {
    void inject(NearbyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied NearbyContract.View injectable inside this component's graph.
         */
        @BindsInstance
        Builder view(NearbyContract.View view);

        Builder appComponent(AppComponent appComponent);

        NearbyComponent build();
    }
}
