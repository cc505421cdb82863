/*
 * Builds the activity-scoped Dagger graph for VerifyFailActivity from AppComponent and
 * VerifyFailModule; inject() fills the activity's @Inject fields from that graph.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.VerifyFailModule;
import com.sy.module_login.mvp.contract.VerifyFailContract;
import com.sy.module_login.mvp.ui.activity.VerifyFailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {VerifyFailModule.class})
public interface VerifyFailComponent {

    void inject(VerifyFailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the VerifyFailContract.View binding; build() throws unless both
         * this and appComponent() were supplied.
         */
        @BindsInstance
        Builder view(VerifyFailContract.View view);

        Builder appComponent(AppComponent appComponent);
        VerifyFailComponent build();
    }

}
