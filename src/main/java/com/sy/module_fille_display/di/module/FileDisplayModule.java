/*
 * Dagger module that supplies FileDisplayModel wherever FileDisplayContract.Model is requested.
 */
package com.sy.module_fille_display.di.module;

import com.sy.module_fille_display.mvp.contract.FileDisplayContract;
import com.sy.module_fille_display.mvp.model.FileDisplayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FileDisplayModule {

    @Binds
    abstract FileDisplayContract.Model bindFileDisplayModel(FileDisplayModel model);
}
