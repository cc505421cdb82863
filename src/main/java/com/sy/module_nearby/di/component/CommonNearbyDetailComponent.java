/*
 * Dagger component, scoped to a fragment, that builds the detail-screen graph from
 * CommonNearbyDetailModule plus what AppComponent exposes, then fills the @Inject fields of
 * CommonNearbyDetailFragment. Both view() and appComponent() must be called on the builder before
 * build().
 */
package com.sy.module_nearby.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_nearby.di.module.CommonNearbyDetailModule;
import com.sy.module_nearby.mvp.contract.CommonNearbyDetailContract;
import com.sy.module_nearby.mvp.ui.fragment.CommonNearbyDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommonNearbyDetailModule.class, dependencies = AppComponent.class)
public interface CommonNearbyDetailComponent {
    void inject(CommonNearbyDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's view object into the graph, so every consumer of
         * CommonNearbyDetailContract.View gets that same instance.
         */
        @BindsInstance
        Builder view(CommonNearbyDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonNearbyDetailComponent build();
    }
}
