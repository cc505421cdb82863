/*
 * Loads the data for an enterprise "mine" screen and hands each result, or a fallback, to the
 * view. For each request it builds a body or map, calls the injected model and passes the result
 * to the view. getBusinessInfo starts the main chain: for a logged-in user linked to an
 * enterprise, its businessId feeds getEnterpriseInfo. That method caches and shows the enterprise,
 * then fires all list requests at once, and their responses may return in any order. The three
 * policy requests share mPolicyMap, and the last of them to finish assembles the policy module.
 * getUiData, getMatterList and defaultLicenseList return fixed local content without any request.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application
import android.graphics.Color
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.contract.EnterpriseMineContract
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.ServiceRecommendBean
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.example.module_enterprise.utils.EnterpriseHelper
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.UserTokenBean
import com.sy.commonsdk.entity.module.BusinessInfoBean
import com.sy.commonsdk.entity.module.EnterpriseInfoBean
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Scoped to a fragment through Dagger. Model and view arrive through the constructor; the fields
 * below are injected after construction, so they cannot be used inside the constructor.
 */
@FragmentScope
class EnterpriseMinePresenter @Inject constructor(model: EnterpriseMineContract.Model, rootView: EnterpriseMineContract.View)
    : BasePresenter<EnterpriseMineContract.Model, EnterpriseMineContract.View>(model, rootView) {
    /**
     * Passed into every ErrorHandleSubscriber below. It is lateinit, so it must be injected before
     * any request method runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 政策模块数据，按分类保存
     */
    var mPolicyMap: MutableMap<String, List<PolicyFulfillmentBean>?> = mutableMapOf()


    /**
     * Adds nothing to BasePresenter's teardown. The subscriptions registered through addDispose in
     * getActivityList and getLicenseList are left to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取业务信息
     */
    fun getBusinessInfo() {
        //如果未登录或者未关联企业，显示默认数据
        if (UserHelper.isLogin() && UserHelper.isAffiliatedEnterprise()) {
            // The body names the enterprise by the logged-in user's enterpriseName and cid. The
            // response is only used for its businessId.
            val body = RxMapBuild.created()
                .put("enterpriseName", UserHelper.getUserInfo().enterpriseName)
                .put("idCard", UserHelper.getUserInfo().cid)
                .put("idCardType", "49")
                .put("legalPerson", "")
                .buildRequestBody()

            mModel.getBusinessInfo(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<BusinessInfoBean>>(mErrorHandler) {
                    // A failed flag ends the chain silently: no enterprise data is cached and no
                    // list request starts.
                    override fun onNext(t: HttpResponse<BusinessInfoBean>) {
                        if (t.isSuccess) {
                            // businessId may be null here; it is passed on unchanged to the
                            // enterprise request.
                            getEnterpriseInfo(t.data?.businessId)
                        }
                    }
                })
        } else {
            // This is the only path that sends null to showEnterpriseInfo; a failed request in the
            // branch above sends nothing.
            mRootView.showEnterpriseInfo(null)
        }
    }

    /**
     * 获取企业信息
     */
    fun getEnterpriseInfo(businessId: String?) {
        // This is the fan-out point: ten calls that start twelve independent requests, each
        // reporting to its own view method.
        mModel.getEnterpriseInfo(businessId)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<EnterpriseInfoBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<EnterpriseInfoBean>) {
                    if (t.isSuccess) {
                        //缓存企业信息
                        DataHelper.saveDeviceData(Utils.getApp(), EnterpriseInfoBean::class.java.name, t.data)

                        // Shown before the list requests start, so the enterprise header appears
                        // even if every list call fails.
                        mRootView.showEnterpriseInfo(t.data)

                        //获取资金扶持列表
                        getFinancialList()
                        //获取政策兑现模块数据
                        getPolicyModule()
                        //获取最新活动列表
                        getActivityList()
                        //获取企业办事列表
                        getWorkList(0, 2, size = 1)
                        //获取企业预约列表
                        getReserveList(0, size = 1)
                        //获取企业预约列表
                        getReserveList(1, size = 50)
                        //企业办事列表
                        getWorkList(1, 2, size = 1)
                        //获取企业诉求列表
                        getAppealList(2, size = 1)
                        //获取企业诉求列表
                        getAppealList(1, size = 50)
                        //获取服务推荐列表
                        getServiceRecommend()

                    }
                }
            })
    }

    /**
     * 获取办理路由
     */
    fun getPolicyRoute(itemCode: String?, serviceId: String?) {
        mModel.getPolicyRoute(itemCode)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<PolicyRouteBean>>(mErrorHandler) {
                // Only url decides the outcome. With a url, the id (when also present) is recorded
                // together with serviceId, and then the web page opens. A successful response
                // without a url shows the not-yet-open notice, and a failed flag shows the server
                // message.
                override fun onNext(t: HttpResponse<PolicyRouteBean>) {
                    if (t.isSuccess) {
                        if (t.data?.url != null) {
                            if (t.data?.id != null) {
                                BuriedPointHelper.buriedPointMatterId(t.data!!.id!!, serviceId = serviceId)
                            }
                            ARouterUtils.navigationWeb(Utils.getApp(), t.data!!.url!!)
                        } else {
                            mRootView.showMessage("该事项暂未开放办理！敬请期待")
                        }
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }


    /**
     * 获取服务推荐列表
     */
    fun getServiceRecommend() {
        // Always asks for page 1 with 50 rows; there is no paging parameter, so entries past the
        // first 50 are never fetched.
        val body = RxMapBuild.created()
            .put("pageSize", 50)
            .put("currentPage", 1)
            .put("isQueryPushSource", 1)
            .put("isRelated", 1)
            .put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo())
            .buildRequestBody()

        mModel.getServiceRecommend(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ServiceRecommendBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<ServiceRecommendBean>>) {
                    if (t.isSuccess) {
                        mRootView.showServiceRecommend(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * 获取诉求列表
     */
    fun getAppealList(status: Int, current: Int = 1, size: Int = 10) {
        // status is sent as state and echoed back to showAppealList. The two calls from
        // getEnterpriseInfo (state 2 with 1 row, state 1 with 50 rows) therefore reach the view
        // with different status values.
        val body = RxMapBuild.created()
            .put("pageNum", current)
            .put("pageSize", size)
            .put("state", status)
            .put("businessId", UserHelper.getEnterpriseInfoBean().id)
            .buildRequestBody()
        mModel.getAppealList(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<AppealDetailBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<AppealDetailBean>>) {
                    if (t.isSuccess) {
                        mRootView.showAppealList(status, t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }


    /**
     * 获取预约列表
     * [status] 为0时不按状态筛选
     */
    fun getReserveList(status: Int, current: Int = 1, size: Int = 2) {
        // Paged with page/size instead of currentPage/pageSize, and keyed by the user's idCard
        // rather than an enterprise id.
        val body = RxMapBuild.created()
            .put("page", current)
            .put("size", size)
            .put("userCardNo", UserHelper.getUserInfo().idCard)

        // Example: getReserveList(0, size = 1) sends page 1, size 1 and no status key.
        // getReserveList(1, size = 50) also sends status 1. Both report their own status to
        // showReserveList.
        if (status != 0) {
            body.put("status", status)
        }

        mModel.getReserveList(body.buildRequestBody())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ReserveDetailBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<ReserveDetailBean>>) {
                    if (t.isSuccess) {
                        mRootView.showReserveList(status, t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }


    /**
     * 我的办事列表
     * [isPolicy] 为1时按政策筛选
     */
    fun getWorkList(isPolicy: Int = 0, isFinish: Int = 1, current: Int = 1, size: Int = 2) {
        // Built as a plain map, not a JSON request body like most calls here.
        val queryMap = mutableMapOf<String, Any>()
        queryMap["rows"] = size
        queryMap["page"] = current
        queryMap["type"] = 4
        queryMap["subjectCode"] = UserHelper.getUserInfo().cid

        // is_policy is sent only when isPolicy is 1; with 0 the key is absent rather than 0.
        // isFinish is never sent and only travels back to showWorkList; getEnterpriseInfo passes 2
        // in both of its calls.
        if (1 == isPolicy) {
            queryMap["is_policy"] = isPolicy
        }

        mModel.getWorkList(queryMap)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<WorkDetailBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<WorkDetailBean>>) {
                    if (t.isSuccess) {
                        mRootView.showWorkList(isPolicy, isFinish, t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }


    /**
     * 获取最新动态活动列表
     */
    fun getActivityList() {
        // Fixed to the first 10 activities with orderType 0 and isRelated true. The request is
        // tied to the user through accountId and phone, and to the enterprise through its id.
        val body = RxMapBuild.created()
            .put("accountId", UserHelper.getUserInfo().id)
            .put("currentPage", 1) //当前页码
            .put("pageSize", 10) //每页显示记录数
            .put("isRelated", true)
            .put("orderType", 0)
            .put("businessId", UserHelper.getEnterpriseInfoBean().id)
            .put("phone", UserHelper.getUserInfo().phone)
            .buildRequestBody()
        // RxJava applies the subscribeOn nearest the source, so the request subscribes on io and
        // the following mainThread subscribeOn has no effect on it.
        mModel.getActivityList(body)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ActivityDetailBean>>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Registers the subscription with BasePresenter so it can be disposed together
                    // with the presenter.
                    addDispose(d)
                }

                override fun onNext(t: HttpResponse<ListBean<ActivityDetailBean>>) {
                    if (t.isSuccess) {
                        mRootView.showActivityList(t.data)
                    } else {
                        // A failed flag and a thrown error both give the view null, so it has a
                        // single empty case to handle.
                        mRootView.showActivityList(null)
                    }
                }

                // Calling super first lets mErrorHandler report the failure; the view still gets
                // its empty state afterwards.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showActivityList(null)
                }
            })
    }


    /**
     * 获取资金扶持列表
     */
    fun getFinancialList(currentPager: Int = 1, size: Int = 3) {
        // By default fetches 3 recommended entries from page 1; source and isRecommend are always
        // 1.
        val body = RxMapBuild.created()
            .put("currentPage", currentPager)
            .put("pageSize", size)
            .put("source", 1)
            .put("isRecommend", 1)
            .put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo())
            .buildRequestBody()

        mModel.getFinancialList(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<FinancialDetailBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<FinancialDetailBean>>) {
                    if (t.isSuccess) {
                        mRootView.showFinancialList(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }


    /**
     * 获取政策兑现模块
     */
    fun getPolicyModule() {
        //政策兑现模块
        //获取免申即享列表
        getPolicyFulfillmentList(1, size = 50)
        //获取政策兑现列表
        getPolicyFulfillmentList(0, size = 50)
        //获取惠企政策列表
        getNicePolicyList()
    }

    /**
     * 政策兑现
     */
    private fun getPolicyFulfillmentList(projectType: Int, current: Int = 1, size: Int = 2) {
        // Both policy categories use this body, and only projectType tells them apart. valid and
        // the 申报中 status narrow the results to items that currently accept applications.
        val body = RxMapBuild.created()
            .put("currentPage", current)
            .put("pageSize", size)
            .put("valid", true)
            .put("itemApplyStatus", "申报中")
            .put("isRelated", 1)
            .put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo())

        // With projectType 1 the key is sent and the result is stored as 免申即享. With 0 the key is
        // omitted and the result is stored as 政策兑现.
        if (1 == projectType) {
            body.put("projectType", projectType)
        }

        mModel.getPolicyFulfillmentList(body.buildRequestBody())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<PolicyFulfillmentBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<PolicyFulfillmentBean>>) {
                    // Stored even when isSuccess is false, and only the first 3 entries are kept.
                    // A null data or list stores null, which still counts as a present key in the
                    // size check.
                    mPolicyMap.put(if (1 == projectType) "免申即享" else "政策兑现", t.data?.list?.take(3))
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mPolicyMap.put(if (1 == projectType) "免申即享" else "政策兑现", null)
                    onComplete()
                }

                override fun onComplete() {
                    super.onComplete()
                    // Rx ends a stream with either onComplete or onError, never both. So a failed
                    // request stores null and then runs this same check from onError. The module
                    // is built only once all three keys are in mPolicyMap.
                    // The order is fixed: 免申即享, 政策兑现, 惠企政策. Categories that are null or empty are
                    // left out.
                    if (mPolicyMap.size == 3) {
                        // Example: 惠企政策 finishes first (size 1) and 政策兑现 second (size 2); only
                        // when 免申即享 arrives does size reach 3 and the view receive the list. Keys
                        // stay in mPolicyMap between loads, so after a full round each later
                        // completion rebuilds the list from the current values.
                        val list: MutableList<Map> = mutableListOf()
                        if (mPolicyMap["免申即享"]?.isNotEmpty() == true) {
                            list.add(Map("免申即享", mPolicyMap["免申即享"]))
                        }
                        if (mPolicyMap["政策兑现"]?.isNotEmpty() == true) {
                            list.add(Map("政策兑现", mPolicyMap["政策兑现"]))
                        }
                        if (mPolicyMap["惠企政策"]?.isNotEmpty() == true) {
                            list.add(Map("惠企政策", mPolicyMap["惠企政策"]))
                        }
                        // If all three categories are null or empty, an empty list is still sent.
                        mRootView.showPolicyModule(list)
                    }
                }
            })
    }


    /**
     * 获取惠企政策列表
     */
    private fun getNicePolicyList(current: Int = 1, size: Int = 50) {
        // Fetches up to 50 entries but keeps only 3 after mapping, the same as the other two
        // categories.
        val body = RxMapBuild.created()
            .put("currentPage", current)
            .put("pageSize", size)
            .put("isRelated", 1)
            .put("valid", true)
            .put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo())
            .buildRequestBody()

        mModel.getNicePolicyList(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<NicePolicyBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<NicePolicyBean>>) {
                    if (t.data?.list?.isNotEmpty() == true) {
                        // Each NicePolicyBean is reshaped into a PolicyFulfillmentBean:
                        // releaseTime becomes createTime, policyTitle becomes itemName,
                        // releaseDepartment becomes itemDepartment and policyContent becomes
                        // content, with projectType fixed at -1.
                        mPolicyMap.put("惠企政策", t.data?.list?.map {
                            PolicyFulfillmentBean(
                                createTime = it?.releaseTime,
                                id = it?.id,
                                itemName = it?.policyTitle,
                                itemDepartment = it?.releaseDepartment,
                                projectType = -1,
                                content = it?.policyContent
                            )
                        }?.take(3))
                    } else {
                        // An empty or missing list stores null, so the key still counts toward the
                        // three needed for assembly.
                        mPolicyMap.put("惠企政策", null)
                    }
                }

                // super is not called, so this failure does not reach mErrorHandler. It is
                // recorded as a null category.
                override fun onError(t: Throwable) {
                    mPolicyMap.put("惠企政策", null)
                    onComplete()
                }

                override fun onComplete() {
                    super.onComplete()
                    // Same assembly as in getPolicyFulfillmentList; any change to the order or
                    // filtering has to be made in both places.
                    if (mPolicyMap.size == 3) {
                        val list: MutableList<Map> = mutableListOf()
                        if (mPolicyMap["免申即享"]?.isNotEmpty() == true) {
                            list.add(Map("免申即享", mPolicyMap["免申即享"]))
                        }
                        if (mPolicyMap["政策兑现"]?.isNotEmpty() == true) {
                            list.add(Map("政策兑现", mPolicyMap["政策兑现"]))
                        }
                        if (mPolicyMap["惠企政策"]?.isNotEmpty() == true) {
                            list.add(Map("惠企政策", mPolicyMap["惠企政策"]))
                        }
                        mRootView.showPolicyModule(list)
                    }
                }
            })
    }


    /**
     * Returns a bean whose list is empty. It is used whenever there is nothing real to show.
     */
    private fun getWorkOrReserveEmptyData(itemType: Int): MineWorkListBean {
        val bean = MineWorkListBean()
        bean.list = listOf()
        return bean
    }

    /**
     * 获取我的办事或者预约数量
     */
    fun getMineWorkList(itemType: Int) {
        // Logged-out users get the empty bean without any request being made.
        if (!UserHelper.isLogin()) {
            mRootView.showMineWorkOrReserve(getWorkOrReserveEmptyData(itemType), itemType)
            return
        }

        val map = mutableMapOf<String, Any>()
        map["itemType"] = itemType
        // isfr is added only for itemType 0: it is 1 when GlobalHelper reports version 2, and 0
        // otherwise.
        if (itemType == 0) {
            map["isfr"] = if (GlobalHelper.getCurrentVersion() == 2) 1 else 0
        }
        // The filters are nested under query, and only the first 2 records are fetched.
        val body = RxMapBuild.created()
            .put("query", map)
            .put("pageNum", 1)
            .put("pageSize", 2)
            .buildRequestBody()
        mModel.getMineWorkList(body).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<MineWorkListBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<MineWorkListBean>) {
                    // There are three outcomes. Success with entries shows the data. Success with
                    // an empty or null list shows the empty bean silently. A failed flag shows the
                    // empty bean plus the server message.
                    if (responesBean.isSuccess && responesBean.data?.list?.isNotEmpty() == true) {
                        mRootView.showMineWorkOrReserve(responesBean.data, itemType)
                    } else {
                        mRootView.showMineWorkOrReserve(getWorkOrReserveEmptyData(itemType), itemType)
                        if (!responesBean.isSuccess) {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Errors also end in the empty bean, so each outcome gives the view exactly
                    // one showMineWorkOrReserve call.
                    mRootView.showMineWorkOrReserve(getWorkOrReserveEmptyData(itemType), itemType)
                }
            })
    }


    /**
     * 获取我的消息未读数量
     */
    fun getMessageUnreadNum() {
        // Bound to the view's lifecycle instead of addDispose. A failed flag is ignored, and
        // errors only reach mErrorHandler.
        mModel.getMessageUnreadNum()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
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
     * 获取个人信息
     */
    fun getUserInfo() {
        // showLoading runs on subscribe, and doFinally hides the indicator on success, error or
        // disposal, so it cannot stay stuck on screen.
        mModel.getUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose<HttpResponse<UserInfoBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))

            .subscribe(object : ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<UserInfoBean>) {
                    if (responesBean.isSuccess) {
                        // Only realName, phone and idCard are copied into the stored token; its
                        // other fields keep their saved values.
                        val userToken = UserHelper.getUserToken()
                        if (userToken != null && responesBean.data != null) {
                            userToken.realName = responesBean.data!!.realName
                            userToken.phone = responesBean.data!!.phone
                            userToken.idCard = responesBean.data!!.idCard
                            DataHelper.saveDeviceData(Utils.getApp(), UserTokenBean::class.java.name, userToken)
                        }
                        // Both saves are keyed by class name, and the user info is saved even when
                        // no token exists.
                        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean::class.java.name, responesBean.data)
                        if (responesBean.data != null) mRootView.showData(responesBean.data)
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * Declared as a getter, so each access builds a new list. It is the fallback whenever the
     * server returns no matching licenses or the request fails.
     */
    private val defaultLicenseList: List<LicenseBean>
        private get() = mutableListOf(
            LicenseBean("营业执照", "工商局", true),
            LicenseBean("公证书", "广州公证处", true),
            LicenseBean("事业单位法人证书", "市事业单位登记管理局", true))

    /**
     * 获取证照
     */
    fun getLicenseList() {
        // Users who are logged out or not authenticated get no showDataLicenseList call at all,
        // not even the defaults.
        if (UserHelper.isLogin() && UserHelper.isAuth()) {
            mModel.getLicenseList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<LicenseBean>>>(mErrorHandler) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }

                    override fun onNext(responesBean: HttpResponse<List<LicenseBean>>) {
                        val licenseBeanList = mutableListOf<LicenseBean>()
                        // isSuccess is not checked; only entries whose enterpriseOrPersonal equals
                        // "1" are kept. Example: licenses with the values 1, 2 and 1 leave two
                        // entries, while a list with no "1" falls back to the defaults.
                        if (responesBean.data?.isNotEmpty() == true) {
                            val list: MutableList<LicenseBean> = mutableListOf()
                            responesBean.data!!.forEachIndexed { index, licenseBean ->
                                if ("1" == licenseBean?.enterpriseOrPersonal) {
                                    list.add(licenseBean)
                                }
                            }
                            licenseBeanList.addAll(list)
                        }
                        if (licenseBeanList.isEmpty()) {
                            mRootView.showDataLicenseList(defaultLicenseList)
                        } else {
                            mRootView.showDataLicenseList(licenseBeanList)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showDataLicenseList(defaultLicenseList)
                    }
                })
        }
    }

    /**
     * 获取UI数据：1-本地；3-H5；
     */
    fun getUiData(): List<TangramItemBean> {
        // A new list is built on each call, and entries keep this order.
        val list = mutableListOf<TangramItemBean>()
        list.add(TangramItemBean(title = "电子印章", type = "3", data = "https://seal.example/v3/eseal/"))
        // The \$ escapes keep ${accessToken}, ${realName}, ${idCard} and similar markers as
        // literal text in data rather than Kotlin string templates; nothing in this method
        // substitutes them.
        list.add(TangramItemBean(title = "我的证明", type = "3", data = "html/electronicCertification/#/ElectronicCertification/switch?token=\${accessToken}&name=\${realName}&idCardNum=\${idCard}&type=appointmentInquiry"))
        list.add(TangramItemBean(title = "我的办事", type = "1", data = "/mine/MineWorkActivity"))
        list.add(TangramItemBean(title = "我的预约", type = "1", data = "/mine/MineReserveActivity"))
        list.add(TangramItemBean(title = "更多", type = "1", data = "/mine/LicenseActivity"))
        list.add(TangramItemBean(title = "关联企业/机构管理", type = "1", data = "/enterprise/AffiliatedEnterprise"))
        list.add(TangramItemBean(title = "意见反馈", type = "3", data = "/html/shbStaticPage/feedback?token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}"))
        list.add(TangramItemBean(title = "关于我们", type = "1", data = "/mine/AboutActivity"))
        list.add(TangramItemBean(title = "网页调试", type = "1", data = "/mine/TestWebActivity"))
        return list
    }

    /**
     * 获取codeSwitch
     */
    val codeSwitch: String?
        get() = DataHelper.getStringSF(Utils.getApp(), "codeSwitch")


    /**
     * Returns four fixed cards whose subtitles show a count of 0; no request in this presenter
     * fills in those counts.
     */
    fun getMatterList(): MutableList<MultiItemBean> {
        return mutableListOf(
            MultiItemBean(1, "我的办事", "已办理的事项：0", null, R.drawable.ic_enterprise_mine_work, intArrayOf(Color.parseColor("#4F9AFF"), Color.parseColor("#7BC5FF")), "/enterprise/enterprise_work_activity"),
            MultiItemBean(1, "我的预约", "已预约的服务：0", null, R.drawable.ic_enterprise_mine_reserve, intArrayOf(Color.parseColor("#67C24B"), Color.parseColor("#97E180")), "/enterprise/enterprise_reserve_activity"),
            MultiItemBean(1, "我的诉求", "已办理的诉求：0", null, R.drawable.ic_enterprise_mine_appeal, intArrayOf(Color.parseColor("#E39D35"), Color.parseColor("#F2C333")), "/enterprise/enterprise_appeal_list_activity"),
            MultiItemBean(1, "我的政策兑现", "已申报的政策兑现：0", null, R.drawable.ic_enterprise_mine_policy_fulfillment, intArrayOf(Color.parseColor("#F18346"), Color.parseColor("#F7A172")), "/enterprise/enterprise_work_activity"))

    }

    /**
     * Inside this presenter the name Map refers to this class, not kotlin.collections.Map, so
     * MutableList<Map> above holds these key-and-list pairs for showPolicyModule.
     */
    data class Map(var key: String, var list: List<PolicyFulfillmentBean>?)
}
