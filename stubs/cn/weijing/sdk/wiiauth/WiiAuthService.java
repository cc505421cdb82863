// Stand-in for the WiiAuth face-identity SDK's bound service, the one that
// com.sy.commonsdk.utils.WaUtils and the other callers bind with the action
// "android.intent.action.wiiauth.service" inside the app's own package.
// The SDK would run a camera liveness check against its vendor's server; none of that exists here.
// A request that carries the cert token which the app got from its own server is an auth under way
// until its result: it opens the SDK's entry screen (AuthEntryGaAuthActivity, its statement page),
// which leads on to the liveness start page and the liveness screen (cn.lansatec.libproject), whose
// button stands in for the camera and ends the auth with code 10000 and that same token (the app's
// own check with its server then decides). Leaving any of those screens cancels (711): the liveness
// pages tell the front detect callback that the auth sets. A request without a cert token is
// reported as cancelled (711) at once. The configuration (camera, sound, timeouts,
// device check) has nothing to act on and is ignored.
package cn.weijing.sdk.wiiauth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.lansatec.libproject.Builder;
import cn.weijing.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.AuthResultContent;
import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;
import cn.weijing.sdk.wiiauth.entities.LvdtResultContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;
import cn.weijing.sdk.wiiauth.util.WaUtils;

public class WiiAuthService extends Service {

    public static final int RESULT_SUCCESS = 10000;
    public static final int RESULT_CANCEL = 711;
    private static final String MESSAGE_SUCCESS = "认证通过";
    private static final String MESSAGE_CANCEL = "缺少认证凭证，认证已取消";
    public static final String MESSAGE_USER_CANCEL = "用户取消认证";

    private static Context appContext;
    private static IIdAuthAidlListener idAuthListener;
    private static IILivenessAidlListener livenessListener;
    private static String pendingCertToken;

    private final IWiiAuthAidlInterface.Stub binder = new IWiiAuthAidlInterface.Stub() {
        @Override
        public void setWiiAuthConfig(WiiAuthConfigBean config) {
        }

        @Override
        public void setIdAuthResultCallback(IIdAuthAidlListener listener) {
            idAuthListener = listener;
        }

        @Override
        public void setLivenessResultCallback(IILivenessAidlListener listener) {
            livenessListener = listener;
        }

        @Override
        public void launchAuth(AuthRequestContent request) {
            String certToken = request == null ? null : request.getCertToken();
            if (TextUtils.isEmpty(certToken)) {
                finishAuth(certToken);
            } else {
                pendingCertToken = certToken;
                Builder.getCwLiveConfig().setFrontDetectCallback(code -> reportAuthResult(code, MESSAGE_USER_CANCEL, certToken));
                AuthEntryGaAuthActivity.start(appContext, certToken);
            }
        }

        @Override
        public void launchLivenessDetect(LvdtRequestContent request) {
            String certToken = request == null ? null : request.getCertToken();
            boolean hasToken = !TextUtils.isEmpty(certToken);
            LvdtResultContent result = new LvdtResultContent(hasToken ? RESULT_SUCCESS : RESULT_CANCEL,
                    hasToken ? MESSAGE_SUCCESS : MESSAGE_CANCEL, certToken);
            new Handler(Looper.getMainLooper()).post(() -> {
                IILivenessAidlListener listener = livenessListener;
                if (listener != null) {
                    try {
                        listener.onlvdtResult(result);
                    } catch (RemoteException ignored) {
                        // the listener's process is gone, so the result has no one to go to
                    }
                }
            });
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The cert token of the auth under way, from its launch until its result, or null. */
    public static String getPendingCertToken() {
        return pendingCertToken;
    }

    /** Ends an identity auth: 10000 with the given cert token, or 711 when there is none. */
    public static void finishAuth(String certToken) {
        if (TextUtils.isEmpty(certToken)) {
            reportAuthResult(RESULT_CANCEL, MESSAGE_CANCEL, certToken);
        } else {
            reportAuthResult(RESULT_SUCCESS, MESSAGE_SUCCESS, certToken);
        }
    }

    /**
     * Delivers an identity-auth result on the main thread to the listener the caller set, or, with
     * none set, as the SDK's result broadcast (WaUtils.getWaReceiverAction / getKeyResult). The auth
     * under way is over.
     */
    public static void reportAuthResult(int retCode, String retMessage, String certToken) {
        pendingCertToken = null;
        Builder.getCwLiveConfig().setFrontDetectCallback(null);
        AuthResultContent result = new AuthResultContent(retCode, retMessage, certToken);
        new Handler(Looper.getMainLooper()).post(() -> {
            IIdAuthAidlListener listener = idAuthListener;
            if (listener != null) {
                try {
                    listener.onAuthResult(result);
                } catch (RemoteException ignored) {
                    // the listener's process is gone, so the result has no one to go to
                }
            } else if (appContext != null) {
                Intent intent = new Intent(WaUtils.getWaReceiverAction());
                intent.setPackage(appContext.getPackageName());
                intent.putExtra(WaUtils.getKeyResult(), result);
                appContext.sendBroadcast(intent);
            }
        });
    }
}
