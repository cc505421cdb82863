package com.sy.commonsdk.sdk.arouter

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.module.CodeBean
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.Utils

@Interceptor(priority = 5, name = "企业码拦截")
class EnterpriseCodeInterceptor : IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard,  callback: InterceptorCallback) {
        // Only the two code pages are checked; every other path continues untouched.
        if (postcard.path == "/mine/CodeActivity" ||
            postcard.path == "/mine/EnterpriseCodeActivity") {
            val params = postcard.extras.getString("params")
            // A missing entry yields null; a stored value of another type would throw on this
            // cast.
            val codeBean = DataHelper.getDeviceData(Utils.getApp(), "mine_code") as CodeBean?
            // No stored code yet: open the synopsis page instead
            if (!TextUtils.isEmpty(params) && codeBean == null) {
                val path: String
                // Version 1 gets the code synopsis page; any other version value gets the
                // enterprise synopsis page.
                if (GlobalHelper.getCurrentVersion() == 1) {
                    path = "/mine/CodeSynopsisActivity"
                } else {
                    path = "/mine/EnterpriseSynopsisActivity"
                }
                // The same params extra is carried over, then the original route is interrupted so
                // only the synopsis page opens.
                ARouter.getInstance().build(path).withString("params", params).navigation()
                callback.onInterrupt(null)
                return
            }
        }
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
