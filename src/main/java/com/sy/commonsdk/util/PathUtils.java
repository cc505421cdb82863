package com.sy.commonsdk.util;

import android.os.Environment;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The app's download folder for files and licences, ending with a separator; created when missing.
     */
    public static String getFilePath() {
        File base = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (base == null) {
            base = new File(Utils.getApp().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!base.exists()) {
            base.mkdirs();
        }
        return base.getAbsolutePath() + File.separator;
    }

    public static String getExternalDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }
}
