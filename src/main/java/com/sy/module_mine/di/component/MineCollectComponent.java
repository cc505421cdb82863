/*
 * Builds an injection graph from MineCollectModule, the bound view and AppComponent, and fills
 * MineCollectActivity's @Inject fields through inject().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.MineCollectModule;
import com.sy.module_mine.mvp.contract.MineCollectContract;
import com.sy.module_mine.mvp.ui.activity.MineCollectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for MineCollectActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = MineCollectModule.class, dependencies = AppComponent.class)
public interface MineCollectComponent {
    void inject(MineCollectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view throws NullPointerException because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(MineCollectContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view() and appComponent() were both called before
         * this, in either order.
         */
        MineCollectComponent build();
    }
}
