/*
 * Empties the app's private webview directory depth first: files are removed, then each emptied
 * subdirectory, with the root deleted last.
 */
package com.galtaria.webclient.util

import android.app.Activity
import android.content.Context
import java.io.File

object WebViewCacheUtil {
    fun clearWebViewCache(activity: Activity) {
        val webviewCacheDir = activity.getDir("webview", Context.MODE_PRIVATE).path
        deleteDirectory(webviewCacheDir)
    }

    fun deleteDirectory(path: String) {
        deleteRecursively(File(path))
    }

    fun deleteRecursively(fileOrDirectory: File?) {
        // Nothing happens for null, a missing path or a plain file, and the results of delete are
        // not checked.
        if(fileOrDirectory != null && fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
            for (child in fileOrDirectory.listFiles())
                if(child.isFile()) {
                    child.delete()
                } else if(child.isDirectory()) {
                    deleteRecursively(child)
                }

            fileOrDirectory.delete()
        }
    }


}
