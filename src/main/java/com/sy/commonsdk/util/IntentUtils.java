/*
 * Builds an intent that hands an APK file to the system installer through a content uri from the
 * app's FileProvider.
 */
package com.sy.commonsdk.util;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * An install intent for the APK, shared through the app's FileProvider (authority
     * "&lt;package&gt;.fileprovider").
     */
    public static Intent getInstallAppIntent(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        // Throws IllegalArgumentException when the file lies outside the paths configured for this
        // provider.
        Uri uri = FileProvider.getUriForFile(Utils.getApp(), authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the uri; NEW_TASK allows starting the intent from
        // a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
