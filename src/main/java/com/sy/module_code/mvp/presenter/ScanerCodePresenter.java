/*
 * Decides what to do with a scanned code string and routes the user accordingly. Each is* check
 * takes the raw text, and when it recognises the format it opens a web page or starts a lookup and
 * returns true so the caller can stop trying other checks; false means nothing was done. isMatter
 * hands a parsed LinkBean to findMatterById, which calls the model on the view's schedulers and
 * then either navigates and closes the view or calls the view's startSpotAndShowRect.
 */
package com.sy.module_code.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.module.LinkBean;
import com.sy.commonsdk.ktx.KtxHelper;
import com.sy.commonsdk.util.ARouterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_code.mvp.contract.ScanerCodeContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScanerCodePresenter extends BasePresenter<ScanerCodeContract.Model, ScanerCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ScanerCodePresenter(ScanerCodeContract.Model model, ScanerCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Matches only when one of three host substrings appears and the text contains "?uniscid"; the
     * query from that marker onward is appended to a fixed page address, e.g. "...?uniscid=X"
     * becomes base + "?uniscid=X&source=1" for publicity paths and base +
     * "?uniscid=X&flag=1&source=1" otherwise.
     */
    public boolean isElectronicBusinessLicense(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean isElec = (url.contains("scan-test.example") || url.contains("air.scjgj.gz.gov.cn") || url.contains("www.gsxt.gov.cn"))
                && url.contains("?uniscid");
        if (isElec) {
            if (url.contains("/publicity/")) {
                // indexOf cannot return -1 here because isElec already required "?uniscid" to be
                // present.
                String elecUrl = "https://air.scjgj.gz.gov.cn/publicity/#/pages/index/index" + url.substring(url.indexOf("?uniscid")) + "&source=1";
                ARouterUtils.navigationWeb(Utils.getApp(), elecUrl);
            } else {
                String elecUrl = "https://air.scjgj.gz.gov.cn/publicity/#/pages/index/index" + url.substring(url.indexOf("?uniscid")) + "&flag=1&source=1";
                ARouterUtils.navigationWeb(Utils.getApp(), elecUrl);
            }
        }
        return isElec;
    }

    /**
     * Opens the scanned URL unchanged in the web view when it contains the path fragment; any
     * other text returns false with no side effects.
     */
    public boolean isAntiepidemic(String url) {
        if (TextUtils.isEmpty(url) ) {
            return false;
        }
        if (url.contains("imsp/ym/activity/volunteerIndex")) {
            ARouterUtils.navigationWeb(Utils.getApp(),url);
            return true;
        }
        return false;
    }
    /**
     * Any non-empty text containing "codeId" is accepted and routed to a fixed in-app page, with
     * the value JsonUtils.getString reads under the key codeId appended as a query parameter.
     */
    public boolean isSuiKang(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("codeId")) {
            return false;
        }
        String codeId = JsonUtils.getString(url,"codeId");
        ARouterUtils.navigationWeb(Utils.getApp(),"/html/shbStaticPage/carecode?isSuiKang=true&codeId="+codeId);
        return true;
    }

    public boolean isMatter(String content) {
        // Cheap shape checks before parsing: the text must start with "{", end with "}" and
        // contain a lowercase "i", so "{}" fails while "{"id":1}" passes. A JsonSyntaxException
        // from parsing returns false; once parsing succeeds the method returns true and the lookup
        // result arrives asynchronously.
        if (TextUtils.isEmpty(content) || !content.startsWith("{") || !content.endsWith("}") || !content.contains("i")) {
            return false;
        }
        LinkBean linkBean;
        try {
            linkBean = GsonUtils.fromJson(content, LinkBean.class);
        } catch (JsonSyntaxException e) {
            return false;
        }
        findMatterById(linkBean);
        return true;
    }

    public void findMatterById(final LinkBean linkBean) {
        // encId and type are always put; versionType is added only when non-null, so the key is
        // absent rather than mapped to null.
        Map<String, Object> map = new HashMap<>();
        map.put("encId", linkBean.getEncId());
        map.put("type", linkBean.getJumpType());
        if (linkBean.getVersionType() != null) {
            map.put("versionType", linkBean.getVersionType());
        }
        // applySchedulers ties the request to the view, and failures go to mErrorHandler through
        // ErrorHandleSubscriber, so only onNext is handled here.
        mModel.findMatterById(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<ModuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<ModuleBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                TangramItemBean itemBean = ARouterHelper.getTangramIten2Module(response.getData());
                                // The channel comes from the scanned link, not from the server
                                // data the item was built from.
                                itemBean.setChannel(linkBean.getChannal());

                                // For items KtxHelper treats as H5, a non-empty params string from
                                // the scan replaces the item's url.
                                if (KtxHelper.INSTANCE.TangramItemIsH5(itemBean) && !TextUtils.isEmpty(linkBean.getParams())) {
                                    itemBean.setUrl(linkBean.getParams());
                                }
                                // Any status other than "2", including null since equals is called
                                // on the literal, navigates with a fixed service id and closes the
                                // view; status "2" keeps the view open and passes the item to
                                // startSpotAndShowRect.
                                if (!"2".equals(itemBean.getStatus())) {
                                    itemBean.setServiceId("SHB01212");
                                    ARouterUtils.navigationMatter(Utils.getApp(), itemBean);
                                    mRootView.killMyself();
                                } else {
                                    mRootView.startSpotAndShowRect(itemBean);
                                }

                            } else {
                                // Success without data and a failed response both show a message
                                // and call startSpotAndShowRect without an item.
                                mRootView.showMessage("该服务不存在或已失效！");
                                mRootView.startSpotAndShowRect();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.startSpotAndShowRect();
                        }
                    }
                });
    }
}
