/*
 * Keeps switch flags as strings in DataHelper preferences and turns them into booleans by
 * comparing the stored text with fixed codes.
 */
package com.sy.commonsdk.utils.helper

import android.content.Context
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.util.Utils

object SwitchHelper {
    private const val GREY_SWITCH = "GreySwitch"//灰度开关

    fun setGreySwitch(value: String?) {
        DataHelper.setStringSF(Utils.getApp(), GREY_SWITCH, value)
    }

    /**
     * Shares its key with getGreySwitchHome: "1" makes this true and "2" makes that one true, so
     * at most one holds; null or any other text leaves both false.
     */
    fun getGreySwitchAll(): Boolean {
        return DataHelper.getStringSF(Utils.getApp(), GREY_SWITCH) == "1"
    }

    fun getGreySwitchHome(): Boolean {
        return DataHelper.getStringSF(Utils.getApp(), GREY_SWITCH) == "2"
    }


    private const val AUTH_SWITCH_WII = "AuthSwitchWii"//授权开关

    fun setWiiAuthSwitch(value: String?) {
        DataHelper.setStringSF(Utils.getApp(), AUTH_SWITCH_WII, value)
    }

    fun getWiiAuthSwitch(): Boolean {
        return DataHelper.getStringSF(Utils.getApp(), AUTH_SWITCH_WII) == "1"
    }
}
