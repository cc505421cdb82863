/*
 * Fills AddressActivity's @Inject fields once the builder has been given both inputs, using
 * bindings from AddressModule, the bound AddressContract.View and whatever AppComponent exposes.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.AddressModule;
import com.sy.module_mine.mvp.contract.AddressContract;
import com.sy.module_mine.mvp.ui.activity.AddressActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AddressActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {
    void inject(AddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddressContract.View view);

        /**
         * Only bindings that AppComponent exposes through provision methods are visible to
         * AddressModule and the activity.
         */
        Builder appComponent(AppComponent appComponent);

        AddressComponent build();
    }
}
