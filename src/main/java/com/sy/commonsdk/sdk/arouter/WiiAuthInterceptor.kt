/*
 * Before "/mine/AllBindLicenseActivity" opens, checks WiiHelper.isValid. If that check fails and
 * the sign-auth activity is not already on top, it opens "/wii/SignAuth" and interrupts the
 * original navigation. Any other case continues.
 */
package com.sy.commonsdk.sdk.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.utils.WiiHelper

@Interceptor(priority = 8, name = "微认证拦截")
class WiiAuthInterceptor : IInterceptor {

    override fun init(context: Context?) {  }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard?.path == "/mine/AllBindLicenseActivity") {
            // This stops a second sign-auth redirect while the sign-auth page itself is the top
            // activity.
            val signAuthNotOnTop: Boolean = ActivityUtils.getTopActivity().localClassName != "com.mivaza.module_wii.mvp.ui.activity.SignAuthActivity"
            if (!WiiHelper.isValid() && signAuthNotOnTop) {  // 未认证
                // The bean carries type "1", the original path and 0.
                ARouter.getInstance().build("/wii/SignAuth").withSerializable("bean", TangramItemBean("", "1", postcard.path, 0)).navigation()
                callback?.onInterrupt(null)
                return
            }
        }
        callback?.onContinue(postcard)
    }


}
