/*
 * Builds the activity-scoped Dagger graph for OtherVerifyActivity, taking shared objects from
 * AppComponent and the model binding from OtherVerifyModule; inject() fills the activity's @Inject
 * fields.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.OtherVerifyModule;
import com.sy.module_login.mvp.contract.OtherVerifyContract;
import com.sy.module_login.mvp.ui.activity.OtherVerifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {OtherVerifyModule.class})
public interface OtherVerifyComponent {

    void inject(OtherVerifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as OtherVerifyContract.View; build() throws if this or
         * appComponent() was not supplied.
         */
        @BindsInstance
        Builder view(OtherVerifyContract.View view);

        Builder appComponent(AppComponent appComponent);
        OtherVerifyComponent build();
    }

}
