package com.sy.commonsdk.sdk.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.sy.commonsdk.util.GlobalHelper

/**
 * 代理拦截
 */
@Interceptor(priority = 1, name = "代理拦截")
class ProxyInterceptor : IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard,  callback: InterceptorCallback) {
        // The proxy page itself is excluded. Otherwise navigating to it would be intercepted again
        // and redirect in a loop.
        if (GlobalHelper.isProxyEnabled() &&  // 设置代理
                postcard.path != "/other/other_proxy_activity") {  // 不是代理界面
            ARouter.getInstance().build("/other/other_proxy_activity").navigation()
            // While the proxy is enabled, every other route is blocked and not resumed afterwards.
            callback.onInterrupt(null)
        } else {
            callback.onContinue(postcard)
        }
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context?) {

    }
}
