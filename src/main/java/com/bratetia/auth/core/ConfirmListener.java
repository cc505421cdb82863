/*
 * Positive-button handler for a dialog: it opens the app settings through AuthStorage and, only if
 * that succeeds, sets the owner's pendingPermissionCheck flag.
 */
package com.bratetia.auth.core;

import android.content.DialogInterface;

import com.bratetia.auth.utils.AuthStorage;

class ConfirmListener implements DialogInterface.OnClickListener {
  final AuthHandleFragment owner;

  ConfirmListener(final AuthHandleFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    if (AuthStorage.openAppSettings(this.owner.context)) {
      this.owner.pendingPermissionCheck = true;
    }
  }
}
