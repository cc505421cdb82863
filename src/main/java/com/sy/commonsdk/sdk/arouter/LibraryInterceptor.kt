/*
 * Guards WebViewActivity routes whose "url" extra contains the literal placeholder ${rdId}. If the
 * stored library user info has an empty rdid, it opens "/interceptor/interceptor" with a
 * TangramItemBean holding "2" and the url, then interrupts. Any other case continues.
 */
package com.sy.commonsdk.sdk.arouter

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.LibraryUserInfoBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.UserHelper

@Interceptor(priority = 7, name = "图书馆拦截")
class LibraryInterceptor : IInterceptor {

    override fun init(context: Context?) { }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard?.path == "/web/WebViewActivity") {
            val bundle = postcard.extras
            if (bundle != null) {
                val url = bundle.getString("url")
                // The backslash escapes Kotlin's string template, so this matches the literal text
                // "${rdId}" instead of interpolating a variable.
                if (!TextUtils.isEmpty(url) && url!!.contains("\${rdId}")) {
                    val userInfoBean: LibraryUserInfoBean = UserHelper.getLibraryUserInfoBean()
                    if (TextUtils.isEmpty(userInfoBean.rdid)) {
                        ARouter.getInstance().build("/interceptor/interceptor")
                            .withSerializable("bean", TangramItemBean("", "2", url)).navigation()
                        LogUtils.debugInfo("LibraryInterceptor" + url)
                        callback?.onInterrupt(null)
                        return
                    }
                }
            }
        }
        // A null postcard fails the path comparison and is passed to onContinue as null.
        callback?.onContinue(postcard)
    }

}
