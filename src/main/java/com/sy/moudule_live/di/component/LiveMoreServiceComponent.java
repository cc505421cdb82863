/*
 * Dagger component that injects LiveMoreServiceActivity in activity scope, combining
 * AppComponent's objects with the Model binding from LiveMoreServiceModule; build needs the view
 * and AppComponent set first.
 */
package com.sy.moudule_live.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.moudule_live.di.module.LiveMoreServiceModule;
import com.sy.moudule_live.mvp.contract.LiveMoreServiceContract;
import com.sy.moudule_live.mvp.ui.activity.LiveMoreServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveMoreServiceModule.class)
public interface LiveMoreServiceComponent {
    void inject(LiveMoreServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets LiveMoreServiceContract.View be injected anywhere in this
         * activity's graph.
         */
        @BindsInstance
        Builder view(LiveMoreServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveMoreServiceComponent build();
    }
}
