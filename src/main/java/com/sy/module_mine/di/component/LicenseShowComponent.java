/*
 * Fills LicenseShowActivity's @Inject fields: the builder gathers the view and AppComponent,
 * build() creates the graph, and inject() uses LicenseShowModule plus those two inputs.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.LicenseShowModule;
import com.sy.module_mine.mvp.contract.LicenseShowContract;
import com.sy.module_mine.mvp.ui.activity.LicenseShowActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LicenseShowActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = LicenseShowModule.class, dependencies = AppComponent.class)
public interface LicenseShowComponent {
    void inject(LicenseShowActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LicenseShowContract.View view);

        /**
         * Only bindings that AppComponent exposes through provision methods can be injected from
         * it; its other bindings stay hidden here.
         */
        Builder appComponent(AppComponent appComponent);

        LicenseShowComponent build();
    }
}
