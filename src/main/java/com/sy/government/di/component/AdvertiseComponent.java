/*
 * Builds the dependency graph for the advertise screen. The builder takes the screen's view and
 * the app-wide AppComponent, and build() yields a component whose inject call fills an
 * AdvertiseActivity from AdvertiseModule's bindings.
 */
package com.sy.government.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.government.di.module.AdvertiseModule;
import com.sy.government.mvp.contract.AdvertiseContract;
import com.sy.government.mvp.ui.activity.AdvertiseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdvertiseModule.class, dependencies = AppComponent.class)
public interface AdvertiseComponent {
    void inject(AdvertiseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the AdvertiseContract.View for this graph, so it must be
         * set before build().
         */
        @BindsInstance
        Builder view(AdvertiseContract.View view);

        Builder appComponent(AppComponent appComponent);

        AdvertiseComponent build();
    }
}
