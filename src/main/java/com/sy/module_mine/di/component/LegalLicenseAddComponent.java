/*
 * Injects LegalLicenseAddFragment: the builder takes the view and the AppComponent, build()
 * combines them with LegalLicenseAddModule, and inject() fills the fragment's @Inject fields.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.LegalLicenseAddModule;
import com.sy.module_mine.mvp.contract.LegalLicenseAddContract;
import com.sy.module_mine.mvp.ui.fragment.LegalLicenseAddFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for LegalLicenseAddFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = LegalLicenseAddModule.class, dependencies = AppComponent.class)
public interface LegalLicenseAddComponent {
    void inject(LegalLicenseAddFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LegalLicenseAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        LegalLicenseAddComponent build();
    }
}
