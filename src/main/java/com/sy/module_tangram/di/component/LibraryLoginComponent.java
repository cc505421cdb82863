/*
 * Dagger component for the library login activity. It takes the activity's contract view and the
 * app component through its builder, then inject fills the activity's fields using
 * LibraryLoginModule plus whatever the app component exposes.
 */
package com.sy.module_tangram.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_tangram.di.module.LibraryLoginModule;
import com.sy.module_tangram.mvp.contract.LibraryLoginContract;
import com.sy.module_tangram.mvp.ui.activity.LibraryLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity scope makes scoped bindings, including LibraryLoginModel, single per built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LibraryLoginModule.class)
public interface LibraryLoginComponent {
    void inject(LibraryLoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view() and appComponent() must be set before build(), or Dagger throws when
         * building.
         */
        @BindsInstance
        Builder view(LibraryLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LibraryLoginComponent build();
    }
}
