/*
 * Initializes the wallet SDK only in the main process. In non-production builds it first switches
 * the SDK to its test environment. It gives the SDK a callback that answers auth-code requests.
 */
package com.sy.commonsdk.util

import com.galtaria.scan.PayEnvironment
import com.galtaria.sdk.BestWallService
import com.galtaria.sdk.BestWalletSDK
import com.galtaria.sdk.login.AuthLogin
import com.sy.commonsdk.core.Constants

object BestPayHelper {
    /**
     * 翼支付初始化
     */
    fun bestPayInit() {
        if (ProcessUtils.isMainProcess()) {
            if (!Constants.IS_PRODUCE_ENVIRONMENT) {
                // This call comes before init, so the environment is already set when the SDK
                // starts.
                BestWalletSDK.configEnvironment(PayEnvironment.TEST, "YOUR_BESTPAY_DEV_ID")
            }

            val config = AuthLogin.AuthLoginConfiguration()
            config.authorizeFrom = "YOUR_AUTHORIZE_FROM"
            config.appType = "150"
            config.authBizType = "CASHIER"
            config.silentLoginAuthorizeBizId = "SMJMDL"
            BestWalletSDK.init(Utils.getApp(), config, object : BestWallService {
                override fun getAuthCode(authCodeCallback: BestWallService.AuthCodeCallback) {
                    // Each auth-code request is answered at once with the user's encrypted info
                    // from UserHelper.
                    authCodeCallback.onResult(UserHelper.getEncryptUserInfo())
                }
            })
        }
    }

}
