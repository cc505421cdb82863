/*
 * Builds the activity-scoped Dagger graph for LoginActivity from AppComponent and LoginModule;
 * inject() fills the activity's @Inject fields from that graph.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.LoginModule;
import com.sy.module_login.mvp.contract.LoginContract;
import com.sy.module_login.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LoginModule.class})
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the LoginContract.View binding; build() throws unless this and
         * appComponent() were both called.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }


}
