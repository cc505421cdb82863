/*
 * Feedback is sent as a SubmitFeedbackBody and pictures as multipart parts. uploadRespones hands
 * the View a path string for an upload, and submitFeedbackRespones signals a finished submission
 * without data.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.SubmitFeedbackBody;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface FeedbackContract {
    interface View extends IView {

        void submitFeedbackRespones();

        void uploadRespones(String path);
    }

    interface Model extends IModel {

        Observable<HttpResponse> submitFeedback(SubmitFeedbackBody body);

        Observable<HttpResponse> uploadPicture(MultipartBody.Part file );

    }
}
