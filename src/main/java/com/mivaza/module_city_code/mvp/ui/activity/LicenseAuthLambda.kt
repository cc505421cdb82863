/*
 * A function object that takes an auth type, writes it and the current user's ID card number into
 * the bean, then sends the bean to the presenter's licenseAuth.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.sy.commonsdk.util.UserHelper
import com.mivaza.module_city_code.mvp.model.entity.LicenseAuthBean

class LicenseAuthLambda(
    private val licenseAuthBean: LicenseAuthBean,
    private val activity: MineCityCodeActivity
) : (String) -> Unit {
    override fun invoke(type: String) {
        // The same bean instance is mutated, so a second call overwrites the previous auth type.
        licenseAuthBean.apply {
            authType = type
            idCard = UserHelper.getUserInfo().idCard
        }
        activity.mPresenter?.licenseAuth(licenseAuthBean)
    }
}
