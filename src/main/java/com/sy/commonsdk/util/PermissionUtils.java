/*
 * Runtime permissions are asked for through a fluent builder whose result lists are filled on the
 * instance itself. request() sorts the expanded permissions into already granted and still
 * missing. When some are missing, it parks the instance in the static sCurrentRequest and starts
 * UtilsTransActivity. That activity takes the instance back and drives onActivityCreate, then the
 * optional explanation and rationale, then ActivityCompat.requestPermissions. Its result comes
 * back into onRequestPermissionsResult, and requestCallback then reports.
 */
package com.sy.commonsdk.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sy.commonsdk.constant.PermissionConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks for runtime permissions. Permissions are given by name or by group (see PermissionConstants).
 * request() answers at once when all are granted; otherwise it opens UtilsTransActivity, which shows
 * the explanation and the rationale, asks the system and reports through the callbacks.
 */
public final class PermissionUtils {

    /**
     * UtilsTransActivity compares the result's request code with this value, so only answers to
     * requestPermissions below are passed back to the pending request.
     */
    static final int REQUEST_CODE = 0x5150;

    /**
     * Hands the request from request() to UtilsTransActivity.onCreate. It is cleared when the
     * explanation is cancelled and when a result is reported.
     */
    private static PermissionUtils sCurrentRequest;

    /**
     * Group expansion can name one permission several times. The set drops repeats and keeps the
     * order in which each first appeared.
     */
    private final Set<String> mPermissions = new LinkedHashSet<>();
    private OnRationaleListener mOnRationaleListener;
    private SingleCallback mSingleCallback;
    private FullCallback mFullCallback;
    private ThemeCallback mThemeCallback;
    private OnBeforeDialogCancel mOnBeforeDialogCancel;
    private String mExplain;

    /**
     * Holds the permissions that were missing when request() ran. Only these are asked for, and
     * only these are re-checked in requestCallback.
     */
    private final List<String> mPermissionsRequest = new ArrayList<>();
    private final List<String> mPermissionsGranted = new ArrayList<>();
    private final List<String> mPermissionsDenied = new ArrayList<>();
    private final List<String> mPermissionsDeniedForever = new ArrayList<>();

    /**
     * Each name passes through PermissionConstants.getPermissions, so a group becomes its member
     * permissions. With null or no names the set stays empty, and request() then reports at once
     * as all granted with empty lists.
     */
    private PermissionUtils(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                mPermissions.addAll(Arrays.asList(PermissionConstants.getPermissions(permission)));
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * Every permission of every named group must be granted, and the first one that is not ends
     * the check with false. Called with no names, it returns true.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            for (String p : PermissionConstants.getPermissions(permission)) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void launchAppDetailsSettings() {
        // The details page is started from the application rather than an activity, which is why
        // NEW_TASK is added below.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        mOnRationaleListener = listener;
        return this;
    }

    /**
     * Both callback types may be set together. requestCallback calls the SingleCallback first and
     * then the FullCallback, and setting one again replaces the earlier one.
     */
    public PermissionUtils callback(SingleCallback callback) {
        mSingleCallback = callback;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    public PermissionUtils theme(ThemeCallback callback) {
        mThemeCallback = callback;
        return this;
    }

    /**
     * Called when the user cancels the explanation that request(String) shows first.
     */
    public PermissionUtils beforeDialog(OnBeforeDialogCancel listener) {
        mOnBeforeDialogCancel = listener;
        return this;
    }

    /**
     * A null explanation makes onActivityCreate skip the dialog and go straight to the rationale
     * or the system request.
     */
    public void request() {
        request(null);
    }

    /**
     * Like request(), but a missing permission is first explained with this text; the user either goes
     * on to the system request or cancels.
     */
    public void request(String explain) {
        mExplain = explain;
        // Both lists are cleared so that calling request() again on the same instance sorts from
        // scratch.
        mPermissionsGranted.clear();
        mPermissionsRequest.clear();
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
            } else {
                mPermissionsRequest.add(permission);
            }
        }
        // With nothing missing, the callbacks run right here on the caller's thread and no
        // activity is started.
        if (mPermissionsRequest.isEmpty()) {
            requestCallback();
            return;
        }
        // This must be set before the activity starts, since its onCreate reads it through
        // takeCurrentRequest.
        sCurrentRequest = this;
        UtilsTransActivity.start();
    }

    static PermissionUtils takeCurrentRequest() {
        return sCurrentRequest;
    }

