/*
 * Builds the activity-scoped Dagger graph for GestureValidateActivity, combining objects exposed
 * by AppComponent with the model binding in GestureValidateModule, and inject() fills the
 * activity's @Inject fields.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.GestureValidateModule;
import com.sy.module_login.mvp.contract.GestureValidateContract;
import com.sy.module_login.mvp.ui.activity.GestureValidateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {GestureValidateModule.class})
public interface GestureValidateComponent {

    void inject(GestureValidateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as GestureValidateContract.View; build() throws if it or
         * appComponent() is missing.
         */
        @BindsInstance
        Builder view(GestureValidateContract.View view);

        Builder appComponent(AppComponent appComponent);
        GestureValidateComponent build();
    }

}
