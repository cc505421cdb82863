package com.sy.commonsdk.sdk.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.auth.GenTokenListener

@Interceptor(priority = 3, name = "登录拦截")
class LoginInterceptor : IInterceptor {

    private var mGenAuthnHelper: GenAuthnHelper? = null
    private var mGenTokenListener: GenTokenListener? = null

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Every route continues unchanged; no check is made here.
        callback?.onContinue(postcard)
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context?) {

    }
}
