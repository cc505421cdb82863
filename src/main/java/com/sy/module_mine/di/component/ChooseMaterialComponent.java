/*
 * Fills ChooseMaterialActivity's @Inject fields: the builder receives the view and the
 * AppComponent, build() creates the graph, and inject() draws on ChooseMaterialModule plus those
 * two inputs.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.ChooseMaterialModule;
import com.sy.module_mine.mvp.contract.ChooseMaterialContract;
import com.sy.module_mine.mvp.ui.activity.ChooseMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for ChooseMaterialActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = ChooseMaterialModule.class, dependencies = AppComponent.class)
public interface ChooseMaterialComponent {
    void inject(ChooseMaterialActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for injection; a null argument throws NullPointerException because the
         * parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(ChooseMaterialContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseMaterialComponent build();
    }
}
