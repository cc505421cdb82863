/*
 * Holds the relative endpoint paths that the Retrofit annotations in EnterpriseService read as
 * compile-time constants. The interface declares no methods, so its companion object only groups
 * these strings.
 */
package com.example.module_enterprise.mvp.model.api

interface Api {

    companion object {
        /**
         * Each path starts with "/", so Retrofit resolves it against the host root of the base
         * URL. Any path segment in the base URL is dropped, so a base URL ending in "/api/" still
         * yields "/other/qYBusiness/listBusiness" directly under the host.
         */
        const val ENTERPRISE_ENTERPRISE_WORK = "/other/qYBusiness/listBusiness"
        const val ENTERPRISE_ADD_ENTERPRISE = "/user/enterprise/enterpriseAuth"
        const val ENTERPRISE_AFFILIATED_ENTERPRISE_LIST = "/user/enterprise/getEnterpriseList"
        const val ENTERPRISE_UPDATE_ENTERPRISE = "/user/enterprise/operateEnterprise"
        const val ENTERPRISE_MINE_APPEAL_LIST = "/other/petition/getMyAppealListForCenter"
        const val ENTERPRISE_MINE_APPEAL_DETAIL = "/other/petition/getLocalAppealDetail"
        const val ENTERPRISE_MINE_APPEAL_DETAIL_OTHER = "/other/petition/getAppealDetail"
        const val ENTERPRISE_MINE_RESERVE = "/comprehensive/acceptance/unify/appointment/myAppointmentList"
        const val ENTERPRISE_MINE_RESERVE_DETAIL = "/comprehensive/acceptance/unify/appointment/getBusiInfo"
        const val ENTERPRISE_SERVICE_RECOMMEND = "/other/qYItem/listServiceItem"
        const val ENTERPRISE_ACTIVITY_LIST = "/other/qYActivity/listPage"
        const val ENTERPRISE_ACTIVITY_APPLY = "/other/qYActivity/enrollYzyOrYst"
        const val ENTERPRISE_ACTIVITY_CANCEL = "/other/qYActivity/cancelEnrollDetail"
        const val ENTERPRISE_FINANCIAL_LIST = "/other/finance/listPage"
        const val ENTERPRISE_FINANCIAL_DETAIL = "/other/finance/detail/{id}"
        const val ENTERPRISE_NICE_POLICY = "/other/qYPolicy/getHqPolicyList"
        const val ENTERPRISE_POLICY_FULFILLMENT = "/other/qYPolicy/applyProjectPageList"
        const val ENTERPRISE_TRAFFIC_GUIDE = "/comprehensive/acceptance/unify/appointment/getHallInfo"
        /**
         * getMineWorkList uses this path, which lies under "/common" instead of the module's
         * "/other", "/user" or "/comprehensive" prefixes.
         */
        const val MINE_GET_MINE_WORK_LIST = "/common/myProcessing/list"
    }

}
