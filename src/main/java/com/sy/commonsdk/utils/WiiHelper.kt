package com.sy.commonsdk.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils

/**
 * The face check (WiiAuth): the certificate token it leaves, valid for 30 minutes after the check.
 */
object WiiHelper {

    private const val WII_TOKEN = "wii_token"

    /**
     * Request code of a face check started for a result; the result carries the token in "data".
     */
    const val REQUEST_CODE = 100

    @JvmStatic
    fun setWiiToken(token: String?) {
        DataHelper.setStringSF(Utils.getApp(), WII_TOKEN, token)
    }

    @JvmStatic
    fun getWiiToken(): String? = DataHelper.getStringSF(Utils.getApp(), WII_TOKEN)

    @JvmStatic
    fun removeWiiToken() {
        DataHelper.removeSF(Utils.getApp(), WII_TOKEN)
    }

    /**
     * True while a token is kept and the last check is less than 30 minutes old.
     */
    @JvmStatic
    fun isValid(): Boolean = !TextUtils.isEmpty(getWiiToken()) && !UserHelper.isInvalid2Wii()

    /**
     * 66 (resident identity card) for the authentication type "66" or none, else 146 (other documents).
     */
    @JvmStatic
    fun getMode(idType: String?): Int = if (idType.isNullOrEmpty() || idType == "66") 66 else 146

    @JvmStatic
    fun getMode(): Int = getMode(UserHelper.getUserInfo().idType)

    /**
     * Opens the face check for a result: an activity gets the outcome in onActivityResult under
     * REQUEST_CODE.
     */
    @JvmStatic
    fun navigationWii(context: Context) {
        navigationWii(context, true)
    }

    /**
     * Opens the face check; with forResult an activity gets the outcome in onActivityResult under
     * REQUEST_CODE.
     */
    @JvmStatic
    fun navigationWii(context: Context, forResult: Boolean) {
        val postcard = ARouter.getInstance().build("/wii/WiiAuth")
        if (forResult && context is Activity) {
            postcard.navigation(context, REQUEST_CODE)
        } else {
            postcard.navigation(context)
        }
    }
}
