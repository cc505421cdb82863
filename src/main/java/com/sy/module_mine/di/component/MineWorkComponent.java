/*
 * Builds MineWorkActivity's graph. The caller passes view and appComponent to Builder, calls
 * build(), then calls inject(activity) before using any injected field.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.MineWorkModule;
import com.sy.module_mine.mvp.contract.MineWorkContract;
import com.sy.module_mine.mvp.ui.activity.MineWorkActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for MineWorkActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = MineWorkModule.class, dependencies = AppComponent.class)
public interface MineWorkComponent {
    void inject(MineWorkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is non-nullable, so Dagger's generated builder rejects null. build() throws
         * IllegalStateException if view or appComponent was never set.
         */
        @BindsInstance
        Builder view(MineWorkContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineWorkComponent build();
    }
}
