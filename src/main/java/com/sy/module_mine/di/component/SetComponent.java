/*
 * Dagger graph for SetActivity. The activity's injected fields come from SetModule, the bound view
 * and the bindings AppComponent exposes.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.SetModule;
import com.sy.module_mine.mvp.contract.SetContract;
import com.sy.module_mine.mvp.ui.activity.SetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for SetActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = SetModule.class, dependencies = AppComponent.class)
public interface SetComponent {
    void inject(SetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SetContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both view and appComponent were set.
         */
        SetComponent build();
    }
}
