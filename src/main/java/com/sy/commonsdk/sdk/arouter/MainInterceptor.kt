/*
 * Redirects "/app/MainActivity" routes to a main activity class loaded by name, and renames the
 * path to "/main/main". Every postcard, changed or not, then continues.
 */
package com.sy.commonsdk.sdk.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 2, name = "主页拦截")
class MainInterceptor : IInterceptor {

    override fun init(context: Context?) { }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard?.path == "/app/MainActivity") {
            // The class is resolved at runtime by its fully qualified name; Class.forName throws
            // if that name cannot be loaded.
            postcard.destination = Class.forName("com.mivaza.module_app.mvp.ui.activity.MainActivity")
            postcard.path = "/main/main"
        }
        callback?.onContinue(postcard)
    }
}
