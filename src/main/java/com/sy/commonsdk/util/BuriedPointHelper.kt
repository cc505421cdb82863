/*
 * Records analytics events and keeps the current service, page and module IDs in shared
 * preferences. Event helpers fill a TangramItemBean and pass it to ARouterHelper.buriedPoint.
 * saveHandler and the save, get and remove functions store and read the context IDs. getHomePageId
 * maps the saved tab index and app version to a home-page ID. policyVisits posts a signed
 * policy-view record through the Retrofit CommonService.
 */
package com.sy.commonsdk.util

import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.ktx.toRequestBody
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import java.util.UUID

object BuriedPointHelper {
    /**
     * 埋点缓存key
     */
    const val BURIED_POINT_SERVICEID = "buried_point_serviceId"
    const val BURIED_POINT_PAGEID = "buried_point_pageId"
    const val BURIED_POINT_MODULEID = "buried_point_moduleId"

    /**
     * 埋点ID
     */
    const val SHB0120801 = "SHB0120801"
    const val SHB0120802 = "SHB0120802"
    const val SHB0120803 = "SHB0120803"
    const val SHB0120804 = "SHB0120804"
    const val SHB0120805 = "SHB0120805"
    const val SHB0120806 = "SHB0120806"

    const val SHB01215 = "SHB01215"
    const val SHB01217 = "SHB01217"
    const val SHB01218 = "SHB01218"
    const val SHB01219 = "SHB01219"
    const val SHB01220 = "SHB01220"
    const val SHB01222 = "SHB01222"
    const val SHB01216 = "SHB01216"
    const val SHB01221 = "SHB01221"
    const val SHB01223 = "SHB01223"
    const val SHB01224 = "SHB01224"
    const val SHB01225 = "SHB01225"

    @JvmOverloads
    fun buriedPoint(serviceId: String, homePageId: String? = null) {
        val item = TangramItemBean()
        item.serviceId = serviceId
        if (homePageId != null) {
            item.homePageId = homePageId
        }
        ARouterHelper.buriedPoint(item)
    }

    /**
     * Keyed by matter ID instead of service ID. matterId is assigned even when null, while
     * homePageId and serviceId are set only when non-null.
     */
    fun buriedPointMatterId(matterId: String?, homePageId: String? = null, serviceId: String? = null) {
        val item = TangramItemBean()
        item.id = matterId
        if (homePageId != null) {
            item.homePageId = homePageId
        }
        if (serviceId != null) {
            item.serviceId = serviceId
        }
        ARouterHelper.buriedPoint(item)
    }

    /**
     * 首页埋点ID
     */
    fun getHomePageId(): String {
        // Version 1 uses one set of IDs and every other version uses the second set. For example,
        // version 2 with tab 2 gives SHB01210. A tab index outside 0..3 yields an empty string.
        val currentTabPos = DataHelper.getIntergerSF(Utils.getApp(), "app_current_index")
        return if (GlobalHelper.getCurrentVersion() == 1) {
            when (currentTabPos) {
                0 -> "SHB01201"
                1 -> "SHB01202"
                2 -> "SHB01204"
                3 -> "SHB01205"
                else -> ""
            }
        } else {
            when (currentTabPos) {
                0 -> "SHB01206"
                1 -> "SHB01207"
                2 -> "SHB01210"
                3 -> "SHB01209"
                else -> ""
            }
        }
    }

    fun saveHandler(item: TangramItemBean?) {
        // A null item does nothing. A null serviceId, or a zero pageId or moduleId, is skipped, so
        // the value already stored stays in place rather than being cleared.
        item?.serviceId?.let { saveServiceId(it) }
        if (item != null && item.pageId != 0) {
            savePageId(item.pageId)
        }
        if (item != null && item.moduleId != 0) {
            saveModuleId(item.moduleId)
        }
    }

