/*
 * Activity-scoped Dagger component for MoreServiceActivity, in which MoreServiceModule supplies
 * the model implementation and AppComponent supplies app-wide objects.
 */
package com.sy.module_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_home.di.module.MoreServiceModule;
import com.sy.module_home.mvp.contract.MoreServiceContract;
import com.sy.module_home.mvp.ui.activity.MoreServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoreServiceModule.class)
public interface MoreServiceComponent {
    void inject(MoreServiceActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Set both the view and appComponent() before build(), because Dagger rejects a build that
         * is missing either one.
         */
        @BindsInstance
        Builder view(MoreServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        MoreServiceComponent build();
    }
}
