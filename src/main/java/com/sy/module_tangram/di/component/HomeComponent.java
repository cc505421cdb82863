/*
 * Dagger component that builds the home fragment's object graph. The builder takes the fragment's
 * view and the shared app component, and inject fills the fragment's fields from HomeModule and
 * the bindings exposed by that parent.
 */
package com.sy.module_tangram.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_tangram.di.module.HomeModule;
import com.sy.module_tangram.mvp.contract.HomeContract;
import com.sy.module_tangram.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope means scoped bindings such as HomeModel are created once per component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as a ready-made instance, so build() fails if view() was not called
         * first.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
