/*
 * Presenter for a license detail screen: it turns a LicenseBean into labelled display rows, picks
 * a card style for it, and binds or unbinds the license through the model. getData switches on the
 * catalog code to decide which bean getters or which keys of the licenseDetail JSON become rows,
 * and uses addTime, addStatus and isBoy as helpers for some branches. getStyle returns an icon and
 * colour item for codes in the DIY list, null for codes in the gray list, and a default background
 * item for every other code. bindLicense and unbindLicense build Rx chains that run the request on
 * an IO thread, show and hide loading on the main thread, and stop with the view's lifecycle. On
 * success, each of them updates the view and posts two EventBus events tagged "loginlogin_success"
 * and "minemine_license".
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.LicenseDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 证照详情
 */
@ActivityScope
public class LicenseDetailPresenter extends BasePresenter<LicenseDetailContract.Model, LicenseDetailContract.View> {
    /**
     * Injected by the activity-scoped component. onDestroy sets these fields to null, so a bind or
     * unbind started after destruction would hand a null handler to its subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Codes that getStyle resolves from its built-in icon table. All six also have their own
     * branch in getData.
     */
    private String[] mDIYStypeLicenseCode = {"100208101", "100071801", "100071901", "100210301", "100065305",
            "100206201"};
    /**
     * Codes for which getStyle returns null instead of a style item. All nine have a branch in
     * getData, although two of those branches add no rows.
     */
    private String[] mGrayStypeLicenseCode = {"100212701", "200204401", "100159601", "100204501", "100000001",
            "100000002", "100000003", "100000004", "100000005"};

