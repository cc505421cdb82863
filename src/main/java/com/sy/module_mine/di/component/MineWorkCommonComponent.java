/*
 * Gives MineWorkCommonFragment its dependencies: the builder receives the view and AppComponent,
 * build() joins them with MineWorkCommonModule, and inject() writes the results into the fragment.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.MineWorkCommonModule;
import com.sy.module_mine.mvp.contract.MineWorkCommonContract;
import com.sy.module_mine.mvp.ui.fragment.MineWorkCommonFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MineWorkCommonFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = MineWorkCommonModule.class, dependencies = AppComponent.class)
public interface MineWorkCommonComponent {
    void inject(MineWorkCommonFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so it can be injected directly; a null argument throws
         * NullPointerException because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(MineWorkCommonContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineWorkCommonComponent build();
    }
}
