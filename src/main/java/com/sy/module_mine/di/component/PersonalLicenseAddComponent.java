/*
 * Injects PersonalLicenseAddFragment. Unlike most components here it is fragment-scoped, so each
 * built component holds its own instance of each @FragmentScope binding.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_mine.di.module.PersonalLicenseAddModule;
import com.sy.module_mine.mvp.contract.PersonalLicenseAddContract;
import com.sy.module_mine.mvp.ui.fragment.PersonalLicenseAddFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for PersonalLicenseAddFragment; it is built with AppComponent supplied as its dependency.
 */
@FragmentScope
@Component(modules = PersonalLicenseAddModule.class, dependencies = AppComponent.class)
public interface PersonalLicenseAddComponent {
    /**
     * Call after build() and before the fragment reads any of its injected fields.
     */
    void inject(PersonalLicenseAddFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonalLicenseAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalLicenseAddComponent build();
    }
}
