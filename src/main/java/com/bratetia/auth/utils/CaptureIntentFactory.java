/*
 * Pairs one launchable intent with the callback that receives its result, for the capture and
 * chooser flows a page's file input can start. Image capture first inserts an empty MediaStore
 * image row and points the camera at it. After launch, deliver maps the activity result onto
 * whichever callback interface was attached: a capture callback gets a file address or a failure
 * reason, and a chooser callback gets the raw result or a cancel. start() only records the
 * callback; the intent is launched by FileChooserHelper.launch, which later calls createIntent and
 * deliver.
 */
package com.bratetia.auth.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The intent that a page's file input opens (camera, video or sound recorder, or the WebView's
 * own chooser), with the callback that gets its result. Image capture writes to a MediaStore
 * entry made beforehand, whose address is the result.
 */
public final class CaptureIntentFactory {

    private final Intent intent;
    private final Uri outputUri;
    /**
     * Set by start(); when it is null or of neither callback type, deliver and fail do nothing.
     */
    private FileChooserHelper.FileChooserCallback callback;
    /**
     * Set only for image capture, where it is needed to delete the pre-made row when capture
     * fails.
     */
    private ContentResolver resolver;

    private CaptureIntentFactory(Intent intent, Uri outputUri) {
        this.intent = intent;
        this.outputUri = outputUri;
    }

    /**
     * When the insert fails, output stays null and no EXTRA_OUTPUT is set, so deliver falls back
     * to the address returned in the result data.
     */
    public static CaptureIntentFactory imageCapture(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "dg_auth_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            Logger.error(e, "imageCapture output");
        }
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // The grant flags let the camera app write the photo into the row this app created.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        CaptureIntentFactory factory = new CaptureIntentFactory(intent, output);
        factory.resolver = activity.getContentResolver();
        return factory;
    }

    public static CaptureIntentFactory videoCapture() {
        return new CaptureIntentFactory(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), null);
    }

    public static CaptureIntentFactory audioCapture() {
        return new CaptureIntentFactory(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), null);
    }

    public static CaptureIntentFactory fromIntent(Intent intent) {
        return new CaptureIntentFactory(intent, null);
    }

    /**
     * Sets the callback that the result goes to once FileChooserHelper launches this intent.
     */
    public CaptureIntentFactory start(FileChooserHelper.FileChooserCallback callback) {
        this.callback = callback;
        return this;
    }

    Intent createIntent() {
        return intent;
    }

    /**
     * A capture answers with the file (the prepared output, else the returned data) or a failure;
     * a chooser answers with the raw result, or a cancel.
     */
    void deliver(int resultCode, Intent data) {
        if (callback instanceof FileChooserHelper.CaptureCallback) {
            FileChooserHelper.CaptureCallback capture = (FileChooserHelper.CaptureCallback) callback;
            // The prepared output address wins over the returned data, because a camera that
            // writes to EXTRA_OUTPUT may return no data at all.
            Uri uri = outputUri != null ? outputUri : (data == null ? null : data.getData());
            if (resultCode == Activity.RESULT_OK && uri != null) {
                capture.onFileReceived(uri);
            } else {
                // On failure the empty row inserted before launch is deleted, so no blank image
                // entry is left behind.
                if (outputUri != null && resolver != null) {
                    try {
                        resolver.delete(outputUri, null, null);
                    } catch (Exception e) {
                        Logger.error(e, "imageCapture cleanup");
                    }
                }
                // RESULT_OK without an address reports "no file"; any other result code, including
                // a custom one, reports "cancelled".
                capture.onFileCaptureFailed(resultCode == Activity.RESULT_OK ? "no file" : "cancelled");
            }
        } else if (callback instanceof FileChooserHelper.FileChooserResultCallback) {
            FileChooserHelper.FileChooserResultCallback chooser = (FileChooserHelper.FileChooserResultCallback) callback;
            // Only RESULT_CANCELED counts as a cancel; RESULT_OK and any custom code go to
            // onResult unchanged for the caller to read.
            if (resultCode == Activity.RESULT_CANCELED) {
                chooser.onCancelled();
            } else {
                chooser.onResult(resultCode, data);
            }
        }
    }

    void fail(String error) {
        if (callback instanceof FileChooserHelper.CaptureCallback) {
            ((FileChooserHelper.CaptureCallback) callback).onFileCaptureFailed(error);
        } else if (callback instanceof FileChooserHelper.FileChooserResultCallback) {
            ((FileChooserHelper.FileChooserResultCallback) callback).onError(error);
        }
    }
}
