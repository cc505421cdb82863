/*
 * Static helpers for the auth flow: dp conversion, meta-data lookup, hashing, logging gated on
 * BridgeHostManager's debuggable flag, and reporting a user cancel to the current session's
 * callback. createAuthRequest builds the bridge pair that serves one auth request.
 */
package com.bratetia.auth.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.IDGAuthCallback;
import com.bratetia.auth.ui.DGAuthEntranceActivity;
import com.bratetia.auth.utils.AuthStorage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthHelper {
  public static int dpToPx(Context context, int dp) {
    float density = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.625 gives 26.25
    // + 0.5 = 26.75, which is cast to 26.
    int px = (int) (dp * density + 0.5);
    return px;
  }


  public static AuthTask createAuthRequest(BridgeSource bridgeSource, TokenCallback callback) {
    // initialises the shared bridge host manager
    BridgeHostManager.getInstance();
    // The WebBridge carries the token callback and is wrapped by JsBridgeInterface, which callers
    // receive as the AuthTask.
    return new JsBridgeInterface(bridgeSource,
      new WebBridge(bridgeSource, callback));
  }

  public static String getMetaData(Context context, String key) {
    if (context == null || TextUtils.isEmpty(key)) {
      return null;
    }
    ApplicationInfo info = null;
    try {
      // Unlike AssetUtils.getMetaDataString, every failure here, including an app with no
      // meta-data bundle, yields null instead of an empty string.
      info = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      return info.metaData.getString(key);
    } catch (Exception e) {
      return null;
    }
  }

  public static String toSha256Base64(String text) throws NoSuchAlgorithmException {
    // Characters outside US-ASCII are replaced with '?' before hashing.
    byte[] data = text.getBytes(StandardCharsets.US_ASCII);

    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
    messageDigest.update(data, 0, data.length);

    byte[] mdbytes = messageDigest.digest();
    // The 32-byte digest becomes 43 URL-safe Base64 characters, with no '=' padding and no line
    // breaks.
    return Base64.encodeToString(mdbytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  public static void notifyUserCancel(Activity activity) {
    IDGAuthCallback callback = ((AuthSession) DGAuthCore.getInstance().getNavigationController()).getCallback();
    // Only the entrance activity reports USER_CANCEL; other activities, or a missing callback, do
    // nothing.
    if (callback != null && activity instanceof DGAuthEntranceActivity) {
      DGAuthCode authCode = DGAuthCode.USER_CANCEL;
      callback.onAuthResult(authCode.code, authCode.msg, AuthStorage.getResultData());
    }
  }

  public static void logDebug(String tag, String msg, Object... args) {
    if (BridgeHostManager.getInstance().isDebuggable()) {
      // Formatting runs only when arguments are given, so a bare message that contains % is logged
      // unchanged.
      if (args.length != 0) {
        msg = String.format(msg, args);
      }
      Log.d(tag, msg);
    }
  }


  public static void logError(String tag, String msg, Object... args) {
    if (BridgeHostManager.getInstance().isDebuggable()) {
      if (args.length != 0) {
        msg = String.format(msg, args);
      }
      Log.e(tag, msg);
    }
  }


  public static void throwIllegalArgument(String msg, Object... args) {
    // The message is always formatted, so a literal % in it has to be written as %%.
    msg = String.format(msg, args);
    throw new IllegalArgumentException(msg);
  }
}
