/*
 * Dialog button handler that dismisses the dialog and then calls the owner's checkCameraPermission
 * with true.
 */
package com.bratetia.auth.core;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
  final AuthHandleFragment owner;

  DismissListener(final AuthHandleFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    owner.checkCameraPermission(true);
  }
}
