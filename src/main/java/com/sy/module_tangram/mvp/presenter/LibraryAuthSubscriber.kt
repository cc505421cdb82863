/*
 * Handles the response to a library-account request for one tangram item. On success the returned
 * user info is saved as device data under the LibraryUserInfoBean class name, then the item is
 * opened through ARouterUtils.navigationMatter. Code "888" routes to the library login screen with
 * the item attached, and any other failure shows the server message.
 */
package com.sy.module_tangram.mvp.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LibraryUserInfoBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.mvp.contract.TangramContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LibraryAuthSubscriber(private val rootView: TangramContract.View, private val bean: TangramItemBean, handler: RxErrorHandler) : ErrorHandleSubscriber<HttpResponse<LibraryUserInfoBean>>(handler) {
    override fun onNext(responesBean: HttpResponse<LibraryUserInfoBean>) {
        if (responesBean.isSuccess) {
            DataHelper.saveDeviceData(Utils.getApp(), LibraryUserInfoBean::class.java.name, responesBean.data)
            ARouterUtils.navigationMatter(Utils.getApp(), bean)
        } else {
            // code "888": the library account has to log in first
            if ("888" == responesBean.getCode()) {
                ARouter.getInstance().build("/tangram/LibraryLoginActivity").withSerializable("bean", bean).navigation()
            } else {
                // Every failed response whose code is not "888", including a null code, ends here.
                rootView.showMessage(responesBean.msg);
            }
        }
    }
}
