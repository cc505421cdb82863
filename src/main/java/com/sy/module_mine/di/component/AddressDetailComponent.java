/*
 * Builds the injection graph for AddressDetailActivity: set the view and AppComponent on the
 * builder, call build(), then pass the activity to inject() to populate its fields.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.AddressDetailModule;
import com.sy.module_mine.mvp.contract.AddressDetailContract;
import com.sy.module_mine.mvp.ui.activity.AddressDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AddressDetailActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = AddressDetailModule.class, dependencies = AppComponent.class)
public interface AddressDetailComponent {
    void inject(AddressDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable, for AddressDetailModule among others; a null argument throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(AddressDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressDetailComponent build();
    }
}
