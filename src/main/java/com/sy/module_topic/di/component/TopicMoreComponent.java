/*
 * Dagger component that injects TopicMoreActivity at activity scope. It draws shared objects from
 * AppComponent and the TopicMoreContract.Model binding from TopicMoreModule.
 */
package com.sy.module_topic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sy.module_topic.di.module.TopicMoreModule;
import com.sy.module_topic.mvp.contract.TopicMoreContract;
import com.sy.module_topic.mvp.ui.activity.TopicMoreActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 使用 {@link dagger.Component} 从 {@link AppComponent} 中依赖, 以便能使用 {@link AppComponent} 的方法
 * ================================================
 */
@ActivityScope
@Component(modules = TopicMoreModule.class, dependencies = AppComponent.class)
public interface TopicMoreComponent {
  void inject(TopicMoreActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * Binds the given object as the TopicMoreContract.View for this graph, so it must be set
     * before build().
     */
    @BindsInstance
    Builder view(TopicMoreContract.View view);

    Builder appComponent(AppComponent appComponent);

    TopicMoreComponent build();
  }
}
