/*
 * Opens ad links in two ways: openAdPage percent-decodes the URL and shows it in AdPayActivity,
 * while openExternalUrl hands it to any app that handles ACTION_VIEW; both only print exceptions.
 */
package com.galtaria.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLDecoder;

public class AdLinkOpener {
	public static void openAdPage(Context context, String url) {
		try {
			// Decoding also turns '+' into a space, e.g. "a%2Fb+c" becomes "a/b c"; a null url or
			// a bad escape throws and is only printed.
			final String decodedUrl = URLDecoder.decode(url);
			final String realUrl = TextUtils.isEmpty(decodedUrl) ? url : decodedUrl;
			AdPayActivity.start(context, realUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void openExternalUrl(Activity activity, String url) {
		try {
			final Intent action = new Intent(Intent.ACTION_VIEW);
			action.setData(Uri.parse(url));
			activity.startActivity(action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
