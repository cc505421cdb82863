/*
 * Dagger component that injects MessageCenterActivity at activity scope, merging
 * MessageCenterModule's model binding with the objects AppComponent exposes.
 */
package com.sy.module_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_home.di.module.MessageCenterModule;
import com.sy.module_home.mvp.contract.MessageCenterContract;
import com.sy.module_home.mvp.ui.activity.MessageCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Callers must supply this view and the AppComponent before build(), which throws if
         * either is missing; this instance answers every MessageCenterContract.View request.
         */
        @BindsInstance
        Builder view(MessageCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageCenterComponent build();
    }
}
