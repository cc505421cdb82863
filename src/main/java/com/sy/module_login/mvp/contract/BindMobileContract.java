/*
 * Contract for binding a mobile number. The model returns RxJava observables of the server's
 * HttpResponse for the bind request and for requesting an SMS code. The view gets a callback with
 * no arguments when each request finishes.
 */
package com.sy.module_login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_login.mvp.model.entity.RequestBindMobileBody;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;

import io.reactivex.Observable;

public interface BindMobileContract {
        interface View extends IView {
                /**
                 * Takes no arguments, so the view learns only that the SMS request finished, not
                 * what the server returned.
                 */
                void getSmsResponse();

                void httpResponse();
        }

        interface Model extends IModel {
                Observable<HttpResponse> bindMobile(RequestBindMobileBody body);

                Observable<HttpResponse> getSms(RequestSmsBody body);
        }
}
