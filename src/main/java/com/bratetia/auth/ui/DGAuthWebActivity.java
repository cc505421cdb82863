/*
 * Hosts a single DGAuthWebFragment that receives all of the activity's intent extras as its
 * arguments, tagged with the "dg_auth" source host. A back press first tries the web history and
 * only then closes the activity.
 */
package com.bratetia.auth.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bratetia.auth.R;

public class DGAuthWebActivity extends DGAuthBaseActivity {
    private Bundle savedState;
    private DGAuthWebFragment webFragment;

    @Override
    public String getPageUrl() {
        if (webFragment != null) {
            return webFragment.getPageUrl();
        }
        return null;
    }

    /**
     * Back is ignored when the fragment is absent or refuses it; if goBack returns false, the
     * activity closes without reporting a cancel.
     */
    @Override
    public void onBackPressed() {
        if (null != webFragment && webFragment.isAllowBackPressed()) {
            if (!webFragment.goBack()) {
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedState) {
        this.savedState = savedState;
        super.onCreate(savedState);
        setContentView(R.layout.dg_activity_web_auth);
        initWebFragment();
    }

    private void initWebFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On a restore, the first fragment already held by the FragmentManager is reused, which
        // avoids adding a duplicate.
        if (savedState != null) {
            if (webFragment == null) {
                if (!fragmentManager.getFragments().isEmpty()) {
                    Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                    if (fragment instanceof DGAuthWebFragment) {
                        webFragment = (DGAuthWebFragment) fragment;
                    }
                }
            }
        }
        if (webFragment == null) {
            webFragment = new DGAuthWebFragment();
            // Missing extras are replaced with an empty bundle so the source host key can still be
            // added.
            Bundle extras = getIntent().getExtras();
            extras = extras == null ? new Bundle() : extras;
            extras.putString("bundle_key_source_host", "dg_auth");
            webFragment.setArguments(extras);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_bridge_view, webFragment, "dg_bridge_web_view");
            transaction.commitAllowingStateLoss();
        }
    }

}
