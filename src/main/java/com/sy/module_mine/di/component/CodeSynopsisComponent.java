/*
 * Populates CodeSynopsisActivity's injected fields after build() has combined CodeSynopsisModule,
 * the view bound through the builder and the AppComponent dependency.
 */
package com.sy.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_mine.di.module.CodeSynopsisModule;
import com.sy.module_mine.mvp.contract.CodeSynopsisContract;
import com.sy.module_mine.mvp.ui.activity.CodeSynopsisActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for CodeSynopsisActivity; it is built with AppComponent supplied as its dependency.
 */
@ActivityScope
@Component(modules = CodeSynopsisModule.class, dependencies = AppComponent.class)
public interface CodeSynopsisComponent {
    void inject(CodeSynopsisActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CodeSynopsisContract.View view);

        /**
         * Only bindings that AppComponent exposes as provision methods are reachable here; its
         * other internal bindings stay hidden from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        CodeSynopsisComponent build();
    }
}
