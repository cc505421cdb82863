// Stand-in for the AdScope AMPS ad SDK's AMPSNativeAdExpressInfo: one loaded native ad. The stand-in AMPSNativeAd
// loads none, so none is ever handed out.
package xyz.adscope.amps.ad.nativead.inter;

import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;

public interface AMPSNativeAdExpressInfo {
    void setAMPSNativeAdExpressListener(AMPSNativeAdExpressListener listener);

    void render();
}
