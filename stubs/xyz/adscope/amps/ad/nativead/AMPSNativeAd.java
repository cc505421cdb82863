// Stand-in for the AdScope AMPS ad SDK's AMPSNativeAd. Ads come from the ad network's servers, which aren't here:
// loadAd loads no ad and reports so through onAmpsAdFailed on the main looper.
package xyz.adscope.amps.ad.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

public class AMPSNativeAd {
    /** No ad to fill the slot. */
    public static final int ERROR_NO_AD = 1;

    private final AMPSNativeLoadEventListener listener;

    public AMPSNativeAd(Context context, AMPSRequestParameters parameters, AMPSNativeLoadEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAmpsAdFailed(new AMPSError(ERROR_NO_AD, "no ad"));
            }
        });
    }

    public void resume() {
    }

    public void destroy() {
    }
}
