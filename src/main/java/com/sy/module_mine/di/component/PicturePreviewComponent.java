/*
 * Creates PicturePreviewActivity's dependencies from PicturePreviewModule, the bound view and
 * AppComponent. Builder must receive both before build().
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.PicturePreviewModule;
import com.sy.module_mine.mvp.contract.PicturePreviewContract;
import com.sy.module_mine.mvp.ui.activity.PicturePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for PicturePreviewActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = PicturePreviewModule.class, dependencies = AppComponent.class)
public interface PicturePreviewComponent {
    void inject(PicturePreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here becomes the graph's PicturePreviewContract.View binding, so every
         * binding that needs that type gets this exact instance.
         */
        @BindsInstance
        Builder view(PicturePreviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        PicturePreviewComponent build();
    }
}
