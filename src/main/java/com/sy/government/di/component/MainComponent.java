/*
 * Builds the dependency graph for the main screen. The builder takes the screen's view and the
 * app-wide AppComponent, and build() returns a component whose inject call fills a MainActivity
 * using MainModule's bindings.
 */
package com.sy.government.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.government.di.module.MainModule;
import com.sy.government.mvp.contract.MainContract;
import com.sy.government.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what anything in this graph receives as MainContract.View.
         */
        @BindsInstance
        Builder view(MainContract.View view);
        Builder appComponent(AppComponent appComponent);
        MainComponent build();
    }
}
