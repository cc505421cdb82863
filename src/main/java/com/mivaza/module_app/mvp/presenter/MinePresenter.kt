/*
 * Drives the user's personal page. Each fetch method asks the model for one dataset, runs it
 * through schedulers bound to the view, and passes the payload of a successful HttpResponse to one
 * MineContract.View show method. getUserInfo is the hub: after a successful profile load it writes
 * the new name, phone and ID number into the cached token, caches the profile, and then fires the
 * work, certify, license-count, service and wallet requests. getServiceList and bindLicense read
 * the ID number from UserHelper at call time. The menu-building methods make no network calls and
 * build fixed lists locally.
 */
package com.mivaza.module_app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.core.Constants
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.MattersBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.UserTokenBean
import com.sy.commonsdk.entity.module.CodeBean
import com.sy.commonsdk.entity.module.LicenseCountBean
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.mivaza.module_app.R
import com.mivaza.module_app.mvp.contract.MineContract
import com.mivaza.module_app.mvp.model.entity.CertifyCountBean
import com.mivaza.module_app.mvp.model.entity.CertifyListBean
import com.mivaza.module_app.mvp.model.entity.ServiceListBean
import com.mivaza.module_app.mvp.model.entity.WalletEntryBean
import com.mivaza.module_app.mvp.model.entity.WorkCountBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Created once per fragment scope by Dagger. The model performs the requests and the view receives
 * the results; BasePresenter holds them as mModel and mRootView.
 */
