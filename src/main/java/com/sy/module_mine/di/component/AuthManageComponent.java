/*
 * Lets AuthManageActivity receive its dependencies: the builder gathers the view and AppComponent,
 * build() produces the graph, and inject() writes AuthManageModule and AppComponent bindings into
 * the activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.AuthManageModule;
import com.sy.module_mine.mvp.contract.AuthManageContract;
import com.sy.module_mine.mvp.ui.activity.AuthManageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AuthManageActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = AuthManageModule.class, dependencies = AppComponent.class)
public interface AuthManageComponent {
    void inject(AuthManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view() and appComponent() were both called
         * beforehand, in either order.
         */
        AuthManageComponent build();
    }
}
