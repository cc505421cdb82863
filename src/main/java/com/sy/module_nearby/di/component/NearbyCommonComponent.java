/*
 * Dagger component, scoped to a fragment, that wires NearbyCommonFragment from NearbyCommonModule
 * and the shared AppComponent bindings. The builder needs the view and the AppComponent before
 * build().
 */
package com.sy.module_nearby.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_nearby.di.module.NearbyCommonModule;
import com.sy.module_nearby.mvp.contract.NearbyCommonContract;
import com.sy.module_nearby.mvp.ui.fragment.NearbyCommonFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NearbyCommonModule.class, dependencies = AppComponent.class)
public interface NearbyCommonComponent {
    void inject(NearbyCommonFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the instance handed to anything in this graph that asks for
         * NearbyCommonContract.View.
         */
        @BindsInstance
        Builder view(NearbyCommonContract.View view);

        Builder appComponent(AppComponent appComponent);

        NearbyCommonComponent build();
    }
}