    fun removePageId() {
        // Clears only the page and module IDs and keeps the service ID; removeServiceIdAndPageId
        // clears all three.
        DataHelper.removeSF(Utils.getApp(), BURIED_POINT_PAGEID)
        DataHelper.removeSF(Utils.getApp(), BURIED_POINT_MODULEID)
    }

    /**
     * 缓存serviceId
     */
    fun saveServiceId(serviceId: String) {
        DataHelper.setStringSF(Utils.getApp(), BURIED_POINT_SERVICEID, serviceId)
    }

    fun savePageId(serviceId: Int) {
        DataHelper.setIntergerSF(Utils.getApp(), BURIED_POINT_PAGEID, serviceId)
    }

    fun saveModuleId(moduleId: Int) {
        DataHelper.setIntergerSF(Utils.getApp(), BURIED_POINT_MODULEID, moduleId)
    }

    fun getServiceId(): String? {
        return DataHelper.getStringSF(Utils.getApp(), BURIED_POINT_SERVICEID)
    }

    fun getPageId(): Int {
        val pageId = DataHelper.getIntergerSF(Utils.getApp(), BURIED_POINT_PAGEID)
        // A stored -1 is reported as 0, so callers see 0 for both cases, the same zero that
        // saveHandler never stores.
        return if (pageId == -1) 0 else pageId
    }

    fun getModuleId(): Int {
        val moduleId = DataHelper.getIntergerSF(Utils.getApp(), BURIED_POINT_MODULEID)
        return if (moduleId == -1) 0 else moduleId
    }

    fun removeServiceIdAndPageId() {
        DataHelper.removeSF(Utils.getApp(), BURIED_POINT_SERVICEID)
        DataHelper.removeSF(Utils.getApp(), BURIED_POINT_PAGEID)
        DataHelper.removeSF(Utils.getApp(), BURIED_POINT_MODULEID)
    }

    /**
     * 政策观看次数
     * @param policyAdviceType 默认为1
     */
    fun policyVisits(policyAdviceId: String?, policyAdviceName: String?, seconds: Long?, policyAdviceType: String? = "1") {
        // The application context is cast to BaseApplication to reach its Arms component, and the
        // cast throws if the app is any other type.
        val mService = (Utils.getApp().applicationContext as BaseApplication).appComponent.repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
        val requestMap = hashMapOf<String, Any?>()
        val body = hashMapOf<String, Any?>()
        body["versionType"] = GlobalHelper.getCurrentVersion().toString()
        body["deviceType"] = "1"
        body["version"] = AppUtils.getAppVersionName()
        body["policyAdviceId"] = policyAdviceId
        body["policyAdviceName"] = policyAdviceName
        body["policyAdviceType"] = policyAdviceType
        // The !! assertion makes a null seconds throw NullPointerException before any request is
        // built or sent.
        body["watchTime"] = seconds!!

        // 签名：md5(md5(signId + key) + md5(signTime + key) + key)，均转小写
        val key = "YOUR_SIGN_KEY"
        // A fresh UUID and the current time in milliseconds feed the signature and are also sent
        // as plain fields beside signCode.
        val signId = UUID.randomUUID().toString()
        val signTime = System.currentTimeMillis().toString()
        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(signId + key)
        val signCode = EncryptUtils.encryptMD5ToString(encryptMD5ToString.lowercase() + EncryptUtils.encryptMD5ToString(signTime + key).lowercase() + key)
        requestMap["body"] = body
        requestMap["signId"] = signId
        requestMap["signTime"] = signTime
        requestMap["signCode"] = signCode.lowercase()

        // The call runs through RxUtil.all_io(), and onNext does nothing, so the response is
        // ignored.
        mService.policyVisits(requestMap.toRequestBody()).compose(RxUtil.all_io()).subscribe(object : CommonSubscriber<HttpResponse<HttpResponse<Any>>>() {
            override fun onNext(data: HttpResponse<HttpResponse<Any>>) {
            }
        })
    }

}
