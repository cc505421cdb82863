/*
 * Supplies MineWorkDetailActivity's injected fields from a graph that joins MineWorkDetailModule,
 * the bound view and the bindings AppComponent exposes. Build the component, then call inject on
 * the activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.MineWorkDetailModule;
import com.sy.module_mine.mvp.contract.MineWorkDetailContract;
import com.sy.module_mine.mvp.ui.activity.MineWorkDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for MineWorkDetailActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = MineWorkDetailModule.class, dependencies = AppComponent.class)
public interface MineWorkDetailComponent {
    void inject(MineWorkDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineWorkDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineWorkDetailComponent build();
    }
}
