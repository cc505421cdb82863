/*
 * Supplies FaceRecognitionActivity's dependencies: the builder takes the view and the
 * AppComponent, build() joins them with FaceRecognitionModule, and inject() writes the resulting
 * bindings into the activity.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.FaceRecognitionModule;
import com.sy.module_mine.mvp.contract.FaceRecognitionContract;
import com.sy.module_mine.mvp.ui.activity.FaceRecognitionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for FaceRecognitionActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = FaceRecognitionModule.class, dependencies = AppComponent.class)
public interface FaceRecognitionComponent {
    void inject(FaceRecognitionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FaceRecognitionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was skipped; both are required
         * before a component can be created.
         */
        FaceRecognitionComponent build();
    }
}
