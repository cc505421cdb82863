/*
 * Reacts to a library-status response for one tangram item. On success it writes the returned data
 * as rdid into the LibraryUserInfoBean from UserHelper, saves that object under the class-name
 * key, then opens the item. Any failed response makes the view show the library dialog for the
 * item.
 */
package com.sy.module_tangram.mvp.presenter

import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LibraryUserInfoBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.mvp.contract.TangramContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LibraryIsAuthSubscriber(private val rootView: TangramContract.View, private val bean: TangramItemBean, handler: RxErrorHandler) : ErrorHandleSubscriber<HttpResponse<*>>(handler) {
    override fun onNext(responesBean: HttpResponse<*>) {
        if (responesBean.isSuccess) {
            val userInfo: LibraryUserInfoBean = UserHelper.getLibraryUserInfoBean()
            // The response data must be a String at this point.
            userInfo.rdid = responesBean.data as String
            DataHelper.saveDeviceData(Utils.getApp(), LibraryUserInfoBean::class.java.name, userInfo)
            ARouterUtils.navigationMatter(Utils.getApp(), bean)
        } else {
            rootView.showLibraryDialog(bean)
        }
    }
}
