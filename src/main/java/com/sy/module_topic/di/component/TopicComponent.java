/*
 * Dagger component for TopicActivity at activity scope, reading app-wide objects from AppComponent
 * and the TopicContract.Model binding from TopicModule.
 */
package com.sy.module_topic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_topic.di.module.TopicModule;
import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.ui.activity.TopicActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 使用 {@link dagger.Component} 从 {@link AppComponent} 中依赖, 以便能使用 {@link AppComponent} 的方法
 * ================================================
 */
@ActivityScope
@Component(modules = TopicModule.class, dependencies = AppComponent.class)
public interface TopicComponent {
  void inject(TopicActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * Whatever is passed here is handed to every object in this graph that asks for
     * TopicContract.View.
     */
    @BindsInstance
    Builder view(TopicContract.View view);

    /**
     * Both this and view() must be called before build(), or the builder refuses to create the
     * component.
     */
    Builder appComponent(AppComponent appComponent);

    TopicComponent build();
  }
}
