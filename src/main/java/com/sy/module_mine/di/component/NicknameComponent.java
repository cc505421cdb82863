/*
 * Dagger graph for NicknameActivity. Builder takes the view instance and AppComponent, build()
 * creates the component, and inject(activity) fills the activity's fields.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.NicknameModule;
import com.sy.module_mine.mvp.contract.NicknameContract;
import com.sy.module_mine.mvp.ui.activity.NicknameActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for NicknameActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = NicknameModule.class, dependencies = AppComponent.class)
public interface NicknameComponent {
    void inject(NicknameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NicknameContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was not called, because the graph
         * reads bindings from AppComponent.
         */
        Builder appComponent(AppComponent appComponent);

        NicknameComponent build();
    }
}
