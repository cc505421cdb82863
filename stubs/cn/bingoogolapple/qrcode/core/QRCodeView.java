// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), written from the app's calls. The real view shows
// the camera preview and decodes its frames; the camera is a device that this stand-in does not drive, so
// startCamera()/startSpotAndShowRect() only record the state and no frame is ever scanned. decodeQRCode() of an image
// file or bitmap decodes for real (in the subclass, off the main thread) and reports the text, or null when there is
// no code, to the Delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private boolean mCameraStarted;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraStarted = false;
    }

    public void startSpotAndShowRect() {
        mSpotting = mCameraStarted;
    }

    public void stopSpotAndHiddenRect() {
        mSpotting = false;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the QR code in the image file at this path. */
    public void decodeQRCode(String picturePath) {
        decodeAsync(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            // Large photos are read at a reduced size: a QR code stays readable well below 800 px.
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 800) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
            return bitmap == null ? null : processBitmapData(bitmap);
        });
    }

    /** Decodes the QR code in this bitmap. */
    public void decodeQRCode(Bitmap bitmap) {
        decodeAsync(() -> bitmap == null ? null : processBitmapData(bitmap));
    }

    private interface Decoding {
        String decode();
    }

    private void decodeAsync(Decoding decoding) {
        DECODER.execute(() -> {
            String result;
            try {
                result = decoding.decode();
            } catch (RuntimeException e) {
                result = null;
            }
            String text = result;
            mMainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            });
        });
    }

    /** The text of the code in this picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
