/*
 * Entry screen of the auth flow. It hosts one DGAuthWebFragment and a progress bar, and lets
 * AuthEntranceViewModel decide which URL to show. The extras written by start are read by the view
 * model, which posts either a URL that is handed to the fragment, or an error that swaps in the
 * configured error page. Loading state toggles the bar. A back press that the web history cannot
 * absorb closes the screen and reports a user cancel.
 */
package com.bratetia.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.R;
import com.bratetia.auth.core.AuthHelper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class DGAuthEntranceActivity extends DGAuthBaseActivity {
    private Bundle savedState;
    private DGAuthWebFragment webFragment;
    private ProgressBar loadingBar;
    private AuthEntranceViewModel viewModel;

    /**
     * An intent extra of 0 means no theme was passed, so the config and then the bundled style are
     * tried; any other extra value is used as it is.
     */
    @Override
    protected int resolveThemeStyle() {
        int theme = getIntent().getIntExtra("key_page_theme", 0);
        if (theme == 0) {
            theme = DGAuthManager.getInstance().getAuthConfig().getPageTheme();
            if (theme <= 0) {
                theme = R.style.dg_auth_page_style;
            }
        }
        return theme;
    }

    /**
     * Writes the extras that AuthEntranceViewModel reads; an empty type is stored as "normal",
     * which loads the URL directly.
     */
    public static void start(Context context, String url, String type, int pageTheme) {
        Intent intent = new Intent(context, DGAuthEntranceActivity.class);

        intent.putExtra("key_open_url", url);
        intent.putExtra("key_auth_type", TextUtils.isEmpty(type) ? "normal" : type);
        intent.putExtra("key_page_theme", pageTheme);
        // 若context是application时，需设置此属性
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starts the activity right away on the main thread; from any other thread the start is
        // posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> launchIntent(context, intent));
        }

    }

    private static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }


    @Override
    public String getPageUrl() {
        if (webFragment != null) {
            return webFragment.getPageUrl();
        }
        return null;
    }

    /**
     * Back does nothing while the fragment is absent or refuses back presses; when goBack returns
     * false the activity finishes and a user cancel is reported.
     */
    @Override
    public void onBackPressed() {
        if (null != webFragment && webFragment.isAllowBackPressed()) {
            if (!webFragment.goBack()) {
                super.onBackPressed();
                AuthHelper.notifyUserCancel(this);
            }
        }
    }


    /**
     * savedState is stored before super so that initWebFragment can detect a restore, and
     * loadingBar is found before initWebFragment tints it. The URL is observed last, so the
     * fragment exists by the time loadUrl runs.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        this.savedState = savedState;
        super.onCreate(savedState);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AuthEntranceViewModel.class);
        setContentView(R.layout.dg_activity_auth_entrance);
        loadingBar = findViewById(R.id.pb_loading);
        observeStates();
        initWebFragment();
        observeUrl();
    }

    private void showErrorPage(Pair<String, String> error) {
        if (error != null && webFragment != null) {
            String url = DGAuthManager.getInstance().getAuthConfig().getErrorPageUrl() + "?errurl=";
            try {
                url = url + URLEncoder.encode(error.second, StandardCharsets.UTF_8.toString());
            } catch (Exception e) {
                url = url + error.second;
            }
            Bundle args = new Bundle();
            args.putString("key_open_url", url);
            webFragment.updateArguments(args);
        }
    }

    /**
     * A null value counts as visible.
     */
    private void setLoadingVisible(Boolean visible) {
        loadingBar.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty URL is ignored; otherwise the fragment is handed the new target through its
     * arguments.
     */
    private void loadUrl(String url) {
        if (webFragment != null && !TextUtils.isEmpty(url)) {
            Bundle args = new Bundle();
            args.putString("key_open_url", url);
            webFragment.updateArguments(args);
        }
    }

    /**
     * Missing extras become an empty bundle, so the view model reports a missing URL as an error.
     */
    private void observeUrl() {
        Bundle bundle = getIntent().getExtras();
        viewModel.resolvePageUrl(bundle == null ? new Bundle() : bundle).observe(this, this::loadUrl);
    }

    private void observeStates() {
        viewModel.errorLiveData.observe(this, this::showErrorPage);
        viewModel.loadingLiveData.observe(this,  this::setLoadingVisible);
    }

    /**
     * After a restore, the fragment the FragmentManager already holds is reused instead of adding
     * a second one. A new fragment starts without a URL, which arrives later through loadUrl.
     */
    private void initWebFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedState != null) {
            if (webFragment == null && !fragmentManager.getFragments().isEmpty()) {
                Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                if (fragment instanceof DGAuthWebFragment) {
                    webFragment = (DGAuthWebFragment) fragment;
                }
            }
        }
        if (webFragment == null) {
            webFragment = new DGAuthWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_key_source_host", "dg_auth");
            bundle.putString("key_default_title", DGAuthManager.getInstance().getAuthConfig().getPageTitle());
            webFragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_bridge_view, webFragment, "dg_bridge_web_view");
            transaction.commitAllowingStateLoss();
        }

        // Tints the progress bar with the theme's progress colour attribute, falling back to
        // dg_auth_main when the theme does not define it.
        int[] att = {R.attr.dg_auth_progress_color};
        TypedArray typedArray = getTheme().obtainStyledAttributes(att);
        int c = typedArray.getColor(0, ResourcesCompat.getColor(getResources(), R.color.dg_auth_main, getTheme()));
        typedArray.recycle();
        loadingBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(c, PorterDuff.Mode.MULTIPLY));
    }

}
