/*
 * A Dagger component in activity scope for the record activity; it combines AppComponent's
 * app-wide bindings with the view and model bindings in CodeRecordModule.
 */
package com.mivaza.module_city_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.di.module.CodeRecordModule
import com.mivaza.module_city_code.mvp.ui.activity.CodeRecordActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CodeRecordModule::class))
interface CodeRecordComponent {
    fun inject(activity: CodeRecordActivity)
}
