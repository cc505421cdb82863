// Stand-in for the WiiAuth face-identity SDK's entry screen of a cert-token auth. It shows the
// SDK's statement page (auth.core.client.main.ui.StatementFragment) with an agree button: leaving
// the statement (its back arrow or the back key) cancels the auth (711); agreeing leads on to the
// liveness step, the SDK's start page (cn.lansatec.libproject.LiveStartActivity, in the configured
// orientation) and then its liveness screen, and this screen closes. The SDK's licence step is not
// here: continueAuth, the step after a licence, leads on the same way; a screen that is already
// finishing is not continued.
package cn.weijing.sdk.wiiauth.activities.ga_auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import auth.core.client.main.ui.StatementFragment;
import cn.lansatec.libproject.Builder;
import cn.lansatec.libproject.LiveStartActivity;
import cn.lansatec.libproject.LiveStartActivityLandscape;
import cn.weijing.sdk.wiiauth.R;
import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;

public class AuthEntryGaAuthActivity extends FragmentActivity {

    private static final String EXTRA_CERT_TOKEN = "cert_token";

    private String certToken;

    public static void start(Context context, String certToken) {
        context.startActivity(new Intent(context, AuthEntryGaAuthActivity.class)
                .putExtra(EXTRA_CERT_TOKEN, certToken).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void continueAuth(AuthEntryGaAuthActivity activity, GaAuthCheckCertTokenResp certTokenResp) {
        if (activity.isFinishing()) {
            return;
        }
        activity.startLiveness();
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
        agree.setOnClickListener(v -> startLiveness());
        root.addView(agree);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.body, new StatementFragment(), StatementFragment.TAG).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        WiiAuthService.reportAuthResult(WiiAuthService.RESULT_CANCEL, WiiAuthService.MESSAGE_USER_CANCEL, certToken);
        super.onBackPressed();
    }

    private void startLiveness() {
        Builder.startActivity(this, Builder.getCwLiveConfig().isLandscape() ? LiveStartActivityLandscape.class : LiveStartActivity.class);
        finish();
    }
}
