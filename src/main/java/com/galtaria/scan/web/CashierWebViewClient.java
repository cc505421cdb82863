/*
 * Intercepts custom-scheme navigations in a WebView and asks the user how to handle certificate
 * errors. shouldOverrideUrlLoading matches the url by prefix. For the SDK web scheme with a
 * linkType and a registered callback, it passes linkType/link JSON to that callback; otherwise
 * that scheme's url parameter opens as an ad page. Two app schemes go to an external opener, and a
 * third scheme launches a separate activity. The other methods only parse url strings.
 */
package com.galtaria.scan.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaria.ad.AdLinkOpener;
import com.galtaria.ad.TelecomCallback;
import com.galtaria.ad.TelecomCallbackManager;
import com.galtaria.scan.UnionPayActivity;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierWebViewClient extends WebViewClient {

    public final Activity activity;

    public CashierWebViewClient(Activity activity) {
        this.activity = activity;
    }

    public final boolean hasLinkType(String url) {
        String linkType = getLinkType(url);
        return !TextUtils.isEmpty(linkType);
    }

    public final String extractUrl(String url) {
        String urlParam = null;
        try {
            urlParam = Uri.parse(url).getQueryParameter("url");
        } catch (Exception e) {
            e.printStackTrace();
            urlParam = url.substring(url.indexOf("=") + 1);
            String _url = URLDecoder.decode(urlParam);
            if (_url != null) {
                urlParam = _url;
            }
        }
        return urlParam;
    }

    /**
     * Returns the still-encoded text after the exact web-scheme prefix, else after the first
     * "url=", else "". This prefix check is case-sensitive, unlike the case-insensitive routing
     * check in shouldOverrideUrlLoading.
     */
    public final String extractUrlParam(String url) {
        String result = "";
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("bestcashiersdk://web?url=")) {
                result = url.replace("bestcashiersdk://web?url=", "");
            } else {
                int start = url.indexOf("url=");
                if (start >= 0) result = url.substring(start + "url=".length());
            }
        }
        return result;
    }

    /**
     * Decodes the whole url first, so a linkType hidden inside an encoded url parameter becomes a
     * real query parameter. Returns "" when the text "linkType" is absent, and null when it
     * appears but not as a parameter.
     */
    public final String getLinkType(String url) {
        String linkType = "";
        if (!TextUtils.isEmpty(url) && url.contains("linkType")) {
            Uri uriLink = Uri.parse(URLDecoder.decode(url));
           linkType = uriLink.getQueryParameter("linkType");
           return linkType;
        }
        return linkType;
    }

    /**
     * The link value keeps its encoding because it comes from extractUrlParam, whereas the ad-page
     * path passes a decoded url.
     */
    public final String buildLinkJson(String url)  {
        JSONObject jsonObject = new JSONObject();
        try {
            String linkType = getLinkType(url);
            jsonObject.put("linkType", linkType);
            String link = extractUrlParam(url);
            jsonObject.put("link", link);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Shows the error text and leaves the load pending until the user picks continue (proceed) or
     * cancel.
     */
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = "SSL证书加载失败，是否继续？\n\n" + error.toString();
        builder.setMessage(message);
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The lower-cased copy is used only for prefix matching; the original url is passed on, so
        // encoded values keep their case.
        String tempUrl = url == null ? "" : url.toLowerCase();
        if (url != null && tempUrl.startsWith("bestcashiersdk://web?".toLowerCase())) {
            // A registered callback wins only when a linkType is present; in every other case of
            // this scheme the decoded url parameter opens as an ad page.
            if (hasLinkType(url)) {
                TelecomCallback callback = TelecomCallbackManager.getInstance().getCallback();
                if (callback != null) {
                    callback.toTelecomContainer(activity,  buildLinkJson(url));
                } else {
                    String adUrl = extractUrl(url);
                    AdLinkOpener.openAdPage(activity, adUrl);
                }
            } else {
                String adUrl = extractUrl(url);
                AdLinkOpener.openAdPage(activity, adUrl);
            }
            // Returning true keeps the WebView from trying to load the custom scheme itself.
            return true;
        }
        if (url != null && (tempUrl.startsWith("bestpay://".toLowerCase())|| tempUrl.startsWith("bestpayclientandroid://".toLowerCase()))) {
            AdLinkOpener.openExternalUrl(activity, url);
            return true;
        }
        if (url != null && tempUrl.startsWith("bestuni://web?url=")) {
            UnionPayActivity.launch(activity, extractUrl(url));
            return true;
        }
        // Any url that matches no prefix gets default WebView handling.
        return super.shouldOverrideUrlLoading(view, url);
    }

}
