/*
 * Dagger component that builds the object graph for one LatestPolicyFragment. App-wide objects
 * come from AppComponent, and LatestPolicyModule supplies the Model binding.
 */
package com.sy.module_news.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sy.module_news.di.module.LatestPolicyModule;
import com.sy.module_news.mvp.contract.LatestPolicyContract;
import com.sy.module_news.mvp.ui.fragment.LatestPolicyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LatestPolicyModule.class)
public interface LatestPolicyComponent {
  void inject(LatestPolicyFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * Both view and appComponent must be set before build(). The view becomes the injectable
     * LatestPolicyContract.View.
     */
    @BindsInstance
    LatestPolicyComponent.Builder view(LatestPolicyContract.View view);

    LatestPolicyComponent.Builder appComponent(AppComponent appComponent);

    LatestPolicyComponent build();
  }
}
