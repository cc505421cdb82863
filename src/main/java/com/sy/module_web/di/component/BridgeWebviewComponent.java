/*
 * Dagger component with activity scope that injects BridgeWebviewActivity. It takes the Model
 * binding from BridgeWebviewModule and shared dependencies from AppComponent. The builder needs
 * both the view and the AppComponent before build().
 */
package com.sy.module_web.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_web.di.module.BridgeWebviewModule;
import com.sy.module_web.mvp.contract.BridgeWebviewContract;
import com.sy.module_web.mvp.ui.activity.BridgeWebviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BridgeWebviewModule.class, dependencies = AppComponent.class)
public interface BridgeWebviewComponent {
    void inject(BridgeWebviewActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so any injected member that asks for
         * BridgeWebviewContract.View gets this exact object.
         */
        @BindsInstance
        Builder view(BridgeWebviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        BridgeWebviewComponent build();
    }
}
