package com.sy.commonsdk.sdk.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 6, name = "城市码拦截")
class CityCodeInterceptor : IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard,  callback: InterceptorCallback) {
        // Every route continues unchanged; each process call must end in onContinue or onInterrupt
        // for the interceptor chain to move on.
        callback.onContinue(postcard)
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context) {

    }
}
