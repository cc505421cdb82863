/*
 * Activity-scoped component that injects TestActivity, pairing TestModule's model binding with the
 * AppComponent dependency.
 */
package com.sy.module_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_home.di.module.TestModule;
import com.sy.module_home.mvp.contract.TestContract;
import com.sy.module_home.mvp.ui.activity.TestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TestModule.class)
public interface TestComponent {
    void inject(TestActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Whatever view is passed here satisfies TestContract.View injections; both setters are
         * required before build().
         */
        @BindsInstance
        Builder view(TestContract.View view);

        Builder appComponent(AppComponent appComponent);

        TestComponent build();
    }
}
