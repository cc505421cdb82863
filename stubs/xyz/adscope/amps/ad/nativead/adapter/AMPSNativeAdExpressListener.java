// Stand-in for the AdScope AMPS ad SDK's AMPSNativeAdExpressListener: events of one rendered native ad.
package xyz.adscope.amps.ad.nativead.adapter;

import android.view.View;

public interface AMPSNativeAdExpressListener {
    void onAdShow();

    void onAdClicked();

    void onAdClosed(View view);

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height);
}
