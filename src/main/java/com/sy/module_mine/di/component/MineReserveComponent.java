/*
 * Fills MineReserveActivity's @Inject fields: the builder gathers the view and the AppComponent,
 * build() creates the graph, and inject() draws on MineReserveModule and those inputs.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.MineReserveModule;
import com.sy.module_mine.mvp.contract.MineReserveContract;
import com.sy.module_mine.mvp.ui.activity.MineReserveActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for MineReserveActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = MineReserveModule.class, dependencies = AppComponent.class)
public interface MineReserveComponent {
    void inject(MineReserveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineReserveContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are required; skipping either makes this throw IllegalStateException
         * instead of returning a component.
         */
        MineReserveComponent build();
    }
}
