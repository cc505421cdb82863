/*
 * Receives the broadcast that carries an identity-verification result and reads the
 * AuthResultContent from its extras. It then closes a named activity. On success it records the
 * current time in shared preferences and posts a VerifiedEvent with the cert token. On failure it
 * shows the message and posts a failure event. Both events go on the default EventBus under the
 * tag "loginverified", so subscribers must use that tag.
 */
package com.sy.commonsdk.sdk.wiisdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.weijing.sdk.wiiauth.entities.AuthResultContent;
import cn.weijing.sdk.wiiauth.util.WaUtils;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class WiiReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        LogUtils.debugInfo(action);
        // Broadcasts without extras or an action are dropped before any parsing, so the action
        // comparison below never sees null.
        if (extras == null || action == null) {
            return;
        }
        if (action.equals(WaUtils.getWaReceiverAction())) {
            AuthResultContent authResult = extras.getParcelable(WaUtils.getKeyResult());
            // A missing result parcelable ends handling silently, and no event is posted in that
            // case.
            if (authResult == null)
                return;
            final int retCode = authResult.getRetCode(); //返回码，具体含义请查阅相关文档
            final String retMessage = authResult.getRetMessage(); //描述信息，具体含义请查阅相关文档
            final String certToken = authResult.getCertToken();
            LogUtils.debugInfo(String.format(Locale.CHINA, "WiiReceive调试：\n\n返回码:%d\n\n返回信息:%s\n\nToken:%s", retCode, retMessage, certToken));

            AppManager.getAppManager().killActivity("cn.lansatec.libproject.LiveActivity");
            // Only a return code of exactly 10000 takes the success path; every other code is
            // handled as a failure.
            if (10000 == retCode) {
                // Both keys receive the same current millisecond timestamp, stored as a string.
                DataHelper.setStringSF(Utils.getApp(), "app_wii_last_time", "" + TimeUtils.getNowMills());
                DataHelper.setStringSF(Utils.getApp(), "app_wii_last_time_city_code", "" + TimeUtils.getNowMills());
                EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_WII, certToken), "loginverified");
            } else {
                ArmsUtils.snackbarText(retMessage);
                // The failure event carries an empty string instead of certToken.
                EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_FACE_FAILURE, ""), "loginverified");
            }
        } else {
            LogUtils.debugInfo("UnSupportedAction:" + action);
        }
    }
}