    /**
     * Called from UtilsTransActivity.onCreate. The theme callback runs first so it can style the
     * activity before any dialog is shown.
     */
    void onActivityCreate(UtilsTransActivity activity) {
        if (mThemeCallback != null) {
            mThemeCallback.onActivityCreate(activity);
        }
        if (mExplain == null) {
            rationaleOrRequest(activity);
            return;
        }
        // The dialog cannot be cancelled by back or outside taps, so it only ends through a
        // button. OK moves on to the rationale or request. Cancel ends the request.
        new AlertDialog.Builder(activity)
                .setMessage(mExplain)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> rationaleOrRequest(activity))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // Cancelling calls neither SingleCallback nor FullCallback. Only the
                    // OnBeforeDialogCancel listener hears of it.
                    sCurrentRequest = null;
                    activity.finish();
                    if (mOnBeforeDialogCancel != null) {
                        mOnBeforeDialogCancel.onCancel();
                    }
                })
                .show();
    }

    /**
     * A rationale is offered at most once, for the first missing permission the system says needs
     * one. The listener's again(true) goes on to the system request. again(false) reports the
     * current state without asking.
     */
    private void rationaleOrRequest(UtilsTransActivity activity) {
        if (mOnRationaleListener != null) {
            for (String permission : mPermissionsRequest) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    mOnRationaleListener.rationale(activity, again -> {
                        if (again) {
                            requestPermissions(activity);
                        } else {
                            onRequestPermissionsResult(activity);
                        }
                    });
                    // Returning here stops more rationales from being shown for the other
                    // permissions and keeps the direct request below from running as well.
                    return;
                }
            }
        }
        requestPermissions(activity);
    }

    private void requestPermissions(UtilsTransActivity activity) {
        // The system's answer arrives at UtilsTransActivity.onRequestPermissionsResult under
        // REQUEST_CODE, and that method calls back into this instance.
        ActivityCompat.requestPermissions(activity, mPermissionsRequest.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * The static slot is cleared before the callbacks run, so a callback that starts a new request
     * can claim it.
     */
    void onRequestPermissionsResult(Activity activity) {
        sCurrentRequest = null;
        activity.finish();
        requestCallback();
    }

    /**
     * Sorts the asked permissions into granted, denied and denied for ever (no rationale may be shown
     * any more) and reports them.
     */
    private void requestCallback() {
        // Only the denied lists are cleared. The granted list keeps what request() found already
        // granted, so the report covers old and newly granted permissions together, and the
        // contains check keeps them from appearing twice.
        mPermissionsDenied.clear();
        mPermissionsDeniedForever.clear();
        // shouldShowRequestPermissionRationale needs an activity. With none on top, a denied
        // permission is counted as simply denied and never as denied for ever.
        Activity top = ActivityUtils.getTopActivity();
        for (String permission : mPermissionsRequest) {
            if (isGranted(permission)) {
                if (!mPermissionsGranted.contains(permission)) {
                    mPermissionsGranted.add(permission);
                }
            } else if (top != null && !ActivityCompat.shouldShowRequestPermissionRationale(top, permission)) {
                mPermissionsDeniedForever.add(permission);
                mPermissionsDenied.add(permission);
            } else {
                mPermissionsDenied.add(permission);
            }
        }
        boolean allGranted = mPermissionsDenied.isEmpty();
        if (mSingleCallback != null) {
            // Copies are passed so a caller can keep or change the lists without touching this
            // instance's state.
            mSingleCallback.callback(allGranted, new ArrayList<>(mPermissionsGranted),
                    new ArrayList<>(mPermissionsDeniedForever), new ArrayList<>(mPermissionsDenied));
        }
        if (mFullCallback != null) {
            if (allGranted) {
                mFullCallback.onGranted(new ArrayList<>(mPermissionsGranted));
            } else {
                mFullCallback.onDenied(new ArrayList<>(mPermissionsDeniedForever), new ArrayList<>(mPermissionsDenied));
            }
        }
    }

    /**
     * The listener must eventually call again() on the ShouldRequest it receives. Until then, the
     * see-through activity is neither finished nor answered.
     */
    public interface OnRationaleListener {
        void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    /**
     * denied also contains every entry of deniedForever.
     */
    public interface SingleCallback {
        void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied);
    }

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }

    public interface OnBeforeDialogCancel {
        void onCancel();
    }
}
