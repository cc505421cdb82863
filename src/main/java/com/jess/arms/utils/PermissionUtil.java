/*
 * Requests Android runtime permissions through RxPermissions and reports the outcome with at most
 * one call on the RequestPermission callback per request. requestPermission drops the permissions
 * that are already granted and asks for the rest in one batch. It gathers every answer into a
 * single list, then splits the refusals into a group that can be asked again and a group marked
 * never ask again. The camera, storage and phone helpers only fix which permission names are
 * passed on.
 */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for runtime permissions and reports the outcome to a {@link RequestPermission}.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** Every permission is granted. */
        void onRequestPermissionSuccess();

        /** Some permissions were refused and may be asked for again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Some permissions were refused with "don't ask again". */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks for the permissions not yet granted. Refusals that may be asked again are reported
     * first; only when there are none are "don't ask again" refusals reported.
     */
    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        // Only permissions that are not yet granted are requested. If all are already granted,
        // onRequestPermissionSuccess is called at once and no dialog is shown.
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needRequest.add(permission);
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // requestEach emits one Permission per requested name, and buffer(needRequest.size())
        // collects them into one list. For example, CAMERA and WRITE_EXTERNAL_STORAGE arrive
        // together as a single list of two items.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : answers) {
                            if (p.granted) continue;
                            // A refused permission for which a rationale would still be shown
                            // counts as one that can be asked again. A refusal without a rationale
                            // counts as never ask again.
                            if (p.shouldShowRequestPermissionRationale) failure.add(p.name);
                            else askNeverAgain.add(p.name);
                        }
                        // If CAMERA is refused with a rationale and storage is refused without
                        // one, only onRequestPermissionFailure with [CAMERA] fires, and the
                        // storage refusal is not reported in this call.
                        if (!failure.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(failure);
                        } else if (!askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        } else {
                            // This branch is reached only when every answer in the list was
                            // granted.
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    public static void launchCameraAndExternalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }
}
