/*
 * Declares the activity-scoped Dagger graph for the address search screen. It draws shared
 * instances from AppComponent, takes its bindings from AddressSearchModule, and injects them into
 * AddressSearchActivity.
 */
package com.sy.module_amap.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_amap.di.module.AddressSearchModule;
import com.sy.module_amap.mvp.contract.AddressSearchContract;
import com.sy.module_amap.mvp.ui.activity.AddressSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这里的Component是依赖{@link AppComponent}的,在加上@ActivityScope注解后
 * Dagger会让这个Component在{@link AppComponent}的基础上,仅可以拥有@{@link ActivityScope}注解的实例存活,以保证实例的唯一性
 * <p>
 */

@ActivityScope
@Component(modules = AddressSearchModule.class, dependencies = AppComponent.class)
public interface AddressSearchComponent {

    void inject(AddressSearchActivity activity);

    /**
     * Callers must set both view and appComponent before build; the builder refuses to build if
     * either is unset.
     */
    @Component.Builder
    interface Builder{

        /**
         * Puts the given View into the graph as is, so anything in this component that needs
         * AddressSearchContract.View receives this exact object.
         */
        @BindsInstance
        AddressSearchComponent.Builder view(AddressSearchContract.View view);

        AddressSearchComponent.Builder appComponent(AppComponent appComponent);

        AddressSearchComponent build();
    }
}
