// Stand-in for the PingAn electronic social-security card SDK. The SDK shows the vendor's pages
// (native code and its own web service), which are not here: init keeps the service address, and
// startSdk reports to its callback that the user did not get through, without opening anything.
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.app.Application;

import essclib.pingan.ai.request.biap.Biap;

public class EsscSDK {

    public static final String RESULT_CANCEL = "cancel";

    private static final EsscSDK INSTANCE = new EsscSDK();

    public static EsscSDK getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String url) {
        Biap.getInstance().setMainUrl(url);
    }

    public void startSdk(Activity activity, String url, SdkCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(RESULT_CANCEL);
        }
    }

    public interface SdkCallBack {
        void onResult(String result);
    }
}
