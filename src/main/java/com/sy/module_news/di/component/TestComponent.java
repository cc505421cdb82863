/*
 * Dagger component that builds the object graph for one TestActivity from AppComponent and
 * TestModule.
 */
package com.sy.module_news.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_news.di.module.TestModule;
import com.sy.module_news.mvp.contract.TestContract;
import com.sy.module_news.mvp.ui.activity.TestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TestModule.class)
public interface TestComponent {
  void inject(TestActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * Both view and appComponent must be set before build(); the view is bound as
     * TestContract.View for injection.
     */
    @BindsInstance
    TestComponent.Builder view(TestContract.View view);

    TestComponent.Builder appComponent(AppComponent appComponent);

    TestComponent build();
  }
}
