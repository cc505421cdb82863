/*
 * Dagger component for the scanner screen: given the screen's view and the app-wide component, it
 * injects the activity, with ScanerCodeModule supplying the Model binding, all under activity
 * scope.
 */
package com.sy.module_code.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_code.di.module.ScanerCodeModule;
import com.sy.module_code.mvp.contract.ScanerCodeContract;
import com.sy.module_code.mvp.ui.activity.ScanerCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 一般一个{@link Component} 对应一个 {@link ActivityScope} 最后 Component 会 Dagger 会生成一个 DaggerXXXComponent
 */
@ActivityScope
@Component(modules = ScanerCodeModule.class, dependencies = AppComponent.class)
public interface ScanerCodeComponent {
    void inject(ScanerCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScanerCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScanerCodeComponent build();
    }
}
