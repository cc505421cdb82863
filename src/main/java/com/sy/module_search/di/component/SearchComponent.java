/*
 * Dagger component scoped to one search activity. Its builder takes the activity as
 * SearchContract.View and the app-wide AppComponent. inject then fills SearchActivity's fields
 * using bindings from SearchModule.
 */
package com.sy.module_search.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_search.di.module.SearchModule;
import com.sy.module_search.mvp.contract.SearchContract;
import com.sy.module_search.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the instance lets any object in this graph depend on SearchContract.View without
         * a provider method.
         */
        @BindsInstance Builder view(SearchContract.View view);
        Builder appComponent(AppComponent appComponent);
        SearchComponent build();
    }
}
