/*
 * Dagger component that fills a LiveFragment's injected members in fragment scope, drawing
 * app-wide objects from AppComponent and the Model binding from LiveModule; the builder must
 * receive both the view and the AppComponent before build is called.
 */
package com.sy.moudule_live.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.moudule_live.di.module.LiveModule;
import com.sy.moudule_live.mvp.contract.LiveContract;
import com.sy.moudule_live.mvp.ui.fragment.LiveFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveModule.class)
public interface LiveComponent {
    void inject(LiveFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveComponent build();
    }
}
