/*
 * Binds PosterContract.Model to PosterModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.PosterContract;
import com.sy.module_mine.mvp.model.PosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterModule {

    @Binds
    abstract PosterContract.Model bindPosterModel(PosterModel model);
}