    @Inject
    public LicenseDetailPresenter(LicenseDetailContract.Model model, LicenseDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class runs its teardown first. The injected references are then dropped so this
        // presenter no longer holds the Application or other app-level objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Always returns a new list and never null. A null bean or an empty catalog code gives an
     * empty list. Each case appends CommonItemBean(value, label) rows in a fixed order. Values
     * from bean getters are added as they are, while JSON lookups pass a placeholder as the
     * fallback argument.
     */
    public List<CommonItemBean> getData(LicenseBean bean) {
        List<CommonItemBean> list = new ArrayList<>();
        if (bean == null || TextUtils.isEmpty(bean.getLicenseCatalogCode())) {
            return list;
        }

        // Placeholder passed to JsonUtils.getString. Some branches pass the literal "--" instead,
        // which is the same string.
        String defaultNull = "--";
        switch (bean.getLicenseCatalogCode()) {
            case "100208101":  //身份证
            case "100065305":  //残疾人证
                // This row and the two after it are shared with the 100206201 branch, except that
                // it shows getLicenseCode in place of getIdCode.
                list.add(new CommonItemBean(bean.getIdCode(),"证件号"));
                addTime(list, bean);
                addStatus(list, bean);
                break;
            case "100212701":    //不动产
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "GXDFD", "--"), "证明权利或事项"));
                list.add(new CommonItemBean(bean.getHolderName(), "义务人"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "ZL", "--"), "坐落"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "BDCDYH", "--"), "不动产单元号"));
                break;
            case "200204401":     //出生证明
                // A missing XB key falls back to "3", which matches none of the three known
                // values, so it shows the last label. For example, "1" selects the second label
                // and "7" also gives the last one.
                String xb = JsonUtils.getString(bean.getLicenseDetail(), "XB", "3");
                String xbText = xb.equals("0") ? "男" : (xb.equals("1") ? "女" : (xb.equals("2") ? "两性畸形" : "不详"));
                list.add(new CommonItemBean(xbText, "性别"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "CSSJ", "--"), "出发年月"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "FZJGMC", "--"), "签发机构"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "FZRQ", "--"), "签发日期"));
                break;
            case "100071801":  //结婚证
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "FZJGMC", defaultNull), "登记机关"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "FZRQ", defaultNull), "登记日期"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "ZZHM", defaultNull), "结婚证书号"));
                break;
            case "100159601":        //营业执照
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "dzyyzz_businessName", defaultNull), "名称"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "dzyyzz_type", defaultNull), "类型"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "dzyyzz_certId", defaultNull), "证照编号"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "dzyyzz_address", defaultNull), "住所"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "dzyyzz_cl_date", defaultNull), "成立时间"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "dzyyzz_yyqx", defaultNull), "营业期限"));
                break;
            case "100204501":  //计划生育
                // 出生时间和户籍地址的字段按持证人性别区分
                boolean isBoy = isBoy(bean.getHolderIdentityNum());
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), isBoy ? "NFCSRQ1" : "NFCSRQ", defaultNull), "出生时间"));
                list.add(new CommonItemBean(bean.getHolderIdentityNum(), "身份证号码"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), isBoy ? "NFHJDDZ1" : "NFHJDDZ", defaultNull), "户籍地址"));
                break;
            case "100071901":    //离婚证
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "FZRQ", defaultNull), "登记日期"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "ZZHM", defaultNull), "离婚证字号"));
                break;
            case "100210301":      //户口簿
                // A missing SYHB key falls back to "1" and so shows the second label, not the
                // final "other" text. Any value outside 0 to 2 gives the final text.
                String ssyhbtype = JsonUtils.getString(bean.getLicenseDetail(), "SYHB", "1");
                String ssyhbtypedesc = ssyhbtype.equals("0") ? "未落常住户口" : (ssyhbtype.equals("1") ? "家庭户口" : (ssyhbtype.equals("2") ? "集体户口" : "其他户口"));
                list.add(new CommonItemBean(ssyhbtypedesc, "户别"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "HH", "--"), "户号"));
                list.add(new CommonItemBean(bean.getIssueOrgName(), "登记机关"));
                break;
            case "100206201":    //居住证
                list.add(new CommonItemBean(bean.getLicenseCode(),"卡号"));
                addTime(list, bean);
                addStatus(list, bean);
                break;
            case "100000003":        //驾驶证
                // This branch and the vehicle and 100000005 branches map fixed fields one to one.
                // The first two read bean getters directly, with no placeholder for empty values.
                list.add(new CommonItemBean(bean.getLicenseStatus(), "驾驶证状态"));
                list.add(new CommonItemBean(bean.getZjcx(), "准驾车型"));
                list.add(new CommonItemBean(bean.getExpiryDate(), "有效期至"));
                list.add(new CommonItemBean(bean.getLjjf(), "累计计分"));
                break;
            case "100000004":      //车辆
                list.add(new CommonItemBean(bean.getCllx(), "车辆类型"));
                list.add(new CommonItemBean(bean.getSyxz(), "使用性质"));
                list.add(new CommonItemBean(bean.getIssueDate(), "发证日期"));
                list.add(new CommonItemBean(bean.getExpiryDate(), "有效期至"));
                list.add(new CommonItemBean(bean.getLicenseStatus(), "状态"));
                list.add(new CommonItemBean(bean.getHpzl(), "号牌种类"));
                list.add(new CommonItemBean(bean.getVin(),"车架号"));
                break;
            case "100000005":
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "certName", defaultNull),"证件名称"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "identityType", defaultNull),"身份类型"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "userCertNoDe", defaultNull), "证件号"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "gender", defaultNull), "性别"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "grantDate", defaultNull), "颁发日期"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "serialNumber", defaultNull), "证件编辑"));
                list.add(new CommonItemBean(JsonUtils.getString(bean.getLicenseDetail(), "status", defaultNull), "状态"));
                break;
            // These two codes return an empty list on purpose, so they get neither the default
            // rows nor a null result.
            case "100000001":        //社保卡
            case "100000002":        //公积金
                break;
            default:
                // Codes with no case of their own come here. An empty idCode or issueOrgName is
                // shown as "--". The status row is hard-coded and does not look at the expiry date
                // the way addStatus does.
                String idCodeDefault = !TextUtils.isEmpty(bean.getIdCode()) ? bean.getIdCode() : defaultNull;
                list.add(new CommonItemBean(idCodeDefault, "证照编码"));
                String issueOrgNameDefault = !TextUtils.isEmpty(bean.getIssueOrgName()) ? bean.getIssueOrgName() : defaultNull;
                list.add(new CommonItemBean(issueOrgNameDefault, "所属机构"));
                list.add(new CommonItemBean("正常", "状态"));
                break;
        }
        return list;
    }

    private void addTime(List<CommonItemBean> list, LicenseBean bean) {
        // Builds one validity row of the form issue + "至" + expiry. An empty expiry date is
        // replaced with the "长期有效" text, while the issue date goes through the one-argument
        // replaceEmpty overload.
        list.add(new CommonItemBean(StringUtils.replaceEmpty(bean.getIssueDate()) + "至" + StringUtils.replaceEmpty(bean.getExpiryDate(), "长期有效"), "有效期限"));
    }

    private void addStatus(List<CommonItemBean> list, LicenseBean bean) {
        // An empty expiry date counts as not expired. Otherwise the date is parsed with the
        // yyyy-MM-dd pattern and compared with the current time in milliseconds, and the row is
        // marked expired only when now is later than that parsed instant.
        if (!TextUtils.isEmpty(bean.getExpiryDate()) && TimeUtils.getNowMills() > TimeUtils.string2Millis(bean.getExpiryDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) {
            list.add(new CommonItemBean("过期", "状态"));
        } else {
            list.add(new CommonItemBean("正常", "状态"));
        }
    }

    /**
     * The table is rebuilt on every call. Each entry stores the catalog code where getTitle can
     * read it, so a match is made by comparing that title with the bean's code. When an entry is
     * listed twice, the first one found is returned, and entries whose code is not in the DIY set
     * are never returned.
     */
    public CommonItemBean getStyle(LicenseBean bean) {
        List<CommonItemBean> list = new ArrayList<>();
        list.add(new CommonItemBean(0, "100206201", "icon_mycard_juzhuzheng", R.color.public_52C6C3));
        list.add(new CommonItemBean(0, "100206201", "icon_mycard_juzhuzheng", R.color.public_52C6C3));
        list.add(new CommonItemBean(0, "100208101", "icon_mycard_shenfenzheng", R.color.public_579FFC));
        list.add(new CommonItemBean(0, "102044801", "icon_mycard_jiaoshi", R.color.public_9D72DF));
        list.add(new CommonItemBean(0, "100000001", "icon_mycard_shebaoka", R.color.public_579FFC));
        list.add(new CommonItemBean(0, "100000002", "icon_mycard_gongjijin", R.color.public_EA6168));
        list.add(new CommonItemBean(0, "100212701", "icon_mycard_budongchan", R.color.public_01B579));
        list.add(new CommonItemBean(0, "200204401", "icon_mycard_chushengzhengming", R.color.public_449FE3));
        list.add(new CommonItemBean(0, "100159601", "icon_mycard_yingyezhizhao", R.color.public_F09D0D));
        list.add(new CommonItemBean(0, "100204501", "icon_mycard_jihuashengyu", R.color.public_01B579));
        list.add(new CommonItemBean(0, "100071901", "icon_mycard_lihunzheng", R.color.public_D35560));
        list.add(new CommonItemBean(0, "100210301", "icon_mycard_hukoubu", R.color.public_B83E45));
        list.add(new CommonItemBean(0, "100065305", "icon_mycard_canjiren", R.color.public_208A79));
        list.add(new CommonItemBean(0, "100071801", "icon_mycard_jiehunzheng", R.color.public_B83E45));

        // The arrays are wrapped in HashSets only to make the contains checks below.
        Set<String> diyLicenses = new HashSet<>(Arrays.asList(mDIYStypeLicenseCode));
        Set<String> grayLicenses = new HashSet<>(Arrays.asList(mGrayStypeLicenseCode));
        // An empty catalog code gets the same default background and accent colour as an unknown
        // code.
        if (TextUtils.isEmpty(bean.getLicenseCatalogCode())) {
            return new CommonItemBean("", R.drawable.bg_shenfenzheng, R.color.public_colorAccent);
        }
        if (diyLicenses.contains(bean.getLicenseCatalogCode())) {
            for (CommonItemBean itemBean : list) {
                if (bean.getLicenseCatalogCode().equals(itemBean.getTitle())) {
                    return itemBean;
                }
            }
            // Reached only if a DIY code has no entry in the table above. Each of the six current
            // DIY codes has one.
            return null;
        } else {
            if (grayLicenses.contains(bean.getLicenseCatalogCode())) {
                return null;
            } else {
                return new CommonItemBean("", R.drawable.bg_shenfenzheng, R.color.public_colorAccent);
            }
        }
    }

    // 身份证号倒数第二位为奇数时为男性，无法判断时默认为男性
    private boolean isBoy(String idCard) {
        // Starts as true, so short, empty or unparsable ID numbers count as male.
        boolean isBoy = true;
        // The number must be longer than 10 characters. Only the second-to-last character is
        // parsed. A non-digit there throws, the exception is swallowed, and the default is kept.
        if(!TextUtils.isEmpty(idCard) && idCard.length() > 10){
            try{
                int temp= Integer.parseInt(idCard.substring(idCard.length() - 2, idCard.length() - 1));
                isBoy = (temp % 2 == 0 ? false : true);
            }catch (Exception e){

            }
        }
        return isBoy;
    }

    public void bindLicense(boolean isToast, String licenseOnlyCode, String licenseCode, String licenseType) {
        // The body combines the logged-in user's ID card with the license identifiers. licenseType
        // is sent under the enterpriseOrPersonal key.
        RequestBody requestBody = RxMapBuild.created()
                .put("idCard", UserHelper.getUserInfo().getIdCard())
                .put("licenseCode", licenseCode)
                .put("licenseOnlyCode", licenseOnlyCode)
                .put("enterpriseOrPersonal", licenseType)
                .buildRequestBody();
        mModel.bindLicense(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<LicenseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<LicenseBean> response) {
                        // Only business-level results arrive here. Transport and parsing errors go
                        // to the RxErrorHandler passed to the subscriber.
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                            // isToast only controls the success message. The data is shown and the
                            // events are posted either way.
                            if(isToast){
                                mRootView.showMessage("刷新成功");
                            }
                            // Both events are posted with these tags after the new data is shown.
                            // The integer payloads are passed as they stand.
                            EventBus.getDefault().post(3, "loginlogin_success");
                            EventBus.getDefault().post(1, "minemine_license");
                        } else {
                            // The response code "-1" opens the unbind dialog instead of a message.
                            // Any other failure shows the server's message text.
                            if("-1".equals(response.getCode())){
                                mRootView.showUnbindDialog();
                            }else{
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void unbindLicense(String licenseOnlyCode){
        // Uses the same threading, loading and lifecycle steps as bindLicense, but the request
        // takes only the unique license code.
        mModel.unbindLicense(licenseOnlyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            // On success the two events are posted before killMyself closes the
                            // view, so listeners get them even though this screen goes away.
                            mRootView.showMessage("解绑成功");
                            EventBus.getDefault().post(3, "loginlogin_success");
                            EventBus.getDefault().post(1, "minemine_license");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

}
