/*
 * Builds the activity-scoped Dagger graph for VerifiedActivity, combining AppComponent's objects
 * with VerifiedModule's model binding; inject() fills the activity's @Inject fields.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.VerifiedModule;
import com.sy.module_login.mvp.contract.VerifiedContract;
import com.sy.module_login.mvp.ui.activity.VerifiedActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {VerifiedModule.class})
public interface VerifiedComponent {

    void inject(VerifiedActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as VerifiedContract.View; build() throws if this or
         * appComponent() was not called.
         */
        @BindsInstance
        Builder view(VerifiedContract.View view);

        Builder appComponent(AppComponent appComponent);
        VerifiedComponent build();
    }

}
