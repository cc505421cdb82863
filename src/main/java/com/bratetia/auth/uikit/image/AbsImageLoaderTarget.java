/*
 * Callback base for into(View, target): subclasses must implement onResourceReady, and the other
 * three hooks default to doing nothing.
 */
package com.bratetia.auth.uikit.image;

import android.graphics.drawable.Drawable;

public abstract class AbsImageLoaderTarget<R> {
  public void onLoadFailed(Drawable failedDrawable) {
  }
  public void onLoadCleared(Drawable placeholder) {
  }
  public void onLoadStarted() {
  }
  public abstract void onResourceReady(R drawable);

}
