/*
 * Dagger module that tells the graph to supply FaceRecognitionModel whenever a
 * FaceRecognitionContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.FaceRecognitionContract;
import com.sy.module_mine.mvp.model.FaceRecognitionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FaceRecognitionModule {

	@Binds
	abstract FaceRecognitionContract.Model bindFaceRecognitionModel(FaceRecognitionModel model);
}
