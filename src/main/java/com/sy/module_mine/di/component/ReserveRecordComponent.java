/*
 * Injects ReserveRecordFragment: set view and appComponent on Builder, build, then call
 * inject(fragment).
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.ReserveRecordModule;
import com.sy.module_mine.mvp.contract.ReserveRecordContract;
import com.sy.module_mine.mvp.ui.fragment.ReserveRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ReserveRecordFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = ReserveRecordModule.class, dependencies = AppComponent.class)
public interface ReserveRecordComponent {
    void inject(ReserveRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReserveRecordContract.View view);

        /**
         * Gives the graph the bindings AppComponent exposes. Leaving it unset makes build() throw
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ReserveRecordComponent build();
    }
}
