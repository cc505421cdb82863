/*
 * Checks that the CTID screens come up with their resources: the web activity's bar, bridge
 * fragment and theme; the navigation bar reading its icon from a layout attribute; the loading
 * dialog shown by upgradeLevel until its callback; and a network login that completes after the
 * web activity is recreated. Tests that wait on background work sleep briefly and idle the main
 * looper in bounded loops.
 */
package com.bratetia.pscp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetia.pscp.ctidauth.CtidAuth;
import com.bratetia.pscp.ctidauth.R;
import com.bratetia.pscp.ctidauth.params.CParams;
import com.bratetia.pscp.ctidauth.params.UParams;
import com.bratetia.pscp.result.BridgeCode;
import com.bratetia.pscp.ui.CtidWebActivity;
import com.bratetia.pscp.widget.NavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import server.TestBackend;
import server.TestSession;
import web.CtidWebFragment;

/**
 * The CTID pages, whose R class is written by hand with fixed ids: the resources must sit at those ids
 * (res/values/public.xml) for the web page, its navigation bar and the loading dialog to open.
 */
@RunWith(RobolectricTestRunner.class)
public class CtidPagesTest {

    @Test
    public void webPageOpensWithItsBarAndBridgeFragment() {
        CtidWebActivity page = Robolectric.buildActivity(CtidWebActivity.class).setup().get();
        // Runs work the activity posted to the main looper before its views and fragment are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        NavigationBar bar = page.findViewById(R.id.nav_bar);
        // getCreatedFromResId gives the resource a drawable was made from, so the back icon must
        // come from R.drawable.back.
        assertEquals(R.drawable.back, shadowOf(bar.backIcon.getDrawable()).getCreatedFromResId());
        CtidWebFragment web = (CtidWebFragment) page.getSupportFragmentManager().findFragmentById(R.id.bridge_fragment);
        assertNotNull(web.requireView().findViewById(R.id.ctid_web));
        assertEquals(Integer.valueOf(R.style.ctid_web_auth_theme), shadowOf(page).callGetThemeResId());
    }

    @Test
    public void navigationBarTakesItsIconFromTheLayoutAttribute() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The expected id comes from the app module's R, while the attribute names the drawable by
        // reference; the bar must resolve that name to this id.
        int icon = com.mivaza.module_app.R.drawable.ic_version_personage;
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left_icon, "@drawable/ic_version_personage")
                .addAttribute(R.attr.titlebar_type, "2")
                .build();
        NavigationBar bar = new NavigationBar(host, attrs);
        assertEquals(icon, shadowOf(bar.backIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void levelUpgradeShowsTheLoadingDialogUntilTheCheckAnswers() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> code = new AtomicReference<>();
        // The callback stores the result code; a null code means the check has not answered yet.
        CtidAuth.getInstance().init(host, "client", "app://back")
                .upgradeLevel(new UParams("jwt", "gid", "face", "auth", "seq"), (c, message, result) -> code.set(c));

        // Taken right after the call, before any idling, so the dialog must already be showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(R.id.dialog_loading_view));
        TypedValue background = new TypedValue();
        // resolveRefs is true, so the window background resolves to the resource id and not to an
        // attribute reference.
        loading.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(android.R.color.transparent, background.resourceId); // ctid_dialog_theme's

        // At most 400 × 25 ms, ten seconds, for the callback.
        for (int i = 0; i < 400 && code.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(code.get());
        // Checked after the idle that delivered the code, so the dialog must be gone by then.
        assertFalse(loading.isShowing());
    }

    @Test
    public void aLoginGoesOnWhenTheLoginPageTurns() throws Exception {
        TestBackend.url();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host's application is passed to TestSession before any request starts.
        TestSession.validateNetwork(host.getApplication());
        AtomicReference<String> code = new AtomicReference<>();
        CtidAuth.getInstance().init(host, "client", "app://back")
                .loginByNetworkCode(new CParams("jwt", "face", "auth", "seq"), (c, message, result) -> code.set(c));
        Intent started = null;
        // Polls up to ten seconds for the web page the login starts from the host.
        for (int i = 0; i < 400 && started == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(host).getNextStartedActivity();
        }
        // the phone turns: Android makes the page again, then the page completes the login
        Robolectric.buildActivity(CtidWebActivity.class, started).setup().recreate();
        // The login is completed only after the recreate, so the callback must still receive the
        // result once the page has been made again.
        TestSession.completeCtidLogin(started);
        TestSession.waitFor(() -> code.get() != null);
        // Compared with BridgeCode.SUCCESS's code string, so any other outcome fails.
        assertEquals(BridgeCode.SUCCESS.getCode(), code.get());
    }
}
