/*
 * Dagger component that builds the object graph for one NewsSearchActivity, using AppComponent for
 * app-wide objects and NewsSearchModule for the Model binding.
 */
package com.sy.module_news.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_news.di.module.NewsSearchModule;
import com.sy.module_news.mvp.contract.NewsSearchContract;
import com.sy.module_news.mvp.ui.activity.NewsSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewsSearchModule.class)
public interface NewsSearchComponent {
  void inject(NewsSearchActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * Both view and appComponent must be set before build(); the view is then bound as
     * NewsSearchContract.View.
     */
    @BindsInstance
    NewsSearchComponent.Builder view(NewsSearchContract.View view);

    NewsSearchComponent.Builder appComponent(AppComponent appComponent);

    NewsSearchComponent build();
  }
}
