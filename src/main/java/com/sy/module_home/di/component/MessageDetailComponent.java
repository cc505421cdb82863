/*
 * Injects MessageDetailActivity at activity scope, resolving MessageDetailContract.Model through
 * MessageDetailModule and other shared objects through the AppComponent dependency.
 */
package com.sy.module_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_home.di.module.MessageDetailModule;
import com.sy.module_home.mvp.contract.MessageDetailContract;
import com.sy.module_home.mvp.ui.activity.MessageDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageDetailModule.class)
public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is bound as given, so every MessageDetailContract.View request in
         * this component receives that same instance.
         */
        @BindsInstance
        Builder view(MessageDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageDetailComponent build();
    }
}
