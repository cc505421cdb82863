/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent hand each incoming intent
 * to the IWXAPI, which calls back onReq or onResp on this activity. Mini-program launch responses
 * are routed by a stored integer flag: 1 opens a work-production screen with the returned token, 2
 * exchanges the token for session cookies over the network and then opens a web view, and any
 * other value posts a sign-verification event. Login, message-sending and business-webview results
 * become EventBus events or simply close the activity.
 */
package com.sy.government.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.entity.FaceRecordBean;
import com.sy.commonsdk.event.LoginEvent;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.event.WebViewEvent;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.ActivityUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.LogUtils;
import com.sy.commonsdk.util.ThreadUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.CommonSubscriber;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.commonsdk.utils.WeChatHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    String HOME_WORK_PRODUCTION_GET_COOKIE = ArmsUtils.isProduce() ? "https://api.example/tif/app/sso/token2session" : "https://api-test.example/tif/app/sso/token2session";
    String HOME_WORK_PRODUCTION_GET_COOKIE_PRODUCE = "https://api.example/tif/app/sso/token2session";
    String HOME_WORK_PRODUCTION_GET_COOKIE_TEST = "https://api-test.example/tif/app/sso/token2session";
    private boolean isWorkProduction;

    @Override
    public void onReq(BaseReq req) {
        LogUtils.d("onReq=" + req.getType());
        // Coming back from a mini program closes this entry activity through ActivityUtils.
        if (ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX == req.getType()) {//小程序点击返回应用
            ActivityUtils.finishActivity(WXEntryActivity.class);
        } else if (req.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // Only a launch path containing the sy=workProduction marker sets the flag, and
            // nothing here resets it.
            String path = ((WXLaunchMiniProgram.Req) req).path;
            //判断是否有标识
            if (path.contains("sy=workProduction")) isWorkProduction = true;
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("onResp=" + resp.getType());
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // extMsg is the string the mini program hands back, and its token field is read before
            // the cancel check so every branch below can use it.
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            String token = JsonUtils.getString(extMsg, "token");
            // A canceled sign-auth callback that WeChatHelper recognises for this transaction ends
            // the activity before any routing, leaving the stored flag unchanged.
            if (WeChatHelper.consumeCanceledSignAuthCallback(this, resp.transaction)) {
                finish();
                return;
            }
            // The stored flag picks the route. Value 1 opens the work-production screen with the
            // token and then resets the flag to 0, so the next response takes the default branch.
            if (1 == DataHelper.getIntergerSF(this, "isWorkProduction")) {
                ARouter.getInstance()
                        .build("/home/WorkProductionActivity")
                        .withString("data", token)
                        .navigation();
                DataHelper.setIntergerSF(this, "isWorkProduction", 0);
            } else if (2 == DataHelper.getIntergerSF(this, "isWorkProduction")) {//返回的token请求生产环境的cookie
                // For value 2, the token is sent as the only body field to the production cookie
                // endpoint through the shared Retrofit CommonService.
                HashMap<String, Object> param = new HashMap<>();
                param.put("token", token);
                ((BaseApplication) Utils.getApp().getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class).getCookieProduce(com.sy.commonsdk.http.Api.HOME_WORK_PRODUCTION_GET_COOKIE_PRODUCE, param)
                        .compose(RxUtil.all_io())
                        .subscribe(new CommonSubscriber<Response<ResponseBody>>() {
                            @Override
                            public void onNext(Response<ResponseBody> okHttpResult) {
                                // On a successful HTTP status, the response headers are saved as a
                                // multimap together with the current time in milliseconds, and the
                                // web view reopens the route saved under app_current_route. The
                                // cookie extra is the literal string "cookie", not the header
                                // value, and an unsuccessful status saves nothing.
                                if (okHttpResult.isSuccessful()) {
                                    DataHelper.setIntergerSF(WXEntryActivity.this, "isWorkProduction", 0);
                                    Map<String, List<String>> multimap = okHttpResult.headers().toMultimap();
                                    DataHelper.saveDeviceData(Utils.getApp(), "work_production_cookie", multimap);
                                    DataHelper.setStringSF(Utils.getApp(), "work_production_time", String.valueOf(TimeUtils.getNowMills()));
                                    /*跳转新页面*/
                                    String current_route = DataHelper.getStringSF(WXEntryActivity.this, "app_current_route");
                                    ARouter.getInstance()
                                            .build("/web/WebViewActivity")
                                            .withString("url", current_route)
                                            .withString("cookie", "cookie")
                                            .navigation();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                WXEntryActivity.this.finish();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                WXEntryActivity.this.finish();
                            }
                        });
                // The flag is cleared right after subscribing, before the request ends. The early
                // return keeps the activity open until onError or onComplete finishes it.
                DataHelper.setIntergerSF(this, "isWorkProduction", 0);
                return;
            } else {
                // Default branch: if a FaceRecordBean has been saved, its face time is refreshed
                // to now before the verification is announced.
                FaceRecordBean deviceData = (FaceRecordBean) DataHelper.getDeviceData(Utils.getApp(), FaceRecordBean.class.getName());
                if(deviceData != null) {
                    deviceData.setFaceTime(System.currentTimeMillis());
                    DataHelper.saveDeviceData(Utils.getApp(), FaceRecordBean.class.getName(),deviceData);
                }
                String second_activity = DataHelper.getStringSF(this, "second_activity");
                // If a second_activity class name was stored and that activity is no longer alive,
                // the event is posted 500 ms later on the UI thread and the activity finishes
                // then. The key is removed at once, so later responses skip this delay.
                if (second_activity != null && !AppManager.getAppManager().activityClassIsLive(second_activity)) {
                    //延时一会儿
                    long delayMillis = 500;
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_SIGN, token, extMsg), "loginverified");
                        finish();
                    }, delayMillis);
                    DataHelper.removeSF(this, "second_activity");
                    return;
                }
                // Otherwise the verification event, carrying the token and the raw extMsg, is
                // posted at once under the loginverified tag.
                EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_SIGN, token, extMsg), "loginverified");
            }
            finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//登录
            // Denied and canceled logins just close the activity; error codes not listed here fall
            // through and leave it open.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK://发送成功
                    // Only a SendAuth.Resp carries the authorization code, which is posted as a
                    // type 1 LoginEvent under the loginlogin tag.
                    if (resp instanceof SendAuth.Resp) {
                        SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                        String code = sendAuthResp.code;
                        EventBus.getDefault().post(new LoginEvent(1, code), "loginlogin");
                    }
                    finish();
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            LogUtils.d("baseResp.errCode===" + resp.errCode);
            // The result is passed on as a small JSON string, e.g. errCode 0 becomes {"code":0},
            // in a type 4 WebViewEvent on the webwebview tag.
            WebViewEvent weChatPayEntryActivityEvent = new WebViewEvent(4, "{" + "\"code\":" + resp.errCode + "}");
            EventBus.getDefault().post(weChatPayEntryActivityEvent, "webwebview");
            finish();
        }
    }

    /**
     * Created in onCreate, and handleIntent dereferences it, so no intent can be handled before
     * that.
     */
    private IWXAPI api;

    private void handleIntent(Intent intent) {
        api.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the app id from Constants and with signature checking turned off (the false
        // argument), then used to dispatch the launching intent.
        api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback intent, which the SDK then
        // dispatches to this same instance.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
