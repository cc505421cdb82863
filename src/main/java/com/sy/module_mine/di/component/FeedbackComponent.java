/*
 * Fills FeedbackActivity's injected fields from FeedbackModule, the bound FeedbackContract.View
 * and AppComponent, once the builder has both and build() has run.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.FeedbackModule;
import com.sy.module_mine.mvp.contract.FeedbackContract;
import com.sy.module_mine.mvp.ui.activity.FeedbackActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for FeedbackActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FeedbackContract.View view);

        /**
         * Only AppComponent's provision methods are visible here, so anything else it binds cannot
         * be injected into FeedbackActivity.
         */
        Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
