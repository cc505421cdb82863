/*
 * Sends enterprise-related routes through a login and enterprise-membership gate, but only when
 * GlobalHelper reports version 2. A user who is not logged in is sent to the login page. A
 * logged-in user with no enterprise is sent to the AffiliatedEnterprise page. In both cases the
 * original navigation is interrupted. Any other route, any other version, or a logged-in user who
 * belongs to an enterprise continues unchanged.
 */
package com.sy.commonsdk.sdk.arouter

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.UserHelper

@Interceptor(priority = 4, name = "企业拦截")
class EnterpriseInterceptor : IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard,  callback: InterceptorCallback) {
        // The path list is checked before the version, so the version is only read for matching
        // paths. Example: "/mine/LicenseActivity" with version 1 fails the second operand and
        // falls through to continue.
        if ((postcard.path == "/enterprise/enterprise_appeal_list_activity" ||
                postcard.path == "/enterprise/FinancialProductsActivity" ||
                postcard.path == "/enterprise/NicePolicyActivity" ||
                postcard.path == "/enterprise/FreeUpgradeActivity" ||
                postcard.path == "/enterprise/PolicyFulfillmentActivity" ||
                postcard.path == "/enterprise/enterprise_info_activity" ||
                postcard.path == "/enterprise/ActivityDetailActivity" ||
                postcard.path == "/enterprise/ActivityApplyActivity" ||
                postcard.path == "/enterprise/enterprise_work_activity" ||
                postcard.path == "/enterprise/enterprise_reserve_activity" ||
                postcard.path == "/enterprise/enterprise_work_detail_activity" ||
                postcard.path == "/enterprise/enterprise_mine_policy_fulfilled" ||
                postcard.path == "/enterprise/enterprise_reserve_detail_activity" ||
                postcard.path == "/mine/LicenseActivity" ||
                postcard.path == "/mine/CodeSynopsisActivity" ||
                postcard.path == "/mine/EnterpriseCodeActivity" ||
                postcard.path == "/mine/EnterpriseSynopsisActivity" ||
                postcard.path == "/enterprise/enterprise_reserve_detail_activity") &&  // 与企业界面相关
                GlobalHelper.getCurrentVersion() == 2) {
            // Login is checked before membership, so a user who is neither logged in nor in an
            // enterprise goes to login, not AffiliatedEnterprise.
            val path = if (!UserHelper.isLogin()) {  // 未登录
                "/login/LoginActivity"
            } else if (!UserHelper.isAffiliatedEnterprise()) {  // 未加入企业
                "/enterprise/AffiliatedEnterprise"
            } else {
                // Null means no redirect is needed; TextUtils.isEmpty treats null as empty, so the
                // check below skips it.
                null
            }
            if (!TextUtils.isEmpty(path)) {
                // The replacement page is started first, then the original postcard is
                // interrupted.
                ARouter.getInstance().build(path).navigation()
                callback.onInterrupt(null)
                // Returning here stops onContinue from also being called for a postcard that was
                // already interrupted.
                return
            }
        }
        // Reached for non-matching paths, for versions other than 2, or for a logged-in user who
        // belongs to an enterprise.
        callback.onContinue(postcard)
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context?) {

    }
}
