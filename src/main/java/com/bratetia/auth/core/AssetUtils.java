/*
 * Static helpers around the app package: reading an asset as one cached string, matching a
 * reflected Type against a class by name, and reading a manifest meta-data string. The cache is
 * keyed by asset name and shared process-wide, so later reads of a name return the first
 * successful read.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class AssetUtils {
  public static final int DEFAULT_CODE = 0;
  /**
   * android.util.LruCache counts each entry as 1 unless sizeOf is overridden, so this limits the
   * number of cached assets, not their bytes.
   */
  private static final LruCache<String, String> CACHE = new LruCache<>(2097152);
  private static final String TAG = AssetUtils.class.getSimpleName();

  public static String readAssetText(Context mContext, String assetsFileName) {
    if (TextUtils.isEmpty(assetsFileName)) return null;
    String str = CACHE.get(assetsFileName);
    // An empty cached string counts as a miss, so an empty asset is reopened on every call.
    if (!TextUtils.isEmpty(str)) return str;
    InputStream inputStream = null;
    try {
      inputStream = mContext.getAssets().open(assetsFileName);
      BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
      StringBuilder buffer = new StringBuilder();
      String line; // 用来保存每行读取的内容
      do {
        line = in.readLine(); // 读取一行
        // Kept lines are appended with no separator, so the result is a single line. A line counts
        // as a comment only when // follows nothing but whitespace.
        if(line != null && !line.matches("^\\s*//.*")) {//---------去掉注释行,否则拼接成一行后会影响后面的代码
          buffer.append(line);
        }
      } while (line != null); // 如果 line 为空说明读完了
      in.close();
      inputStream.close();
      String result = buffer.toString();
      CACHE.put(assetsFileName, result);
      return result;
    } catch (Exception e) {
      Log.e(TAG, "加载JS文件出错");
      e.printStackTrace();
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  public static boolean typeMatches(Class<?> rawType, Type type) {
    if (type instanceof Class) {
      Class<?> t = (Class<?>) type;
      return TextUtils.equals(t.getName(), rawType.getName());
    }
    String typeName;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      typeName = type.getTypeName();
    } else {
      typeName = type.toString();
    }
    return typeName.endsWith(rawType.getName());
  }


  //读取metaData值
  public static String getMetaDataString(Context context, String metaDataKey) {
    PackageManager packageManager = context.getPackageManager();
    ApplicationInfo applicationInfo;
    try {
      applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
        PackageManager.GET_META_DATA);
      Bundle metaData = applicationInfo.metaData;
      if (metaData != null && metaData.containsKey(metaDataKey)) {
        return metaData.getString(metaDataKey);
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Falls back to an empty string when the key is absent or the package lookup fails.
    return "";
  }
}
