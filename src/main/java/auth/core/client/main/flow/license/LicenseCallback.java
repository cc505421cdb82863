/*
 * Handles the reply to a license request in the face-auth flow and decides whether authentication
 * can go on. When the request succeeded and carries a non-empty license string, the license type
 * picks the liveness engine. For "lansaTec", the controller's flag is reset and the controller is
 * set up with the license string and key, then AuthEntryGaAuthActivity.continueAuth is called. An
 * error code, a missing license or a transport failure dismisses the loading dialog, reports code
 * 10011 for the cert token and finishes the activity.
 */
package auth.core.client.main.flow.license;

import android.text.TextUtils;

import cn.weijing.framework.okhttp3.Call;
import cn.weijing.sdk.wiiauth.R;
import cn.weijing.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.GaLicenseResp;
import cn.weijing.sdk.wiiauth.util.controller.FaceDetectController;

import auth.core.base.common.result.AuthResultNotifier;
import auth.core.client.main.net.callback.ResultCallback;
import auth.core.client.main.widget.dialog.loading.LoadingDialog;

public class LicenseCallback extends ResultCallback<GaLicenseResp> {

    /**
     * Host activity. It is finished on every failure path and passed to continueAuth.
     */
    public final AuthEntryGaAuthActivity activity;
    /**
     * Chooses the liveness engine in handleLicense. Only "lansaTec" has a branch of its own.
     */
    public final String licenseType;
    /**
     * Supplies the cert token used in every failure notification and is handed on to continueAuth.
     */
    public final GaAuthCheckCertTokenResp certTokenResp;

    public LicenseCallback(AuthEntryGaAuthActivity activity, String licenseType, GaAuthCheckCertTokenResp certTokenResp) {
        this.activity = activity;
        this.licenseType = licenseType;
        this.certTokenResp = certTokenResp;
    }
    @Override
    public void onResult(GaLicenseResp t, String response, int errCode) {
        // The raw response string is dropped; only the parsed object and the code are looked at.
        handleLicense(t,errCode);
    }
    public void handleLicense(GaLicenseResp licenseResp, int errCode) {
        // Short-circuit order matters: licenseResp is dereferenced only when errCode is 0. For
        // example, BaseRespCallback sends a null object with code 10003 for an unparsable body,
        // and that takes this branch without touching the null.
        if (errCode != 0 || licenseResp.getLicense() == null || TextUtils.isEmpty(licenseResp.getLicense().getLicenseStr())) {
            LoadingDialog.dismiss();
            AuthResultNotifier.notifyFailure(certTokenResp.getCertToken(), 10011);
            activity.finish();
            return;
        }
        String type=licenseType;
        switch (type) {
            case "lansaTec":
                // The flag is reset before the singleton is reconfigured, so each license reply
                // starts the controller from a reset state.
                FaceDetectController.resetFlag();
                FaceDetectController.getInstance().setLivenessType("lansaTec").initLansaTecController(licenseResp.getLicense().getLicenseStr(),licenseResp.getLicense().getLicenseKey(),Integer.MAX_VALUE);
                break;
            default:
                LoadingDialog.dismiss();
                // Code 10006 differs from the 10011 used for request failures and comes with a
                // localized message.
                AuthResultNotifier.notifyFailure(certTokenResp.getCertToken(), 10006,activity.getString(R.string.wa_wrong_lvdt_type));
                activity.finish();
                break;
        }
        AuthEntryGaAuthActivity.continueAuth(activity, certTokenResp);
    }
    @Override
    public void onFailure(Call call, Exception e) {
        // Transport failure is reported like a bad license reply, with the same code 10011.
        LoadingDialog.dismiss();
        AuthResultNotifier.notifyFailure(certTokenResp.getCertToken(), 10011);
        activity.finish();
    }
}
