/*
 * Opens the web page activity with a start URL and checks its WebViewClient's decision on two
 * links. An activity of another package is registered for VIEW intents on the https and market
 * schemes, so an outside app could resolve either link. shouldOverrideUrlLoading must return false
 * for both links, and no activity may be started.
 */
package com.galtaria.webclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaria.R;
import com.galtaria.webclient.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The wallet's web page: its web links stay in the page, and only the apps on the client's list are started from it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void aWebLinkStaysInThePageAndAnAppOffTheListIsNotStarted() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName other = new ComponentName("com.example.other", "com.example.other.ViewActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // With the filter added below, Robolectric's package manager resolves VIEW intents on
        // these schemes to the other app.
        packages.addActivityIfNotPresent(other);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        view.addDataScheme("market");
        packages.addIntentFilterForActivity(other, view);
        Intent start = new Intent(app, WebActivity.class).putExtra("url", "https://wallet.example/home");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        WebView web = page.findViewById(R.id.webclient_fragment_webView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Returning false leaves the link for the WebView to load itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://wallet.example/bills"));
        assertFalse(client.shouldOverrideUrlLoading(web, "market://details?id=com.example.other"));
        // Checked after both calls, so neither call started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
