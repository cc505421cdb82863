/*
 * Fragment-scoped injector for ReserveInquireFragment that combines ReserveInquireModule with the
 * given view and AppComponent.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.ReserveInquireModule;
import com.sy.module_mine.mvp.contract.ReserveInquireContract;
import com.sy.module_mine.mvp.ui.fragment.ReserveInquireFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ReserveInquireFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = ReserveInquireModule.class, dependencies = AppComponent.class)
public interface ReserveInquireComponent {
    void inject(ReserveInquireFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger checks this argument for null. The object becomes the ReserveInquireContract.View
         * that every binding in the graph receives.
         */
        @BindsInstance
        Builder view(ReserveInquireContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReserveInquireComponent build();
    }
}
