/*
 * Wires AboutActivity for injection: the builder collects the view and the AppComponent, build()
 * creates the graph, and inject() fills the activity's fields from AboutModule and those inputs.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.AboutModule;
import com.sy.module_mine.mvp.contract.AboutContract;
import com.sy.module_mine.mvp.ui.activity.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AboutActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called before this, or it throws IllegalStateException.
         */
        AboutComponent build();
    }
}
