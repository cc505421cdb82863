/*
 * Activity-scoped Dagger component that injects FileDisplayActivity, using FileDisplayModule's
 * bindings together with those exposed by the application-wide AppComponent. Its builder needs the
 * contract view as a bound instance and the AppComponent before build().
 */
package com.sy.module_fille_display.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_fille_display.di.module.FileDisplayModule;
import com.sy.module_fille_display.mvp.contract.FileDisplayContract;
import com.sy.module_fille_display.mvp.ui.activity.FileDisplayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FileDisplayModule.class, dependencies = AppComponent.class)
public interface FileDisplayComponent {
    void inject(FileDisplayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FileDisplayContract.View view);

        Builder appComponent(AppComponent appComponent);

        FileDisplayComponent build();
    }
}
