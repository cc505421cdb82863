/*
 * Binds PicturePreviewContract.Model to PicturePreviewModel, so Dagger serves requests for the
 * contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.PicturePreviewContract;
import com.sy.module_mine.mvp.model.PicturePreviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PicturePreviewModule {

    @Binds
    abstract PicturePreviewContract.Model bindPicturePreviewModel(PicturePreviewModel model);

}
