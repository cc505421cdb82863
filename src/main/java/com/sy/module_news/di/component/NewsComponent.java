/*
 * Dagger component that builds the object graph for one NewsFragment, using AppComponent for
 * app-wide objects and NewsModule for the Model binding.
 */
package com.sy.module_news.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_news.di.module.NewsModule;
import com.sy.module_news.mvp.contract.NewsContract;
import com.sy.module_news.mvp.ui.fragment.NewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsModule.class)
public interface NewsComponent {
  void inject(NewsFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * Set view and appComponent before build(); the view is bound as NewsContract.View.
     */
    @BindsInstance
    NewsComponent.Builder view(NewsContract.View view);

    NewsComponent.Builder appComponent(AppComponent appComponent);

    NewsComponent build();
  }
}
