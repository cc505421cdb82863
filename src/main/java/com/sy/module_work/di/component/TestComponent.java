/*
 * Activity-scoped Dagger component that wires TestActivity from TestModule and AppComponent.
 */
package com.sy.module_work.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_work.di.module.TestModule;
import com.sy.module_work.mvp.contract.TestContract;
import com.sy.module_work.mvp.ui.activity.TestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = TestModule.class,
    dependencies = AppComponent.class)
public interface TestComponent {
    void inject(TestActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * view and appComponent must both be supplied before build, which otherwise throws. The
         * bound view becomes available to TestModule's providers.
         */
        @BindsInstance Builder view(TestContract.View view);

        Builder appComponent(AppComponent appComponent);

        TestComponent build();
    }
}
