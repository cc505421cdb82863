/*
 * Binds the library login Model contract to LibraryLoginModel, whose injectable constructor and
 * activity scope decide how it is created.
 */
package com.sy.module_tangram.di.module;

import com.sy.module_tangram.mvp.contract.LibraryLoginContract;
import com.sy.module_tangram.mvp.model.LibraryLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LibraryLoginModule {

    @Binds
    abstract LibraryLoginContract.Model bindLibraryLoginModel(LibraryLoginModel model);

}
