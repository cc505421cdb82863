/*
 * The presenter behind the phone-binding screen turns the view's inputs into request bodies, sends
 * them through the injected model and reports back to the view. Both methods follow one pattern.
 * RxUtil.applySchedulers(mRootView) sets the threads, ErrorHandleSubscriber passes transport
 * errors to mErrorHandler, and onNext separates a successful HttpResponse from one that carries a
 * server message.
 */
package com.sy.module_login.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_login.mvp.contract.BindMobileContract;
import com.sy.module_login.mvp.model.entity.RequestBindMobileBody;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 第三方登录绑定手机号：发送验证码，提交手机号、验证码和第三方登录凭证。
 */
@ActivityScope
public class BindMobilePresenter extends BasePresenter<BindMobileContract.Model, BindMobileContract.View> {

    /**
     * Dagger fills this field after the constructor runs. Each ErrorHandleSubscriber reads it, so
     * it is only used inside the request methods.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BindMobilePresenter(BindMobileContract.Model model, BindMobileContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     */
    public void getSms(String phone) {
        RequestSmsBody body = new RequestSmsBody();
        body.setPhone(phone);
        mModel.getSms(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse value) {
                        // A response that arrives but is not successful is not an error to the
                        // subscriber. The server's msg is shown and getSmsResponse is skipped, so
                        // the view's countdown does not start.
                        if (value.isSuccess()) {
                            mRootView.getSmsResponse();
                        } else {
                            mRootView.showMessage(value.getMsg());
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     */
    public void bindMobile(String phone, String code, String type, String voucher) {
        // type and voucher come straight from the caller. The presenter checks none of the four
        // values and leaves validation to the view.
        RequestBindMobileBody body = new RequestBindMobileBody();
        body.setPhone(phone);
        body.setCode(code);
        body.setType(type);
        body.setVoucher(voucher);
        mModel.bindMobile(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse value) {
                        // Only a success calls httpResponse, which closes the binding screen. On
                        // failure the user stays on the form and sees the server message.
                        if (value.isSuccess()) {
                            mRootView.httpResponse();
                        } else {
                            mRootView.showMessage(value.getMsg());
                        }
                    }
                });
    }
}
