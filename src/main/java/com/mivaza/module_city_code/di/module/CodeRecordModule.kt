/*
 * A Dagger module that hands the view given at construction out as the contract View. It also
 * binds CodeRecordModel to the contract Model. Both bindings are activity-scoped, so each
 * component reuses one instance.
 */
package com.mivaza.module_city_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.mvp.contract.CodeRecordContract
import com.mivaza.module_city_code.mvp.model.CodeRecordModel

import dagger.Module
import dagger.Provides

@Module
class CodeRecordModule(private val view: CodeRecordContract.View) {

    @ActivityScope
    @Provides
    fun provideCodeRecordView(): CodeRecordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCodeRecordModel(model: CodeRecordModel): CodeRecordContract.Model {
        return model
    }

}
