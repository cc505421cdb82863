/*
 * Dagger graph behind PosterActivity's field injection. Obtain it through Builder with view and
 * appComponent set, then call inject.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.PosterModule;
import com.sy.module_mine.mvp.contract.PosterContract;
import com.sy.module_mine.mvp.ui.activity.PosterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for PosterActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = PosterModule.class, dependencies = AppComponent.class)
public interface PosterComponent {
    void inject(PosterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PosterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PosterComponent build();
    }
}
