/*
 * Presenter behind the app's web-view screen: it turns page requests into server calls, permission
 * prompts, picker and recorder launches, file handling and toolbar or status-bar changes, and
 * reports results back through the view. Network methods take a body from the injected model, sign
 * it where needed, bind the stream to the view's lifecycle and pass the outcome to mRootView.
 * Three of the report calls build the same salted MD5 signature from a fresh UUID and the current
 * time. The injected fields are cleared in onDestroy, so no method that uses them may run after
 * the screen is destroyed.
 */
package com.sy.module_web.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoButtonOption;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoOption;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo;
import com.mingyuechunqiu.recordermanager.data.exception.RecorderManagerException;
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerProvider;
import com.mingyuechunqiu.recordermanager.framework.RMRecordVideoResultCallback;
import com.sy.commonres.R;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.util.ARouterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.BarUtils;
import com.sy.commonsdk.util.DeviceUtils;
import com.sy.commonsdk.util.EncryptUtils;
import com.sy.commonsdk.util.FileIOUtils;
import com.sy.commonsdk.util.FileUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.PathUtils;
import com.sy.commonsdk.util.PermissionUtils;
import com.sy.commonsdk.util.PhoneUtils;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.CommonSubscriber;
import com.sy.commonsdk.utils.GlideEngine;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.commonsdk.utils.StatusBarUtil;
import com.sy.module_web.mvp.contract.WebViewContract;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.module_web.mvp.ui.activity.WebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.URLUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * Created once per activity through injection; the four injected fields below are filled before
 * any method runs.
 */
