/*
 * Builds the version-update dialog from the inherited update model and maps each button to a
 * framework callback: update starts the download, skip ignores this version, and cancel reports a
 * user cancel.
 */
package com.sy.commonsdk.utils.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

/**
 * 更新提示框
 */
public class SimpleUpdateNotifier extends CheckNotifier {
    @Override
    public Dialog create(Activity context) {
        VersionUpdateDialog dialog = new VersionUpdateDialog(context);
        dialog.setMessage(update.getUpdateContent());
        dialog.setVersionName("V" + update.getVersionName());
        dialog.setPositiveButton("立即更新", (dialog1, which) -> {
            sendDownloadRequest();
            SafeDialogHandle.safeDismissDialog((Dialog) dialog1);
        });
        // Skip is offered only for an ignorable update that is not forced.
        if (update.isIgnore() && !update.isForced()) {
            dialog.setNeutralButton("跳过, 当前版本不再提醒更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendUserIgnore();
                    SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                }
            });
        }
        if(!update.isForced()){
            dialog.setCloseButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendUserCancel();
                    SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                }
            });

        }
        // Back presses and outside taps cannot close the dialog, so a forced update leaves only
        // the update button. Every button dismisses the dialog itself through SafeDialogHandle.
        dialog.setCancelable(false);
        return dialog;
    }
}
