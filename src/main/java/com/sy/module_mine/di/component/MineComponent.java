/*
 * Injects MineFragment: the builder takes the view and the AppComponent, build() combines them
 * with MineModule, and inject() fills the fragment's fields.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.MineModule;
import com.sy.module_mine.mvp.contract.MineContract;
import com.sy.module_mine.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MineFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