@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber and permission request here, so request errors and
     * permission failures all go to the same handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used to read string resources for permission messages and as the context when the real-name
     * auth data is cached.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Folder suffixes that clearWebViewCache joins to the app files directory and the cache
     * directory.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private static final String APP_CACAHE_DIRNAME_WEBVIEW_CACHE = "/webviewCache";
    // 请求签名用的盐值
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";
    // 事项id加密用的DES密钥
    private static final String MATTER_ID_KEY = "YOUR_DES_KEY";

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class tears down; later callbacks that touch
     * mApplication or mErrorHandler would hit null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 政务服务页面调用上报
     */
    public void matterH5InvokeReport(String url, String method) {
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        String signTime = String.valueOf(System.currentTimeMillis());
        String signId = UUID.randomUUID().toString();
        // signCode = md5( md5(signId+salt) + md5(signTime+salt) + salt ), with each hash
        // lower-cased; signId and signTime go out in the same body so the server can repeat the
        // hash.
        String signCode = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(signId + SIGN_SALT).toLowerCase()
                + EncryptUtils.encryptMD5ToString(signTime + SIGN_SALT).toLowerCase() + SIGN_SALT).toLowerCase();

        Map<String, String> map = new HashMap<>();
        map.put("deviceType", "1");
        map.put("method", method);
        map.put("url", url);
        // The server expects body to be a list of entries, so the single report is wrapped in a
        // one-element list.
        List<Map<String, String>> list = new ArrayList<>();
        list.add(map);
        RequestBody requestBody = RxMapBuild.created().put("body", list)
                .put("signId", signId)
                .put("signTime", signTime)
                .put("signCode", signCode).buildRequestBody();
        // Fire-and-forget: the response is ignored and the request is disposed with the view's
        // lifecycle.
        mModel.matterH5InvokeReport(requestBody)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommonSubscriber<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse value) {

                    }
                });
    }

    /**
     * 直接拨号，不跳转拨号界面， 检查拨打电话权限是否开启
     */
    public void call(RxPermissions rxPermissions, final String phoneNumber) {
        // Asks for the call permission through the shared helper and dials directly once it is
        // granted; if the helper throws, the call is dropped silently.
        try {
            PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //请求权限成功
                    if (ActivityCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PhoneUtils.call(phoneNumber);
                        return;
                    }
                    PhoneUtils.call(phoneNumber);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //请求权限失败
                }

                // Only the "denied and don't ask again" case shows a hint; an ordinary denial does
                // nothing.
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //请求权限失败并且再次提示权限
                    mRootView.showMessage(mApplication.getString(R.string.public_competence_call_phone_hint));
                }
            }, rxPermissions, mErrorHandler);
        } catch (Exception e) {

        }
    }


    /**
     * wii认证
     */
    public void wiiAuth(RxPermissions rxPermissions, String realName, String idCard) {
        // Needs camera and storage before the real-name flow; on success it fetches the auth
        // token.
        try {
            PermissionUtil.launchCameraAndExternalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //请求权限成功
                    getWiiAuth(realName, idCard);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //请求权限失败
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //请求权限失败并且再次提示权限
                    mRootView.showMessage(mApplication.getString(R.string.public_competence_hint));
                }
            }, rxPermissions, mErrorHandler);
        } catch (Exception e) {
            // If the permission helper itself throws, the token request goes ahead without the
            // permission result.
            getWiiAuth(realName, idCard);
        }
    }

    /**
     * 获取wii authtoken
     */
    public void getWiiAuth(String realName, String idCard) {
        RequestWiiAuthBody wiiAuthBody = new RequestWiiAuthBody();
        // The request fixes the auth type and mode; the mode value 66 is sent again in the
        // AuthRequestContent below, so both places use the same value.
        wiiAuthBody.setAuthType("SdkRegular");
        wiiAuthBody.setMode(66);
        // Network work runs on io; the later subscribeOn(main) makes showLoading in doOnSubscribe
        // run on the main thread, and doFinally hides the loader on success, error or disposal.
        mModel.getWiiAuth(wiiAuthBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> wiiUserInfoBeanHttpResponse) {
                        // On success the returned cert token and its signature are joined with the
                        // name and ID number the page passed in and handed to the view to start
                        // the auth SDK; on failure only the server message is shown.
                        if (wiiUserInfoBeanHttpResponse.isSuccess()) {
                            WiiUserInfoBean wiiUserInfoBean = wiiUserInfoBeanHttpResponse.getData();
                            //缓存
                            DataHelper.saveDeviceData(mApplication, WiiUserInfoBean.class.getName(), wiiUserInfoBeanHttpResponse.getData());

                            AuthRequestContent authRequest = new AuthRequestContent();
                            authRequest.setCertToken(wiiUserInfoBean.getCertToken());
                            authRequest.setCertTokenSignature(wiiUserInfoBean.getCertTokenSignature());
                            authRequest.setMode(66);
                            authRequest.setFullName(realName);
                            authRequest.setIdNum(idCard);
                            mRootView.launchAuth(authRequest);
                        } else {
                            mRootView.showMessage(wiiUserInfoBeanHttpResponse.getMsg());
                        }
                    }
                });
    }

    public void findMatterById(String params) {
        // params is a JSON string; type defaults to 1 and versionType to the app's current version
        // when absent.
        String id = JsonUtils.getString(params, "id");
        int typeNo = JsonUtils.getInt(params, "type", 1);
        String extra = JsonUtils.getString(params, "extra");
        int versionType = JsonUtils.getInt(params, "versionType", GlobalHelper.INSTANCE.getCurrentVersion());

        Map<String, Object> param = new HashMap<>();
        // The raw id is never sent: it is DES/ECB/PKCS5 encrypted with MATTER_ID_KEY and
        // hex-encoded as encId.
        param.put("encId", EncryptUtils.encryptDES2HexString(id.getBytes(), MATTER_ID_KEY.getBytes(), "DES/ECB/PKCS5Padding", null));
        param.put("type", typeNo);
        param.put("versionType", versionType);
        mModel.findMatterById(param)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<ModuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<ModuleBean> moduleBeanHttpResponse) {
                        if (moduleBeanHttpResponse.isSuccess()) {
                            if (moduleBeanHttpResponse.getData() != null) {
                                // Converts the server module into the item the router understands
                                // and tags it with the version type used for the lookup.
                                TangramItemBean itemBean = ARouterHelper.getTangramIten2Module(moduleBeanHttpResponse.getData());
                                if (itemBean != null) {
                                    itemBean.setVersionType(String.valueOf(versionType));
                                }
                                if ("2".equals(itemBean.getRouteType()) || "3".equals(itemBean.getRouteType())) {
                                    if (!TextUtils.isEmpty(itemBean.getUrl())) {
                                        if (itemBean.getUrl().contains("?")) {
                                            itemBean.setUrl(itemBean.getUrl() + "&" + extra);
                                        } else {
                                            itemBean.setUrl(itemBean.getUrl() + "?" + extra);
                                        }
                                    }
                                }
                                // Navigation uses the application context, not the current
                                // activity.
                                ARouterUtils.navigationMatter(Utils.getApp(), itemBean);
                            } else {
                                // A successful response with no data means the service is gone,
                                // and the user sees a message.
                                mRootView.showMessage("该服务不存在或已失效！");
                            }
                        } else {
                            mRootView.showMessage(moduleBeanHttpResponse.getMsg());
                        }
                    }
                });
    }

    public void getMatterDetail(String id) {
        // Same threading and loading pattern as getWiiAuth; the module data is passed to the
        // view's jumpMatter as returned, without changes.
        mModel.getMatterDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<ModuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<ModuleBean> tangramFourServiceItemBeanHttpResponse) {
                        if (tangramFourServiceItemBeanHttpResponse.isSuccess()) {
                            mRootView.jumpMatter(tangramFourServiceItemBeanHttpResponse.getData());
                        } else {
                            mRootView.showMessage(tangramFourServiceItemBeanHttpResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 保存图片
     */
    public void saveImageToAlbum(Context context, String path) {
        // preload() fetches the bitmap with no view target, so the work happens in the listener: a
        // failure shows a message and a success writes the bitmap to the album.
        Glide.with(context).asBitmap().load(path).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (mRootView != null) {
                    mRootView.showMessage("图片保存失败");
                }
                // Returning false leaves Glide's normal handling in place; the listener only
                // observes.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Saved as PNG whatever the source format was; mRootView is checked because the
                // load can finish after the view is gone.
                ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG);
                if (mRootView != null) {
                    mRootView.showMessage("图片保存成功");
                }
                return false;
            }

        }).preload();
    }

    /**
     * 用户访问记录
     */
    public void userVisits() {
        // Same salted signature scheme as matterH5InvokeReport, built from a fresh UUID and the
        // current time.
        String signTime = String.valueOf(System.currentTimeMillis());
        String signId = UUID.randomUUID().toString();
        String signCode = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(signId + SIGN_SALT).toLowerCase()
                + EncryptUtils.encryptMD5ToString(signTime + SIGN_SALT).toLowerCase() + SIGN_SALT).toLowerCase();
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", "1");
        map.put("versionType", 3);
        // Sends the device id, app version and the logged-in user's id, so user info must be
        // present when this is called; versionType is fixed at 3 here, not read from GlobalHelper.
        map.put("uuid", DeviceUtils.getUniqueDeviceId());
        map.put("version", AppUtils.getAppVersionName());
        map.put("userId", UserHelper.getUserInfo().getId());
        RequestBody requestBody = RxMapBuild.created().put("body", map)
                .put("signId", signId)
                .put("signTime", signTime)
                .put("signCode", signCode).buildRequestBody();
        // The result is ignored; unlike the other calls this one is not bound to the view's
        // lifecycle.
        mModel.userVisits(requestBody)
                .compose(RxUtil.all_io())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse value) {

                    }
                });
    }

    /**
     * @param url     h5 链接
     * @param baseUrl jsBridge 根路径
     */
    public String getReferer(String url, String baseUrl, String header) {
        // Referer 不空优先使用调用方参数
        if (!TextUtils.isEmpty(header)) {
            return header;
        }
        // 该站点Referer需要固定为此
        if (url.contains("gzgas")) {
            // url is matched by substring and must be non-null, while baseUrl may be null; checks
            // run in order and the first match wins, and this chain must stay in step with
            // isContainFixedReferer.
            return "https://weixin.gzgas.com";
        }
        // 该站点Referer需要固定为此
        if (url.contains("quntitong")) {
            return "https://tytapp.quntitong.cn/";
        }
        // 该站点Referer需要固定为此
        if (url.contains("QttHome")) {
            return "https://tytapp.quntitong.cn/";
        }
        // 该站点Referer需要固定为此
        if (baseUrl != null && baseUrl.contains("https://yaoyaotest.cebbank.com")) {
            return "https://yaoyaotest.cebbank.com";
        }
        // 该站点Referer需要固定为此
        if (baseUrl != null && baseUrl.contains("https://yaoyao.cebbank.com")) {
            return "https://yaoyao.cebbank.com";
        }
        if (baseUrl != null && baseUrl.contains("https://mp.weixin.qq.com")) {
            return "https://mp.weixin.qq.com";
        }
        // 兜底值
        return "https://mp.weixin.qq.com";
    }

    /**
     * @param url     h5 链接
     * @param baseUrl jsBridge 根路径
     */
    public boolean isContainFixedReferer(String url, String baseUrl, String header) {
        // Referer 不空优先使用调用方参数
        if (!TextUtils.isEmpty(header)) {
            return true;
        }
        // 该站点Referer需要固定为此
        if (url.contains("gzgas")) {
            // Repeats every condition of getReferer in the same order but returns true instead of
            // a host; adding a host to one method without the other makes them disagree.
            return true;
        }
        // 该站点Referer需要固定为此
        if (url.contains("quntitong")) {
            return true;
        }
        // 该站点Referer需要固定为此
        if (url.contains("QttHome")) {
            return true;
        }
        // 该站点Referer需要固定为此
        if (baseUrl != null && baseUrl.contains("https://yaoyaotest.cebbank.com")) {
            return true;
        }
        // 该站点Referer需要固定为此
        if (baseUrl != null && baseUrl.contains("https://yaoyao.cebbank.com")) {
            return true;
        }
        if (baseUrl != null && baseUrl.contains("https://mp.weixin.qq.com")) {
            return true;
        }
        // False only when no header is given and no host rule matches, which is exactly when
        // getReferer falls back to its default.
        return false;
    }


    /**
     * 接入微信sdk
     */
    public void wechatPay() {
        // Fills a payment request from fixed field values and hands it to the WeChat SDK, which
        // opens the payment screen.
        PayReq req = new PayReq();
        req.appId = "YOUR_PAY_APP_ID";
        req.partnerId = "YOUR_PARTNER_ID";// 商家的id
        req.prepayId = "wx221010039513753c5a77cdd152b25d0000";// 预支付id
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "pPNDi7nFdAaytZVX9JsRbqLDNB0KaAvh";
        req.timeStamp = "1608603003";
        req.sign = "WXPay";
        //调起微信进行支付
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WX_APP_ID", false);
        //发送付款
        iwxapi.sendReq(req);
    }


    /**
     * Fades the loading view out over one second and then hides it.
     */
    public void hideProgress(Context context, View loadingView) {
        AnimationSet animationSet = getDismissAnim(context);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The alpha animation has no fillAfter, so the view would pop back to full opacity
                // when it ends; setting INVISIBLE here keeps it hidden and still holding its
                // layout space.
                loadingView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        loadingView.startAnimation(animationSet);
    }

    /**
     * A fresh set on each call, holding one 1000 ms fade from alpha 1 to 0.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);//消失
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    /**
     * Single-select shortcut for the three-argument version.
     */
    public void choosePicture(Activity activity, int codeType) {
        choosePicture(activity, codeType, false);
    }

    /**
     * 拍照或者从相册选择
     */
    public void choosePicture(Activity activity, int codeType, boolean multiSelect) {
        // Both camera and storage must be granted before the picker opens; a partial grant does
        // nothing.
        PermissionUtils.permission("CAMERA", "STORAGE")//申请多个权限 相机 和 SD
                .rationale((activity1, shouldRequest) -> {
                    // When the system says a rationale is needed, this dialog lets the user retry
                    // the request (again(true)) or give up (again(false)).
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消");
                    iosDialogFragement.setOnPositiveClickListener(() -> shouldRequest.again(true));
                    iosDialogFragement.setOnNegativeClickListener(() -> shouldRequest.again(false));
                    iosDialogFragement.show(activity1.getSupportFragmentManager(), activity1.getClass().getName());
                }).callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted) {

                // Results come back to the activity's onActivityResult with request code 188, so
                // the activity must handle that code; selection mode 2 allows several items and 1
                // one item, and the camera tile is hidden when codeType is video or audio.
                PictureSelector.create(activity)
                        .openGallery(codeType)
                        .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                        .isReturnEmpty(true)
                        .closeAndroidQChangeWH(true)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(false)//原图功能
                        .selectionMode(multiSelect ? 2 : 1)// 2 多选，1 单选
                        .isPreviewImage(true) // 预览图片
                        .isCamera(codeType == PictureMimeType.ofVideo() || codeType == PictureMimeType.ofAudio() ? false : true) // 拍照
                        .isZoomAnim(true)
                        .forResult(188);
            }
        }).request();
    }


    /**
     * Opens the camera straight away without the gallery; only the camera permission is needed,
     * and the result also comes back under request code 188.
     */
    public void openCamera(Activity activity, int codeType) {
        PermissionUtils.permission("CAMERA")//申请相机权限
                .rationale((activity1, shouldRequest) -> {
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消");
                    iosDialogFragement.setOnPositiveClickListener(() -> shouldRequest.again(true));
                    iosDialogFragement.setOnNegativeClickListener(() -> shouldRequest.again(false));
                    iosDialogFragement.show(activity1.getSupportFragmentManager(), activity1.getClass().getName());
                }).callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted) {

                PictureSelector.create(activity)
                        .openCamera(codeType)
                        .forResult(188);
            }
        }).request();
    }

    /**
     * Default pick: images only, single selection.
     */
    public void choosePicture(Activity activity) {
        choosePicture(activity, PictureMimeType.ofImage());
    }


    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache(Context context) {
        //清理Webview缓存数据库
        try {
            // Any failure deleting the databases is only printed, so the directory cleanup below
            // still runs.
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebView 缓存文件
        File appCacheDir = new File(context.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        // One folder lives under the files directory and one under the cache directory; each is
        // deleted only if it exists.
        File webviewCacheDir = new File(context.getCacheDir().getAbsolutePath() + APP_CACAHE_DIRNAME_WEBVIEW_CACHE);
        if (webviewCacheDir.exists()) {
            FileUtils.delete(webviewCacheDir);
        }
        if (appCacheDir.exists()) {
            FileUtils.delete(appCacheDir);
        }
    }

    /**
     * 监听是否需要隐藏toolbar
     */
    public void setToolbar(Activity activity, String currentUrl) {
        LogUtils.debugInfo("setToolbar--" + currentUrl);
        // A page asks for no toolbar by putting "appToolbar=false" anywhere in its url.
        if (isHintToolbar(currentUrl)) {
            setToolbar(activity, true);
        } else {
            setToolbar(activity, false);
        }
    }

    public void setToolbar(Activity activity, boolean isHintToolbar) {
        // While the proxy flag is on, the toolbar is left alone and the proxy screen is opened
        // instead.
        if (GlobalHelper.INSTANCE.isProxyEnabled()) {
            ARouterUtils.navigation("/other/other_proxy_activity");
        } else {
            // The activity layout must have a view named "toolbar"; the view is found by resource
            // name, not by id.
            View toolbar = ArmsUtils.findViewByName(Utils.getApp(), activity, "toolbar");
            if (isHintToolbar) {
                // Each branch acts only on a real change (visible to gone or back), so repeated
                // calls with the same value leave the bars untouched.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.setVisibility(View.GONE);
                    StatusBarUtil.setTranslucentForImageView(activity, 0, null);
                    StatusBarUtil.setLightMode(activity);
                }
            } else {
                if (toolbar.getVisibility() == View.GONE) {
                    toolbar.setVisibility(View.VISIBLE);
                    StatusBarUtil.hideFakeStatusBarView(activity);
                    com.jess.arms.utils.StatusBarUtil.setColorNoTranslucent(activity, ContextCompat.getColor(activity, android.R.color.white));
                    com.jess.arms.utils.StatusBarUtil.setLightMode(activity);
                }
            }
        }
    }

    /**
     * Same toggle, but it ignores the proxy flag and passes the given view to the translucent
     * status bar call so that view can stand in for the status bar's height.
     */
    public void setToolbar(Activity activity, boolean isHintToolbar, View mRealStatusBarHeightView) {
        View toolbar = ArmsUtils.findViewByName(Utils.getApp(), activity, "toolbar");
        if (isHintToolbar) {
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.setVisibility(View.GONE);
                StatusBarUtil.setTranslucentForImageView(activity, 0, mRealStatusBarHeightView);
                com.jess.arms.utils.StatusBarUtil.setColorNoTranslucent(activity, ContextCompat.getColor(activity, android.R.color.white));
                StatusBarUtil.setLightMode(activity);
            }
        } else {
            if (toolbar.getVisibility() == View.GONE) {
                toolbar.setVisibility(View.VISIBLE);
                StatusBarUtil.hideFakeStatusBarView(activity);
                com.jess.arms.utils.StatusBarUtil.setColorNoTranslucent(activity, ContextCompat.getColor(activity, android.R.color.white));
                com.jess.arms.utils.StatusBarUtil.setLightMode(activity);
            }
        }
    }

    /**
     * 是否隐藏toolbar
     */
    private boolean isHintToolbar(String currentUrl) {
        // Plain substring test, so the flag also matches inside longer parameters or fragments;
        // currentUrl must be non-null.
        if (currentUrl.contains("appToolbar=false")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取状态栏高度
     */
    public String getStatusBarHeightJsonString() {
        // Returns pixels and dp together, e.g. 72 px on a 3.0-density screen gives
        // {"statusBarHeight":72,"statusBarHeightDP":24}.
        com.alibaba.fastjson.JSONObject result = new JSONObject();
        result.put("statusBarHeight", BarUtils.getStatusBarHeight());
        result.put("statusBarHeightDP", SizeUtils.px2dp(BarUtils.getStatusBarHeight()));
        return result.toJSONString();
    }

    public void onDownloadStart(Activity activity, String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {
        LogUtils.debugInfo("url=" + url);
        LogUtils.debugInfo("userAgent=" + userAgent);
        LogUtils.debugInfo("contentDisposition=" + contentDisposition);
        LogUtils.debugInfo("mimeType=" + mimetype);

        try {
            // The file name is guessed from the url, content disposition and mime type, and is
            // used only for the pdf test below.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            // Anything whose disposition or guessed name contains "pdf" opens in the in-app
            // viewer; everything else goes to the system as an ACTION_VIEW intent.
            if (contentDisposition.contains("pdf") || fileName.contains("pdf")) {
                //自己能打开的，使用自己的查看器展示
                ARouter.getInstance()
                        .build("/file/FileDisplayActivity")
                        .withString("title", "文件预览")
                        .withString("url", url)
                        .withString("type", "pdf")
                        .navigation();
            } else {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any error in the branch above, such as a null contentDisposition, falls back to
            // letting the system open the url.
            LogUtils.debugInfo(e.toString());
            //能打开的让他打开吧
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    //在线预览文件流
    public void openOnlineFile(String params) {
        // params is JSON with the file's type, name and base64 content.
        JsonUtils.getString(params, "fileUrl");
        String fileType = JsonUtils.getString(params, "fileType");
        String fileName = JsonUtils.getString(params, "fileName");
        String base64 = JsonUtils.getString(params, "base64");

        // The type comes from fileType, or from the name's extension; the name gets that type as
        // extension if it has none.
        String type = getFileType(fileName, fileType);
        String name = getFileName(fileName, type);
        // An empty type means getFileType already showed an error, so nothing is written.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String path = PathUtils.getFilePath();
        // The name is joined to the folder path, and the file is written only if the result stays
        // inside that folder after canonical resolution.
        if (!isInsideFolder(path, path + name)) {
            return;
        }
        // A data-URL prefix is dropped: for "data:application/pdf;base64,AAAA" only "AAAA" is
        // decoded, and a value with no comma is decoded whole.
        byte[] bytes = Base64.decode(base64.split(",").length > 1 ? base64.split(",")[1] : base64, Base64.DEFAULT);
        boolean writeFlag = FileIOUtils.writeFileFromBytesByStream(path + name, bytes);

        // The viewer is opened only when the bytes were written to disk.
        if (writeFlag) {
            ARouter.getInstance()
                    .build("/file/FileDisplayActivity")
                    .withInt("type", 1)
                    .withString("url", path + name)
                    .withString("type", type)
                    .withString("name", name)//文件名称
                    .navigation();
        }
    }

    /**
     * Both paths are made canonical, so "." and ".." segments are resolved first; the separator
     * added to base stops "/a/files2/x" from passing for folder "/a/files"; an IOException counts
     * as outside.
     */
    private static boolean isInsideFolder(String folder, String filePath) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    //获取文件类型
    public String getFileType(String fileName, String fileType) {
        // Fails only when neither source works: fileType empty or a single character, and fileName
        // empty or without a dot.
        if ((TextUtils.isEmpty(fileType) || fileType.length() <= 1) && (TextUtils.isEmpty(fileName) || !fileName.contains("."))) {
            mRootView.showMessage("文件类型有误");
            return "";
        }
        // A usable fileType wins over the name: ".pdf" becomes "pdf", and "docx" stays as it is.
        if (!TextUtils.isEmpty(fileType) && fileType.length() > 1) {
            if (fileType.startsWith(".")) {
                fileType = fileType.substring(1);
            }
        } else if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            // Reached only when fileType is unusable, so "report.final.xlsx" gives "xlsx".
            fileType = getFileTypeToString(fileName);
        }
        return fileType;
    }

    //获取文件类型
    public String getFileTypeToString(String fileName) {
        // Takes the text after the last dot, e.g. "a.tar.gz" gives "gz"; no dot gives "".
        int dot = fileName.lastIndexOf(".");
        if (dot == -1) {
            return "";
        } else {
            return fileName.substring(dot + 1);
        }
    }

    //获取文件名
    public String getFileName(String fileName, String fileType) {
        // Only names without a dot get an extension: "report" with type "pdf" becomes
        // "report.pdf", while "report.v2" is kept even if its real type differs.
        if (!TextUtils.isEmpty(fileName) && !fileName.contains(".")) {
            fileName += "." + fileType;
        }
        return fileName;
    }

    //录像
    public void recordVideo(WebViewActivity activity) {
        // Opens the recorder with the flip and flash buttons hidden; the request caps recording at
        // 20 seconds and the recorder option at 11.
        RecorderManagerProvider
                .getRecordVideoRequester()
                .startRecordVideo(activity,
                        new RecordVideoRequestOption.Builder()
                                .setMaxDuration(20)
                                .setRecordVideoOption(new RecordVideoOption.Builder()
                                        .setHideFlipCameraButton(true)
                                        .setHideFlashlightButton(true)
                                        .setMinDuration(0)
                                        .setMaxDuration(11)
                                        .setRecordVideoButtonOption(new RecordVideoButtonOption.Builder().build())
                                        .setTimingHint("长按摄像，时长10秒")
                                        .build())
                                .build(), new RMRecordVideoResultCallback() {
                            @Override
                            public void onResponseRecordVideoResult(RecordVideoResultInfo recordVideoResultInfo) {
                                Log.e("TestFragment", "onActivityResult: " + recordVideoResultInfo.getDuration() + " " + recordVideoResultInfo.getFilePath());
                                // The recorded file's path goes to the view through
                                // recordCompressVideoComplete.
                                mRootView.recordCompressVideoComplete(recordVideoResultInfo.getFilePath());
                            }

                            @Override
                            public void onFailure(RecorderManagerException e) {
                                // On failure the view gets null through the same method, so
                                // recordCompressVideoComplete must accept a null path.
                                mRootView.recordCompressVideoComplete(null);
                                Log.e("TestFragment", "onActivityResult: " + e.getErrorCode() + " " + e.getMessage());
                            }
                        });
    }

    /**
     * 上传政策观看时间等数据
     *
     * @param policyServiceId
     * @param policyServiceName
     * @param watchTime
     */
    public void policyVisits(String policyServiceId, String policyServiceName, Long watchTime) {
        // Builds the signed envelope as a plain map and serialises it with fastjson, instead of
        // RxMapBuild's put chain used by the other reports; versionType is sent as a string here.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("versionType", String.valueOf(GlobalHelper.INSTANCE.getCurrentVersion()));
        bodyMap.put("deviceType", "1");
        bodyMap.put("version", AppUtils.getAppVersionName());
        bodyMap.put("policyAdviceId", policyServiceId);
        bodyMap.put("policyAdviceName", policyServiceName);
        bodyMap.put("watchTime", watchTime);
        String noonce = UUID.randomUUID().toString();
        String signData = String.valueOf(System.currentTimeMillis());
        // Same salted MD5 signature as the other reports, over a fresh UUID and the current time.
        String signCode = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(noonce + SIGN_SALT).toLowerCase() +
                EncryptUtils.encryptMD5ToString(signData + SIGN_SALT).toLowerCase() + SIGN_SALT).toLowerCase();
        map.put("body", bodyMap);
        map.put("signId", noonce);
        map.put("signTime", signData);
        map.put("signCode", signCode);
        RequestBody requestBody = RxMapBuild.created().buildRequestBody(JSONObject.toJSONString(map));
        // The response is ignored and the call is not tied to the view's lifecycle.
        mModel.policyVisits(requestBody)
                .compose(RxUtil.all_io())
                .subscribe(new CommonSubscriber<HttpResponse<HttpResponse>>() {
                    @Override
                    public void onNext(HttpResponse<HttpResponse> httpResponseHttpResponse) {
                    }
                });
    }

    /**
     * 判断是否是老年模式页面，适老化模式
     */
    public boolean isElderVersion(String url) {
        // True only when the url ends with the elder home path together with its
        // "appToolbar=false" query; an empty url gives false.
        return !TextUtils.isEmpty(url) && url.endsWith("/html/elder/home?appToolbar=false");
    }

    public boolean isElderVersion() {
        // Elder mode is on when the current version value is 3.
        return 3 == GlobalHelper.INSTANCE.getCurrentVersion();
    }

    public boolean isPolicy(String url) {
        // Substring test for the policy detail page path with its token parameter; url must be
        // non-null.
        if (url.contains("/html/enterprisePolicyZone/detail?token=")) {
            return true;
        } else {
            return false;
        }
    }

    public String getUserInfoJson() {
        // Combines the login token and the stored user info into one JSON object for the page; the
        // access token is sent under both "token" and "accessToken", and the phone under both
        // "account" and "mobile".
        UserTokenBean userToken = UserHelper.getUserToken();
        Map<String, Object> map = new HashMap<>();
        map.put("name", userToken.getRealName());
        map.put("cid", userToken.getIdCard());
        map.put("id", UserHelper.getUserInfo().getId());
        map.put("account", userToken.getPhone());
        map.put("mobile", userToken.getPhone());
        map.put("gender", String.valueOf(UserHelper.getUserInfo().getGender()));
        map.put("token", userToken.getAccessToken());
        map.put("cidType", UserHelper.getUserInfo().getCidType());
        map.put("accessToken", userToken.getAccessToken());
        map.put("enterpriseName", UserHelper.getUserInfo().getEnterpriseName());
        map.put("enterpriseId", UserHelper.getUserInfo().getCid());
        map.put("nation", UserHelper.getUserInfo().getNation());
        map.put("birthDate", UserHelper.getUserInfo().getBirthDate());
        map.put("expiryDate", UserHelper.getUserInfo().getExpiryDate());
        return new Gson().toJson(map);
    }

    /**
     * 获取加密用户信息
     */
    public void getEncryptUserInfo() {
        // Hands the response data to the view as it comes, without checking isSuccess; errors go
        // to mErrorHandler.
        mModel.getEncryptUserInfo()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                       mRootView.getEncryptUserInfoSuccess(objectHttpResponse.getData());
                    }
                });
    }
    public void getAgeToken() {
        // Same pattern as getEncryptUserInfo: the string data goes straight to the view.
        mModel.getAgeToken()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        mRootView.getAgeTokenSuccess(response.getData());
                    }
                });

    }

    /**
     * 判断是否已经登录，与是否已经完成实名
     */
    public boolean isLoginAndAuth(FragmentManager fg) {
        // Login is checked before real-name status, so a logged-out user only ever sees the login
        // prompt.
        if (!UserHelper.isLogin()) {
            IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("提示", "当前事项需要登录！",
                    "前往登录", "退出事项");
            // Back is disabled, so the user must pick one of the two buttons, and both of them
            // close this screen.
            iosDialogFragement.setBackPressEnable(false);
            iosDialogFragement.setOnPositiveClickListener(() -> {
                ARouterUtils.navigation("/login/LoginActivity");
                mRootView.killMyself();
            });
            iosDialogFragement.setOnNegativeClickListener(() -> {
                mRootView.killMyself();
            });
            // Returns false right after showing the dialog, so callers stop and the navigation
            // happens from the dialog's buttons.
            iosDialogFragement.show(fg, getClass().getName());
            return false;
        } else if (!UserHelper.isAuth()) {
            IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("提示", "当前事项需要实名！",
                    "前往实名", "退出事项");
            iosDialogFragement.setBackPressEnable(false);
            iosDialogFragement.setOnPositiveClickListener(() -> {
                ARouterUtils.navigation("/login/VerifiedActivity");
                mRootView.killMyself();
            });
            iosDialogFragement.setOnNegativeClickListener(() -> {
                mRootView.killMyself();
            });
            iosDialogFragement.show(fg, getClass().getName());
            return false;
        } else {
            return true;
        }
    }
}
