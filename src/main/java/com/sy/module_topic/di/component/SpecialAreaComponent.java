/*
 * Dagger component that injects a SpecialAreaActivity at activity scope, taking app-wide objects
 * from AppComponent and the model binding from SpecialAreaModule. Its view type is
 * TopicContract.View, so the special-area screen reuses the topic contract.
 */
package com.sy.module_topic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_topic.di.module.SpecialAreaModule;
import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.ui.activity.SpecialAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 使用 {@link dagger.Component} 从 {@link AppComponent} 中依赖, 以便能使用 {@link AppComponent} 的方法
 * ================================================
 */
@ActivityScope
@Component(modules = SpecialAreaModule.class, dependencies = AppComponent.class)
public interface SpecialAreaComponent {
  void inject(SpecialAreaActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * The instance passed here becomes the TopicContract.View for this graph; Dagger rejects a
     * null value.
     */
    @BindsInstance
    Builder view(TopicContract.View view);

    Builder appComponent(AppComponent appComponent);

    SpecialAreaComponent build();
  }
}
