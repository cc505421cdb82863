/*
 * Sets how the sign-auth view and model talk. The model fetches wrapped user info for a possibly
 * null token. The view can finish as canceled, return a token, open an item or launch a mini
 * program.
 */
package com.mivaza.module_wii.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean

import io.reactivex.Observable

interface SignAuthContract {
    interface View : IView {
        fun finishCanceled()
        fun returnToken(token: String?)
        fun navigateMatter(bean: TangramItemBean)
        fun launchSignMiniProgram(isLegal: Boolean): Boolean
    }

    interface Model : IModel {
        fun getSignUserInfo(token: String?): Observable<HttpResponse<AuthUserInfo>>
    }
}
