/*
 * Tells Dagger to supply SearchModel wherever SearchContract.Model is asked for, so SearchModel's
 * own injected constructor builds it.
 */
package com.sy.module_search.di.module;

import com.sy.module_search.mvp.contract.SearchContract;
import com.sy.module_search.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {
    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
