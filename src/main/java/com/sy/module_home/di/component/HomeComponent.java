/*
 * Dagger component that injects HomeFragment at fragment scope. HomeContract.Model comes from
 * HomeModule, and every other shared object comes from the AppComponent it depends on.
 */
package com.sy.module_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_home.di.module.HomeModule;
import com.sy.module_home.mvp.contract.HomeContract;
import com.sy.module_home.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * build() needs both this view and appComponent() set first; the view passed here becomes
         * the component's HomeContract.View binding.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
