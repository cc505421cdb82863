/*
 * Builds the activity-scoped Dagger graph for SetActivity from AppComponent and SetModule;
 * inject() fills the activity's @Inject fields from it.
 */
package com.sy.module_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_login.di.module.SetModule;
import com.sy.module_login.mvp.contract.SetContract;
import com.sy.module_login.mvp.ui.activity.SetActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {SetModule.class})
public interface SetComponent {

    void inject(SetActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the SetContract.View binding; build() throws unless both this and
         * appComponent() were set.
         */
        @BindsInstance
        Builder view(SetContract.View view);

        Builder appComponent(AppComponent appComponent);
        SetComponent build();
    }

}
