/*
 * Dagger component that builds the object graph for one NewsDetailActivity, using AppComponent for
 * app-wide objects and NewsDetailModule for the Model binding.
 */
package com.sy.module_news.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_news.di.module.NewsDetailModule;
import com.sy.module_news.mvp.contract.NewsDetailContract;
import com.sy.module_news.mvp.ui.activity.NewsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewsDetailModule.class)
public interface NewsDetailComponent {
  void inject(NewsDetailActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * Both view and appComponent must be set before build(); the view is then bound as
     * NewsDetailContract.View.
     */
    @BindsInstance
    NewsDetailComponent.Builder view(NewsDetailContract.View view);

    NewsDetailComponent.Builder appComponent(AppComponent appComponent);

    NewsDetailComponent build();
  }
}
