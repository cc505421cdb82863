/*
 * Injects AvatarActivity from a graph built out of AvatarModule, the bound view and the
 * AppComponent dependency; the builder must receive both inputs before build().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.AvatarModule;
import com.sy.module_mine.mvp.contract.AvatarContract;
import com.sy.module_mine.mvp.ui.activity.AvatarActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AvatarActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = AvatarModule.class, dependencies = AppComponent.class)
public interface AvatarComponent {
    void inject(AvatarActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AvatarContract.View view);

        /**
         * Only what AppComponent exposes through provision methods can be injected from it.
         */
        Builder appComponent(AppComponent appComponent);

        AvatarComponent build();
    }
}
