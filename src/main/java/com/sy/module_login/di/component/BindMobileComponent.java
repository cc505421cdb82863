/*
 * Builds the Dagger graph for BindMobileActivity at activity scope, drawing shared objects from
 * AppComponent and the model binding from BindMobileModule; inject() then fills the activity's
 * @Inject fields.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.BindMobileModule;
import com.sy.module_login.mvp.contract.BindMobileContract;
import com.sy.module_login.mvp.ui.activity.BindMobileActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {BindMobileModule.class})
public interface BindMobileComponent {

    void inject(BindMobileActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the BindMobileContract.View binding, and build() throws if
         * this or appComponent() was left unset.
         */
        @BindsInstance
        Builder view(BindMobileContract.View view);

        Builder appComponent(AppComponent appComponent);
        BindMobileComponent build();
    }

}
