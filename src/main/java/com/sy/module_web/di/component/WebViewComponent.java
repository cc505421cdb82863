/*
 * Dagger component with activity scope that injects WebViewActivity, combining the Model binding
 * from WebViewModule with AppComponent dependencies. The builder requires the view instance and
 * the AppComponent before build().
 */
package com.sy.module_web.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_web.di.module.WebViewModule;
import com.sy.module_web.mvp.contract.WebViewContract;
import com.sy.module_web.mvp.ui.activity.WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding the view as an instance makes it available to everything injected into the
         * activity.
         */
        @BindsInstance
        Builder view(WebViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
