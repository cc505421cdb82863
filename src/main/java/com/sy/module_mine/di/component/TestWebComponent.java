/*
 * Wires TestWebActivity through Builder: bind the view, supply AppComponent, build, then inject
 * the activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.TestWebModule;
import com.sy.module_mine.mvp.contract.TestWebContract;
import com.sy.module_mine.mvp.ui.activity.TestWebActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for TestWebActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = TestWebModule.class, dependencies = AppComponent.class)
public interface TestWebComponent {
    void inject(TestWebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TestWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        TestWebComponent build();
    }
}
