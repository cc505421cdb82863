/*
 * Sends text, images and web pages to WeChat through its open SDK, and a file through a system
 * share intent. Each getInstance call builds a new object whose constructor creates an IWXAPI and
 * registers the app ID, so any instance can share right away. The three share methods wrap their
 * payload in a WXMediaMessage and funnel it through send, which picks the scene and returns
 * whether the SDK accepted the request.
 */
package com.sy.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.sy.commonsdk.core.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Shares to WeChat. scene 0 is a chat (friend), 1 the moments. Without WeChat the requests are refused
 * by the SDK and nothing happens.
 */
public final class ShareUtils {

    private final Context mContext;
    private final IWXAPI mApi;

    private ShareUtils(Context context) {
        mContext = context;
        mApi = WXAPIFactory.createWXAPI(context, Constants.WECHAT_APP_ID, true);
        mApi.registerApp(Constants.WECHAT_APP_ID);
    }

    public static ShareUtils getInstance(Context context) {
        return new ShareUtils(context);
    }

    public boolean shareText(String text, int scene) {
        WXTextObject object = new WXTextObject();
        object.text = text;
        WXMediaMessage message = new WXMediaMessage(object);
        message.description = text;
        return send("text", message, scene);
    }

    public boolean sharePic(Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return false;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is a scaled copy from comp so it meets the size limit; the full bitmap
        // still goes in the image object.
        message.setThumbImage(BitmapUtils.getIntance().comp(bitmap));
        return send("img", message, scene);
    }

    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(BitmapUtils.getIntance().comp(thumb));
        }
        return send("webpage", message, scene);
    }

    /**
     * Hands the file to WeChat's chat picker through the system share sheet.
     */
    public void shareWechatFriend(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // The authority is the package name plus ".fileprovider" and must match the FileProvider
        // the app declares.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                .setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving the explicit WeChat component first avoids ActivityNotFoundException when
        // WeChat is missing; NEW_TASK lets a non-activity context start it, and the read grant
        // lets WeChat open the content URI.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    private boolean send(String type, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the kind, such as "img", followed by the current milliseconds.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Only 1 selects the moments timeline; 0 and every other value go to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return mApi.sendReq(req);
    }
}
