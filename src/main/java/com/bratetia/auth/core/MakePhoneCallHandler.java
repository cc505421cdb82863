/*
 * Registered under the name makePhoneCall; returns a failure result for a missing or empty
 * phoneNumber, and success once the dialer intent has been started.
 */
package com.bratetia.auth.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Opens the phone dialer with the given number.
 */
public class MakePhoneCallHandler extends BaseBridgeAction {

    @NonNull
    @Override
    public VoidResult invoke(@NonNull BridgeSource source, @NonNull Object param) {
        String phoneNumber = ((JSONObject) param).optString("phoneNumber");
        if (TextUtils.isEmpty(phoneNumber)) {
            return VoidResult.failure(10001, "phoneNumber不可为空");
        }
        // The number is URI-encoded so characters such as # or spaces survive the tel: URI;
        // NEW_TASK lets the start work from a non-Activity context.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.context().startActivity(i);
        return VoidResult.success(null);
    }

    @NonNull
    @Override
    public String getName() {
        return "makePhoneCall";
    }
}