@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {
    /**
     * Every ErrorHandleSubscriber below shares this handler. As a lateinit field it must be
     * injected before any fetch method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends one map per child of the configuration, and type is always 0. For example, children
     * with ids a and b become [{id:a,type:0},{id:b,type:0}], serialized to JSON. If children is
     * null, the list handed to toJson is null.
     */
    fun getMatterList(configBean: ConfigurationBean) {
        val mapList: List<Map<String, Any>>? = configBean.children?.map { children ->
            mapOf<String, Any>("id" to children.id, "type" to 0)
        }
        mModel.getModuleListV2(GsonUtils.toJson(mapList))
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ModuleListCacheBean>(mErrorHandler) {
                override fun onNext(t: ModuleListCacheBean) {
                    if (t.isSuccess) {
                        // The payload is cast to nested mutable lists of ModuleBean before it
                        // reaches the view. A response whose isSuccess is false is dropped without
                        // any message.
                        mRootView.showMatterList(t.data as MutableList<MutableList<ModuleBean>>)
                    }
                }
            })
    }

    /**
     * 服务
     */
    fun getServiceList() {
        // The ID number is read from UserHelper when the method runs, so the body carries
        // whichever user is cached at that moment.
        val body = RxMapBuild.created()
            .put("idCard", UserHelper.getUserInfo().idCard)
            .buildRequestBody()
        mModel.getServiceList(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ServiceListBean>>>(mErrorHandler){
                override fun onNext(t: HttpResponse<ListBean<ServiceListBean>>) {
                    // Only a successful response reaches the view. A response with isSuccess false
                    // is ignored here, and transport failures go to mErrorHandler.
                    if (t.isSuccess) {
                        mRootView.showServiceList(t.data)
                    }
                }
            })
    }

    /**
     * 获取工作统计信息
     */
    fun getWorkCount() {
        // getUserInfo calls this after a profile loads; it uses the same RxUtil scheduler
        // transformer as the other simple fetches.
        mModel.getWorkCount()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<WorkCountBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<WorkCountBean>) {
                    if (t.isSuccess) {
                        mRootView?.showWorkCount(t.data)
                    }
                }
            })
    }

    /**
     * 获取证明统计
     */
    fun getCertifyCount() {
        // getUserInfo also triggers this; the view gets the CertifyCountBean only when isSuccess
        // is true.
        mModel.getCertifyCount()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<CertifyCountBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<CertifyCountBean>) {
                    if (t.isSuccess) {
                        mRootView.showCertifyCount(t.data)
                    }
                }
            })
    }

    /**
     * 获取证明列表
     */
    fun getCertifyList() {
        // The whole certify list is passed to the view without filtering, unlike getLicenseList.
        mModel.getCertifyList()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<CertifyListBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<List<CertifyListBean>>) {
                    if (t.isSuccess) {
                        mRootView.showCertifyList(t.data)
                    }
                }
            })
    }

    /**获取证照统计
     *
     */
    fun getLicenseCount() {
        // The result is a LicenseCountBean, separate from the license list that getLicenseList
        // loads.
        mModel.getLicenseCount()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<LicenseCountBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<LicenseCountBean>) {
                    if (t.isSuccess) {
                        mRootView.showLicenseCount(t.data)
                    }
                }
            })
    }

    /**
     * The chain is built inline instead of through RxUtil: it subscribes on the io scheduler,
     * delivers on the main thread, and uses bindToLifecycle so the subscription ends with the
     * view. The unread count arrives as a String.
     */
    fun getMessageUnreadNum() {
        mModel.getMessageUnreadNum()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose<HttpResponse<String>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<String>) {
                    if (responesBean.isSuccess) {
                        mRootView.showDataMessageUnreadNum(responesBean.data)
                    }
                }
            })
    }

    /**
     * 获取企业信息
     */
    fun getEnterpriseInfo(): CodeBean? {
        // Reads the object cached under mine_code. The nullable cast gives null when nothing is
        // stored and throws ClassCastException if the stored object is not a CodeBean.
        return DataHelper.getDeviceData(Utils.getApp(), "mine_code") as CodeBean?
    }

    /**
     * 获取用户个人信息
     */
    fun getUserInfo() {
        // showLoading runs on subscribe and hideLoading runs in doFinally, so the indicator is
        // cleared after success, error or disposal alike.
        mModel.getUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<HttpResponse<UserInfoBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<UserInfoBean>) {
                    if (responesBean.isSuccess) {
                        // The cached token gets the profile's real name, phone and ID number and
                        // is stored back under the UserTokenBean class name. Later readers of the
                        // token therefore see the new values. This step is skipped when either the
                        // token or the payload is null.
                        val tokenBean = UserHelper.getUserToken()
                        if (tokenBean != null && responesBean.data != null) {
                            tokenBean.realName = responesBean.data.realName
                            tokenBean.phone = responesBean.data.phone
                            tokenBean.idCard = responesBean.data.idCard
                            DataHelper.saveDeviceData(
                                Utils.getApp(),
                                UserTokenBean::class.java.name,
                                tokenBean
                            )
                        }
                        // The profile is saved under the UserInfoBean class name as soon as
                        // isSuccess is true, before the null check below.
                        DataHelper.saveDeviceData(
                            Utils.getApp(),
                            UserInfoBean::class.java.name,
                            responesBean.data
                        )
                        // The follow-up requests run only with a non-null profile. They start in
                        // this order before showData, but each delivers its own result whenever it
                        // arrives. The wallet call passes false, which only reaches getWalletError
                        // on failure.
                        if (responesBean.data != null) {
                            getWorkCount()
                            getCertifyCount()
                            getCertifyList()
                            getLicenseCount()
                            getServiceList()
                            getWalletEntry(false)
                            mRootView.showData(responesBean.data)
                        }
                    } else {
                        // A failure reported by the server shows its msg text; transport errors
                        // never reach this branch and go to mErrorHandler.
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * 获取钱包信息
     */
    fun getWalletEntry(isToast: Boolean = false) {
        // isToast plays no part in the request. It is only forwarded to getWalletError, both on a
        // response whose isSuccess is false and in onError.
        mModel.getWalletEntry()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<WalletEntryBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<WalletEntryBean>) {
                    if (t.isSuccess) {
                        mRootView.showWalletEntry(t.data)
                    } else {
                        mRootView.getWalletError(isToast)
                    }
                }

                // super is not called, so transport failures are reported through getWalletError
                // instead of being passed to mErrorHandler.
                override fun onError(t: Throwable) {
                    mRootView.getWalletError(isToast)
                }
            })
    }

    /**
     * 获取证照列表
     */
    fun getLicenseList() {
        // Only a user who is both logged in and authenticated triggers a request. Otherwise the
        // view directly gets the same two fixed LicenseBean entries that the empty and error paths
        // use.
        if (UserHelper.isLogin() && UserHelper.isAuth()) {
            mModel.getLicenseList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<HttpResponse<List<LicenseBean>>>(
                    RxLifecycleUtils.bindToLifecycle(
                        mRootView
                    )
                )
                .subscribe(object :
                    ErrorHandleSubscriber<HttpResponse<List<LicenseBean>>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<List<LicenseBean>>) {
                        // A null or empty list goes to the fixed two-entry list. A non-empty list
                        // is shown only when isSuccess is true.
                        if (responesBean.data != null && !responesBean.data.isEmpty()) {
                            if (responesBean.isSuccess) {
                                // Keeps only items whose enterpriseOrPersonal is "0"; null items
                                // are dropped by the safe call. For example, items marked "0",
                                // "1", "0" give a list of two.
                                val list =
                                    responesBean.data.filter { "0" == it?.enterpriseOrPersonal }
                                mRootView.showDataLicenseList(list)
                            }
                        } else {
                            // The same two fixed entries appear in all three fallback paths, in
                            // the same order.
                            val mList: MutableList<LicenseBean> = ArrayList()
                            mList.add(
                                LicenseBean(
                                    "居民身份证",
                                    "广州市公安局",
                                    true,
                                    "100208101"
                                )
                            )
                            mList.add(
                                LicenseBean(
                                    "户口簿",
                                    "广州市公安局",
                                    true,
                                    "100210301"
                                )
                            )
                            mRootView.showDataLicenseList(mList)
                        }
                    }

                    // super.onError lets mErrorHandler report the failure first. The view then
                    // still receives the two fixed entries, so the error path also shows a list.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        val mList: MutableList<LicenseBean> = ArrayList()
                        mList.add(
                            LicenseBean(
                                "居民身份证",
                                "广州市公安局",
                                true,
                                "100208101"
                            )
                        )
                        mList.add(
                            LicenseBean(
                                "户口簿", "广州市公安局", true,
                                "100210301"
                            )
                        )
                        mRootView.showDataLicenseList(mList)
                    }
                })
        } else {
            val mList: MutableList<LicenseBean> = ArrayList()
            mList.add(
                LicenseBean(
                    "居民身份证",
                    "广州市公安局",
                    true,
                    "100208101"
                )
            )
            mList.add(
                LicenseBean("户口簿", "广州市公安局", true, "100210301")
            )
            mRootView.showDataLicenseList(mList)
        }
    }

    /**
     * 关联证照
     */
    fun bindLicense(name: String?) {
        // licenseType takes the caller's name exactly as given. The ID number comes from
        // UserHelper when the method runs.
        val body: RequestBody = RxMapBuild.created()
            .put("idCard", UserHelper.getUserInfo().idCard)
            .put("licenseType", name)
            .buildRequestBody()
        mModel.bindLicenseSingle(body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<HttpResponse<Any?>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any?>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<Any?>) {
                    if (responesBean.isSuccess) {
                        mRootView.showMessage("关联成功")
                        // On success an EventBus event is posted with the value 3 and the tag
                        // loginlogin_success. Only subscribers registered for that tag receive it.
                        EventBus.getDefault().post(3, "loginlogin_success")
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * 获取服务数据
     */
    fun getServiceData(): List<MattersBean> {
        // Builds the service menu locally, with no request. The fourth argument is "1" for /mine/
        // routes and "3" for web pages.
        val serviceList: MutableList<MattersBean> = ArrayList()
        // The \${...} parts are escaped, so Kotlin does no interpolation. The string keeps literal
        // ${accessToken}, ${realName} and ${idCard} markers.
        serviceList.add(
            MattersBean(
                R.drawable.ic_mine_certify,
                "我的证明",
                1,
                "3",
                "html/electronicCertification/#/ElectronicCertification/switch?token=\${accessToken}&name=\${realName}&idCardNum=\${idCard}&type=appointmentInquiry"
            )
        )
        serviceList.add(
            MattersBean(
                R.drawable.ic_mine_collect,
                "我的收藏",
                1,
                "1",
                "/mine/MineCollectActivity"
            )
        )
        serviceList.add(
            MattersBean(
                R.drawable.ic_mine_bsdr,
                "办事达人",
                1,
                "3",
                "https://service.example/wd/grzsk/index.html"
            )
        )
        // The page-debugging entry is added only when the build is not production and the
        // is_web_dev shared preference holds "1". Both conditions must hold.
        if (!ArmsUtils.isProduce() && "1" == DataHelper.getStringSF(
                Utils.getApp(),
                "is_web_dev"
            )
        ) {
            serviceList.add(
                MattersBean(
                    R.drawable.public_circle_winbg,
                    "网页调试",
                    1,
                    "1",
                    "/mine/TestWebActivity"
                )
            )
        }
        return serviceList
    }

    /**
     * Builds the same kind of menu as getData, but as TangramItemBean items with no icons and with
     * their own order and entries.
     */
    fun getUiData(): List<TangramItemBean> {
        val mlist: MutableList<TangramItemBean> = ArrayList()
        mlist.add(
            TangramItemBean(
                "我的办事",
                "1",
                "/mine/MineWorkActivity"
            )
        )
        mlist.add(
            TangramItemBean(
                "我的预约",
                "1",
                "/mine/MineReserveActivity"
            )
        )
        mlist.add(
            TangramItemBean(
                "我的足迹",
                "1",
                "/mine/HistoryActivity"
            )
        )
        // The escaped \${...} markers stay in the route as literal text, including ${phone}, which
        // the service templates do not use.
        mlist.add(
            TangramItemBean(
                "工作者中心",
                "3",
                "/html/shbStaticPage/worker?token=\${accessToken}&name=\${realName}&idCard=\${idCard}&phone=\${phone}"
            )
        )
        mlist.add(
            TangramItemBean(
                "最美广州",
                "3",
                Constants.HtmlConstants.HTML_BEAUTIFUL_GUANGZHOU
            )
        )
        mlist.add(
            TangramItemBean(
                "海报",
                "1",
                "/mine/PosterActivity"
            )
        )
        mlist.add(
            TangramItemBean(
                "意见反馈",
                "3",
                "/html/shbStaticPage/feedback?token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}"
            )
        )
        // Only this item sets needLogin to 0; every other item keeps the TangramItemBean default.
        mlist.add(
            TangramItemBean(
                "关于我们",
                "1",
                "/mine/AboutActivity"
            ).apply { needLogin = 0 })
        return mlist
    }

    /**
     * The view receives the items in the order they are added here. The conditional items keep
     * their position in that order only when their condition holds.
     */
    fun getData(): List<MattersBean> {
        val mlist: MutableList<MattersBean> = ArrayList()
        mlist.add(
            MattersBean(
                R.drawable.icon_mine_word,
                "我的办事",
                1,
                "1",
                "/mine/MineWorkActivity"
            )
        )
        mlist.add(
            MattersBean(
                R.drawable.icon_wdyy,
                "我的预约",
                1,
                "1",
                "/mine/MineReserveActivity"
            )
        )
        mlist.add(
            MattersBean(
                R.drawable.icon_mine_certify,
                "我的证明",
                1,
                "3",
                "html/electronicCertification/#/ElectronicCertification/switch?token=\${accessToken}&name=\${realName}&idCardNum=\${idCard}&type=appointmentInquiry"
            )
        )
        mlist.add(
            MattersBean(
                R.drawable.icon_wdsc,
                "我的收藏",
                1,
                "1",
                "/mine/MineCollectActivity"
            )
        )
        mlist.add(
            MattersBean(
                R.drawable.ic_mine_worker,
                "工作者中心",
                1,
                "3",
                "/html/shbStaticPage/worker?token=\${accessToken}&name=\${realName}&idCard=\${idCard}&phone=\${phone}"
            )
        )
        mlist.add(
            MattersBean(
                R.drawable.icon_zxjy,
                "学习记录",
                1,
                "3",
                "https://learn.example/hcstudent/index.html#/"
            )
        )
        // The poster entry is added only once the current time is later than a fixed date parsed
        // with the yyyy-MM-dd pattern, that is, only when the difference is positive. Its third
        // argument is 3, while every other item here uses 1.
        if (TimeUtils.getNowMills() - TimeUtils.string2Millis("2022-2-1", "yyyy-MM-dd") > 0) {
            mlist.add(
                MattersBean(
                    R.drawable.ic_mine_poster,
                    "海报",
                    3,
                    "1",
                    "/mine/PosterActivity"
                )
            )
        }
        mlist.add(
            MattersBean(
                R.drawable.icon_wdfk,
                "意见反馈",
                1,
                "3",
                "/html/shbStaticPage/feedback?token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}"
            )
        )
        mlist.add(
            MattersBean(
                R.drawable.icon_mine_about,
                "关于我们",
                1,
                "1",
                "/mine/AboutActivity"
            )
        )
        // The same non-production and is_web_dev check as in getServiceData, so this entry comes
        // last whenever it appears.
        if (!ArmsUtils.isProduce() && "1" == DataHelper.getStringSF(
                Utils.getApp(),
                "is_web_dev"
            )
        ) {
            mlist.add(
                MattersBean(
                    R.drawable.public_circle_winbg,
                    "网页调试",
                    1,
                    "1",
                    "/mine/TestWebActivity"
                )
            )
        }
        return mlist
    }

    /**
     * Reads the codeSwitch preference afresh on each call; the presenter keeps no copy of it.
     */
    fun getCodeSwitch(): String? {
        return DataHelper.getStringSF(Utils.getApp(), "codeSwitch")
    }
}
