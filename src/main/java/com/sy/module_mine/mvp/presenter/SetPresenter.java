/*
 * Account deletion for the settings screen: logoutUser sends the signed-in user's id to the model
 * and, on success, clears the local login through UserHelper, posts an event under the
 * "loginlogin_success" tag, shows a confirmation and closes the screen.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.SetContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Settings: deleting the account asks the server to remove the signed-in user, then logs out here.
 */
@ActivityScope
public class SetPresenter extends BasePresenter<SetContract.Model, SetContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public SetPresenter(SetContract.Model model, SetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 注销账号
     */
    public void logoutUser() {
        // The id is read from UserHelper.getUserInfo() at call time with no null check, so this
        // must only be called while a user is signed in.
        mModel.logoutUser(UserHelper.getUserInfo().getId())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            // The local session is cleared before the event is posted, so
                            // receivers of the tag already see the signed-out state; they get the
                            // value 1, while identity unbinding posts 2 under the same tag.
                            UserHelper.logout();
                            EventBus.getDefault().post(1, "loginlogin_success");
                            mRootView.showMessage("注销成功");
                            // The message is shown before the screen closes, so it is raised while
                            // the view still exists.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
