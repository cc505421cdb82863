/*
 * Activity-scoped Dagger component that combines EmptyModule with AppComponent's exposed bindings.
 * inject fills EmptyActivity's @Inject members and must run before they are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.EmptyModule
import com.example.module_enterprise.mvp.ui.activity.EmptyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [EmptyModule::class],
    dependencies = [AppComponent::class]
)
interface EmptyComponent {
    fun inject(activity: EmptyActivity)

}
