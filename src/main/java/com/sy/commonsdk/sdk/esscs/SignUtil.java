package com.sy.commonsdk.sdk.esscs;

import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.CommonSubscriber;
import com.sy.commonsdk.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Gets the signed start parameters of the electronic social security card SDK from the backend
 * (Api.LOGIN_ESSC_SIGN) for the user's identity number and name.
 */
public final class SignUtil {

    private SignUtil() {
    }

    /**
     * param3 to param8 are optional extra sign parameters, sent only when not empty. The callback gets
     * the signed query text, or the failure message, on the main thread.
     */
    public static void sign(String idCard, String name, String param3, String param4, String param5, String param6,
                            String param7, String param8, CallBackNet callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("idCard", idCard);
        params.put("name", name);
        String[] extras = {param3, param4, param5, param6, param7, param8};
        for (int i = 0; i < extras.length; i++) {
            if (!TextUtils.isEmpty(extras[i])) {
                params.put("param" + (i + 3), extras[i]);
            }
        }
        CommonService service = ((BaseApplication) Utils.getApp()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class);
        service.getEsscSign(params)
                .compose(RxUtil.io_main())
                .subscribe(new CommonSubscriber<HttpResponse<String>>() {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                            callBack.onSuccess(response.getData());
                        } else {
                            callBack.onFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(e.getMessage());
                    }
                });
    }

    public interface CallBackNet {
        void onSuccess(String info);

        void onFail(String message);
    }
}
