/*
 * Builds the activity-scoped Dagger graph for GestureSetActivity from AppComponent plus
 * GestureSetModule; once built, inject() fills the activity's @Inject fields.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.GestureSetModule;
import com.sy.module_login.mvp.contract.GestureSetContract;
import com.sy.module_login.mvp.ui.activity.GestureSetActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {GestureSetModule.class})
public interface GestureSetComponent {

    void inject(GestureSetActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as GestureSetContract.View without a module; build() fails
         * unless both this and appComponent() were called.
         */
        @BindsInstance
        Builder view(GestureSetContract.View view);

        Builder appComponent(AppComponent appComponent);
        GestureSetComponent build();
    }

}
