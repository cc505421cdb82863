/*
 * Dagger component for the Tangram activity. The builder collects the contract view and the app
 * component, and inject uses TangramModule's binding plus the parent's exposed objects to populate
 * the activity.
 */
package com.sy.module_tangram.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_tangram.di.module.TangramModule;
import com.sy.module_tangram.mvp.contract.TangramContract;
import com.sy.module_tangram.mvp.ui.activity.TangramActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TangramModule.class)
public interface TangramComponent {
    void inject(TangramActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view instance becomes the only TangramContract.View binding in this graph.
         */
        @BindsInstance
        Builder view(TangramContract.View view);

        Builder appComponent(AppComponent appComponent);

        TangramComponent build();
    }
}
