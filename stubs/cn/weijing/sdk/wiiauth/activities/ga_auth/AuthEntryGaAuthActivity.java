// Stand-in for the WiiAuth face-identity SDK's entry screen of a cert-token auth. It shows the
// SDK's statement page (auth.core.client.main.ui.StatementFragment) with an agree button: leaving
// the statement (its back arrow or the back key) cancels the auth (711), agreeing ends it for the
// request's cert token the way the stand-in service does (WiiAuthService.finishAuth). The SDK's
// later steps, its licence and the camera liveness check, are not here. continueAuth, the step
// after a licence, ends the auth the same way; a screen that is already finishing has its result,
// so it is not continued. The result is reported once the screen has left the app's list, from
// onDestroy, as the SDK's screens are gone when the app hears it.
package cn.weijing.sdk.wiiauth.activities.ga_auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import auth.core.client.main.ui.StatementFragment;
import cn.weijing.sdk.wiiauth.R;
import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;

public class AuthEntryGaAuthActivity extends FragmentActivity {

    private static final String EXTRA_CERT_TOKEN = "cert_token";

    private String certToken;
    /** The result that onDestroy reports: set by agreeing, leaving or continueAuth. */
    private Runnable result;

    public static void start(Context context, String certToken) {
        context.startActivity(new Intent(context, AuthEntryGaAuthActivity.class)
                .putExtra(EXTRA_CERT_TOKEN, certToken).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void continueAuth(AuthEntryGaAuthActivity activity, GaAuthCheckCertTokenResp certTokenResp) {
        if (activity.isFinishing()) {
            return;
        }
        String token = certTokenResp == null ? null : certTokenResp.getCertToken();
        activity.result = () -> WiiAuthService.finishAuth(token);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certToken = getIntent().getStringExtra(EXTRA_CERT_TOKEN);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout statement = new FrameLayout(this);
        statement.setId(R.id.body);
        root.addView(statement, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button agree = new Button(this);
        agree.setText("同意并继续");
        agree.setOnClickListener(v -> {
            result = () -> WiiAuthService.finishAuth(certToken);
            finish();
        });
        root.addView(agree);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.body, new StatementFragment(), StatementFragment.TAG).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        result = () -> WiiAuthService.reportAuthResult(WiiAuthService.RESULT_CANCEL, "用户取消认证", certToken);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (result != null) {
            result.run();
        }
    }
}
