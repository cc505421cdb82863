/*
 * PermissionUtils.request() starts this activity from the application context. On creation it
 * takes the pending request from PermissionUtils and hands itself over, then passes the system's
 * permission answer back to that request once.
 */
package com.sy.commonsdk.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A see-through activity that hosts one PermissionUtils request: its explanation, its rationale and the
 * system dialog.
 */
public class UtilsTransActivity extends AppCompatActivity {

    private PermissionUtils mRequest;

    static void start() {
        Intent intent = new Intent(Utils.getApp(), UtilsTransActivity.class);
        // NEW_TASK is required because the start comes from the application context rather than
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Utils.getApp().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequest = PermissionUtils.takeCurrentRequest();
        // With no pending request, the activity closes at once and no callback runs.
        if (mRequest == null) {
            finish();
            return;
        }
        mRequest.onActivityCreate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.REQUEST_CODE && mRequest != null) {
            PermissionUtils request = mRequest;
            // The reference is cleared before calling back, so any further delivery of a result is
            // ignored.
            mRequest = null;
            request.onRequestPermissionsResult(this);
        }
    }
}
