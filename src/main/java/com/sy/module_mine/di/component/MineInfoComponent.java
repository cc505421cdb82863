/*
 * Supplies MineInfoActivity's injected fields from MineInfoModule, the bound MineInfoContract.View
 * and AppComponent, after the builder has both and build() has run.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.MineInfoModule;
import com.sy.module_mine.mvp.contract.MineInfoContract;
import com.sy.module_mine.mvp.ui.activity.MineInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for MineInfoActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = MineInfoModule.class, dependencies = AppComponent.class)
public interface MineInfoComponent {
    void inject(MineInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineInfoContract.View view);

        /**
         * Only AppComponent's provision methods are visible to this graph; other bindings inside
         * it cannot be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        MineInfoComponent build();
    }
}
