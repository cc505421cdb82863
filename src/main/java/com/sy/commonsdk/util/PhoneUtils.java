package com.sy.commonsdk.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void call(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()));
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
